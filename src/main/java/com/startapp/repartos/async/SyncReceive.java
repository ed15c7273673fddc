package com.startapp.repartos.async;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.startapp.repartos.adapter.EnvioAdapter;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "Nueva información", the last step of the upload: the same download as Download (history
 * "n", the device's sales stay), reported on the adapter's row. Like the other steps it starts
 * in the constructor; a lost connection is retried once while the row shows it, and the end
 * calls setSync("FIN"). Both modes download from URL_GET_INFO, so urlLocal is not read.
 */
public class SyncReceive {

    private EnvioAdapter adapter;
    private int position;
    private Context ctx;
    private Usuario usuario;
    private boolean FLAG_REINTENTO;

    public SyncReceive(EnvioAdapter adapter, int position, Context ctx, Usuario usuario, boolean urlLocal) {
        this.adapter = adapter;
        this.position = position;
        this.ctx = ctx;
        this.usuario = usuario;
        FLAG_REINTENTO = false;
        sync();
    }

    private void sync() {
        try {
            JSONObject body = Download.getBody(ctx, usuario.getUsuario(), "n");
            Download.post(ctx, RepartosApp.URL_GET_INFO, body, usuario, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    if (FLAG_REINTENTO) {
                        adapter.updatedHolderConectividad(false, position);
                    }
                    try {
                        Download.guardar(ctx, entity);
                        adapter.updateHolder(position, "FIN");
                        adapter.setSync("FIN");
                    } catch (Exception e) {
                        adapter.updateHolder(position, "ERROR", ctx.getString(R.string.error_carga) + ": " + e.getMessage());
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    if ((error instanceof NoConnectionError || error instanceof TimeoutError) && !FLAG_REINTENTO) {
                        FLAG_REINTENTO = true;
                        adapter.updatedHolderConectividad(true, position);
                        sync();
                        return;
                    }
                    if (FLAG_REINTENTO) {
                        adapter.updatedHolderConectividad(false, position);
                    }
                    adapter.updateHolder(position, "ERROR", Download.getMensaje(ctx, error));
                }
            });
        } catch (JSONException e) {
            adapter.updateHolder(position, "ERROR", e.getMessage());
        }
    }
}
