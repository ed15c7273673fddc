/*
 * Screen where a delivery driver types a password to open the delivery round and continue to the
 * home screen. doAbrirReparto hands off to doIngresar, which reads the stored employee and posts
 * its number (legajo), the typed password and the device id to the auth endpoint. When the server
 * answers "ok", the request may first record an opening Reparto with the server's time and
 * re-check that the driver is enabled. It then stores the returned token and goes through doTraker
 * to doSincro. doSincro reads the "sincro_online" setting, may start TrackingService behind shared
 * static flags, and always ends in startHome, which opens the home activity and closes this one.
 */
package com.startapp.repartos.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.EmpleadosDao;
import com.startapp.repartos.dao2.RepartoDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.Reparto;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.Utils;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelsavan.client.AutostartReceiver;
import org.pelsavan.client.TrackingService;

public class AbrirRepartoActivity extends BaseActivity  {


    /**
     * Holds this activity. It is set in onCreate and used as both Context and Activity by the
     * DAOs, the request callbacks and startHome, which calls ctx.finish().
     */
    private Activity ctx;
    public static final String KEY_DEVICE = "id";
    public static final String KEY_URL = "url";
    public static final String KEY_STATUS = "status";
    private SharedPreferences sharedPreferences;
    private AlarmManager alarmManager;
    private static final int ALARM_MANAGER_INTERVAL = 15000;
    private PendingIntent alarmIntent;
    private String idtrackfinal;
    public static final String PRIMARY_CHANNEL = "default";
    private static final int PERMISSIONS_REQUEST_LOCATION = 207;
    private static final int PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 208;
    private Licencias licencias;
    private ProgressDialog progress;
    /**
     * Kept in a field because the auth request's callbacks run later and must dismiss this same
     * dialog. Each callback checks isShowing() first, so dismissing twice does nothing.
     */
    private Dialog progressDialog;

