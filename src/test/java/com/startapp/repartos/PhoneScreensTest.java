/*
 * Drives one long Robolectric walk through the app by synthetic taps and audits each screen it
 * reaches, collecting faults instead of stopping at the first. Each step is tocar, which hit-tests
 * the tapped view's centre, dispatches a down and up through the window, then advances the main
 * looper while drawing frames. abrir follows it: it builds the activity from the intent the
 * previous screen started and hands its decor view to revisar. revisar walks the whole view tree
 * and appends one message per offending view to the shared faltas list. The only assertion is at
 * the end, so every fault of every screen is reported together.
 */
package com.startapp.repartos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app on a phone of 360 x 740 dp, walked by touch from the launcher: sign-in, the home and its filter, a client
 * card's dialogs and recambios, the client's visit, its tabs and product picker, and every screen of the drawer menu. On each screen every control and text
 * that is shown must have a size, lie on the screen (or in a list or scrolling view) and take a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = {PhoneScreensTest.TabHostReal.class, PhoneScreensTest.TabSpecReal.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreensTest {

    /** Lets the real TabHost put its tabs in its TabWidget, as on a phone; Robolectric's own shadow piles them up. */
    @Implements(TabHost.class)
    public static class TabHostReal extends ShadowViewGroup {
    }

    // Declares no replacement methods, so TabSpec's framework code runs alongside TabHostReal.
    @Implements(TabHost.TabSpec.class)
    public static class TabSpecReal {
    }

    // Collects one message per fault across all screens; it is an instance field, so JUnit gives
    // each test run a fresh list.
    private final List<String> faltas = new ArrayList<>();

    @Test
    public void everyScreenWithinThreeTouchesIsUsable() throws Exception {
        // The licence row and the downloaded route must exist before the splash starts; the home
        // card taken below is the first child of rvList, so the route's clients are needed.
        Fixture.licensed();
        Fixture.ruta();
        // Only the splash is built directly; every later screen is built from an intent that the
        // previous screen started.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Each field is tapped before typing, so it must be on the screen and reachable, as when a
        // user focuses it.
        Activity login = abrir(Fixture.nextStarted());
        tocar(login.findViewById(R.id.txtUser));
        ((TextView) login.findViewById(R.id.txtUser)).setText("100");
        tocar(login.findViewById(R.id.txtPwd));
        ((TextView) login.findViewById(R.id.txtPwd)).setText("1234");
        tocar(login.findViewById(R.id.btnLogin));
        // The splash's next screen is read from the application's shadow, later ones from the
        // starting activity's own shadow.
        Activity home = abrir(Fixture.nextStarted(login));

        tocar(home.findViewById(R.id.action_filter));
        abrir(Fixture.nextStarted(home));
        // The first laid-out card is reused for the taps below; each of them returns to the same
        // home.
        View tarjeta = ((RecyclerView) home.findViewById(R.id.rvList)).getChildAt(0);
        tocar(tarjeta.findViewById(R.id.btn_recambio));
        abrir(Fixture.nextStarted(home));
        // These two buttons open dialogs, not activities, so the latest dialog's decor view is
        // checked and then dismissed; left open it would cover the card and the next tap's hit
        // test would fail.
        for (int id : new int[]{R.id.btn_rep, R.id.btn_stock}) {
            tocar(tarjeta.findViewById(id));
            Dialog d = ShadowDialog.getLatestDialog();
            revisar("dialog of " + home.getResources().getResourceEntryName(id), d.getWindow().getDecorView());
            d.dismiss();
        }
        tocar(tarjeta.findViewById(R.id.container));
        Activity visita = abrir(Fixture.nextStarted(home));
        // buscar returns the first TabWidget in tree order; each tab is selected and the whole
        // window checked again, since each tab shows different content.
        TabWidget tabs = buscar(visita.getWindow().getDecorView(), TabWidget.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tocar(tabs.getChildTabViewAt(i));
            revisar(visita.getClass().getSimpleName() + " tab " + i, visita.getWindow().getDecorView());
        }
        tocar(tabs.getChildTabViewAt(0));
        tocar(visita.findViewById(R.id.action_producto));
        abrir(Fixture.nextStarted(visita));

        // The loop has no bound in its header: each pass opens the drawer with the toolbar's first
        // ImageButton, and the break comes once i reaches the menu's item count. With 5 entries,
        // passes 0 to 4 open a screen each and pass 5 only opens the drawer and stops.
        for (int i = 0; ; i++) {
            tocar(buscar(home.findViewById(R.id.toolbar), ImageButton.class));
            // The drawer itself is audited only on the first pass.
            if (i == 0) revisar("drawer menu", home.findViewById(R.id.navview));
            RecyclerView opciones = home.findViewById(R.id.nav_recycler);
            if (i >= opciones.getAdapter().getItemCount()) break;
            // Scrolling to the entry and idling makes its view holder exist;
            // findViewHolderForAdapterPosition gives null for rows not laid out.
            opciones.scrollToPosition(i);
            idle();
            tocar(opciones.findViewHolderForAdapterPosition(i).itemView);
            // Every entry must start an activity; otherwise nextStarted times out after 15 s with
            // an AssertionError.
            abrir(Fixture.nextStarted(home));
        }
        // Comparing with an empty list makes a failure print every collected fault at once.
        assertEquals(new ArrayList<String>(), faltas);
    }

    /** Builds the started screen, lays it out and checks it. */
    private Activity abrir(Intent i) throws Exception {
        // The class is loaded by name from the intent's component, so the intent must be explicit;
        // the intent is also passed so the screen receives its extras.
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
        // Runs work posted during setup before the views are measured and checked.
        idle();
        revisar(a.getClass().getSimpleName(), a.getWindow().getDecorView());
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view at its centre, through its window, as a finger would, and draws the frames that follow. */
    private void tocar(View v) {
        Rect r = new Rect();
        // r becomes the visible part of the view, and its centre is tapped rather than the centre
        // of the full bounds.
        if (!v.getGlobalVisibleRect(r)) throw new AssertionError("not on the screen: " + nombre(v));
        View raiz = v.getRootView();
        // The topmost clickable view at that point must be the target, an ancestor of it or a
        // descendant; otherwise an overlapping view would take the tap.
        if (!relacionadas(alcanzada(raiz, r.centerX(), r.centerY()), v))
            throw new AssertionError("a touch does not reach " + nombre(v));
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart, dispatched from the root so the views'
        // own touch handling decides what happens.
        raiz.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        raiz.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        // Ten 100 ms looper steps, each followed by drawing into an offscreen bitmap of the root's
        // size, let delayed posts and animations of about a second run and their frames draw.
        Canvas pantalla = new Canvas(Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            raiz.draw(pantalla);
        }
    }

    /** Notes each shown control or text that is 0 px, off the screen outside any scrolling view, or out of touch. */
    private void revisar(String pantalla, View raiz) {
        // Bounds are compared with the window root; for a dialog's decor view that is the dialog's
        // own window.
        View ventana = raiz.getRootView();
        List<View> vistas = new ArrayList<>();
        todas(raiz, vistas);
        for (View v : vistas) {
            boolean control = v.isClickable() || v instanceof Button || v instanceof EditText || v instanceof Spinner
                    || v instanceof CompoundButton;
            boolean texto = v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
            // Skipped: views not shown, views that are neither control nor text, and non-clickable
            // groups with children, whose children are checked on their own; a clickable container
            // is still checked.
            if (!v.isShown() || !(control || texto) || (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && !control)) continue;
            Rect r = new Rect();
            int[] pos = new int[2];
            v.getLocationInWindow(pos);
            // One message at most per view, tested in order: zero size, then off the screen, then
            // not reached.
            if (v.getWidth() == 0 || v.getHeight() == 0)
                faltas.add(pantalla + ": " + nombre(v) + " is 0 px");
            else if (!enDesplazable(v) && (pos[0] < 0 || pos[1] < 0 || pos[0] + v.getWidth() > ventana.getWidth()
                    || pos[1] + v.getHeight() > ventana.getHeight() || !v.getGlobalVisibleRect(r)))
                faltas.add(pantalla + ": " + nombre(v) + " is off the screen");
            else if (control && v.isEnabled() && v.getGlobalVisibleRect(r) && !relacionadas(alcanzada(ventana, r.centerX(), r.centerY()), v))
                faltas.add(pantalla + ": " + nombre(v) + " is not reached by a touch");
        }
    }

    private static void todas(View v, List<View> out) {
        // Pre-order, so a parent comes before its children and buscar finds the outermost match
        // first.
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todas(((ViewGroup) v).getChildAt(i), out);
    }

    /** The view a touch at (x, y) goes to: the topmost shown view there that takes touches. */
    private static View alcanzada(View v, int x, int y) {
        Rect r = new Rect();
        // A view not VISIBLE, not on screen or not containing the point takes no touch, and none
        // of its children are tried.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View t = alcanzada(((ViewGroup) v).getChildAt(i), x, y);
                if (t != null) return t;
            }
        // When no child takes the touch the view does only if clickable or long-clickable; null
        // lets the parent decide.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean relacionadas(View a, View b) {
        // Ancestry in either direction counts, so a tap landing on a row's label or on a clickable
        // parent still reaches the target.
        return a != null && (dentro(a, b) || dentro(b, a));
    }

    private static boolean dentro(View v, View padre) {
        // Climbs parents while they are Views; the chain stops at a non-View parent or null.
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null)
            if (x == padre) return true;
        return false;
    }

    private static boolean enDesplazable(View v) {
        // An ancestor of any of these types can scroll or page its content into view.
        for (ViewParent p = v.getParent(); p != null; p = p.getParent())
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager) return true;
        return false;
    }

    private static <T extends View> T buscar(View v, Class<T> clase) {
        List<View> vistas = new ArrayList<>();
        todas(v, vistas);
        for (View x : vistas) if (clase.isInstance(x)) return clase.cast(x);
        throw new AssertionError("no " + clase.getSimpleName());
    }

    private static String nombre(View v) {
        // Views without a positive id get no entry name; TextViews add their text, giving names
        // like Button#btnLogin 'text'.
        String id = v.getId() > 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) : "";
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
    }
}
