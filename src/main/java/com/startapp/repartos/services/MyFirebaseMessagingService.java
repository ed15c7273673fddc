/*
 * Receives push messages and turns each data-bearing message into a notification that opens an
 * order, and keeps the device's messaging token registered both in the local Devices table and on
 * a remote endpoint. onMessageReceived passes the notification body and the "code" data field to
 * sendNotification, which opens PedidosActivity with that code. onNewToken, once
 * RepartosApp.FLAG_LOAD is set, calls setRegister. setRegister loads the stored device row into
 * the context, previus and devices fields, posts the old and new token, and writes the row back
 * whatever the outcome.
 */
package com.startapp.repartos.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.startapp.repartos.activity.PedidosActivity;
import com.startapp.repartos.dao2.DevicesDao;
import com.startapp.repartos.model.Devices;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    private Context context;
    private String previus;
    private Devices devices;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "fcm: " + remoteMessage.getFrom());
        // Messages with an empty data map are ignored even if they carry a notification; a
        // data-only message yields a null body, so the notification then shows no text.
        if (remoteMessage.getData().size() > 0) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            sendNotification(notification != null ? notification.getBody() : null, remoteMessage.getData().get("code"));
        }
    }

    private void sendNotification(String msg, String idPedido) {
        // Llamo a la activity
        RepartosApp.setLoge("pedido", idPedido);
        Intent intent = PedidosActivity.newInstance(this, idPedido, 0);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so its extras are
        // replaced by the latest order each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String notificationChannelId = "fcm_default_channel";
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Reparto de Agua")
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; the channel id must match the one given to
        // the builder, and re-creating an existing id adds no second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(notificationChannelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes a new order notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // No registration happens while RepartosApp.FLAG_LOAD is false, so that token is neither
        // posted nor stored.
        if (!RepartosApp.FLAG_LOAD) return;
        setRegister(token);
    }

    private void setRegister(final String refreshedToken) {
        // El metodo refresca el token tanto local como en el cloud
        context = this;
        DevicesDao devicesDao = new DevicesDao(this);
        List<Devices> data = devicesDao.list();
        // Only the first stored row is used; its current token becomes previus, so a refresh from
        // token A to token B sends A as previus.
        if (!data.isEmpty()) {
            devices = data.get(0);
            previus = devices.getCurrent();
        }

        if (devices == null)
            devices = new Devices();

        // Success, a network failure and a body-building error all store previus and the new
        // token; only success sets sync to "S", the other two set "N".
        try {
            PostRequest.PostService(this, "http://pedidos.example:8080/ApiPedidosCLoud/webresources/device/refresh", getBody(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    devices.setPrevius(previus);
                    devices.setCurrent(refreshedToken);
                    devices.setSync("S");
                    new DevicesDao(context).update(devices);
                }

                @Override
                public void failed(VolleyError volleyError) {
                    devices.setPrevius(previus);
                    devices.setCurrent(refreshedToken);
                    devices.setSync("N");
                    new DevicesDao(context).update(devices);
                }
            });
        } catch (JSONException e) {
            devices.setPrevius(previus);
            devices.setCurrent(refreshedToken);
            devices.setSync("N");
            new DevicesDao(context).update(devices);
            e.printStackTrace();
        }
    }

    /**
     * current comes from FirebaseInstanceId, not from the token passed to onNewToken; previus is
     * null when no device row existed.
     */
    private JSONObject getBody() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("current", FirebaseInstanceId.getInstance().getToken());
        o.put("previus", previus);
        return o;
    }
}
