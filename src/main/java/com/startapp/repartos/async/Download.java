package com.startapp.repartos.async;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.startapp.repartos.dao2.AbonosDao;
import com.startapp.repartos.dao2.BancosDao;
import com.startapp.repartos.dao2.ClienteAbonoDao;
import com.startapp.repartos.dao2.ClientesAllDao;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.dao2.EmpleadosDao;
import com.startapp.repartos.dao2.EmpresaDao;
import com.startapp.repartos.dao2.EquipoClienteDao;
import com.startapp.repartos.dao2.EquipoSerieDao;
import com.startapp.repartos.dao2.EquiposDao;
import com.startapp.repartos.dao2.EstadoPedidosDao;
import com.startapp.repartos.dao2.FacturasDao;
import com.startapp.repartos.dao2.FormaPagoDao;
import com.startapp.repartos.dao2.GastosDao;
import com.startapp.repartos.dao2.GrupoClienteDao;
import com.startapp.repartos.dao2.HistorialPagosItemVentaDao;
import com.startapp.repartos.dao2.ItemOtDao;
import com.startapp.repartos.dao2.ItemPedidosClientesDao;
import com.startapp.repartos.dao2.ItemStockDao;
import com.startapp.repartos.dao2.ItemsvDao;
import com.startapp.repartos.dao2.ListasPreciosDao;
import com.startapp.repartos.dao2.ManoObraDao;
import com.startapp.repartos.dao2.MarcasDao;
import com.startapp.repartos.dao2.MensajesDao;
import com.startapp.repartos.dao2.MotivosBajaDao;
import com.startapp.repartos.dao2.MotivosRecambiosDao;
import com.startapp.repartos.dao2.NovedadesDao;
import com.startapp.repartos.dao2.OtDao;
import com.startapp.repartos.dao2.OtReclamosDao;
import com.startapp.repartos.dao2.PedidosClientesDao;
import com.startapp.repartos.dao2.PreciosDao;
import com.startapp.repartos.dao2.ProductoAbonoDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.ReclamosDao;
import com.startapp.repartos.dao2.RubrosDao;
import com.startapp.repartos.dao2.StockClienteAll;
import com.startapp.repartos.dao2.StockClienteDao;
import com.startapp.repartos.dao2.StockDao;
import com.startapp.repartos.dao2.SubRubrosDao;
import com.startapp.repartos.dao2.TalonariosDao;
import com.startapp.repartos.dao2.TalonariosEmpleadosDao;
import com.startapp.repartos.dao2.TipoReclamosDao;
import com.startapp.repartos.dao2.UsuarioDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.dao2.ZonasDao;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RequestUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Download of the route data from the REST server: "Recibir Información" in
 * SincronizacionActivity, and through SyncReceive the last step of the upload. URL_GET_INFO
 * answers one JSON object whose keys are table names and whose values are arrays of rows keyed
 * by column name; each table received is emptied and refilled. The request, the re-login on 401
 * and the table writing live here only, and SyncReceive and SyncRealTime use them.
 */
public class Download {

    /**
     * The tables a download may replace: the ones only the server fills. Any other key of the
     * answer is skipped, so the licence, the user, the logs and the device's own records stay.
     */
    static final Set<String> TABLAS = new HashSet<>(Arrays.asList(
            ClientesDao.TABLE, ClientesAllDao.TABLE, "celular", "cliente_limite", GrupoClienteDao.TABLE,
            ListasPreciosDao.TABLE, PreciosDao.TABLE, ProductosDao.TABLE, "producto_rubro",
            RubrosDao.TABLE, SubRubrosDao.TABLE, "producto_consumo", "producto_dis",
            "limite_producto", "nocompra", ZonasDao.TABLE, StockClienteDao.TABLE, StockClienteAll.TABLE,
            StockDao.TABLE, ItemStockDao.TABLE, "conf", EmpresaDao.TABLE, TalonariosDao.TABLE,
            TalonariosEmpleadosDao.TABLE, AbonosDao.TABLE, ClienteAbonoDao.TABLE,
            ProductoAbonoDao.TABLE, FormaPagoDao.TABLE, BancosDao.TABLE, GastosDao.TABLE,
            NovedadesDao.TABLE, MotivosBajaDao.TABLE, MotivosRecambiosDao.TABLE, TipoReclamosDao.TABLE,
            ReclamosDao.TABLE, OtDao.TABLE, ItemOtDao.TABLE,
            OtReclamosDao.TABLE, ManoObraDao.TABLE, MarcasDao.TABLE, EquiposDao.TABLE,
            EquipoSerieDao.TABLE, EquipoClienteDao.TABLE, PedidosClientesDao.TABLE,
            ItemPedidosClientesDao.TABLE, EstadoPedidosDao.TABLE, MensajesDao.TABLE,
            FacturasDao.TABLE, HistorialPagosItemVentaDao.TABLE, VentasDao.TABLE, ItemsvDao.TABLE));

    /**
     * True from getData until the answer (or the failure) has been handled; SincronizacionActivity
     * keeps Back and Home blocked meanwhile.
     */
    private boolean FLAG_SINCRO;

    public boolean isFLAG_SINCRO() {
        return FLAG_SINCRO;
    }

