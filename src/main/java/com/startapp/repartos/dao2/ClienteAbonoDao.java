/*
 * Reads client subscription rows (cliente_abono) and sales consumption from SQLite, and rewrites a
 * delivery's product list so that items covered by a prepaid subscription are free up to the
 * remaining quota and any excess is charged. setProcessAbonosAdelantados is the entry point. It
 * loads the client's prepaid subscriptions through listAdelantados, fetches each Abonos by id, and
 * passes each matching product to setAbonoAdelantado, setPackGlobal or setPackIndividual according
 * to the Abonos tipo. Those helpers compute quota minus consumption, then either replace the item
 * at its position or split it into a free line and a priced excess line inserted right after it.
 * Every query method except getMax opens its own readable database and closes it before returning.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Abonos;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.ProductoAbono;
import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets getReadableDatabase from Dao. Queries that map cliente_abono rows select ca.* or *, so the
 * columns arrive in the order get(Cursor) expects.
 */
public class ClienteAbonoDao extends Dao {

    /**
     * Column names of cliente_abono. getTable and the SQL strings below spell the same names
     * literally, so renaming a column means changing both.
     */
    public static final String KEY_CLIENTE="cliente";
    public static final String KEY_ABONO="abono";
    public static final String KEY_CONSUMO="consumo";
    public static final String KEY_CANTIDAD="cantidad";
    public static final String TABLE="cliente_abono";
    public static final String KEY_ID="id";
    public static final String KEY_TIPO="tipo";
    public static final String KEY_FECHA_DESDE="fecha_desde";
    public static final String KEY_FECHA_HASTA="fecha_hasta";
    public ClienteAbonoDao(Context ctx) {
        super(ctx);
    }


    /**
     * Maps the current cursor row by position, not by name. Indexes 0 to 7 follow the column order
     * declared in getTable, so a reordered table or a query selecting other columns would fill the
     * wrong fields.
     */
    private ClienteAbono get(Cursor c){

        ClienteAbono e = new ClienteAbono();
        e.setId(c.getInt(0));
        e.setCliente(c.getInt(1));
        e.setAbono(c.getInt(2));
        e.setConsumo(c.getInt(3));
        e.setCantidad(c.getInt(4));
        e.setTipo(c.getString(5));
        e.setFecha_desde(c.getString(6));
        e.setFecha_hasta(c.getString(7));
        return e;
    }

