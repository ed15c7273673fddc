/*
 * Checks where the launcher sends the user under three stored states, following each started
 * intent into the activity it names. A fresh install opens the first-run screen and leads on to
 * licences. A licensed device opens login. A stored employee plus an abrir_reparto "S" conf row
 * opens AbrirReparto, where entering the password opens the home.
 */
package com.startapp.repartos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.AbrirRepartoActivity;
import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher's routing, first run and licence activation, and opening the day's delivery. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher as the host does and returns the intent of the screen it opens. */
    private static Intent splash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Fixture.nextStarted();
    }

    /**
     * Builds whichever activity class the intent names and passes the intent as its launch intent,
     * so the tests follow the launcher's own routing instead of naming the target screen.
     */
    private static Activity open(Intent i) throws Exception {
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
    }

    /** A fresh install opens the first-run screen; its licence button's activation is refused and nothing is stored. */
    @Test
    public void freshInstallReachesFirstRunAndActivationIsRefused() throws Exception {
        Intent i = splash();
        assertEquals(InicioAppActivity.class.getName(), i.getComponent().getClassName());

        Activity inicio = open(i);
        inicio.findViewById(R.id.btnComprar).performClick();
        Activity lic = open(Fixture.nextStarted());
        assertTrue(lic instanceof LicenciasActivity);
        // Waits for a dialog that is not a progress dialog. A null latest dialog also passes the
        // instanceof test, so the second clause is what keeps the wait going until a dialog
        // actually exists.
        Fixture.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog() != null);
        // An id of -1 from the DAO means no licence row was stored by the refused activation.
        assertEquals(-1, new LicenciasDao(lic).get().getId());
        assertFalse(lic.findViewById(R.id.btnLic).isEnabled());
        assertFalse(lic.findViewById(R.id.txtCodEmpresa).isEnabled());
        assertNull(shadowOf(lic).getNextStartedActivity());
    }

    @Test
    public void licensedDeviceWithAutologin0ReachesLogin() throws Exception {
        // A licence alone, with no employee row stored, is enough for the launcher to route to
        // login.
        Fixture.licensed();
        assertEquals(LoginActivity.class.getName(), splash().getComponent().getClassName());
    }

    /** abrir_reparto S with no valid delivery opens AbrirReparto; the password there authorises today and opens the home. */
    @Test
    public void abrirRepartoAuthorisesTheDayAndOpensHome() throws Exception {
        Fixture.licensed();
        // The employee and conf rows are stored before the launcher runs, because the launcher
        // reads them when it starts to choose the screen.
        Empleados e = new Empleados();
        e.setLegajo("100");
        e.setClave("1234");
        e.setNombre("Juan Pérez");
        e.setAutologin(1);
        new EmpleadosDao(Fixture.ctx()).insert(e);
        Conf c = new Conf();
        c.setClave("abrir_reparto");
        c.setValor("S");
        new ConfDao(Fixture.ctx()).insert(c);

        Intent i = splash();
        assertEquals(AbrirRepartoActivity.class.getName(), i.getComponent().getClassName());
        Activity abrir = open(i);
        ((EditText) abrir.findViewById(R.id.txtPwd)).setText("1234");
        abrir.findViewById(R.id.btnLogin).performClick();
        assertEquals(RepartoAguaHomeActivity.class.getName(),
                Fixture.nextStarted(abrir).getComponent().getClassName());
        // Once the password is accepted, the day's delivery counts as valid.
        assertTrue(Utils.isValidReparto(abrir));
    }
}
