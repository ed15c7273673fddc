/*
 * Shows the login screen and signs a delivery employee in, either from locally stored credentials
 * or by posting them to the authentication endpoint. onCreate styles the form and shows or hides
 * the license controls according to the stored license record. loginOnClick validates the fields
 * and checks EmpleadosDao first, going to the network only when that local check fails. On a
 * successful server reply, login stores configuration, user, employee and delivery-window records,
 * fills RepartosApp's static session fields, writes the "visitaall" preference, starts tracking
 * and opens the home screen. The progressDialog field is created in loginOnClick and closed by
 * login's callbacks or onDestroy.
 */
package com.startapp.repartos.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.async.DevicesAsync;
import com.startapp.repartos.async.LoginAsync;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.RepartoDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.Reparto;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.utils.RequestUtil;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.Utils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelsavan.client.TrackingService;

public class LoginActivity extends BasedActivity {

    private TextView usuario;
    private TextView clave;
    /**
     * Holds this activity, set in onCreate; login's success path uses it to build the home Intent,
     * start it and finish the login screen.
     */
    private Activity context;
    /**
     * Created only when a network login is needed; login's callbacks and onDestroy dismiss it only
     * if it is still showing, so a repeated dismiss is harmless.
     */
    private Dialog progressDialog;
    @BindView(R.id.imgCont)
    ImageView image_top;
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;
    private SharedPreferences sharedPreferences;

    public static final String KEY_DEVICE = "id";
    public static final String KEY_URL = "url";
    public static final String KEY_STATUS = "status";

    public static final String KEY_ACCURACY = "accuracy";
    public static final String KEY_INTERVAL = "interval";
    public static final String KEY_DISTANCE = "distance";
    public static final String KEY_ANGLE = "angle";


    private static final int ALARM_MANAGER_INTERVAL = 15_000;

