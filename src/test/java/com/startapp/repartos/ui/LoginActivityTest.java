package com.startapp.repartos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.provider.Settings;
import android.widget.TextView;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.model.Empleados;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.RestServer;

/** Logging in against the REST stand-in, and "Solucionar problemas". */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The login screen the launcher opens on this device. */
    private static LoginActivity loginScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Robolectric.buildActivity(LoginActivity.class, Fixture.nextStarted()).setup().get();
    }

    /** Types the credentials and presses the button, as a person would. */
    private static LoginActivity login(LoginActivity a, String user, String pwd) {
        ((TextView) a.findViewById(R.id.txtUser)).setText(user);
        ((TextView) a.findViewById(R.id.txtPwd)).setText(pwd);
        a.findViewById(R.id.btnLogin).performClick();
        return a;
    }

    /** The message of the next dialog that is not a progress dialog. */
    private static String message() {
        AlertDialog[] d = new AlertDialog[1];
        Fixture.await(() -> (d[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && !(d[0] instanceof ProgressDialog));
        ShadowAlertDialog.reset();
        return String.valueOf(shadowOf(d[0]).getMessage());
    }

    /** Online login stores the session and opens the home; the same login then works offline too. */
    @Test
    public void goodCredentialsStoreTheUserAndOpenHome() throws Exception {
        Fixture.licensed();
        LoginActivity a = login(loginScreen(), "100", "1234");
        assertEquals(RepartoAguaHomeActivity.class.getName(), Fixture.nextStarted(a).getComponent().getClassName());
        Empleados e = new EmpleadosDao(a).get();
        assertEquals("100", e.getLegajo());
        assertEquals("Juan Pérez", e.getNombre());
        assertEquals(1, e.getAutologin());
        assertFalse(new UsuarioDao(a).get().getToken().isEmpty());
        assertEquals("t", new ConfDao(a).get("sincargo").getValor());

        RestServer.stop();
        e.setAutologin(0);
        new EmpleadosDao(a).update(e);
        a = login(loginScreen(), "100", "1234");
        assertEquals(RepartoAguaHomeActivity.class.getName(), Fixture.nextStarted(a).getComponent().getClassName());
        assertEquals(1, new EmpleadosDao(a).get().getAutologin());
    }

    /**
     * An empty field, wrong credentials, an employee whose delivery is off or whose delivery time is over and a
     * disabled device are refused; a refused employee is not kept, so neither Ingresar again nor a restart lets him in.
     */
    @Test
    public void refusalsShowTheirMessage() throws Exception {
        Fixture.licensed();
        LoginActivity a = login(loginScreen(), "", "1234");
        assertEquals("Debe ingresar el Nombre de Usuario", message());
        login(a, "100", "9999");
        assertEquals("Usuario o Contraseña Incorrecta", message());
        login(a, "200", "1234");
        assertEquals("El Repartidor no está habilitado", message());
        // 200 enabled, but his delivery time is over: the server answers ok and the app refuses him.
        RestServer.datos().getJSONArray("empleados").getJSONObject(2).put("habilitado", true).put("reparto_hasta", "00:00");
        login(a, "200", "1234");
        assertEquals("El Repartidor no está habilitado", message());
        login(a, "200", "1234");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("El Repartidor no está habilitado", message());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Fixture.nextStarted().getComponent().getClassName());
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.ANDROID_ID, "equipo-de-baja");
        login(a, "100", "1234");
        assertEquals("El Dispositivo no está habilitado", message());
        assertEquals(-1, new UsuarioDao(a).get().getId());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Its licence-server calls are refused, so the licence row keeps its server address. */
    @Test
    public void solucionarIsRefused() throws Exception {
        String base = Fixture.licensed();
        LoginActivity a = loginScreen();
        a.findViewById(R.id.btnSolucionar).performClick();
        assertFalse(message().equals("Proceso Finalizado"));
        assertEquals(base, new LicenciasDao(a).get().getIp());
        assertEquals("Aguas del Sur", new LicenciasDao(a).get().getEmpresa());
    }
}
