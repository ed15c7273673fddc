package com.startapp.repartos.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.volley.VolleyError;
import com.startapp.repartos.services.GetDataRequest;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.utils.MessageBox;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Download from the older server (RepartosApp.sync "old"): GetDataRequest.get asks
 * URL_GET?us=&pw= with the session's legajo and clave, and GetDataRequest.parser writes its
 * 12-part answer. A progress dialog shows meanwhile and MessageBox the result.
 */
public class DescargarAsync extends AsyncTask<Void, Void, Void> {

    private Activity act;
    private ProgressDialog pd;

    /**
     * user and pwd are the session's (RepartosApp.idUsuario and pwdUsuario), which
     * GetDataRequest.get sends; every caller passes false as flagSincro, which is not read.
     */
    public DescargarAsync(Activity act, String user, String pwd, boolean flagSincro) {
        this.act = act;
    }

    @Override
    protected void onPreExecute() {
        pd = espera(act);
    }

    /**
     * Shows the not cancelable spinner both older-server tasks keep up while they run.
     */
    static ProgressDialog espera(Activity act) {
        ProgressDialog pd = new ProgressDialog(act);
        pd.setCancelable(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Espere un momento por favor...");
        pd.show();
        return pd;
    }

    @Override
    protected Void doInBackground(Void... params) {
        GetDataRequest.get(act, new ManagerRequest.ManagerRequestEntityListener<JSONArray>() {
            @Override
            public void sucess(JSONArray entity) {
                try {
                    GetDataRequest.parser(act, entity.toString(), pd);
                    MessageBox.showMessage("Informacion recibida con exito", act);
                } catch (JSONException e) {
                    pd.dismiss();
                    MessageBox.show(act, "Informe", "Error interno al recibir informacion");
                }
            }

            @Override
            public void failed(VolleyError error) {
                pd.dismiss();
                MessageBox.show(act, "Informe", "No hay conexion con el servidor");
            }
        });
        return null;
    }
}
