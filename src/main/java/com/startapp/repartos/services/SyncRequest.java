/*
 * Uploads locally stored records to a sync endpoint, one record per call. sendData picks the first
 * pending new client, or, only when there is none, the first pending sale. It serialises that
 * record into an XML string wrapped in <Server>, passes the string through macodir.cod, and packs
 * the result with device, user and password into a Sync object sent via
 * ManagerRequest.GenericAsync. On a reply status of "ok" the record is marked synchronised and the
 * Sync row is stored; on "duplicate" it is marked without storing the Sync. The static currentSync
 * ties the builder to its callback, so a second call before the first reply replaces it.
 */
package com.startapp.repartos.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.dao.SyncDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.Sync;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.macodir;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class SyncRequest {
    private final static String TAG = "SyncRequest";
    private static String url = "http://sync.example/RcSync/resources/addInfoFromDevice";
    private static String urltest = "http://192.168.234.98:8084/RcSync/resources/addInfoFromDevice/";
    private static Sync currentSync;

    /**
     * Builds the JSON body from the Sync fields; datos already holds the encoded XML.
     */
    public static JSONObject getBody(Sync ob) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("datos", ob.getDatos());
        obj.put("device", ob.getDevice());
        obj.put("empresa", ob.getEmpresa());
        obj.put("tipo", ob.getTipo());
        obj.put("user", ob.getUser());
        obj.put("password", ob.getPass());
        return obj;
    }

    /**
     * Sends at most one record per call, and sales wait until getClientesNuevos returns an empty
     * list.
     */
    public static void sendData(final Context ctx) {
        ClientesDao daoc = new ClientesDao(ctx);
        VentasDao daov = new VentasDao(ctx);

        List<Clientes> rs = daoc.getClientesNuevos(1);
        if (!rs.isEmpty()) {
            sendClientesNuevos(ctx, rs);
        } else {
            Log.e(TAG, "Sin Clientes Nuevos...");
            List<Ventas> vs = daov.getVentas(1);
            if (!vs.isEmpty())
                sendVentas(ctx, vs);
            else {
                Log.e(TAG, "Sin Ventas...");
            }
        }
    }

    /**
     * Only the first sale in rs is sent, so rs must be non-empty.
     */
    private static void sendVentas(final Context ctx, List<Ventas> rs) {
        final SyncDao daos = new SyncDao(ctx);
        final VentasDao daoc = new VentasDao(ctx);
        currentSync = new Sync();
        macodir m = new macodir();
        final Ventas obj = rs.get(0);
        try {
            String s = getVentasEnvio(obj, ctx);
            currentSync.setDatos(m.cod(s));
            currentSync.setDevice(RepartosApp.getDevice(ctx));
            // Empresa is fixed at "1"; tipo is "S" on this sale path and "C" on the new-client
            // path.
            currentSync.setEmpresa("1");
            currentSync.setTipo("S");
            currentSync.setUser(RepartosApp.idUsuario);
            currentSync.setPass(RepartosApp.pwdUsuario);
            currentSync.setIdVenta(obj.getId());
            currentSync.setEstado("FIN");

            ManagerRequest.getInstance(ctx).GenericAsync(ctx, getBody(currentSync), url, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    try {
                        // A reply without a "status" string throws JSONException, which is caught
                        // and printed, leaving the sale unmarked.
                        if (entity.getString("status").equals("ok")) {
                            List<Ventas> rs = new ArrayList<Ventas>();
                            rs.add(obj);
                            daoc.updateLote(rs);

                            daos.insert(currentSync);
                            System.gc();
                            Log.e(TAG, "Venta Sincronizada");
                        }
                        // A "duplicate" reply marks the sale through the same updateLote call but
                        // stores no Sync row.
                        if (entity.getString("status").equals("duplicate")) {
                            List<Ventas> rs = new ArrayList<Ventas>();
                            rs.add(obj);
                            daoc.updateLote(rs);
                            System.gc();
                            Log.e(TAG, "Venta Sincronizada");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A network failure changes nothing locally.
                @Override
                public void failed(VolleyError volleyError) {
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Error al preparar la venta", e);
        }
    }

    /**
     * htmlEncode escapes <, >, & and quote characters so text fields cannot break the XML, e.g.
     * "Agua & Soda" becomes "Agua &amp; Soda"; a null argument turns into the text "null".
     */
    private static String esc(Object o) {
        return TextUtils.htmlEncode(String.valueOf(o));
    }

    /**
     * Same flow as sendVentas for the first new client in rs, with tipo "C" and the client id
     * stored as idVenta.
     */
    private static void sendClientesNuevos(final Context ctx, List<Clientes> rs) {
        final ClientesDao daoc = new ClientesDao(ctx);
        final SyncDao daos = new SyncDao(ctx);
        currentSync = new Sync();
        try {
            final Clientes cl = rs.get(0);
            String s = getDataClientesNuevos(cl, ctx);
            macodir m = new macodir();
            currentSync.setDatos(m.cod(s));
            currentSync.setDevice(RepartosApp.getDevice(ctx));
            currentSync.setEmpresa("1");
            currentSync.setTipo("C");
            currentSync.setUser(RepartosApp.idUsuario);
            currentSync.setPass(RepartosApp.pwdUsuario);
            currentSync.setIdVenta(cl.getId());
            currentSync.setEstado("FIN");

            ManagerRequest.getInstance(ctx).GenericAsync(ctx, getBody(currentSync), url, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject entity) {
                    try {
                        if (entity.getString("status").equals("ok")) {
                            daoc.setSincronized(cl);
                            daos.insert(currentSync);
                            System.gc();
                            Log.e(TAG, "Sincronizado Clientes Nuevos");
                        }
                        if (entity.getString("status").equals("duplicate")) {
                            daoc.setSincronized(cl);
                            System.gc();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError volleyError) {
                    // Failures are only printed; the client is not marked.
                    volleyError.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the <clie_n> record for one client and, as a side effect, sets its lote to 0 and
     * saves that through updateLote before the XML is returned, so the lote change stands even if
     * the send later fails.
     */
    public static String getDataClientesNuevos(Clientes ob, final Context ctx) {
        StringBuilder finalString = new StringBuilder();
        ClientesDao dao = new ClientesDao(ctx);
        finalString.append("<Server>");
        List<Clientes> newRs = new ArrayList<Clientes>();
        StringBuilder cString = new StringBuilder();

            cString.append("<clie_n>");
            cString.append("<lot>0</lot>");
            // getNombre must be non-null because it is trimmed; a null CUIT is sent as an empty
            // element, while other null text fields become "null".
            cString.append("<nom>" + esc(ob.getNombre().trim()) + "</nom>");
            cString.append("<cui>" + esc(ob.getCuit() == null ? "" : ob.getCuit()) + "</cui>");
            cString.append("<cal>" + esc(ob.getCalle()) + "</cal>");
            cString.append("<num>" + esc(ob.getNumero()) + "</num>");
            cString.append("<pis>" + esc(ob.getPiso()) + "</pis>");
            cString.append("<dep>" + esc(ob.getDepto()) + "</dep>");
            cString.append("<cha></cha>");
            cString.append("<tel>" + esc(ob.getTel()) + "</tel>");
            // Price list, weekday and GPS values are appended without esc.
            cString.append("<lis>" + String.valueOf(ob.getListaprecio()) + "</lis>");
            cString.append("<zon>" + esc(ob.getZona()) + "</zon>");
            cString.append("<lun>" + ob.getLun() + "</lun>");
            cString.append("<mar>" + ob.getMar() + "</mar>");
            cString.append("<mie>" + ob.getMie() + "</mie>");
            cString.append("<jue>" + ob.getJue() + "</jue>");
            cString.append("<vie>" + ob.getVie() + "</vie>");
            cString.append("<sab>" + ob.getSab() + "</sab>");
            cString.append("<dom>" + ob.getDom() + "</dom>");
            cString.append("<dni>" + esc(ob.getDni()) + "</dni>");
            cString.append("<trab></trab>");
            cString.append("<latitud>" + ob.getGpslatitud() + "</latitud>");
            cString.append("<longitud>" + ob.getGpslongitud() + "</longitud>");
            cString.append("<altitud>" + ob.getGpsaltitud() + "</altitud>");
            cString.append("<fechagps>" + ob.getGpsfecha() + "</fechagps>");
            cString.append("<proveedor>" + esc(ob.getGpsproveedor()) + "</proveedor>");
            cString.append("</clie_n>");
            ob.setLote(0);
            newRs.add(ob);

        finalString.append(cString.toString());
        finalString.append("</Server>");
        dao.updateLote(newRs);
        return finalString.toString();
    }

    /**
     * Builds the <ventas> record for one sale: header amounts, the seller, client data when the
     * client is new, then one <item> per sale line and one <stock> per stock row of the client.
     */
    public static String getVentasEnvio(Ventas ob, Context context) {
        ClientesDao cDao = new ClientesDao(context);
        VentasDao vDao = new VentasDao(context);
        StockClienteDao sDao = new StockClienteDao(context);

        StringBuilder finalString = new StringBuilder();
        finalString.append("<Server>");

        // Tomar el Cliente por id de cliente;
        Clientes c = cDao.getClienteSincro(ob.getCliente());
        // getClienteSincro must find the client, since c is dereferenced here and again for saldo
        // and nuevo.
        String cuit = c.getCuit();

        finalString.append("<ventas>");
        finalString.append("<lot>0</lot>");
        finalString.append("<fec>" + ob.getFecha() + "</fec>");
        finalString.append("<lis>" + String.valueOf(ob.getLista()) + "</lis>");
        finalString.append("<cli>" + String.valueOf(ob.getCliente()) + "</cli>");
        // Saldo comes from the client record; total, payment and change come from the sale, each
        // passed through Convert.anexar with 2.
        finalString.append("<sal>" + Convert.anexar(String.valueOf(c.getSaldo()), 2) + "</sal>");
        finalString.append("<tot>" + Convert.anexar(String.valueOf(ob.getTotal()), 2) + "</tot>");
        finalString.append("<pag>" + Convert.anexar(String.valueOf(ob.getPago()), 2) + "</pag>");
        finalString.append("<vuel>" + Convert.anexar(String.valueOf(ob.getVuelto()), 2) + "</vuel>");

        // An empty or null seller falls back to RepartosApp.idUsuario, the same id sent as user in
        // the Sync.
        if (ob.getVendedor() == null || ob.getVendedor().equals(""))
            finalString.append("<vend>" + RepartosApp.idUsuario + "</vend>");
        else
            finalString.append("<vend>" + ob.getVendedor() + "</vend>");

        // getNuevo must be non-null; only a client flagged "S" carries its name, zone and an order
        // of 0, otherwise just <clin>n</clin> is written.
        if (c.getNuevo().equals("S")) {
            finalString.append("<clin>s</clin>");
            finalString.append("<no>" + esc(c.getNombre()) + "</no>");
            finalString.append("<zona>" + esc(c.getZona()) + "</zona>");
            finalString.append("<ord>0</ord>");
        } else {
            finalString.append("<clin>n</clin>");
        }

        // Asentar los items
        List<Itemsv> rs = vDao.getVenta(ob.getId());
        for (Itemsv itemsv : rs) {
            finalString.append("<item>");
            finalString.append("<pro>" + itemsv.getProducto() + "</pro>");
            finalString.append("<can>" + itemsv.getCantidad() + "</can>");
            finalString.append("<pre>" + itemsv.getPrecio() + "</pre>");
            finalString.append("<imp>" + itemsv.getImporte() + "</imp>");
            finalString.append("<tip>" + itemsv.getTipo() + "</tip>");
            finalString.append("</item>");
        }

        // Si tiene productos, los agrego
        List<StockCliente> cs = sDao.getSincro(ob.getCliente());
        for (StockCliente stockCliente : cs) {
            finalString.append("<stock>");
            finalString.append("<pr>" + stockCliente.getProducto() + "</pr>");
            finalString.append("<ca>" + stockCliente.getCantidad() + "</ca>");
            finalString.append("</stock>");
        }
        finalString.append("</ventas>");
        finalString.append("</Server>");
        return finalString.toString();
    }
}
