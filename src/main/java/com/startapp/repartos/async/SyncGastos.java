/*
 * Uploads locally stored expense movements to the server one at a time and reports progress and
 * outcome to a row of an EnvioAdapter. The public constructor starts the upload at once. sync()
 * takes the next unsent record, posts it, marks it sent when the server answers ok, and calls
 * itself again until none remain; it then hands over to the "Ventas" step. A first connection
 * failure or timeout runs solucionar(), which refreshes the server addresses through a licence
 * service, sets FLAG_SOLUCIONAR and retries; a second such failure is reported as an error. An
 * HTTP 401 runs login() to renew the token before retrying.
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
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.MovGastos;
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

public class SyncGastos {

    /**
     * Cast to Activity before every message box, so the full sync flow needs an Activity here.
     */
    private Context ctx;
    private Usuario usuario;
    private EnvioAdapter adapter;
    /**
     * Row in the adapter whose text and status this upload updates.
     */
    private int position;
    /**
     * Number of expense records counted once at construction; it is not recounted while records
     * are being sent.
     */
    private int total;
    /**
     * Progress counter shown as "Gastos: index de total"; it starts at 0 and is capped at total.
     */
    private int index;
    /**
     * Becomes true once solucionar() has run, so a later connection failure or timeout ends in an
     * error instead of another recovery attempt.
     */
    private boolean FLAG_SOLUCIONAR;
    /**
     * Chooses the endpoint: true posts to URL_GASTOS, false to URL_SINCRO_REAL_TIME.
     */
    private boolean URL_LOCAL;

    public SyncGastos(EnvioAdapter adapter, int position, Context ctx, Usuario usuario, boolean URL_LOCAL) {
        this.adapter = adapter;
        this.position = position;
        this.ctx = ctx;
        this.usuario = usuario;
        MovGastosDao movGastosDao = new MovGastosDao(ctx);
        // Read before sync() so the first progress text already has the right denominator.
        this.total = movGastosDao.getTotalGastos();
        this.FLAG_SOLUCIONAR = false;
        this.URL_LOCAL = URL_LOCAL;
        // Starts the network chain inside the constructor, so every field it uses must be set
        // above this call.
        this.sync();
    }

    /**
     * Body builder only (SyncRealTime): sends nothing.
     */
    SyncGastos(Context ctx) {
        // Only ctx is set here; usuario and adapter stay null, so sync(), login() and solucionar()
        // cannot run on such an instance.
        this.ctx = ctx;
    }

    /**
     * Each call handles one record, and completion callbacks call it again; the loop ends when
     * getSync() returns a record with id -1 or when an error is shown.
     */
    private void sync() {
        try {
            MovGastosDao movGastosDao = new MovGastosDao(ctx);
            final MovGastos movGastos = movGastosDao.getSync();
            // An id of -1 means no unsent record is left.
            if (movGastos.getId() != -1) {
                if (this.total > 0) {
                    // The cap keeps the text from passing total if more records are sent than were
                    // counted, for example total 2 with a third record added later still shows "2
                    // de 2".
                    if (this.index < this.total) {
                        // With total 3, the first record shows "Gastos: 1 de 3", the second "2 de
                        // 3".
                        this.index++;
                    }
                    adapter.updateHolderText(position, "Gastos: " + this.index + " de " + this.total, this.index, this.total);
                }
                String url = "";
                // The URL is read from RepartosApp on every call, so addresses rebuilt by
                // solucionar() are used by the retry.
                if (this.URL_LOCAL) {
                    url = RepartosApp.URL_GASTOS;
                } else {
                    url = RepartosApp.URL_SINCRO_REAL_TIME;
                }

                PostRequest.PostService(ctx, url, this.getBodyGasto(movGastos, usuario.getUsuario()), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                    @Override
                    public void sucess(JSONObject result) {
                        try {
                            String status = result.getString("status");
                            // The record must be marked "S" and saved before calling sync() again;
                            // otherwise getSync() would return the same record and it would be
                            // sent over and over.
                            if (status.equals("ok")) {
                                movGastos.setSync("S");
                                MovGastosDao movGastosDao = new MovGastosDao(ctx);
                                movGastosDao.updateSync(movGastos);
                                sync();
                            } else {
                                // Both branches give the same message and the same ERROR status
                                // whether or not the response has a device field.
                                if (result.isNull("device")) {
                                    if (!((Activity) ctx).isFinishing()) {
                                        MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx
                                                .getResources().getString(R.string.error_envio_data));
                                    }
                                    adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_envio_data));
                                } else {
                                    if (!((Activity) ctx).isFinishing()) {
                                        MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx
                                                .getResources().getString(R.string.error_envio_data));
                                    }
                                    adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_envio_data));
                                }
                            }
                        } catch (JSONException e) {
                            if (!((Activity) ctx).isFinishing()) {
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx
                                        .getResources().getString(R.string.error_server));
                            }
                            adapter.updateHolder(position, "ERROR", e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void failed(VolleyError error) {
                        // The first connection failure starts recovery; once FLAG_SOLUCIONAR is
                        // set, a second one stops with an error.
                        if (error instanceof NoConnectionError) {
                            if (FLAG_SOLUCIONAR) {
                                if (!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx
                                            .getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                            } else {
                                // Marks the row as checking connectivity while solucionar() works;
                                // solucionar() clears the mark before retrying.
                                adapter.updatedHolderConectividad(true, position);
                                solucionar();

                            }
                        }
                        if (error instanceof TimeoutError) {
                            if (FLAG_SOLUCIONAR) {
                                if (!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx
                                            .getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                            } else {
                                adapter.updatedHolderConectividad(true, position);
                                solucionar();
                            }
                        }
                        // Any other Volley error ends the chain unless the server answered 401, in
                        // which case a fresh token is requested and the same record is sent again.
                        if (!(error instanceof NoConnectionError) && !(error instanceof TimeoutError)) {
                            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                                login();
                            } else {
                                if (!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx
                                            .getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                            }
                        }
                    }
                }, RequestUtil.getHeaderAuth(usuario.getToken()), true);


            } else {
                // The counter jumps to total so the row shows a complete count, such as "3 de 3",
                // even if fewer records were seen in this run.
                if (this.total > 0) {
                    this.index = this.total;
                    adapter.updateHolderText(position, "Gastos: " + this.index + " de " + this.total, this.index, this.total);
                }
                adapter.updateHolder(position, "FIN");
                // Passes control to the sales step once every expense has been sent.
                adapter.setSync("Ventas");
            }
        } catch (JSONException e) {
            if (!((Activity) ctx).isFinishing()) {
                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx
                        .getResources().getString(R.string.error_server));
            }
            adapter.updateHolder(position, "ERROR", e.getMessage());
        }
    }

    /**
     * Vuelve a autenticar al usuario y, si obtiene un token, reintenta la sincronizacion.
     */
    private void login() {
        // An id of -1 means no stored user account, so the username and password come from the
        // stored employee record instead.
        if (usuario.getId() == -1) {
            EmpleadosDao empleadosDao = new EmpleadosDao(ctx);
            Empleados empleados = empleadosDao.get();
            usuario.setUsuario(empleados.getLegajo());
            usuario.setClave(empleados.getClave());
        }
        try {
            // The login body carries the device id as well as the credentials.
            JSONObject jsonObject = this.getBodyLogin(usuario.getUsuario(), usuario.getClave());
            PostRequest.PostService(ctx, RepartosApp.URL_AUTH, jsonObject, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject result) {
                    try {
                        if (result.getString("status").equals("ok")) {
                            // The new token is saved both on the object and in the database before
                            // sync() runs, because sync() builds its auth header from
                            // usuario.getToken().
                            usuario.setToken(result.getString("token"));
                            UsuarioDao usuarioDao = new UsuarioDao(ctx);
                            usuarioDao.update(usuario);
                            sync();
                        } else {
                            adapter.updateHolder(position, "PEN");
                            if (!((Activity) ctx).isFinishing()) {
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), "El usuario no existe o se modifico la contraseña en la PC");
                            }
                            adapter.updateHolder(position, "ERROR", "El usuario no existe o se modifico la contraseña en la PC");
                        }
                    } catch (JSONException e) {
                        adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    // Any transport failure during login ends the chain without retrying.
                    adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the authentication body from the given credentials and the device id.
     */
    private JSONObject getBodyLogin(String user, String pass) throws JSONException {
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("username", user);
        jsonBody.put("password", pass);
        jsonBody.put("device", RepartosApp.getDevice(ctx));
        return jsonBody;
    }

    /**
     * The usuario parameter is the repartidor login name and is separate from the vend field,
     * which comes from RepartosApp.idUsuario.
     */
    JSONObject getBodyGasto(MovGastos movGastos, String usuario) throws JSONException {
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("fecha", movGastos.getFecha());
        // The description is fixed for every record sent from the device.
        jsonBody.put("desc", "movimiento mobile"); //descripcion
        jsonBody.put("tipog", movGastos.getGasto()); //codigo del tipo gasto
        jsonBody.put("monto", movGastos.getMonto());
        jsonBody.put("repartidor", usuario); //usuario del repartidor
        jsonBody.put("idcajadevice", movGastos.getIdcajadevice());
        jsonBody.put("device", RepartosApp.getDevice(ctx));
        // The type field tells the receiving endpoint that the record is an expense.
        jsonBody.put("type", "gastos");
        jsonBody.put("vend", RepartosApp.idUsuario);
        jsonBody.put("device", RepartosApp.getDevice(ctx));
        jsonBody.put("version_app", RepartosApp.getVersionAppCode(ctx));
        return jsonBody;
    }

    /**
     * Every path through this method ends by setting FLAG_SOLUCIONAR and calling sync(), except a
     * getLicencia reply whose status is not ok. With no network it skips the licence service and
     * retries at once, so the retry is expected to fail and show the error.
     */
    private void solucionar() {
        if (!RepartosApp.isNetworkAvailable(ctx)) {
            this.FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false, position);
            sync();
        } else {
            final LicenciasDao licenciasDao = new LicenciasDao(ctx);
            Licencias lic = licenciasDao.get();

            // A stored company id made only of digits is sent as is; any other value, including an
            // empty one, first triggers a licence lookup by device id.
            boolean isNumeric = isNumeric(lic.getEmpresa());

            if (!isNumeric) {
                this.getLicencia();
            } else {
                try {
                    JSONObject jsonObject = this.getBodySync(lic.getEmpresa());
                    // Asks the licence service for the current server addresses of this company.
                    PostRequest.PostService(ctx, "http://licencias.example:8080/PinService/webresources/getInfoToSync", jsonObject, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {

                        @Override
                        public void sucess(JSONObject result) {
                            try {
                                if (result.getString("status").equals("ok")) {
                                    String ipPublica = result.getString("ip-publica");
                                    String ipLocal = result.getString("ip-local");
                                    String context = result.getString("context-api");
                                    String ssl = result.getString("ssl");
                                    ssl = ssl.equals("N") ? "http://" : "https://";
                                    String URL_BASE = ssl + ipLocal + context;

                                    ConfDao confDao = new ConfDao(ctx);
                                    Conf ip = confDao.get("local");
                                    ip.setClave("local");
                                    ip.setValor(ipLocal);
                                    // Each Conf row is deleted and inserted again with its new
                                    // value rather than updated in place.
                                    confDao.delete(ip);
                                    confDao.insert(ip);

                                    ip = confDao.get("publica");
                                    ip.setClave("publica");
                                    ip.setValor(ipPublica);
                                    confDao.delete(ip);
                                    confDao.insert(ip);

                                    final LicenciasDao licenciasDao = new LicenciasDao(ctx);
                                    // The new base URL is saved in the licence table so it is kept
                                    // after the app restarts.
                                    licenciasDao.updateIp(URL_BASE);

                                    // All endpoint URLs are rebuilt from the new base so the
                                    // sync() retry below and any later request use the refreshed
                                    // server.
                                    RepartosApp.URL_BASE = URL_BASE;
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
                                    // A status other than ok still retries with the old addresses;
                                    // the flag makes sure a second failure is reported instead of
                                    // looping.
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
                        public void failed(VolleyError error) {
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
    }

    /**
     * Builds the body that identifies the company to the licence service.
     */
    private JSONObject getBodySync(String empresa) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("company-id", empresa);
        return json;
    }

    /**
     * Looks up the company id registered for this device and stores it in the licence table. On ok
     * it then retries sync() without calling getInfoToSync, so the server addresses are not
     * refreshed on this path.
     */
    private void getLicencia() {
        try {
            JSONObject jsonObject = this.getBodyGet();
            PostRequest.PostService(ctx, "http://licencias.example:8080/PinService/webresources/getLicenceRC", jsonObject, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject result) {
                    try {
                        if (result.getString("status").equals("ok")) {
                            Licencias licencias = new Licencias();
                            // Only the company id is set on the new Licencias object before
                            // update.
                            licencias.setEmpresa(result.getString("id"));
                            final LicenciasDao licenciasDao = new LicenciasDao(ctx);
                            licenciasDao.update(licencias);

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
                public void failed(VolleyError error) {
                    FLAG_SOLUCIONAR = true;
                    adapter.updatedHolderConectividad(false, position);
                    sync();
                }
            });
        } catch (Exception e) {
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false, position);
            sync();
        }
    }

    /**
     * The licence lookup is identified by device id alone.
     */
    private JSONObject getBodyGet() throws JSONException {
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("device", RepartosApp.getDevice(ctx));
        return jsonBody;
    }

    /**
     * Pattern.matches needs the whole string to match, so "123" is numeric, while "12a" and "" are
     * not.
     */
    private boolean isNumeric(String strNum) {
        return Pattern.matches("\\d+", strNum);
    }

}
