/*
 * Activates a licence for this device against a remote licence service and keeps the result in
 * local storage. onCreate disables both code fields and both buttons, then, if a network is
 * available, getLicencia posts only the device id. An "ok" reply saves a Licencias row and
 * restarts the app at SplashActivity, while any other status turns the inputs on. After that,
 * cargarLic validates the form and calls register, which posts the full body built by getBody.
 * Both request paths replace the stored licence rows with one new row and clear the task stack on
 * success.
 */
package com.startapp.repartos.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.VolleyError;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.utils.MessageBox;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenciasActivity extends BasedActivity {
    /**
     * Read by cargarLic for validation and by getBody when it builds the register request.
     */
    private EditText email;
    /**
     * Set to this in onCreate; the dialog listener and the request callbacks use it as their
     * Context and to call finish.
     */
    private Activity ctx;
    private LinearLayout linear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        linear = findViewById(R.id.cont);
        setContentView(R.layout.merge_licencia);
        DrawerLayout dl = (DrawerLayout) findViewById(R.id.drawer_layout_licencia);
        setDrawer(dl);
        setTextMenu("Licencia");
        ImageButton ib = (ImageButton) findViewById(R.id.imageBack);
        ib.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        RepartosApp.setAlpha((Button) findViewById(R.id.btnLic), 40);
        RepartosApp.setAlpha((Button) findViewById(R.id.btnLicAd), 40);

        ((TextView)findViewById(R.id.LbEmp)).setTypeface(fontHelveticaNeueThin);
        ((TextView)findViewById(R.id.LbCod)).setTypeface(fontHelveticaNeueThin);
        ((EditText)findViewById(R.id.txtCodEmpresa)).setTypeface(fontHelveticaNeueThin);
        ((EditText)findViewById(R.id.txtCodigo)).setTypeface(fontHelveticaNeueThin);
        ((Button)findViewById(R.id.btnLic)).setTypeface(fontHelveticaNeueThin);
        ((Button)findViewById(R.id.btnLicAd)).setTypeface(fontHelveticaNeueThin);

        RepartosApp.hideKeyBoard(this, (EditText) findViewById(R.id.txtCodEmpresa));
        RepartosApp.hideKeyBoard(this, (EditText) findViewById(R.id.txtCodigo));
        email = (EditText) findViewById(R.id.txtEmail);
        email.setTypeface(fontHelveticaNeueThin);

        // Fields stay disabled until the server reports that no licence exists for this device
        ((EditText)findViewById(R.id.txtCodEmpresa)).setEnabled(false);
        ((EditText)findViewById(R.id.txtCodigo)).setEnabled(false);
        ((Button)findViewById(R.id.btnLic)).setEnabled(false);
        ((Button)findViewById(R.id.btnLicAd)).setEnabled(false);

        // Without a network no lookup is sent, so the four inputs stay disabled for this instance
        // of the screen and the user cannot enter codes.
        if(RepartosApp.isNetworkAvailable(this)){
            getLicencia();
        }

    }

    /**
     * Click handler that opens an untitled, cancelable password dialog. Only a matching entry
     * opens LicenciaManualActivity and closes the dialog. An empty or wrong entry shows a message,
     * focuses the field and keeps the dialog open for another try.
     */
    public void licAd(View v){
        final Dialog prompt = new Dialog(ctx);
        prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dlg_pwd);
        Button btn = (Button) prompt.findViewById(R.id.btnOk);
        final EditText pwd = (EditText) prompt.findViewById(R.id.txtClave);
        RepartosApp.setAlpha(btn, 40);
        btn.setTypeface(fontHelveticaNeueThin);
        pwd.setTypeface(fontHelveticaNeueThin);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pwd.getText().toString().length() == 0){
                    MessageBox.showMessage("Ingrese la contraseña", ctx);
                    pwd.requestFocus();
                    return;
                }

                // The entry is compared to a fixed literal, case-sensitive and untrimmed, so a
                // trailing space makes it fail.
                if(pwd.getText().toString().equals("rt325")){
                    Intent i  = new Intent(ctx, LicenciaManualActivity.class);
                    startActivity(i);
                    // The dialog is dismissed but this activity is not finished, so it stays on
                    // the back stack beneath the manual screen.
                    prompt.dismiss();
                }else{
                    MessageBox.showMessage("La contraseña ingresada es inválida", ctx);
                    pwd.requestFocus();
                }

            }
        });
        prompt.show();
    }

    /**
     * Click handler for btnLic. The checks run in a fixed order: company code, authorization code,
     * email present, email format. The first failure shows its message, focuses that field and
     * returns, so register runs only when all four pass and a network is present.
     */
    public void cargarLic(View v){
        if(((EditText)findViewById(R.id.txtCodEmpresa)).getText().toString().length() == 0){
            MessageBox.showMessage("Debe ingresar el código de la empresa", this);
            ((EditText)findViewById(R.id.txtCodEmpresa)).requestFocus();
            return;
        }
        if(((EditText)findViewById(R.id.txtCodigo)).getText().toString().length() == 0){
            MessageBox.showMessage("Debe ingresar el código de Autorización", this);
            ((EditText)findViewById(R.id.txtCodigo)).requestFocus();
            return;
        }

        // Emptiness is tested before isEmail, so an empty field gets the "enter your e-mail"
        // message rather than the invalid-format one.
        if(email.getText().length() == 0){
            MessageBox.showMessage("Debe ingresar su e-mail", this);
            email.requestFocus();
            return;
        }

        if(!RepartosApp.isEmail(email.getText().toString())){
            MessageBox.showMessage("El e-mail ingresado es inválido", this);
            email.requestFocus();
            return;
        }

        if(RepartosApp.isNetworkAvailable(this)){
            register();
        }else{
            MessageBox.show(this,"Informe", "Red de datos no disponible, verifique su conexión");
        }
    }



    /**
     * Asks the server whether this device already holds a licence, sending only the device id from
     * getBodyGet. A non-cancelable spinner blocks the screen until a callback or the catch below
     * dismisses it.
     */
    private void getLicencia(){
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Espere un momento...");
        progressDialog.setProgress(0);
        progressDialog.show();
        try {
            PostRequest.PostService(ctx, "http://licencias.example:8080/PinServer/webresources/getLicenceRC", getBodyGet(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    try {
                        // On "ok" the stored row gets an empty valor, because no authorization
                        // code was entered, and the reply's server and nombre become its ip and
                        // empresa. Any other status value turns on the four inputs so the user can
                        // register.
                        if(entity.getString("status").equals("ok")){
                            Licencias l = new Licencias();
                            l.setCodigo(RepartosApp.getDevice(ctx));
                            l.setValor("");
                            l.setIp(entity.getString("server") );
                            l.setEmpresa(entity.getString("nombre"));
                            l.setFecha(System.currentTimeMillis());
                            // Clearing the table before the insert leaves the new row as the only
                            // licence row; each call builds its own LicenciasDao.
                            new LicenciasDao(ctx).deleteAllTable();
                            new LicenciasDao(ctx).insert(l);

                            MessageBox.showMessage("Licencia Activada", ctx);
                            Intent i = new Intent(ctx, SplashActivity.class);
                            // NEW_TASK with CLEAR_TASK discards every activity in the current
                            // task, so SplashActivity starts fresh and Back cannot return here;
                            // finish closes this screen as well.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ctx.startActivity(i);
                            ctx.finish();
                        }else{
                            ((EditText)findViewById(R.id.txtCodEmpresa)).setEnabled(true);
                            ((EditText)findViewById(R.id.txtCodigo)).setEnabled(true);
                            ((Button)findViewById(R.id.btnLic)).setEnabled(true);
                            ((Button)findViewById(R.id.btnLicAd)).setEnabled(true);
                        }
                    } catch (JSONException e) {
                        // A missing status, server or nombre key lands here; the inputs stay
                        // disabled and only the JSON error text is shown.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        MessageBox.showMessage(e.getMessage(), ctx);
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    // A transport or HTTP failure also leaves the inputs disabled, so the user
                    // sees nothing but the error message.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    MessageBox.showMessage(error.getMessage(), ctx);
                }
            });
        } catch (Exception e) {
            // Reached for the JSONException that getBodyGet declares and for anything thrown while
            // the request is issued.
            progressDialog.dismiss();
            MessageBox.showMessage(e.getMessage(), this);
        }
    }



    /**
     * Sends the entered company code and authorization code together with the email and device id.
     * cod is final because the success callback stores it as the licence valor.
     */
    private void register() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Espere un momento...");
        progressDialog.setProgress(0);
        progressDialog.show();
        String codEmpresa = ((EditText)findViewById(R.id.txtCodEmpresa)).getText().toString();
        final String cod = ((EditText)findViewById(R.id.txtCodigo)).getText().toString();
        try {

            PostRequest.PostService(this, "http://licencias.example:8080/PinServer/webresources/setLicenciaRC", getBody(codEmpresa, cod), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    try {
                        // Only "ok" and "password-invalid" are handled. Any other status just
                        // closes the spinner with no message. The second check still runs after
                        // finish on "ok", and it does nothing because one status cannot match
                        // both.
                        if(entity.getString("status").equals("ok")){
                            Licencias l = new Licencias();
                            l.setCodigo(RepartosApp.getDevice(ctx));
                            l.setValor(cod);
                            l.setIp(entity.getString("server") );
                            l.setEmpresa(entity.getString("nombre"));
                            l.setFecha(System.currentTimeMillis());
                            // The server address from the reply is logged before it is stored as
                            // the licence ip.
                            Log.e("Url", l.getIp());
                            new LicenciasDao(ctx).deleteAllTable();
                            new LicenciasDao(ctx).insert(l);

                            MessageBox.showMessage("Licencia Activada", ctx);
                            Intent i = new Intent(ctx, SplashActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ctx.startActivity(i);
                            ctx.finish();
                        }
                        if(entity.getString("status").equals("password-invalid")){
                            MessageBox.showMessage("El codigo de autorizacion es invalido", ctx);
                        }
                    } catch (JSONException e) {
                        Log.e("error", e.getMessage());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        MessageBox.showMessage(e.getMessage(), ctx);
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    MessageBox.showMessage(error.getMessage(), ctx);
                }
            });
        } catch (JSONException e) {
            // Only the JSONException from getBody is caught here, whereas getLicencia catches any
            // Exception.
            progressDialog.dismiss();
            Log.e("error", e.getMessage());
            MessageBox.showMessage(e.getMessage(), this);
            e.printStackTrace();
        }
    }


    /**
     * Builds the register body. type is always the literal "final". email and the company and
     * password values come from the form, and device comes from RepartosApp.getDevice, the same id
     * that getBodyGet sends.
     */
    private JSONObject getBody(String empresa, String cod) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("type", "final");
        object.put("email", email.getText().toString());
        object.put("device", RepartosApp.getDevice(this));
        object.put("company", empresa);
        object.put("password", cod);
        return object;
    }


    /**
     * The lookup body carries nothing but the device id, so the server's answer depends on that id
     * alone.
     */
    private JSONObject getBodyGet() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("device", RepartosApp.getDevice(this));

        return object;
    }

}
