package com.startapp.repartos.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.startapp.repartos.async.SynControler;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.TurnosDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Turnos;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ocom.OcomPrint;
import com.startapp.repartos.utils.Utils;

import org.pelsavan.client.TrackingService;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Application class named in the manifest. It is used only through its statics: the server URLs
 * derived from the licence ip, the session user, process-wide flags and settings, and small
 * helpers shared by both screen generations.
 */
public class RepartosApp extends Application {

    /**
     * Base of every URL_* below; each one is URL_BASE plus its servlet, recomputed where URL_BASE
     * is set (splash, licence repair and the sync classes).
     */
    public static String URL_BASE;
    public static String URL_AUTH, URL_ENVIO, URL_SINCRO_REAL_TIME, URL_REPASO, URL_UPDATE_CLIENTE,
            URL_GASTOS, URL_GET, URL_LOGIN_USER, URL_SINC, URL_API, URL_GET_INFO, URL_ADDPEDIDO,
            URL_UPDATE_REAL_TIME, URL_GET_PAGO_UNIDAD, URL_OT;
    /**
     * Server written into the licence when FLAG_TEST is on.
     */
    public static final String URL_REST_TEST = "http://server.example/RepartosRest/";

    /**
     * Session user: legajo, clave and name of the logged-in Empleados.
     */
    public static String idUsuario, pwdUsuario, nombreUsuario = "";
    public static String email, empresa;
    /**
     * Celular number, read lazily; "0" refuses a negative balance.
     */
    public static String saldon;
    /**
     * "S" or "N": visit every client, not only the day's route.
     */
    public static String repartosAll;
    /**
     * "new" for the REST API, "old" for the legacy server.
     */
    public static String sync;
    /**
     * "item" when the sale screen must reopen the item list on resume.
     */
    public static String accion = "";
    /**
     * "S" shows the shift (turno) controls.
     */
    public static String turnero = "N";
    /**
     * Printer kind: "0" is none, a value containing "star" is a Star printer, any other is ESC/POS.
     */
    public static String PRINTER = "0";
    /**
     * Database file; a bare name lives in the app's databases folder.
     */
    public static String DB_NAME = BuildConfig.DATABASE_NAME;
    /**
     * Sale being edited by the older sale screens.
     */
    public static Ventas venta;
    /**
     * conf table rows by clave, filled by RepartosActivity on resume; see getConfig.
     */
    public static Map<String, Conf> conf = new HashMap<>();
    public static Date fecha_valid;
    public static String FECHA_VALID, HORA_VALID;
    public static Timer mTimer;
    public static Typeface fontOpenSansRegular, fontOpenSansBold;

    public static boolean FLAG_DEMO, FLAG_SYNC_ONLINE, FLAG_DATA, FLAG_LOAD, FLAG_CERRARS,
            DEBUG_VALID_REPARTO, flag_act;
    /**
     * Test mode: every licence points at URL_REST_TEST and a reparto is always valid.
     */
    public static final boolean FLAG_TEST = false;
    /**
     * Keeps the database in the shared DCIM folder instead of the app folder.
     */
    public static final boolean DB_SD = false;
    /**
     * Opens the v2 visit screens from the client list.
     */
    public static boolean FLAG_NUEVA_VERSION_VISITA = false;

    /**
     * Ticket width in characters of the Bluetooth printer.
     */
    private static final int ANCHO_TICKET = 30;
    private static final String COLOR_STATUS_BAR = "#303F9F";