    /**
     * Downloads for user (the session's legajo and clave re-log in on a 401), history "s" asking
     * for the earlier sales too. On the answer the dialog closes and the result is shown. A 404
     * means the older server: its download (DescargarAsync) runs instead.
     */
    public void getData(final Activity act, final String user, final String pwd, String history, final Dialog dialog, boolean flagSincro) {
        FLAG_SINCRO = flagSincro;
        Usuario usuario = new UsuarioDao(act).get();
        usuario.setUsuario(user);
        usuario.setClave(pwd);
        try {
            post(act, RepartosApp.URL_GET_INFO, getBody(act, user, history), usuario, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    FLAG_SINCRO = false;
                    dialog.dismiss();
                    try {
                        guardar(act, entity);
                        MessageBox.showMessage("Informacion recibida con exito", act);
                    } catch (Exception e) {
                        MessageBox.show(act, "Informe", act.getString(R.string.error_carga) + ": " + e.getMessage());
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    FLAG_SINCRO = false;
                    dialog.dismiss();
                    if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                        RepartosApp.sync = "old";
                        new DescargarAsync(act, user, pwd, false).execute();
                    } else {
                        MessageBox.show(act, "Informe", getMensaje(act, error));
                    }
                }
            });
        } catch (JSONException e) {
            FLAG_SINCRO = false;
            dialog.dismiss();
        }
    }

    /**
     * Body of the download request: {username, device, history "n"|"s"}.
     */
    static JSONObject getBody(Context ctx, String user, String history) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("username", user);
        body.put("device", RepartosApp.getDevice(ctx));
        body.put("history", history);
        return body;
    }

    /**
     * Empties and refills, in one transaction, every table of TABLAS that data names (conf only
     * by clave). Each row is inserted with its keys as columns, so a key that is no column of the
     * table fails the whole download and no table changes. An answer with a "status" other than
     * "ok" is a refusal: it throws with the answer's "msg" and writes nothing.
     */
    static void guardar(Context ctx, JSONObject data) throws JSONException {
        if (!"ok".equals(data.optString("status", "ok"))) {
            throw new JSONException(data.optString("msg", data.optString("status")));
        }
        SQLiteDatabase db = new Dao(ctx).getWritableDatabase();
        db.beginTransaction();
        try {
            Iterator<String> tablas = data.keys();
            while (tablas.hasNext()) {
                String tabla = tablas.next();
                if (!TABLAS.contains(tabla)) {
                    continue;
                }
                JSONArray filas = data.getJSONArray(tabla);
                // conf also holds rows the device writes itself (versiondb, local, publica...):
                // those the answer names are replaced by clave, the others stay.
                if (!tabla.equals("conf")) {
                    db.delete(tabla, null, null);
                }
                for (int i = 0; i < filas.length(); i++) {
                    JSONObject fila = filas.getJSONObject(i);
                    if (tabla.equals("conf")) {
                        db.delete(tabla, "clave = ?", new String[]{fila.optString("clave")});
                    }
                    ContentValues cv = new ContentValues();
                    Iterator<String> columnas = fila.keys();
                    while (columnas.hasNext()) {
                        String columna = columnas.next();
                        Object valor = fila.get(columna);
                        if (valor == JSONObject.NULL) {
                            cv.putNull(columna);
                        } else if (valor instanceof Integer || valor instanceof Long) {
                            cv.put(columna, ((Number) valor).longValue());
                        } else if (valor instanceof Number) {
                            cv.put(columna, ((Number) valor).doubleValue());
                        } else {
                            cv.put(columna, valor.toString());
                        }
                    }
                    db.insertOrThrow(tabla, null, cv);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Posts body to url with the user's token (30 s timeout). A 401 logs in again at URL_AUTH, as
     * the Sync* steps do, stores the new token and retries once; a refused login fails with an
     * AuthFailureError carrying its message.
     */
    static void post(final Context ctx, final String url, final JSONObject body, final Usuario usuario,
                     final ManagerRequest.ManagerRequestEntityListener<JSONObject> listener) {
        PostRequest.PostService(ctx, url, body, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
            @Override
            public void sucess(JSONObject entity) {
                listener.sucess(entity);
            }

            @Override
            public void failed(VolleyError error) {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    login(ctx, url, body, usuario, listener);
                } else {
                    listener.failed(error);
                }
            }
        }, RequestUtil.getHeaderAuth(usuario.getToken()), true);
    }

    private static void login(final Context ctx, final String url, final JSONObject body, final Usuario usuario,
                              final ManagerRequest.ManagerRequestEntityListener<JSONObject> listener) {
        if (usuario.getId() == -1 && usuario.getUsuario() == null) {
            Empleados empleado = new EmpleadosDao(ctx).get();
            usuario.setUsuario(empleado.getLegajo());
            usuario.setClave(empleado.getClave());
        }
        try {
            JSONObject auth = new JSONObject();
            auth.put("username", usuario.getUsuario());
            auth.put("password", usuario.getClave());
            auth.put("device", RepartosApp.getDevice(ctx));
            PostRequest.PostService(ctx, RepartosApp.URL_AUTH, auth, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    if ("ok".equals(entity.optString("status"))) {
                        usuario.setToken(entity.optString("token"));
                        new UsuarioDao(ctx).update(usuario);
                        PostRequest.PostService(ctx, url, body, listener, RequestUtil.getHeaderAuth(usuario.getToken()), true);
                    } else {
                        listener.failed(new AuthFailureError("El usuario no existe o se modifico la contrase\u00f1a en la PC"));
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    listener.failed(error);
                }
            });
        } catch (JSONException e) {
            listener.failed(new VolleyError(e));
        }
    }

    /**
     * Text for a failed request: the refused re-login's own message, otherwise the server error.
     */
    static String getMensaje(Context ctx, VolleyError error) {
        if (error instanceof AuthFailureError && error.networkResponse == null && error.getMessage() != null) {
            return error.getMessage();
        }
        return ctx.getString(R.string.error_server);
    }
}
