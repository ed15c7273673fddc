/*
 * Uploads locally stored repasos records to the server one at a time and reports progress and the
 * outcome on one EnvioAdapter row, chosen by position. Each send is started from the previous
 * success callback, so there is only one request in flight at a time. The run ends when
 * RepasosDao.getSync returns an id of -1; the row is then set to FIN and the adapter moves on to
 * "Clientes". A 401 reply goes through login(), which refreshes the token and restarts sync(). A
 * first no-connection or timeout error goes through solucionar(), which may reload the server
 * addresses before one retry; FLAG_SOLUCIONAR makes a second such error final.
 */
package com.startapp.repartos.async;

import android.app.Activity;
import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.startapp.repartos.adapter.EnvioAdapter;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.LicenciasDao;
import com.startapp.repartos.dao2.RepasosDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.Repasos;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RequestUtil;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncRepaso {

    private EnvioAdapter adapter;
    /**
     * Index of the adapter row that every progress, error and FIN update is written to.
     */
    private int position;
    private Context ctx;
    private Usuario usuario;
    /**
     * Number of records sent so far, shown as "Repasos: index de total"; starts at 0 and is kept
     * at or below total.
     */
    private int index;
    private int total;
    /**
     * Set to true once solucionar has run; from then on, no-connection and timeout errors are
     * shown as errors instead of being retried, so each instance retries at most once.
     */
    private boolean FLAG_SOLUCIONAR;
    /**
     * Chooses between the URL_REPASO and URL_SINCRO_REAL_TIME endpoints for every send.
     */
    private boolean URL_LOCAL;

    /**
     * total is read only here, so the count shown under "de" stays fixed for the whole run even
     * though records are marked as sent along the way. The constructor starts sending at once; no
     * separate start call is needed.
     */
    public SyncRepaso(EnvioAdapter adapter, int position, Context activity, Usuario usuario, boolean url_local) {
        this.adapter = adapter;
        this.position = position;
        this.ctx = activity;
        this.usuario = usuario;
        RepasosDao repasosDao = new RepasosDao(ctx);
        total = repasosDao.getTotalRepaso();
        FLAG_SOLUCIONAR = false;
        URL_LOCAL = url_local;
        sync();
    }

    /**
     * Body builder only (SyncRealTime): sends nothing.
     */
    SyncRepaso(Context ctx) {
        // Only ctx is set, so getRepasoSync is the one method that works on such an instance,
        // since it reads nothing else from the object.
        this.ctx = ctx;
    }

    private void sync(){
        try {
            // An id of -1 means no unsent record is left; it selects the finishing branch below.
            final Repasos cnov = new RepasosDao(ctx).getSync();
            if(cnov.getId() != -1 ){
                if(total > 0){
                    // The cap matters because a retry sends the same record again and runs this
                    // step again. With total 3, a record sent a second time after solucionar would
                    // otherwise show "4 de 3"; here it stays at "3 de 3".
                    if(index < total){
                        index = index + 1;
                    }
                    adapter.updateHolderText(position,"Repasos: "+index+" de "+total, index,total);
                }

                // The URL is read from the RepartosApp static fields on each call, so addresses
                // rewritten by solucionar are used by the retry.
                String url = URL_LOCAL ? RepartosApp.URL_REPASO : RepartosApp.URL_SINCRO_REAL_TIME;

                // The header carries usuario's current token, so a token saved by login() is used
                // on the sync() that follows it.
                PostRequest.PostService(ctx, url, getRepasoSync(ctx,cnov), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                    @Override
                    public void sucess(JSONObject entity) {
                        try {

                            // The flag is set on the in-memory record before the status check, but
                            // it is only saved in the ok branch; on any other reply nothing is
                            // stored.
                            cnov.setSincronizado("S");
                            if(entity.getString("status").equals("ok")){
                                RepasosDao repasosDao = new RepasosDao(ctx);
                                repasosDao.updateSync(cnov);
                                // Moves on to the next record; this depends on updateSync having
                                // saved this one as sent, so that getSync no longer returns it.
                                sync();
                            }else{
                                // A non-null "device" key in a non-ok reply is shown as a disabled
                                // device; any other non-ok reply gets the generic send error. In
                                // both cases the row ends in ERROR and no further records are
                                // sent.
                                if(!entity.isNull("device")){
                                    // ctx is cast to Activity here and throughout, so the context
                                    // given to the public constructor must be an Activity; the
                                    // dialog is skipped if that Activity is closing.
                                    if(!((Activity) ctx).isFinishing()) {
                                        MessageBox.show(ctx, SyncRepaso.this.ctx.getResources().getString(R.string.app_name), "Dispositivo No Habilitado");
                                    }
                                    SyncRepaso.this.adapter.updateHolder(SyncRepaso.this.position,"ERROR","Dispositivo No Habilitado");
                                }else{
                                    if(!((Activity) ctx).isFinishing()) {
                                        MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_envio_data));
                                    }
                                    SyncRepaso.this.adapter.updateHolder(SyncRepaso.this.position,"ERROR",ctx.getResources().getString(R.string.error_envio_data));
                                }
                            }
                        } catch (JSONException e) {
                            if(!((Activity) ctx).isFinishing()) {
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                            }
                            SyncRepaso.this.adapter.updateHolder(SyncRepaso.this.position,"ERROR",e.getMessage());
                        }
                    }

                    @Override
                    public void failed(VolleyError entity) {


                        // The checks below are not exclusive. A no-connection or timeout error is
                        // retried once through solucionar, or reported if the retry is already
                        // used. An error with an HTTP response is handled by status code. Any
                        // other error gets the generic server error, and the else-if keeps the
                        // first two error types out of that last branch.
                        if (entity instanceof NoConnectionError) {
                            if (FLAG_SOLUCIONAR) {
                                if(!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }

                                SyncRepaso.this.adapter.updateHolder(SyncRepaso.this.position,"ERROR",ctx.getResources().getString(R.string.error_server));
                            } else {
                                // Shows the connectivity indicator on the row while solucionar
                                // runs; each way out of solucionar clears it with false.
                                SyncRepaso.this.adapter.updatedHolderConectividad(true, SyncRepaso.this.position);
                                solucionar();
                            }
                        }
                        if (entity instanceof TimeoutError) {
                            if (FLAG_SOLUCIONAR) {
                                if(!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                SyncRepaso.this.adapter.updateHolder(SyncRepaso.this.position,"ERROR",ctx.getResources().getString(R.string.error_server));
                            } else {
                                SyncRepaso.this.adapter.updatedHolderConectividad(true, SyncRepaso.this.position);
                                solucionar();
                            }
                        }

                        if (entity.networkResponse != null) {
                            // 401 leads to a new login and a full sync() restart; any other HTTP
                            // status ends the row in ERROR.
                            if (entity.networkResponse.statusCode == 401) {
                                login();
                            } else {
                                if(!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                SyncRepaso.this.adapter.updateHolder(SyncRepaso.this.position,"ERROR",ctx.getResources().getString(R.string.error_server));

                            }
                        } else if (!(entity instanceof NoConnectionError) && !(entity instanceof TimeoutError)) {
                            if(!((Activity) ctx).isFinishing()) {
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                            }
                            SyncRepaso.this.adapter.updateHolder(SyncRepaso.this.position,"ERROR",ctx.getResources().getString(R.string.error_server));
                        }
                    }
                },RequestUtil.getHeaderAuth(usuario.getToken()),true);
            }else{
                // Forces the counter to total so the row reads complete at the end, for example "3
                // de 3" even if the counter had not reached total.
                if(total > 0 ) {
                    index = total;
                    adapter.updateHolderText(position, "Repasos: " + index + " de " + total, index, total);
                }
                adapter.updateHolder(position,"FIN");
                // Hands control to the next sync stage, named "Clientes".
                adapter.setSync("Clientes");
            }
        } catch (JSONException e) {
            if(!((Activity) ctx).isFinishing()) {
                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
            }
            adapter.updateHolder(position,"ERROR",e.getMessage());
            e.printStackTrace();
        }
    }

    private void login(){

        // An id of -1 means no stored user, so the credentials are taken from the Empleados record
        // instead.
        if(usuario.getId() == -1){
            EmpleadosDao dao = new EmpleadosDao(ctx);
            Empleados empleados = dao.get();
            usuario.setUsuario(empleados.getLegajo());
            usuario.setClave(empleados.getClave());
        }

        try {
            PostRequest.PostService(ctx, RepartosApp.URL_AUTH, getBodyLogin(usuario.getUsuario(), usuario.getClave()), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    try {
                        // On success the new token is saved through UsuarioDao and sync() runs
                        // again with that token. On a non-ok reply the row is set to PEN and then
                        // to ERROR with the credentials message, which is where it ends.
                        if(entity.getString("status").equals("ok")){
                            usuario.setToken(entity.getString("token"));
                            UsuarioDao usuarioDao = new UsuarioDao(ctx);
                            usuarioDao.update(usuario);
                            sync();
                        }else{
                            adapter.updateHolder(position, "PEN");
                            if(!((Activity) ctx).isFinishing()) {
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), "El usuario no existe o se modifico la contrase\u00f1a en la PC");
                            }
                            adapter.updateHolder(position, "ERROR", "El usuario no existe o se modifico la contrase\u00f1a en la PC");
                        }
                    } catch (JSONException e) {
                        adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError entity) {
                    adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Login body: username, password and this device's identifier.
     */
    private JSONObject getBodyLogin(String us, String pwd) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("username",us);
        body.put("password",pwd);
        body.put("device",RepartosApp.getDevice(ctx));
        return body;
    }

    /**
     * Returns an empty object when cnov has id -1. The "device" key is written twice;
     * JSONObject.put replaces the earlier value, so the value computed from the field ctx is the
     * one sent. "vend" comes from the static RepartosApp.idUsuario, not from the usuario field.
     */
    JSONObject getRepasoSync(Context context, Repasos cnov) throws JSONException {
        JSONObject body = new JSONObject();
        if(cnov.getId() != -1) {
            body.put("cliente", cnov.getId_cliente());
            body.put("fecha", cnov.getFecha());
            body.put("obs", cnov.getObs());
            body.put("device", RepartosApp.getDevice(context));
            body.put("type", "repasos");
            body.put("codigo", cnov.getCodigo());
            body.put("vend",RepartosApp.idUsuario);
            body.put("device", RepartosApp.getDevice(ctx));
            body.put("version_app", RepartosApp.getVersionAppCode(ctx));
        }
        return body;
    }

    private void solucionar(){
        // With no network there is nothing to look up, so the one retry is used at once and sync()
        // runs again with the flag set.
        if (!RepartosApp.isNetworkAvailable(ctx)) {
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false, position);
            sync();
            return;
        }

        LicenciasDao dao = new LicenciasDao(ctx);
        Licencias lic = dao.get();
        // Pattern.matches must match the whole string, so "123" goes to the address lookup, while
        // "" or "12a" first fetches the licence by device.
        if(!isNumeric(lic.getEmpresa())){
            getLicencia();
        }else {
            try {
                // In this branch every path, whether an ok reply, a non-ok reply, a parse error, a
                // network failure or a failure to build the body, sets the flag, clears the
                // indicator and calls sync() once.
                PostRequest.PostService(ctx, "http://licencias.example:8080/PinApp/webresources/getInfoToSync", getBodySync(lic.getEmpresa()), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                    @Override
                    public void sucess(JSONObject entity) {
                        try {
                            if (entity.getString("status").equals("ok")) {

                                String ip = entity.getString("ip-publica");
                                String ipLocal = entity.getString("ip-local");
                                String context_api = entity.getString("context-api");
                                String dir = entity.getString("ssl").equals("N") ? "http://" : "https://";
                                String url = dir + ipLocal + context_api;

                                // Each Conf key is replaced by a delete and then an insert, with
                                // clave set on the object before both calls.
                                ConfDao confDao = new ConfDao(ctx);
                                Conf local = confDao.get("local");
                                local.setClave("local");
                                local.setValor(ipLocal);
                                confDao.delete(local);
                                confDao.insert(local);

                                local = confDao.get("publica");
                                local.setClave("publica");
                                local.setValor(ip);
                                confDao.delete(local);
                                confDao.insert(local);

                                LicenciasDao dao1 = new LicenciasDao(ctx);
                                dao1.updateIp(url);

                                // These static endpoints are shared by the whole app, so every
                                // later request uses the new base, not only this sync. URL_REPASO
                                // and URL_SINCRO_REAL_TIME are among them, so the retry in sync()
                                // picks up the change.
                                RepartosApp.URL_BASE = url;
                                RepartosApp.URL_LOGIN_USER = RepartosApp.URL_BASE + "Login";
                                RepartosApp.URL_GET = RepartosApp.URL_BASE + "GetRepartos";
                                RepartosApp.URL_SINC = RepartosApp.URL_BASE + "PutRepartos";
                                RepartosApp.URL_API = RepartosApp.URL_BASE + "webresources/";
                                RepartosApp.URL_AUTH = RepartosApp.URL_BASE + "AuthenticationEndpointServlet";
                                RepartosApp.URL_ENVIO = RepartosApp.URL_BASE + "addDeviceInfoServlet";
                                RepartosApp.URL_REPASO = RepartosApp.URL_BASE + "addRepasoServlet";
                                RepartosApp.URL_GET_INFO = RepartosApp.URL_BASE + "get";
                                RepartosApp.URL_UPDATE_CLIENTE = RepartosApp.URL_BASE + "updatecliente";
                                RepartosApp.URL_ADDPEDIDO = RepartosApp.URL_BASE + "addPedidoStockRepartidor";
                                RepartosApp.URL_GASTOS = RepartosApp.URL_BASE + "addGastosService";
                                RepartosApp.URL_SINCRO_REAL_TIME = RepartosApp.URL_BASE + "sincroTiempoRealVenta";
                                RepartosApp.URL_UPDATE_REAL_TIME = RepartosApp.URL_BASE + "ruta_online";
                                RepartosApp.URL_GET_PAGO_UNIDAD = RepartosApp.URL_BASE + "get_info_items_adeudados_unidad";

                                FLAG_SOLUCIONAR = true;
                                adapter.updatedHolderConectividad(false, position);
                                sync();

                            } else {
                                FLAG_SOLUCIONAR = true;
                                adapter.updatedHolderConectividad(false, position);
                                sync();
                            }
                        } catch (JSONException e) {
                            FLAG_SOLUCIONAR = true;
                            adapter.updatedHolderConectividad(false, position);
                            sync();
                        }
                    }

                    @Override
                    public void failed(VolleyError volleyError) {
                        FLAG_SOLUCIONAR = true;
                        adapter.updatedHolderConectividad(false, position);
                        sync();
                    }
                });
            } catch (JSONException e) {
                FLAG_SOLUCIONAR = true;
                adapter.updatedHolderConectividad(false, position);
                sync();
            }
        }
    }

    /**
     * Address lookup body, holding only the numeric company id.
     */
    private JSONObject getBodySync(String id) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("company-id",id);
        return body;
    }

    /**
     * Fetches the licence for this device. On an ok reply it saves the returned id as empresa and
     * retries. A parse error or a network failure also retries. A non-ok status does not call
     * sync(), so the row stays as it was.
     */
    private void getLicencia(){
        try {
            PostRequest.PostService(ctx,"http://licencias.example:8080/PinApp/webresources/getLicenceRC", getBodyGet(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    try {
                        if(entity.getString("status").equals("ok")){
                            Licencias lic  = new Licencias();
                            lic.setEmpresa(entity.getString("id"));
                            new LicenciasDao(ctx).update(lic);
                            FLAG_SOLUCIONAR = true;
                            adapter.updatedHolderConectividad(false,position);
                            sync();
                        }
                    } catch (JSONException e) {
                        FLAG_SOLUCIONAR = true;
                        adapter.updatedHolderConectividad(false,position);
                        sync();
                    }
                }

                @Override
                public void failed(VolleyError entity) {
                    FLAG_SOLUCIONAR = true;
                    adapter.updatedHolderConectividad(false,position);
                    sync();
                }
            });
        } catch (Exception e) {
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false,position);
            sync();
        }
    }

    /**
     * Licence request body, holding only this device's identifier.
     */
    private JSONObject getBodyGet() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("device", RepartosApp.getDevice(ctx));
        return body;
    }

    private boolean isNumeric(String str) {
        return Pattern.matches("\\d+", str);
    }
}