    private static final int PERMISSIONS_REQUEST_LOCATION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);

        // Must be assigned before any login callback runs, since those callbacks write through
        // context and finish it.
        context = this;

        usuario = (TextView) findViewById(R.id.txtUser);
        clave = (TextView) findViewById(R.id.txtPwd);

        usuario.setTypeface(fontHelveticaNeueThin);
        clave.setTypeface(fontHelveticaNeueThin);
        ((TextView) findViewById(R.id.lblLogin)).setTypeface(fontHelveticaNeueThin);
        ((Button) findViewById(R.id.btnLogin)).getBackground().setAlpha(40);
        ((Button) findViewById(R.id.btnLicencia)).getBackground().setAlpha(40);
        ((Button) findViewById(R.id.btnSolucionar)).getBackground().setAlpha(40);
        ((Button) findViewById(R.id.btnLogin)).setTypeface(fontHelveticaNeueThin);
        ((Button) findViewById(R.id.btnLicencia)).setTypeface(fontHelveticaNeueThin);
        ((Button) findViewById(R.id.btnSolucionar)).setTypeface(fontHelveticaNeueThin);
        LicenciasDao licenciasDao = new LicenciasDao(this);
        Licencias licencias = licenciasDao.get();

        EditText text = this.findViewById(R.id.lbInforme);
        text.setTypeface(fontHelveticaNeueThin);
        // A stored license whose id is -1 makes the license button and the informational text
        // visible so a license can be entered; any other id hides both.
        if (licencias.getId() == -1) {
            ((Button) findViewById(R.id.btnLicencia)).setVisibility(View.VISIBLE);
            ((EditText) findViewById(R.id.lbInforme)).setVisibility(View.VISIBLE);
        } else {
            ((Button) findViewById(R.id.btnLicencia)).setVisibility(View.GONE);
            ((EditText) findViewById(R.id.lbInforme)).setVisibility(View.GONE);
        }
    }

    /**
     * Click handler that opens LicenciasActivity, where a license is loaded.
     */
    public void cargaLicencia(View v) {
        startActivity(new Intent(this, LicenciasActivity.class));
    }

    /**
     * Runs the inherited solucionar() only when a license exists, using the same id -1 test as
     * onCreate.
     */
    public void solucionarLogin(View v) {
        LicenciasDao licenciasDao = new LicenciasDao(this);
        Licencias licencias = licenciasDao.get();
        if (licencias.getId() == -1) {
            // A dialog cannot be shown on a finishing activity's window, so every message in this
            // class is guarded by isFinishing.
            if (!isFinishing())
                MessageBox.show(v.getContext(), "Atención", "No posee autorizacion para esta accion");
        } else {
            solucionar();
        }
    }

    public void loginOnClick(View v) {
        // Empty user or password stops here with a message and focus moved to the empty field;
        // nothing is sent.
        if (usuario.getText().length() == 0) {
            if (!isFinishing())
                MessageBox.show(v.getContext(), "Atención", "Debe ingresar el Nombre de Usuario");
            usuario.requestFocus();
            return;
        }
        if (clave.getText().length() == 0) {
            if (!isFinishing())
                MessageBox.show(v.getContext(), "Atención", "Debe ingresar la contraseña");
            clave.requestFocus();
            return;
        }

        EmpleadosDao empleadosDao = new EmpleadosDao(this);

        // Stored credentials are tried first; only a failed local match leads to the server
        // request.
        if (!empleadosDao.isLogin(usuario.getText().toString(), clave.getText().toString())) {

            // Without a network, the method returns before any progress dialog is created, so
            // there is nothing to dismiss.
            if (!RepartosApp.isNetworkAvailable(this)) {
                if (!LoginActivity.this.isFinishing())
                    MessageBox.show(this, "Informe", "Red de datos no disponible, verifique su conexión");
                return;
            }

            progressDialog = RepartosApp.getProgress(this);

            if (!LoginActivity.this.isFinishing())
                progressDialog.show();

            // Passes the shown dialog so the asynchronous callbacks in login can close it
            // whichever way the request ends.
            login(usuario.getText().toString(), clave.getText().toString(), progressDialog);

        } else {
            // Local success: the stored employee fills the static session fields and is saved with
            // autologin 1. finish() removes the login screen from the back stack.
            Empleados e = empleadosDao.get();

            RepartosApp.idUsuario = e.getLegajo();
            RepartosApp.nombreUsuario = e.getNombre();
            RepartosApp.pwdUsuario = e.getClave();
            e.setAutologin(1);
            empleadosDao.update(e);
            startActivity(new Intent(this, RepartoAguaHomeActivity.class));
            finish();
        }
    }


    /**
     * Posts the same body as login to the given address and chooses what follows from the reply.
     * Success marks sync "new" and runs the normal login. A 404 marks sync "old" and hands over to
     * LoginAsync. Any other HTTP status retries login. A reply with no network response only shows
     * a message. If getBody throws, an empty JSON object is sent.
     */
    public void ping(final Context context, String ip, final String usuario, final String pwd, final ProgressDialog pd) {
        JSONObject object = new JSONObject();
        try {
            object = getBody(usuario, pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest.PostService(context, ip, object, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
            @Override
            public void sucess(JSONObject entity) {
                RepartosApp.sync = "new";
                login(usuario, pwd, pd);
            }

            @Override
            public void failed(VolleyError error) {
                // The dialog is dismissed before login is retried, so login receives a dialog that
                // is no longer showing.
                if (pd != null) {
                    pd.dismiss();
                }

                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 404) {
                        RepartosApp.sync = "old";
                        new LoginAsync(LoginActivity.this, usuario, pwd).execute();
                        RepartosApp.setLoge("Ping", error.networkResponse.statusCode);
                    } else {
                        RepartosApp.setLoge("Ping", error.networkResponse.statusCode);
                        login(usuario, pwd, pd);
                    }

                } else {
                    RepartosApp.setLoge("ping", "response null");
                    if (!LoginActivity.this.isFinishing())
                        MessageBox.showMessage("Error: " + 0 + " (" + "No hay conexion con el servidor" + ")",
                                LoginActivity.this);
                }
            }
        }, RequestUtil.getSimpleHeaders(this));
    }

    /**
     * Posts username, password and device to RepartosApp.URL_AUTH and turns the JSON reply into
     * stored records and a session, or into a message. A JSONException from building the body is
     * caught at the bottom; one from reading the reply is caught inside sucess.
     */
    private void login(final String us, final String pwd, final Dialog progressDialog) {
        try {
            JSONObject object = getBody(us, pwd);

            PostRequest.PostService(this, RepartosApp.URL_AUTH, object, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    Conf conf;
                    Usuario user;
                    Empleados empleado = null;

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    try {
                        // Only the exact status "ok" signs in; "error" is handled further down,
                        // and any other status only closes the dialog.
                        if (entity.getString("status").equals("ok")) {
                            conf = new Conf();
                            // The "sincargo" setting defaults to "N" and is replaced only when the
                            // server sends a non-null value; it is stored before any later check
                            // can stop the login.
                            conf.setClave("sincargo");
                            conf.setValor("N");
                            if (!entity.isNull("sincargo")) {
                                conf.setValor(entity.getString("sincargo"));
                            }
                            new ConfDao(context).insert(conf);

                            user = new Usuario();
                            user.setUsuario(us);
                            user.setClave(pwd);
                            user.setToken(entity.getString("token"));

                            empleado = new Empleados();
                            empleado.setLegajo(us);
                            empleado.setClave(pwd);
                            empleado.setNombre(entity.getString("username"));
                            empleado.setAutologin(1);

                            /*Add reparto*/

                            if (!entity.isNull("RepartoAuth_Time")) {
                                Reparto reparto = new Reparto();
                                reparto.setFecha(Convert.toYMDHMSS(new Date()));
                                reparto.setAccion("A");
                                reparto.setHora(entity.getString("RepartoAuth_Time"));

                                new RepartoDao(context).insert(reparto);

                                RepartosApp.FECHA_VALID = null;
                                RepartosApp.HORA_VALID = null;
                                /*Limpia Datos de validacion y check*/

                                if (!Utils.isValidReparto(reparto)) {
                                    if (!LoginActivity.this.isFinishing())
                                        MessageBox.showMessage("El Repartidor no está habilitado", LoginActivity.this);
                                    return;
                                }
                            }

                            // Reached only when the status is "ok" and any delivery-time check has
                            // passed.
                            new UsuarioDao(context).insert(user);
                            new EmpleadosDao(context).insert(empleado);

                            RepartosApp.idUsuario = empleado.getLegajo();
                            RepartosApp.nombreUsuario = empleado.getNombre();
                            RepartosApp.pwdUsuario = empleado.getClave();

                            // Within the "RC" preferences, "visitaall" is removed and then set to
                            // the server's "repartosall" value, or "N" when that is null. commit()
                            // writes synchronously, so the value is stored before the home screen
                            // starts.
                            SharedPreferences mPrefs = getSharedPreferences("RC", MODE_PRIVATE);
                            SharedPreferences.Editor ed = mPrefs.edit();
                            String repartoAll;
                            ed.remove("visitaall");
                            if (!entity.isNull("repartosall")) {
                                ed.putString("visitaall", entity.getString("repartosall"));
                                repartoAll = entity.getString("repartosall");
                            } else {
                                ed.putString("visitaall", "N");
                                repartoAll = "N";
                            }
                            ed.commit();

                            RepartosApp.repartosAll = repartoAll;

                            // Posting to a Handler defers creating DevicesAsync until after this
                            // callback returns, on the looper of the current thread.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    new DevicesAsync(LoginActivity.this);
                                }
                            });

                            RepartosApp.turnero = "N";
                            TrackingService.startTracking(context);

                            // FLAG_ACTIVITY_NEW_TASK is set on the Intent, and the login screen
                            // finishes so back does not return to it.
                            Intent i = new Intent(LoginActivity.this.context, RepartoAguaHomeActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                            context.finish();
                        }

                        // Error replies are checked in order. A non-null "device" means the device
                        // is not enabled, and a non-null "RepartoAuth" means the deliverer is not
                        // enabled. Reaching the last test means "device" was null, so the
                        // credentials message is shown.
                        if (entity.getString("status").equals("error")) {
                            if (!entity.isNull("device")) {
                                if (!LoginActivity.this.isFinishing())
                                    MessageBox.showMessage("El Dispositivo no está habilitado", LoginActivity.this);
                                return;
                            }

                            if (!entity.isNull("RepartoAuth")) {
                                if (!LoginActivity.this.isFinishing())
                                    MessageBox.showMessage("El Repartidor no está habilitado", LoginActivity.this);
                                return;
                            }

                            if (entity.isNull("device") && !LoginActivity.this.isFinishing()) {
                                MessageBox.showMessage("Usuario o Contraseña Incorrecta", LoginActivity.this);
                            }
                        }

                    } catch (JSONException e) {

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        e.printStackTrace();

                        if (!LoginActivity.this.isFinishing())
                            MessageBox.showMessage("Ha ocurrido un error al obtener los datos del Usuario", LoginActivity.this);
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    // A missing connection and a timeout both show the generic server error.
                    if (error instanceof NoConnectionError) {
                        if (!LoginActivity.this.isFinishing())
                            MessageBox.show(LoginActivity.this, getResources().getString(R.string.app_name),
                                    getResources().getString(R.string.error_server));
                        return;
                    }

                    if (error instanceof TimeoutError) {
                        if (!LoginActivity.this.isFinishing())
                            MessageBox.show(LoginActivity.this, getResources().getString(R.string.app_name),
                                    getResources().getString(R.string.error_server));
                        return;
                    }

                    // 401 means wrong credentials and any other status shows the server error. A
                    // failure with no network response, if it is neither type above, only closes
                    // the dialog.
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            if (!LoginActivity.this.isFinishing())
                                MessageBox.showMessage("Usuario o Contraseña Incorrecta", context);
                        } else {
                            if (!LoginActivity.this.isFinishing())
                                MessageBox.show(LoginActivity.this, getResources().getString(R.string.app_name),
                                        LoginActivity.this.getResources().getString(R.string.error_server));
                        }

                    }

                }
            }, true);

        } catch (JSONException e) {
            e.printStackTrace();

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (!LoginActivity.this.isFinishing())
                MessageBox.showMessage(getResources().getString(R.string.error_server), context);
        }
    }

    /**
     * Builds the request body shared by login and ping: username, password and the device
     * identifier from RepartosApp.getDevice.
     */
    private JSONObject getBody(String us, String pwd) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("username", us);
        object.put("password", pwd);
        object.put("device", RepartosApp.getDevice(this));
        return object;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Applies the defaults from R.xml.preferences; with readAgain false they are applied only
     * once. KEY_DEVICE is written only when no value is present yet.
     */
    private void initPreferences() {
        PreferenceManager.setDefaultValues(this.context, R.xml.preferences, false);
        if (!sharedPreferences.contains(KEY_DEVICE)) {
            sharedPreferences.edit().putString(KEY_DEVICE, "1231").apply();
        }
    }

    private boolean validateServerURL(String userUrl) {
        Uri uri = Uri.parse(userUrl);
        int port = uri.getPort();
        return URLUtil.isValidUrl(userUrl) && (port == -1 || (port > 0 && port <= 65535)) &&
                (URLUtil.isHttpUrl(userUrl) || URLUtil.isHttpsUrl(userUrl));
    }
}
