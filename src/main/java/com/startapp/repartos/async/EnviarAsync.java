/*
 * onPreExecute shows the shared spinner; doInBackground calls enviar, which sends one record per
 * round. The success callback calls enviar again for the next record until nothing is left. A
 * round takes the first new client; only when none remain does it load the unsent sales, so every
 * client goes before any sale. terminar is the one exit: it closes the dialog and shows the
 * outcome on the UI thread.
 */
package com.startapp.repartos.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.volley.VolleyError;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.SyncDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Sync;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.services.SyncRequest;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.macodir;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upload to the older server (RepartosApp.sync "old"): the new clients, then the unsent sales,
 * one per post to URL_SINC in the compressed XML form of SyncRequest, with user and pwd in the
 * body. "ok" or "duplicate" marks the record as SyncRequest does and goes on; anything else ends
 * the run with a message.
 */
public class EnviarAsync extends AsyncTask<Void, Void, Void> {

    private Activity act;
    /**
     * user and pwd go into the body of every record sent in this run.
     */
    private String user;
    private String pwd;
    private ProgressDialog pd;

    public EnviarAsync(Activity act, String user, String pwd) {
        this.act = act;
        this.user = user;
        this.pwd = pwd;
    }

    @Override
    protected void onPreExecute() {
        pd = DescargarAsync.espera(act);
    }

    @Override
    protected Void doInBackground(Void... params) {
        enviar();
        return null;
    }

    private void enviar() {
        List<Clientes> clientes = new ClientesDao(act).getClientesNuevos(1);
        // Sales are read only when no client is pending, so each round sends exactly one client or
        // one sale.
        final List<Ventas> ventas = clientes.isEmpty() ? new VentasDao(act).getVentas(1) : new ArrayList<Ventas>();
        if (clientes.isEmpty() && ventas.isEmpty()) {
            // With nothing pending, even on the first round, the run ends with the success
            // message.
            terminar(null);
            return;
        }
        final Clientes cliente = clientes.isEmpty() ? null : clientes.get(0);
        final Sync sync = new Sync();
        // The client's or first sale's XML passes through macodir.cod before it is set as the
        // payload.
        sync.setDatos(new macodir().cod(cliente != null ? SyncRequest.getDataClientesNuevos(cliente, act) : SyncRequest.getVentasEnvio(ventas.get(0), act)));
        sync.setDevice(RepartosApp.getDevice(act));
        sync.setEmpresa("1");
        // "C" marks a client record and "S" a sale; idVenta holds the client's id for a client.
        sync.setTipo(cliente != null ? "C" : "S");
        sync.setUser(user);
        sync.setPass(pwd);
        sync.setIdVenta(cliente != null ? cliente.getId() : ventas.get(0).getId());
        sync.setEstado("FIN");
        try {
            PostRequest.PostService(act, RepartosApp.URL_SINC, SyncRequest.getBody(sync), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    String status = entity.optString("status");
                    // Any other status ends the run, e.g. status "error" with msg "x" shows
                    // "Error: error (x)".
                    if (!status.equals("ok") && !status.equals("duplicate")) {
                        terminar("Error: " + status + " (" + entity.optString("msg") + ")");
                        return;
                    }
                    // The record must be marked before enviar runs again; otherwise the next query
                    // would return the same client or sales and resend them.
                    if (cliente != null) {
                        new ClientesDao(act).setSincronized(cliente);
                    } else {
                        new VentasDao(act).updateLote(ventas);
                    }
                    // A duplicate still marks the record as sent but adds no row to SyncDao.
                    if (status.equals("ok")) {
                        new SyncDao(act).insert(sync);
                    }
                    enviar();
                }

                @Override
                public void failed(VolleyError error) {
                    // With a server answer the message shows its code, e.g. "Error: 500"; with
                    // none, the URL that could not be reached.
                    terminar(error.networkResponse != null ? "Error: " + error.networkResponse.statusCode
                            : "No se puede conectar a " + RepartosApp.URL_SINC);
                }
            });
        } catch (JSONException e) {
            // A failure building the body ends the run with the exception's message.
            terminar(e.getMessage());
        }
    }

    /**
     * Closes the dialog and shows the run's result; error is null when everything went out.
     */
    private void terminar(final String error) {
        // terminar can be reached from doInBackground's thread when nothing is pending, and the
        // dialog must be touched on the UI thread.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pd.dismiss();
                if (error == null) {
                    MessageBox.showMessage("Informacion enviada con exito", act);
                } else {
                    MessageBox.show(act, "Informe", error);
                }
            }
        });
    }
}
