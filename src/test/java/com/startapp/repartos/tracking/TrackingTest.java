/*
 * Drives GPS tracking end to end under Robolectric. A tracking conf row and the url preference on
 * the tracker screen are set up, then a login runs, and the service that the login starts is built
 * by hand and given one simulated fix. The test polls RestServer until the position arrives and
 * the local positions table shows it as sent. A second test clicks the registration button with
 * empty fields and reads the latest alert dialog after each click.
 */
package com.startapp.repartos.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.PositionDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.ui.LoginActivity;
import com.startapp.repartos.ui.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelsavan.client.MainActivity;
import org.pelsavan.client.TrackingService;
import org.pelsavan.client.register;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import server.RestServer;

/** GPS tracking started at login and the tracker-device registration form. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * With conf tracking "S", login starts the tracker; a fix is stored, sent once to the "url" set on the
     * tracker's screen and marked sent.
     */
    @Test
    public void aFixWhileTrackingIsStoredAndSent() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        String base = Fixture.licensed();
        // The conf row is inserted before the login so that it is already stored when the login
        // decides whether to start tracking.
        Conf tracking = new Conf();
        tracking.setClave("tracking");
        tracking.setValor("S");
        new ConfDao(ctx).insert(tracking);
        // The tracker screen is set up first so that its preference fragment exists. Replacing the
        // base path with "/" points the url at the server root, where RestServer records any
        // request carrying id, lat and lon as "posicion", with the id copied to "device".
        MainActivity tracker = Robolectric.buildActivity(MainActivity.class,
                new Intent(ctx, MainActivity.class).putExtra("idtrack", "0")).setup().get();
        ((EditTextPreference) ((PreferenceFragment) tracker.getFragmentManager().findFragmentById(android.R.id.content))
                .findPreference("url")).setText(base.replace(RestServer.BASE, "/"));
        // The permission is granted before the login, so it is already held when the tracking
        // service starts.
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.txtUser)).setText("100");
        ((TextView) login.findViewById(R.id.txtPwd)).setText("1234");
        login.loginOnClick(login.findViewById(R.id.btnLogin));
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] started = new Intent[1];
        Fixture.await(() -> (started[0] = shadowOf(ctx).getNextStartedService()) != null);
        assertEquals(TrackingService.class.getName(), started[0].getComponent().getClassName());

        // Robolectric does not run a started service by itself, so the captured intent is used
        // here to create and start it.
        Robolectric.buildService(TrackingService.class, started[0]).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-32.89);
        fix.setLongitude(-68.84);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Advances the main looper's clock by 60 seconds so that any work the service scheduled
        // within that span gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        // Both conditions are polled together so the checks below cannot run before the upload is
        // recorded and the DAO's get() reports id -1.
        Fixture.await(() -> !RestServer.recibidos("posicion").isEmpty() && new PositionDao(ctx).get().getId() == -1);
        // Exactly one record is expected, so sending the same fix a second time would make this 2
        // and fail the test.
        assertEquals(1, RestServer.recibidos("posicion").size());
        JSONObject sent = RestServer.recibidos("posicion").get(0);
        assertEquals(Fixture.DEVICE, sent.getString("device"));
        assertEquals("-32.89", sent.getString("lat"));
        assertEquals("-68.84", sent.getString("lon"));
        // Reads the sync column straight from the database: there must be exactly one row, and its
        // value must be "S".
        try (Cursor c = new PositionDao(ctx).getReadableDatabase().rawQuery("select sync from positions", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("S", c.getString(0));
        }
    }

    /** Empresa, then autorización: each empty field is refused with its message and nothing is sent. */
    @Test
    public void trackerRegistrationWithAnEmptyFieldIsRefused() {
        register form = Robolectric.buildActivity(register.class).setup().get();
        form.findViewById(R.id.btnRegister).performClick();
        assertEquals("Debe ingresar la empresa", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        ((EditText) form.findViewById(R.id.txtEmpresa)).setText("1");
        form.findViewById(R.id.btnRegister).performClick();
        assertEquals("Debe ingresar el código de autorización",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
