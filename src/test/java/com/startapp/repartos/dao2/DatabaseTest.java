package com.startapp.repartos.dao2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** The app's database file: schema on a fresh install, upgrade of an older one, a missing conf key. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Table name to its column names. */
    private static Map<String, Set<String>> schema(SQLiteDatabase db) {
        // Sorted maps and sets keep failure messages in a stable order, and lower-casing the
        // column names makes the comparison ignore how each CREATE statement capitalised them.
        Map<String, Set<String>> tablas = new TreeMap<>();
        // Leaves out SQLite's internal tables and the android_metadata table Android adds to every
        // file, so only the app's own tables are compared.
        Cursor t = db.rawQuery("select name from sqlite_master where type='table'"
                + " and name not like 'sqlite%' and name<>'android_metadata'", null);
        while (t.moveToNext()) {
            Set<String> columnas = new TreeSet<>();
            // table_info returns one row per column, with the column name at index 1.
            Cursor c = db.rawQuery("PRAGMA table_info(" + t.getString(0) + ")", null);
            while (c.moveToNext()) columnas.add(c.getString(1).toLowerCase());
            c.close();
            tablas.put(t.getString(0), columnas);
        }
        t.close();
        return tablas;
    }

    private SQLiteDatabase archivo() {
        // Flag 0 is OPEN_READWRITE; opening by path bypasses the DAO helpers, so getVersion
        // reports the version stored in the file itself.
        return SQLiteDatabase.openDatabase(ctx.getDatabasePath(RepartosApp.DB_NAME).getPath(), null, 0);
    }

    /**
     * The splash opens dao.LicenciasDao first, so DaoBase.onCreate builds the file; the dao2 DAOs
     * then open it at the same version and must find every table and column Dao.onCreate makes.
     */
    @Test
    public void freshDatabaseOpenedAtStartHoldsTheDao2Schema() {
        // The get() call is what opens the file, running onCreate here because no file exists yet.
        new com.startapp.repartos.dao.LicenciasDao(ctx).get();
        SQLiteDatabase db = archivo();
        Map<String, Set<String>> base = schema(db);
        assertEquals(65, db.getVersion());
        db.close();

        // A null path gives an in-memory database, so Dao.onCreate runs without touching the file
        // under test.
        SQLiteDatabase mem = SQLiteDatabase.create(null);
        new Dao(ctx).onCreate(mem);
        Map<String, Set<String>> dao2 = schema(mem);
        mem.close();
        // Given difference: dao2.ClientesAllDao spells the chacra column "chcra".
        dao2.get("clientesall").remove("chcra");
        // The misspelled dao2 column is dropped above, and here the file is required to hold the
        // correct spelling instead.
        assertTrue(base.get("clientesall").contains("chacra"));
        // Only containment is checked: the file may have tables or columns that dao2 never
        // creates, but every dao2 table and column must exist in it.
        for (Map.Entry<String, Set<String>> tabla : dao2.entrySet()) {
            Set<String> columnas = base.get(tabla.getKey());
            assertTrue("table " + tabla.getKey(), columnas != null);
            assertTrue(tabla.getKey() + " " + columnas + " lacks some of " + tabla.getValue(),
                    columnas.containsAll(tabla.getValue()));
        }
    }

    /**
     * A version-40 file gets the later columns and tables from DaoBase.onUpgrade; its rows stay
     * and take the upgrade defaults, read back by position through dao2.VentasDao.
     */
    @Test
    public void olderDatabaseUpgradesKeepingItsRows() {
        File f = ctx.getDatabasePath(RepartosApp.DB_NAME);
        f.getParentFile().mkdirs();
        // The version-40 layout is written by hand before any DAO opens the file, so
        // setVersion(40) below makes the next DAO open run onUpgrade from 40 to 65.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f, null);
        db.execSQL("create table clientes(id int primary key, nombre text, saldo numeric(11,2), turno text)");
        db.execSQL("create table ventas(id integer primary key autoincrement, fecha date, lista int,"
                + " formapago int, cliente int, total numeric(11,2), pago numeric(11,2), vuelto numeric(11,2),"
                + " observacion text, sincronizado text, estado text, saldo numeric(11,2), vendedor text,"
                + " idventadevice text, numero_recibo text, numero_remito text, concepto text, hora text,"
                + " pedido integer, latitud double, longitud double)");
        db.execSQL("create table itemsv(id integer primary key autoincrement, venta int, producto text,"
                + " cantidad int, precio double, importe double, tipo text, marcar text, borrarn text)");
        db.execSQL("create table productos(id text primary key, nombre text, observacion text, stock text, orden int)");
        db.execSQL("create table listaprecio(id int primary key, nombre text)");
        db.execSQL("create table licencias(id integer primary key autoincrement, codigo text, valor text,"
                + " empresa text, ip text, fecha long)");
        db.execSQL(EmpresaDao.getTable());
        db.execSQL(TalonariosDao.getTable());
        db.execSQL(RepasosDao.getTable());
        // Only a few columns are filled, so every later column must take its value from the
        // upgrade.
        db.execSQL("insert into ventas(id, fecha, cliente, total, pago) values(?, ?, ?, ?, ?)",
                new Object[]{4, "2020-01-02", 7, 150.0, 100.0});
        db.setVersion(40);
        db.close();

        // The same start-up open as on a fresh install, this time running the upgrade path.
        new com.startapp.repartos.dao.LicenciasDao(ctx).get();

        db = archivo();
        Map<String, Set<String>> tablas = schema(db);
        assertEquals(65, db.getVersion());
        db.close();
        assertTrue(tablas.get("clientes").containsAll(Arrays.asList("email", "saneado", "configuraciones")));
        assertTrue(tablas.get("itemsv").containsAll(Arrays.asList("lista", "obs", "code_item")));
        assertTrue(tablas.get("productos").contains("envase"));
        assertTrue(tablas.get("licencias").contains("conf"));
        assertTrue(tablas.get("listaprecio").contains("visible"));
        assertTrue(tablas.keySet().containsAll(Arrays.asList("turnos", "prestamos", "retiros", "facturas")));

        // dao2.VentasDao reads by position, so this read also fails if the upgrade leaves the
        // columns in a different order than dao2 expects.
        Ventas v = new VentasDao(ctx).get(4);
        assertEquals(7, v.getCliente());
        assertEquals(150.0, v.getTotal(), 0);
        assertEquals("V", v.getTipo());
        assertEquals("S", v.getHistorial());
        assertEquals(0.0, v.getCtacte(), 0);
    }

    /** A conf key missing from the table reads as id -1. */
    @Test
    public void missingConfGivesIdMinusOne() {
        // The old and new ConfDao both return an object with id -1 rather than null, so callers
        // test getId for a missing key.
        assertEquals(-1, new com.startapp.repartos.dao.ConfDao(ctx).get("diasprestamo").getId());
        assertEquals(-1, new ConfDao(ctx).get("diasprestamo").getId());
    }
}
