/*
 * Stores client records in the SQLite table clientesall and turns its rows back into Clientes
 * objects. Every read uses select * and converts each row through get(Cursor), which reads columns
 * by position, so the column order in getTable and the indexes there must change together. The
 * visit lists filter on one weekday column being 's' or 'n' and sort by zona, then orden; the
 * variants taking texto also match part of the name or of street plus number. Most methods open
 * their own database and close it before returning.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;

import java.util.ArrayList;
import java.util.List;

public class ClientesAllDao extends Dao implements ActionDao<Clientes> {

    /**
     * Column names for clientesall; KEY_CHACRA is "chcra" and KEY_VIE is "vier", matching the
     * spellings used in getTable.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_NOMBRE = "nombre";
    public static final String KEY_CUIT = "cuit";
    public static final String KEY_CALLE = "calle";
    public static final String KEY_NUMERO = "numero";
    public static final String KEY_PISO = "piso";
    public static final String KEY_DEPTO = "depto";
    public static final String KEY_CHACRA = "chcra";
    public static final String KEY_COMENTARIO = "comentario";
    public static final String KEY_LISTA = "lista";
    public static final String KEY_ZONA = "zona";
    public static final String KEY_SALDO = "saldo";
    public static final String KEY_TEL = "tel";
    public static final String KEY_LUN = "lun";
    public static final String KEY_MAR = "mar";
    public static final String KEY_MIE = "mie";
    public static final String KEY_JUE = "jue";
    public static final String KEY_VIE = "vier";
    public static final String KEY_SAB = "sab";
    public static final String KEY_DOM = "dom";
    public static final String KEY_NUEVO = "nuevo";
    public static final String KEY_SINCR = "sincronizado";
    public static final String KEY_LOTE = "lote";
    public static final String KEY_REPASO = "repaso";
    public static final String KEY_DNI = "dni";
    public static final String KEY_TRABAJO = "trabajo";
    public static final String KEY_ORDEN = "orden";
    public static final String KEY_LATITUD = "latitud";
    public static final String KEY_LONGITUD = "longitud";
    public static final String KEY_FECHA_GPS = "fechagps";
    public static final String KEY_PROVEEDOR = "proveedor";
    public static final String KEY_ALTITUD = "altitud";
    public static final String KEY_VENDEDOR = "vendedor";
    public static final String KEY_SALDO_INICIAL = "saldoi";
    public static final String KEY_IDCLIENTED_EVICE = "idclientedevice";


    /**
     * getTable writes the name clientesall literally instead of using this constant, so renaming
     * the table means changing both.
     */
    public static final String TABLE = "clientesall";
    private Context ctx;


    public ClientesAllDao(Context context) {
        super(context);
    }

    /**
     * Returns the DDL for clientesall. Because of IF NOT EXISTS, running it against a database
     * that already has the table changes nothing, so a column added here does not reach tables
     * created earlier. The declaration order is also the position contract that get(Cursor) relies
     * on.
     */
    public static String getTable() {
        String query;
        query = "create table IF NOT EXISTS clientesall (" +
                "id integer, " +
                "nombre text, " +
                "cuit text, " +
                "calle text," +
                "numero text," +
                "piso text," +
                "depto text," +
                "chcra text, " +
                "tel text, " +
                "comentario text," +
                "lista int," +
                "zona text," +
                "saldo double," +
                "lun text," +
                "mar text," +
                "mie text," +
                "jue text," +
                "vier text," +
                "sab text," +

                "dom text," +
                "nuevo text ," +
                "sincronizado text," +
                "lote int," +
                "repaso text," +
                "dni text," +
                "trabajo text," +
                "orden int," +

                "latitud double," +
                "longitud double," +
                "altitud double," +
                "fechagps double," +
                "proveedor text," +
                "vendedor text," +
                "saldoi double," +
                "idclientedevice text "+

                ",PRIMARY KEY (id) );";
        return query;
    }

    /**
     * Builds a Clientes from the row the cursor is already on, without moving it. select * returns
     * columns in declared order, so the indexes follow getTable rather than the order of the KEY
     * constants: tel is index 8 and comentario 9, even though KEY_TEL is declared after KEY_SALDO.
     */
    @Override
    public Clientes get(Cursor ob) {
        Clientes c=new Clientes();
        c.setId(ob.getInt(0));
        c.setNombre(ob.getString(1));

        c.setCuit(ob.getString(2));
        c.setCalle(ob.getString(3));

        c.setNumero(ob.getString(4));
        c.setPiso(ob.getString(5));

        c.setDepto(ob.getString(6));
        c.setChacra(ob.getString(7));

        c.setTel(ob.getString(8));
        c.setComentario(ob.getString(9));

        c.setListaprecio(ob.getInt(10));
        c.setZona(ob.getString(11));

        c.setSaldo(ob.getDouble(12));
        c.setLun(ob.getString(13));

        c.setMar(ob.getString(14));
        c.setMie(ob.getString(15));

        c.setJue(ob.getString(16));
        c.setVie(ob.getString(17));

        c.setSab(ob.getString(18));
        c.setDom(ob.getString(19));

        c.setNuevo(ob.getString(20));
        c.setSincronizado(ob.getString(21));

        c.setLote(ob.getInt(22));
        c.setRepaso(ob.getString(23));

        c.setDni(ob.getString(24));
        c.setTrabajo(ob.getString(25));

        c.setOrden(ob.getInt(26));

        // Indexes 27 to 30 are latitud, longitud, altitud and fechagps, in that order, so altitud
        // sits before fechagps here.
        c.setGpslatitud(ob.getDouble(27));
        c.setGpslongitud(ob.getDouble(28));
        c.setGpsaltitud(ob.getDouble(29));
        c.setGpsfecha(ob.getDouble(30));
        c.setGpsproveedor(ob.getString(31));
        c.setVendedor(ob.getString(32));
        c.setSaldoi(ob.getDouble(33));
        c.setIdclientedevice(ob.getString(34));

        return c;
    }

    @Override
    public List<Clientes> list() {
        return null;
    }

    /**
     * Looks up one client by id on a connection it opens and closes itself. Because id is the
     * primary key, at most one row matches; the loop keeps the last row read, and null comes back
     * when nothing matches.
     */
    @Override
    public Clientes get(int id) {
        Clientes item = null;
        // The id is written as a quoted literal, but SQLite applies the integer column's affinity
        // before comparing, so id='5' still matches the stored integer 5.
        String selectQuery = "select * from " + TABLE + " where " + "id" + "='" + id + "' order by id asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor != null  )
                if (cursor.moveToFirst()) {
                    do {
                        item = get(cursor);
                    } while (cursor.moveToNext());
                }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return item;
    }
    /**
     * Same lookup as get(int), but on the caller's connection, which it leaves open. This lets it
     * run inside a transaction the caller is still holding.
     */
    public Clientes get(int id,SQLiteDatabase db) {
        Clientes item = null;
        String selectQuery = "select * from " + TABLE + " where " + "id" + "='" + id + "' order by id asc";

        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor != null  )
            if (cursor.moveToFirst()) {
                do {
                    item = get(cursor);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return item;
    }
    /**
     * Lists the clients whose column for the given day holds 's'. The day string is mapped to a
     * column name first, and the result is an empty list when no rows match.
     */
    public List<Clientes> getVisita(String dia) {
        List<Clientes> lista = new ArrayList<Clientes>();
        String orden="";

        if (dia.equals("lun"))
            orden="lun";
        if (dia.equals("mar"))
            orden="mar";
        if (dia.equals("mie"))
            orden="mie";
        if (dia.equals("jue"))
            orden="jue";
        // The Friday column is named "vier", so the argument "vie" has to be translated rather
        // than used directly.
        if (dia.equals("vie"))
            orden="vier";
        if (dia.equals("sab"))
            orden="sab";
        if (dia.equals("dom"))
            orden="dom";

        // Ordering by zona and then orden groups clients by zone and keeps the stored sequence
        // within each zone.
        String selectQuery = "select * from " + TABLE + " where " + orden + "='s' order by zona,orden asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return lista;
    }
    /**
     * Like getVisita(String), but it also keeps only the rows whose nombre contains texto.
     */
    public List<Clientes> getVisita(String dia,String texto) {
        List<Clientes> lista = new ArrayList<Clientes>();
        String orden="";

        if (dia.equals("lun"))
            orden="lun";
        if (dia.equals("mar"))
            orden="mar";
        if (dia.equals("mie"))
            orden="mie";
        if (dia.equals("jue"))
            orden="jue";
        if (dia.equals("vie"))
            orden="vier";
        if (dia.equals("sab"))
            orden="sab";
        if (dia.equals("dom"))
            orden="dom";

        String selectQuery = "select * from " + TABLE + " where " + orden + "='s' and nombre like ? order by zona,orden asc";
        SQLiteDatabase db = this.getReadableDatabase();
        // texto is passed as a bound argument wrapped in %, so "ana" becomes "%ana%". Quotes in
        // texto need no escaping, but % and _ still act as wildcards, and SQLite LIKE ignores case
        // for ASCII letters.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + texto + "%"});
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return lista;
    }
    /**
     * Like getVisita(String, String), but the search text is matched against the address instead
     * of the name.
     */
    public List<Clientes> getVisitaDomicilio(String dia,String texto) {
        List<Clientes> lista = new ArrayList<Clientes>();
        String orden="";

        if (dia.equals("lun"))
            orden="lun";
        if (dia.equals("mar"))
            orden="mar";
        if (dia.equals("mie"))
            orden="mie";
        if (dia.equals("jue"))
            orden="jue";
        if (dia.equals("vie"))
            orden="vier";
        if (dia.equals("sab"))
            orden="sab";
        if (dia.equals("dom"))
            orden="dom";

        // calle and numero are joined with no separator: "Calle A" and "120" give "Calle A120", so
        // "A12" matches but "A 120" does not. If either column is NULL, the concatenation is NULL
        // and the row never matches.
        String selectQuery = "select * from " + TABLE + " where " + orden + "='s' and calle||numero like ? order by zona,orden asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + texto + "%"});
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return lista;
    }
    /**
     * Counterpart of getVisita(String) for rows whose day column is 'n'. Rows holding NULL or any
     * other value in that column appear in neither list.
     */
    public List<Clientes> getNotVisita(String dia) {
        List<Clientes> lista = new ArrayList<Clientes>();
        String orden="";

        if (dia.equals("lun"))
            orden="lun";
        if (dia.equals("mar"))
            orden="mar";
        if (dia.equals("mie"))
            orden="mie";
        if (dia.equals("jue"))
            orden="jue";
        if (dia.equals("vie"))
            orden="vier";
        if (dia.equals("sab"))
            orden="sab";
        if (dia.equals("dom"))
            orden="dom";

        String selectQuery = "select * from " + TABLE + " where " + orden + "='n' order by zona,orden asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        db.close();
        return lista;
    }
    /**
     * getNotVisita filtered by a substring of nombre, using the same %texto% pattern as getVisita.
     */
    public List<Clientes> getNotVisita(String dia, String texto) {
        List<Clientes> lista = new ArrayList<Clientes>();
        String orden="";

        if (dia.equals("lun"))
            orden="lun";
        if (dia.equals("mar"))
            orden="mar";
        if (dia.equals("mie"))
            orden="mie";
        if (dia.equals("jue"))
            orden="jue";
        if (dia.equals("vie"))
            orden="vier";
        if (dia.equals("sab"))
            orden="sab";
        if (dia.equals("dom"))
            orden="dom";

        String selectQuery = "select * from " + TABLE + " where " + orden + "='n' and nombre like ? order by zona,orden asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + texto + "%"});
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        db.close();
        return lista;
    }
    /**
     * getNotVisita filtered by a substring of calle||numero, with the same NULL and no-separator
     * behaviour as getVisitaDomicilio.
     */
    public List<Clientes> getNotVisitaDomicilio(String dia, String texto) {
        List<Clientes> lista = new ArrayList<Clientes>();
        String orden="";

        if (dia.equals("lun"))
            orden="lun";
        if (dia.equals("mar"))
            orden="mar";
        if (dia.equals("mie"))
            orden="mie";
        if (dia.equals("jue"))
            orden="jue";
        if (dia.equals("vie"))
            orden="vier";
        if (dia.equals("sab"))
            orden="sab";
        if (dia.equals("dom"))
            orden="dom";

        String selectQuery = "select * from " + TABLE + " where " + orden + "='n' and calle||numero like ? order by zona,orden asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + texto + "%"});
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        db.close();
        return lista;
    }
    /**
     * max(id) is an aggregate, so the query yields a single row; the loop reads that one value as
     * an int.
     */
    public int getMaxIdCliente() {
        int max = 0;
        String query = "select max(id) from " + TABLE ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor != null )
                if (cursor.moveToFirst()) {
                    do {
                        max=cursor.getInt(0);
                    } while (cursor.moveToNext());
                }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        db.close();
        return max;
    }
    /**
     * Only rows with nuevo exactly 'S' are returned; SQLite's = is case-sensitive for text, so 's'
     * does not count.
     */
    public List<Clientes> getClientesNuevos() {
        List<Clientes> lista = new ArrayList<Clientes>();


        String selectQuery = "select * from " + TABLE + " where nuevo='S' order by zona,orden asc";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor != null )
            if (cursor.moveToFirst()) {
                do {
                    lista.add(get(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        db.close();
        return lista;
    }
    /**
     * Reads the ventas table for the latest payment date of one client. Only sales with pago>0
     * count, and "" is returned when there are none.
     */
    public String getUltimaFechaPago(int cliente) {
        String fecha="";
        // date(fecha) keeps only the day part, so two payments on the same day have no defined
        // order between them. A fecha that SQLite cannot parse as a date becomes NULL, and NULL
        // sorts last in descending order.
        String query = "select fecha from ventas " +
                        "  where cliente="+cliente +" and pago>0 " +
                        " order by date(fecha) desc  limit 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor != null )
                if (cursor.moveToFirst()) {
                    do {
                        fecha=cursor.getString(0);

                    } while (cursor.moveToNext());
                }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        db.close();
        return fecha;

    }
    /**
     * Writes the client row and, when an abono is attached, a matching cliente_abono row, both in
     * one transaction so they are committed together.
     */
    @Override
    public void insert(Clientes ob) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        db.insert(TABLE, null, ob.getDataDao2());

        // An idAbono of -1 means no abono is linked, and in that case only the client row is
        // written.
        if (ob.getIdAbono()!=-1) {
            ClienteAbono clienteasbo=new ClienteAbono();
            com.startapp.repartos.dao.ClienteAbonoDao daoasbo=new com.startapp.repartos.dao.ClienteAbonoDao(ctx);
            // getMax gets the same db, so it reads inside the open transaction; with 7 as the
            // current maximum, the new link gets id 8.
            clienteasbo.setId(daoasbo.getMax(db)+1);
            clienteasbo.setCliente(ob.getId());
            clienteasbo.setAbono(ob.getIdAbono());
            clienteasbo.setConsumo(0);
            db.insert("cliente_abono", null, clienteasbo.getData());
        }
        // Marking the transaction successful before endTransaction is what commits it; without
        // that call, both inserts would be rolled back.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * The argument is not used; every row of clientesall is deleted.
     */
    @Override
    public void deleteAll(Clientes ob) {
        SQLiteDatabase db = getWritableDatabase();

        db.execSQL("delete from "+ TABLE);
        db.close();
    }

    /**
     * Overwrites the row with the same id using every value from getDataDao2. If no row has that
     * id, nothing changes.
     */
    @Override
    public void update(Clientes ob) {
        SQLiteDatabase db = getWritableDatabase();
        db.update(TABLE, ob.getDataDao2(), "id" + "=?", new String[]{String.valueOf(ob.getId())});
        db.close();
    }
    /**
     * Sets sincronizado to "S" on the passed object itself, so the caller's object changes too,
     * and then writes it the same way update does.
     */
    public void updateSync(Clientes ob) {
        SQLiteDatabase db = getWritableDatabase();
        ob.setSincronizado("S");
        db.update(TABLE, ob.getDataDao2(), "id" + "=?", new String[]{String.valueOf(ob.getId())});
        db.close();
    }
    @Override
    public List<Clientes> list(int id) {
        return null;
    }
}
