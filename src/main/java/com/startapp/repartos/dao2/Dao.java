/*
 * Manages the app's single SQLite database through the platform open helper. The first open builds
 * every table from the create statements the other Dao classes supply, and a database saved under
 * a lower version is brought forward in onUpgrade. Most helpers open the writable handle, run one
 * statement or query and close it again. For multi-step work, begin stores a handle in the db
 * field, later calls reuse it, and one of endTransaction, commit or roolback finishes it.
 * cerrarSesion empties the rows of most tables but keeps their structure.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Subclasses reach the database through the protected helpers, and each helper call is independent
 * unless it runs between begin and the matching finishing call.
 */
public class Dao extends SQLiteOpenHelper {

    /**
     * Handed to the helper on every open. When the stored version is lower, the helper runs
     * onUpgrade with that stored number as oldVersion. A brand-new file goes through onCreate, so
     * onCreate must end with the same tables and columns that a full upgrade produces.
     */
    private static final int DATABASE_VERSION = 65;
    /**
     * Set to true in the constructor, and nothing in this class changes it afterwards.
     */
    protected boolean open;
    /**
     * begin sets this and endTransaction clears it. commit and roolback leave it unchanged, so
     * after either of them it stays true until setLocked(false) is called.
     */
    protected boolean locked;
    private Context context;
    /**
     * The handle shared by begin, execSqlTransaction, insertSqlTransaction and the finishing
     * calls. It stays null until begin runs, so any of those calls made before begin throws a
     * NullPointerException.
     */
    private SQLiteDatabase db = null;

    /**
     * No database is opened here. The helper opens the file on the first getWritableDatabase or
     * getReadableDatabase call, and that first open is what runs onCreate or onUpgrade.
     */
    public Dao(Context context) {
        super(context, RepartosApp.DB_NAME, null, DATABASE_VERSION);
        this.context = context;
        this.open = true;
    }

    /**
     * Opens RepartosApp.DB_NAME as a path directly with SQLiteDatabase, not through the helper, so
     * neither onCreate nor onUpgrade runs. Without the CREATE flag the open fails if the file does
     * not exist. The caller owns the returned handle and must close it.
     */
    protected SQLiteDatabase getDatabase() {
        return SQLiteDatabase.openDatabase(RepartosApp.DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Only changes the flag. It does not lock the database or affect any transaction.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * With no null-column hack, an empty ContentValues cannot form an INSERT, and that insert
     * fails. SQLiteDatabase.insert reports errors by returning -1 instead of throwing, and the
     * result is dropped here, so the caller cannot tell whether the row was written.
     */
    protected void insert(final String table, final ContentValues cv) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(table, null, cv);
        db.close();
    }

    /**
     * If cv is empty, SQLite inserts a row with NULL in nullColumn, so the insert still succeeds.
     */
    protected void insert(final String table, final String nullColumn, final ContentValues cv) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(table, nullColumn, cv);
        db.close();
    }

    /**
     * Builds the WHERE clause "nameKey = ?" and binds valueKey as a string. For example, "id" and
     * "7" update every row whose id equals 7. Matching zero rows is not an error, and the
     * affected-row count is discarded.
     */
    protected void update(final String table, final ContentValues cv, final String nameKey, String valueKey) {
        SQLiteDatabase db = getWritableDatabase();
        db.update(table, cv, nameKey + " = ?",
                new String[]{valueKey});
        db.close();
    }

