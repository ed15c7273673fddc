/*
 * An unbound Android Service around SyncRealTime. start() builds a SyncRealTime for the usuario
 * field and calls sync(""). registerChannel() creates a "default1" notification channel. onBind
 * returns null, so clients cannot bind to it.
 */
package com.startapp.repartos.async;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;

import com.startapp.repartos.model.Usuario;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class SyncService extends Service {

    public static final String ACTION_STARTED = "com.startapp.repartos.ui.SERVICE_STARTED";
    public static final String ACTION_STOPPED = "com.startapp.repartos.ui.SERVICE_STOPPED";

    private SyncRealTime sincro;
    private Usuario usuario;
    private ScheduledExecutorService scheduler;
    private ExecutorService executorService;
    private Handler handler;
    /**
     * Retry delay in milliseconds: 120000 ms is two minutes.
     */
    private long retry_ml = 120000;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void start(){
        sincro = new SyncRealTime(this, usuario);
        sincro.sync("");
    }

    private  void registerChannel(){
        // IMPORTANCE_NONE means notifications posted on this channel are not shown;
        // NotificationChannel requires Android 8.0 (API 26) or later.
        NotificationChannel channel = new NotificationChannel(
                "default1","sync",NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.DKGRAY);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    @Override
    public void onDestroy() {

    }
}
