/*
 * Uploads locally stored work orders to the server one at a time and reports progress through an
 * EnvioAdapter row. The constructor counts pending orders and calls sync(), which loads the next
 * pending order, builds its JSON payload (items, equipment and complaint note), posts it, and on
 * an "ok" reply marks it synced and calls itself again. Every network callback re-enters sync(),
 * so the loop runs through asynchronous callbacks rather than a plain loop. On a connection error
 * or timeout, solucionar() refreshes the server addresses from the license service once and
 * retries. A 401 reply makes login() fetch a new token before retrying, and the callbacks share
 * the fields FLAG_SOLUCIONAR, index and usuario.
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
import com.startapp.repartos.dao2.EquipoClienteDao;
import com.startapp.repartos.dao2.EquipoSerieDao;
import com.startapp.repartos.dao2.EquiposDao;
import com.startapp.repartos.dao2.ItemOtDao;
import com.startapp.repartos.dao2.LicenciasDao;
import com.startapp.repartos.dao2.OtDao;
import com.startapp.repartos.dao2.ReclamosObsDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.EquipoCliente;
import com.startapp.repartos.model.EquipoSerie;
import com.startapp.repartos.model.Equipos;
import com.startapp.repartos.model.ItemOt;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.Ot;
import com.startapp.repartos.model.ReclamosObs;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RequestUtil;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncOt {

    private Context ctx;
    private EnvioAdapter adapter;
    private int position;
    private Usuario usuario;
    private int index;
    private int total;
    /**
     * Set false by the constructor and set true by solucionar() and getLicencia() before they
     * retry; once true, a connection error or timeout ends with an error row instead of another
     * repair attempt, and nothing in this class sets it back to false.
     */
    private boolean FLAG_SOLUCIONAR;
    /**
     * True sends orders to URL_OT and false to URL_SINCRO_REAL_TIME; the static field is read anew
     * on each sync() call, so addresses rebuilt by solucionar() apply to the retry.
     */
    private boolean URL_LOCAL;

    /**
     * ctx must be an Activity, because every callback casts it to Activity. total is read once
     * here, so the progress denominator stays fixed while orders are synced, and the first upload
     * starts as soon as the object is built.
     */
    public SyncOt(EnvioAdapter adapter, int position, Context ctx, Usuario usuario, boolean URL_LOCAL) {
        this.adapter = adapter;
        this.position = position;
        this.ctx = ctx;
        this.usuario = usuario;
        this.total = new OtDao(this.ctx).getTotalSync();
        this.FLAG_SOLUCIONAR = false;
        this.URL_LOCAL = URL_LOCAL;
        sync();
    }

    private void sync() {
        final Ot ot = new OtDao(ctx).getSync();
        RepartosApp.setLoge("total", total);
        // An order with id -1 means nothing is left to send, which takes the else branch that
        // closes the row with "FIN".
        if(ot.getId() != -1) {
            if(total>0) {
                // Retries after solucionar() or login() re-enter sync() for the same order and
                // would count it again; the cap keeps the label from going past the total. Example
                // with total 2: index goes 1, then 2, and a retry of the second order leaves it at
                // 2 instead of 3.
                if(index < total)
                    index++;
                adapter.updateHolderText(position, "Ordenes: " + index + " de " + total, index, total);
            }
            // The endpoint is chosen only after any address rewrite by solucionar(), so a retry
            // uses the new host.
            String url = RepartosApp.URL_OT;
            if(!URL_LOCAL)
                url = RepartosApp.URL_SINCRO_REAL_TIME;
            try {
                PostRequest.PostService(ctx, url, getOrdenSync(ot), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                    @Override
                    public void sucess(JSONObject response) {
                        try {
                            // An "error" status stops the chain: the row turns to ERROR and no
                            // later order is sent in this run.
                            if (response.getString("status").equals("error")) {
                                // The dialog is shown only while the Activity is not finishing, so
                                // no dialog is attached to a closing screen; the row is updated
                                // either way.
                                if(!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name),
                                            ctx.getResources().getString(R.string.error_envio_data));
                                }
                                adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_envio_data));
                            } else {
                                if (response.getString("status").equals("ok")) {
                                    // The order is marked "S" and stored before the recursive
                                    // call, and the chain goes on until getSync returns an order
                                    // with id -1.
                                    ot.setSincro("S");
                                    new OtDao(ctx).updateSync(ot);
                                    sync();
                                } else {
                                    // For any status other than "ok" or "error", a null "device"
                                    // field gives the generic send error and a present one gives
                                    // the device-not-enabled message.
                                    if(response.isNull("device")) {
                                        if(!((Activity) ctx).isFinishing()) {
                                            MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_envio_data));
                                        }
                                        adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_envio_data));
                                    } else {
                                        if(!((Activity) ctx).isFinishing()) {
                                            MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), "Dispositivo No Habilitado");
                                        }
                                        adapter.updateHolder(position, "ERROR", "Dispositivo No Habilitado");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            if(!((Activity) ctx).isFinishing()) {
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                            }
                            adapter.updateHolder(position, "ERROR", e.getMessage());
                        }
                    }

                    @Override
                    public void failed(VolleyError volleyError) {
                        // On the first connection failure the row shows a connectivity state and
                        // solucionar() gets one chance to recover; once FLAG_SOLUCIONAR is set,
                        // the same error ends the run.
                        if(volleyError instanceof NoConnectionError) {
                            if (FLAG_SOLUCIONAR) {
                                if(!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                            } else {
                                adapter.updatedHolderConectividad(true, position);
                                solucionar();
                            }
                        }
                        if(volleyError instanceof TimeoutError) {
                            if(FLAG_SOLUCIONAR) {
                                if (!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                            } else {
                                adapter.updatedHolderConectividad(true, position);
                                solucionar();
                            }
                        }
                        // A reply with an HTTP status is handled here: 401 starts login(), which
                        // retries this order with a new token, and any other code ends the run
                        // with a server error.
                        if(volleyError.networkResponse != null) {
                            if(volleyError.networkResponse.statusCode == 401) {
                                login();
                            } else {
                                if(!((Activity) ctx).isFinishing()) {
                                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                                }
                                adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                            }
                        } else if(!(volleyError instanceof NoConnectionError) && !(volleyError instanceof TimeoutError)) {
                            if(!((Activity) ctx).isFinishing()) {
                                MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name), ctx.getResources().getString(R.string.error_server));
                            }
                            adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                        }
                    }
                }, RequestUtil.getHeaderAuth(usuario.getToken()), true);
            } catch (JSONException e) {
                if(!((Activity) ctx).isFinishing()) {
                    MessageBox.show(ctx, ctx.getResources().getString(R.string.app_name),ctx.getResources().getString(R.string.error_server));
                }
                adapter.updateHolder(position, "ERROR", e.getMessage());
                e.printStackTrace();
            }
        } else {
            // The count is set to the total so the finished row reads, for example, "Ordenes: 3 de
            // 3" even if retries had changed index.
            if (total>0) {
                index = total;
                adapter.updateHolderText(position, "Ordenes: " + index + " de " + total,index, total);
            }
            adapter.updateHolder(position, "FIN");
            adapter.setSync("Nueva información");

        }
    }

    /**
     * Returns an empty object for an order with id -1; sync() only calls this after checking the
     * id, so the full payload is always built there.
     */
    private JSONObject getOrdenSync(Ot ot) throws JSONException {
        JSONObject object = new JSONObject();
        if(ot.getId() != -1) {
            object.put("id", ot.getId());
            object.put("fecha", ot.getFecha());
            object.put("cliente", ot.getCliente());
            object.put("prioridad", ot.getPrioridad());
            object.put("problema", ot.getProblema());
            object.put("turno", ot.getTurno());
            object.put("comentario", ot.getComentario());
            object.put("estado", ot.getEstado());
            object.put("empleado", ot.getEmpleado());
            object.put("device", ot.getDevice());
            object.put("reclamo", ot.getReclamo());
            object.put("latitud", ot.getLatitud());
            object.put("longitud", ot.getLongitud());
            object.put("atencion", ot.getFecha_atencion());
            // Nests each work item with its equipment details, so one request carries the whole
            // order.
            object.put("items", getItems(ot));
            object.put("reclamo_obs", getReclamoObs(ot.getReclamo()));
            object.put("type", "ot");
            // "vend" comes from the app-wide RepartosApp.idUsuario, not from the usuario field
            // that holds the token.
            object.put("vend", RepartosApp.idUsuario);
            object.put("version_app", RepartosApp.getVersionAppCode(ctx));
        }
        return object;
    }

    /**
     * Gives an empty JSON object when there is no pending note for the complaint, so the
     * "reclamo_obs" key is always present.
     */
    private JSONObject getReclamoObs(int reclamo) throws JSONException {
        ReclamosObs obs = new ReclamosObsDao(ctx).getSync(reclamo);
        JSONObject object = new JSONObject();
        if(obs != null) {
            object.put("obs", obs.getObs());
            object.put("fecha", obs.getFecha());
            object.put("empleado", obs.getEmpleado());
            object.put("sincro", obs.getSincro());
        }
        return object;
    }

    /**
     * Loads the order's items by order id; each one gets its serial equipment, and its client link
     * is looked up from the item's serial id together with the order's client. An order with no
     * items sends an empty array.
     */
    private JSONArray getItems(Ot ot) throws JSONException {
        List<ItemOt> items = new ItemOtDao(ctx).get(ot.getId());
        JSONArray array = new JSONArray();
        for (ItemOt item : items) {
            JSONObject object = new JSONObject();
            object.put("orden", item.getOt());
            object.put("mobra", item.getMano_obra());
            object.put("obs", item.getObs());
            object.put("equiposerie", getEquipoSerie(item.getEquiposerie()));
            object.put("equipocliente", getEquipoCliente(item.getEquiposerie(), ot.getCliente()));
            object.put("precio", item.getPrecio());
            array.put(object);
        }
        return array;
    }

    /**
     * An id of -1 from the DAO means no such serial and gives an empty object.
     */
    private JSONObject getEquipoSerie(int id) throws JSONException {
        EquipoSerie equipoSerie = new EquipoSerieDao(ctx).get(id);
        JSONObject object = new JSONObject();
        if(equipoSerie.getId() != -1) {
            object.put("id", equipoSerie.getId());
            object.put("equipo", equipoSerie.getEquipo());
            object.put("alta", equipoSerie.getFechaAlta());
            object.put("serie", equipoSerie.getSerie());
            object.put("estado", equipoSerie.getEstado());
            object.put("producto", equipoSerie.getIdProducto());
            object.put("sincro", equipoSerie.getSincro());
            object.put("accion", equipoSerie.getAccion());
            Equipos equipos = new EquiposDao(ctx).get(equipoSerie.getEquipo());
            JSONObject object1 = new JSONObject();
            if(equipos != null) {
                object1.put("id", equipos.getId());
                object1.put("marca", equipos.getMarca());
                object1.put("modelo", equipos.getModelo());
                object1.put("sincro", equipos.getSincro());
                object1.put("accion", equipos.getAccion());
            }
            // Replaces the numeric "equipo" value put above with a nested object holding the
            // equipment's brand and model, or an empty object when no equipment row is found.
            object.put("equipo", object1);
        }
        return object;
    }

    /**
     * Looks up the client-equipment link by serial and client; an id of -1 gives an empty object.
     */
    private JSONObject getEquipoCliente(int equipoSerie, int cliente) throws JSONException {
        EquipoCliente equipo = new EquipoClienteDao(ctx).get(equipoSerie, cliente);
        JSONObject object = new JSONObject();
        if(equipo.getId() != -1) {
            object.put("id", equipo.getId());
            object.put("cliente", cliente);
            object.put("id", equipo.getId());
            object.put("equiposerie", equipoSerie);
            object.put("contrato", equipo.getContrato());
            object.put("comodato", equipo.getComodato());
            object.put("sincro", equipo.getSincro());
            object.put("accion", equipo.getAccion());
        }
        return object;
    }

    // Refreshes the server addresses from the license service and retries the sync
    private void solucionar() {
        // With no network there is no point asking the license service, so the flag is set and
        // sync() retries; a second connection failure then ends the run with a server error.
        if(!RepartosApp.isNetworkAvailable(ctx)) {
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false, position);
            sync();
        } else {
            Licencias licencias = new LicenciasDao(ctx).get();
            // Pattern.matches needs the whole string to be digits, so a blank or alphanumeric
            // company id first goes through getLicencia(). That path re-enters sync() directly,
            // without the address refresh below.
            if(!isNumeric(licencias.getEmpresa())) {
                getLicencia();
            } else {
                try {
                    String URL_SYNC_DATA = "http://licencias.example:8080/licencias/webresources/getInfoToSync";
                    PostRequest.PostService(ctx, URL_SYNC_DATA, getBodySync(licencias.getEmpresa()), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                        @Override
                        public void sucess(JSONObject response) {
                            try {
                                if(response.getString("status").equals("ok")) {
                                    String publica = response.getString("ip-publica");
                                    String local = response.getString("ip-local");
                                    String api = response.getString("context-api");
                                    String http = "https://";
                                    if(response.getString("ssl").equals("N"))
                                        http = "http://";
                                    String URL_BASE = http + local + api;

                                    // Each key row is replaced by a delete followed by an insert,
                                    // after setting the key and new value on the object read for
                                    // that key.
                                    ConfDao confDao = new ConfDao(ctx);
                                    Conf conf = confDao.get("local");
                                    conf.setClave("local");
                                    conf.setValor(local);
                                    confDao.delete(conf);
                                    confDao.insert(conf);

                                    conf = confDao.get("publica");
                                    conf.setClave("publica");
                                    conf.setValor(publica);
                                    confDao.delete(conf);
                                    confDao.insert(conf);

                                    // Stores the rebuilt base URL in the licence record as well as
                                    // in the static fields below.
                                    new LicenciasDao(ctx).updateIp(URL_BASE);

                                    // Every endpoint is the base plus a suffix with no separator
                                    // added, so the trailing slash must come from the API context
                                    // in the reply.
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
                                    RepartosApp.URL_OT = RepartosApp.URL_BASE + "ot";
                                    RepartosApp.URL_SINCRO_REAL_TIME = RepartosApp.URL_BASE + "sincroTiempoRealVenta";
                                    RepartosApp.URL_UPDATE_REAL_TIME = RepartosApp.URL_BASE + "ruta_online";

                                    RepartosApp.URL_GET_PAGO_UNIDAD = RepartosApp.URL_BASE + "get_info_items_adeudados_unidad";

                                    // The flag is set before the retry, so a further connection
                                    // failure on the new address ends the run instead of looping
                                    // back here.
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
    }

    /**
     * The license service takes the company id under the key "company-id".
     */
    private JSONObject getBodySync(String id) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("company-id", id);
        return object;
    }

    /**
     * Asks the license service which company this device belongs to. On "ok" it stores the
     * returned id as the company, then retries the order with FLAG_SOLUCIONAR set.
     */
    private void getLicencia() {
        try {
            String URL_GET = "http://licencias.example:8080/licencias/webresources/getLicenceRC";
            PostRequest.PostService(ctx, URL_GET, getBodyGet(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject response) {
                    try {
                        if(response.getString("status").equals("ok")) {
                            Licencias licencias = new Licencias();
                            licencias.setEmpresa(response.getString("id"));
                            new LicenciasDao(ctx).update(licencias);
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
        } catch (Exception e) {
            FLAG_SOLUCIONAR = true;
            adapter.updatedHolderConectividad(false, position);
            sync();
        }
    }

    /**
     * Identifies the device by RepartosApp.getDevice, the same value sent in the login body.
     */
    private JSONObject getBodyGet() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("device", RepartosApp.getDevice(ctx));
        return object;
    }

    /**
     * True only when the whole string is one or more ASCII digits; an empty string gives false.
     */
    private boolean isNumeric(String string) {
        return Pattern.matches("\\d+",string);
    }

    private void login() {
        // A user with id -1 takes the stored employee's legajo and password as login credentials.
        if(usuario.getId() == -1) {
            Empleados empleados = new EmpleadosDao(ctx).get();
            usuario.setUsuario(empleados.getLegajo());
            usuario.setClave(empleados.getClave());
        }

        try {
            JSONObject body = getBodyLogin(usuario.getUsuario(), usuario.getClave());
            PostRequest.PostService(ctx, RepartosApp.URL_AUTH, body, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {

                @Override
                public void sucess(JSONObject response) {
                    try {
                        if (response.getString("status").equals("ok")) {
                            // The new token is saved on the shared usuario and persisted, then
                            // sync() resends the same pending order, whose header is built from
                            // this token.
                            usuario.setToken(response.getString("token"));
                            new UsuarioDao(ctx).update(usuario);
                            sync();
                        } else {
                            // The row is first set to "PEN" and then to ERROR with the credentials
                            // message, so the run stops at this order.
                            adapter.updateHolder(position, "PEN");
                            if(!((Activity) ctx).isFinishing()) {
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
                    adapter.updateHolder(position, "ERROR", ctx.getResources().getString(R.string.error_server));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The login body carries the username, the password and the device id.
     */
    private JSONObject getBodyLogin(String usuario, String clave) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("username", usuario);
        body.put("password", clave);
        body.put("device", RepartosApp.getDevice(ctx));
        return body;
    }
}
