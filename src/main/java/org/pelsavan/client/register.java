/*
 * Registers the device once and then hands over to MainActivity. On creation it listens for local
 * broadcasts named register-startapp and, if a tracking id is already stored under "idt", opens
 * MainActivity at once. Otherwise the button checks the company and authorization fields and
 * location services, then posts a JSON licence request tagged with that broadcast name. The
 * receiver parses the reply and, on status "ok", saves the authorization code as the id before
 * opening MainActivity; onDestroy removes the receiver.
 */
package org.pelsavan.client;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.startapp.repartos.ui.R;

import org.json.JSONException;
import org.json.JSONObject;

public class register extends AppCompatActivity {
    final Context mContext = this;
    private SharedPreferences sharedPreferences;
    ProgressDialog progress;

    /**
     * The same name is passed to Services.postData as the reply tag and used as the receiver's
     * filter action, so the two must match.
     */
    final String registerStartApp = "register-startapp";
    final String registerPelsavan = "register-pelsavan";

    public static final String KEY_DEVICE = "id";

    private static final int PERMISSIONS_REQUEST_LOCATION = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        // Ponemos el escucha de los eventos
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,new IntentFilter(registerStartApp));

        // Leemos valor IDT
        SharedPreferences preferences = mContext.getSharedPreferences("idt", 0);
        // "zero" marks that no registration is stored; on a first launch the key is absent, so the
        // default comes back and the form is shown.
        String aux = preferences.getString( "idt", "zero");
        Global.log("idt es: " + preferences.getString( "idt", "zero"));

        // Leemos el Id unico del dispositivo
        String deviceUniqueIdentifier = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        Global.log("Id unico de dispositivo: " + deviceUniqueIdentifier);

        Global.log("IDT:"+aux);

        // Si ya existe ID, cambiamos la activity
        if (!aux.equals("zero")){
            // This activity is not finished here, so it stays beneath MainActivity, and the button
            // setup below still runs.
            Intent mIntent = new Intent(mContext, MainActivity.class);
            mIntent.putExtra("idtrack", aux);
            startActivity(mIntent);
        }

        final Button button = (Button) findViewById(R.id.btnRegister);
        button.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {

                Global.log("click buton");

                // Both fields are read at click time and not trimmed, so a field holding a single
                // space passes the empty checks below.
                String Empresa =  ((EditText) findViewById(R.id.txtEmpresa)).getText().toString();
                String Autorizacion =   ((EditText) findViewById(R.id.txtAutorizacion)).getText().toString();


                // Verificamos los datos
                if (Empresa.length() == 0){
                    MainApplication.showMessage("Debe ingresar la empresa",register.this);
                    return;
                }

                if (Autorizacion.length() == 0){
                    MainApplication.showMessage("Debe ingresar el código de autorización",register.this);
                    return;
                }

                // Verificamos que la ubicación esté activa
                if (!MainApplication.isDetectedLocation(register.this)) {
                    MainApplication.showMessage("Debe activar los servicios de ubicación",register.this);
                    return;
                }

                // Leemos el Id unico del dispositivo
                String deviceid = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

                // An indeterminate dialog that stays up until the broadcast receiver dismisses it.
                progress = ProgressDialog.show(mContext,"Validando","Autorizando dispositivo", true);

                try {

                    JSONObject json =  new JSONObject();

                    json.put("type", "final");
                    json.put("email", Autorizacion+"-tracker@tracker.example");
                    json.put("device", deviceid); // CAMBIAR
                    json.put("company",Empresa);
                    json.put("password",Autorizacion);

                    Services.postData("http://licencias.example:8080/PinService/webresources/setLicenciaRC",json,mContext,registerStartApp);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Relies on progress having been created by a click before any reply arrives; the
            // second dismiss at the end has no effect on a dialog that is already dismissed.
            progress.dismiss();

            // Get extra data included in the Intent
            if (intent.filterEquals(new Intent(registerStartApp))) {

                String aux = intent.getStringExtra("response");
                Global.log(aux);
                try {
                    JSONObject jsonResponse = new JSONObject(aux);
                    // A missing "status" key throws JSONException, which is caught below; only the
                    // string "ok" counts as success, and any other value shows the toast.
                    if (jsonResponse.get("status").equals("ok")){

                        // The stored id is the authorization code read again from the field, not a
                        // value taken from the response.
                        String idt = ((EditText) findViewById(R.id.txtAutorizacion)).getText().toString();
                        SharedPreferences preferences = mContext.getSharedPreferences("idt",0);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("idt", idt);
                        // commit writes synchronously, so the next onCreate finds the id and skips
                        // the form.
                        editor.commit();

                        Global.log("idt es: " + preferences.getString( "idt", "zero"));

                        Intent mIntent = new Intent(mContext, MainActivity.class);
                        mIntent.putExtra("idtrack", idt);
                        startActivity(mIntent);

                    }else{
                        Toast.makeText(mContext, "Datos invalidos", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            progress.dismiss();
        }

    };


    /**
     * Pairs with the registration in onCreate; without it the local broadcast manager would keep a
     * reference to the destroyed activity's receiver.
     */
    @Override
    protected void onDestroy() {
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
