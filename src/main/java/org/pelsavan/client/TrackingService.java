/*
 * Hosts two background workers: a sync controller started in onCreate and a GPS tracking
 * controller started in onStartCommand. Public static flags decide which ones run, and callers set
 * them before starting the service: startTracking sets FLAG_TRAKER from the stored "tracking"
 * setting, and FLAG_SINCRO must already be true when the service is created. onDestroy stops
 * whichever worker exists and clears FLAG_INIT so a later instance can start sync again.
 */
package org.pelsavan.client;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.startapp.repartos.async.SynControler;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

public class TrackingService extends Service {

    private static final String TAG = "TrackingService";

    private static final int NOTIFICATION_ID = 1;

    public static final String ACTION_STARTED = "org.pelsavan.action.SERVICE_STARTED";
    public static final String ACTION_STOPPED = "org.pelsavan.action.SERVICE_STOPPED";

    public static boolean FLAG_SINCRO;
    public static boolean FLAG_INIT = false;
    public static boolean FLAG_TRAKER = false;

    private TrackingController trackingController;
    private SynControler synControler;

    private static Notification createNotification(Context context) {
        return new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build();
    }

    /**
     * Service for hiding guaranteed foreground notification.
     */
    public static class HideNotificationService extends Service {

        @Override
        public void onCreate() {
            // Entering the foreground and at once leaving it with removal (true) makes the
            // notification appear and then be taken down straight away.
            startForeground(NOTIFICATION_ID, createNotification(this));
            stopForeground(true);
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Stops only if no later start request has arrived, and START_NOT_STICKY keeps the
            // system from recreating this service after it is killed.
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

    }

    /**
     * Starts the service with GPS tracking when conf "tracking" is "S" (login, the home screen).
     */
    public static void startTracking(Context ctx) {
        Conf tracking = new ConfDao(ctx).get("tracking");
        // Example: the value "S" with an id other than -1 enables tracking; "N", a lower-case "s"
        // or an id of -1 leave the flag and the service untouched.
        if (tracking.getId() != -1 && "S".equals(tracking.getValor())) {
            // Set before startService so that onStartCommand, which runs afterwards, already sees
            // it.
            FLAG_TRAKER = true;
            ctx.startService(new Intent(ctx, TrackingService.class));
        }
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "service create");

        Global.log("TrakinService: OK");

        sendBroadcast(new Intent(ACTION_STARTED));

        // SINCRO
        // se inicializa solo una vez el servicio de sincro por flag
        if (FLAG_SINCRO){
            // FLAG_INIT is static, so it outlives a single service instance and stops a second
            // SynControler from being created while one is running.
            if (!FLAG_INIT) {
                synControler = new SynControler(this);
                synControler.start();
                FLAG_INIT=true;
                RepartosApp.FLAG_SYNC_ONLINE = true;
                Global.log("SINCRO_ONLINE: INIT");
            }
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts this sticky service. Otherwise this
        // releases the wake lock taken by a wakeful start, and it does nothing for a plain
        // startService intent.
        if (intent != null) {
            AutostartReceiver.completeWakefulIntent(intent);
        }
        // TRACKING
        // se inicia el seguimiento GPS solo si quien arranca el servicio lo pidio por flag
        // (tambien si el servicio ya corria por la sincro)
        if (FLAG_TRAKER && trackingController == null) {
            trackingController = new TrackingController(this);
            trackingController.start();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "service destroy");

        RepartosApp.setLogi("Sincro","stop");
        if (trackingController != null) {
            trackingController.stop();
        }
        if (synControler != null) {
            synControler.stop();
            FLAG_INIT=false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
