/*
 * Unbound background service whose only action, on creation, is to open AbrirRepartoActivity as a
 * fresh task when Utils.isValidReparto reports no valid reparto.
 */
package com.startapp.repartos.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import com.startapp.repartos.activity.AbrirRepartoActivity;
import com.startapp.repartos.utils.Utils;

public class RepartoService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!Utils.isValidReparto(this)) {
            Intent intent = new Intent(this, AbrirRepartoActivity.class);
            // A service has no activity task of its own, so NEW_TASK is required to start an
            // activity; CLEAR_TASK drops any activities already in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Builds a channel with IMPORTANCE_NONE, so notifications posted to "default1" are not shown;
     * NotificationChannel needs API 26.
     */
    private void registerChannel() {
        NotificationChannel snoozeChannel = new NotificationChannel(
                "default1",
                "reparto",
                NotificationManager.IMPORTANCE_NONE
        );

        snoozeChannel.setLightColor(Color.WHITE);
        snoozeChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(snoozeChannel);
    }
}
