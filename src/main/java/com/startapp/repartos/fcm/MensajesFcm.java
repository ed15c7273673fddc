/*
 * Reacts to Firebase Cloud Messaging payloads and to order codes by posting to the main thread,
 * opening the orders screen or deleting a stored order, and builds order notifications. The
 * RemoteMessage constructor reads the payload's "tipo" value. The two other constructors act at
 * once on an order code: one opens PedidosActivity and the other deletes the order through
 * PedidosClientesDao. The private notify methods build a notification with or without a channel
 * depending on the Android version, share the static channel id, name and importance, and take
 * their notification ids from getRequestCode.
 */
package com.startapp.repartos.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.startapp.repartos.activity.PedidosActivity;
import com.startapp.repartos.dao2.PedidosClientesDao;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.Random;

public class MensajesFcm {

    private RemoteMessage remote;
    private Context context;
    /**
     * Handler bound to the main looper, assigned by whichever tipo branch runs; it stays null when
     * tipo matches neither value.
     */
    private Handler mHandler;

    private static CharSequence name;
    /**
     * Channel importance and id are shared by both notification methods, so on Android 8 and later
     * every notification from this class goes to one channel.
     */
    private static int importance = 5;
    private static String id="raguastatapp";

    static {
        name = "RepartoDao de Agua";
    }

    public MensajesFcm(final RemoteMessage remote, Context context){
        this.remote = remote;
        this.context =context;

        Log.e("OK","OK");

        RepartosApp.setLoge("remote",remote.getData().toString());

        // The comparison ignores case, so "Pedidos" also takes this branch. "pedidos.del" does
        // not, because equalsIgnoreCase compares whole strings.
        if(remote.getData().get("tipo").equalsIgnoreCase("pedidos")) {
            // Binding to the main looper means the message is handled on the UI thread, whatever
            // thread builds this object. handleMessage is empty, so the posted message does no
            // work of its own.
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message inputMessage) {
                }
            };

            // obtainMessage returns a pooled Message already targeted at mHandler, and
            // sendToTarget queues it with no what code or payload.
            Message msg = mHandler.obtainMessage();
            msg.sendToTarget();
        }

        if(remote.getData().get("tipo").equalsIgnoreCase("pedidos.del")) {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message inputMessage) {
                }
            };

            Message msg = mHandler.obtainMessage();
            msg.sendToTarget();
        }
    }


    /**
     * Opens the orders screen for codigo right away, passing 0 where notifyApp passes its random
     * request code.
     */
    public MensajesFcm(Context context, String codigo){
        this.context=context;

        RepartosApp.setLoge("fcm","ENTRA");

        Intent intent = PedidosActivity.newInstance(context,codigo,0);
        context.startActivity(intent);
    }


    /**
     * Deletes the order with this code from local storage only when borrar is true; the log line
     * is written either way.
     */
    public MensajesFcm(Context context, String codigo, boolean borrar){

        RepartosApp.setLoge("delete",codigo);

        if(borrar){
            PedidosClientesDao dao = new PedidosClientesDao(context);
            dao.delete(codigo);
        }
    }

    /**
     * Posts a notification that opens PedidosActivity for cod when tapped. Any exception raised
     * while building or posting it is printed instead of being thrown to the caller.
     */
    private void notifyApp(String mensaje,String cod) {

        try {

            // The same random value serves as the PendingIntent request code and as the
            // notification id. Each call therefore adds a new notification instead of replacing
            // the last one, unless two draws come out equal.
            int requestID = getRequestCode();

            Intent intent = PedidosActivity.newInstance(context,cod,requestID);
            // Using requestID as the request code gives each notification its own PendingIntent,
            // so each tap keeps its own extras. FLAG_IMMUTABLE is
            // required when targeting Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,requestID,
                    intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder mBuilder ;
            NotificationManager mNotificationManager ;

            // Below Android 8 there are no channels, so sound, lights and vibration are requested
            // on the notification itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                mBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("RepartoDao de Agua")
                        .setContentText(mensaje)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                        .setColor(Color.TRANSPARENT)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_mensaje))
                        .setAutoCancel(true);

                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(requestID, mBuilder.build());
            }else{

                // On Android 8 and later the channel must exist before notify is called. Creating
                // it again with the same id on every call keeps the existing channel, and settings
                // the user has changed are not overwritten.
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);

                mChannel.setDescription("RepartoDao de Agua");
                mChannel.enableLights(true);

                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);

                NotificationCompat.Builder notification = new NotificationCompat.Builder(context, id)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setChannelId(mChannel.getId())
                        .setContentTitle("RepartoDao de Agua")
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                        .setNumber(1)
                        .setColor(Color.TRANSPARENT)
                        .setContentText(mensaje)
                        .setWhen(System.currentTimeMillis());
                mNotificationManager.notify(requestID, notification.build());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the order cod from local storage first, then posts a notification with mensaje.
     * Unlike notifyApp this method has no try/catch, so a failure in the delete or in posting
     * reaches the caller. The null content intent gives the notification nothing to open when
     * tapped.
     */
    private void notifyAppDelete(String mensaje,String cod) {

        RepartosApp.setLoge("delete",cod);

            PedidosClientesDao dao = new PedidosClientesDao(context);
            dao.delete(cod);

            int requestID = getRequestCode();

            NotificationCompat.Builder mBuilder ;
            NotificationManager mNotificationManager ;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                mBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("RepartoDao de Agua")
                        .setContentText(mensaje)
                        .setContentIntent(null)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                        .setColor(Color.TRANSPARENT)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_mensaje))
                        .setAutoCancel(true);

                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(requestID, mBuilder.build());
            }else{

                NotificationChannel mChannel = new NotificationChannel(id, name, importance);

                mChannel.setDescription("RepartoDao de Agua");
                mChannel.enableLights(true);

                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);

                NotificationCompat.Builder notification = new NotificationCompat.Builder(context, id)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setChannelId(mChannel.getId())
                        .setContentTitle("RepartoDao de Agua")
                        .setAutoCancel(true)
                        .setContentIntent(null)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                        .setNumber(1)
                        .setColor(Color.TRANSPARENT)
                        .setContentText(mensaje)
                        .setWhen(System.currentTimeMillis());
                mNotificationManager.notify(requestID, notification.build());
            }
    }

    /**
     * Returns a value from 100 to 900099. nextInt(900000) yields 0 to 899999 and 100 is added, so
     * a draw of 0 gives 100 and a draw of 899999 gives 900099. Separate calls can still return the
     * same value.
     */
    private int getRequestCode() {
        Random rnd = new Random();
        return 100 + rnd.nextInt(900000);
    }
}