    /**
     * execSQL runs a single statement and returns nothing, so SELECTs are useless here. The same
     * applies to executeSql and genericSql, which do the same thing.
     */
    public void ExecSql(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql);
        db.close();
    }

    /**
     * columnName is passed as the whole WHERE clause, so it must contain exactly one "?"
     * placeholder, for example "id = ?". The placeholder receives columnValue. A bare column name
     * without the placeholder makes the bind count wrong and the call fails.
     */
    protected void delete(String table, String columnName, String columnValue) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(table, columnName, new String[]{columnValue});
        db.close();

    }

    protected void executeSql(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql);
        db.close();
    }

    /**
     * Returns how many whole days lie between fecha and the current moment. The value is positive
     * when fecha is in the past and negative when it is in the future.
     */
    public int getDiffDate(String fecha) {
        int result = 0;
        SQLiteDatabase db = getWritableDatabase();
        // SQLite's julianday('now') is in UTC, and fecha is read as UTC unless it carries an
        // offset. The cast truncates toward zero, so a gap of 2.75 days gives 2 and a gap of -0.4
        // days gives 0.
        String sql = "select cast((julianday('now') - julianday(?)) as integer)";
        Cursor c = db.rawQuery(sql, new String[]{fecha});
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    // The query yields exactly one row, so the loop runs once and result keeps
                    // that row's value. If no row is read, result stays 0.
                    do {
                        result = c.getInt(0);
                    } while (c.moveToNext());
                }
            }

        } finally {
            if (c != null) {
                c.close();
            }

        }
        db.close();
        return result;
    }

    /**
     * Runs sql as given, with no bound arguments. It returns true as soon as the query yields at
     * least one row, whatever that row contains.
     */
    protected boolean exist(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = db.rawQuery(sql, null);
        try {
            // The return happens inside the try, so the finally block still closes the cursor
            // before the method exits.
            if (c.moveToFirst()) {
                return true;
            }

        } finally {
            if (c != null) {
                c.close();
            }

        }
        db.close();
        return false;
    }

    /**
     * Runs every statement in one transaction, so either all of them take effect or none do.
     */
    protected void execAll(List<String> sqls) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (String sql : sqls)
                db.execSQL(sql);
            // This is reached only if no statement threw. If one did, endTransaction in the
            // finally block rolls back the statements that had already run.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
        // The list is cleared only after a successful commit. When an exception propagates, the
        // caller's list still holds every statement, so the same batch can be retried.
        sqls.clear();
    }

    /**
     * Opens the shared handle and starts a transaction. Nothing written through the transactional
     * methods is visible to other connections until endTransaction or commit runs, and exactly one
     * finishing call must follow each begin.
     */
    public void begin() {
        db = getWritableDatabase();
        db.beginTransaction();
        locked = true;
    }

    /**
     * Uses the handle that begin stored, so the statement joins the open transaction. If it
     * throws, the transaction is still open and the caller must call roolback.
     */
    public void execSqlTransaction(String sql) {
        db.execSQL(sql);
    }

    /**
     * Joins the open transaction. A failed insert returns -1 here without throwing, so the
     * transaction continues and can still be committed without that row.
     */
    public void insertSqlTransaction(ContentValues cv, String tabla) {
        db.insert(tabla, null, cv);
    }

    public void genericSql(String sql) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql);
        db.close();
    }

    /**
     * Works on its own handle rather than the one stored by begin.
     */
    public void insertSql(ContentValues cv, String tabla) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(tabla, null, cv);
        db.close();
    }

    /**
     * Commits, closes the shared handle and clears locked. Call it once per begin.
     */
    public void endTransaction() {
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        locked = false;
    }

    /**
     * Commits like endTransaction but leaves locked set to true.
     */
    public void commit() {
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Ends the transaction without marking it successful, so every change made since begin is
     * discarded.
     */
    public void roolback() {
        db.endTransaction();
        db.close();
    }

    /**
     * Returns null before begin. After a finishing call, it still returns the handle those calls
     * closed.
     */
    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * No statement runs between beginTransaction and endTransaction, so the committed transaction
     * changes no rows.
     */
    public void deleteAll() {

        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        db.setTransactionSuccessful();
        db.endTransaction();

        db.close();

    }

    /**
     * Opens its own readable handle and closes it afterwards, so it must not be called while the
     * helper is inside onCreate or onUpgrade. The overload that takes a handle exists for that
     * case.
     */
    public boolean isTable(String tableName) {
        // The TYPE='table' filter means a view or an index with the given name does not count.
        String sql = "SELECT name  FROM sqlite_master WHERE TYPE='table' AND name=?;";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(sql, new String[]{tableName});
        boolean result = false;
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    // Any returned row is enough to set the result. The name is unique in
                    // sqlite_master, so at most one row comes back.
                    do {
                        result = true;
                    } while (c.moveToNext());
                }
            }

        } finally {
            if (c != null) {
                c.close();
            }

        }
        db.close();
        return result;
    }

    /**
     * Checks the same way, but on a handle the caller owns and never closes, so it can be used on
     * the handle the helper passes to onCreate and onUpgrade.
     */
    public boolean isTable(String tableName, SQLiteDatabase db) {
        String sql = "SELECT name  FROM sqlite_master WHERE TYPE='table' AND name=?;";
        Cursor c = db.rawQuery(sql, new String[]{tableName});
        boolean result = false;
        try {
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        result = true;
                    } while (c.moveToNext());
                }
            }

        } finally {
            if (c != null) {
                c.close();
            }

        }
        return result;
    }

    /**
     * Empties the listed tables row by row and keeps their structure. Tables created in onCreate
     * but not listed here, such as productos, rubros and licencias, keep their data.
     */
    public void cerrarSesion() {
        SQLiteDatabase db = getWritableDatabase();
        // Each delete commits on its own because no transaction wraps them. If one statement
        // throws, for example because a table is missing, the tables before it are already empty
        // and the ones after it keep their rows.
        db.execSQL("delete from clientes");
        db.execSQL("delete from empleados");
        db.execSQL("delete from listaprecio");
        db.execSQL("delete from precios");
        db.execSQL("delete from zonas");
        db.execSQL("delete from stockCliente");
        db.execSQL("delete from ventas");
        db.execSQL("delete from itemsv");
        db.execSQL("delete from usuario");
        db.execSQL("delete from abonos");
        db.execSQL("delete from visitas");
        db.execSQL("delete from grupo_cliente");
        db.execSQL("delete from usuario");
        db.execSQL("delete from repasos");
        db.execSQL("delete from pedidos_stock");
        db.execSQL("delete from gastos");
        db.execSQL("delete from mov_gastos");
        db.execSQL("delete from pedidos_clientes");
        db.execSQL("delete from item_pedidoscl");
        db.execSQL("delete from devices");
        db.execSQL("delete from mensajes");
        db.execSQL("delete from turnos");
        db.execSQL("delete from stock");
        db.execSQL("delete from item_stock");
        db.execSQL("delete from printer");
        db.execSQL("delete from recambios");
        db.execSQL("delete from item_recambios");
        db.execSQL("delete from motivos_recambios");
        db.execSQL("delete from producto_abono");
        db.execSQL("delete from conf");
        db.execSQL("delete from venta_forma_pago");
        db.execSQL("delete from venta_retenciones");
        db.execSQL("delete from venta_cheques");
        db.execSQL("delete from prestamos");
        db.execSQL("delete from retiros");
        db.execSQL("delete from cheques");
        db.execSQL("delete from retenciones");
        db.execSQL("delete from reset_stock");
        db.execSQL("delete from equipos");
        db.execSQL("delete from equiposerie");
        db.execSQL("delete from equipo_cliente");
        db.execSQL("delete from reclamos");
        db.execSQL("delete from reclamos_obs");
        db.execSQL("delete from tipo_reclamos");
        db.execSQL("delete from mano_obra");
        db.execSQL("delete from ot");
        db.execSQL("delete from items_ot");
        db.execSQL("delete from marcas");
        db.execSQL("delete from ot_reclamos");
        db.execSQL("delete from reparto");
        db.execSQL("delete from log_real_time");
        db.execSQL("delete from motivos_baja");
        db.execSQL("delete from historial_pagos_item_venta");
        db.execSQL("delete from pagos_item_venta");
        db.close();
        // This only asks the JVM to collect garbage and has no effect on the database.
        System.gc();
    }

    /**
     * The helper calls this once, when the database file is first created, and wraps it in a
     * transaction. If any create statement throws, the file is left without tables and without a
     * version, so the next open tries again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs each Dao's create statement in sequence. A table added to the app needs a line here
        // and a matching create statement in onUpgrade; otherwise new installs or upgraded
        // installs lack it.
        db.execSQL(ClientesDao.getTable());
        db.execSQL(EmpleadosDao.getTable());
        db.execSQL(ListasPreciosDao.getTable());
        db.execSQL(PreciosDao.getTable());
        db.execSQL(NovedadesDao.getTable());
        db.execSQL(ZonasDao.getTable());
        db.execSQL(ProductosDao.getTable());
        db.execSQL(StockClienteDao.getTable());
        db.execSQL(UsuarioDao.getTable());
        db.execSQL(VentasDao.getTable());
        db.execSQL(ItemsvDao.getTable());
        db.execSQL(RepasosDao.getTable());
        db.execSQL(VentasNovedadesDao.getTable());
        db.execSQL(LicenciasDao.getTable());
        db.execSQL(ProductoRubroDao.getTable());
        db.execSQL(ProductoConsumoDao.getTable());
        db.execSQL(RubrosDao.getTable());
        db.execSQL(SubRubrosDao.getTable());
        db.execSQL(ClienteLimiteDao.getTable());
        db.execSQL(LimiteProductoDao.getTable());
        db.execSQL(ProductoDispenserDao.getTable());
        db.execSQL(ConfDao.getTable());
        db.execSQL(ClientesAllDao.getTable());
        db.execSQL(StockClienteDao.getTable());
        db.execSQL(GrupoClienteDao.getTable());
        db.execSQL(AbonosDao.getTable());
        db.execSQL(ClienteAbonoDao.getTable());
        db.execSQL(VisitaDao.getTable());
        db.execSQL(TalonariosDao.getTable());
        db.execSQL(TalonariosEmpleadosDao.getTable());
        db.execSQL(EmpresaDao.getTable());
        db.execSQL(PedidosStockDao.getTable());
        db.execSQL(ItemPedidoStockDao.getTable());
        db.execSQL(LogsDao.getTable());
        db.execSQL(GastosDao.getTable());
        db.execSQL(MovGastosDao.getTable());
        db.execSQL(StockDao.getTable());
        db.execSQL(ItemStockDao.getTable());
        db.execSQL(PedidosClientesDao.getTable());
        db.execSQL(ItemPedidosClientesDao.getTable());
        db.execSQL(DevicesDao.getTable());
        db.execSQL(MensajesDao.getTable());
        db.execSQL(TurnosDao.getTable());
        db.execSQL(MotivosRecambiosDao.getTable());
        db.execSQL(RecambiosDao.getTable());
        db.execSQL(ItemRecambiosDao.getTable());
        db.execSQL(ProductoAbonoDao.getTable());
        db.execSQL(PrinterDao.getTable());
        db.execSQL(NoCompraDao.getTable());
        db.execSQL(PrestamosDao.getTable());
        db.execSQL(RetirosDao.getTable());
        db.execSQL(OrdenVisitaDao.getTable());
        db.execSQL(BancosDao.getTable());
        db.execSQL(FormaPagoDao.getTable());
        db.execSQL(ChequesDao.getTable());
        db.execSQL(RetencionesDao.getTable());
        db.execSQL(VentasFormaPagoDao.getTable());
        db.execSQL(VentasChequesDao.getTable());
        db.execSQL(VentasRetencionesDao.getTable());
        db.execSQL(ResetStockDao.getTable());
        db.execSQL(TipoReclamosDao.getTable());
        db.execSQL(ManoObraDao.getTable());
        db.execSQL(ReclamosDao.getTable());
        db.execSQL(OtDao.getTable());
        db.execSQL(ItemOtDao.getTable());
        db.execSQL(OtReclamosDao.getTable());
        db.execSQL(MarcasDao.getTable());
        db.execSQL(EquiposDao.getTable());
        db.execSQL(EquipoSerieDao.getTable());
        db.execSQL(EquipoClienteDao.getTable());
        db.execSQL(ReclamosObsDao.getTable());
        db.execSQL(RepartoDao.getTable());
        db.execSQL(LogRealTimeDao.getTable());
        db.execSQL(MotivosBajaDao.getTable());
        db.execSQL(PagosItemVentaDao.getTable());
        db.execSQL(HistorialPagosItemVentaDao.getTable());
        db.execSQL(FacturasDao.getTable());
        db.execSQL(SyncDeviceDao.getTable());
        db.execSQL(ItemSyncDeviceDao.getTable());
        db.execSQL(EstadoPedidosDao.getTable());
    }

    /**
     * The helper runs this inside a transaction when the stored version is below DATABASE_VERSION.
     * If any statement throws, the whole upgrade rolls back, the version stays unchanged, and the
     * next open retries from the same oldVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: a database at version 15 runs this block, skips the blocks for exactly 19 and
        // 20, and then enters the <= 25 and <= 26 blocks.
        if (oldVersion <= 18) {
            db.execSQL("alter table clientes add column turno text default 'completo'");
            db.execSQL("update clientes set turno='completo'");
        }
        // This block and the next test equality, so each runs only when the stored version is
        // exactly that number.
        if (oldVersion == 19) {
            db.execSQL("alter table clientes add column iva default 'Seleccionar Opcion'");
            db.execSQL("update clientes set iva='Seleccionar Opcion'");

            db.execSQL("alter table clientes add column editar text default 'N'");
            db.execSQL("alter table repasos add column sincronizado default 'S'");
            db.execSQL("alter table productos add column tipo_comision default '$'");
            db.execSQL("alter table productos add column comision default 0");
        }
        if (oldVersion == 20) {
            db.execSQL("alter table clientes add column comprobante default 'N';");
            db.execSQL("alter table ventas add column numero_recibo default '0';");
            db.execSQL("alter table ventas add column numero_remito default '0';");
            db.execSQL("alter table ventas add column concepto default '-';");
            db.execSQL("alter table ventas add column hora default '00:00';");
            db.execSQL(TalonariosDao.getTable());
            db.execSQL(TalonariosEmpleadosDao.getTable());
            db.execSQL(EmpresaDao.getTable());
        }
        // Covers every version up to 25; none of them has `pedido` yet.
        if (oldVersion <= 25) {
            db.execSQL("alter table ventas add column pedido integer default 0;");
        }

        // From here on, these create statements run on every upgrade, whatever oldVersion is. Each
        // getTable statement must therefore succeed when the table already exists, or every
        // upgrade of a database that has it would throw. Three of them run twice in a row under
        // the same condition.
        db.execSQL(PedidosStockDao.getTable());
        db.execSQL(ItemPedidoStockDao.getTable());
        db.execSQL(LogsDao.getTable());
        db.execSQL(PedidosStockDao.getTable());
        db.execSQL(ItemPedidoStockDao.getTable());
        db.execSQL(LogsDao.getTable());

        db.execSQL(GastosDao.getTable());
        db.execSQL(MovGastosDao.getTable());
        db.execSQL(StockDao.getTable());
        db.execSQL(ItemStockDao.getTable());
        db.execSQL(PedidosClientesDao.getTable());
        db.execSQL(ItemPedidosClientesDao.getTable());
        db.execSQL(TalonariosDao.getTable());
        db.execSQL(TalonariosEmpleadosDao.getTable());
        db.execSQL(EmpresaDao.getTable());
        // Versions up to 26. Version 26 also enters the next block, so the two ranges must not add
        // the same column.
        if (oldVersion <= 26) {
            db.execSQL("alter table ventas add column latitud double;");
            db.execSQL("alter table ventas add column longitud double;");
            RepartosApp.setLoge("db27", "actualizacion");
        }
        // Example: version 27 skips every block above and enters this one, adding envase and
        // lista. The isColumnExists checks that follow then find both columns and add nothing.
        if (oldVersion >= 26 && oldVersion <= 28) {
            db.execSQL("alter table productos add column envase text");
            db.execSQL("alter table itemsv add column lista int");
            db.execSQL(DevicesDao.getTable());
            db.execSQL(MensajesDao.getTable());
            RepartosApp.setLoge("db29", "actualizacion");
        }
        // Example: version 25 never enters the 26–28 block, so these guards add envase and lista.
        // From here on, each new column is protected by a check, so the remaining steps do not
        // fail with a duplicate column, whichever older version they start from.
        if (!isColumnExists(db, "productos", "envase")) {
            db.execSQL("alter table productos add column envase text");
        }

        if (!isColumnExists(db, "itemsv", "lista")) {
            db.execSQL("alter table itemsv add column lista int");
        }
        if (!isColumnExists(db, "ventas", "turno")) {
            db.execSQL("alter table ventas add column turno text default '0'");
        }
        // This runs again even when the 26–28 block already created these two tables, so the same
        // rule applies: the create statements must succeed when the table already exists.
        db.execSQL(DevicesDao.getTable());
        db.execSQL(MensajesDao.getTable());


        db.execSQL(TurnosDao.getTable());
        db.execSQL(MotivosRecambiosDao.getTable());
        db.execSQL(RecambiosDao.getTable());
        db.execSQL(ItemRecambiosDao.getTable());
        db.execSQL(ProductoAbonoDao.getTable());


        // ALTER TABLE ADD COLUMN with a DEFAULT fills every existing row with that default, so
        // older abonos rows read 'ABONO_MENSUAL' and no separate UPDATE is needed.
        if (!isColumnExists(db, "abonos", "tipo")) {
            db.execSQL("alter table abonos add column tipo text default 'ABONO_MENSUAL'");
        }

        if (!isColumnExists(db, "cliente_abono", "cantidad")) {
            db.execSQL("alter table cliente_abono add column cantidad integer default -1");
        }

        if (!isColumnExists(db, "listaprecio", "visible")) {
            db.execSQL("alter table listaprecio add column visible text default 'S'");
        }
        db.execSQL(PrinterDao.getTable());

        if (!isColumnExists(db, "ventas", "firma")) {
            db.execSQL("alter table ventas add column firma text default '0'");
        }

        if (!isColumnExists(db, "ventas", "id_server")) {
            db.execSQL("alter table ventas add column id_server integer default 0");
        }

        if (!isColumnExists(db, "itemsv", "obs")) {
            db.execSQL("alter table itemsv add column obs text default 's/o'");
        }

        if (!isColumnExists(db, "clientes", "email")) {
            db.execSQL("alter table clientes add column email text default ''");
        }

        if (!isColumnExists(db, "ventas", "efectivo")) {
            db.execSQL("alter table ventas add column efectivo double default 0");
        }

        if (!isColumnExists(db, "ventas", "ctacte")) {
            db.execSQL("alter table ventas add column ctacte double default 0");
        }

        if (!isColumnExists(db, "ventas", "recibe")) {
            // The column has no declared type, so SQLite gives it no type affinity and stores each
            // value with the type it is given.
            db.execSQL("alter table ventas add column recibe default ' '");
        }

        if (!isColumnExists(db, "empresa", "tel")) {
            db.execSQL("alter table empresa add column tel default ' '");
        }

        if (!isColumnExists(db, "talonarios", "digital")) {
            db.execSQL("alter table talonarios add column digital default 'N'");
        }

        if (!isColumnExists(db, "clientes", "ruteo")) {
            db.execSQL("alter table clientes add column ruteo text default ''");
        }

        if (!isColumnExists(db, "clientes", "minutos")) {
            db.execSQL("alter table clientes add column minutos text default 0");
        }

        db.execSQL(NoCompraDao.getTable());

        db.execSQL(PrestamosDao.getTable());

        db.execSQL(RetirosDao.getTable());

        db.execSQL(OrdenVisitaDao.getTable());

        if (!isColumnExists(db, "ventas", "tipo")) {
            db.execSQL("alter table ventas add column tipo text default 'V'");
        }

        if (!isColumnExists(db, "ventas", "fechapedido")) {
            // Existing ventas rows get NULL here, not a date, so code that reads fechapedido must
            // handle null.
            db.execSQL("alter table ventas add column fechapedido date default null");
        }

        db.execSQL(BancosDao.getTable());

        db.execSQL(FormaPagoDao.getTable());

        db.execSQL(ChequesDao.getTable());

        db.execSQL(RetencionesDao.getTable());

        db.execSQL(VentasFormaPagoDao.getTable());

        db.execSQL(VentasChequesDao.getTable());

        db.execSQL(VentasRetencionesDao.getTable());

        db.execSQL(ResetStockDao.getTable());

        if (!isColumnExists(db, "clientes", "reset")) {
            db.execSQL("alter table clientes add column reset text default 'N'");
        }
        if (!isColumnExists(db, "ventas", "saldo_ant")) {
            db.execSQL("alter table ventas add column saldo_ant double default 0");
        }
        if (!isColumnExists(db, "pedidos_clientes", "venta")) {
            db.execSQL("alter table pedidos_clientes add column venta int default 0");
        }
        if (!isColumnExists(db, "clientes", "saneado")) {
            db.execSQL("alter table clientes add column saneado int default 0");
        }

        if (!isColumnExists(db, "clientes", "fecha_saneado")) {
            // Existing clientes rows receive the fixed text '1900-01-01' rather than NULL.
            db.execSQL("alter table clientes add column fecha_saneado text default '1900-01-01'");
        }

        db.execSQL(TipoReclamosDao.getTable());

        db.execSQL(ManoObraDao.getTable());

        db.execSQL(ReclamosDao.getTable());

        db.execSQL(OtDao.getTable());

        db.execSQL(ItemOtDao.getTable());

        db.execSQL(OtReclamosDao.getTable());

        db.execSQL(MarcasDao.getTable());

        db.execSQL(EquiposDao.getTable());

        db.execSQL(EquipoSerieDao.getTable());

        db.execSQL(EquipoClienteDao.getTable());

        if (!isColumnExists(db, "equipos", "sincro")) {
            db.execSQL("alter table equipos add column sincro text default '0'");
        }

        if (!isColumnExists(db, "equiposerie", "sincro")) {
            db.execSQL("alter table equiposerie add column sincro text default '0'");
        }

        if (!isColumnExists(db, "equipo_cliente", "sincro")) {
            db.execSQL("alter table equipo_cliente add column sincro text default '0'");
        }

        if (!isColumnExists(db, "ot", "sincro")) {
            db.execSQL("alter table ot add column sincro text default '0'");
        }

        if (!isColumnExists(db, "equipos", "accion")) {
            db.execSQL("alter table equipos add column accion text default '0'");
        }

        if (!isColumnExists(db, "equipo_cliente", "accion")) {
            db.execSQL("alter table equipo_cliente add column accion text default '0'");
        }

        if (!isColumnExists(db, "equiposerie", "accion")) {
            db.execSQL("alter table equiposerie add column accion text default '0'");
        }

        db.execSQL(ReclamosObsDao.getTable());

        if (!isColumnExists(db, "equipo_cliente", "saneado")) {
            db.execSQL("alter table equipo_cliente add column saneado int default 0");
        }

        if (!isColumnExists(db, "equipo_cliente", "fecha_saneado")) {
            db.execSQL("alter table equipo_cliente add column fecha_saneado text default '1900-01-01'");
        }

        if (!isColumnExists(db, "mov_gastos", "idcajadevice")) {
            db.execSQL("alter table mov_gastos add column idcajadevice text default '0'");
        }
        if (!isColumnExists(db, "pedidos_clientes", "mensaje")) {
            db.execSQL("alter table pedidos_clientes add column mensaje text default ' '");
        }

        db.execSQL(RepartoDao.getTable());

        if (!isColumnExists(db, "licencias", "conf")) {
            db.execSQL("alter table licencias add column conf text default '-'");
        }
        if (!isColumnExists(db, "clientes", "fecha_hora")) {
            db.execSQL("alter table clientes add column fecha_hora text default '0'");
        }

        if (!isColumnExists(db, "mov_gastos", "fecha_hora")) {
            db.execSQL("alter table mov_gastos add column fecha_hora text default '0'");
        }

        if (!isColumnExists(db, "repasos", "fecha_hora")) {
            db.execSQL("alter table repasos add column fecha_hora text default '0'");
        }

        if (!isColumnExists(db, "ot", "fecha_hora")) {
            db.execSQL("alter table ot add column fecha_hora text default '0'");
        }

        if (!isColumnExists(db, "repasos", "codigo")) {
            db.execSQL("alter table repasos add column codigo text default '0'");
        }

        db.execSQL(LogRealTimeDao.getTable());

        if (!isColumnExists(db, "mano_obra", "precio")) {
            db.execSQL("alter table mano_obra add column precio double default 0;");
        }
        if (!isColumnExists(db, "items_ot", "precio")) {
            db.execSQL("alter table items_ot add column precio double default 0;");
        }

        if (!isColumnExists(db, "ot", "latitud")) {
            db.execSQL("alter table ot add column latitud double default 0;");
        }
        if (!isColumnExists(db, "ot", "longitud")) {
            db.execSQL("alter table ot add column longitud double default 0;");
        }
        if (!isColumnExists(db, "ot", "numero_remito")) {
            db.execSQL("alter table ot add column numero_remito text default 0;");
        }
        if (!isColumnExists(db, "ot", "recibe")) {
            db.execSQL("alter table ot add column recibe text default 0;");
        }
        if (!isColumnExists(db, "ot", "firma")) {
            db.execSQL("alter table ot add column firma text default 0;");
        }
        if (!isColumnExists(db, "reclamos", "id_device")) {
            db.execSQL("alter table reclamos add column id_device text default 'PC';");
        }
        if (!isColumnExists(db, "reclamos", "sincronizado")) {
            db.execSQL("alter table reclamos add column sincronizado text default 'S';");
        }
        if (!isColumnExists(db, "reclamos", "hora")) {
            db.execSQL("alter table reclamos add column hora text default '0';");
        }
        if (!isColumnExists(db, "cliente_abono", "tipo")) {
            db.execSQL("alter table cliente_abono add column tipo text default 'MENSUAL';");
        }
        if (!isColumnExists(db, "cliente_abono", "fecha_desde")) {
            db.execSQL("alter table cliente_abono add column fecha_desde text default '1900-01-01';");
        }
        if (!isColumnExists(db, "cliente_abono", "fecha_hasta")) {
            db.execSQL("alter table cliente_abono add column fecha_hasta text default '1900-01-01';");
        }

        if (!isColumnExists(db, "clientes", "configuraciones")) {
            db.execSQL("alter table clientes add column configuraciones text default '{}';");
        }

        db.execSQL(MotivosBajaDao.getTable());

        if (!isColumnExists(db, "ventas", "historial")) {
            db.execSQL("alter table ventas add column historial text default 'S';");
        }
        db.execSQL(PagosItemVentaDao.getTable());

        db.execSQL(HistorialPagosItemVentaDao.getTable());

        if (!isColumnExists(db, "itemsv", "code_item")) {
            db.execSQL("alter table itemsv add column code_item text default '0';");
        }

        if (!isColumnExists(db, "reparto", "hora")) {
            db.execSQL("alter table reparto add column hora text default '';");
        }


        db.execSQL(FacturasDao.getTable());

        if (!isColumnExists(db, "facturas", "configuraciones")) {
            db.execSQL("alter table facturas add column configuraciones text default '{}';");
        }

        db.execSQL(SyncDeviceDao.getTable());
        db.execSQL(ItemSyncDeviceDao.getTable());
        db.execSQL(EstadoPedidosDao.getTable());

        // New schema changes go after this point, each guarded with isColumnExists or written as a
        // create statement that succeeds on an existing table. The same column or table must also
        // appear in the matching getTable used by onCreate.
        if (!isColumnExists(db, "pedidos_clientes", "turno")) {
            db.execSQL("alter table pedidos_clientes add column turno text default '0';");
        }
    }

    /**
     * For every stored client, overwrites the street and number, marks the row for editing and as
     * unsynchronized, and then saves one finished sale per client. Both kinds of write happen for
     * each client.
     */
    public void test(Context context) {
        int n = 0;
        List<Clientes> clientses = new ClientesDao(context).list();
        VentasDao dao = new VentasDao(context);
        RepartosApp.setLoge("test", "iniciando test");
        for (Clientes c : clientses) {
            c.setCalle("Paraguay");
            c.setNumero("2170");
            c.setEditar("S");
            c.setSincronizado("N");
            new ClientesDao(context).update(c);

            Ventas v = new Ventas();
            v.setId(dao.nextId());
            v.setId(dao.nextId());
            v.setFecha(new Date());
            v.setVendedor(RepartosApp.idUsuario);
            v.setVuelto(0.0);
            v.setCliente(c.getId());
            v.setLista(c.getListaprecio());
            v.setSincronizado("N");
            v.setEstado("FIN");
            v.setObservacion("Test");
            v.setNovedades(new ArrayList<>());
            // The device id plus the current time in milliseconds. Two sales built in the same
            // millisecond on one device get the same value.
            v.setIdventadevice(RepartosApp.getDevice(context) + String.valueOf(new Date().getTime()));
            // The sale amounts alternate with the loop counter. The first client (n = 0) gets
            // total 500 and payment 200, the second (n = 1) gets total 300 and payment 100, and so
            // on.
            if ((n % 2) == 0) {
                v.setTotal(500.0);
                v.setPago(200.0);
                v.setSaldo(0.0);
            } else {
                v.setTotal(300.0);
                v.setPago(100.0);
                v.setSaldo(0.0);
            }
            v.setNumero_remito("0");
            v.setNumero_recibo("0");
            v.setConcepto("");

            List<Itemsv> itemsvs = new ArrayList<>();
            Itemsv itemsv = new Itemsv();
            itemsv.setProducto("AGU-RET-BIDONDEA-20000");
            itemsv.setCantidad(3);
            itemsv.setPrecio(0.0);
            itemsv.setImporte(0.0);
            itemsv.setTipo("E");
            itemsvs.add(itemsv);
            v.setItemsvs(itemsvs);
            dao.save(v, true, false, false, "N");
            n++;


        }
        RepartosApp.setLoge("test", "Fin test");
    }

    public boolean isColumnExists(SQLiteDatabase db, String tabla, String columnName) {
        String sql = "PRAGMA table_info(" + tabla + ")";
        Cursor c = db.rawQuery(sql, null);
        if (c != null) {
            while (c.moveToNext()) {
                // The comparison ignores case, matching SQLite, which treats column names
                // case-insensitively. This means "Envase" counts as an existing "envase".
                if (columnName.equalsIgnoreCase(c
                        .getString(c.getColumnIndex("name")))) {
                    // The cursor is closed before the early return, because the close after the
                    // loop would not be reached on this path.
                    c.close();
                    return true;
                }
            }
        }
        if (c != null)
            c.close();

        return false;
    }


    /**
     * Returns the same number passed to the helper, so callers can compare it with the version
     * they stored.
     */
    public static int getDatabaseVersion() {
        return DATABASE_VERSION;
    }


}