    private static Context context;
    private static SynControler synControler;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /**
     * Called first by the splash, whose BasedActivity.onCreate has already set the fonts; keeps the
     * application context getConfig reads.
     */
    public static void initComponets(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setLoge(String tag, Object value) {
        Log.e(tag, String.valueOf(value));
    }

    public static void setLogi(String tag, String value) {
        Log.i(tag, String.valueOf(value));
    }

    /**
     * ANDROID_ID of the device; used as the licence code and as a prefix of device-made codes.
     */
    public static String getDevice(Context ctx) {
        return Utils.getIdDevice(ctx.getContentResolver());
    }

    public static Drawable getDrawlable(Context ctx, int id) {
        return ContextCompat.getDrawable(ctx, id);
    }

    public static String corte_de_linea(String texto) {
        return corte_de_linea(texto, ANCHO_TICKET);
    }

    /**
     * Wraps texto at word boundaries into lines of at most largo characters, joined by "\n". Line
     * breaks already in texto are kept, runs of spaces become one, and a word longer than largo is
     * cut. Null gives "".
     */
    public static String corte_de_linea(String texto, int largo) {
        if (texto == null) return "";
        StringBuilder sb = new StringBuilder();
        String[] lineas = texto.split("\n", -1);
        for (int i = 0; i < lineas.length; i++) {
            if (i > 0) sb.append('\n');
            int col = 0;
            for (String palabra : lineas[i].split(" ")) {
                while (palabra.length() > 0) {
                    int espacio = col > 0 ? 1 : 0;
                    if (col + espacio + palabra.length() <= largo) {
                        if (espacio == 1) sb.append(' ');
                        sb.append(palabra);
                        col += espacio + palabra.length();
                        break;
                    }
                    if (col > 0) {
                        sb.append('\n');
                        col = 0;
                    } else {
                        sb.append(palabra, 0, largo).append('\n');
                        palabra = palabra.substring(largo);
                    }
                }
            }
        }
        return sb.toString();
    }

    public static int countLines(String texto) {
        return texto.split("\n").length;
    }

    public static void setColorStatusBar(Activity act) {
        setColorStatusBar(act, COLOR_STATUS_BAR);
    }

    public static void setColorStatusBar(Activity act, String color) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    public static void setFontRegular(TextView tv) {
        tv.setTypeface(fontOpenSansRegular);
    }

    public static void setFontBold(TextView tv) {
        tv.setTypeface(fontOpenSansBold);
    }

    /**
     * "JUAN PEREZ" gives "Juan Perez". Null gives "".
     */
    public static String toInitCap(String texto) {
        if (texto == null) return "";
        StringBuilder sb = new StringBuilder(texto.toLowerCase());
        for (int i = 0; i < sb.length(); i++) {
            if (i == 0 || sb.charAt(i - 1) == ' ') sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
        }
        return sb.toString();
    }

    public static void showKeyBoard(Context ctx, EditText input) {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard and, for an activity, keeps it hidden when the screen opens.
     */
    public static void hideKeyBoard(Context ctx, EditText input) {
        if (ctx instanceof Activity)
            ((Activity) ctx).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /**
     * Sets the alpha (0-255) of the view's background only, so its text stays opaque.
     */
    public static void setAlpha(View v, int alpha) {
        if (v.getBackground() != null)
            v.getBackground().mutate().setAlpha(alpha);
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A not cancelable, untitled dialog showing only a spinner. The caller shows and dismisses it.
     */
    public static Dialog getProgress(Context ctx) {
        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(ctx));
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static boolean isEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True when the GPS or the network location provider is on.
     */
    public static boolean isDetectedLocation(Context ctx) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void setEnabledLocationService(final Activity context) {
        setEnabledLocationService(context, null);
    }

    /**
     * Asks Play services whether settings allow high-accuracy location. When a change is needed,
     * the system dialog returns to the activity with request code 1000; when they already do,
     * onSuccess runs (if given).
     */
    public static void setEnabledLocationService(final Activity context, final Runnable onSuccess) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {

                    }

                    @Override
                    public void onConnectionSuspended(int i) {

                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {

                    }
                }).build();
        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                googleApiClient.disconnect();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        RepartosApp.setLoge("gps", "Success");
                        if (onSuccess != null) onSuccess.run();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        RepartosApp.setLoge("gps", "required");

                        try {
                            status.startResolutionForResult(context, 1000);

                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        RepartosApp.setLoge("gps", "Setting");
                        break;
                }
            }
        });
    }

    /**
     * False, after showing Play services' own fix-up dialog when there is one, when Play services
     * are missing or out of date.
     */
    public static boolean checkGooglePlayServicesAvailable(Activity act) {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(act);
        if (status == ConnectionResult.SUCCESS) return true;
        if (api.isUserResolvableError(status)) api.getErrorDialog(act, status, 0).show();
        return false;
    }

    /**
     * versionName, or "error" when it cannot be read.
     */
    public static String getVersionApp(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "error";
        }
    }

    /**
     * versionCode, or 0 when it cannot be read.
     */
    public static int getVersionAppCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Starts the real-time sync loop when conf "sincro_online" is "S", unless it (or the one of
     * TrackingService) already runs.
     */
    public static void doSincro(Context ctx) {
        Conf c = new ConfDao(ctx).get("sincro_online");
        if (c.getId() != -1 && "S".equals(c.getValor())) {
            FLAG_SYNC_ONLINE = true;
            if (synControler == null && !TrackingService.FLAG_INIT) {
                synControler = new SynControler(ctx.getApplicationContext());
                synControler.start();
            }
        }
    }

    /**
     * Stops the loop started by doSincro, so local data can change; doSincro starts it again.
     */
    public static void stopSyncRealTime() {
        if (synControler != null) {
            synControler.stop();
            synControler = null;
        }
    }

    /**
     * True when the last turno is open (estado "AB").
     */
    public static boolean isTurnoAbierto(Context ctx) {
        Turnos t = new TurnosDao(ctx).getLast();
        return t != null && "AB".equals(t.getEstado());
    }

    /**
     * Label (valor) of the open turno, or null when none is open.
     */
    public static String getTurno(Context ctx) {
        Turnos t = new TurnosDao(ctx).getLast();
        return t != null && "AB".equals(t.getEstado()) ? t.getValor() : null;
    }

    /**
     * Index of the first product in lista with p's id, or -1.
     */
    public static int getPosition(Productos p, List<Productos> lista) {
        for (int i = 0; i < lista.size(); i++) {
            if (TextUtils.equals(p.getId(), lista.get(i).getId())) return i;
        }
        return -1;
    }

    /**
     * The conf row for clave, from conf or else from the conf table; null when there is none.
     */
    public static Conf getConfig(String clave) {
        Conf c = conf.get(clave);
        if (c == null) {
            c = new ConfDao(context).get(clave);
            if (c.getId() == -1) return null;
        }
        return c;
    }

    /**
     * Removes leading and trailing white space (Html.fromHtml adds line breaks) in place.
     */
    public static SpannableStringBuilder trimSpannable(SpannableStringBuilder s) {
        int start = 0, end = s.length();
        while (start < end && Character.isWhitespace(s.charAt(start))) start++;
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) end--;
        return s.delete(end, s.length()).delete(0, start);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String formatNumero(String nro, int largo) {
        return OcomPrint.formatNumero(nro, largo);
    }

    /**
     * Decodes an image file; a relative path (the saved signature's name) is taken from the app's
     * files folder. Null when it cannot be read.
     */
    public static Bitmap getImage(String path, Context ctx) {
        File file = new File(path);
        if (!file.isAbsolute()) file = new File(ctx.getFilesDir(), path);
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * File path of a content uri; for any other uri its path.
     */
    public static String getRealPathFromURI(Context ctx, Uri uri) {
        if (!"content".equals(uri.getScheme())) return uri.getPath();
        String path = uri.getPath();
        Cursor cursor = ctx.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) path = cursor.getString(0);
            cursor.close();
        }
        return path;
    }

    public static boolean isInstallApp(String pkg, Context ctx) {
        try {
            ctx.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts cls; clearTop brings an existing instance to the front and closes the ones above it.
     */
    public static void startIntent(Context ctx, Class<?> cls, boolean clearTop) {
        Intent i = new Intent(ctx, cls);
        if (clearTop) i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(i);
    }
}
