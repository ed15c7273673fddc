/*
 * Entry screen that starts a demo session or opens the licence screen. onDemo is reached from the
 * layout; it checks the network, stores the typed email, sets repartosAll to "N" and the demo
 * flag, and runs LoginAsync with fixed credentials. registerDemo posts a demo licence request,
 * with a body from getBody, through PostRequest. On success it runs the same login; on failure it
 * clears the demo flag and shows the error. The email field is hidden in onCreate.
 */
package com.startapp.repartos.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.startapp.repartos.async.LoginAsync;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.utils.MessageBox;

import org.json.JSONException;
import org.json.JSONObject;

public class InicioAppActivity extends BasedActivity{

    /**
     * Assigned by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.imgCont)
    ImageView image_top;
    private EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inicio_app);
        // Binding must follow setContentView, because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        ((Button)findViewById(R.id.btnDemo)).getBackground().setAlpha(40);
        ((Button)findViewById(R.id.btnComprar)).getBackground().setAlpha(40);
        ((Button)findViewById(R.id.btnDemo)).setTypeface(fontHelveticaNeueThin);
        ((Button)findViewById(R.id.btnComprar)).setTypeface(fontHelveticaNeueThin);
        email = (EditText) findViewById(R.id.txtEmail);
        email.setTypeface(fontHelveticaNeueThin);
        email.setVisibility(View.GONE);
    }



    /**
     * Takes a View so the layout can wire it as a click handler. Without a network it returns
     * before touching any RepartosApp state.
     */
    public void onDemo(View view) {
        if (!RepartosApp.isNetworkAvailable(this)) {
            MessageBox.show(this, "Informe", "Red de datos no disponible, verifique su conexi\u00f3n");
            return;
        }
        RepartosApp.email = email.getText().toString();
        RepartosApp.repartosAll = "N";

        // The flag is set before execute, so it is already true when the asynchronous login
        // starts.
        RepartosApp.FLAG_DEMO = true;
        new LoginAsync(this, "123", "012").execute();
    }

    public void onLicencia(View view){
        startActivity(new Intent(this,LicenciasActivity.class));
    }

    private void registerDemo(){
        // The dialog cannot be cancelled, so it covers the screen until a callback dismisses it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("Espere un momento...");
        dialog.setProgress(0);
        dialog.show();

        try {
            PostRequest.PostService(this,"http://licencias.example:8080/PinService/webresources/setLicenciaRC",getBody(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    if(dialog != null){
                        dialog.dismiss();
                    }
                    RepartosApp.FLAG_DEMO = true;
                    new LoginAsync(InicioAppActivity.this, "123", "012").execute();
                }

                @Override
                public void failed(VolleyError volleyError) {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    // Clearing the flag means a failed registration does not leave demo mode
                    // switched on.
                    RepartosApp.FLAG_DEMO = false;
                    MessageBox.showMessage(volleyError.getMessage(),InicioAppActivity.this);
                }
            });
        } catch (JSONException e) {
            MessageBox.showMessage(e.getMessage(),this);
            e.printStackTrace();
        }
    }

    /**
     * Request body: a demo type, the email field's text, the device id from RepartosApp.getDevice,
     * and fixed company, app and password values. put can throw JSONException, which the caller
     * handles.
     */
    private JSONObject getBody() throws JSONException{
        JSONObject json = new JSONObject();

        json.put("type","demo");
        json.put("email",email.getText().toString());
        json.put("device",RepartosApp.getDevice(this));
        json.put("company","6");
        json.put("app","6");
        json.put("password","demo");
        return  json;
    }
}
