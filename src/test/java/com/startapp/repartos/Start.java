package com.startapp.repartos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.repartos.ui.LoginActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as its host does: the REST stand-in first, then ui.SplashActivity, then every screen
 * the app's own code opens, printing each one (class and visible texts). By default a fresh install;
 * with -Dstart.licensed=true a device holding a licence row pointing at the stand-in, where the login
 * screen is filled in with 100/1234 and its button pressed. Not a test (the normal suite skips it):
 * mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.licensed=true]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        boolean licensed = Boolean.getBoolean("start.licensed");
        System.out.println("REST stand-in: " + (licensed ? Fixture.licensed() : Fixture.server()));
        Intent next = new Intent(Fixture.ctx(), SplashActivity.class);
        while (next != null) {
            Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            StringBuilder texts = new StringBuilder();
            texts(a.getWindow().getDecorView(), texts);
            System.out.println("Screen " + a.getClass().getName() + ":" + texts);
            if (licensed && a instanceof LoginActivity) {
                ((TextView) a.findViewById(R.id.txtUser)).setText("100");
                ((TextView) a.findViewById(R.id.txtPwd)).setText("1234");
                a.findViewById(R.id.btnLogin).performClick();
            }
            next = waitStarted(a);
            if (ShadowAlertDialog.getLatestAlertDialog() != null)
                System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            ShadowAlertDialog.reset();
        }
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
            out.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The next screen the app starts, or null when it starts none within a few seconds. */
    private static Intent waitStarted(Activity a) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }
}
