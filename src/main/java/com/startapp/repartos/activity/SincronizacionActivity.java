/*
 * Runs the synchronisation screen: a two-row list where row 0 starts a download from the server
 * and row 1 checks for pending local data and then opens EnviarInfoActivity. The class also holds
 * an upload chain in which sync() posts one pending record per call, sales or new clients first,
 * then a repaso, then a client update, then a gasto. When the server answers "ok", sync() marks
 * that record synchronized and calls itself again, until nothing is pending. A 401 reply goes to
 * login(), which stores a fresh token and restarts sync(). The static FLAG_SINCRO keeps back and
 * up navigation from closing the screen while a download runs.
 */
package com.startapp.repartos.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.startapp.repartos.adapter.DrawerAdapter;
import com.startapp.repartos.async.DescargarAsync;
import com.startapp.repartos.async.Download;
import com.startapp.repartos.async.EnviarAsync;
import com.startapp.repartos.dao.ClienteAbonoDao;
import com.startapp.repartos.dao.ClientesAllDao;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.StockClienteAllDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.dao.TalonariosDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.dao.VisitasDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.LogsDao;
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.dao2.RepasosDao;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Logs;
import com.startapp.repartos.model.MovGastos;
import com.startapp.repartos.model.Repasos;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.model.Visita;
import com.startapp.repartos.services.GetDataRequest;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RequestUtil;
import com.startapp.repartos.utils.RowView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SincronizacionActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Holds this activity so the anonymous listeners below can reach it as a Context; inside those
     * listeners "this" would be the listener itself.
     */
    private Activity ctx;
    /**
     * Progress dialog created in onItemClick for the download and handed to Download.getData
     * together with the user credentials.
     */
    private Dialog dialog;
    private ProgressDialog pd;
    /**
     * Set to false on each path where a send step fails, is rejected by the server, or hands off
     * to login().
     */
    boolean FLAG_CONTINUE = true;
    /**
     * Talonarios go out only with the first sale sent by this activity instance. sync() sets
     * this to true once the server accepts that sale, so later sales in the same run leave them out.
     */
    boolean FLAG_TALONARIO = false;
    /**
     * Created by callGetData. Back and up navigation read its isFLAG_SINCRO() to decide whether
     * the screen may close.
     */
    private Download download;

    /**
     * Static, so the value is shared by every instance of this activity. callGetData sets it to
     * true, and the screen only finishes while it is false.
     */
    public static boolean FLAG_SINCRO = false;
    /**
     * Sent to Download as "s" when the local sales table is empty and as "n" otherwise.
     * callGetData resets it on each call.
     */
    String history = "n";

    //DEFINICION DE LAS VISTAS
    @BindView(R.id.progress_load)
    ProgressBar progressBar;

    /**
     * Shows the two sync rows. Their positions decide what onItemClick does.
     */
    @BindView(R.id.LstSincro)
    ListView lista;

    /**
     * API level read from the "versionapi" config entry. It is 0 when that entry is missing (id
     * -1) or empty. A non-numeric stored value makes parseInt throw and stops onCreate.
     */
    private int version;

    /**
     * Builds the receive/send list, then loads the API level that sync() uses to decide whether
     * gastos are sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sincronizacion);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        // Has to run after setContentView and before lista or progressBar are used, since it fills
        // those bound fields from the inflated layout.
        ButterKnife.bind(this);

        ctx = this;
        // Taps on the rows arrive in onItemClick, which this class implements.
        lista.setOnItemClickListener(this);

        List<RowView> listD = new ArrayList<>();

        RowView rowRecibir = new RowView();
        rowRecibir.setText("Recibir Información");
        rowRecibir.setIdDrawlable(getResources().getDrawable(R.mipmap.ic_download));

        RowView rowEnviar = new RowView();
        rowEnviar.setText("Enviar Información");
        rowEnviar.setIdDrawlable(getResources().getDrawable(R.mipmap.ic_upload));

        listD.add(rowRecibir);
        listD.add(rowEnviar);

        // The order in which the rows were added fixes their positions: receive is 0 and send is
        // 1, matching the cases in onItemClick.
        DrawerAdapter adapter = new DrawerAdapter(this, listD, R.layout.item_drawer, RepartosApp.fontOpenSansRegular, Color.BLACK);
        lista.setAdapter(adapter);

        ConfDao dao = new ConfDao(this);
        Conf versionapi = dao.get("versionapi");

        // A missing entry (id -1) or an empty value gives 0. Otherwise the stored text is parsed:
        // for example, "21" gives 21, which lets sync() post gastos, while "20" makes sync()
        // ignore them.
        if (versionapi.getId() == -1 || "".equals(versionapi.getValor())) {
            version = 0;
        } else {
            version = Integer.parseInt(versionapi.getValor());
        }

        // The bar stays hidden until something shows it; the pingGet failure paths hide it again.
        progressBar.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow follows the same rule as the back key: the screen closes only when
        // no download is running.
        switch (item.getItemId()) {
            case android.R.id.home:
                // When no download was started in this instance, the static flag keeps whatever
                // value it already has.
                if (download != null) {
                    FLAG_SINCRO = download.isFLAG_SINCRO();
                }

                if (!FLAG_SINCRO) {
                    finish();
                }
                // Returns true even when the screen stays open, so the press counts as handled and
                // is not passed to the superclass.
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the back key closes the screen only through
        // finish() when FLAG_SINCRO is false.
        if (download != null) {
            FLAG_SINCRO = download.isFLAG_SINCRO();
        }

        if (!FLAG_SINCRO) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;

        switch (position) {
            case 0:
                // The dialog is shown before the download starts, and the same dialog object is
                // passed on to Download through callGetData.
                dialog = RepartosApp.getProgress(this);
                dialog.show();

                // Posting to a Handler built on the main thread puts callGetData on the main
                // message queue. It runs after this click callback returns, which gives the dialog
                // a chance to draw first.
                new Handler().post(new Runnable() {
                    public void run() {
                        callGetData();
                    }
                });
                break;
            case 1:
                // The check ignores case, so "Demo" or "DEMO" is blocked as well.
                if (RepartosApp.nombreUsuario.equalsIgnoreCase("demo")) {
                    MessageBox.showMessage("No disponible en versión Demo", ctx);
                    return;
                }

                // No network: only a notice is shown and the send screen is not opened.
                if (!RepartosApp.isNetworkAvailable(ctx)) {
                    MessageBox.show(ctx, "Informe", "Red de datos no disponible, verifique su conexión");
                    return;
                }

                // Runs the same five pending-data queries as sync(), except that the sale comes
                // from VentasDao here and the gasto is counted whatever the API level is.
                Ventas sincro = new VentasDao(ctx).getVentaSync();
                List<Clientes> clienteNuevo = new ClientesDao(ctx).getClientesNuevos(1);
                Repasos cnov = new RepasosDao(ctx).getSync();
                List<Clientes> clientes = new com.startapp.repartos.dao2.ClientesDao(ctx).getClientesUpdate();
                MovGastos gasto = new MovGastosDao(ctx).getSync();

                // The message appears only when all five queries find nothing. If any one of them
                // returns a record, EnviarInfoActivity is opened.
                if (sincro.getId() == -1 && clienteNuevo.isEmpty() && cnov.getId() == -1 && clientes.isEmpty() && gasto.getId() == -1) {
                    MessageBox.showMessage("No hay Informacion para enviar", ctx);
                    return;
                }

                intent = new Intent(this, EnviarInfoActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * Asks for confirmation before uploading. "Si" opens a spinner that cannot be cancelled and
     * passes it to sync(), which dismisses it on each exit path it handles; "No" just closes the
     * prompt.
     */
    private void sendData() {
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle("Atencion");
        alert.setMessage("Al enviar la información luego no podrá realizar modificaciones sobre los repartos." +
                "¿Desea Continuar?").setCancelable(false).setPositiveButton("Si", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ProgressDialog progressDialog = new ProgressDialog(ctx);
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("Espere un momento por favor...");
                progressDialog.setProgress(0);
                progressDialog.show();

                sync(progressDialog);
            }
        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Chooses the history flag, marks a download as running, and starts Download with the stored
     * credentials and the progress dialog shown by onItemClick.
     */
    private void callGetData() {
        history = "n";

        com.startapp.repartos.dao2.VentasDao daoVta = new com.startapp.repartos.dao2.VentasDao(ctx);

        //SINO HAY VENTAS PIDO VENTAS ANTERIORES
        if (daoVta.count() == 0) {
            history = "s";
        }

        // Set before Download is created because its value is passed to getData. From then on,
        // navigation reads the flag from download instead.
        FLAG_SINCRO = true;
        download = new Download();
        download.getData(this, RepartosApp.idUsuario, RepartosApp.pwdUsuario, history, dialog, FLAG_SINCRO);
    }

    /**
     * Builds the repaso body from its client, date and observation. A repaso with id -1 gives an
     * empty object; sync() only calls this when the id is not -1.
     */
    private JSONObject getRepasoSync(Context context, Repasos cnov) throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if (cnov.getId() != -1) {
            jsonObject.put("cliente", cnov.getId_cliente());
            jsonObject.put("fecha", cnov.getFecha());
            jsonObject.put("obs", cnov.getObs());
        }

        return jsonObject;
    }

    /**
     * Each call posts at most one record and waits for the reply. On "ok" the record is marked
     * synchronized and sync() runs again, so records are sent one by one until every query comes
     * back empty and the success message is shown.
     */
    private void sync(final ProgressDialog progressDialog) {

        // Read again on every pass, so after login() saves a new token the next request is built
        // with it.
        Usuario usuario = new UsuarioDao(ctx).get();

        // An id of -1 means there is no pending sale.
        final Ventas v = new com.startapp.repartos.dao2.VentasDao(ctx).getVentaSync();

        // Only the first entry of this list is used on each pass.
        List<Clientes> clienteNuevo = new ClientesDao(ctx).getClientesNuevos(1);

        final Repasos cnov = new RepasosDao(ctx).getSync();

        final List<Clientes> clientes = new com.startapp.repartos.dao2.ClientesDao(ctx).getClientesUpdate();

        MovGastos gasto = new MovGastosDao(ctx).getSync();

        // At API level 20 or lower, the real gasto is replaced by a placeholder with id -1, so
        // gastos never count as pending. At 21 the pending gasto from MovGastosDao is kept.
        if (version <= 20) {
            gasto = new MovGastos();
            gasto.setId(-1);
        }

        // With no sale and no new client, the other kinds of record are sent in a fixed order:
        // repaso, then client updates, then gastos.
        if (v.getId() == -1 && clienteNuevo.isEmpty()) {
            // Nothing at all is left, which ends the recursion.
            if (cnov.getId() == -1 && clientes.isEmpty() && gasto.getId() == -1) {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // This is also the only message when sync() is entered with nothing pending at
                // all.
                MessageBox.showMessage("Informacion enviada con exito", this);
            } else {
                // The repaso goes before any client update or gasto. The return after this block
                // stops anything else on this pass, so later records wait for the reply.
                if (cnov.getId() != -1) {
                    try {

                        PostRequest.PostService(ctx, RepartosApp.URL_REPASO,
                                getRepasoSync(ctx, cnov), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                                    @Override
                                    public void sucess(JSONObject mainJSON) {
                                        try {

                                            // The flag is set on the object before the status is
                                            // checked, but it is only saved through updateSync
                                            // when the reply is "ok".
                                            cnov.setSincronizado("S");

                                            if (mainJSON.getString("status").equals("ok")) {

                                                RepasosDao dao = new RepasosDao(ctx);
                                                dao.updateSync(cnov);
                                                // Starts the next pass, which picks up whatever is
                                                // still pending.
                                                sync(progressDialog);
                                            } else {
                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }

                                                MessageBox.showMessage("No fue posible enviar la informacion", ctx);
                                                FLAG_CONTINUE = false;
                                            }

                                        } catch (JSONException e) {

                                            if (progressDialog != null)
                                                progressDialog.dismiss();

                                            e.printStackTrace();
                                            FLAG_CONTINUE = false;
                                        }
                                    }

                                    @Override
                                    public void failed(VolleyError error) {

                                        // Failure handling: a 401 goes to login(); any other HTTP
                                        // status shows Volley's message; no response at all keeps
                                        // the default text, which names the URL.
                                        int statusCode = 0;
                                        String msgError = "No es posible conecta a" + RepartosApp.URL_REPASO;

                                        if (error.networkResponse != null) {
                                            // The token was refused. login() gets a new one and
                                            // calls sync() again, which resends this repaso.
                                            if (error.networkResponse.statusCode == 401) {
                                                login(progressDialog);
                                                FLAG_CONTINUE = false;
                                                return;
                                            }
                                            statusCode = error.networkResponse.statusCode;
                                        }

                                        // Example: a 500 response sets statusCode to 500, so the
                                        // Volley message replaces the default "cannot connect"
                                        // text.
                                        if (statusCode != 0) {
                                            msgError = error.getMessage();
                                        }

                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }

                                        MessageBox.show(ctx, "Informe", msgError);
                                        FLAG_CONTINUE = false;
                                    }
                                }, RequestUtil.getHeaderAuth(usuario.getToken()));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The reply listener takes over from here, so nothing else is sent on this
                    // pass.
                    return;
                }

                // Only the first pending client update is posted. The rest are sent on later
                // passes, one by one.
                if (!clientes.isEmpty()) {

                    Clientes cliente = clientes.get(0);
                    setClientesUpdate(cliente, usuario, progressDialog);
                } else {
                    //Si hay gastos por enviar
                    if (gasto.getId() != -1) {
                        // Reaching this point with no repaso and no client update means the gasto
                        // is the only record left to send.
                        setGastos(gasto, usuario, progressDialog);
                    }
                }// Fin si hay clientes actualizados
            }
        }
        //Si Hay Ventas Por enviar
        else {

            // With no pending sale but a new client, the empty sale (id -1) gets that client's id.
            // getVenta then builds a body with the client data and "id-venta" set to "-1".
            if (v.getId() == -1 && !clienteNuevo.isEmpty()) {
                v.setCliente(clienteNuevo.get(0).getId());
            }

            try {

                // Built before posting. It also stamps a device sale id on a sale that has none
                // yet.
                final JSONObject ventaObject = getVenta(v);

                // An "error" key appears only when the client was found in neither client table.
                // The sale is then marked synchronized locally without being posted, and the chain
                // goes on.
                if (!ventaObject.isNull("error")) {
                    Log.e("jsonUsuario", "sin tag clientenuevo");
                    v.setSincronizado("S");
                    new VentasDao(ctx).updateSync(v);

                    //Continua la Sincronizacion
                    sync(progressDialog);

                } else {
                    // Posts the sale, or the new client alone, with the current token.
                    PostRequest.PostService(ctx, RepartosApp.URL_ENVIO,
                            ventaObject, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                                @Override
                                public void sucess(JSONObject mainJSON) {
                                    try {

                                        // Unlike the other replies in this class, the status is
                                        // compared without case here, so "OK" is accepted too.
                                        if (mainJSON.getString("status").equalsIgnoreCase("ok")) {
                                            v.setSincronizado("S");
                                            // Only a real sale sets the flag. A body carrying just
                                            // a new client (id -1) never includes talonarios, so
                                            // it must not use them up.
                                            if (v.getId() != -1) {
                                                FLAG_TALONARIO = true;
                                            }

                                            VentasDao ventasDao = new VentasDao(ctx);
                                            ventasDao.updateSync(v);
                                            sync(progressDialog);
                                        } else {
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                            }

                                            // A rejected sale shows the server's own "msg" text. A
                                            // reply without "msg" throws and goes to the catch
                                            // below.
                                            MessageBox.showMessage(mainJSON.getString("msg"), ctx);
                                            FLAG_CONTINUE = false;
                                        }

                                    } catch (JSONException e) {

                                        if (progressDialog != null)
                                            progressDialog.dismiss();

                                        e.printStackTrace();
                                        FLAG_CONTINUE = false;
                                    }
                                }

                                @Override
                                public void failed(VolleyError error) {

                                    int statusCode = 0;
                                    // Default text used when no HTTP response came back.
                                    String msgError = "No se puede conectar a " + RepartosApp.URL_ENVIO;

                                    if (error.networkResponse != null) {
                                        // Same 401 handling as the repaso: login() retries the
                                        // whole pass with a fresh token.
                                        if (error.networkResponse.statusCode == 401) {
                                            login(progressDialog);
                                            FLAG_CONTINUE = false;
                                            return;
                                        }
                                        statusCode = error.networkResponse.statusCode;
                                    }

                                    if (statusCode != 0) {
                                        msgError = error.getMessage();
                                    }

                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }

                                    MessageBox.show(ctx, "Informe", msgError);
                                    FLAG_CONTINUE = false;
                                }
                            }, RequestUtil.getHeaderAuth(usuario.getToken()));
                }

            } catch (JSONException e) {

                // Building the body failed, for example a JSON error while reading the sale; the
                // spinner is closed and the chain stops.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                FLAG_CONTINUE = false;

                e.printStackTrace();
            }

            if (!FLAG_CONTINUE) {
                return;
            }

        }
    }

    /**
     * Wraps the client fields as a JSON string under "cliente" instead of a nested object; for
     * example {"cliente":"{\"nombre\":...}"}. Email is always "-".
     */
    private JSONObject getClienteUpdate(Clientes c) throws JSONException {
        JSONObject clienteObject = new JSONObject();

        clienteObject.put("nombre", c.getNombre());
        clienteObject.put("cuit", c.getCuit());
        clienteObject.put("calle", c.getCalle());
        clienteObject.put("numero", c.getNumero());
        clienteObject.put("piso", c.getPiso());
        clienteObject.put("depto", c.getDepto());
        clienteObject.put("chacra", c.getChacra());
        clienteObject.put("telefono", c.getTel());
        clienteObject.put("email", "-");
        clienteObject.put("lista", c.getListaprecio());
        clienteObject.put("zona", c.getZona());

        //Dias de Visitas
        clienteObject.put("lunes", c.getLun());
        clienteObject.put("martes", c.getMar());
        clienteObject.put("miercoles", c.getMie());
        clienteObject.put("jueves", c.getJue());
        clienteObject.put("viernes", c.getVie());
        clienteObject.put("sabado", c.getSab());
        clienteObject.put("domingo", c.getDom());

        //Turno
        clienteObject.put("turno", c.getTurno());

        //Condicion de iva
        clienteObject.put("iva", c.getIva());

        clienteObject.put("comentario", c.getComentario());
        clienteObject.put("id", c.getId());
        clienteObject.put("latitud", c.getGpslatitud());
        clienteObject.put("longitud", c.getGpslongitud());

        // The string is taken after every field has been added, so anything put on clienteObject
        // later would not be sent.
        JSONObject item = new JSONObject();

        item.put("cliente", clienteObject.toString());

        return item;
    }

    /**
     * Posts one edited client. On "ok" it marks the client through the same dao2 ClientesDao that
     * listed it and calls sync() again; failures follow the same rules as the repaso send.
     */
    private void setClientesUpdate(final Clientes c, Usuario usuario,
                                   final ProgressDialog progressDialog) {

        try {

            PostRequest.PostService(ctx, RepartosApp.URL_UPDATE_CLIENTE,
                    getClienteUpdate(c), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                        @Override
                        public void sucess(JSONObject mainJSON) {
                            try {

                                // Set before the status check; it is only saved when the reply is
                                // "ok".
                                c.setSincronizado("S");

                                if (mainJSON.getString("status").equals("ok")) {

                                    com.startapp.repartos.dao2.ClientesDao dao = new com.startapp.repartos.dao2.ClientesDao(ctx);
                                    dao.updateSync(c);
                                    sync(progressDialog);
                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }

                                    MessageBox.showMessage("No fue posible enviar la informacion", ctx);
                                    FLAG_CONTINUE = false;
                                }

                            } catch (JSONException e) {

                                if (progressDialog != null)
                                    progressDialog.dismiss();

                                e.printStackTrace();
                                FLAG_CONTINUE = false;
                            }
                        }

                        @Override
                        public void failed(VolleyError error) {

                            int statusCode = 0;
                            String msgError = "No se puede conectar a " + RepartosApp.URL_UPDATE_CLIENTE;

                            if (error.networkResponse != null) {
                                // 401 hands off to login(), which saves a new token and calls
                                // sync() again; that pass resends this client.
                                if (error.networkResponse.statusCode == 401) {
                                    login(progressDialog);
                                    FLAG_CONTINUE = false;
                                    return;
                                }
                                statusCode = error.networkResponse.statusCode;
                            }

                            // With an HTTP status, Volley's message is shown; without one, the
                            // default text naming the URL is kept.
                            if (statusCode != 0) {
                                msgError = error.getMessage();
                            }

                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            MessageBox.show(ctx, "Informe", msgError);
                            FLAG_CONTINUE = false;
                        }
                    }, RequestUtil.getHeaderAuth(usuario.getToken()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The description is always the fixed text "movimiento mobile", and the repartidor is the
     * username of the stored user.
     */
    private JSONObject getBodyGasto(MovGastos gasto, String repartidor) throws JSONException {

        JSONObject gastoObject = new JSONObject();
        gastoObject.put("fecha", gasto.getFecha());
        gastoObject.put("desc", "movimiento mobile");
        gastoObject.put("tipog", gasto.getGasto());         //tipo de gasto
        gastoObject.put("monto", gasto.getMonto());
        gastoObject.put("repartidor", repartidor);

        return gastoObject;
    }

    //SE ENVIAN LOS GASTOS
    private void setGastos(final MovGastos gasto, Usuario usuario, final ProgressDialog progressDialog) {
        // Posts one gasto. On "ok" it saves the synced mark through MovGastosDao and calls sync()
        // again; errors stop the chain, except 401, which goes to login().
        try {
            PostRequest.PostService(ctx, RepartosApp.URL_GASTOS,
                    getBodyGasto(gasto, usuario.getUsuario()), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                        @Override
                        public void sucess(JSONObject mainJSON) {
                            try {

                                // Set before the status check and only saved on an "ok" reply.
                                gasto.setSync("S");

                                if (mainJSON.getString("status").equals("ok")) {

                                    MovGastosDao dao = new MovGastosDao(ctx);
                                    dao.updateSync(gasto);
                                    sync(progressDialog);
                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }

                                    MessageBox.showMessage("No fue posible enviar la informacion", ctx);
                                    FLAG_CONTINUE = false;
                                }

                            } catch (JSONException e) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }

                                e.printStackTrace();
                                FLAG_CONTINUE = false;
                            }
                        }

                        @Override
                        public void failed(VolleyError error) {
                            int statusCode = 0;
                            String msgError = "No se puede conectar a " + RepartosApp.URL_GASTOS;

                            if (error.networkResponse != null) {
                                // A refused token triggers login(), whose success restarts sync()
                                // and so resends this gasto.
                                if (error.networkResponse.statusCode == 401) {
                                    login(progressDialog);
                                    FLAG_CONTINUE = false;
                                    return;
                                }
                                statusCode = error.networkResponse.statusCode;
                            }

                            if (statusCode != 0) {
                                msgError = error.getMessage();
                            }

                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            MessageBox.show(ctx, "Informe", msgError);
                            FLAG_CONTINUE = false;
                        }
                    }, RequestUtil.getHeaderAuth(usuario.getToken()));

        } catch (JSONException e) {

            e.printStackTrace();
        }

    }

    /**
     * Gets a new token. Credentials come from the stored user or, when there is none (id -1), from
     * the employee record's legajo and clave. On "ok" the token is saved and sync() is called
     * again, which reads the user back and sends the new token.
     */
    private void login(final ProgressDialog progressDialog) {

        final Usuario us = new UsuarioDao(ctx).get();

        if (us.getId() == -1) {
            Empleados empleados = new EmpleadosDao(ctx).get();
            us.setUsuario(empleados.getLegajo());
            us.setClave(empleados.getClave());
        }

        try {

            // The body holds the username, the password and the device string from
            // RepartosApp.getDevice.
            final JSONObject jsonUsuario = getBody(us.getUsuario(), us.getClave());

            // This request carries no auth header, since it is the call that produces the token.
            PostRequest.PostService(this, RepartosApp.URL_AUTH, jsonUsuario, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject mainJSON) {
                    try {

                        // Any status other than "ok" is reported as a wrong username or password,
                        // and the chain is not restarted.
                        if (mainJSON.getString("status").equals("ok")) {
                            us.setToken(mainJSON.getString("token"));

                            UsuarioDao usuarioDao = new UsuarioDao(ctx);
                            usuarioDao.update(us);

                            sync(progressDialog);
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            MessageBox.showMessage("Usuario o Contraseña Incorrecta", ctx);
                        }

                    } catch (JSONException e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // 401 means the credentials were refused, any other status is reported as a
                    // server error, and no response at all as no connection.
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            MessageBox.showMessage("Usuario o Contraseña Incorrecta", ctx);
                        } else {
                            MessageBox.showMessage("Error al conectar con el servidor", ctx);
                        }
                    } else {
                        MessageBox.showMessage("No hay conexion con el servidor", ctx);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            MessageBox.showMessage("Ha ocurrido un error al obtener los datos del Usuario", ctx);
        }
    }

    /**
     * Puts the credentials under "username" and "password" and adds the device string under
     * "device".
     */
    private JSONObject getBody(String us, String pwd) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", us);
        jsonObject.put("password", pwd);

        String modelo = RepartosApp.getDevice(this);
        jsonObject.put("device", modelo);

        return jsonObject;
    }

    /*REQUEST PARA ENVIAR LA VENTA*/
    private JSONObject getVenta(Ventas v) throws JSONException {
        // Builds the sale body. The client is looked up in ClientesDao first and then in
        // ClientesAllDao. If neither has it, the body gets "error" instead. A client whose nuevo
        // field is "s" is sent in full under "cliente". Items, stock, novedades and talonarios are
        // added only for a real sale (id not -1).
        JSONObject venta = new JSONObject();

        Clientes clienteSincro = new ClientesDao(ctx).getClienteSincro(v.getCliente());
        List<Talonarios> talonarios = new ArrayList<>();

        //SE ENVIA SOLO UNA VEZ EL ArrayList DE TALONARIOS
        if (!FLAG_TALONARIO) {
            // Talonarios are read only until a sale has been accepted in this activity instance.
            talonarios = new TalonariosDao(ctx).list();
        }

        JSONObject objCliente = new JSONObject();

        // Records which table held the client, not whether the client is new: "N" means
        // ClientesDao, "S" means the ClientesAllDao fallback. It decides which stock table is read
        // further down.
        String nuevo = "N";

        if (clienteSincro.getId() == -1) {
            clienteSincro = new ClientesAllDao(ctx).getClienteSincro(v.getCliente());
            nuevo = "S";
        }

        if (clienteSincro.getId() != -1) {

            //SI ES UN CLIENTE NUEVO
            if (clienteSincro.getNuevo().equalsIgnoreCase("s")) {

                // Full data for a client created on the device. It is gathered in objCliente and
                // sent as a string under "cliente".
                objCliente.put("nombre", clienteSincro.getNombre());
                objCliente.put("cuit", clienteSincro.getCuit());

                objCliente.put("calle", clienteSincro.getCalle());
                objCliente.put("numero", clienteSincro.getNumero());
                objCliente.put("piso", clienteSincro.getPiso());
                objCliente.put("depto", clienteSincro.getDepto());
                objCliente.put("chacra", clienteSincro.getChacra());
                objCliente.put("telefono", clienteSincro.getTel());
                objCliente.put("email", "-");
                objCliente.put("lista", clienteSincro.getListaprecio());
                objCliente.put("zona", clienteSincro.getZona());

                //Dias de Visitas
                objCliente.put("lunes", clienteSincro.getLun());
                objCliente.put("martes", clienteSincro.getMar());
                objCliente.put("miercoles", clienteSincro.getMie());
                objCliente.put("jueves", clienteSincro.getJue());
                objCliente.put("viernes", clienteSincro.getVie());
                objCliente.put("sabado", clienteSincro.getSab());
                objCliente.put("domingo", clienteSincro.getDom());

                objCliente.put("dni", clienteSincro.getDni());

                // "gps" is always "-"; the coordinates go in "latitud" and "longitud".
                objCliente.put("gps", "-");
                objCliente.put("trab", clienteSincro.getTrabajo());

                //ID ASIGNADO POR EL DISPOSITIVO MOVIL
                objCliente.put("id-cliente-nuevo", clienteSincro.getIdclientedevice());

                objCliente.put("latitud", clienteSincro.getGpslatitud());
                objCliente.put("longitud", clienteSincro.getGpslongitud());

                // The abono is looked up by the sale's client id.
                ClienteAbonoDao abonoDao = new ClienteAbonoDao(ctx);
                ClienteAbono abono = abonoDao.get(v.getCliente());

                // A null abono leaves the key out. An abono with id -1 sends "-1". Otherwise its
                // value is sent.
                if (abono != null) {

                    if (abono.getId() != -1) {
                        objCliente.put("abono", abono.getAbono());
                    } else {
                        objCliente.put("abono", "-1");
                    }
                }

                venta.put("clientenuevo", "si");

                objCliente.put("turno", clienteSincro.getTurno());
                objCliente.put("iva", clienteSincro.getIva());
                objCliente.put("orden", clienteSincro.getOrden());

                // Added after turno, iva and orden, because toString() takes a snapshot; fields
                // put on objCliente later would not reach the body.
                venta.put("cliente", objCliente.toString());
            } else {
                // Known client: only the flag is sent here; the client is identified by
                // "id-cliente" further down.
                venta.put("clientenuevo", "no");
            }

            if (v.getId() != -1) {

                //ASIGNO UN ID DE VENTA ENVIADO DESDE EL SISTEMA MOVIL
                if (v.getIdventadevice() == null) {
                    // The device sale id is the device string followed by the current time in
                    // epoch milliseconds. It is saved right away, so a retry after a failed post
                    // reuses the same id instead of making a new one.
                    v.setIdventadevice(RepartosApp.getDevice(this) + String.valueOf(new Date().getTime()));
                    VentasDao ventasDao = new VentasDao(this);
                    ventasDao.updateIdVentaDevice(v);

                    // Writes the id just made to RepartosApp's log.
                    RepartosApp.setLoge("id-ventaNull", v.getIdventadevice());
                }

                String numRem;
                String numRec;

                // A null remito number or "0" is sent as "0". Any other value, for example "0012",
                // is sent as it is. The recibo number below works the same way.
                if (v.getNumero_remito() == null || v.getNumero_remito().equals("0")) {
                    numRem = "0";
                } else {
                    numRem = v.getNumero_remito();
                }

                if (v.getNumero_recibo() == null || v.getNumero_recibo().equals("0")) {
                    numRec = "0";
                } else {
                    numRec = v.getNumero_recibo();
                }

                venta.put("id-venta", v.getIdventadevice());
                venta.put("fecha", v.getFecha());
                venta.put("lista", v.getLista());
                venta.put("id-cliente", v.getCliente());
                // Money fields are passed through Convert.anexar with 2. The saldo comes from the
                // client record, not from the sale.
                venta.put("saldo", Convert.anexar(clienteSincro.getSaldo().toString(), 2));
                venta.put("total", Convert.anexar(v.getTotal().toString(), 2));
                venta.put("pago", Convert.anexar(v.getPago().toString(), 2));
                venta.put("vuelto", Convert.anexar(v.getVuelto().toString(), 2));
                venta.put("remito", numRem);
                venta.put("recibo", numRec);
                venta.put("pedido", v.getPedido());
                venta.put("hora", v.getHora());
                venta.put("latitud", v.getLatitud());
                venta.put("longitud", v.getLongitud());

                venta.put("turno", v.getTurno());

                // A missing observation, or the literal text "null", is sent as "-".
                if (v.getObservacion() == null) {
                    venta.put("obs", "-");
                } else {
                    if (v.getObservacion().equals("null")) {
                        venta.put("obs", "-");
                    } else {
                        venta.put("obs", v.getObservacion());
                    }
                }

                // An empty or missing vendedor falls back to the logged-in user's id.
                if (v.getVendedor() != null && !v.getVendedor().equals("")) {
                    venta.put("vend", v.getVendedor());
                } else {
                    venta.put("vend", RepartosApp.idUsuario);
                }

                // One array entry for each item line of the sale.
                venta.put("item", getItems(v));

                //EL STOCK SE TOMA DE LA TABLA DONDE SE ENCONTRO EL CLIENTE
                if (nuevo.equals("N")) {
                    venta.put("stock", getStock(v));
                } else {
                    venta.put("stock", getStockAll(v));
                }

                // Novedades are read by the local sale id.
                venta.put("novedades", getNovedades(v));

                // sync() sets the flag once the server accepts the sale, even when the list is
                // empty, so the talonarios are never looked up again in this run.
                if (!FLAG_TALONARIO) {
                    if (!talonarios.isEmpty()) {
                        venta.put("talonarios", getTalonarios(talonarios));
                    }
                }
            } else {
                // A new client sent without a sale: the server gets "-1" as the sale id and no
                // items, stock or novedades.
                venta.put("id-venta", "-1");
            }

        } else {
            //NO ENCONTRO EL CLIENTE
            venta.put("id-venta", v.getId());
            // Here "id-venta" carries the local numeric id instead of the device id, and sync()
            // uses the "error" key to skip the post.
            venta.put("error", "true");
        }

        // Logs the whole body at error level before it is returned.
        Log.e("actual", venta.toString());

        return venta;
    }

    /**
     * Maps each item line of the sale to product id, quantity, price, amount and type, keeping the
     * order given by VentasDao.getVenta.
     */
    private JSONArray getItems(Ventas v) throws JSONException {

        VentasDao daoVentas = new VentasDao(ctx);
        List<Itemsv> venta = daoVentas.getVenta(v.getId());

        JSONArray jsonArray = new JSONArray();

        for (Itemsv item : venta) {

            JSONObject productoObject = new JSONObject();
            productoObject.put("id", item.getProducto());
            productoObject.put("cantidad", item.getCantidad());
            productoObject.put("precio", item.getPrecio());
            productoObject.put("importe", item.getImporte());
            productoObject.put("tipo", item.getTipo());
            jsonArray.put(productoObject);
        }

        return jsonArray;
    }

    /**
     * Stock counts for a client found in ClientesDao, with each quantity sent as a string.
     */
    private JSONArray getStock(Ventas v) throws JSONException {

        StockClienteDao stockDao = new StockClienteDao(ctx);
        List<StockCliente> stock = stockDao.getSincro(v.getCliente());
        JSONArray jsonArray = new JSONArray();

        for (StockCliente productoStock : stock) {
            JSONObject productoObject = new JSONObject();
            productoObject.put("id", productoStock.getProducto());
            productoObject.put("cantidad", String.valueOf(productoStock.getCantidad()));
            jsonArray.put(productoObject);
        }

        return jsonArray;
    }

    /**
     * Same shape as getStock, but read from StockClienteAllDao for clients found only in
     * ClientesAllDao.
     */
    private JSONArray getStockAll(Ventas v) throws JSONException {

        StockClienteAllDao stockDao = new StockClienteAllDao(ctx);
        List<StockCliente> stock = stockDao.getSincro(v.getCliente());
        JSONArray jsonArray = new JSONArray();

        for (StockCliente productoStock : stock) {
            JSONObject productoObject = new JSONObject();
            productoObject.put("id", productoStock.getProducto());
            productoObject.put("cantidad", String.valueOf(productoStock.getCantidad()));
            jsonArray.put(productoObject);
        }

        return jsonArray;
    }

    /**
     * Sends the novedad and observacion of each visit stored for this sale. An empty list gives an
     * empty array.
     */
    private JSONArray getNovedades(Ventas v) throws JSONException {

        VisitasDao visitasDao = new VisitasDao(ctx);
        List<Visita> novedades = visitasDao.get(v.getId());

        JSONArray jsonArray = new JSONArray();

        for (Visita visita : novedades) {
            JSONObject novedad = new JSONObject();
            novedad.put("novedad", visita.getNovedad());
            novedad.put("observacion", visita.getObservacion());
            jsonArray.put(novedad);
        }

        return jsonArray;
    }

    /**
     * Sends each talonario's id and current number. getVenta only calls this with a non-empty
     * list.
     */
    private JSONArray getTalonarios(List<Talonarios> it) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        for (Talonarios talonarios : it) {
            JSONObject talonario = new JSONObject();
            talonario.put("id", talonarios.getId());
            talonario.put("actual", talonarios.getActual());
            jsonArray.put(talonario);
        }

        return jsonArray;
    }

    //verifica si hay conexion con el servidor de repartos
    public void ping(final Context context, String url, final ProgressDialog pd) {

        // Posts an empty body. Success sets sync to "new" and starts the upload chain. A 404 sets
        // "old", closes the spinner and runs EnviarAsync. Any other HTTP status still starts
        // sync(). With no response, only a message is shown.
        PostRequest.PostService(context, url, new JSONObject(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
            @Override
            public void sucess(JSONObject response) {
                RepartosApp.sync = "new";
                sync(pd);
            }

            @Override
            public void failed(VolleyError error) {
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 404) {
                        RepartosApp.sync = "old";
                        if (pd != null) {
                            pd.dismiss();
                        }
                        new EnviarAsync(ctx, RepartosApp.idUsuario, RepartosApp.pwdUsuario).execute();
                    } else {
                        sync(pd);
                    }
                } else {
                    if (pd != null) {
                        pd.dismiss();
                    }
                    MessageBox.show(ctx, "Informe", "No hay conexion con el servidor");
                }
            }
        });
    }

    //verifica si hay conexion con el servidor de repartos
    public void pingGet(final Context context, final String url) {

        // Success starts the download through callGetData. A NoConnectionError is reported and
        // logged. A 404 sets sync to "old" and runs DescargarAsync. Other errors without a
        // response are logged, with a fallback text when Volley gives no message.
        GetDataRequest.get(this, url, new ManagerRequest.ManagerRequestEntityListener<String>() {
            @Override
            public void sucess(String response) {
                callGetData();
            }

            @Override
            public void failed(VolleyError error) {

                // Checked before networkResponse, so a missing connection gets its own message and
                // log entry.
                if (error instanceof NoConnectionError) {

                    MessageBox.show(context, "Informe", "No hay conexion con el servidor");

                    Logs logError = new Logs();
                    logError.setFecha(Convert.toYMDHMSS(new Date()));
                    logError.setData("PinGet:No hay conexion con el servidor");

                    LogsDao dao = new LogsDao(context);
                    dao.insert(logError);

                    progressBar.setVisibility(View.GONE);

                    return;
                }

                if (error.networkResponse != null) {

                    if (error.networkResponse.statusCode == 404) {
                        RepartosApp.sync = "old";
                        progressBar.setVisibility(View.GONE);
                        DescargarAsync descargarasync = new DescargarAsync(SincronizacionActivity.this, RepartosApp.idUsuario, RepartosApp.pwdUsuario, false);
                        // The thread pool executor lets the task run in parallel instead of
                        // queuing behind other AsyncTasks on the default serial executor.
                        descargarasync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }

                } else {

                    String msgError = error.getMessage();

                    // Volley may give no message; the fixed text keeps the log entry from being
                    // null.
                    if (msgError == null) {
                        msgError = "PinGet: no hay conexion con el servidor";
                    }

                    Logs log = new Logs();
                    log.setFecha(Convert.toYMDHMSS(new Date()));
                    log.setData("Get:".concat(msgError));

                    LogsDao daoLogs = new LogsDao(context);
                    daoLogs.insert(log);

                    MessageBox.show(context, "Informe", "Error interno al recibir informacion");

                    // The bar is hidden after the error is logged and the notice is shown.
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
