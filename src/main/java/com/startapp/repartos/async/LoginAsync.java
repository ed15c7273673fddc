/*
 * Runs one blocking form POST off the main thread. Then, on the main thread, it either reports the
 * failure or saves the login before opening the home screen. The login is saved to the conf,
 * usuario and empleados tables, to static fields of RepartosApp and to the "RC" preferences.
 * Besides the parsed answer, codigo is the only state passed from the background step to
 * onPostExecute. The progress dialog opened in onPreExecute is closed first in onPostExecute,
 * before the finishing check, so it is closed even when the activity is finishing.
 */
package com.startapp.repartos.async;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Older login, for servers without the token endpoint, started by the first-run Demo button
 * (LoginActivity.ping would start it after a 404, but nothing calls ping): posts the form us/pw
 * to URL_LOGIN_USER. A 200 answer holds the employee
 * (legajo, nombre, sincargo, visitaall); it is stored as LoginActivity stores a login and the home
 * opens. A 401 shows "Usuario o Contraseña Incorrecta"; no answer shows the server error.
 */
public class LoginAsync extends AsyncTask<Void, Void, JSONObject> {

    private final Activity activity;
    private final String usuario;
    private final String clave;
    private Dialog progressDialog;
    /**
     * HTTP status of the answer; 0 when the server could not be reached.
     */
    private int codigo;

    public LoginAsync(Activity activity, String usuario, String clave) {
        this.activity = activity;
        this.usuario = usuario;
        this.clave = clave;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = RepartosApp.getProgress(activity);
        // Skipped when the activity is finishing; onPostExecute then finds the dialog not showing
        // and leaves it alone.
        if (!activity.isFinishing())
            progressDialog.show();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(RepartosApp.URL_LOGIN_USER).openConnection();
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Both values are URL-encoded as UTF-8 so they cannot split the form, e.g. user "ana
            // b" and password "a&b" go as us=ana+b&pw=a%26b.
            String form = "us=" + URLEncoder.encode(usuario, "UTF-8") + "&pw=" + URLEncoder.encode(clave, "UTF-8");
            OutputStream out = con.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            codigo = con.getResponseCode();
            // Any status other than 200 ends here with codigo kept and the body unread, so
            // onPostExecute can tell 401 from other errors.
            if (codigo != 200)
                return null;
            InputStream in = con.getInputStream();
            ByteArrayOutputStream texto = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which stops the copy; the whole body is
            // buffered before it is parsed.
            for (int n; (n = in.read(buffer)) > 0; )
                texto.write(buffer, 0, n);
            in.close();
            return new JSONObject(texto.toString("UTF-8"));
        } catch (Exception e) {
            // Network errors leave codigo at 0. A body that is not JSON fails after codigo was set
            // to 200. Both return null and show the server error, not the 401 message.
            RepartosApp.setLoge("LoginAsync", e.getMessage());
            return null;
        } finally {
            if (con != null)
                con.disconnect();
        }
    }

    @Override
    protected void onPostExecute(JSONObject entity) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Nothing is saved when the activity is already finishing, so a login that answers after
        // the user left is dropped.
        if (activity.isFinishing())
            return;

        if (entity == null) {
            if (codigo == 401)
                MessageBox.showMessage("Usuario o Contraseña Incorrecta", activity);
            else
                MessageBox.show(activity, activity.getResources().getString(R.string.app_name),
                        activity.getResources().getString(R.string.error_server));
            return;
        }

        Conf conf = new Conf();
        conf.setClave("sincargo");
        // A missing sincargo key stores "N".
        conf.setValor(entity.optString("sincargo", "N"));
        new ConfDao(activity).insert(conf);

        Usuario user = new Usuario();
        user.setUsuario(usuario);
        user.setClave(clave);
        // token is optional in this older answer and is stored as an empty string when absent.
        user.setToken(entity.optString("token", ""));

        Empleados empleado = new Empleados();
        empleado.setLegajo(usuario);
        empleado.setClave(clave);
        // Without nombre the name falls back to the user, e.g. legajo "1234" gives nombre "1234".
        empleado.setNombre(entity.optString("nombre", usuario));
        empleado.setAutologin(1);

        new UsuarioDao(activity).insert(user);
        new EmpleadosDao(activity).insert(empleado);

        // These statics are set from the employee just built, so they match what was inserted.
        RepartosApp.idUsuario = empleado.getLegajo();
        RepartosApp.nombreUsuario = empleado.getNombre();
        RepartosApp.pwdUsuario = empleado.getClave();

        RepartosApp.repartosAll = entity.optString("visitaall", "N");
        SharedPreferences.Editor ed = activity.getSharedPreferences("RC", Context.MODE_PRIVATE).edit();
        ed.putString("visitaall", RepartosApp.repartosAll);
        // commit writes synchronously, so visitaall is on disk before the home screen starts.
        ed.commit();

        // This path always sets turnero to "N".
        RepartosApp.turnero = "N";

        Intent i = new Intent(activity, RepartoAguaHomeActivity.class);
        // The home opens in a new task and the login activity finishes, so back does not return to
        // it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
        activity.finish();
    }
}
