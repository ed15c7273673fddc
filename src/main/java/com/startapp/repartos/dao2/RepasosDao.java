/*
 * Stores repasos rows in local SQLite and turns them into Repasos objects. Each read opens a
 * database from the inherited helper, feeds every Cursor row through get(Cursor), closes the
 * cursor and then closes the database; exist takes the caller's database and leaves it open. Rows
 * carry a sincronizado flag of 'N' or 'S': getSync and getSyncRealTime pick one 'N' row,
 * updateSync turns it to 'S', and getTotalRepaso and get() count the rows by flag. insert(Repasos,
 * Clientes) also sets the client's repaso flag to "S", and clearPastRepasoFlags later sets it back
 * to 'N'.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Repasos;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MonitorSincro;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepasosDao extends Dao implements ActionDao<Repasos> {
    public static final String TABLE = "repasos";
    public static final String KEY_ID = "id";
    public static final String KEY_ID_CLIENTE = "id_cliente";
    public static final String KEY_NOMBRE = "nombre";
    public static final String KEY_DIRECCION = "direccion";
    public static final String KEY_SALDO = "saldo";
    public static final String KEY_FECHA = "fecha";
    public static final String KEY_OBS = "obs";
    public static final String KEY_ORDEN = "orden";
    public static final String KEY_SYNC = "sincronizado";
    public static final String KEY_FECHA_HORA = "fecha_hora";
    public static final String KEY_CODIGO = "codigo";
    public RepasosDao(Context context) {
        super(context);
    }
    /**
     * Sets clients.repaso to 'N' for every client that has a repaso dated before today's date in
     * SQLite's date('now'), which is UTC, and whose row is already synced. Clients whose past
     * repasos are still 'N' keep their flag.
     */
    public void clearPastRepasoFlags(){
        String sql="update clientes set repaso='N' where id in(select id_cliente from repasos where date(fecha)<date('now') and sincronizado='S')";
        executeSql(sql);
    }
    /**
     * Reads columns by position 0 to 10, so it depends on select * returning columns in the order
     * getTable creates them. A NULL obs makes trim() throw, so every row is expected to hold text
     * in obs.
     */
    @Override
    public Repasos get(Cursor c){
        Repasos repaso=new Repasos();
        repaso.setId(c.getInt(0));
        repaso.setId_cliente(c.getInt(1));
        repaso.setNombre(c.getString(2));
        repaso.setDireccion(c.getString(3));
        repaso.setSaldo(c.getDouble(4));
        repaso.setFecha(c.getString(5));
        repaso.setObs(c.getString(6).trim());
        repaso.setOrden(c.getInt(7));
        repaso.setSincronizado(c.getString(8));
        repaso.setFechaHora(c.getString(9));
        repaso.setCodigo(c.getString(10));
        return repaso;
    }
    /**
     * Returns every row in the order the cursor yields them. An empty table gives an empty list.
     */
    @Override
    public List<Repasos> list() {
        List<Repasos> repasosList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from " + TABLE;
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    repasosList.add(get(c));
                }while(c.moveToNext());
            }
        }finally {
            // Close errors are swallowed so that the finally block never replaces an exception
            // raised while reading.
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return repasosList;
    }
    @Override
    public List<Repasos> list(int id_cliente) {
        return null;
    }
    /**
     * Starts from a placeholder whose id is -1, so callers can tell that no row matched. When
     * several rows share the client, the loop overwrites the result each time and the last row the
     * cursor yields is returned.
     */
    @Override
    public Repasos get(int id_cliente) {
        Repasos Repaso = new Repasos();
        Repaso.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from " + TABLE+" where "+KEY_ID_CLIENTE+"="+id_cliente;
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    Repaso=get(c);
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return Repaso;
    }
    /**
     * Counts today's repasos in one query: column 0 counts rows flagged 'S' and the subquery
     * counts rows flagged 'N', both matched by text equality with Convert.toYMD(now). For example,
     * 3 synced and 2 pending rows give repasos_sin 3 and repasos_pen 2. An aggregate always
     * returns one row, so fecha is set even when both counts are 0.
     */
    public MonitorSincro get(){
        MonitorSincro monitorSincro =new MonitorSincro();
        String fecha= Convert.toYMD(new Date());
        SQLiteDatabase db = getReadableDatabase();
        String sql="select count(*) as sincronizado, " +
                "(select count(*) from " + TABLE+" where "+KEY_FECHA+"='"+fecha+"' and "+KEY_SYNC+"='N') as pen from " + TABLE+" where "+KEY_FECHA+"='"+fecha+"' and "+KEY_SYNC+"='S'";
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    monitorSincro.setFecha(fecha);
                    monitorSincro.setRepasos_sin(c.getInt(0));
                    monitorSincro.setRepasos_pen(c.getInt(1));
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return monitorSincro;
    }
    /**
     * Works like get(int) but also requires fecha to match the bound string exactly as text, so
     * the caller must use the format stored in the table. It returns the id -1 placeholder when
     * nothing matches.
     */
    public Repasos get(int id_cliente,String fecha) {
        Repasos Repaso = new Repasos();
        Repaso.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from " + TABLE+
                " where "+KEY_ID_CLIENTE+"="+id_cliente+
                " and "+ KEY_FECHA+"=?";
        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(fecha)});
        try{
            if(c != null && c.moveToFirst()){
                do{
                    Repaso=get(c);
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return Repaso;
    }
    /**
     * Returns true when the client has any repaso with date(fecha) on or after the given date.
     * Rows whose fecha SQLite date() cannot parse give NULL and never match. It runs on the
     * caller's database and does not close it, so it can run inside the caller's transaction.
     */
    public boolean exist(SQLiteDatabase db,String id_cliente,String fecha) {
        boolean exito = false;
        String sql="select * from " + TABLE+
                " where "+KEY_ID_CLIENTE+"=?"+
                " and date("+ KEY_FECHA+")>=?";
        Cursor c = db.rawQuery(sql,new String[]{String.valueOf(id_cliente), String.valueOf(fecha)});
        try{
            if(c != null && c.moveToFirst()){
                do{
                    exito=true;
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        return exito;
    }
    @Override
    public void insert(Repasos repasos) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null,repasos.getData());
        db.close();
    }
    @Override
    public void update(Repasos repasos) {
        SQLiteDatabase db = getWritableDatabase();
        db.update(TABLE, repasos.getData(),   KEY_ID + " = ?",new String[]{String.valueOf(repasos.getId())});
        db.close();
    }
    /**
     * Ignores its argument and empties the whole table.
     */
    @Override
    public void deleteAll(Repasos repasos) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + TABLE);
        db.close();
    }
    public void delete(Repasos repasos) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + TABLE+" where "+KEY_ID+"="+repasos.getId());
        db.close();
    }
    /**
     * Counts unsynced rows across all dates. COUNT always yields one row, so the result is 0 when
     * nothing is pending.
     */
    public int getTotalRepaso(){
        int repaso=0;
        SQLiteDatabase db = getReadableDatabase();
        String sql="select count(*) from repasos where sincronizado='N'";
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    repaso=c.getInt(0);
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return repaso;
    }
    /**
     * Returns one unsynced row, or the id -1 placeholder when none are left. With no ORDER BY,
     * which pending row SQLite returns first is not fixed.
     */
    public Repasos getSync() {
        Repasos repaso=new Repasos();
        repaso.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from " + TABLE+" where "+KEY_SYNC+"='N' limit 1";
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    repaso=get(c);
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return repaso;
    }
    /**
     * Ordering by id returns the pending row with the lowest id, so rows are handed out in
     * insertion order under the AUTOINCREMENT key.
     */
    public Repasos getSyncRealTime() {
        Repasos repaso=new Repasos();
        repaso.setId(-1);
        SQLiteDatabase db = getReadableDatabase();
        String sql="select * from " + TABLE+" where "+KEY_SYNC+"='N' order by id asc limit 1";
        Cursor c = db.rawQuery(sql,null);
        try{
            if(c != null && c.moveToFirst()){
                do{
                    repaso=get(c);
                }while(c.moveToNext());
            }
        }finally {
            try { c.close(); } catch(Exception e) {  }
        }
        db.close();
        return repaso;
    }
    /**
     * Marks only the row with cnov's id as synced; it is meant to follow getSync or
     * getSyncRealTime once that row has been sent.
     */
    public void updateSync(Repasos cnov) {
        String sql;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        sql = "update " + TABLE+" set "+KEY_SYNC+"='S'" +
                " where "+KEY_ID+"="+cnov.getId() ;
        db.execSQL(sql);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
    /**
     * Both writes happen inside one transaction, and setTransactionSuccessful is reached only
     * after both, so they commit together.
     */
    public void insert(Repasos entidad,Clientes cl) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        //la asignacion de repaso
        db.insert(TABLE, null,entidad.getData());

        // Changes the caller's Clientes object as well, so it shows repaso "S" after the call.
        cl.setRepaso("S");
        //actualizo el cliente para que puede ser leido en la lista de repasos
        db.update("clientes", cl.getDataUpdateDao2(),"id = ?",new String[]{String.valueOf(cl.getId())});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
    /**
     * The column order here fixes the indices read in get(Cursor). AUTOINCREMENT keeps ids from
     * being reused after a delete.
     */
    public static String getTable() {
        StringBuilder sB = new StringBuilder();
        sB.append("create table IF NOT EXISTS ").append(TABLE).append(" (");
        sB.append(KEY_ID).append(" INTEGER primary key AUTOINCREMENT, ");
        sB.append(KEY_ID_CLIENTE).append(" integer, ");
        sB.append(KEY_NOMBRE).append(" text,");
        sB.append(KEY_DIRECCION).append(" text,");
        sB.append(KEY_SALDO).append(" double,");
        sB.append(KEY_FECHA).append(" text,");
        sB.append(KEY_OBS).append(" text,");
        sB.append(KEY_ORDEN).append(" int,");
        sB.append(KEY_SYNC).append(" text,");
        sB.append(KEY_FECHA_HORA).append(" text,");
        sB.append(KEY_CODIGO).append(" text");
        sB.append(");");
        return sB.toString();
    }
}
