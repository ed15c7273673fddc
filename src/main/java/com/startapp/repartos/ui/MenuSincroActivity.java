/*
 * Drives the sync screen: a two-row list lets the user either download the day's data through
 * DescargarAsync or upload pending local sales and new clients. Downloading needs a network, no
 * unsent sales, and a suitable update date and sync time on the stored phone record. Uploading
 * asks for confirmation, then sync sends one record at a time: it builds the JSON with getVenta
 * and its helpers, posts it with the stored token, marks the sale as synced on an ok reply and
 * calls itself for the next one. A 401 reply routes through login, which stores a fresh token and
 * restarts sync. The progress dialog is passed along this chain and dismissed on the paths that
 * end it.
 */
package com.startapp.repartos.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.VolleyError;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.adapter.DrawerAdapter;
import com.startapp.repartos.async.DescargarAsync;
import com.startapp.repartos.async.EnviarAsync;
import com.startapp.repartos.dao.CelularDao;
import com.startapp.repartos.dao.ClienteAbonoDao;
import com.startapp.repartos.dao.ClientesAllDao;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.StockClienteAllDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.dao.VisitasDao;
import com.startapp.repartos.model.Celular;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.model.Visita;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RequestUtil;
import com.startapp.repartos.utils.RowView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuSincroActivity extends BasedActivity implements AdapterView.OnItemClickListener{

    /**
     * Menu list with two rows; onItemClick tells them apart only by position (0 receive, 1 send).
     */
    private ListView lista;
    /**
     * Points to this same activity; anonymous listeners and helpers use it as the Context for
     * DAOs, requests and message boxes.
     */
    private Activity ctx;
    /**
     * Spinner shown while the upload chain runs; it is created in the confirmation handler and
     * then passed explicitly to sync and login.
     */
    private ProgressDialog pd;

    /**
     * Set to false when a send fails, when a reply or payload cannot be parsed, or when a 401
     * hands control to login; it is read only at the end of sync.
     */
    boolean FLAG_CONTINUE=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_menu_sincro);
        setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_menu_sincro));
        ctx=this;
        setTextMenu("Sincronización");
        ((ImageButton) findViewById(R.id.imageBack)).setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        lista = (ListView)findViewById(R.id.LstSincro);
        lista.setOnItemClickListener(this);
        // Row order matters: position 0 must be the receive entry and position 1 the send entry,
        // because onItemClick branches on these indexes.
        List<RowView> listamenu = new ArrayList<RowView>();
        RowView rv = new RowView();
        rv.setText("Recibir Información");
        rv.setIdDrawlable(getResources().getDrawable(R.mipmap.ic_upload));
        RowView rv1 = new RowView();
        rv1.setText("Enviar Información");
        rv1.setIdDrawlable(getResources().getDrawable(R.mipmap.ic_download));

        listamenu.add(rv);
        listamenu.add(rv1);

        // The adapter draws each row with the base class's thin Helvetica font and black text.
        DrawerAdapter menuAdapter = new DrawerAdapter(this, listamenu, R.layout.item_drawer,fontHelveticaNeueThin,Color.BLACK);
        lista.setAdapter(menuAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
        //Descargar información
        if(pos == 0){
            // Both actions stop here without a network, before any local data is read.
            if(!RepartosApp.isNetworkAvailable(ctx))
                MessageBox.show(ctx,"Informe", "Red de datos no disponible, verifique su conexión");
            else {
                VentasDao vdao = new VentasDao(ctx);
                List<Ventas> ventas = vdao.getVentas();
                int cant = ventas.size();
                // A download is refused while any local sale is still stored, so pending work is
                // not replaced before it has been sent.
                if(cant > 0){
                    MessageBox.showMessage("Debe enviar la información pendiente para volver a descargar información", this);
                    return;
                }

                CelularDao cdao = new CelularDao(this);
                Celular c = cdao.get();
                // With no stored phone record there is nothing to compare against, so the download
                // starts straight away.
                if (c != null) {
                    // Parse las fechas
                    Date actual = new Date(c.getFechaupdate());
                    Date today = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    // Formatting each timestamp and parsing it back through the dd-MM-yyyy pattern
                    // drops the time of day, so the comparisons below work on calendar days. For
                    // example, an update made yesterday at 18:00 becomes yesterday at midnight,
                    // which is before today at midnight, so the else branch downloads.
                    Date fechaLast = sdf.parse(Convert.toDMY(actual), new ParsePosition(0));// y la de hoy
                    Date fechaActual = sdf.parse(Convert.toDMY(today), new ParsePosition(0));

                    // Compara las fechas
                    if (!fechaLast.before(fechaActual)) {
                        Log.e("comp",String.valueOf(fechaActual.compareTo(fechaLast)));
                        if (fechaActual.compareTo(fechaLast) == 0) {
                            // The sync timestamp is compared without day truncation, so it equals
                            // today's midnight only when it was stored exactly at that instant;
                            // then the day counts as closed.
                            Date ultimaSync = new Date(c.getFechasincro());
                            if (fechaActual.compareTo(ultimaSync) == 0) {
                                MessageBox.showMessage("Ya cerró la jornada laboral de la fecha actual", this);
                                return;
                            } else {
                                VentasDao vd = new VentasDao(ctx);
                                List<Ventas> list = vd.getVentas();
                                // Downloads only if no sales are stored, using execute() here
                                // rather than the thread-pool executor used by the other two
                                // download calls.
                                if (list.size() == 0)
                                    new DescargarAsync(this, RepartosApp.idUsuario, RepartosApp.pwdUsuario, false).execute();
                                else{
                                    MessageBox.showMessage("Ya se descargó la información para la  fecha actual", this);
                                }
                            }
                        } else{
                            MessageBox.showMessage("Ya se descargó la información para la  fecha actual", this);
                        }
                    }
                    else {
                        // The last update falls on an earlier day, so a new download for today is
                        // allowed.
                        new DescargarAsync(this, RepartosApp.idUsuario, RepartosApp.pwdUsuario, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }else
                    new DescargarAsync(this, RepartosApp.idUsuario, RepartosApp.pwdUsuario, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        }
        //Enviar informacion
        if(pos == 1){
            // The demo account cannot upload; the name is compared without regard to case.
            if(RepartosApp.nombreUsuario.equalsIgnoreCase("demo")){
                MessageBox.showMessage("No disponible en versión Demo",ctx);
            }else if(!RepartosApp.isNetworkAvailable(ctx))
            {
                MessageBox.show(ctx,"Informe", "Red de datos no disponible, verifique su conexión");
            }else
            {


                // Si no hay ventas para enviar volvemos y retornamos mensaje
                VentasDao vdao = new VentasDao(ctx);
                // The same emptiness test that sync uses, run here first so the confirmation
                // dialog is not shown when nothing is pending: getVentaSync returns a sale with id
                // -1 when no unsent sale exists.
                Ventas v = vdao.getVentaSync();

                ClientesDao cdao= new ClientesDao(ctx);
                List<Clientes> lista = cdao.getClientesNuevos(1);
                if (v.getId()==-1 && lista.isEmpty()){
                    MessageBox.showMessage("No hay Informacion para enviar",ctx);
                    return;
                }

                final AlertDialog.Builder builder=new AlertDialog.Builder(ctx);
                builder.setTitle("Atencion");
                // The dialog cannot be dismissed by tapping outside it, so the user must pick Si
                // or No.
                builder.setMessage("Al enviar la información luego no podrá realizar modificaciones sobre los repartos.¿Desea Continuar?").setCancelable(
                        false).setPositiveButton("Si", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The spinner is not cancelable, so it stays up until a step of the sync
                        // chain dismisses it.
                        pd=new ProgressDialog(MenuSincroActivity.this);
                        pd.setCancelable(false);
                        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        pd.setMessage("Espere un momento por favor...");
                        pd.setProgress(0);
                        pd.show();
                        sync(pd);
                    }
                })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int id)
                            {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();


            }
        }
    }

    /**
     * Sends one pending record per call and calls itself again from the success path, so the chain
     * ends when neither an unsent sale nor a new client with flag 1 remains, or at the first
     * failure. Each call reads the user again, so the token refreshed by login is used on the next
     * request.
     */
    private void sync(final ProgressDialog pd){
        UsuarioDao udao = new UsuarioDao(ctx);
        Usuario u = udao.get();
        VentasDao vdao = new VentasDao(ctx);
        final Ventas v = vdao.getVentaSync();

        ClientesDao cdao= new ClientesDao(ctx);
        List<Clientes> lista = cdao.getClientesNuevos(1);
        // Empty queue: this is also how a successful chain ends, which is why it reports success
        // instead of "nothing to send".
        if (v.getId()==-1 && lista.isEmpty()){
            if(pd!=null)pd.dismiss();
            MessageBox.showMessage("Informacion enviada con exito",this);
            return;
        }
        // With no sale but a pending new client, the placeholder sale (id -1) carries the first
        // new client's id, so getVenta finds that client and sends its data with id-venta "-1".
        if(v.getId()==-1 && !lista.isEmpty()){
            v.setCliente(lista.get(0).getId());
        }
        JSONObject json = null;
        try {
            json = getVenta(v);

            // isNull is true when the key is absent, so only payloads without getVenta's "error"
            // marker are posted.
            if(json.isNull("error")) {
                // Posted with an auth header built from the stored token; the reply's "status"
                // decides whether to continue and its "msg" is shown on refusal.
                PostRequest.PostService(ctx, RepartosApp.URL_ENVIO, json, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                    @Override
                    public void sucess(JSONObject entity) {
                        try {
                            if(entity.getString("status").equalsIgnoreCase("ok"))
                            {
                                // Marking the sale with "S" and saving it before recursing keeps
                                // getVentaSync from returning the same sale again.
                                v.setSincronizado("S");
                                new VentasDao(ctx).updateSync(v);
                                sync(pd);
                            }
                            else
                            {   if(pd!=null) pd.dismiss();
                                MessageBox.showMessage(entity.getString("msg"), MenuSincroActivity.this);
                                FLAG_CONTINUE=false;

                            }
                        } catch (JSONException e) {
                            if(pd!=null) pd.dismiss();
                            e.printStackTrace();
                            FLAG_CONTINUE=false;
                        }

                    }

                    @Override
                    public void failed(VolleyError error) {
                        int code=0;
                        String msg="";
                        if(error.networkResponse!=null) {
                            // An expired or refused token: login fetches a new one and calls sync
                            // again itself, so this branch keeps the spinner up and returns
                            // without a message.
                            if(error.networkResponse.statusCode==401) {
                                login(pd);
                                FLAG_CONTINUE = false;
                                return;
                            }
                            else code=error.networkResponse.statusCode;
                        }
                        // A nonzero code means the server answered with a status other than 401
                        // and Volley's message is shown; zero means no response arrived. For
                        // example, a 500 reply shows "Error: 500 (...)".
                        if(code!=0)
                            msg=error.getMessage();
                        else
                            msg="No hay conexion con el servidor";

                        if(pd!=null)pd.dismiss();
                        MessageBox.showMessage("Error: "+code+" ("+msg+")",MenuSincroActivity.this);

                        FLAG_CONTINUE=false;



                    }
                },RequestUtil.getHeaderAuth(u.getToken()));}else{
                // The record's client was found in neither client table, so the sale is marked as
                // synced without being sent and the chain moves on.
                Log.e("jsonUsuario","sin tag clientenuevo");
                v.setSincronizado("S");
                new VentasDao(ctx).updateSync(v);
                sync(pd);
            }
        } catch (JSONException e) {
            if(pd!=null) pd.dismiss();
            this.FLAG_CONTINUE=false;
            e.printStackTrace();
        }
        if(!this.FLAG_CONTINUE)
            return;
    }

    /**
     * Gets a new token and resumes the upload chain. Credentials come from the stored user or,
     * when there is no user row (id -1), from the employee record's legajo and clave. The request
     * carries no auth header.
     */
    private void login(final ProgressDialog pd){
        UsuarioDao udao = new UsuarioDao(ctx);
        final Usuario u = udao.get();

        if(u.getId() == -1)
        {
            final EmpleadosDao edao = new EmpleadosDao(ctx);
            Empleados emp = edao.get();
            u.setUsuario(emp.getLegajo());
            u.setClave(emp.getClave());
        }

        try {
            JSONObject json = getBody(u.getUsuario(), u.getClave());
            PostRequest.PostService(ctx, RepartosApp.URL_AUTH, json, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    try {
                        // Here status must match "ok" exactly, while sync accepts it in any case.
                        if (entity.getString("status").equals("ok")) {
                            u.setToken(entity.getString("token"));
                            UsuarioDao udao = new UsuarioDao(MenuSincroActivity.this);
                            // The new token is saved before sync runs again, because sync reads
                            // the user from the DAO, not from this object.
                            udao.update(u);
                            sync(pd);
                        } else {
                            if(pd!=null) pd.dismiss();
                            MessageBox.showMessage("Usuario o Contraseña Incorrecta", MenuSincroActivity.this);
                        }
                    } catch (JSONException e) {
                        if(pd!=null) pd.dismiss();
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError error) {
                    if(pd!=null) pd.dismiss();
                    if(error.networkResponse!=null)
                    {
                        // During login a 401 means the credentials were refused, not that the
                        // token expired.
                        if(error.networkResponse.statusCode==401)
                            MessageBox.showMessage("Usuario o Contraseña Incorrecta", MenuSincroActivity.this);
                        else
                            MessageBox.showMessage("Error: "+error.networkResponse.statusCode+" ("+error.getMessage()+")", MenuSincroActivity.this);
                    }else MessageBox.showMessage("No hay conexion con el servidor", MenuSincroActivity.this);
                }
            });
        } catch (JSONException e1) {
            if(pd!=null) pd.dismiss();
            e1.printStackTrace();
            MessageBox.showMessage("Ha ocurrido un error al obtener los datos del Usuario", this);
        }
    }

    /**
     * Auth body: username, password and the device identifier from RepartosApp.getDevice.
     */
    private JSONObject getBody(String usuario, String password)
            throws JSONException {
        JSONObject json = new JSONObject();
        json.put("username", usuario);
        json.put("password", password);
        json.put("device",RepartosApp.getDevice(this));
        return json;
    }

    /**
     * Builds the upload payload for one sale. The client is looked up first in ClientesDao and
     * then in ClientesAllDao; when the second table supplies it, the stock comes from getStockAll.
     * If neither table has it, the result holds only id-venta and "error", which sync treats as a
     * skip. A new client's data goes in as a JSON string under "cliente", not as a nested object.
     */
    private JSONObject getVenta(Ventas venta) throws JSONException{
        JSONObject json = new JSONObject();
        ClientesDao cdao = new ClientesDao(ctx);
        String nuevo="N";
        // Seleccionamos la cliente que nos interesa
        Clientes cliente= cdao.getClienteSincro(venta.getCliente());
        JSONObject jcliente=new JSONObject();
        if(cliente.getId()==-1){
            ClientesAllDao cadao=new ClientesAllDao(ctx);
            cliente=cadao.getClienteSincro(venta.getCliente());
            // Colocamos en Flag diciendo que es un venta de cliente que no es selccionado
            nuevo="S";
        }
        if(cliente.getId()==-1){
            json.put("id-venta",venta.getId());
            json.put("error","true");
        }else{
            // Si el cliente es nuevo
            if(cliente.getNuevo().equalsIgnoreCase("s"))
            {
                jcliente.put("nombre", cliente.getNombre());
                jcliente.put("cuit", cliente.getCuit());
                jcliente.put("calle",cliente.getCalle());
                jcliente.put("numero",cliente.getNumero());
                jcliente.put("piso",cliente.getPiso());
                jcliente.put("depto",cliente.getDepto());
                jcliente.put("chacra",cliente.getChacra());
                jcliente.put("telefono",cliente.getTel());
                jcliente.put("email", "-");
                jcliente.put("lista", cliente.getListaprecio());
                jcliente.put("zona", cliente.getZona());
                jcliente.put("lunes",cliente.getLun());
                jcliente.put("martes",cliente.getMar());
                jcliente.put("miercoles",cliente.getMie());
                jcliente.put("jueves",cliente.getJue());
                jcliente.put("viernes",cliente.getVie());
                jcliente.put("sabado",cliente.getSab());
                jcliente.put("domingo",cliente.getDom());
                jcliente.put("dni",cliente.getDni());
                jcliente.put("gps", "-");
                jcliente.put("trab",cliente.getTrabajo());
                jcliente.put("id-cliente-nuevo",cliente.getIdclientedevice());
                ClienteAbonoDao acDao=new ClienteAbonoDao(ctx);
                ClienteAbono ca=acDao.get(venta.getCliente());
                // With no abono row the "abono" key is left out; a row with id -1 sends "-1".
                if(ca!=null)
                {
                    if(ca.getId()!=-1)
                        jcliente.put("abono",ca.getAbono());
                    else
                        jcliente.put("abono","-1");
                }
                json.put("clientenuevo","si");
                json.put("cliente",jcliente.toString());
            }else json.put("clientenuevo","no");

            // A placeholder sale (id -1) sends only the client part, with id-venta "-1".
            if(venta.getId()!=-1)
            {
                if(venta.getIdventadevice()==null){
                    // The device sale id is the device string followed by the current time in
                    // milliseconds; for example, device "X" at time 1234 gives "X1234". It is
                    // saved so that a later resend reuses the same id.
                    venta.setIdventadevice(RepartosApp.getDevice(this)+String.valueOf(new Date().getTime()));
                    new VentasDao(this).updateIdVentaDevice(venta);
                    RepartosApp.setLoge("id-ventaNull",venta.getIdventadevice());
                }
                json.put("id-venta",venta.getIdventadevice());
                json.put("fecha",venta.getFecha());
                json.put("lista",venta.getLista());
                json.put("id-cliente",venta.getCliente());
                // The amounts go through Convert.anexar with 2; the saldo is taken from the client
                // record, not from the sale.
                json.put("saldo", Convert.anexar(cliente.getSaldo().toString(),2));
                json.put("total", Convert.anexar(venta.getTotal().toString(),2));
                json.put("pago", Convert.anexar(venta.getPago().toString(),2));
                json.put("vuelto", Convert.anexar(venta.getVuelto().toString(),2));
                // A missing note and the literal text "null" are both sent as "-".
                if(venta.getObservacion() == null)  json.put("obs", "-");
                else if(venta.getObservacion().equals("null")) json.put("obs", "-");
                else json.put("obs", venta.getObservacion());
                // An empty or missing seller means the sale belongs to the logged-in user, so
                // idUsuario is sent.
                if((venta.getVendedor() == null) || venta.getVendedor().equals("")) //Si es el mismo usuario
                    json.put("vend",RepartosApp.idUsuario);
                else
                    json.put("vend",venta.getVendedor());

                //Buscamos si la venta tiene items
                json.put("item", getItems(venta));
                //Si es propio tomamos el stock normal
                if(nuevo.equals("N"))
                    json.put("stock", getStock(venta));
                else // Si viene seleccionado cliente, tomo el stock del vendedor original
                    json.put("stock", getStockAll(venta));

                // Buscamos si tiene Novedades
                json.put("novedades", getNovedades(venta));
            }else{
                json.put("id-venta", "-1");
            }
        }
        Log.e("actual", json.toString());
        return json;
    }

    /**
     * Turns the sale's line items, read by the sale's local id, into the "item" array with product
     * id, quantity, price, amount and type.
     */
    private JSONArray getItems(Ventas venta) throws JSONException{
        VentasDao vdao = new VentasDao(ctx);
        List<Itemsv> items = vdao.getVenta(venta.getId());
        JSONArray json = new JSONArray();
        for(Itemsv i: items)
        {
            JSONObject item = new JSONObject();
            item.put("id", i.getProducto());
            item.put("cantidad", i.getCantidad());
            item.put("precio",i.getPrecio());
            item.put("importe",i.getImporte());
            // Agregamos el tipo del item
            item.put("tipo",i.getTipo());
            json.put(item);
        }
        return json;
    }
    /**
     * Stock per product for the client from StockClienteDao; quantities are sent as strings.
     */
    private JSONArray getStock(Ventas venta) throws JSONException{
        StockClienteDao sdao = new StockClienteDao(ctx);
        List<StockCliente> stock = sdao.getSincro(venta.getCliente());
        JSONArray json = new JSONArray();
        for(StockCliente sc: stock)
        {
            JSONObject item = new JSONObject();
            item.put("id", sc.getProducto());
            item.put("cantidad", String.valueOf(sc.getCantidad()));
            json.put(item);
        }
        return json;
    }
    /**
     * Same shape as getStock, but reads StockClienteAllDao for clients found only in the
     * all-clients table.
     */
    private JSONArray getStockAll(Ventas venta) throws JSONException{
        // Si el cliente es seleccionado usamos el stockClienteAll para enviar
        StockClienteAllDao sdao = new StockClienteAllDao(ctx);
        List<StockCliente> stock = sdao.getSincro(venta.getCliente());
        JSONArray json = new JSONArray();
        for(StockCliente sc: stock)
        {
            JSONObject item = new JSONObject();
            item.put("id", sc.getProducto());
            item.put("cantidad", String.valueOf(sc.getCantidad()));
            json.put(item);
        }
        return json;
    }
    /**
     * Visit notes linked to the sale's local id, sent as the "novedades" array; with none the
     * array is empty.
     */
    private JSONArray getNovedades(Ventas venta) throws JSONException{
        VisitasDao vdao = new VisitasDao(ctx);
        List<Visita> visita = vdao.get(venta.getId());
        JSONArray json = new JSONArray();
        for(Visita v: visita)
        {
            JSONObject item = new JSONObject();
            item.put("novedad", v.getNovedad());
            item.put("observacion", v.getObservacion());
            json.put(item);
        }
        return json;
    }

    /**
     * Posts an empty JSON body to the given URL to choose the upload path. A success sets
     * RepartosApp.sync to "new" and starts sync. A 404 sets it to "old", closes the spinner and
     * runs EnviarAsync instead. Any other HTTP status still starts sync.
     */
    public void ping(final Context Ctx,String url,final ProgressDialog pd){
        PostRequest.PostService(Ctx, url, new JSONObject(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
            @Override
            public void sucess(JSONObject entity) {
                RepartosApp.sync = "new";
                sync(pd);
            }
            @Override
            public void failed(VolleyError error) {
                int code=0;
                String msg;
                if(error.networkResponse!=null) {
                    if(error.networkResponse.statusCode==404) {
                        RepartosApp.sync = "old";
                        if(pd!=null)pd.dismiss();
                        EnviarAsync env=new EnviarAsync(ctx,RepartosApp.idUsuario, RepartosApp.pwdUsuario);
                        env.execute();
                    }else{
                        sync(pd);
                    }
                }else{
                    // code is still 0 in this branch, so the message is always the no-connection
                    // text.
                    if(code != 0)
                        msg = error.getMessage();
                    else
                        msg = "No hay conexion con el servidor";
                    MessageBox.showMessage("Error: "+code+" ("+msg+")",ctx);}
            }
        });
    }
}