    /**
     * Filled by AbrirRepartoActivity_ViewBinding when ButterKnife.bind runs in onCreate, so it is
     * package-private rather than private.
     */
    @BindView(R.id.txtPwd)
    EditText clave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abrir_reparto);
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        setToolbarHome();

        // Must be assigned here, before any click can reach doIngresar, because the network code
        // and DAOs use ctx.
        ctx=this;

    }

    private void getLicencia() {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setMessage("Espere un momento...");
        progress.setProgress(0);
        progress.show();
        try {
            PostRequest.PostService(ctx, "http://licencias.example:8080/app/webresources/getLicenceRC", getBodyGet(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject jsonObject) {
                    if (progress != null) {
                        progress.dismiss();
                    }
                    try {
                        if (jsonObject.getString("status").equals("ok")) {
                            Licencias licencias = new Licencias();
                            licencias.setCodigo(RepartosApp.getDevice(ctx));
                            licencias.setValor("");
                            licencias.setIp(jsonObject.getString("server"));
                            licencias.setEmpresa(jsonObject.getString("nombre"));
                            licencias.setFecha(System.currentTimeMillis());
                            licencias.setConfiguraciones(jsonObject.getString("conf"));
                            LicenciasDao dao = new LicenciasDao(ctx);
                            dao.update(licencias);
                        } else {
                            MessageBox.showMessage("Error al obtener datos de la licencia", ctx);
                        }
                    } catch (JSONException e) {
                        if (progress != null) {
                            progress.dismiss();
                        }
                        MessageBox.showMessage(e.getMessage(), ctx);
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError volleyError) {
                    if (progress != null) {
                        progress.dismiss();
                    }
                    MessageBox.showMessage(volleyError.getMessage(), ctx);
                }
            });
        } catch (Exception e) {
            progress.dismiss();
            MessageBox.showMessage(e.getMessage(), ctx);
        }

    }


    private JSONObject getBodyGet() throws JSONException {
        JSONObject jsonRequest = new JSONObject();
        jsonRequest.put("device", RepartosApp.getDevice(this));

        return jsonRequest;
    }

    /**
     * Click entry point for the "open delivery round" action. The View parameter fits an XML
     * onClick handler, and all the work happens in doIngresar.
     */
    public void doAbrirReparto(View v){
        doIngresar();

    }

    private void doIngresar() {

        // Expects the DAO to return a stored employee, because its fields are read below without a
        // null check.
        Empleados empleados = new EmpleadosDao(ctx).get();

        Usuario usuario = new Usuario();

        usuario.setUsuario(empleados.getLegajo());
        // The Usuario saved after login keeps the employee's stored password. The request built
        // below sends what was typed into clave instead.
        usuario.setClave(empleados.getClave());

        // Created before the request so that every callback path can dismiss it.
        progressDialog = RepartosApp.getProgress(this);

        try {
            // The body carries the employee's legajo as username, the typed text as password, and
            // the device id.
            JSONObject bodyLogin = getBody(empleados.getLegajo(), clave.getText().toString());

            // The request completes asynchronously. By the time a callback runs the activity may
            // be finishing, so every message box is guarded by isFinishing().
            PostRequest.PostService(ctx, RepartosApp.URL_AUTH, bodyLogin, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject jsonObject) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    try {
                        // Only status "ok" continues to login. Status "error" is handled
                        // separately below, and any other status only closes the dialog.
                        if (jsonObject.getString("status").equals("ok")) {
                            // isNull is true both for a missing key and for JSON null, so the
                            // opening Reparto is recorded only when the server sends an actual
                            // RepartoAuth_Time.
                            if(!jsonObject.isNull("RepartoAuth_Time")){
                                Reparto reparto = new Reparto();
                                reparto.setFecha(Convert.toYMDHMSS(new Date()));
                                // Action "A" marks an opening entry. It stores the local timestamp
                                // in fecha and the server-supplied time in hora.
                                reparto.setAccion("A");
                                reparto.setHora(jsonObject.getString("RepartoAuth_Time"));
                                RepartoDao dao  = new RepartoDao(ctx);
                                dao.insert(reparto);
                                // Both cached values are cleared right before Utils.isValidReparto
                                // is called, so the check runs after the new Reparto row has been
                                // inserted.
                                RepartosApp.FECHA_VALID = null;
                                RepartosApp.HORA_VALID = null;
                                if (!Utils.isValidReparto(ctx)) {
                                    if (!isFinishing()) {
                                        MessageBox.showMessage("El Repartidor no está habilitado", AbrirRepartoActivity.this);
                                    }
                                    // Returning here skips storing the token and moving on, so the
                                    // driver stays on this screen with only the message shown.
                                    return;
                                }
                            }

                            // Reached whether or not RepartoAuth_Time was present. The token from
                            // this response overwrites the stored user record before navigation
                            // starts.
                            usuario.setToken(jsonObject.getString("token"));
                            UsuarioDao dao = new UsuarioDao(ctx);
                            dao.update(usuario);

                            doTraker();
                        }

                        // This is a separate check, not an else. An "error" status without a
                        // RepartoAuth value shows no message, and the dialog was already dismissed
                        // above.
                        if (jsonObject.getString("status").equals("error")) {
                            if(!jsonObject.isNull("RepartoAuth")){
                                if (!isFinishing()) {
                                    MessageBox.showMessage("El Repartidor no está habilitado", AbrirRepartoActivity.this);
                                }
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                        if (!isFinishing()) {
                            MessageBox.showMessage("Ha ocurrido un error al obtener los datos del Usuario", AbrirRepartoActivity.this);
                        }
                    }
                }

                @Override
                public void failed(VolleyError volleyError) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // No-connection and timeout failures show the same server-error text. Each
                    // returns early so that the 401 check below is skipped.
                    if (volleyError instanceof NoConnectionError) {
                        if (!isFinishing()) {
                            MessageBox.show(AbrirRepartoActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.error_server));
                        }
                        return;
                    }

                    if (volleyError instanceof TimeoutError) {
                        if (!isFinishing()) {
                            MessageBox.show(AbrirRepartoActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.error_server));
                        }
                        return;
                    }

                    // Only HTTP 401 is reported as a wrong username or password. Any other
                    // failure, or one with no networkResponse, just closes the dialog.
                    if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                        if (!isFinishing()) {
                            MessageBox.showMessage("Usuario o Contraseña Incorrecta", AbrirRepartoActivity.this);
                        }
                    }
                }
            });
        } catch (JSONException e) {
            if (!isFinishing()) {
                MessageBox.showMessage(getResources().getString(R.string.error_server), ctx);
            }
        }

    }

    /**
     * Builds the login body. For example, legajo "12" with password "abc" gives
     * {"username":"12","password":"abc","device":<device id>}.
     */
    private JSONObject getBody(String us, String pwd) throws JSONException {
        JSONObject jsonRequest = new JSONObject();
        jsonRequest.put("username", us);
        jsonRequest.put("password", pwd);
        jsonRequest.put("device", RepartosApp.getDevice(this));

        return jsonRequest;
    }

    private void login() {

        Empleados empleados = new com.startapp.repartos.dao.EmpleadosDao(ctx).get();

        Usuario usuario = new Usuario();

        usuario.setUsuario(empleados.getLegajo());
        usuario.setClave(empleados.getClave());

        try {
            JSONObject bodyLogin = getBody(usuario.getUsuario(), usuario.getClave());

                PostRequest.PostService(ctx, RepartosApp.URL_AUTH, bodyLogin, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                    @Override
                    public void sucess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getString("status").equals("ok")) {
                                usuario.setToken(jsonObject.getString("token"));
                                UsuarioDao dao = new UsuarioDao(ctx);
                                dao.update(usuario);

                                doIngresar();
                            } else {
                                if (!ctx.isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), "El usuario no existe o se modifico la contraseña en la PC");
                                }
                            }

                        } catch (JSONException e) {
                            if (!isFinishing()) {
                                MessageBox.showMessage(getResources().getString(R.string.error_server), ctx);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(VolleyError volleyError) {
                        if (!isFinishing()) {
                            MessageBox.showMessage(getResources().getString(R.string.error_server), ctx);
                        }
                    }
                });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether online sync tracking starts before going home. It does so only when the
     * "sincro_online" setting exists (id not -1) and its value is exactly "S". Every branch,
     * including a missing setting, ends in startHome.
     */
    private void doSincro() {
        RepartosApp.setLoge("init","SIncro");
        Conf conf = new ConfDao(this).get("sincro_online");
        if (conf.getId() != -1){
            if (conf.getValor().equals("S")) {
                // Set whenever the setting is "S", even when the service is already running and
                // not restarted.
                RepartosApp.FLAG_SYNC_ONLINE = true;
                // TrackingService.FLAG_SINCRO is shared static state that keeps a second
                // startService from being issued while it is already set. It is set before the
                // start, so later calls from this screen skip the block.
                if (!TrackingService.FLAG_SINCRO) {
                    TrackingService.FLAG_SINCRO = true;
                    RepartosApp.FLAG_SYNC_ONLINE = true;
                    // The notification channel is created before the service is started, so the
                    // channel already exists when the service runs.
                    registerChannel();
                    startService(new Intent(this, TrackingService.class));

                }
                startHome();
            }else{
                startHome();
            }
        }else{
            startHome();
        }
    }

    /**
     * Logs the step and passes control straight to doSincro. It is the only path from a successful
     * login to the home screen.
     */
    private void doTraker() {
        RepartosApp.setLoge("dotraker","entra");
        doSincro();
    }

    /**
     * Final step of the login flow. It opens RepartoAguaHomeActivity with an empty extras map.
     */
    private void startHome() {
        RepartosApp.setLoge("gps","StartHome");
        HashMap<String, Bundle> extras = new HashMap<>();
        startActivity(RepartoAguaHomeActivity.newInstance(ctx, extras));
        // Finishing this activity keeps the password screen out of the back stack once the home
        // screen is open.
        ctx.finish();
        if (this.progress != null) {
            this.progress.dismiss();
        }
    }

    private void initTraker() {
        RepartosApp.setLoge("init","Tracker");
        idtrackfinal = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(KEY_STATUS, true).apply();
        initPreferences();

        alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(ctx, AutostartReceiver.class);
        this.alarmIntent = PendingIntent.getBroadcast(ctx, 0, alarmIntent, 0);
        startTrackingService(true, false);
        sharedPreferences.edit().putBoolean(KEY_STATUS, true).apply();

    }

    private void initPreferences() {
        PreferenceManager.setDefaultValues(ctx, R.xml.preferences, false);
        if (!sharedPreferences.contains(KEY_DEVICE)) {
            sharedPreferences.edit().putString(KEY_DEVICE, idtrackfinal).apply();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for the location request code are handled. Any other request code is
        // ignored.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            // granted stays true only if every entry in grantResults is PERMISSION_GRANTED. An
            // empty results array also leaves it true.
            boolean granted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            startTrackingService(false, granted);

        }
    }


    private void startTrackingService(boolean checkPermission,boolean permission) {
    }

    /**
     * Creates the "default" channel with minimum importance, hidden from the lock screen.
     * NotificationChannel needs Android 8.0 (API 26) or later.
     */
    private void registerChannel() {
        NotificationChannel channel = new NotificationChannel(
                PRIMARY_CHANNEL, getString(R.string.channel_default), NotificationManager.IMPORTANCE_MIN);
        channel.setLightColor(Color.GREEN);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    private void setEnabledLocationService(final Activity context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {

                    }

                    @Override
                    public void onConnectionSuspended(int i) {

                    }
                }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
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

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                result.getLocationSettingsStates();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        RepartosApp.setLoge("gps", "Success");
                        startTrackingService(false, true);
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        RepartosApp.setLoge("gps", "required");
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(context, 1000);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        RepartosApp.setLoge("gps", "Setting");
                        break;
                }
            }
        });
    }
}
