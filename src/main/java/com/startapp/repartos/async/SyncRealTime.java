/*
 * Drives a chain of single-record requests. enviar picks the next pending record, builds its body
 * and posts it. On an "ok" answer it marks the record and calls itself again from the callback, so
 * records go strictly one after another. FLAG_ENVIANDO is the only guard; sync sets it and every
 * end of the chain clears it. A record that is not sent stays pending and is picked again on the
 * next sync call.
 */
package com.startapp.repartos.async;

import android.content.Context;

import com.android.volley.VolleyError;
import com.startapp.repartos.dao2.LogRealTimeDao;
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.dao2.RepasosDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.LogRealTime;
import com.startapp.repartos.model.MovGastos;
import com.startapp.repartos.model.Repasos;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Real-time send of the device's pending work to URL_SINCRO_REAL_TIME: the oldest unsent sale,
 * else expense, else repaso, with the bodies SyncVentas, SyncGastos and SyncRepaso build, one at
 * a time until none is left or one fails. Every answer is written to log_real_time; an "ok" marks
 * the record sent as the upload does.
 */
public class SyncRealTime {

    private Context ctx;
    private Usuario usuario;
    private SyncVentas ventas;
    private SyncGastos gastos;
    private SyncRepaso repasos;
    /**
     * True from sync until the chain stops: nothing pending, a non-ok answer, a failed request or
     * a JSONException. While it is true, sync does nothing.
     */
    private boolean FLAG_ENVIANDO;

    public SyncRealTime(Context ctx, Usuario usuario) {
        this.ctx = ctx;
        this.usuario = usuario;
        ventas = new SyncVentas(ctx);
        gastos = new SyncGastos(ctx);
        repasos = new SyncRepaso(ctx);
    }

    /**
     * Starts a round unless one is still running. origen is not read (the callers pass "").
     */
    public void sync(String origen) {
        if (!FLAG_ENVIANDO) {
            FLAG_ENVIANDO = true;
            enviar();
        }
    }

    private void enviar() {
        try {
            final Object pendiente;
            final JSONObject body;
            Ventas venta = new VentasDao(ctx).getVentaSyncRealTime();
            // Each later table is queried only when the earlier one had nothing (id -1). So an
            // expense waits while any sale is pending, and a repaso waits while any expense is.
            MovGastos gasto = venta.getId() == -1 ? new MovGastosDao(ctx).getSyncRealTime() : null;
            Repasos repaso = gasto != null && gasto.getId() == -1 ? new RepasosDao(ctx).getSyncRealTime() : null;
            if (venta.getId() != -1) {
                pendiente = venta;
                body = ventas.getVenta(venta);
                // As in SyncVentas, a sale whose client is in no table is only marked.
                if (!body.isNull("error")) {
                    // Marking and recursing here skips the post for this sale; the return keeps
                    // this call from posting its body too.
                    marcar(venta);
                    enviar();
                    return;
                }
            } else if (gasto.getId() != -1) {
                pendiente = gasto;
                // Expense bodies also carry the user name.
                body = gastos.getBodyGasto(gasto, usuario.getUsuario());
            } else if (repaso.getId() != -1) {
                pendiente = repaso;
                body = repasos.getRepasoSync(ctx, repaso);
            } else {
                // Nothing is pending, so the round ends and the flag is cleared so the next sync
                // can start one.
                FLAG_ENVIANDO = false;
                return;
            }
            Download.post(ctx, RepartosApp.URL_SINCRO_REAL_TIME, body, usuario, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    boolean ok = entity.optString("status").equalsIgnoreCase("ok");
                    // The answer is logged in full only when it is not ok; a successful send logs
                    // a null error.
                    log(body, ok ? null : entity.toString());
                    if (ok) {
                        marcar(pendiente);
                        enviar();
                    } else {
                        // A refused record is not marked, so the next round sends it again.
                        FLAG_ENVIANDO = false;
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    log(body, error.toString());
                    FLAG_ENVIANDO = false;
                }
            });
        } catch (JSONException e) {
            // A body that cannot be built ends the round without a log entry, and the record stays
            // pending.
            FLAG_ENVIANDO = false;
        }
    }

    private void marcar(Object pendiente) {
        // Sales and repasos are flagged "S" before updateSync; an expense is passed to updateSync
        // as it is.
        if (pendiente instanceof Ventas) {
            ((Ventas) pendiente).setSincronizado("S");
            new com.startapp.repartos.dao.VentasDao(ctx).updateSync((Ventas) pendiente);
        } else if (pendiente instanceof MovGastos) {
            new MovGastosDao(ctx).updateSync((MovGastos) pendiente);
        } else {
            ((Repasos) pendiente).setSincronizado("S");
            new RepasosDao(ctx).updateSync((Repasos) pendiente);
        }
    }

    private void log(JSONObject body, String error) {
        LogRealTime log = new LogRealTime();
        log.setFecha(Convert.toYMDHMSS(new Date()));
        log.setJson(body.toString());
        // type is read from the built body, or is an empty string when the body has none.
        log.setTipo(body.optString("type"));
        log.setError(error);
        new LogRealTimeDao(ctx).insert(log);
    }
}
