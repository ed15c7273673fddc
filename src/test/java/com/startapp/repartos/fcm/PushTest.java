package com.startapp.repartos.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.messaging.RemoteMessage;
import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.PedidosActivity;
import com.startapp.repartos.async.DevicesAsync;
import com.startapp.repartos.dao2.DevicesDao;
import com.startapp.repartos.model.Devices;
import com.startapp.repartos.services.MyFirebaseMessagingService;
import com.startapp.repartos.ui.RepartosApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.RestServer;

/**
 * Push messages: registering the device, the token refresh and a received order.
 * The cloud API's fixed hosts resolve to this machine, where the stand-in listens on their port 8080.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void tearDown() {
        RestServer.stop();
    }

    /** The order push posts a notification whose tap opens PedidosActivity on that order's code. */
    @Test
    public void aPushWithAnOrderCodeOpensThatOrder() {
        Bundle data = new Bundle();
        data.putString("code", "PED-17");
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "Nuevo pedido de Juan");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) Fixture.ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Nuevo pedido de Juan", shadowOf(n).getContentText());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PedidosActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("PED-17", open.getStringExtra("par_codigo_pedido"));
    }

    /** A data-only order push (no notification part) still posts the notification that opens that order. */
    @Test
    public void aDataOnlyPushWithAnOrderCodeOpensThatOrder() {
        Bundle data = new Bundle();
        data.putString("code", "PED-18");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) Fixture.ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PedidosActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("PED-18", open.getStringExtra("par_codigo_pedido"));
    }

    /** After the stand-in answers ok the device row holds the token, previus "0" and sync "S". */
    @Test
    public void registeringStoresTheDeviceAfterTheServerAnswersOk() throws Exception {
        RestServer.start(8080);
        Activity host = Robolectric.setupActivity(Activity.class);
        new DevicesAsync("token-1", host).registerDialog();

        Fixture.await(() -> !new DevicesDao(host).list().isEmpty());
        ContentValues d = new DevicesDao(host).list().get(0).getData();
        assertEquals("token-1", d.getAsString("current"));
        assertEquals("0", d.getAsString("previus"));
        assertEquals("S", d.getAsString("sync"));
        JSONObject sent = RestServer.recibidos("devices").get(0);
        assertEquals("token-1", sent.getString("device"));
        assertEquals("add", sent.getString("action"));
        assertEquals("Datos Actualizados", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** A new token becomes current and the stored one previus, sent as previus to the stand-in. */
    @Test
    public void aTokenRefreshRotatesCurrentAndPrevious() throws Exception {
        RestServer.start(8080);
        firebase(Fixture.ctx());
        Devices old = new Devices();
        old.setCurrent("token-1");
        old.setPrevius("0");
        old.setSync("S");
        new DevicesDao(Fixture.ctx()).insert(old);
        RepartosApp.FLAG_LOAD = true;

        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-2");

        Fixture.await(() -> "token-2".equals(new DevicesDao(Fixture.ctx()).list().get(0).getCurrent()));
        List<Devices> rows = new DevicesDao(Fixture.ctx()).list();
        assertEquals(1, rows.size());
        assertEquals("token-1", rows.get(0).getData().getAsString("previus"));
        assertEquals("S", rows.get(0).getData().getAsString("sync"));
        assertEquals("token-1", RestServer.recibidos("devices").get(0).getString("previus"));
    }

    /**
     * The default FirebaseApp from the app's google-services values, with the registrars the merged
     * manifest of a full build declares (the test manifest is the app's own alone).
     */
    private static void firebase(Context ctx) {
        ServiceInfo s = new ServiceInfo();
        s.packageName = ctx.getPackageName();
        s.name = ComponentDiscoveryService.class.getName();
        s.metaData = new Bundle();
        for (String r : new String[]{"iid.Registrar", "installations.FirebaseInstallationsRegistrar"}) {
            s.metaData.putString("com.google.firebase.components:com.google.firebase." + r, ComponentRegistrar.class.getName());
        }
        shadowOf(ctx.getPackageManager()).addOrUpdateService(s);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(ctx);
    }
}