    /**
     * Returns every subscription row of the client whose Abonos is marked adelantado='S', and only
     * while the client row has nuevo='N'. It returns an empty list when the client is new or has
     * no prepaid subscription.
     */
    public List<ClienteAbono> listAdelantados(int cliente2) {
        List<ClienteAbono> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql="select ca.* from cliente_abono ca inner join abonos ab on(ab.id=ca.abono) and ab.adelantado='S' inner join clientes cl on(cl.id=ca.cliente) where ca.cliente="+cliente2+" and cl.nuevo='N'";
        Cursor c = db.rawQuery(sql,null);

        try{
            if(c!=null && c.moveToFirst()){
                do {
                    ClienteAbono e = get(c);
                    lista.add(e);
                }while (c.moveToNext());
            }

        }finally {
            // The cursor is closed in finally, so it is released even if mapping throws. The
            // database is closed only after that, and the returned list holds plain objects that
            // no longer depend on either.
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();

        return  lista;
    }

    /**
     * Returns true as soon as the cursor has any row, meaning the client has at least one
     * non-prepaid (adelantado='N') subscription whose Abonos covers this product. Otherwise it
     * returns false. The product id is bound as a parameter.
     */
    public boolean isAbonoVencido(int cliente, String producto){
        boolean resp=false;
        SQLiteDatabase db = getReadableDatabase();
        String sql="select ca.* from cliente_abono ca  inner join abonos ab on(ab.id=ca.abono) and ab.adelantado='N' where ca.cliente="+cliente+" and ab.producto=?";

        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto)});

        try{
            if(c!=null && c.moveToFirst()){
                do {
                    resp=true;
                }while (c.moveToNext());
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();

        return  resp;

    }
    /**
     * Same test as isAbonoVencido but for prepaid subscriptions (adelantado='S').
     */
    public boolean isAbonoAdelantado(int cliente, String producto){
        boolean resp=false;

        SQLiteDatabase db = getReadableDatabase();
        String sql="select ca.* from cliente_abono ca  inner join abonos ab on(ab.id=ca.abono) and ab.adelantado='S' where ca.cliente="+cliente+" and ab.producto=?";

        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto)});

        try{
            if(c!=null && c.moveToFirst()){
                do {
                    resp=true;
                }while (c.moveToNext());
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();

        return  resp;
    }

    /**
     * Selects the abonos columns (ab.*) and maps them with AbonosDao.get. Because the loop
     * overwrites rs on each row, the last matching prepaid subscription wins when several cover
     * the product. It returns null when there is none.
     */
    public Abonos getAbonoAdelantado(int cliente,String producto){

        Abonos rs = null;
        SQLiteDatabase db = getReadableDatabase();
        String sql="select ab.* from cliente_abono ca  inner join abonos ab on(ab.id=ca.abono) and ab.adelantado='S' where ca.cliente="+cliente+" and ab.producto=?";

        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto)});

        try{
            if(c!=null && c.moveToFirst()){
                do {
                    rs =AbonosDao.get(c);
                }while (c.moveToNext());
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();

        return  rs;
    }



    /**
     * All subscription rows of one client, of any type, in the order the query returns them.
     */
    public List<ClienteAbono> list(int cliente) {
        List<ClienteAbono> lista = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from cliente_abono where cliente="+cliente;

        Cursor c = db.rawQuery(sql,null);
        try{
            if(c!=null && c.moveToFirst()){
                do {
                    ClienteAbono e = get(c);
                    lista.add(e);
                }while (c.moveToNext());
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();

        return  lista;
    }

    /**
     * Sums the delivered quantity (item tipo 'E') of the client's sales in the current calendar
     * month, limited to products listed in producto_abono for this abono. Sales whose observacion
     * is 'Inicio de Mes Abono' are left out. The month bounds come from Convert and are compared
     * as text with v.fecha, so both must use the same date format.
     */
    public int getConsumoPack(int cliente, int abono){
        String sql="select (sum(it.cantidad))\n" +
                " from ventas v inner join itemsv it \n" +
                " on(v.id=it.venta) and it.tipo='E'  and (it.producto in (select producto from producto_abono where abono="+abono+"))\n" +
                " and v.fecha between '"+ Convert.toYMD(Convert.getPrimerDiaDelMes())+"'\n" +
                " and '"+ Convert.toYMD(Convert.getUltimoDiaDelMes())+"' and cliente="+cliente+" and v.observacion <>'Inicio de Mes Abono'";

        new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();


        Cursor c = db.rawQuery(sql,null);
        int  cantidad=0;
        try{
            if(c!=null && c.moveToFirst()){
                do {
                    // The aggregate yields a single row, so the loop runs once and cantidad takes
                    // its first column.
                    cantidad=c.getInt(0);
                }while (c.moveToNext());
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();
        return cantidad;
    }

    /**
     * Per-product variant of the pack consumption. It uses the same month window and exclusions,
     * but the product is bound as the only parameter instead of the producto_abono subquery.
     */
    public int getConsumoPack(int cliente, String producto){
        String sql="select (sum(it.cantidad))\n" +
                " from ventas v inner join itemsv it \n" +
                " on(v.id=it.venta) and tipo='E' and (it.producto=?)\n" +
                " and v.fecha between '"+ Convert.toYMD(Convert.getPrimerDiaDelMes())+"'\n" +
                " and '"+ Convert.toYMD(Convert.getUltimoDiaDelMes())+"' and cliente="+cliente+" and v.observacion <>'Inicio de Mes Abono'";

        new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // Logs the SQL text before it runs.
        RepartosApp.setLoge("sqlConsumoPack",sql);
        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto)});
        int  cantidad=0;
        try{
            if(c!=null && c.moveToFirst()){
                do {
                    cantidad=c.getInt(0);
                }while (c.moveToNext());
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();
        return cantidad;
    }

    /**
     * Returns the first subscription row of the client. When there is none, it returns an empty
     * ClienteAbono whose id is -1, which lets callers tell "not found" apart from a real row.
     */
    public ClienteAbono get(int cliente){
        ClienteAbono e = new ClienteAbono();
        e.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from cliente_abono where cliente="+cliente;
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c!=null && c.moveToFirst()){
                e = get(c);
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();
        return e;
    }
    /**
     * Like get(int) but restricted to the subscription whose Abonos covers the given product. Only
     * the first match is mapped, and the id is -1 when none matches.
     */
    public ClienteAbono get(int cliente, String producto){
        ClienteAbono e = new ClienteAbono();
        e.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        String sql="select ca.* from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id) and  ca.cliente="+cliente+" and ab.producto=?";
        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto)});
        try{
            if(c!=null && c.moveToFirst()){
                e = get(c);
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();
        return e;
    }

    /**
     * Reads the highest id in cliente_abono through the database handle the caller passes in, and
     * does not close it; closing stays the caller's job. maxId stays 0 when the cursor has no row.
     */
    public int getMax(SQLiteDatabase db) {
        int maxId = 0;
        String sql="select max(id) from cliente_abono";
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c!=null && c.moveToFirst()){
                do {
                    maxId=c.getInt(0);
                }while (c.moveToNext());
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        return maxId;
    }


    /**
     * DDL for cliente_abono. IF NOT EXISTS makes repeated execution harmless. The column order
     * here is the one get(Cursor) reads by index.
     */
    public static String getTable() {
        String sql="create table IF NOT EXISTS  cliente_abono(" +
                "id INTEGER primary key," +
                "cliente int," +
                "abono int," +
                "consumo int," +
                "cantidad int," +
                "tipo text," +
                "fecha_desde text," +
                "fecha_hasta text);";
        return sql;
    }

    /**
     * Sums delivered quantities of one product for the client between fdesde and fhasta, inclusive
     * as SQL BETWEEN is. Only sales with sincronizado='S' and items with lista>=0 count, and
     * 'Inicio de Mes Abono' sales are excluded. Both dates are bound as text, so they must match
     * the stored v.fecha format.
     */
    public int getConsumoAbono(int cliente, String producto, String fdesde,String fhasta){
        String sql="select (sum(it.cantidad))\n" +
                " from ventas v inner join itemsv it \n" +
                " on(v.id=it.venta) and it.tipo='E' and it.lista>=0 " +
                " and it.producto=? and v.fecha between ?\n" +
                " and ? and cliente="+cliente+" and v.observacion <>'Inicio de Mes Abono' and v.sincronizado='S'";

        SQLiteDatabase db = getReadableDatabase();

        RepartosApp.setLoge("sqlConsumoAbono",sql);
        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(producto),String.valueOf(fdesde),String.valueOf(fhasta)});
        int  cantidad=0;
        try{
            if(c!=null && c.moveToFirst()){
                do {
                    cantidad=c.getInt(0);
                }while (c.moveToNext());
            }

        }finally {
            if(c!=null)c.close();
        }

        if(c!=null)c.close();
        db.close();
        return cantidad;
    }



    /**
     * Returns the same lista it receives, after rewriting the entries covered by the client's
     * prepaid subscriptions. Items with zero quantity or marked sincargo are never touched.
     */
    public ArrayList<Productos> setProcessAbonosAdelantados(ArrayList<Productos> lista, int idCliente,Context ctx) {
        ArrayList<Productos> p1 = new ArrayList<>();
        // Iterating over this shallow copy lets the helpers call set and add on lista without
        // disturbing the loop. p1 keeps the original item objects while lista receives
        // replacements and extra lines.
        p1.addAll(lista);

        List<ClienteAbono> listAbono= listAdelantados(idCliente);

        AbonosDao abonosDao=  new AbonosDao(ctx);


        Abonos a;
        for (ClienteAbono ca : listAbono) {
            a=abonosDao.get(ca.getAbono());
            ClienteAbono cAbono = ca;
            // Monthly subscriptions apply only to the single product whose id equals
            // a.getProducto().
            if (a.getTipo().equalsIgnoreCase("ABONO_MENSUAL")) {
                for (Productos pcopia : p1) {
                    if (pcopia.getCantidad() > 0) {
                        if (pcopia.getId().equals(a.getProducto())) {
                            if (pcopia.isSincargo()) {
                            }else {
                                int cant = pcopia.getCantidad();
                                String prec = String.valueOf(pcopia.getPrecio());
                                double imp = cant * Double.valueOf(prec);
                                // Position of this item in the live lista, which can differ from
                                // its place in p1 once earlier items were split into two lines.
                                int pos = RepartosApp.getPosition(pcopia, lista);
                                // Of these two checks exactly one is true, so setAbonoAdelantado
                                // runs once per matching item whatever the tipo. It chooses the
                                // date range itself from ca.getTipo().
                                if (ca.getTipo().toLowerCase().equals("mensual")) {
                                    setAbonoAdelantado(pcopia, cant, prec, imp, ca, a, lista, pos,ctx);
                                }
                                if (!ca.getTipo().toLowerCase().equals("mensual")) {
                                    setAbonoAdelantado(pcopia, cant, prec, imp, ca, a, lista, pos,ctx);
                                }
                            }
                        }
                    }
                }
            }

            // A global pack shares one quota among all products listed in producto_abono for this
            // abono.
            if (a.getTipo().equalsIgnoreCase("PACK_GLOBAL")) {
                // Month consumption is loaded once per subscription. setPackGlobal then adds to
                // cAbono's in-memory consumototal, so products later in the list see the quota
                // already used by earlier ones.
                cAbono.setConsumopack(getConsumoPack(cAbono.getCliente(),cAbono.getAbono()));
                for (Productos pcopia : p1) {
                    if (pcopia.getCantidad() > 0) {
                        if (pcopia.isSincargo()) {
                        }else {
                            //aqui verificar si esta incluido
                            if (new ProductoAbonoDao(ctx).isProductoAbono(pcopia.getId(), cAbono.getAbono())) {
                                int cant = pcopia.getCantidad();
                                String prec = String.valueOf(pcopia.getPrecio());
                                double imp = cant * Double.valueOf(prec);
                                int pos = RepartosApp.getPosition(pcopia, lista);
                                setPackGlobal(pcopia, cant, prec, imp, cAbono, a, lista, pos,ctx);
                            }
                        }
                    }
                }
            }
            // An individual pack checks each included product against its own quota, which
            // setPackIndividual reads from ProductoConsumoDao and ProductoAbonoDao.
            if (a.getTipo().equalsIgnoreCase("PACK_INDIVIDUAL")) {
                for (Productos pcopia : p1) {
                    if (pcopia.getCantidad() > 0) {
                        if (pcopia.isSincargo()) {
                        }else {
                            //aqui verificar si esta incluido
                            if (new ProductoAbonoDao(ctx).isProductoAbono(pcopia.getId(), cAbono.getAbono())) {
                                int cant = pcopia.getCantidad();
                                String prec = String.valueOf(pcopia.getPrecio());
                                double imp = cant * Double.valueOf(prec);
                                int pos = RepartosApp.getPosition(pcopia, lista);
                                setPackIndividual(pcopia, cant, prec, imp, cAbono, a, lista, pos,ctx);

                            }
                        }
                    }
                }
            }
        }

        return lista;
    }
    /**Pone en cero el precio y el importe de los productos que estan dentro de un
     * abono adelantado
     *
     * @param lista la lista actual de productos a entregar
     */
    public ArrayList<Productos> setProcessAbonosCompany271(ArrayList<Productos> lista, int cliente,
                                                           Context ctx) {
        // Copies the list so lista can be written while p1 is iterated.
        ArrayList<Productos> p1 = new ArrayList<>();
        p1.addAll(lista);

        List<ClienteAbono> listAbono= listAdelantados(cliente);

        AbonosDao abonosDao=  new AbonosDao(ctx);

        // For each prepaid subscription, only the first positive-quantity, non-sincargo item whose
        // id equals the subscription's product is zeroed, because of the break. A duplicate line
        // of the same product stays priced.
        for (ClienteAbono ca : listAbono) {
            Abonos a=abonosDao.get(ca.getAbono());
            for (Productos pcopia : p1) {
                if (pcopia.getCantidad() > 0) {
                    if (pcopia.isSincargo()) {
                    } else if (pcopia.getId().equals(a.getProducto())) {
                        if (pcopia.isSincargo()) {
                        } else {
                            int pos = RepartosApp.getPosition(pcopia, lista);
                            // pcopia is the same object held in lista, so these setters already
                            // change lista. The set at pos keeps that object in place.
                            pcopia.setPrecio(0.0);
                            pcopia.setImporte(0.0);
                            lista.set(pos, pcopia);
                            break;
                        }
                    }
                }
            }
        }

        return lista;
    }



    /**
     * Prices one monthly-subscription item. cuota is the units allowed in the period and
     * saldoabono is what remains after consumption. Units up to saldoabono go out at price 0, and
     * the rest are charged at the Abonos exedente, or at the product price when exedente is 0.
     */
    private void setAbonoAdelantado(Productos pcopia, int cant, String prec, double imp,
                                    ClienteAbono ca, Abonos a, ArrayList<Productos> lista, int pos,Context ctx) {
                    // A stored cantidad of -1 means the quota multiplier is the client's dispenser
                    // count from StockClienteDao. Integer.parseInt throws NumberFormatException if
                    // that text is not an integer.
                    int cantCuota=ca.getCantidad()==-1?Integer.parseInt(new StockClienteDao(ctx)
                            .getCantidadDispenser(String.valueOf(ca.getCliente()))):ca.getCantidad();
                    String fdesde=  Convert.toYMD(Convert.getPrimerDiaDelMes());
                    String fhasta=  Convert.toYMD(Convert.getUltimoDiaDelMes());
                    // Monthly subscriptions count consumption within the current month. Any other
                    // tipo uses the period stored on the subscription row.
                    if(!ca.getTipo().equalsIgnoreCase("mensual")){
                        fdesde=ca.getFecha_desde();
                        fhasta=ca.getFecha_hasta();
                    }
                    int consumototal = getConsumoAbono(
                            ca.getCliente(), pcopia.getId() , fdesde, fhasta);

                    // Example: Abonos cantidad 2 with cantCuota 5 gives cuota 10. With
                    // consumototal 7, saldoabono is 3.
                    int cuota = a.getCantidad() * cantCuota;
                    int saldoabono = cuota - consumototal;

                    String precx="0";
                    int eca2=0;
                    double impx=0d;
                    // Splitting happens only when 0 is not equal to saldoabono and saldoabono is
                    // less than cant. That covers a partial remainder (0 < saldoabono < cant) and
                    // an already exceeded quota (saldoabono < 0). In both cases the inner cant >
                    // saldoabono test holds.
                    if (saldoabono != cant && saldoabono != 0 && saldoabono <= cant) {
                        if (cant > saldoabono) {
                            //PRIMERO DESCONTAR LO QUE SALDO HASTA CERO
                            int envRetira=pcopia.getEnvase_retira();
                            // On the free line, returned containers (envase_retira) count as 1 if
                            // any are returned and 0 otherwise. The remaining containers go to the
                            // charged line through eca2.
                            int eca= envRetira==0?0:1;

                            if (saldoabono > 0) {

                                // consumototal + saldoabono equals cuota by construction, so this
                                // branch sets imp to 0 and precx stays "0". The free line is
                                // priced at zero.
                                if (consumototal + saldoabono <= cuota)
                                    imp = 0;
                                else
                                    precx = prec;

                                Productos px = new Productos();
                                px.setId(pcopia.getId());
                                px.setNombre(pcopia.getNombre());
                                // Continuing the example with cant 5: this line carries 3 units at
                                // 0, and entrega_total records the full 5.
                                px.setCantidad(saldoabono);
                                px.setPrecio(Double.parseDouble(precx));
                                px.setImporte(imp);
                                px.setEnvase_entrega(saldoabono);
                                px.setEnvase_retira(eca);
                                px.setEnvase(pcopia.getEnvase());
                                px.setStockProd(pcopia.getStockProd());
                                px.setEntrega_total(cant);
                                px.setAbono(true);
                                lista.set(pos, px);
                            }
                            // Excess units: 5 - 3 = 2 in the example. When the quota is already
                            // exceeded (saldoabono < 0), no free line was written, every unit is
                            // excess and all returned containers stay on this line.
                            int vx=cant - saldoabono;
                            if(saldoabono<0){
                                vx=cant;
                                eca2 = envRetira;
                            }else{
                                // Example: envase_retira 4 puts 1 on the free line and 3 here. If
                                // the subtraction would go negative, eca2 stays 0.
                                int ecax=envRetira-eca;
                                if(ecax>=0){
                                    eca2 = ecax;
                                }
                            }
                            //con otro precio si corresponde el siguiente producto

                            if(a.getExedente()==0) {
                                impx = vx * pcopia.getPrecio();
                                precx=String.valueOf(pcopia.getPrecio());
                            }else {
                                impx = vx * a.getExedente();
                                precx=String.valueOf(a.getExedente());
                            }

                            Productos px=new Productos();
                            px.setId(pcopia.getId());
                            px.setNombre(pcopia.getNombre());
                            px.setCantidad(vx);
                            px.setPrecio(Double.parseDouble(precx));
                            px.setImporte(impx);
                            px.setEnvase_entrega(vx);
                            px.setEnvase_retira(eca2);
                            px.setEnvase(pcopia.getEnvase());
                            px.setStockProd(pcopia.getStockProd());
                            px.setAbono(true);
                            //agregar en la siguiente
                            if(!isExistProductoAbono(pcopia,lista)) {
                                lista.set(pos, px);
                            }else{
                                lista.add(pos+1, px);
                            }
                        }
                    } else {
                        // No split: either saldoabono >= cant, so everything fits and stays free
                        // with price "0", or saldoabono is 0, so the quota is used up and all cant
                        // units are charged. Example: cuota 10, consumototal 10, cant 2 gives 2
                        // units at exedente or product price.
                        if(consumototal+cant>cuota) {
                            if(a.getExedente()==0) {
                                precx=String.valueOf(pcopia.getPrecio());
                                impx = cant * Double.valueOf(precx);

                            }else {
                                precx=String.valueOf(a.getExedente());
                                impx = cant * Double.valueOf(precx);
                            }
                        }
                        Productos px=new Productos();
                        px.setId(pcopia.getId());
                        px.setNombre(pcopia.getNombre());
                        px.setCantidad(cant);
                        px.setPrecio(Double.parseDouble(precx));
                        px.setImporte(impx);
                        px.setEnvase_entrega(pcopia.getEnvase_entrega());
                        px.setEnvase_retira(pcopia.getEnvase_retira());
                        px.setEnvase(pcopia.getEnvase());
                        px.setStockProd(pcopia.getStockProd());
                        // An item kept whole is flagged as not under the subscription even when it
                        // went out free; split lines above are flagged true.
                        px.setAbono(false);
                        lista.set(pos, px);
                    }
    }

    /**
     * Global-pack counterpart of setAbonoAdelantado. Consumption is the month total preloaded in
     * ca.consumopack plus ca.consumototal, which this method grows as items are processed, so the
     * quota is shared across all products of the pack in one pass.
     */
    private void setPackGlobal(Productos pxx, int cant, String prec, double imp,
                               ClienteAbono ca, Abonos a, ArrayList<Productos> lista,
                               int pos, Context ctx) {
        int cantCuota=ca.getCantidad()==-1?Integer.parseInt(new StockClienteDao(ctx)
                .getCantidadDispenser(String.valueOf(ca.getCliente()))):ca.getCantidad();
        // Example: cuota 6 and consumopack 4 with nothing processed yet give saldoabono 2. An item
        // of 3 units becomes 2 free and 1 charged.
        int consumototal = ca.getConsumopack() + ca.getConsumototal();

        int cuota = a.getCantidad() * cantCuota;
        int saldoabono = cuota - consumototal;
        String precx="0";
        double impx=0d;
        if(saldoabono!=cant
                && saldoabono!=0
                && saldoabono<=cant){
            if (cant > saldoabono) {
            RepartosApp.setLoge("cantidading>saldoabono","Entra");
            RepartosApp.setLoge("saldoabono",saldoabono);
                //PRIMERO DESCONTAR LO QUE SALDO HASTA CERO
                if (saldoabono > 0) {
                    // This sum equals cuota, and it is what gets added to ca.consumototal once the
                    // free line is written.
                    int consumoHastaCuota = consumototal + saldoabono;
                    if (consumototal + saldoabono <= cuota)
                        imp = 0;
                    else
                        precx = prec;

                    Productos px = new Productos();
                    px.setId(pxx.getId());
                    px.setNombre(pxx.getNombre());
                    px.setCantidad(saldoabono);
                    px.setPrecio(Double.parseDouble(precx));
                    px.setImporte(imp);
                    px.setEnvase_entrega(saldoabono);
                    // Unlike the monthly case, returned containers are copied unchanged onto both
                    // lines.
                    px.setEnvase_retira(pxx.getEnvase_retira());
                    px.setEnvase(pxx.getEnvase());
                    px.setStockProd(pxx.getStockProd());
                    lista.set(pos, px);
                    ca.setConsumototal(ca.getConsumototal() + consumoHastaCuota);
                }
                int vx=cant - saldoabono;
                if(saldoabono<0){
                    vx=cant;
                }
                //con otro precio si corresponde el siguiente producto
                if(a.getExedente()==0) {
                    imp = vx * pxx.getPrecio();
                    precx=String.valueOf(pxx.getPrecio());
                }else {
                    imp = vx * a.getExedente();
                    precx=String.valueOf(a.getExedente());
                }

                Productos px=new Productos();
                px.setId(pxx.getId());
                px.setNombre(pxx.getNombre());
                px.setCantidad(vx);
                px.setPrecio(Double.parseDouble(precx));
                px.setImporte(imp);
                px.setEnvase_entrega(vx);
                px.setEnvase_retira(pxx.getEnvase_retira());
                px.setEnvase(pxx.getEnvase());
                px.setStockProd(pxx.getStockProd());
                //agregar en la siguiente
                ca.setConsumototal(ca.getConsumototal() + vx);
                if(!isExistProductoAbono(pxx,lista)) {
                    lista.set(pos, px);
                }else{
                    lista.add(pos+1, px);
                }


            }
        } else {
            // Whole-item case. All cant units are charged when they would push consumption past
            // cuota; otherwise they stay free at price "0".
            int cax=consumototal+cant;
            if(cax>cuota) {
                if(a.getExedente()==0) {
                    precx=String.valueOf(pxx.getPrecio());
                    impx = cant * Double.valueOf(precx);

                }else {
                    precx=String.valueOf(a.getExedente());
                    impx = cant * Double.valueOf(precx);
                }
            }
            Productos px=new Productos();
            px.setId(pxx.getId());
            px.setNombre(pxx.getNombre());
            px.setCantidad(cant);
            px.setPrecio(Double.parseDouble(precx));
            px.setImporte(impx);
            px.setEnvase_entrega(pxx.getEnvase_entrega());
            px.setEnvase_retira(pxx.getEnvase_retira());
            px.setEnvase(pxx.getEnvase());
            px.setStockProd(pxx.getStockProd());

            lista.set(pos, px);
            // Kept whole or not, the item's units count toward the shared quota for later
            // products.
            ca.setConsumototal(ca.getConsumototal() + cant);
        }

    }

    /**
     * pack individual
     */
    private void setPackIndividual(Productos pcopia, int cant,
                                   String prec, double imp, ClienteAbono ca,
                                   Abonos a, ArrayList<Productos> lista,
                                   int pos, Context ctx) {
        // Individual-pack pricing: the quota and the excess price come from the product's own
        // producto_abono row when there is one, and consumption comes from the stored per-client,
        // per-product figure.
        int cantCuota=ca.getCantidad()==-1?Integer.parseInt(new StockClienteDao(ctx)
                .getCantidadDispenser(String.valueOf(ca.getCliente()))):ca.getCantidad();
        ProductoConsumo pxx= new ProductoConsumoDao(ctx).get(ca.getCliente(),pcopia.getId());
        int consumototal=0;
        // A consumo of -1 from ProductoConsumoDao means no consumption is recorded, treated as 0.
        if(pxx.getConsumo()!=-1) {
            consumototal = pxx.getConsumo();
        }
        // Default units per quota come from the Abonos. The first ProductoAbono row for this abono
        // and product overrides them and supplies the excess price (cost).
        int qx = a.getCantidad();
        double cost=0;
        List<ProductoAbono> lpx= new ProductoAbonoDao(ctx).list(ca.getAbono(),pcopia.getId());
        if(!lpx.isEmpty()){
            ProductoAbono px = lpx.get(0);

            if(px!=null){
                qx=px.getCantidad();
                cost=px.getExedente();
            }
        }
        // Example: qx 3 with cantCuota 2 gives cuota 6. With consumo 5, saldoabono is 1, so cant 4
        // splits into 1 free unit and 3 charged units.
        int cuota = qx * cantCuota;
        int saldoabono = cuota - consumototal;
        String precx="0";
        double impx=0d;

        if(saldoabono!=cant
                && saldoabono!=0
                && saldoabono<=cant){
            if (cant > saldoabono) {
                //PRIMERO DESCONTAR LO QUE SALDO HASTA CERO
                if (saldoabono > 0) {

                    if (consumototal + saldoabono <= cuota)
                        imp = 0;
                    else
                        precx = prec;

                    Productos px = new Productos();
                    px.setId(pcopia.getId());
                    px.setNombre(pcopia.getNombre());
                    px.setCantidad(saldoabono);
                    px.setPrecio(Double.parseDouble(precx));
                    px.setImporte(imp);
                    px.setEnvase_entrega(saldoabono);
                    px.setEnvase_retira(pcopia.getEnvase_retira());
                    px.setEnvase(pcopia.getEnvase());
                    px.setStockProd(pcopia.getStockProd());

                    lista.set(pos, px);

                }
                int vx=cant - saldoabono;
                if(saldoabono<0){
                    vx=cant;
                }
                //con otro precio si corresponde el siguiente producto
                if(cost==0) {
                    imp = vx * pcopia.getPrecio();
                    precx=String.valueOf(pcopia.getPrecio());
                }else {
                    imp = vx * cost;
                    precx=String.valueOf(cost);;
                }

                Productos px=new Productos();
                px.setId(pcopia.getId());
                px.setNombre(pcopia.getNombre());
                px.setCantidad(vx);
                px.setPrecio(Double.parseDouble(precx));
                px.setImporte(imp);
                px.setEnvase_entrega(vx);
                px.setEnvase_retira(pcopia.getEnvase_retira());
                px.setEnvase(pcopia.getEnvase());
                px.setStockProd(pcopia.getStockProd());

                //agregar en la siguiente
                RepartosApp.setLoge("ExistProd",isExistProductoAbono(pcopia,lista));
                // With no zero-importe entry for this id, the excess replaces the item at pos.
                // Otherwise the excess is inserted after it only when its importe differs from
                // that entry's, so an excess that also came out at 0 adds no second line.
                if(!isExistProductoAbono(pcopia,lista)) {
                lista.set(pos, px);
                }else{
                    Productos prod= getExistProductoAbono(px,lista);
                    RepartosApp.setLoge("Pr Imp",prod.getImporte());
                    if(prod.getImporte()!= px.getImporte())//si el importe es diferente o sea no tiene cero
                        lista.add(pos+1, px);
                }


            }
        } else {
            // As in the split branch, the excess here is priced at cost, falling back to the
            // product price when cost is 0.
            int cax=consumototal+cant;
            if(cax>cuota) {
                if(cost==0) {
                    precx=String.valueOf(pcopia.getPrecio());
                }else {
                    precx= String.valueOf(cost);
                }
                impx = cant * Double.valueOf(precx);
            }
            Productos px=new Productos();
            px.setId(pcopia.getId());
            px.setNombre(pcopia.getNombre());
            px.setCantidad(cant);
            px.setPrecio(Double.parseDouble(precx));
            px.setImporte(impx);
            px.setEnvase_entrega(pcopia.getEnvase_entrega());
            px.setEnvase_retira(pcopia.getEnvase_retira());
            px.setEnvase(pcopia.getEnvase());
            px.setStockProd(pcopia.getStockProd());

            lista.set(pos, px);

        }

    }

    /**
     * Linear scan for an item whose id matches by == and whose importe is exactly 0, which is how
     * the free line of a split is recognised. It stops at the first hit.
     */
    private boolean isExistProductoAbono(Productos pxx,ArrayList<Productos> lista) {
        boolean resul=false;

        for (int i = 0; i < lista.size(); i++) {

            Productos px=  lista.get(i);
            if(px.getId()==pxx.getId()){
                if(px.getImporte()==0){
                    resul=true;
                    break;
                }
            }
        }
        return resul;
    }
    /**
     * Same scan as isExistProductoAbono, but it returns the matching item, or null when none
     * matches. setPackIndividual calls it only after isExistProductoAbono returned true.
     */
    private Productos getExistProductoAbono(Productos pxx, ArrayList<Productos> lista) {
        Productos resul= null;

        for (int i = 0; i < lista.size(); i++) {

            Productos px=  lista.get(i);
            if(px.getId()==pxx.getId()){
                if(px.getImporte()==0){
                    resul=px;
                    break;
                }
            }
        }
        return resul;
    }


}
