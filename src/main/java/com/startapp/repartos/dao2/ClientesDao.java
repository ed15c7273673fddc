/*
 * Data access for the clientes table of a local SQLite database. It holds the CREATE TABLE text,
 * turns result rows into Clientes objects by column position, and runs the filtered lists and
 * counts that the route, debt, order, technician and sync screens use. Almost every method opens a
 * database from the base Dao, builds its SQL by string concatenation, walks the cursor through the
 * shared get(Cursor) mapper, and closes the cursor and then the database before returning. Joins
 * with ventas, repasos, ot, pedidos_clientes, orden_visita_cliente and reset_stock decide which
 * clients count as visited, pending, synced or due on a day. Most caller text goes through escapar
 * before it is spliced in. The get and getCliente variants that take a SQLiteDatabase reuse the
 * caller's open database and leave it open.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;
import com.startapp.repartos.utils.MonitorSincro;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClientesDao extends Dao implements ActionDao<Clientes>{

    /**
     * Stored so that insert can build the ClienteAbonoDao that allocates the next cliente_abono id
     * inside the same transaction. No other method here reads it.
     */
    private Context ctx;
    /**
     * Table and column names used to build the SQL and the schema. get(Cursor) does not look
     * columns up by these names; it reads by position. Renaming a constant changes both the schema
     * text and every query, but the order of the constants has no effect on reading. Only the
     * column order in getTable does.
     */
    public static final String TABLE="clientes";
    public static final String KEY_ID="id";
    public static final String KEY_NOMBRE="nombre";
    public static final String KEY_CUIT="cuit";
    public static final String KEY_CALLE="calle";
    public static final String KEY_NUMERO="numero";
    public static final String KEY_PISO="piso";
    public static final String KEY_DEPTO="depto";
    public static final String KEY_CHACRA="chacra";
    public static final String KEY_TEL="tel";
    public static final String KEY_COMENTARIO="comentario";
    public static final String KEY_LISTA="lista";
    public static final String KEY_ZONA="zona";
    public static final String KEY_SALDO="saldo";
    /**
     * The seven per-day visit flags. The route queries treat lower-case 's' as scheduled for that
     * day and 'n' as not scheduled. SQLite's = is case-sensitive, so an upper-case 'S' stored here
     * would match neither list.
     */
    public static final String KEY_LUN="lun";
    public static final String KEY_MAR="mar";
    public static final String KEY_MIE="mie";
    public static final String KEY_JUE="jue";
    /**
     * The column is named vier, but callers pass the day code 'vie'. The getVisita and
     * getNotVisita families map 'vie' to this column. orden_visita_cliente.dia, however, is
     * compared with the raw code, not with this column name.
     */
    public static final String KEY_VIE="vier";
    public static final String KEY_SAB="sab";
    public static final String KEY_DOM="dom";
    /**
     * nuevo, sincronizado and editar are compared with upper-case 'S' and 'N' in the sync and
     * new-client queries. This differs from the lower-case day flags.
     */
    public static final String KEY_NUEVO="nuevo";
    public static final String KEY_SINCR="sincronizado";
    public static final String KEY_LOTE="lote";
    public static final String KEY_REPASO="repaso";
    public static final String KEY_DNI="dni";
    public static final String KEY_TRABAJO="trabajo";
    public static final String KEY_ORDEN="orden";
    /**
     * Declared here before latitud, but created after altitud in getTable. get therefore reads it
     * at index 30, after the three coordinates.
     */
    public static final String KEY_FECHA_GPS="fechagps";
    public static final String KEY_LATITUD="latitud";
    public static final String KEY_LONGITUD="longitud";
    public static final String KEY_ALTITUD="altitud";
    public static final String KEY_PROVEEDOR="proveedor";
    public static final String KEY_VENDEDOR="vendedor";
    public static final String KEY_SALDO_INICIAL="saldoi";
    /**
     * Text key that get(String, SQLiteDatabase) matches after trimming. getClientesNuevosIdDevice
     * lists the synced rows where it is set.
     */
    public static final String KEY_IDCLIENTED_EVICE="idclientedevice";
    public static final String KEY_TURNO="turno";
    public static final String KEY_IVA="iva";
    public static final String KEY_EDITAR="editar";
    public static final String KEY_COMPROBANTE="comprobante";
    public static final String KEY_EMAIL="email";
    public static final String KEY_RUTEO="ruteo";
    public static final String KEY_MINUTOS="minutos";
    public static final String KEY_RESET="reset";
    /**
     * saneado holds a number of days and fecha_saneado the date counted from. getTecnico and its
     * variants keep a client only once at least saneado whole days have passed since
     * fecha_saneado.
     */
    public static final String KEY_SANEADO="saneado";
    public static final String KEY_FECHA_SANEADO="fecha_saneado";
    public static final String KEY_FECHA_HORA="fecha_hora";
    public static final String KEY_CONF="configuraciones";

    /**
     * The context goes to the base Dao and is also kept in ctx for insert.
     */
    public ClientesDao(Context ctx) {
        super(ctx);
        this.ctx=ctx;
    }

    // Duplica las comillas simples para poder usar el texto dentro de un literal SQL
    private static String escapar(String valor) {
        // A null value passes through unchanged, so a method that calls equals on the result still
        // needs non-null input. Only quotes are doubled: '%' and '_' keep their LIKE wildcard
        // meaning inside the searches below. Example: O'Brien becomes O''Brien, which SQLite reads
        // back as O'Brien inside a quoted literal.
        return valor == null ? null : valor.replace("'", "''");
    }

    /**
     * Returns the CREATE TABLE statement. IF NOT EXISTS makes it do nothing when the table already
     * exists, so adding or moving a column here does not change a device's existing table.
     */
    public static String getTable(){
        // The column order in this statement is the index order that get and getCursor read: id at
        // 0, nombre at 1, and so on up to configuraciones at 46. A column inserted in the middle
        // shifts every later index in both mappers. id is the primary key, so a second row with
        // the same id is rejected.
        String createTable= "create table IF NOT EXISTS " + TABLE + " ("+
        KEY_ID + " integer, " +
        KEY_NOMBRE + " text, " +
        KEY_CUIT + " text, " +
        KEY_CALLE + " text,"+
        KEY_NUMERO + " text,"+
        KEY_PISO + " text,"+
        KEY_DEPTO + " text,"+
        KEY_CHACRA + " text, "+
        KEY_TEL + " text, "+
        KEY_COMENTARIO + " text,"+
        KEY_LISTA + " int,"+
        KEY_ZONA + " text,"+
        KEY_SALDO + " double,"+
        KEY_LUN + " text,"+
        KEY_MAR + " text,"+
        KEY_MIE + " text,"+
        KEY_JUE + " text,"+
        KEY_VIE + " text,"+
        KEY_SAB + " text,"+
        KEY_DOM + " text,"+
        KEY_NUEVO + " text ,"+
        KEY_SINCR + " text,"+
        KEY_LOTE + " int,"+
        KEY_REPASO + " text,"+
        KEY_DNI + " text,"+
        KEY_TRABAJO + " text,"+
        KEY_ORDEN + " int,"+
        KEY_LATITUD + " double,"+
        KEY_LONGITUD + " double,"+
        KEY_ALTITUD + " double,"+
        KEY_FECHA_GPS + " double,"+
        KEY_PROVEEDOR + " text,"+
        KEY_VENDEDOR + " text,"+
        KEY_SALDO_INICIAL + " double,"+
        KEY_IDCLIENTED_EVICE + " text,"+
        KEY_TURNO + " text, "+
        KEY_IVA + " text,"+
        KEY_EDITAR + " text,"+
        KEY_COMPROBANTE + " text,"+
        KEY_EMAIL + " text,"+
        KEY_RUTEO + " text,"+
        KEY_MINUTOS + " integer,"+
        KEY_RESET + " text,"+
        KEY_SANEADO + " integer,"+
        KEY_FECHA_SANEADO + " text,"+
        KEY_FECHA_HORA + " text,"+
        KEY_CONF + " text," +
        "PRIMARY KEY ("+KEY_ID+") );";


    return createTable;
 }

    /**
     * Builds a Clientes from the cursor's current row by index, not by name. It works for any
     * query whose first 47 columns are the clientes columns in table order, which select * and
     * select c.* both give. Extra joined columns, such as v.id, r.id, reclamo or mensaje, sit
     * after index 46 and are ignored here. The caller must have moved the cursor onto a row first.
     */
    @Override
    public Clientes get(Cursor cursor) {
        Clientes cliente = new Clientes();
        cliente.setId(cursor.getInt(0));
        cliente.setNombre(cursor.getString(1));
        cliente.setCuit(cursor.getString(2));
        cliente.setCalle(cursor.getString(3));
        cliente.setNumero(cursor.getString(4));
        cliente.setPiso(cursor.getString(5));
        cliente.setDepto(cursor.getString(6));
        cliente.setChacra(cursor.getString(7));
        cliente.setTel(cursor.getString(8));
        cliente.setComentario(cursor.getString(9));
        cliente.setListaprecio(cursor.getInt(10));
        cliente.setZona(cursor.getString(11));
        cliente.setSaldo(cursor.getDouble(12));
        cliente.setLun(cursor.getString(13));
        cliente.setMar(cursor.getString(14));
        cliente.setMie(cursor.getString(15));
        cliente.setJue(cursor.getString(16));
        cliente.setVie(cursor.getString(17));
        cliente.setSab(cursor.getString(18));
        cliente.setDom(cursor.getString(19));
        cliente.setNuevo(cursor.getString(20));
        cliente.setSincronizado(cursor.getString(21));
        cliente.setLote(cursor.getInt(22));
        cliente.setRepaso(cursor.getString(23));
        cliente.setDni(cursor.getString(24));
        cliente.setTrabajo(cursor.getString(25));
        cliente.setOrden(cursor.getInt(26));
        cliente.setGpslatitud(cursor.getDouble(27));
        cliente.setGpslongitud(cursor.getDouble(28));
        cliente.setGpsaltitud(cursor.getDouble(29));
        cliente.setGpsfecha(cursor.getDouble(30));
        cliente.setGpsproveedor(cursor.getString(31));
        cliente.setVendedor(cursor.getString(32));
        cliente.setSaldoi(cursor.getDouble(33));
        cliente.setIdclientedevice(cursor.getString(34));
        cliente.setTurno(cursor.getString(35));
        cliente.setIva(cursor.getString(36));
        cliente.setEditar(cursor.getString(37));
        cliente.setComprobante(cursor.getString(38));
        cliente.setEmail(cursor.getString(39));
        cliente.setRuteo(cursor.getString(40));
        cliente.setMinutos(cursor.getInt(41));
        cliente.setReset(cursor.getString(42));
        cliente.setSaneado(cursor.getInt(43));
        cliente.setFecha_saneado(cursor.getString(44));
        // reclamo and ot are not table columns and start at 0. getTecnicoReclamo and
        // getTecnicoVisitados overwrite them afterwards from columns they select by name.
        cliente.setReclamo(0);
        cliente.setOt(0);
        cliente.setFechaHora(cursor.getString(45));
        cliente.setConfiguraciones(cursor.getString(46));
        return cliente;
    }

    /**
     * Static twin of get(Cursor) with the identical index mapping, usable without a DAO instance.
     * Any change to the column order must be made in both methods or they will disagree.
     */
    public static Clientes getCursor(Cursor cursor) {
        Clientes cliente = new Clientes();
        cliente.setId(cursor.getInt(0));
        cliente.setNombre(cursor.getString(1));
        cliente.setCuit(cursor.getString(2));
        cliente.setCalle(cursor.getString(3));
        cliente.setNumero(cursor.getString(4));
        cliente.setPiso(cursor.getString(5));
        cliente.setDepto(cursor.getString(6));
        cliente.setChacra(cursor.getString(7));
        cliente.setTel(cursor.getString(8));
        cliente.setComentario(cursor.getString(9));
        cliente.setListaprecio(cursor.getInt(10));
        cliente.setZona(cursor.getString(11));
        cliente.setSaldo(cursor.getDouble(12));
        cliente.setLun(cursor.getString(13));
        cliente.setMar(cursor.getString(14));
        cliente.setMie(cursor.getString(15));
        cliente.setJue(cursor.getString(16));
        cliente.setVie(cursor.getString(17));
        cliente.setSab(cursor.getString(18));
        cliente.setDom(cursor.getString(19));
        cliente.setNuevo(cursor.getString(20));
        cliente.setSincronizado(cursor.getString(21));
        cliente.setLote(cursor.getInt(22));
        cliente.setRepaso(cursor.getString(23));
        cliente.setDni(cursor.getString(24));
        cliente.setTrabajo(cursor.getString(25));
        cliente.setOrden(cursor.getInt(26));
        cliente.setGpslatitud(cursor.getDouble(27));
        cliente.setGpslongitud(cursor.getDouble(28));
        cliente.setGpsaltitud(cursor.getDouble(29));
        cliente.setGpsfecha(cursor.getDouble(30));
        cliente.setGpsproveedor(cursor.getString(31));
        cliente.setVendedor(cursor.getString(32));
        cliente.setSaldoi(cursor.getDouble(33));
        cliente.setIdclientedevice(cursor.getString(34));
        cliente.setTurno(cursor.getString(35));
        cliente.setIva(cursor.getString(36));
        cliente.setEditar(cursor.getString(37));
        cliente.setComprobante(cursor.getString(38));
        cliente.setEmail(cursor.getString(39));
        cliente.setRuteo(cursor.getString(40));
        cliente.setMinutos(cursor.getInt(41));
        cliente.setReset(cursor.getString(42));
        cliente.setSaneado(cursor.getInt(43));
        cliente.setFecha_saneado(cursor.getString(44));
        cliente.setReclamo(0);
        cliente.setOt(0);
        cliente.setFechaHora(cursor.getString(45));
        cliente.setConfiguraciones(cursor.getString(46));
        return cliente;
    }

    /**
     * Returns every client ordered by nombre. An empty table gives an empty list, not null.
     */
    @Override
    public List<Clientes> list() {
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" order by nombre asc";
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                // moveToFirst returns false on an empty result, so the do-while body only runs
                // when a first row exists. The loop then advances until moveToNext runs past the
                // last row.
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            // The close sits in finally so the cursor is released even if mapping a row throws.
            // The database is closed afterwards, outside the try block.
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    /**
     * Counts today's new clients, split by sync state. The outer count is rows with nuevo='S' and
     * sincronizado='S'; the scalar subquery, aliased pen, counts the same rows still at 'N'. Today
     * is matched through date(fecha_hora), which yields YYYY-MM-DD, so Convert.toYMD must produce
     * exactly that text. Example: three clients created today, two already synced, give
     * clientes_sin 2 and clientes_pen 1.
     */
    public MonitorSincro get(){
        MonitorSincro monitorSincro=new MonitorSincro();
        String fecha= Convert.toYMD(new Date());
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select count(*) as sincronizado, " +
                "(select count(*) from "+TABLE+" where date("+KEY_FECHA_HORA+")='"+fecha+"' and "+KEY_NUEVO+"='S' and "+KEY_SINCR+"='N') as pen " +
                "from "+TABLE+" where date("+KEY_FECHA_HORA+")='"+fecha+"' and "+KEY_NUEVO+"='S' and "+KEY_SINCR+"='S'";
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    // An aggregate without GROUP BY returns exactly one row, so this loop body
                    // runs once. The fecha is set even when both counts are 0.
                    do {
                        monitorSincro.setFecha(fecha);
                        monitorSincro.setClientes_sin(cursor.getInt(0));
                        monitorSincro.setClientes_pen(cursor.getInt(1));
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return monitorSincro;
    }

    /**
     * Returns one new client (nuevo='S') that is still unsynced and has no ventas row dated today.
     * When none qualifies it returns a fresh Clientes with id -1 instead of null, so callers test
     * the id.
     */
    public Clientes getClientesSync(){
        Clientes cl=new Clientes();
        // -1 is the "nothing to sync" marker that the method returns when the cursor yields no
        // row.
        cl.setId(-1);
        SQLiteDatabase db=this.getReadableDatabase();
        String fecha=Convert.toYMD(new Date());
        // ventas.fecha is compared by plain text equality, so the stored sale date must have
        // exactly the toYMD form for a same-day sale to exclude the client.
        String sql="select * from  "+TABLE+"  where "+KEY_SINCR+"='N' and "+KEY_NUEVO+"='S' and id not in( select cliente from ventas where fecha='"+fecha+"')";
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    // Each pass overwrites cl, so with several candidates the last row the cursor
                    // yields is returned. There is no ORDER BY, so the statement does not fix
                    // which row that is.
                    do {
                        Clientes clientes=this.get(cursor);
                        cl=clientes;
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return cl;
    }


    /**
     * Matches the search text anywhere inside calle and numero concatenated with no space, and
     * sorts by that same concatenation. Example: calle 'Mitre' and numero '12' form 'Mitre12',
     * which matches 'tre1' but not 'Mitre 12'. SQLite LIKE ignores case only for ASCII letters,
     * and a row with a NULL calle or numero concatenates to NULL and never matches.
     */
    public List<Clientes> listDomicilio(String domicilio) {
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where ("+KEY_CALLE+"||"+KEY_NUMERO+") like '%"+escapar(domicilio)+"%' order by ("+KEY_CALLE+"||"+KEY_NUMERO+") asc";
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    /**
     * Substring search on nombre, sorted by name. An empty nombre becomes '%%', which returns
     * every client whose name is not NULL.
     */
    public List<Clientes> list(String nombre) {
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where "+KEY_NOMBRE+" like '%"+escapar(nombre)+"%' order by "+KEY_NOMBRE+" asc";
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    /**
     * Exact name match that ignores surrounding spaces and case. Both sides are trimmed and
     * upper-cased before comparing, and results come in id order, lowest first. The number of
     * matches is logged. A null nombre throws at trim before any query runs.
     */
    public List<Clientes> listEq(String nombre) {
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where  upper(trim("+KEY_NOMBRE+"))='"+escapar(nombre.trim().toUpperCase())+"' order by "+KEY_ID+" asc";
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        RepartosApp.setLoge(TABLE,list.size());
        db.close();
        return list;
    }

    @Override
    public List<Clientes> list(int id) {
        return null;
    }

    /**
     * Looks a client up by id. The quoted id is text, but SQLite applies the integer column's
     * affinity and converts it to a number before comparing, so '5' finds id 5. Returns null when
     * there is no such row. Because id is the primary key, at most one row comes back.
     */
    @Override
    public Clientes get(int id) {
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where "+KEY_ID+"='"+id+"' order by id asc";
        Cursor cursor=db.rawQuery(sql,null);
        Clientes cliente = null;
        try{
            if(cursor!=null){
                if (cursor.moveToFirst()){
                    do {
                        // Each pass overwrites cliente, so the last row read wins. With a unique
                        // id there is at most one row.
                        cliente=this.get(cursor);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return cliente;
    }

    /**
     * The same id lookup run on a database the caller already holds. It is not closed here, so the
     * lookup can take part in the caller's transaction, and closing it stays the caller's job.
     */
    public Clientes get(int id,SQLiteDatabase db) {
        String sql="select * from "+TABLE+" where "+KEY_ID+"='"+id+"' order by id asc";
        Cursor cursor=db.rawQuery(sql,null);
        Clientes cliente = null;
        try{
            if(cursor!=null){
                if (cursor.moveToFirst()){
                    do {
                        cliente=this.get(cursor);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return cliente;
    }

    /**
     * Looks a client up by idclientedevice and returns the last matching row or null. The SQL is
     * logged before it runs, and the passed database is left open for the caller.
     */
    public Clientes get(String id,SQLiteDatabase db) {
        // The key is trimmed first, so ' abc ' finds a stored 'abc'. A stored key that itself
        // carries spaces is not found this way. A null id throws at trim.
        String sql="select * from "+TABLE+" where "+KEY_IDCLIENTED_EVICE+"='"+escapar(id.trim())+"' order by id asc";
        RepartosApp.setLoge("SQL",sql);
        Cursor cursor=db.rawQuery(sql,null);
        Clientes cliente = null;
        try{
            if(cursor!=null){
                if (cursor.moveToFirst()){
                    do {
                        cliente=this.get(cursor);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return cliente;
    }

    /**
     * Writes the client and, when getIdAbono() is not -1, a cliente_abono link, both inside one
     * transaction so they commit together. Reset is set to 'N' on the entity before its values are
     * taken from getDataDao2.
     */
    @Override
    public void insert(Clientes entity) {
        SQLiteDatabase db=this.getWritableDatabase();
        db.beginTransaction();
        entity.setReset("N");
        // When the id already exists, SQLiteDatabase.insert returns -1 instead of throwing.
        // Execution then continues to the abono step.
        db.insert(TABLE,null, entity.getDataDao2());

        // An abono id of -1 skips the link. Any other value creates a cliente_abono row tying this
        // client to that abono.
        if(entity.getIdAbono()!=-1){
            com.startapp.repartos.dao.ClienteAbonoDao clienteAbonoDao=new com.startapp.repartos.dao.ClienteAbonoDao(ctx);
            // getMax runs on this same open database, so it sees rows written earlier in this
            // transaction. The new link id is max+1: existing link ids up to 7 give 8.
            int max=clienteAbonoDao.getMax(db);

            ClienteAbono clienteAbono=new ClienteAbono();
            clienteAbono.setId(max+1);
            // The link stores entity.getId(), so the client id must already be set on the entity
            // before insert is called.
            clienteAbono.setCliente(entity.getId());
            clienteAbono.setAbono(entity.getIdAbono());
            // A new link starts with consumo 0.
            clienteAbono.setConsumo(0);
            db.insert("cliente_abono",null, clienteAbono.getData());
        }
        // This mark makes endTransaction commit both inserts. Without it, endTransaction would
        // roll them back.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Resets the repaso flag to 'N' for clients with a repasos row dated before today, leaving the
     * repasos rows themselves in place. One older row is enough, so a client with both an old and
     * a today row is reset too. The route queries below keep only clients whose repaso is 'N'.
     */
    public void clearRepasos() {
        SQLiteDatabase db=this.getWritableDatabase();
        String sql="update "+TABLE+" set "+KEY_REPASO+"='N' " +
                   "where "+KEY_ID+" in (select id_cliente from repasos " +
                " where date(fecha)<'"+ Convert.toYMD(new Date())+"');";
        db.execSQL(sql);
        db.close();
    }

    /**
     * Writes getDataUpdateDao2's values to the row whose id matches, passed as a bound argument.
     * An unknown id updates nothing and raises no error.
     */
    @Override
    public void update(Clientes entity) {
        SQLiteDatabase db=this.getWritableDatabase();
        // Uses getDataUpdateDao2, a different value set from the getDataDao2 used by insert and
        // updateSync.
        db.update(TABLE, entity.getDataUpdateDao2(), KEY_ID + " = ?",new String[] { String.valueOf(entity.getId()) });
        db.close();
    }

    /**
     * Marks a client as sent. It sets sincronizado 'S' and reset 'N' on the entity, rewrites the
     * whole row from getDataDao2, and marks the client's reset_stock rows sincro='S'. All of this
     * runs inside one transaction, so the client row and its stock resets are committed together.
     */
    public void updateSync(Clientes entity){
        SQLiteDatabase db=this.getWritableDatabase();
        db.beginTransaction();
        entity.setSincronizado("S");
        entity.setReset("N");
        // The values are taken after the two setters above run. The row is matched by id through a
        // bound argument.
        db.update(TABLE, entity.getDataDao2(), KEY_ID + " = ?",new String[] { String.valueOf(entity.getId()) });

        // The client id is a number, concatenated unquoted. Every reset_stock row for this client
        // is marked, whatever its date.
        String sql="update reset_stock set sincro='S' where cliente="+entity.getId();
        db.execSQL(sql);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Deletes every client. The entity argument plays no part in the statement.
     */
    @Override
    public void deleteAll(Clientes entity) {
        SQLiteDatabase db=this.getWritableDatabase();
        String sql="delete from "+TABLE;
        db.execSQL(sql);
        db.close();
    }

    /**
     * Gives the same result as get(int, SQLiteDatabase), but with the id unquoted. The passed
     * database stays open for the caller.
     */
    public Clientes getCliente(int id,SQLiteDatabase db){
        // The id is spliced in as a bare number, so it needs no affinity conversion to match the
        // integer column.
        String sql="select * from clientes where "+KEY_ID+"="+id;
        Cursor cursor=db.rawQuery(sql, null);
        Clientes cliente=null;
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      cliente=this.get(cursor);

                  }while (cursor.moveToNext());
              }

          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return cliente;
    }

    /**
     * Name substring search like list(String), but sorted by zona then orden (the route order)
     * instead of by name.
     */
    public List<Clientes> find(String nombre) {
        List<Clientes> list = new ArrayList<>();
        String sql="select * from "+TABLE+" where "+KEY_NOMBRE+" like '%"+escapar(nombre)+"%' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(this.get(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    /**
     *
     * Select por Filtros
     */


    /**
     * Visita
     */

    public List<Clientes> getVisita(String vez) {
        // Returns clients whose flag for the given day code is lower-case 's', in route order by
        // zona then orden. The code is expected to be one of lun, mar, mie, jue, vie, sab or dom;
        // 'vie' selects the vier column.
        List<Clientes> list=new ArrayList<>();
        String columna="";
        // Each code is tested on its own and at most one can match. The result is the column name,
        // which is what goes into the SQL, not the code.
        if(vez.equals("lun")){columna=KEY_LUN;}
        if(vez.equals("mar")){columna=KEY_MAR;}
        if(vez.equals("mie")){columna=KEY_MIE;}
        if(vez.equals("jue")){columna=KEY_JUE;}
        if(vez.equals("vie")){columna=KEY_VIE;}
        if(vez.equals("sab")){columna=KEY_SAB;}
        if(vez.equals("dom")){columna=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();
        // Only lower-case 's' matches here. A client whose flag is 'S', NULL or 'n' is left out.
        String sql="select * from clientes " +
                   "where "+columna+"='s' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);

                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    /**
     *
     * Visitados por Turno
     * */
    public List<Clientes> getVisitados(String columna, Date date,String ord, String filtro, String tipo, String turno, int zona) {
        // Returns clients with a ventas row on the given date, skipping sales whose idventadevice
        // contains 'history', newest sale first. An inner join is used, so a client with two such
        // sales that day appears twice. Optional name, address or code search, turno and zona
        // narrow the set.
        List<Clientes> list=new ArrayList<>();
        String dateString= Convert.toYMD(date);
        // filtro must not be null: escapar passes null through, and the equals check below would
        // then throw.
        filtro=escapar(filtro);

        // The turno codes tm and tt become the stored words Mañana and Tarde. Any other value is
        // used as given, and an empty value means no turno filter.
        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}
        turno=escapar(turno);

        String query_busqueda="";
        String sql="";
        // The nombre and domicilio fragments begin with 'and' and extend the join's ON condition,
        // while the codigo fragment opens a WHERE clause. For an inner join both narrow the rows
        // the same way. The codigo match is a substring of the id, so '5' hits 5, 15 and 150.
        if(!filtro.equals("")){
         if(tipo.equals("nombre"))
        {
            query_busqueda=query_busqueda+" and nombre like '%"+filtro+"%'";
        } if(tipo.equals("domicilio"))
        {
            query_busqueda=query_busqueda+" and "+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+filtro+"%'";
        }
        if (tipo.equals("codigo")){
            query_busqueda=query_busqueda+" where c.id like '%"+filtro+"%'";
        }
    }
        String query_zona="";
        // zona 0 means every zona. Any other value is compared as a number with the client's zona.
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

       // The date and 'history' tests are part of the inner join's ON clause, so sales from other
       // days never pair with a client.
       sql="select c.* from  "+TABLE+" c inner join ventas v on(v.cliente=c.id) and v.fecha='"+dateString+"' and v.idventadevice not like '%history%' "+query_zona+query_busqueda+" order by v.id desc";

        // With a turno, the whole statement is rebuilt and the client's turno is added after the
        // search fragment.
        if(!turno.equals("")){
            sql="select c.* from  "+TABLE+" c inner join ventas v on(v.cliente=c.id) and v.fecha='"+dateString+"' and v.idventadevice not like '%history%' "+query_busqueda+" and c."+KEY_TURNO+"='"+turno+"'"+query_zona+" order by v.id desc";
        }
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public int getCantVisitados(Date date,String turno){
        // Counts distinct clients (not sales) with a non-history sale. turno '0' counts them on
        // the given date. 'nenv' counts those with an unsent sale (sincronizado='N') on that date.
        // Any other value counts clients with a sale in that turno, and that branch has no date
        // condition. The ORDER BY on a single count has no effect on the number.
        int catidad=0;
        SQLiteDatabase db=this.getReadableDatabase();
        String dateString= Convert.toYMD(date);
        String sql="select count(*) from "+TABLE+" where id in( select v.cliente from ventas v where  v.fecha='"+dateString+"' and v.idventadevice not like '%history%') order by "+KEY_ZONA+","+KEY_ORDEN+" asc";

        if(turno.equals("nenv")){
            sql="select count(*) from "+TABLE+" where id in( select v.cliente from ventas v where  v.fecha='"+dateString+"' and v.sincronizado='N' and v.idventadevice not like '%history%')";
        }

        if(!turno.equals("0") && !turno.equals("nenv")){
            sql="select count(*) from "+TABLE+" where id in( select v.cliente from ventas v where  v.turno='"+escapar(turno)+"' and v.idventadevice not like '%history%') order by "+KEY_ZONA+","+KEY_ORDEN+" asc";
        }



        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null) {
              if (cursor.moveToFirst()) {
                  do {
                    // A count query yields one row, so this reads the number once.
                    catidad=cursor.getInt(0);
                  } while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return catidad;
    }


    public ArrayList <Dash> listCantVisitados(String fecha,String turno){
        // Builds one Dash row per non-history sale on fecha for the dashboard. The title is the
        // client name plus its address, and the value is 'Hora: ' followed by the sale's hora.
        // fecha arrives as text and is compared verbatim with ventas.fecha.
        ArrayList <Dash> listcliente=new ArrayList<>();
        fecha=escapar(fecha);
        turno=escapar(turno);
        SQLiteDatabase db=this.getReadableDatabase();

        String sql="select "+KEY_NOMBRE+",v.hora,"+KEY_CALLE+","+KEY_NUMERO+" from  "+TABLE+" cl  inner join ventas v on(v.cliente=cl.id) and v.fecha='"+fecha+"' and v.idventadevice not like '%history%' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";
        // 'nenv' keeps only unsent sales and drops the ordering. Any value other than '0' and
        // 'nenv' adds a sale-turno condition. '0' lists every non-history sale of the day.
        if(turno.equals("nenv")){
            sql="select "+KEY_NOMBRE+",v.hora,"+KEY_CALLE+","+KEY_NUMERO+" from  "+TABLE+" cl  inner join ventas v on(v.cliente=cl.id) and v.fecha='"+fecha+"' and v.sincronizado='N' and v.idventadevice not like '%history%'";
        }if(!turno.equals("0") && !turno.equals("nenv")){
            sql="select "+KEY_NOMBRE+",v.hora,"+KEY_CALLE+","+KEY_NUMERO+" from  "+TABLE+" cl  inner join ventas v on(v.cliente=cl.id) and v.fecha='"+fecha+"' where v.turno='"+turno+"' and v.idventadevice not like '%history%' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";
        }

        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Dash dash=new Dash();

                        String calle=cursor.getString(2);
                        String numero=cursor.getString(3);
                        String detalle=cursor.getString(0);

                        // Address suffix rules. With calle 'Mitre' and numero '12', name 'Ana'
                        // becomes 'Ana (Mitre 12 )'. Calle alone gives 'Ana (Mitre )'. An empty
                        // calle adds nothing even when numero is set. A NULL calle or numero would
                        // throw at length().
                        if(calle.length()>0 && numero.length()>0){
                            detalle=detalle+" ("+calle+" "+numero+" )";
                        }
                        if(calle.length()>0 && numero.length()==0){
                            detalle=detalle+" ("+calle+" )";
                        }

                        dash.setTitle(detalle);
                        // hora comes from the joined ventas row at index 1 and is shown unchanged
                        // after the label.
                        dash.setValue("Hora: "+cursor.getString(1));
                        listcliente.add(dash);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return listcliente;
    }

    public int getClientesNuevos(Date date,String turno){
        // Counts clients with nuevo='S'. 'nenv' and '0' both count all of them. Any other turno
        // keeps only clients with a non-history sale in that turno, on any date. The date argument
        // does not enter the query.
        int catidad=0;
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select count(*) from "+TABLE+" where "+KEY_NUEVO+"='S'";
        // 'nenv' is folded into '0' here, so there is no unsent-only count for new clients.
        if(turno.equals("nenv")){turno="0";}
        if(!turno.equals("0")){
            sql="select count(*) from "+TABLE+" where "+KEY_NUEVO+"='S' and id in(select v.cliente from ventas v where  v.turno='"+escapar(turno)+"' and v.idventadevice not like '%history%')";
        }

        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null) {
                if (cursor.moveToFirst()) {
                    do {
                        catidad=cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return catidad;
    }


    public ArrayList <Dash> listClientesNuevos(String fecha,String turno){
        // Returns dashboard rows for new clients. Titles are built like those in
        // listCantVisitados, and the value is left empty. turno follows the same rules as
        // getClientesNuevos(Date, String); fecha does not enter the query.
        ArrayList <Dash> listcliente=new ArrayList<>();
        turno=escapar(turno);
        SQLiteDatabase db=this.getReadableDatabase();

        String sql="select "+KEY_NOMBRE+","+KEY_CALLE+","+KEY_NUMERO+" from "+TABLE+" where "+KEY_NUEVO+"='S'";

        // turno was escaped above. The codes nenv and 0 contain no quote, so escaping leaves them
        // unchanged and these comparisons still work.
        if(turno.equals("nenv")){turno="0";}
        if(!turno.equals("0")){
            sql="select "+KEY_NOMBRE+","+KEY_CALLE+","+KEY_NUMERO+" from "+TABLE+" where "+KEY_NUEVO+"='S' and id in(select v.cliente from ventas v where  v.turno='"+turno+"' and v.idventadevice not like '%history%')";
        }

        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Dash dash=new Dash();
                        String calle=cursor.getString(1);
                        String numero=cursor.getString(2);
                        String detalle=cursor.getString(0);

                        if(calle.length()>0 && numero.length()>0){
                            detalle=detalle+" ("+calle+" "+numero+" )";
                        }
                        if(calle.length()>0 && numero.length()==0){
                            detalle=detalle+" ("+calle+" )";
                        }


                        dash.setTitle(detalle);
                        dash.setValue("");
                        listcliente.add(dash);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return listcliente;
    }




    public List<Clientes> getRepasos(String columna, Date date,String ord, String filtro, String tipo, String turno, int zona) {
        // Returns clients with a repasos row dated exactly the given day who have no non-history
        // sale that day, newest repaso first. The left join to ventas, together with the v.id IS
        // NULL test, is what keeps only the clients not yet visited.
        List<Clientes> list=new ArrayList<>();
        String dateString= Convert.toYMD(date);
        filtro=escapar(filtro);

        String query_busqueda="";
        // Each search fragment opens the WHERE clause. The v.id IS NULL test is then appended with
        // 'and', or becomes the whole WHERE clause when no search applies.
        if(!filtro.equals("")){
            if(tipo.equals("nombre"))
            {
                query_busqueda=query_busqueda+" where c."+KEY_NOMBRE+" like '%"+filtro+"%'";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+" where "+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+filtro+"%'";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+" where c.id like '%"+filtro+"%'";
            }
        }

        if(query_busqueda.length()==0){
            query_busqueda=" where (v.id IS  NULL)";
        }else {
            query_busqueda=query_busqueda + " and (v.id IS  NULL)";
        }

        // tm and tt are mapped after the search fragment is built. Only the turno variant of the
        // statement uses the mapped word.
        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

        // r.fecha is compared as raw text, not through date(). A repasos date stored with a time
        // part would not equal dateString.
        String sql="select c.* from "+TABLE+" c inner join repasos r on(c.id=r.id_cliente)  and r.fecha='"+dateString+"' left join ventas v on(v.cliente=c.id)  and v.fecha='"+dateString+"' and v.idventadevice not like '%history%'"+query_busqueda+query_zona+ "  order by r.id desc";
        // Here the turno condition is attached to the repasos join's ON clause, ahead of the
        // ventas join.
        if(!turno.equals("")){
            sql="select c.* from "+TABLE+" c inner join repasos r on(c.id=r.id_cliente)  and r.fecha='"+dateString+"' and "+KEY_TURNO+"='"+escapar(turno)+"' left join ventas v on(v.cliente=c.id)  and v.fecha='"+dateString+"' and v.idventadevice not like '%history%'"+query_busqueda+query_zona+ "  order by r.id desc";
        }
        RepartosApp.setLoge("repasosql",sql);
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);

                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getClientesNuevos(String columna, Date date,String ord, String filtro, String tipo, String turno, int zona) {
        // Returns new clients (nuevo='S') in route order, with optional search, turno and zona
        // filters. The columna, date and ord arguments do not enter the query.
        List<Clientes> list=new ArrayList<>();
        // zona ascending, then orden within each zona: the route order shared by most lists here.
        String ordenar=" order by "+KEY_ZONA+","+KEY_ORDEN+" asc";
        filtro=escapar(filtro);

        String query_busqueda="";
        if(!filtro.equals("")){
            if(tipo.equals("nombre"))
            {
                // Each fragment ends in 'and ' so it can sit in front of the fixed ' id and' term
                // that follows.
                query_busqueda=KEY_NOMBRE+" like '%"+filtro+"%' and ";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+filtro+"%' and ";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+KEY_ID+" like '%"+filtro+"%' and ";
            }
        }

        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

       // The bare id term is true for any non-zero, non-null id, so a client with id 0 is left
       // out. Example with nombre 'ana' and no turno or zona: where nombre like '%ana%' and  id
       // and nuevo='S' order by zona,orden asc.
       String sql="select * from "+TABLE+" where "+query_busqueda+ " id and "+KEY_NUEVO+"='S'"+query_zona+ordenar;
        if(!turno.equals("")){
            sql="select * from "+TABLE+" where "+query_busqueda+ " id and "+KEY_NUEVO+"='S' and "+KEY_TURNO+"='"+escapar(turno)+"'"+query_zona+ordenar;
        }
        RepartosApp.setLoge("sql_nuevo",sql);
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
               cursor.close();
           }
       }
        db.close();
        return list;
    }

    public List<Clientes> getNoDeudores(String filtro,String tipo,String turno,int zona) {

        // Returns clients whose saldo is zero or negative, in route order. A NULL saldo makes
        // saldo<=0 NULL, so those rows are left out. Search fragments here start with ' Where',
        // and the saldo, turno and zona conditions follow them with 'and'.
        List<Clientes> list=new ArrayList<>();
        String ordenar=" order by "+KEY_ZONA+","+KEY_ORDEN+" asc";
        SQLiteDatabase db=this.getReadableDatabase();
        filtro=escapar(filtro);

        String query_busqueda="";
        if(!filtro.equals("")){
            if(tipo.equals("nombre"))
            {
                query_busqueda=" Where "+KEY_NOMBRE+" like '%"+filtro+"%' ";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+" Where "+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+filtro+"%' ";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+" Where id like '%"+filtro+"%'";
            }
        }

        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}
        turno=escapar(turno);

         String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

        // op_saldo begins with ' and', so it needs a WHERE in front of it. The fallback below
        // supplies one when there is no search.
        String op_saldo = " and "+KEY_SALDO+"<=0";

        String sql="select * from "+TABLE+query_busqueda+ op_saldo+query_zona+ordenar;

        if(!turno.equals("")){
            sql="select * from "+TABLE+query_busqueda+ " "+op_saldo+" and "+KEY_TURNO+"='"+turno+"'"+query_zona+ordenar;
        }
        // With no search fragment, the statement is rebuilt with its own WHERE on saldo, replacing
        // both forms built above.
        if(query_busqueda.length()==0){
            sql="select * from "+TABLE+" where "+KEY_SALDO+"<=0"+query_zona+ordenar;
            if(!turno.equals("")){
                sql="select * from "+TABLE+" where "+KEY_SALDO+"<=0 and "+KEY_TURNO+"='"+turno+"'"+query_zona+ordenar;
            }
        }

        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getDeudores(String filtro,String tipo,String turno,int zona) {

        // Returns clients who owe money (saldo>0), largest balance first. It uses the same ' id
        // and' pattern as getClientesNuevos, so id 0 is excluded. Example: saldos 500, 120 and 0
        // return 500 then 120.
        List<Clientes> list=new ArrayList<>();
        String ordenar=" order by "+KEY_SALDO+" desc";
        filtro=escapar(filtro);

        String query_busqueda="";
        if(!filtro.equals("")){
            if(tipo.equals("nombre"))
            {
                query_busqueda=KEY_NOMBRE+" like '%"+filtro+"%' and ";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+filtro+"%' and ";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+KEY_ID+" like '%"+filtro+"%' and";
            }
        }

        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

       String sql="select * from "+TABLE+" where "+query_busqueda+ " id and "+KEY_SALDO+">0"+query_zona+ordenar;
        if(!turno.equals("")){
            sql="select * from "+TABLE+" where "+query_busqueda+ " id and "+KEY_SALDO+">0 and "+KEY_TURNO+"='"+escapar(turno)+"'"+query_zona+ordenar;
        }

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
               cursor.close();
           }
       }
        db.close();
        return list;
    }

    //Visitados por técnicos, services

    public List<Clientes> getTecnicoReclamo(String columna, Date date,String ord, String filtro, String tipo, String turno, int zona) {
        // Returns clients with an ot row whose reclamo is above 0 and whose estado is not 'FIN',
        // skipping ot devices containing 'history', newest ot first. No date limits the set. Each
        // matching ot row yields its own entry, with its reclamo copied onto the client.
        List<Clientes> list=new ArrayList<>();
        filtro=escapar(filtro);

        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}

        String query_busqueda="";
        String sql="";
        if(!filtro.equals("")){
            if(tipo.equals("nombre"))
            {
                query_busqueda=query_busqueda+" and nombre like '%"+filtro+"%'";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+" and "+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+filtro+"%'";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+" where c.id like '%"+filtro+"%'";
            }
        }

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

        // The 'history' device test sits in the ON clause. The reclamo and estado tests follow the
        // search fragment, joining either the ON clause or the WHERE clause that the codigo
        // fragment opens.
        sql="select c.*,v.reclamo from  "+TABLE+" c inner join ot v on(v.cliente=c.id) and v.device not like '%history%' "+query_zona+query_busqueda+" and v.reclamo>0 and v.estado!='FIN' order by v.id desc";

        if(!turno.equals("")){
            sql="select c.*,v.reclamo from  "+TABLE+" c inner join ot v on(v.cliente=c.id) and v.device not like '%history%' "+query_busqueda+" and c."+KEY_TURNO+"='"+escapar(turno)+"'"+query_zona+" and v.reclamo>0 and v.estado!='FIN' order by v.id desc";
        }
        RepartosApp.setLoge("sql-recl",sql);
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        // reclamo is found by name because it follows the 47 client columns, past
                        // the point where get stops reading.
                        cliente.setReclamo(cursor.getInt(cursor.getColumnIndex("reclamo")));
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }


    public List<Clientes> getPedidos(String filtro, String tipo, String turno, int zona,String fecha,String turnoPed,String estado) {
        // Returns clients with a pedidos_clientes row on fecha, matched through date(ped.fecha) so
        // any time part is dropped. Each row's mensaje is attached, and results run oldest pedido
        // first. A client with two matching pedidos appears twice.
        List<Clientes> list=new ArrayList<>();
        filtro=escapar(filtro);

        String sql="";

        String query_busqueda="";
        if(!filtro.equals("")){
            if(tipo.equals("nombre"))
            {
                query_busqueda=" and c."+KEY_NOMBRE+" like '%"+filtro+"%'";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+" and c."+KEY_CALLE+"||c."+KEY_NUMERO+" like '%"+filtro+"%'";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+" and c.id like '%"+filtro+"%'";
            }
        }

        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        // The four text filters are escaped after the tm/tt mapping, so the mapped turno word is
        // escaped as well.
        fecha=escapar(fecha);
        turno=escapar(turno);
        estado=escapar(estado);
        turnoPed=escapar(turnoPed);

        //Estado
        String query_estado="";
        // An empty estado means pending, 'PEN'. Any other value is matched exactly against
        // ped.estado.
        if(!estado.equals("")){
            query_estado="and ped.estado='"+estado+"'";
        }else{
            query_estado=" and ped.estado='PEN' ";
        }

        //Turno pedido
        String query_turno_pedido="";
        // turnoPed filters the pedido's own turno and may be empty for no filter. turno, by
        // contrast, filters the client's turno.
        if(!turnoPed.equals("")){
            query_turno_pedido=" and ped.turno='"+turnoPed+"'";
        }else{
            query_turno_pedido=" ";
        }

        sql="select c.*,ped.mensaje from "+TABLE+" c inner join pedidos_clientes ped on(c.id=ped.cliente) where  date(ped.fecha)='"+fecha+"' "+query_estado+query_busqueda+query_zona+query_turno_pedido+" order by ped.fecha asc";

        if(!turno.equals("")){
            sql="select c.* ,ped.mensaje from "+TABLE+" c inner join pedidos_clientes ped on(c.id=ped.cliente) where  date(ped.fecha)='"+fecha+"'"+query_estado+" and c."+KEY_TURNO+"='"+turno+"'"+query_busqueda+query_zona+query_turno_pedido+" order by ped.fecha asc";
        }
        RepartosApp.setLoge("sql",sql);
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        // mensaje comes after the client columns and is read by name.
                        cliente.setMensaje(cursor.getString(cursor.getColumnIndex("mensaje")));
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getSincronizados(String dia,Date fecha,String ord,String nombre,String tipo,String turno,int zona) {
        // Returns clients with a ventas row on fecha marked sincronizado='S', in route order.
        // Inside the subquery, the unqualified sincronizado resolves to the ventas column, since
        // the innermost table is searched first. The same ' id' term excludes id 0. dia and ord do
        // not enter the query.
        List<Clientes> list=new ArrayList<>();
        String ordenar=" order by zona,orden asc";
        nombre=escapar(nombre);

        String query_busqueda="";
        if(!nombre.equals("")){
            if(tipo.equals("nombre"))
            {
                query_busqueda=KEY_NOMBRE+" like '%"+nombre+"%' and ";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+nombre+"%' and ";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+KEY_ID+" like '%"+nombre+"%' and ";
            }
        }

        // The mapping works on t, so turno keeps the caller's code.
        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;


        String sql="select * from "+TABLE+" where "+query_busqueda+ " id in( select v.cliente from ventas v where  v.fecha='"+Convert.toYMD(fecha)+"' and sincronizado='S')"+query_zona+ordenar;
        if(!t.equals("")){
            sql="select * from "+TABLE+" where "+query_busqueda+ " id in( select v.cliente from ventas v where  v.fecha='"+Convert.toYMD(fecha)+"' and sincronizado='S') and "+KEY_TURNO+"='"+escapar(t)+"'"+query_zona+ordenar;
        }
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public int getCantidadVisita(String dia, Date date,String turno) {
        // Counts clients flagged 's' for the day code. An empty turno or 'nenv' counts all of
        // them. Any other turno counts only those with a non-history sale in that turno, on any
        // date. The date argument is not used.
        int cantidad=0;
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}
        SQLiteDatabase db=this.getReadableDatabase();
        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(turno.equals("tt")){t="Tarde";}

        String sql="select count(*) from "+TABLE+" where "+columna+"='s'";
        if(!turno.equals("")){
            if(!turno.equals("nenv")){
                sql="select count(*) from "+TABLE+" where "+columna+"='s' and id in( select v.cliente from ventas v where  v.turno='"+escapar(t)+"' and v.idventadevice not like '%history%')";
            }else{
                sql="select count(*) from "+TABLE+" where "+columna+"='s'";
            }

        }



    RepartosApp.setLoge("totales",sql);
    Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      cantidad=cursor.getInt(0);

                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return cantidad;
    }

    public int getCantidadVisita(String dia, Date date) {
        // Plain count of clients flagged 's' for the day code. The date argument is not used.
        int cantidad=0;
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select count(*) from "+TABLE+" where "+columna+"='s'";

        RepartosApp.setLoge("totales",sql);
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        cantidad=cursor.getInt(0);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return cantidad;
    }

    public List<Clientes> getTecnicoSincro(String columna, Date date,String ord, String filtro, String tipo, String turno, int zona) {
        // Returns clients with an ot row attended on the given date (fecha_atencion) that is
        // finished (estado 'FIN') and sent (sincro 'S'), newest ot first. The search, turno and
        // zona handling follows the getVisitados pattern.
        List<Clientes> list=new ArrayList<>();
        filtro=escapar(filtro);

        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}

        String query_busqueda="";
        String sql="";
        if(!filtro.equals("")){
            if(tipo.equals("nombre"))
            {
                query_busqueda=query_busqueda+" and nombre like '%"+filtro+"%'";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+" and "+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+filtro+"%'";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+" where c.id like '%"+filtro+"%'";
            }
        }

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

        String dateString= Convert.toYMD(date);
        // The attendance date and the 'history' device test are part of the inner join, so ot rows
        // from other days are never paired with a client.
        sql="select c.* from  "+TABLE+" c inner join ot v on(v.cliente=c.id) and v.fecha_atencion='"+dateString+"' and v.device not like '%history%' "+query_zona+query_busqueda+" and v.sincro='S' and v.estado='FIN' order by v.id desc";

        if(!turno.equals("")){
            sql="select c.* from  "+TABLE+" c inner join ot v on(v.cliente=c.id) and v.fecha_atencion='"+dateString+"' and v.device not like '%history%' "+query_busqueda+" and c."+KEY_TURNO+"='"+escapar(turno)+"'"+query_zona+" and v.sincro='S' and v.estado='FIN'  order by v.id desc";
        }
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null) {
              if (cursor.moveToFirst()) {
                  do {
                      Clientes cliente = this.get(cursor);
                      list.add(cliente);
                  } while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }



    public List<Clientes> getTecnicoVisitados(String columna, Date date,String ord, String filtro, String tipo, String turno, int zona) {
        // Returns clients with an ot row attended on the date whose estado is anything but 'PEN'.
        // The ot row's id and reclamo are copied onto each client, and each such ot row yields one
        // entry.
        List<Clientes> list=new ArrayList<>();
        filtro=escapar(filtro);

        if(turno.equals("tm")){turno="Mañana";}
        if(turno.equals("tt")){turno="Tarde";}

        String query_busqueda="";
        String sql="";
        if(!filtro.equals("")){
            if(tipo.equals("nombre"))
            {
                query_busqueda=query_busqueda+" and nombre like '%"+filtro+"%'";
            } if(tipo.equals("domicilio"))
            {
                query_busqueda=query_busqueda+" and "+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+filtro+"%'";
            }
            if (tipo.equals("codigo")){
                query_busqueda=query_busqueda+" where c.id like '%"+filtro+"%'";
            }
        }

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

        String dateString= Convert.toYMD(date);
        // A NULL estado makes v.estado<>'PEN' NULL, so those ot rows are left out along with the
        // pending ones.
        sql="select c.*,v.id as ot,v.reclamo from  "+TABLE+" c inner join ot v on(v.cliente=c.id) and v.fecha_atencion='"+dateString+"' and v.device not like '%history%' "+query_zona+query_busqueda+" and v.estado<>'PEN' order by v.id desc";

        if(!turno.equals("")){
            sql="select c.*,v.id as ot,v.reclamo from  "+TABLE+" c inner join ot v on(v.cliente=c.id) and v.fecha_atencion='"+dateString+"' and v.device not like '%history%' "+query_busqueda+" and c."+KEY_TURNO+"='"+escapar(turno)+"'"+query_zona+" and v.estado<>'PEN' order by v.id desc";
        }
        SQLiteDatabase db=this.getReadableDatabase();
        RepartosApp.setLoge("sql-visitados",sql);
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      cliente.setReclamo(cursor.getInt(cursor.getColumnIndex("reclamo")));
                      // The ot id is selected under the alias ot, so getColumnIndex can find it
                      // separately from the client's own id column.
                      cliente.setOt(cursor.getInt(cursor.getColumnIndex("ot")));
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getTecnico(Date fecha, String filtro, int zona) {
        // Builds a technician route of up to 100 clients in zona, orden order. A client must have
        // repaso 'N', no repasos row for the day, and at least saneado whole days since
        // fecha_saneado. Here filtro carries the turno code, not search text; an empty filtro
        // means any turno.
        RepartosApp.setLoge("Dao-Filtro",filtro);
        List<Clientes> list=new ArrayList<>();


        SQLiteDatabase db=this.getReadableDatabase();

        String t="";
        // tm and tt become Mañana and Tarde. Any other filtro, including free text, is used as a
        // turno value.
        if(filtro.equals("tm")){t="Mañana";}
        else if(filtro.equals("tt")){t="Tarde";}
        else {t=filtro;}
        t=escapar(t);

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        // f becomes the current time unless fecha equals, to the millisecond, the Date created on
        // the line above. The query is therefore nearly always built for today.
        Date f=fecha;
        Date hy=new Date();
        if(!fecha.equals(hy)){
            f=new Date();
        }

        // The day test is cast(julianday('now') - julianday(fecha_saneado) as integer) >= saneado.
        // With fecha_saneado ten days ago, the client passes when saneado is 7 and fails when it
        // is 30. A NULL fecha_saneado yields NULL and fails. julianday('now') is in UTC. The
        // pending-ot join adds columns but no WHERE condition, so each pending ot row that day
        // repeats the client.
        String sql="select c.*,r.id from "+TABLE+" c left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' left join ot ot on(ot.cliente=c.id) and date(ot.fecha)='"+Convert.toYMD(f)+"' and ot.estado='PEN'  where repaso='N'"+query_zona+" and cast((julianday('now') - julianday(c."+KEY_FECHA_SANEADO+")) as integer)>=c."+KEY_SANEADO+" and (r.id IS NULL) order by zona,orden asc limit 100";


        // A non-empty t adds the client's turno condition. An empty t leaves every turno in.
        if(!t.equals("")){
            sql="select c.*,r.id from "+TABLE+" c left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' left join ot ot on(ot.cliente=c.id) and date(ot.fecha)='"+Convert.toYMD(f)+"' and ot.estado='PEN'  where  c."+KEY_TURNO+"='"+t+"' and repaso='N'"+query_zona+" and cast((julianday('now') - julianday(c."+KEY_FECHA_SANEADO+")) as integer)>=c."+KEY_SANEADO+" and (r.id IS NULL) order by zona,orden asc limit 100";
        }


        RepartosApp.setLoge("sql-ruta-tecnico",sql);


        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getTecnicoCodigo(String filtro,Date fecha, String turno, int zona) {
        // Works like getTecnico, with three differences: the turno comes from its own argument,
        // the client must have no ot row of any estado that day, and the id must contain filtro as
        // a substring.
        RepartosApp.setLoge("Dao-Filtro",turno);
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        filtro=escapar(filtro);
        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}
        t=escapar(t);

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        Date f=fecha;
        Date hy=new Date();
        if(!fecha.equals(hy)){
            f=new Date();
        }

        // Both r.id and ot.id must be NULL after the left joins, so any repasos row or ot row
        // dated that day removes the client.
        String sql="select c.*,r.id from "+TABLE+" c left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' left join ot ot on(ot.cliente=c.id) and date(ot.fecha)='"+Convert.toYMD(f)+"' where repaso='N'"+query_zona+" and cast((julianday('now') - julianday(c."+KEY_FECHA_SANEADO+")) as integer)>=c."+KEY_SANEADO+" and (r.id IS NULL and ot.id IS  NULL) and c."+KEY_ID+" like '%"+filtro+"%' order by zona,orden asc limit 100";

        if(!t.equals("")){
            sql="select c.*,r.id from "+TABLE+" c left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' left join ot ot on(ot.cliente=c.id) and date(ot.fecha)='"+Convert.toYMD(f)+"' where  c."+KEY_TURNO+"='"+t+"' and repaso='N'"+query_zona+" and cast((julianday('now') - julianday(c."+KEY_FECHA_SANEADO+")) as integer)>=c."+KEY_SANEADO+" and (r.id IS NULL and ot.id IS  NULL) and c."+KEY_ID+" like '%"+filtro+"%' order by zona,orden asc limit 100";
        }


        RepartosApp.setLoge("sql-ruta-tecnico",sql);


        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getTecnicoNombre(String filtro,Date fecha, String turno, int zona) {
        // Same as getTecnicoCodigo, but matching a name substring instead of an id substring.
        RepartosApp.setLoge("Dao-Filtro",turno);
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        filtro=escapar(filtro);
        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}
        t=escapar(t);

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        Date f=fecha;
        Date hy=new Date();
        if(!fecha.equals(hy)){
            f=new Date();
        }

        String sql="select c.*,r.id from "+TABLE+" c left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' left join ot ot on(ot.cliente=c.id) and date(ot.fecha)='"+Convert.toYMD(f)+"' where repaso='N'"+query_zona+" and cast((julianday('now') - julianday(c."+KEY_FECHA_SANEADO+")) as integer)>=c."+KEY_SANEADO+" and (r.id IS NULL and ot.id IS  NULL) and c."+KEY_NOMBRE+" like '%"+filtro+"%' order by zona,orden asc limit 100";

        if(!t.equals("")){
            sql="select c.*,r.id from "+TABLE+" c left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' left join ot ot on(ot.cliente=c.id) and date(ot.fecha)='"+Convert.toYMD(f)+"' where  c."+KEY_TURNO+"='"+t+"' and repaso='N'"+query_zona+" and cast((julianday('now') - julianday(c."+KEY_FECHA_SANEADO+")) as integer)>=c."+KEY_SANEADO+" and (r.id IS NULL and ot.id IS  NULL) and c."+KEY_NOMBRE+" like '%"+filtro+"%' order by zona,orden asc limit 100";
        }


        RepartosApp.setLoge("sql-ruta-tecnico",sql);


        Cursor cursor=db.rawQuery(sql,null);

        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);

                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getTecnicoDomicilio(String filtro,Date fecha, String turno, int zona) {
        // Same as getTecnicoCodigo, but matching filtro against calle, a space and numero. 'Mitre
        // 12' therefore matches calle 'Mitre' with numero '12', while 'Mitre12' does not.
        RepartosApp.setLoge("Dao-Filtro",turno);
        List<Clientes> list=new ArrayList<>();


        SQLiteDatabase db=this.getReadableDatabase();
        filtro=escapar(filtro);

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}
        t=escapar(t);

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        Date f=fecha;
        Date hy=new Date();
        if(!fecha.equals(hy)){
            f=new Date();
        }

        String sql="select c.*,r.id from "+TABLE+" c left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' left join ot ot on(ot.cliente=c.id) and date(ot.fecha)='"+Convert.toYMD(f)+"' where repaso='N'"+query_zona+" and cast((julianday('now') - julianday(c."+KEY_FECHA_SANEADO+")) as integer)>=c."+KEY_SANEADO+" and (r.id IS NULL and ot.id IS  NULL) and ("+KEY_CALLE+"||' ' ||"+KEY_NUMERO+") like '%"+filtro+"%' order by zona,orden asc limit 100";

        if(!t.equals("")){
            sql="select c.*,r.id from "+TABLE+" c left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' left join ot ot on(ot.cliente=c.id) and date(ot.fecha)='"+Convert.toYMD(f)+"' where  c."+KEY_TURNO+"='"+t+"' and repaso='N'"+query_zona+" and cast((julianday('now') - julianday(c."+KEY_FECHA_SANEADO+")) as integer)>=c."+KEY_SANEADO+" and (r.id IS NULL and ot.id IS  NULL) and ("+KEY_CALLE+"||' ' ||"+KEY_NUMERO+") like '%"+filtro+"%' order by zona,orden asc limit 100";
        }


        RepartosApp.setLoge("sql-ruta-tecnico",sql);


        Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
               cursor.close();
           }
       }
        db.close();
        return list;
    }


    public List<Clientes> getVisita(String dia, Date date, String turno, int zona,boolean ordenvisita,boolean ordenMapa,boolean orden) {
        // Returns the pending route for a day: clients with repaso 'N' and no non-history sale and
        // no repasos row on the chosen date. The two booleans ordenvisita and ordenMapa pick the
        // statement, and orden picks the default sort. zona is qualified as c.zona because several
        // tables are joined.
        RepartosApp.setLoge("Dao-Filtro",turno);
        List<Clientes> list=new ArrayList<>();

        String columna_dia="";
        if(dia.equals("lun")){columna_dia=KEY_LUN;}
        if(dia.equals("mar")){columna_dia=KEY_MAR;}
        if(dia.equals("mie")){columna_dia=KEY_MIE;}
        if(dia.equals("jue")){columna_dia=KEY_JUE;}
        if(dia.equals("vie")){columna_dia=KEY_VIE;}
        if(dia.equals("sab")){columna_dia=KEY_SAB;}
        if(dia.equals("dom")){columna_dia=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        t=escapar(t);
        // dia is escaped after its column was chosen from the raw code, so the mapping above is
        // unaffected. The escaped code is what orden_visita_cliente.dia is compared with.
        dia=escapar(dia);

        // Same instant test as in getTecnico: f is almost always the current time.
        Date f=date;
        Date hy=new Date();
        if(!date.equals(hy)){
            f=new Date();
        }

        String sql="";
        // Default mode: the day flag must be 's'. When orden is true the rows sort by orden alone;
        // otherwise by zona then orden.
        if(!ordenvisita && !ordenMapa){
            String ordenar=" order by zona,orden asc";
            if(orden){
                ordenar=" order by orden asc";
            }
            // v.id IS NULL after the left join means no non-history sale on f, and r.id IS NULL
            // means no repasos row that day.
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' where "+columna_dia+"='s' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL)"+ordenar;
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' where "+columna_dia+"='s' and c."+KEY_TURNO+"='"+t+"' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL)"+ordenar;
            }
        }


        // ordenvisita replaces the day-flag test with an inner join on orden_visita_cliente rows
        // whose dia equals the raw day code, sorted by that table's dia, zona and orden. Clients
        // without such a row drop out.
        if(ordenvisita){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where  repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.zona,ord.orden asc ";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where c."+KEY_TURNO+"='"+t+"' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.zona,ord.orden asc ";
            }
        }



        // ordenMapa uses the same join but sorts by dia and orden only. It is checked last, so
        // when both booleans are true this statement is the one run.
        if(ordenMapa){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where  repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.orden asc ";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(f)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where c."+KEY_TURNO+"='"+t+"' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.orden asc ";
            }
        }

        RepartosApp.setLoge("sql-ruta",sql);
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }


    public List<Clientes> getVisita(String dia, Date date, String turno, int zona, int limit, int offset) {
        // Paged day route: day flag 's', no non-history sale on the chosen date, and no repasos
        // row dated today or later, in zona, orden order. LIMIT and OFFSET pick a page: limit 20
        // with offset 40 returns rows 41 to 60. The repaso column is not tested here.
        List<Clientes> list=new ArrayList<>();

        String columna_dia="";
        if(dia.equals("lun")){columna_dia=KEY_LUN;}
        if(dia.equals("mar")){columna_dia=KEY_MAR;}
        if(dia.equals("mie")){columna_dia=KEY_MIE;}
        if(dia.equals("jue")){columna_dia=KEY_JUE;}
        if(dia.equals("vie")){columna_dia=KEY_VIE;}
        if(dia.equals("sab")){columna_dia=KEY_SAB;}
        if(dia.equals("dom")){columna_dia=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

        Date f=date;
        Date hy=new Date();
        if(!date.equals(hy)){
            f=new Date();
        }

        // The ventas subquery is correlated through clientes.id. The repasos subquery uses
        // date(fecha) >= today, so future-dated repasos rows exclude a client too.
        String sql="select * from "+TABLE+" where "+columna_dia+"='s' and id not in( select v.cliente from ventas v where  v.cliente="+TABLE+".id and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%')"+query_zona+" and id not in(select id_cliente from repasos  where date(fecha)>='"+Convert.toYMD(new Date())+"') order by zona,orden asc LIMIT "+limit+" OFFSET "+offset;

        if(!t.equals("")){
            sql="select * from "+TABLE+" where "+columna_dia+"='s' and "+KEY_TURNO+"='"+escapar(t)+"' and id not in( select v.cliente from ventas v where  v.cliente="+TABLE+".id and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%')"+query_zona+" and id not in(select id_cliente from repasos  where date(fecha)>='"+Convert.toYMD(new Date())+"') order by zona,orden asc LIMIT "+limit+" OFFSET "+offset;
        }

        RepartosApp.setLoge("sql-ruta",sql);
       Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);

                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
               cursor.close();
           }
       }
        db.close();
        return list;
    }

    public List<Clientes> getVisita(String vez,String nombre) {
        // Returns clients scheduled ('s') for the day code whose name contains nombre, in route
        // order. There are no sale or repaso checks.
        List<Clientes> list=new ArrayList<>();
        String columna="";
        if(vez.equals("lun")){columna=KEY_LUN;}
        if(vez.equals("mar")){columna=KEY_MAR;}
        if(vez.equals("mie")){columna=KEY_MIE;}
        if(vez.equals("jue")){columna=KEY_JUE;}
        if(vez.equals("vie")){columna=KEY_VIE;}
        if(vez.equals("sab")){columna=KEY_SAB;}
        if(vez.equals("dom")){columna=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where "+columna+"='s' and nombre like '%"+escapar(nombre)+"%' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";

        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getVisita(String dia, String nombre,Date date,String turno,int zona,boolean ordenvisita,boolean ordenmapa,boolean orden) {
        // Name search over the day route, with the same three ordering modes as the seven-argument
        // getVisita. Sales and repasos are checked against today in every branch; date only
        // appears in the log line.
        List<Clientes> list=new ArrayList<>();
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}
        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        RepartosApp.setLoge("dia",dia);
        RepartosApp.setLoge("nombre",nombre);
        RepartosApp.setLoge("date",Convert.toYMD(date));
        nombre=escapar(nombre);
        t=escapar(t);
        dia=escapar(dia);

        String sql="";

        if(!ordenvisita && !ordenmapa){
            String ordenar=orden ? " order by orden asc" : " order by zona,orden asc";
            // When orden is true the rows sort by orden alone; when false, by zona then orden. The
            // name test uses c.nombre because joined tables are present.
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' where "+columna+"='s' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c.nombre like '%"+nombre+"%'"+ordenar;
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' where "+columna+"='s' and repaso='N'"+query_zona+" and c.nombre like '%"+nombre+"%' and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL)"+ordenar;
            }
        }

        if(ordenvisita){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c.nombre like '%"+nombre+"%' order by ord.dia,ord.zona,ord.orden asc ";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where repaso='N'"+query_zona+" and c.nombre like '%"+nombre+"%' and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.zona,ord.orden asc ";
            }
        }


        if(ordenmapa){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c.nombre like '%"+nombre+"%' order by ord.dia,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where repaso='N'"+query_zona+" and c.nombre like '%"+nombre+"%' and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.orden asc";
            }
        }
        RepartosApp.setLoge("sql",sql);

        SQLiteDatabase db=this.getReadableDatabase();
      Cursor cursor=db.rawQuery(sql,null);
      try{
        if(cursor!=null){
            if(cursor.moveToFirst()){
                do {
                    Clientes cliente=this.get(cursor);
                    list.add(cliente);
                }while (cursor.moveToNext());
            }
        }
      }finally {
          if(cursor!=null){
              cursor.close();
          }
      }
        db.close();
        RepartosApp.setLoge("Total Visita",list.size());

        return list;
    }

    public List<Clientes> getVisitaDomicilio(String dia, String domicilio) {
        // Returns clients scheduled for the day whose calle and numero, concatenated with no
        // space, contain domicilio.
        List<Clientes> list=new ArrayList<>();
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where "+columna+"='s' and "+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+escapar(domicilio)+"%' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";

        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                       Clientes cliente=this.get(cursor);
                        list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getVisitaDomicilio(String dia, String nombre,Date date,String turno,int zona,boolean ordenvisita,boolean ordenmapa,boolean orden) {
        // Address search over the pending day route: sales are checked against today and repasos
        // against the date argument. The default mode joins calle, a space and numero, so 'Mitre
        // 12' matches. The ordenvisita and ordenmapa modes join them with no space, so there
        // 'Mitre12' is needed.
        List<Clientes> list=new ArrayList<>();
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}


        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        nombre=escapar(nombre);
        t=escapar(t);
        dia=escapar(dia);
        String sql="";

        if(!ordenvisita && !ordenmapa){
            String ordenar=orden ? " order by orden asc" : " order by zona,orden asc";
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' where "+columna+"='s' and (r.id IS NULL and v.id IS  NULL) and repaso='N'"+query_zona+" and ("+KEY_CALLE+"||' ' ||"+KEY_NUMERO+") like '%"+nombre+"%'"+ordenar;
            if(!t.equals("")){
                // Only this branch trims the search text before matching. Surrounding spaces in
                // the other branches stay part of the pattern.
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' where "+columna+"='s' and repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL) and ("+KEY_CALLE+"||' ' ||"+KEY_NUMERO+") like '%"+nombre.trim()+"%'"+ordenar;
            }
        }

        if(ordenvisita){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where (r.id IS NULL and v.id IS  NULL) and repaso='N'"+query_zona+" and ("+KEY_CALLE+"||"+KEY_NUMERO+") like '%"+nombre+"%' order by ord.dia,ord.zona,ord.orden asc ";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL) and ("+KEY_CALLE+"||"+KEY_NUMERO+") like '%"+nombre+"%' order by ord.dia,ord.zona,ord.orden asc ";
            }
        }

        if(ordenmapa){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where (r.id IS NULL and v.id IS  NULL) and repaso='N'"+query_zona+" and ("+KEY_CALLE+"||"+KEY_NUMERO+") like '%"+nombre+"%' order by ord.dia,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(new Date())+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL) and ("+KEY_CALLE+"||"+KEY_NUMERO+") like '%"+nombre+"%' order by ord.dia,ord.orden asc";
            }
        }

        RepartosApp.setLoge("bus_domi",sql);
        SQLiteDatabase db=this.getReadableDatabase();
     Cursor cursor=db.rawQuery(sql,null);
     try{
       if(cursor!=null){
           if(cursor.moveToFirst()){
               do {
                   Clientes cliente=this.get(cursor);
                   list.add(cliente);
               }while (cursor.moveToNext());
           }
       }
     }finally {
         if(cursor!=null){
             cursor.close();
         }
     }
        db.close();
        return list;
    }

    public List<Clientes> getVisitaCodigo(String dia, String busqueda,Date date,String turno,int zona,boolean ordenvisita,boolean ordenmapa,boolean orden) {
        // Id substring search over the pending day route. Here sales are checked against the date
        // argument and repasos against today, the reverse of getVisitaDomicilio.
        List<Clientes> list=new ArrayList<>();
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        busqueda=escapar(busqueda);
        t=escapar(t);
        dia=escapar(dia);
        String sql="";

        if(!ordenvisita && !ordenmapa){
            String ordenar=orden ? " order by orden asc" : " order by zona,orden asc";
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' where "+columna+"='s' and (r.id IS NULL and v.id IS  NULL) and repaso='N'"+query_zona+" and c."+KEY_ID+" like '%"+busqueda+"%'";
            sql=sql+ordenar;
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' where "+columna+"='s' and repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL) and c."+KEY_ID+" like '%"+busqueda+"%'";
                sql=sql+ordenar;
            }
        }

        if(ordenvisita){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where (r.id IS NULL and v.id IS  NULL) and repaso='N'"+query_zona+" and  c.id like '%"+busqueda+"%'";
            // ordenvisita sorts by ord.zona then ord.orden. The join already fixes dia to one
            // value, so the sort needs no dia.
            sql=sql+" order by  ord.zona,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL) and c.id like '%"+busqueda+"%'";
                sql=sql+" order by ord.zona,ord.orden asc";
            }
        }

        if(ordenmapa){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where (r.id IS NULL and v.id IS  NULL) and repaso='N'"+query_zona+" and  c.id like '%"+busqueda+"%'";
            // ordenmapa sorts by ord.orden alone.
            sql=sql+" order by ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia='"+dia+"' where repaso='N'"+query_zona+" and c.turno='"+t+"'  and (r.id IS NULL and v.id IS  NULL) and c.id like '%"+busqueda+"%'";
                sql=sql+" order by ord.orden asc";
            }
        }

        RepartosApp.setLoge("bus_cod",sql);
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getNotVisita(String dia) {
        // Returns clients whose flag for the day is 'n' (not scheduled), in route order. A NULL or
        // any other value appears neither here nor in the 's' lists.
        List<Clientes> list=new ArrayList<>();
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where "+columna+"='n' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";

        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public int getCantidadNotVisita(String dia, Date date,String turno) {
        // Counts clients flagged 'n' for the day, narrowed by the client's turno when one is
        // given. Unlike getCantidadVisita, 'nenv' gets no special case and is compared as a turno
        // value. The date argument is not used.
        int cantidad=0;
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();
        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(turno.equals("tt")){t="Tarde";}

        String sql="select count(*) from "+TABLE+" where "+columna+"='n'";

        if(!turno.equals("")){
            sql="select count(*) from "+TABLE+" where "+columna+"='n' and "+KEY_TURNO+"='"+escapar(t)+"'";
        }

        Cursor cursor=db.rawQuery(sql,null);

        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        cantidad=cursor.getInt(0);
                    }while (cursor.moveToNext());
                }

            }
        }finally {
            if(cursor!=null){
                cursor.close();

            }
        }

        db.close();
        return cantidad;
    }


    public List<Clientes> getNotVisita(String dia, Date date, String turno, int zona,boolean ordenvisita,boolean ordenmapa,boolean orden) {
        // Returns pending clients outside the day's schedule: flag 'n', repaso 'N', no non-history
        // sale on date and no repasos row today. In the two ordering modes the flag test is
        // replaced by a join on orden_visita_cliente rows for any other dia, so a client listed
        // for three other days appears three times.
        List<Clientes> list=new ArrayList<>();

        String columna_dia="";
        if(dia.equals("lun")){columna_dia=KEY_LUN;}
        if(dia.equals("mar")){columna_dia=KEY_MAR;}
        if(dia.equals("mie")){columna_dia=KEY_MIE;}
        if(dia.equals("jue")){columna_dia=KEY_JUE;}
        if(dia.equals("vie")){columna_dia=KEY_VIE;}
        if(dia.equals("sab")){columna_dia=KEY_SAB;}
        if(dia.equals("dom")){columna_dia=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        t=escapar(t);
        dia=escapar(dia);
        String sql="";
        if(!ordenvisita && !ordenmapa){
            String ordenar=" order by zona,orden asc";
            if(orden){
                ordenar=" order by orden asc";
            }
            // In this method the ventas join uses the date argument, while the repasos join uses
            // today.
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' where "+columna_dia+"='n' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL)"+ordenar;
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' where "+columna_dia+"='n' and repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"' and (r.id IS NULL and v.id IS  NULL)"+ordenar;
            }
        }


        if(ordenvisita){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.zona,ord.orden asc ";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"' and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.zona,ord.orden asc ";
            }
        }

        if(ordenmapa){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(new Date())+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"' and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.orden asc";
            }
        }

        RepartosApp.setLoge("sqlRestantes",sql);

       Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
               cursor.close();
           }
       }
        db.close();
        return list;
    }

    public List<Clientes> getNotVisita(String dia, Date date, String turno, int zona, int limit,int offset) {
        // Paged version of the 'n' route. It uses the same subqueries as the paged getVisita plus
        // repaso='N'. The date goes through the same instant test, so it is almost always replaced
        // by now.
        List<Clientes> list=new ArrayList<>();

        String columna_dia="";
        if(dia.equals("lun")){columna_dia=KEY_LUN;}
        if(dia.equals("mar")){columna_dia=KEY_MAR;}
        if(dia.equals("mie")){columna_dia=KEY_MIE;}
        if(dia.equals("jue")){columna_dia=KEY_JUE;}
        if(dia.equals("vie")){columna_dia=KEY_VIE;}
        if(dia.equals("sab")){columna_dia=KEY_SAB;}
        if(dia.equals("dom")){columna_dia=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and "+KEY_ZONA+"="+zona;

        Date f=date;
        Date hy=new Date();
        if(!date.equals(hy)){
            f=new Date();
        }

        String sql="select * from "+TABLE+" where "+columna_dia+"='n' and id not in( select v.cliente from ventas v where  v.cliente="+TABLE+".id and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%' ) and repaso='N'"+query_zona+" and id not in(select id_cliente from repasos  where date(fecha)>='"+Convert.toYMD(new Date())+"') order by zona,orden asc LIMIT "+limit+" OFFSET "+offset;
        if(!t.equals("")){
            sql="select * from "+TABLE+" where "+columna_dia+"='n' and "+KEY_TURNO+"='"+escapar(t)+"' and id not in( select v.cliente from ventas v where  v.cliente="+TABLE+".id and v.fecha='"+Convert.toYMD(f)+"' and v.idventadevice not like '%history%') and repaso='N'"+query_zona+" and id not in(select id_cliente from repasos  where date(fecha)>='"+Convert.toYMD(new Date())+"') order by zona,orden asc LIMIT "+limit+" OFFSET "+offset;
        }

        RepartosApp.setLoge("sql_restantes",sql);
       Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
               cursor.close();
           }
       }
        db.close();
        return list;
    }

    public List<Clientes> getNotVisita(String dia, String nombre,Date date,String turno,int zona,boolean ordenvisita,boolean ordenmapa,boolean orden) {
        // Name search over the unscheduled route. Both the ventas and the repasos joins are
        // matched on the date argument in every branch.
        List<Clientes> list=new ArrayList<>();

        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        nombre=escapar(nombre);
        t=escapar(t);
        dia=escapar(dia);
        String sql="";

        if(!ordenvisita && !ordenmapa){
            String ordenar=orden ? " order by orden asc" : " order by zona,orden asc";
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' where "+columna+"='n' and (r.id IS NULL and v.id IS  NULL) and repaso='N'"+query_zona+" and c."+KEY_NOMBRE+" like '%"+nombre+"%'";
            sql=sql+ordenar;
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' where "+columna+"='n' and repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"'  and (r.id IS NULL and v.id IS  NULL) and c."+KEY_NOMBRE+" like '%"+nombre+"%'";
                sql=sql+ordenar;
            }
        }

        if(ordenvisita){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_NOMBRE+" like '%"+nombre+"%' and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.zona,ord.orden asc ";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"' and (r.id IS NULL and v.id IS  NULL) and c."+KEY_NOMBRE+" like '%"+nombre+"%' order by ord.dia,ord.zona,ord.orden asc ";
            }
        }


        if(ordenmapa){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_NOMBRE+" like '%"+nombre+"%' and (r.id IS NULL and v.id IS  NULL) order by ord.dia,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and c."+KEY_TURNO+"='"+t+"' and (r.id IS NULL and v.id IS  NULL) and c."+KEY_NOMBRE+" like '%"+nombre+"%' order by ord.dia,ord.orden asc";
            }
        }

        RepartosApp.setLoge("sql",sql);
       Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
                cursor.close();
           }
       }
        db.close();
        return list;
    }

    public List<Clientes> getNotVisitaDomicilio(String dia, String domicilio) {
        // Returns unscheduled ('n') clients whose calle and numero, concatenated with no space,
        // contain domicilio.
        List<Clientes> list=new ArrayList<>();
        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where "+columna+"='n' and "+KEY_CALLE+"||"+KEY_NUMERO+" like '%"+escapar(domicilio)+"%' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";

        Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
                cursor.close();
           }
       }
        db.close();
        return list;
    }

    public List<Clientes> getNotVisitaDomicilio(String dia, String nombre,Date date,String turno,int zona,boolean ordenvisita,boolean ordenmapa,boolean orden) {

        // Address search over the unscheduled route, with sales and repasos both on the date
        // argument. The default mode joins calle, a space and numero. The ordering modes
        // upper-case the no-space concatenation calle||numero before the LIKE test.
        List<Clientes> list=new ArrayList<>();

        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}


        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        nombre=escapar(nombre);
        t=escapar(t);
        dia=escapar(dia);
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="";

        if(!ordenvisita && !ordenmapa){
            String ordenar=orden ? " order by orden asc" : " order by zona,orden asc";
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' where "+columna+"='n' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and ("+KEY_CALLE+"||' ' ||"+KEY_NUMERO+") like '%"+nombre+"%'";
            sql=sql+ordenar;
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' where "+columna+"='n' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_TURNO+"='"+t+"'  and ("+KEY_CALLE+"||' ' ||"+KEY_NUMERO+") like '%"+nombre+"%'";
                sql=sql+ordenar;
            }
        }

        if(ordenvisita){
            // This mode sorts by ord.zona before ord.dia, unlike the name search, which puts dia
            // first.
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and Upper("+KEY_CALLE+"||"+KEY_NUMERO+") like '%"+nombre+"%' order by ord.zona,ord.dia,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_TURNO+"='"+t+"'  and Upper(c."+KEY_CALLE+"||c."+KEY_NUMERO+") like '%"+nombre+"%' order by ord.zona,ord.dia,ord.orden asc";
            }
        }


        if(ordenmapa){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and Upper("+KEY_CALLE+"||"+KEY_NUMERO+") like '%"+nombre+"%' order by ord.dia,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_TURNO+"='"+t+"'  and Upper(c."+KEY_CALLE+"||c."+KEY_NUMERO+") like '%"+nombre+"%' order by ord.dia,ord.orden asc";
            }
        }


       Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     Clientes cliente=this.get(cursor);
                     list.add(cliente);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
                cursor.close();
           }
       }
        db.close();
        return list;
    }

    public List<Clientes> getNotVisitaCodigo(String dia, String busqueda,Date date,String turno,int zona, boolean ordenVisita,boolean ordenMapa, boolean ordenF) {
        // Id substring search over the unscheduled route. ordenF chooses orden-only sorting in the
        // default mode, and the ordering modes match orden_visita_cliente rows for other days.
        List<Clientes> list=new ArrayList<>();

        String columna="";
        if(dia.equals("lun")){columna=KEY_LUN;}
        if(dia.equals("mar")){columna=KEY_MAR;}
        if(dia.equals("mie")){columna=KEY_MIE;}
        if(dia.equals("jue")){columna=KEY_JUE;}
        if(dia.equals("vie")){columna=KEY_VIE;}
        if(dia.equals("sab")){columna=KEY_SAB;}
        if(dia.equals("dom")){columna=KEY_DOM;}

        String t=turno;
        if(turno.equals("tm")){t="Mañana";}
        if(t.equals("tt")){t="Tarde";}

        String query_zona="";
        if(zona!=0) query_zona=" and c."+KEY_ZONA+"="+zona;

        busqueda=escapar(busqueda);
        t=escapar(t);
        dia=escapar(dia);
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="";

        if(!ordenVisita && !ordenMapa){
            String ordenar=ordenF ? " order by orden asc" : " order by zona,orden asc";
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' where "+columna+"='n' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_ID+" like '%"+busqueda+"%'";
            sql=sql+ordenar;
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' where "+columna+"='n' and repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_TURNO+"='"+t+"'  and c."+KEY_ID+" like '%"+busqueda+"%'";
                sql=sql+ordenar;
            }
        }

        if(ordenVisita){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_ID+" like '%"+busqueda+"%' order by ord.zona,ord.dia,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_TURNO+"='"+t+"'  and c."+KEY_ID+" like '%"+busqueda+"%' order by ord.zona,ord.dia,ord.orden asc";
            }
        }

        if(ordenMapa){
            sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                    " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_ID+" like '%"+busqueda+"%' order by ord.dia,ord.orden asc";
            if(!t.equals("")){
                sql="select c.*,v.id,r.id from "+TABLE+" c left  join ventas v on(c.id=v.cliente)\n" +
                        " and v.fecha='"+Convert.toYMD(date)+"' and v.idventadevice not like '%history%' left join repasos r on(r.id_cliente=c.id) and date(r.fecha)='"+Convert.toYMD(date)+"' inner join orden_visita_cliente ord on (ord.cliente=c.id) and ord.dia!='"+dia+"' where repaso='N'"+query_zona+" and (r.id IS NULL and v.id IS  NULL) and c."+KEY_TURNO+"='"+t+"'  and c."+KEY_ID+" like '%"+busqueda+"%' order by ord.dia,ord.orden asc";
            }
        }

        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                 cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getClientesNuevos() {
        // Returns every client with nuevo='S' in route order, with no other filter.
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select * from "+TABLE+" where "+KEY_NUEVO+"='S' order by "+KEY_ZONA+","+KEY_ORDEN+" asc";
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getClientesNuevosIdDevice() {
        // Returns synced clients that carry an idclientedevice key, with no defined order.
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        // IS NOT NULL still keeps rows whose key is an empty string.
        String sql="select * from "+TABLE+" where "+KEY_IDCLIENTED_EVICE+" is not null and "+KEY_SINCR+"='S'";
        Cursor cursor=db.rawQuery(sql,null);
        try{
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    do {
                        Clientes cliente=this.get(cursor);
                        list.add(cliente);
                    }while (cursor.moveToNext());
                }
            }
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        db.close();
        return list;
    }


    public int getMaxIdCliente() {
        // Returns the next negative id to hand out: one below the smallest negative id, or -100
        // when there is none. Example: ids -100 and -101 present give -102. With no negative ids,
        // min() is NULL and NULL-1 stays NULL; getInt on Android's SQLite cursor reads that as 0,
        // which is then swapped for -100.
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select  min("+KEY_ID+")+(-1) from "+TABLE+" where "+KEY_ID+"<0";
        Cursor cursor=db.rawQuery(sql,null);
        int id=-100;
       try{
    if(cursor!=null){
        if(cursor.moveToFirst()){
            do {
                id=cursor.getInt(0);
                // A 0 here can only come from that NULL result. The WHERE clause keeps negatives
                // only, and one less than a negative number is still negative.
                if(id==0){
                    id=-100;
                }
            }while (cursor.moveToNext());
        }
    }
       }finally {
           if(cursor!=null){
               cursor.close();

           }
       }
        db.close();
        RepartosApp.setLoge("id",id);
        return id;
    }

    public int getTotalUpdate() {
        // Counts edited, unsynced rows, new clients included. getClientesUpdate and
        // getClientesUpdateSync exclude nuevo='S', so this count can exceed what they return.
        // Example: one edited existing client and two edited new ones give 3 here, while the
        // update queries return only the one.
        SQLiteDatabase db=this.getReadableDatabase();
        int cantidad=0;
        String sql="select count(*) from "+TABLE+" where "+KEY_EDITAR+"='S' and "+KEY_SINCR+"='N'";
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null) {
              if (cursor.moveToFirst()) {
                  do {
                      cantidad = cursor.getInt(0);
                  } while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                 cursor.close();
            }
        }
        db.close();
        return cantidad;
    }


    public List<Clientes> getClientesUpdate() {
        // Returns at most one edited, unsynced, existing client. Without an ORDER BY, which one is
        // unspecified. An empty list means nothing is left to send.
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();

        // limit 1 caps the list at a single row.
        String sql="select * from "+TABLE+" where "+KEY_EDITAR+"='S' and "+KEY_SINCR+"='N' and "+KEY_NUEVO+"='N' limit 1";
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                 cursor.close();
            }
        }
        db.close();
        return list;
    }

    public List<Clientes> getClientesUpdateSync() {
        // Same single pick as getClientesUpdate, but lowest id first. Pending ids -3, 5 and 12
        // yield -3 first, and as each is marked synced the next call moves on to 5, then 12.
        List<Clientes> list=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();

        String sql="select * from "+TABLE+" where "+KEY_EDITAR+"='S' and "+KEY_SINCR+"='N' and "+KEY_NUEVO+"='N'  order by "+KEY_ID+" asc limit 1";
        Cursor cursor=db.rawQuery(sql,null);
        try{
          if(cursor!=null){
              if(cursor.moveToFirst()){
                  do {
                      Clientes cliente=this.get(cursor);
                      list.add(cliente);
                  }while (cursor.moveToNext());
              }
          }
        }finally {
            if(cursor!=null){
                 cursor.close();
            }
        }
        db.close();
        return list;
    }

    public String getUltimaFechaPago(int cliente) {
        // Returns the date text of the client's latest ventas row with pago above 0, or an empty
        // string when there is none. Rows are ranked by date(fecha), so two payments on the same
        // day tie and either may be returned.
        String fecha="";
        SQLiteDatabase db=this.getReadableDatabase();
        String sql="select fecha from ventas  " +
                " where cliente="+cliente+" and pago>0 " +
                " order by date(fecha) desc " +
                " limit 1";
        Cursor cursor=db.rawQuery(sql,null);
       try{
         if(cursor!=null){
             if(cursor.moveToFirst()){
                 do {
                     fecha=cursor.getString(0);
                 }while (cursor.moveToNext());
             }
         }
       }finally {
           if(cursor!=null){
               cursor.close();
           }
       }
        db.close();
        return fecha;
    }
}
