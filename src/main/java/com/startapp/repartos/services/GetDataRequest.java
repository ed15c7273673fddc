/*
 * Fetches data over HTTP through the shared ManagerRequest queue and loads one sync response into
 * the local tables. parser takes a response string whose top level is a JSON array. It stores the
 * activity and that string in static fields, then calls one set method per table. Each set method
 * parses the whole string again, picks the object at its fixed index and reads one named array
 * from it. Every set method except setProductoLimite first clears its table through the matching
 * DAO, then inserts one row per element. setDiaVisita must run before setReparto, which reads and
 * updates the Celular row that setDiaVisita writes.
 */
package com.startapp.repartos.services;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.startapp.repartos.dao.CelularDao;
import com.startapp.repartos.dao.ClienteLimiteDao;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.CobrosDao;
import com.startapp.repartos.dao.LimiteProductoDao;
import com.startapp.repartos.dao.ListaPrecioDao;
import com.startapp.repartos.dao.PreciosDao;
import com.startapp.repartos.dao.ProductoConsumoDao;
import com.startapp.repartos.dao.ProductosDao;
import com.startapp.repartos.dao.RubrosDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.dao.SubRubrosDao;
import com.startapp.repartos.dao.ZonasDao;
import com.startapp.repartos.model.Celular;
import com.startapp.repartos.model.ClienteLimite;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.EmpleadosCobros;
import com.startapp.repartos.model.LimiteProducto;
import com.startapp.repartos.model.ListaPrecio;
import com.startapp.repartos.model.Position;
import com.startapp.repartos.model.Precios;
import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Rubros;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.SubRubros;
import com.startapp.repartos.model.Zonas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.RequestUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDataRequest {
    private static final String TAG = "GetDataRequest";
    /**
     * Activity passed to parser; every DAO built by the set methods is created with it, so it must
     * be set before any of them runs.
     */
    private static Activity ctx;
    /**
     * Raw response text from parser; each set method builds a new JSONArray from it rather than
     * sharing one parsed copy.
     */
    private static String response;

    /**
     * Queues a GET for urlws with the general headers from RequestUtil and hands the JSONObject
     * reply or the VolleyError to listener; a null listener drops both, and Volley calls these
     * listeners on the main thread.
     */
    public static void GetService(final Context ctxpedido, final String urlws, JSONObject Jbody,
                                 final ManagerRequest.ManagerRequestEntityListener<JSONObject> listener){
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, urlws, Jbody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.sucess(response);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.e(TAG, "Volley Error-" + error.toString());
                if (listener != null) {
                    listener.failed(error);
                }
            }
        }){
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                return RequestUtil.getHeadersGeneral();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Every request from this class is queued under TAG, so ManagerRequest.cancelDownload(TAG)
        // cancels them together.
        ManagerRequest.getInstance(ctxpedido).addToQueue(jsonObjReq, TAG);
    }

    /**
     * Requests the sync data for the logged-in user, with the user id and password from
     * RepartosApp in the query string as us and pw. The JSON array reply goes to listener.sucess
     * and any VolleyError goes to listener.failed.
     */
    public static void get(final Context ctxpedido,final ManagerRequest.ManagerRequestEntityListener<JSONArray> listener) {

        StringBuilder sb = new StringBuilder(
                RepartosApp.URL_GET+"?us="+RepartosApp.idUsuario+"&pw="+RepartosApp.pwdUsuario);

        // La URL completa lleva la contraseña; solo se registra la base
        Log.e("url",RepartosApp.URL_GET);
        JsonArrayRequest jsonObjReq = new JsonArrayRequest(
                Request.Method.GET, sb.toString(), null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                if(listener != null){
                    listener.sucess(response);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Volley Error-" + error.toString());
                if (listener != null) {
                    listener.failed(error);
                }
            }
        }){

            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                return RequestUtil.getHeadersGeneral();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        ManagerRequest.getInstance(ctxpedido).addToQueue(jsonObjReq, TAG);
    }


    /**
     * Sends one position reading to url as the query parameters id, lat, lon, timestamp, altitude
     * and speed.
     */
    public static void get(final Context ctxpedido, final Position position, String url,final ManagerRequest.ManagerRequestEntityListener<String> listener) {

        StringBuilder sb = new StringBuilder(url);
        // The timestamp is sent in whole seconds: getTime() gives milliseconds and integer
        // division truncates, so 5999 ms becomes "5".
        String test = String.format(sb.toString()+"?id=%1$s&lat=%2$s&lon=%3$s&timestamp=%4$s&altitude=%5$s&speed=%6$s",position.getDeviceId(),position.getLatitude(),position.getLongitude(),String.valueOf(position.getTime().getTime()/1000),position.getAltitude(),position.getSpeed());

        Log.e("url",test.toString());

        // La respuesta del envío de posición se ignora
        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, test.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
        };
        ManagerRequest.getInstance(ctxpedido).addToQueue(jsonObjReq, TAG);
    }


    /**
     * Plain GET for url that returns the body as text, with Volley's default headers because
     * getHeaders is not overridden; the listener gets the string or the error.
     */
    public static void get(final Context ctxpedido, String url,final ManagerRequest.ManagerRequestEntityListener<String> listener) {

        StringBuilder sb = new StringBuilder(url);

        Log.e("url",url.toString());

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                if(listener != null){
                    listener.sucess(response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (listener != null) {
                    listener.failed(error);
                }
            }
        }){
        };
        ManagerRequest.getInstance(ctxpedido).addToQueue(jsonObjReq, TAG);
    }

    /**
     * Loads one sync response into local storage in the order below, then dismisses pd. A step
     * that throws JSONException stops the run and the exception goes to the caller. The later
     * steps and the dismiss are then skipped, while tables already refreshed keep their new rows.
     */
    public static void parser(Activity contx, String resp, final ProgressDialog pd) throws JSONException {
        ctx = contx;
        response = resp;

        setDiaVisita();
        setListaPrecio();
        setProductos();
        setPrecios();
        setStockCliente();
        setResumen();
        setReparto();
        setRubros();
        setSubRubros();
        setConsumos();
        // Zones are loaded only when URL_BASE equals this one fixed base URL; against any other
        // base the zone table keeps its old rows.
        if(RepartosApp.URL_BASE.equals("http://192.168.0.180:8081/RepartosRest/")){
            setZonas();
        }
        // setProductoLimite catches its own errors, so it cannot stop the run.
        setProductoLimite();

        // A null pd is allowed and simply skipped.
        if(pd!=null){
            pd.dismiss();
        }
    }

    /**
     * Replaces the single Celular row with fixed defaults plus the visit day from "dia" and the
     * "saldoneg" value from element 0. On a JSONException the table is still cleared and the row
     * is written with numero "0", so setReparto finds a row even when element 0 is malformed. If
     * "dia" parses but "saldoneg" is missing, the row keeps that day with numero "0"; if element 0
     * itself is missing, diavisita stays unset.
     */
    private static void setDiaVisita(){
        Celular celular=new Celular();
        celular.setId("000");
        celular.setLote(0);
        celular.setNumero("0");
        celular.setOnline("n");
        celular.setUrlsincro("-");
        celular.setUrlupdate("-");
        celular.setFechasincro(0L);
        celular.setFechaupdate(0L);
        try {
            JSONArray jsonArray=new JSONArray(response);
            JSONObject jsonObject=jsonArray.getJSONObject(0);
            celular.setDiavisita(jsonObject.getString("dia"));

            if(jsonObject.getString("saldoneg")!=null){
                celular.setNumero(jsonObject.getString("saldoneg"));
            }

            CelularDao celularDao=new CelularDao(ctx);
            celularDao.delete();
            celularDao.insert(celular);
        }catch (JSONException ex){
            ex.printStackTrace();
            CelularDao celularDao=new CelularDao(ctx);
            celularDao.delete();
            celular.setNumero("0");
            celularDao.insert(celular);
        }
    }

    /**
     * Rubros rows come from element 7, key "ru". Because the table is deleted before the loop, an
     * empty array leaves it empty, and a failure midway leaves only the rows inserted before it.
     */
    private static void setRubros()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(7);
        JSONArray jsonArray=jsonObject.getJSONArray("ru");
        RubrosDao rubrosDao=new RubrosDao(ctx);
        rubrosDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            Rubros rubros=new Rubros();
            rubros.setId(jsonObject.getInt("id"));
            rubros.setNombre(jsonObject.getString("nombre"));
            rubrosDao.insert(rubros);
        }
    }

    /**
     * LimiteProducto rows per client and product come from element 11, key "limitep". This method
     * does not clear its table first. Any exception, including a missing element 11, is dropped
     * silently, and rows inserted before the failure stay.
     */
    private static void setProductoLimite() {
        try {
            JSONObject jsonObject = new JSONArray(response).getJSONObject(11);
            JSONArray jsonArray = jsonObject.getJSONArray("limitep");
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                LimiteProducto limiteProducto = new LimiteProducto();
                limiteProducto.setCliente(jsonObject.getString("cliente"));
                limiteProducto.setProducto(jsonObject.getString("producto"));
                limiteProducto.setCantidad(jsonObject.getDouble("cantidad"));
                new LimiteProductoDao(ctx).insert(limiteProducto);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * ProductoConsumo rows come from element 9, key "con"; getInt on "total" truncates a
     * fractional value, so 2.7 is stored as 2.
     */
    private static void setConsumos()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(9);
        JSONArray jsonArray=jsonObject.getJSONArray("con");
        ProductoConsumoDao productoConsumoDao=new ProductoConsumoDao(ctx);
        productoConsumoDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            ProductoConsumo productoConsumo=new ProductoConsumo();
            productoConsumo.setCliente(jsonObject.getInt("cli"));
            productoConsumo.setProducto(jsonObject.getString("prod"));
            productoConsumo.setConsumo(jsonObject.getInt("total"));
            productoConsumoDao.insert(productoConsumo);
        }
    }


    /**
     * Zonas rows come from element 10, key "zn".
     */
    private static void setZonas()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(10);
        JSONArray jsonArray=jsonObject.getJSONArray("zn");
        ZonasDao zonasDao=new ZonasDao(ctx);
        zonasDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            Zonas zonas=new Zonas();
            zonas.setId(jsonObject.getInt("id"));
            zonas.setNombre(jsonObject.getString("nombre"));
            zonasDao.insert(zonas);
        }
    }


    /**
     * SubRubros rows come from element 8, key "sub"; each keeps the id of its rubro from "rubro".
     */
    private static void setSubRubros()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(8);
        JSONArray jsonArray=jsonObject.getJSONArray("sub");
        SubRubrosDao subRubrosDao=new SubRubrosDao(ctx);
        subRubrosDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            SubRubros subRubros=new SubRubros();
            subRubros.setId(jsonObject.getInt("id"));
            subRubros.setNombre(jsonObject.getString("nombre"));
            subRubros.setRubro(jsonObject.getInt("rubro"));
            subRubrosDao.insert(subRubros);
        }
    }

    /**
     * ListaPrecio rows come from element 1, key "lp"; price rows and client rows refer to these
     * ids through their "lista" values.
     */
    private static void setListaPrecio()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(1);
        JSONArray jsonArray=jsonObject.getJSONArray("lp");
        ListaPrecioDao listaPrecioDao=new ListaPrecioDao(ctx);
        listaPrecioDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            ListaPrecio listaPrecio=new ListaPrecio();
            listaPrecio.setId(jsonObject.getInt("id"));
            listaPrecio.setNombre(jsonObject.getString("nombre"));
            listaPrecioDao.insert(listaPrecio);
        }
    }

    /**
     * Productos rows come from element 2, key "pr". The stock is kept as text, and getString turns
     * a numeric JSON value into its text form, so 12 becomes "12".
     */
    private static void setProductos()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(2);
        JSONArray jsonArray=jsonObject.getJSONArray("pr");
        ProductosDao productosDao=new ProductosDao(ctx);
        productosDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            Productos productos=new Productos();
            productos.setId(jsonObject.getString("id"));
            productos.setNombre(jsonObject.getString("nombre"));
            productos.setObservacion(jsonObject.getString("obs"));
            productos.setStockProd(jsonObject.getString("stock"));
            productos.setOrden(jsonObject.getInt("orden"));
            productosDao.insert(productos);

            // The product's "sub" value is stored through insertSubRubro under the same product id
            // after the product row. A product without a "sub" key therefore throws after its own
            // row is already in.
            productosDao.insertSubRubro(productos.getId(),jsonObject.getString("sub"));

        }
    }
    /**
     * One Precios row for each entry of element 3, key "pp", holding a product id, a price list id
     * and a price.
     */
    private static void setPrecios()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(3);
        JSONArray jsonArray=jsonObject.getJSONArray("pp");
        PreciosDao preciosDao=new PreciosDao(ctx);
        preciosDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            Precios precios=new Precios();
            precios.setProducto(jsonObject.getString("prod"));
            precios.setLista(jsonObject.getInt("lista"));
            precios.setPrecio(jsonObject.getDouble("precio"));
            preciosDao.insert(precios);
        }
    }
    /**
     * StockCliente rows come from element 4, key "st".
     */
    private static void setStockCliente()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(4);
        JSONArray jsonArray=jsonObject.getJSONArray("st");
        StockClienteDao stockClienteDao=new StockClienteDao(ctx);
        stockClienteDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            StockCliente stockCliente=new StockCliente();
            stockCliente.setProducto(jsonObject.getString("prod"));
            stockCliente.setCliente(jsonObject.getInt("clie"));
            stockCliente.setCantidad(jsonObject.getInt("cant"));
            // ant starts equal to the loaded quantity, so a freshly synced row with cant 5 has
            // cantidad 5 and ant 5.
            stockCliente.setAnt(stockCliente.getCantidad());
            stockClienteDao.insert(stockCliente);
        }
    }
    /**
     * Summary totals come from element 5, key "re". They are stored as strings and tagged with the
     * current user's id.
     */
    private static void setResumen()throws JSONException {
        JSONObject jsonObject=new JSONArray(response).getJSONObject(5);
        JSONArray jsonArray=jsonObject.getJSONArray("re");
        CobrosDao cobrosDao=new CobrosDao(ctx);
        cobrosDao.delete();
        for(int i=0;i<jsonArray.length();i++){
            jsonObject=jsonArray.getJSONObject(i);
            EmpleadosCobros cobros=new EmpleadosCobros();
            cobros.setTotalMorosos(jsonObject.getString("moroso"));
            cobros.setTotalMensual(jsonObject.getString("mensual"));
            cobros.setTotalCobro(jsonObject.getString("cobrado"));
            cobros.setTotalvendido(jsonObject.getString("total"));
            cobros.setEmpleado(RepartosApp.idUsuario);
            cobrosDao.insert(cobros);
        }
    }
    /**
     * Client rows come from element 6, key "cl"; both the clients table and the client limit table
     * are cleared before loading. Fields the response does not carry get fixed defaults: zero GPS
     * values, empty strings and "N" flags.
     */
    private static void setReparto() throws JSONException {
        try{
            JSONObject jsonObject=new JSONArray(response).getJSONObject(6);
            JSONArray jsonArray=jsonObject.getJSONArray("cl");
            ClientesDao clientesDao=new ClientesDao(ctx);
            clientesDao.delete();
            ClienteLimiteDao clienteLimiteDao=new ClienteLimiteDao(ctx);
            clienteLimiteDao.delete();

            for(int i=0;i<jsonArray.length();i++){
                jsonObject=jsonArray.getJSONObject(i);

                Clientes clientes=new Clientes();
                clientes.setId(jsonObject.getInt("id"));
                clientes.setNombre(jsonObject.getString("nombre"));
                clientes.setCuit(jsonObject.getString("cuit"));
                clientes.setCalle(jsonObject.getString("calle"));
                clientes.setNumero(jsonObject.getString("n"));
                clientes.setPiso(jsonObject.getString("piso"));
                clientes.setDepto(jsonObject.getString("depto"));
                clientes.setChacra(jsonObject.getString("chacra"));
                clientes.setTel(jsonObject.getString("tel"));
                clientes.setLun(jsonObject.getString("lun"));
                clientes.setMar(jsonObject.getString("mar"));
                clientes.setMie(jsonObject.getString("mie"));
                clientes.setJue(jsonObject.getString("jue"));
                clientes.setVie(jsonObject.getString("vie"));
                clientes.setSab(jsonObject.getString("sab"));
                clientes.setDom(jsonObject.getString("dom"));
                clientes.setComentario(jsonObject.getString("comen"));
                clientes.setListaprecio(jsonObject.getInt("lista"));
                clientes.setZona(jsonObject.getString("zon"));
                clientes.setSaldo(jsonObject.getDouble("saldo"));
                clientes.setOrden(jsonObject.getInt("orden"));
                clientes.setGpsaltitud(Double.parseDouble("0"));
                clientes.setGpslongitud(Double.parseDouble("0"));
                clientes.setGpslatitud(Double.parseDouble("0"));
                clientes.setGpsfecha(Double.parseDouble("0"));
                clientes.setGpsproveedor("");
                clientes.setNuevo("N");
                clientes.setSincronizado("N");
                clientes.setLote(0);
                clientes.setRepaso("N");
                clientes.setDni("");
                clientes.setTrabajo("");
                clientes.setVendedor(RepartosApp.idUsuario);
                clientesDao.insert(clientes);
                // The "limite" value is optional per client. A missing key raises JSONException
                // and a non-numeric string raises NumberFormatException; either one skips only the
                // limit, not the client. "1500.5" is stored as 1500.5.
                try {
                    String limite = jsonObject.getString("limite");

                    ClienteLimite clienteLimite = new ClienteLimite();
                    clienteLimite.setCliente(clientes.getId());
                    clienteLimite.setLimite(Double.parseDouble(limite));
                    new ClienteLimiteDao(ctx).insert(clienteLimite);

                } catch (JSONException | NumberFormatException ex) {
                }
            }
            // Stamps the Celular row written by setDiaVisita with the current time as fechaupdate
            // and resets fechasincro to 0. This depends on setDiaVisita having run earlier in
            // parser.
            CelularDao celularDao=new CelularDao(ctx);
            Celular celular=celularDao.get();
            celular.setFechaupdate(System.currentTimeMillis());
            celular.setFechasincro(0L);
            celularDao.updateFechas(celular);
        }catch (Exception e){
            Log.e(TAG, "Error al cargar clientes", e);
            throw new JSONException(e.toString());
        }
    }
}
