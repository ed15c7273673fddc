package com.startapp.repartos.dao2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for sales dashboard figures. Every query reads filtro the same way: "0" selects
 * sales on the given date, "nenv" selects the same date limited to rows with sincronizado='N', and
 * any other value is bound as the turno to match.
 */
public class VentasDao extends Dao implements  ActionDao<Ventas> {

    /**
     * Sums item quantities of type 'E' for one product across clients listed in grupo_cliente.
     * Uses the caller's database handle and leaves it open, so the caller owns it and closes it.
     */
    private int getCantidadVendidaSucursal(Date d,String idprod,String filtro,SQLiteDatabase db){
        int suma=0;
        String sql="";
        String[] args;
        if(filtro.equalsIgnoreCase("0"))
        {
            // In an inner join, conditions placed in the ON clause filter rows just as a WHERE
            // clause would, so the date, product and group tests here narrow the sum.
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and pr.id=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};
        }
        else if(filtro.equalsIgnoreCase("nenv"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.sincronizado='N' and pr.id=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};

        }
        else
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.turno=? and pr.id=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{filtro,idprod};
        }
        RepartosApp.setLoge("sqlSucursal",sql);
        // An aggregate query without GROUP BY always yields exactly one row, so moveToFirst
        // succeeds even when nothing matched. In that case sum() is NULL rather than zero.
        Cursor c=db.rawQuery(sql,args);
        try{
            if(c!=null){
                if(c.moveToFirst()){
                    suma=c.getInt(0);
                }
            }
        }
        finally{
            if(c!=null){
                c.close();
            }
        }
        return suma;
    }

    /**
     * Same sum as the overload above, but it also drops sales whose idventadevice contains
     * "history" and products the client holds through cliente_abono. Opens its own database handle
     * and closes it before returning.
     */
    private int getCantidadVendidaSucursal(Date d,String idprod,String filtro){
        int suma=0;
        SQLiteDatabase db=getReadableDatabase();
        String sql="";
        String[] args;
        if(filtro.equalsIgnoreCase("0"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};
        }
        else if(filtro.equalsIgnoreCase("nenv"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.sincronizado='N' and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};

        }
        else
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.turno=? and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{filtro,idprod};
        }
        RepartosApp.setLoge("sqlSucursal",sql);
        Cursor c=db.rawQuery(sql,args);
        try{
            if(c!=null){
                if(c.moveToFirst()){
                    suma=c.getInt(0);
                }
            }
        }
        finally{
            if(c!=null){
                c.close();
            }
        }
        // The handle is closed only after the cursor, because the cursor reads through it.
        db.close();
        return suma;
    }

    /**
     * Only the "0" branch restricts the sum to idcliente. That branch binds three values, in the
     * order date, product, client.
     */
    private int getCantidadVendidaSucursal(Date d,String idprod,String filtro,String idcliente){
        int suma=0;
        SQLiteDatabase db=getReadableDatabase();
        String sql="";
        String[] args;
        if(filtro.equalsIgnoreCase("0"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=?  and cl.id in(select cliente from grupo_cliente) where cl.id=?";
            args=new String[]{Convert.toYMD(d),idprod,idcliente};
        }
        else if(filtro.equalsIgnoreCase("nenv"))
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.fecha=? and v.sincronizado='N' and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{Convert.toYMD(d),idprod};

        }
        else
        {
            sql="select sum(it.cantidad) \n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and it.tipo='E' and v.turno=? and v.idventadevice not like '%history%' and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id) and it.producto=? and cl.id in(select cliente from grupo_cliente)";
            args=new String[]{filtro,idprod};
        }
        RepartosApp.setLoge("sqlSucursal",sql);
        Cursor c=db.rawQuery(sql,args);
        try{
            if(c!=null){
                if(c.moveToFirst()){
                    suma=c.getInt(0);
                }
            }
        }
        finally{
            if(c!=null){
                c.close();
            }
        }
        db.close();
        return suma;
    }

    //******************************************************
    //**********************DASHBOARD***********************
    //******************************************************

    public ArrayList<Dash> getDetalleClientesCantEfec(String fecha,String idProd,String filtro){
        // Returns one row per sale item of a non-stock product (pr.stock='N') for clients whose
        // saldo is zero. It leaves out grupo_cliente members and products covered by an abono. The
        // placeholders are product first, then date or turno.
        ArrayList<Dash> dashes=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        RepartosApp.setLoge("FILTRO",filtro);
        String sql="";
        String[] args;
        if(filtro.equals("0")) {
             sql="select cl.nombre,it.cantidad,cl.calle,cl.numero from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=? and cl.saldo==0 and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id)";
             args=new String[]{idProd,fecha};
        }
        else if(filtro.equalsIgnoreCase("nenv")){
             sql="select cl.nombre,it.cantidad,cl.calle,cl.numero from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=? and cl.saldo==0 and v.sincronizado='N' and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id)";
             args=new String[]{idProd,fecha};
        }
        else
        {
            sql="select cl.nombre,it.cantidad,cl.calle,cl.numero from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.turno=? and cl.saldo==0 and cl.id not in (select cliente from grupo_cliente) and it.producto not in(select ab.producto from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)  where ca.cliente=cl.id)";
            args=new String[]{idProd,filtro};
        }
        RepartosApp.setLoge("sql",sql);
        Cursor c = db.rawQuery(sql, args);
        try {
            if(c != null) {
                if (c.moveToFirst()) {
                    // Each Dash carries a running total rather than its own quantity. For example,
                    // items of 3 and 2 give cant 3, then 5.
                    int t=0;
                    do {
                        Dash dash=new Dash();
                        String calle=c.getString(2);
                        String nro=c.getString(3);
                        String titulo=c.getString(0);
                        // The address suffix needs a street. With calle "Main" and numero "120",
                        // the title becomes "name (Main 120 )". With no numero it becomes "name
                        // (Main )", and a number without a street adds nothing.
                        if(calle.length()>0 && nro.length()>0)
                        {
                            titulo+=" ("+calle+" "+nro+" )";
                        }
                        if(calle.length()>0 && nro.length()==0)
                        {
                            titulo+=" ("+calle+" )";
                        }
                        dash.setTitle(titulo);
                        int cant=c.getInt(1);
                        t+=cant;
                        dash.setValue("Cantidad: " + cant);
                        dash.setCant(t);
                        dashes.add(dash);
                    } while (c.moveToNext());

                }
            }
        } finally {
            if (c != null) {
                c.close();

            }
        }
        db.close();
        return dashes;
    }


    /**
     * Lists sale items for clients whose saldo is not zero, ordered by client id. It then appends
     * the grupo_cliente rows and after them the adelantado abono rows. The running total t is
     * handed on, so the cant of the last Dash covers all three lists.
     */
    public ArrayList<Dash> getDetalleClientesCantVendCta(String fecha,String idProd,String filtro){

        ArrayList<Dash> dashes=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        int t=0;
        String sql="";
        String[] args;
        if(filtro.equals("0")) {
             // The trailing WHERE applies after all joins have been formed.
             sql="select cl.nombre,it.cantidad,cl.calle,cl.numero,cl.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=?  and cl.saldo!=0 and v.idventadevice not like '%history%'  " +
                    "and it.producto not in(select ab.producto" +
                    "  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) where cl.id not in (select cliente from grupo_cliente) order by cl.id asc ";
             args=new String[]{idProd,fecha};
        }
        else if(filtro.equalsIgnoreCase("nenv")){
            sql="select cl.nombre,it.cantidad,cl.calle,cl.numero,cl.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=? and cl.saldo<>0 and v.sincronizado='N' and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) where cl.id not in (select cliente from grupo_cliente) order by cl.id asc ";
            args=new String[]{idProd,fecha};
        }
        else
        {
            sql="select cl.nombre,it.cantidad,cl.calle,cl.numero,cl.id from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.turno=? and cl.saldo<>0 and it.producto not in(select ab.producto  from cliente_abono ca  inner join abonos ab on(ca.abono=ab.id)   where ca.cliente=cl.id) where cl.id not in (select cliente from grupo_cliente) order by cl.id asc ";
            args=new String[]{idProd,filtro};
        }
        RepartosApp.setLoge("sql_detalle_cta",sql);

        Cursor c = db.rawQuery(sql, args);
        try {
            if(c != null) {
                if (c.moveToFirst()) {
                    t=0;
                    do {
                        Dash dash=new Dash();
                        String calle=c.getString(2);
                        String nro=c.getString(3);
                        String titulo=c.getString(0);
                        if(calle.length()>0 && nro.length()>0)
                        {
                            titulo+=" ("+calle+" "+nro+" )";
                        }
                        if(calle.length()>0 && nro.length()==0)
                        {
                            titulo+=" ("+calle+" )";
                        }
                        dash.setTitle(titulo);

                        int cant=c.getInt(1);
                        dash.setValue("Cantidad: "+cant);
                        t+=cant;
                        dash.setCant(t);
                        dashes.add(dash);
                    } while (c.moveToNext());

                }
            }
        } finally {
            if (c != null) {
                c.close();

            }
        }
        db.close();
        // Called after db.close(), because the next method opens its own handle. For example, 4
        // units here and 6 in the group list make the last group Dash show cant 10.
        dashes.addAll(getDetalleClientesCantVendCtaGrupo(fecha, idProd, filtro,t));
        return dashes;

    }

    /**
     * Covers group clients only, with quantity above zero. Any filtro other than "nenv" uses the
     * date query, so a turno value is not applied here. Both placeholders are always product, then
     * fecha.
     */
    public ArrayList<Dash> getDetalleClientesCantVendCtaGrupo(String fecha,String idProd,String filtro,int t){

        ArrayList<Dash> dashes=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        // Starts from the caller's total so that cant keeps accumulating across the lists.
        int acum=t;
        String sql="select cl.nombre,it.cantidad from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=?" +
                "  and v.idventadevice not like '%history%' and cl.id in(select cliente from grupo_cliente)" +
                " and it.cantidad>0";

        if(filtro.equalsIgnoreCase("nenv")) {
            sql="select cl.nombre,it.cantidad from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and pr.id=? and v.fecha=?" +
                    "  and v.sincronizado='N' and v.idventadevice not like '%history%' and cl.id in(select cliente from grupo_cliente)" +
                    " and it.cantidad>0";
        }
        RepartosApp.setLoge("sql",sql);
        Cursor c = db.rawQuery(sql, new String[]{idProd,fecha});
        try {
            if(c != null) {
                if (c.moveToFirst()) {
                    do {

                        Dash dash=new Dash();
                        dash.setTitle(c.getString(0));
                        int cant=c.getInt(1);
                        dash.setValue("Cantidad: "+cant);
                        acum+=cant;
                        dash.setCant(acum);
                        dashes.add(dash);
                    } while (c.moveToNext());

                }
            }
        } finally {
            if (c != null) {
                c.close();

            }
        }
        db.close();
        // fecha is parsed with Convert.toDate here and turned back into text with Convert.toYMD
        // inside, so it has to be in a form Convert.toDate reads.
        dashes.addAll(listAbonosDetalle(Convert.toDate(fecha),filtro,idProd,acum));

        return dashes;

    }

    /**
     * Lists sale items of products the client holds through an abono with adelantado='S' whose
     * producto matches the item, for clients outside grupo_cliente. acum continues the running
     * total from the earlier lists, and the returned rows go after them.
     */
    private ArrayList<Dash> listAbonosDetalle(Date d,String filtro,String idProd,int acum){
        ArrayList<Dash> list=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        String sql="";
        String[] args;
        if(filtro.equalsIgnoreCase("0"))
        {
            // The placeholder order here is date, then product. This is the reverse of the
            // dashboard queries above, and args must follow it.
            sql="select cl.nombre,it.cantidad\n" +
                    "from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and v.fecha=? and pr.id=? " +
                    "inner join cliente_abono cla on(cla.cliente=v.cliente)" +
                    "inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S'" +
                    " and ab.producto=it.producto  and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%'" +
                    " and it.cantidad>0";
            args=new String[]{Convert.toYMD(d),idProd};
        }
        else if(filtro.equalsIgnoreCase("nenv")){
            sql="select cl.nombre,it.cantidad\n" +
                    " from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    " inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and v.fecha=? " +
                    " and pr.id=? and v.sincronizado='N'" +
                    "inner join cliente_abono cla on(cla.cliente=v.cliente)" +
                    "inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S'" +
                    " and ab.producto=it.producto  and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%'" +
                    " and it.cantidad>0";
            args=new String[]{Convert.toYMD(d),idProd};
        }
        else {
            // This branch filters by both date and turno, and binds three values: date, product,
            // filtro.
            sql="select cl.nombre,it.cantidad\n" +
                    "from ventas v inner join clientes cl on(v.cliente=cl.id)\n" +
                    "inner join itemsv it on(it.venta=v.id) inner join productos pr on(it.producto=pr.id)\n" +
                    " and pr.stock='N' and it.tipo='E' and v.fecha=? " +
                    " and pr.id=? and v.turno=?" +
                    " inner join cliente_abono cla on(cla.cliente=v.cliente)" +
                    "inner join abonos ab on(ab.id=cla.abono) and ab.adelantado='S' and ab.producto=it.producto" +
                    "  and cl.id not in (select cliente from grupo_cliente) and v.idventadevice not like '%history%'";
            args=new String[]{Convert.toYMD(d),idProd,filtro};
        }

        RepartosApp.setLoge("cantiAbono",sql);

        Cursor c=db.rawQuery(sql,args);
        try{
            if(c!=null){
                if(c.moveToFirst()){
                    do {

                        Dash dash=new Dash();
                        dash.setTitle(c.getString(0));
                        int cant=c.getInt(1);
                        dash.setValue("Cantidad: "+cant);
                        acum+=cant;
                        dash.setCant(acum);
                        list.add(dash);
                    }while (c.moveToNext());
                }
            }
        }
        finally{
            if(c!=null){
                c.close();
            }
        }
        db.close();
        return list;
    }

    /**
     * Schema for the ventas table. IF NOT EXISTS leaves an existing table, and its columns, as
     * they are.
     */
    public static String getTable(){
        return "create table IF NOT EXISTS ventas(" +
                "id INTEGER primary key AUTOINCREMENT, " +
                "fecha date,lista int," +
                "formapago int,cliente int,total double,pago double, " +
                "vuelto double,observacion text,sincronizado text," +
                "estado text,saldo double,vendedor text,idventadevice text," +
                "numero_recibo text,numero_remito text,concepto text," +
                "hora text,pedido integer,latitud double,longitud double," +
                "turno text,firma text,id_server integer,efectivo double,ctacte double," +
                "recibe text,tipo text,fechapedido date,saldo_ant double,historial text)";
    }


    @Override
    public void insert(Ventas obj) {

    }

    @Override
    public List<Ventas> list(int p) {
        return null;
    }


}
