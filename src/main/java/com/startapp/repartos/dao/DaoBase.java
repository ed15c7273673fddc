/*
 * Manages the app's SQLite database through SQLiteOpenHelper. The constructor fixes the database
 * name and schema version 65, onCreate builds every table on a fresh install, and onUpgrade brings
 * an older file to the same schema by re-running repeatable create statements and adding only the
 * columns the live table lacks. Small helpers each open the database, run one statement and close
 * it again. A begin, execSqlTransaction, endTransaction sequence shares one connection through the
 * db field and must be called in that order. Two wipe methods empty selected tables while keeping
 * their structure.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.startapp.repartos.dao2.BancosDao;
import com.startapp.repartos.dao2.ChequesDao;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.dao2.DevicesDao;
import com.startapp.repartos.dao2.EmpresaDao;
import com.startapp.repartos.dao2.EquipoClienteDao;
import com.startapp.repartos.dao2.EquipoSerieDao;
import com.startapp.repartos.dao2.EquiposDao;
import com.startapp.repartos.dao2.EstadoPedidosDao;
import com.startapp.repartos.dao2.FacturasDao;
import com.startapp.repartos.dao2.FormaPagoDao;
import com.startapp.repartos.dao2.GastosDao;
import com.startapp.repartos.dao2.HistorialPagosItemVentaDao;
import com.startapp.repartos.dao2.ItemOtDao;
import com.startapp.repartos.dao2.ItemPedidoStockDao;
import com.startapp.repartos.dao2.ItemPedidosClientesDao;
import com.startapp.repartos.dao2.ItemRecambiosDao;
import com.startapp.repartos.dao2.ItemStockDao;
import com.startapp.repartos.dao2.ItemSyncDeviceDao;
import com.startapp.repartos.dao2.LogRealTimeDao;
import com.startapp.repartos.dao2.LogsDao;
import com.startapp.repartos.dao2.ManoObraDao;
import com.startapp.repartos.dao2.MarcasDao;
import com.startapp.repartos.dao2.MensajesDao;
import com.startapp.repartos.dao2.MotivosBajaDao;
import com.startapp.repartos.dao2.MotivosRecambiosDao;
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.dao2.NoCompraDao;
import com.startapp.repartos.dao2.OrdenVisitaDao;
import com.startapp.repartos.dao2.OtDao;
import com.startapp.repartos.dao2.OtReclamosDao;
import com.startapp.repartos.dao2.PagosItemVentaDao;
import com.startapp.repartos.dao2.PedidosClientesDao;
import com.startapp.repartos.dao2.PedidosStockDao;
import com.startapp.repartos.dao2.PrestamosDao;
import com.startapp.repartos.dao2.PrinterDao;
import com.startapp.repartos.dao2.ProductoAbonoDao;
import com.startapp.repartos.dao2.RecambiosDao;
import com.startapp.repartos.dao2.ReclamosDao;
import com.startapp.repartos.dao2.ReclamosObsDao;
import com.startapp.repartos.dao2.RepartoDao;
import com.startapp.repartos.dao2.RepasosDao;
import com.startapp.repartos.dao2.ResetStockDao;
import com.startapp.repartos.dao2.RetencionesDao;
import com.startapp.repartos.dao2.RetirosDao;
import com.startapp.repartos.dao2.StockDao;
import com.startapp.repartos.dao2.SyncDeviceDao;
import com.startapp.repartos.dao2.TalonariosEmpleadosDao;
import com.startapp.repartos.dao2.TipoReclamosDao;
import com.startapp.repartos.dao2.TurnosDao;
import com.startapp.repartos.dao2.VentasChequesDao;
import com.startapp.repartos.dao2.VentasFormaPagoDao;
import com.startapp.repartos.dao2.VentasRetencionesDao;
import com.startapp.repartos.ui.RepartosApp;

/**
 * The locked flag and the insert, update, delete and Exist helpers are protected, so subclasses
 * can reach them as well as this class.
 */
public class DaoBase extends SQLiteOpenHelper {


    /**
     * Connection shared by begin, both execSqlTransaction overloads and endTransaction. It stays
     * null until begin runs. After endTransaction it refers to a closed database until the next
     * begin.
     */
    private SQLiteDatabase db;

    /**
     * Returns the field as it stands, so it is null before the first begin and a closed database
     * after endTransaction.
     */
    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Kept only so begin and endTransaction can build a Dao on the same context.
     */
    private Context context;
    /**
     * True only between begin and endTransaction on this instance; a new DaoBase always starts
     * with false whatever another instance is doing.
     */
    protected boolean locked=false;

    /**
     * SQLiteOpenHelper opens the file lazily, on the first getWritableDatabase or
     * getReadableDatabase, and compares the stored version with 65. A missing schema leads to
     * onCreate; a lower stored version leads to onUpgrade(db, old, 65). Raising this number is
     * what makes new upgrade steps run on installed devices.
     */
    public DaoBase(Context context) {
        super(context,RepartosApp.DB_NAME, null, 65);

        this.context=context;
        Log.e("dir",RepartosApp.DB_NAME);

    }

    /**
     * Opens a transaction that the execSqlTransaction overloads join and only endTransaction
     * finishes. Calling begin twice before endTransaction starts a nested transaction on the same
     * connection.
     */
    public void begin() {

        db=getWritableDatabase();
        db.beginTransaction();
        locked=true;
        // Passes the locked state to a fresh Dao on the same context, so state held there follows
        // this instance's begin; endTransaction does the same with false.
        new Dao(context).setLocked(true);

    }


    /**
     * Uses the db field, so begin must have run first; with the field still null this throws
     * NullPointerException. The statement is part of the open transaction and becomes permanent
     * only when endTransaction commits.
     */
    public void execSqlTransaction(String query) {
        db.execSQL(query);
    }

    /**
     * The row id from db.insert, which is -1 when SQLite rejects the row (for example a duplicate
     * key), is not returned, so the caller cannot see a rejected row inside the batch.
     */
    public void execSqlTransaction(ContentValues values,String tabla) {
        db.insert(tabla, null, values);

    }


    /**
     * Always marks the transaction successful before ending it, so every statement issued since
     * begin is committed; nothing here rolls back. The connection is then closed, so a further
     * batch needs another begin.
     */
    public void endTransaction() {
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        locked=false;
        new Dao(context).setLocked(false);

    }

    public boolean isLocked(){
        return locked;
    }


    /**
     * Works on its own local connection, independent of the db field and of any batch started with
     * begin, and closes it after the single insert. The returned row id is dropped; a row whose
     * key already exists, such as a second stockCliente row for the same cliente and producto, is
     * simply not stored.
     */
    protected void insert(String tabla,ContentValues values) {

        SQLiteDatabase db = getWritableDatabase();
        db.insert(tabla, null, values);
        db.close();

    }


    /**
     * Builds the WHERE clause as clave plus " = ?" and binds id as the only argument, so clave
     * must be one column name. For example, update("clientes", v, "id", "7") changes every row
     * whose id equals 7. No match is not an error.
     */
    protected void update(String tabla,ContentValues values,String clave,String id) {

        SQLiteDatabase db = getWritableDatabase();
        db.update(tabla, values, clave+" = ?", new String[]{id});

        db.close();

    }

    /**
     * Unlike update, clave is used as the whole WHERE clause and id as its single argument, so
     * clave must already hold exactly one ? placeholder, for example "id = ?". A clave without a
     * placeholder does not fit the one bound argument.
     */
    protected void delete(String tabla,String clave,String id){
        SQLiteDatabase db = getWritableDatabase();
        db.delete(tabla,clave,new String[]{id});

        db.close();
    }

    /**
     * Runs a statement that returns no rows on a short-lived connection, outside any batch opened
     * with begin, so it commits at once.
     */
    public void executeSql(String sql){
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql);
        db.close();
    }
    /**
     * True when the query yields at least one row; no column is read, so any SELECT works and
     * LIMIT 1 is enough. The sql is run exactly as given with no bound arguments, and the cursor
     * and connection are closed before returning.
     */
    protected boolean Exist(String sql){

        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(sql,null);
        boolean val = c.moveToFirst();
        c.close();
        db.close();
        return val;
    }

    /**
     * Empties eleven tables with unfiltered deletes and keeps their schemas. No transaction wraps
     * the statements, so each delete commits on its own, and an exception part way leaves the
     * earlier tables already empty.
     */
    public void deleteAllTable(){
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from clientes");

        db.execSQL("delete from empleados");

        db.execSQL("delete from listaprecio");

        db.execSQL("delete from precios");

        db.execSQL("delete from zonas");

        db.execSQL("delete from stockCliente");


        db.execSQL("delete from ventas");

        db.execSQL("delete from itemsv");

        db.execSQL("delete from licencias");

        db.execSQL("delete from grupo_cliente");

        db.execSQL("delete from usuario");
        db.close();
        // Only asks the runtime for a garbage collection; it does not touch the database.
        System.gc();
    }

    /**
     * Clears a different set from deleteAllTable: it also empties celular, empleadocobros, abonos
     * and visitas, and it leaves licencias alone, so licence rows survive this call.
     */
    public void cerrarSesion(){
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from clientes");
        db.execSQL("delete from celular");
        db.execSQL("delete from empleados");

        db.execSQL("delete from listaprecio");

        db.execSQL("delete from precios");

        db.execSQL("delete from zonas");

        db.execSQL("delete from stockCliente");


        db.execSQL("delete from ventas");

        db.execSQL("delete from itemsv");

        db.execSQL("delete from empleadocobros");

        db.execSQL("delete from usuario");
        db.execSQL("delete from abonos");
        db.execSQL("delete from visitas");
        db.execSQL("delete from grupo_cliente");
        db.execSQL("delete from usuario");

        db.close();
        System.gc();
    }

    /// inicio tablas
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside one transaction and records version 65 only when
        // it returns. An exception here therefore leaves no partial schema, and creation is
        // attempted again on the next open.
        Log.e("db", "create db");
        // The local builders used first include several plain CREATE TABLE statements without IF
        // NOT EXISTS. They cannot be reused on an existing database, which is why onUpgrade calls
        // only the builders that include that clause.
        db.execSQL(getTableClientes());
        db.execSQL(getTableCelular());
        db.execSQL(getTableEmpleados());
        db.execSQL(getTablePrecios());
        db.execSQL(getTableLotes());
        db.execSQL(getTableNovedades());
        db.execSQL(getTableZonas());
        db.execSQL(getTableProductos());
        db.execSQL(getTableStockCliente());
        db.execSQL(getTableVentas());
        db.execSQL(getTableItemsVentas());
        db.execSQL(getTableVentasNovedades());
        db.execSQL(getTableListaPrecio());
        db.execSQL(getTableCobros());
        db.execSQL(getTableLicencias());
        db.execSQL(getTableProdConsumo());
        db.execSQL(getTableProdRubro());
        db.execSQL(getTableRubros());
        db.execSQL(getTableSubRubros());
        db.execSQL(getTableClienteLimite());
        db.execSQL(getTableLimiteProducto());
        db.execSQL(getTableProductoDispenser());
        db.execSQL(getTableConf());
        db.execSQL(getTableSync());
        // From here the definitions come from each DAO's static getTable. A table added later
        // needs its statement both here, for fresh installs, and in onUpgrade, for installed
        // devices.
        db.execSQL(UsuarioDao.getTable());
        db.execSQL(AbonosDao.getTable());
        db.execSQL(ClienteAbonoDao.getTable());
        db.execSQL(VisitasDao.getTable());
        db.execSQL(PromocionesDao.getTable());
        db.execSQL(getTableClientesAll());
        db.execSQL(getTableStockClienteAll());
        db.execSQL(GrupoClienteDao.getTable());
        db.execSQL(RepasosDao.getTable());
        // The fully qualified name selects the TalonariosDao in the dao2 package.
        db.execSQL(com.startapp.repartos.dao2.TalonariosDao.getTable());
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
     * Runs once when the stored version is below 65, inside a transaction opened by
     * SQLiteOpenHelper. If any statement throws, the whole upgrade rolls back and the old version
     * number stays, so the upgrade is attempted again on the next open. Almost every step checks
     * the live schema rather than the version, so one body serves both a version-2 file and a
     * version-64 file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {

        if(versionAnterior==1&&versionNueva==2){
            Log.e("db","actualiza");
            getTableLicencias();
        }

        // These run on every upgrade even when the tables already exist. The local builders used
        // here all include IF NOT EXISTS; every DAO getTable called in this method must be equally
        // repeatable.
        db.execSQL(getTableRubros());
        db.execSQL(getTableSubRubros());
        db.execSQL(getTableProdConsumo());
        db.execSQL(getTableProdRubro());
        db.execSQL(getTableClienteLimite());
        db.execSQL(getTableLimiteProducto());
        db.execSQL(getTableProductoDispenser());
        db.execSQL(getTableConf());
        db.execSQL(getTableSync());
        db.execSQL(UsuarioDao.getTable());
        db.execSQL(AbonosDao.getTable());
        db.execSQL(ClienteAbonoDao.getTable());
        db.execSQL(VisitasDao.getTable());
        db.execSQL(PromocionesDao.getTable());
        db.execSQL(getTableClientesAll());
        db.execSQL(getTableStockClienteAll());
        db.execSQL(GrupoClienteDao.getTable());
        db.execSQL(ProductoAbonoDao.getTable());
        // These columns are added only when the live table info shows them missing, so devices
        // upgrading from any older version get them.
        if(!isColumnExists(db,"clientes","idclientedevice")){
            String sql="alter table clientes add column idclientedevice text;";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"ventas","idventadevice")){
            db.execSQL(
                    "alter table ventas add column idventadevice  text;");
        }
        // Keyed on the old version rather than on the table, so it runs for versionAnterior 1
        // through 8 and is skipped for 9 and above. For example, an upgrade from 8 adds saldoi,
        // while one from 9 does not.
        if(versionAnterior<9){
            String sql="alter table clientes add column saldoi numeric(11,2);";
            db.execSQL(sql);

        }

        // Like the blocks that follow, this is guarded on the live table info rather than on the
        // old version.
        if(!isColumnExists(db,"abonos","exedente")){
            RepartosApp.setLoge("database","actualiza a la version 15");
            String sql = "alter table abonos add column exedente double default 0;";//actualizar bd 15
            db.execSQL(sql);

        }
        if(!isColumnExists(db,"abonos","adelantado")){
            RepartosApp.setLoge("database","actualiza a la version 16");
            String sql="alter table abonos add column adelantado text;";//actualizar bd 16
            db.execSQL(sql);

        }

        if(!isColumnExists(db,"clientes","turno")){
            // The column default fills existing rows, and the update writes the same 'completo'
            // explicitly into every existing row.
            db.execSQL("alter table clientes add column turno text default 'completo'");
            db.execSQL("update clientes set turno='completo'");

        }
        if(!isColumnExists(db,"clientes","iva")){
            // This column and several later ones are declared without a type. SQLite then gives
            // them no affinity and keeps each value in the type it was written with.
            db.execSQL("alter table clientes add column iva default 'Seleccionar Opcion'");
            db.execSQL("update clientes set iva='Seleccionar Opcion'");
        }
        if(!isColumnExists(db,"clientes","editar")){
            db.execSQL("alter table clientes add column editar text default 'N'");
        }

            // Creates repasos before its codigo and fecha_hora columns are checked further down,
            // so those checks find the table.
            db.execSQL(RepasosDao.getTable());

        if(!isColumnExists(db,"productos","tipo_comision")){
            db.execSQL("alter table productos add column tipo_comision default '$'");
        }
        if(!isColumnExists(db,"productos","comision")){
            db.execSQL("alter table productos add column comision default 0");

        }
        if(!isColumnExists(db,"clientes","comprobante")){
            db.execSQL("alter table clientes add column comprobante default 'N';");
        }
        if(!isColumnExists(db,"ventas","numero_recibo")){
            db.execSQL("alter table ventas add column numero_recibo default '0';");
        }
        if(!isColumnExists(db,"ventas","numero_remito")){
            db.execSQL("alter table ventas add column numero_remito default '0';");
        }
        if(!isColumnExists(db,"ventas","concepto")){
            db.execSQL("alter table ventas add column concepto default '-';");
        }
        if(!isColumnExists(db,"ventas","hora")){
            db.execSQL("alter table ventas add column hora default '00:00';");
        }

            // The talonarios and empresa tables come into existence here, ahead of the digital and
            // tel checks below that depend on them.
            db.execSQL(com.startapp.repartos.dao2.TalonariosDao.getTable());

            db.execSQL(TalonariosEmpleadosDao.getTable());

            db.execSQL(EmpresaDao.getTable());
        // This runs for any older version whose ventas lacks the pedido column.
        if(!isColumnExists(db,"ventas","pedido")){
            db.execSQL("alter table ventas add column pedido integer default 0;");

        }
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
        db.execSQL(DevicesDao.getTable());
        db.execSQL(MensajesDao.getTable());

        // Both location columns are added together when ventas lacks latitud.
        if(!isColumnExists(db,"ventas","latitud")){
            db.execSQL("alter table ventas add column latitud double;");
            db.execSQL("alter table ventas add column longitud double;");
            RepartosApp.setLoge("db27","actualizacion");

        }
        RepartosApp.setLoge("db_ant",versionAnterior);
        if(!isColumnExists(db,"productos","envase")){
            String sql="alter table productos add column envase text";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"itemsv","lista")){
            String sql="alter table itemsv add column lista int";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"ventas","turno")){
            String sql="alter table ventas add column turno text default '0'";
            db.execSQL(sql);
        }

        db.execSQL(TurnosDao.getTable());
        db.execSQL(MotivosRecambiosDao.getTable());
        db.execSQL(RecambiosDao.getTable());
        db.execSQL(ItemRecambiosDao.getTable());
        db.execSQL(ProductoAbonoDao.getTable());

        // Existing abonos rows receive 'ABONO_MENSUAL' through the column default.
        if(!isColumnExists(db,"abonos","tipo")){
            String sql="alter table abonos add column tipo text default 'ABONO_MENSUAL'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"cliente_abono","cantidad")){
            String sql="alter table cliente_abono add column cantidad integer default -1";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"listaprecio","visible")){
            String sql="alter table listaprecio add column visible text default 'S'";
            db.execSQL(sql);
        }
        db.execSQL(PrinterDao.getTable());

        if(!isColumnExists(db,"ventas","firma")){
            String sql="alter table ventas add column firma text default '0'";
            db.execSQL(sql);
        }

        // Existing sales start with id_server 0, and new rows written without the column also get
        // 0.
        if(!isColumnExists(db,"ventas","id_server")){
            String sql="alter table ventas add column id_server integer default 0";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"itemsv","obs")){
            String sql="alter table itemsv add column obs text default 's/o'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"clientes","email")){
            String sql="alter table clientes add column email text default ''";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"ventas","efectivo")){
            String sql="alter table ventas add column efectivo double default 0";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"ventas","ctacte")){
            String sql="alter table ventas add column ctacte double default 0";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"ventas","recibe")){
            String sql="alter table ventas add column recibe default ' '";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"empresa","tel")){
            String sql="alter table empresa add column tel default ' '";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"talonarios","digital")){
            String sql="alter table talonarios add column digital default 'N'";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"clientes","ruteo")){
            String sql="alter table clientes add column ruteo text default ''";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"clientes","minutos")){
            String sql="alter table clientes add column minutos text default 0";
            db.execSQL(sql);
        }
        // Created before the later column steps, like the other table groups in this method.
        db.execSQL(NoCompraDao.getTable());
        db.execSQL(PrestamosDao.getTable());
        db.execSQL(RetirosDao.getTable());
        db.execSQL(OrdenVisitaDao.getTable());

        if(!isColumnExists(db,"ventas","tipo")){
            String sql="alter table ventas add column tipo text default 'V'";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"ventas","fechapedido")){
            String sql="alter table ventas add column fechapedido date default null ";
            db.execSQL(sql);
        }

        db.execSQL(BancosDao.getTable());
        db.execSQL(FormaPagoDao.getTable());
        db.execSQL(ChequesDao.getTable());
        db.execSQL(RetencionesDao.getTable());
        db.execSQL(VentasFormaPagoDao.getTable());
        db.execSQL(VentasChequesDao.getTable());
        db.execSQL(VentasRetencionesDao.getTable());
        db.execSQL(ResetStockDao.getTable());
        // Existing clients get 'N' for reset through the default, matching the column the fresh
        // clientes table declares.
        if(!isColumnExists(db,"clientes","reset")){
            String sql="alter table clientes add column reset text default 'N'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"ventas","saldo_ant")){
            String sql="alter table ventas add column saldo_ant double default 0";
            db.execSQL(sql);
        }
        // pedidos_clientes was created from PedidosClientesDao earlier in this method, so the
        // check runs against a table that exists.
        if(!isColumnExists(db,"pedidos_clientes","venta")){
            String sql="alter table pedidos_clientes add column venta int default 0";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"clientes","saneado")){
            String sql="alter table clientes add column saneado int default 0";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"clientes","fecha_saneado")){
            String sql="alter table clientes add column fecha_saneado text default '1900-01-01'";
            db.execSQL(sql);
        }




        // The equipment and work-order tables are created first because the sincro, accion,
        // saneado, fecha_hora and location checks that follow read their live column lists.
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

        // On a device that lacked equipos, the table has just been built from getTable. This check
        // then either finds sincro in that definition or adds it with default '0'.
        if(!isColumnExists(db,"equipos","sincro")){
            String sql="alter table equipos add column sincro text default '0'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"equiposerie","sincro")){
            String sql="alter table equiposerie add column sincro text default '0'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"equipo_cliente","sincro")){
            String sql="alter table equipo_cliente add column sincro text default '0'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"ot","sincro")){
            String sql="alter table ot add column sincro text default '0'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"equipos","accion")){
            String sql="alter table equipos add column accion text default '0'";
            db.execSQL(sql);
        }
        db.execSQL(ReclamosObsDao.getTable());

        if(!isColumnExists(db,"equipo_cliente","accion")){
            String sql="alter table equipo_cliente add column accion text default '0'";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"equiposerie","accion")){
            String sql="alter table equiposerie add column accion text default '0'";
            db.execSQL(sql);
        }


        if(!isColumnExists(db,"equipo_cliente","saneado")){
            String sql="alter table equipo_cliente add column saneado int default 0";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"equipo_cliente","fecha_saneado")){
            String sql="alter table equipo_cliente add column fecha_saneado text default '1900-01-01'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"mov_gastos","idcajadevice")){
            String sql="alter table mov_gastos add column idcajadevice text default '0'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"pedidos_clientes","mensaje")){
            String sql="alter table pedidos_clientes add column mensaje text default ''";
            db.execSQL(sql);
        }

        db.execSQL(RepartoDao.getTable());
        // getTableLicencias already declares conf, so this fires only on a licencias table that
        // lacks the column.
        if(!isColumnExists(db,"licencias","conf")){
            String sql="alter table licencias add column conf text default '-'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"clientes","fecha_hora")){
            String sql="alter table clientes add column fecha_hora text default '0'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"mov_gastos","fecha_hora")){
            String sql="alter table mov_gastos add column fecha_hora text default '0'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"ot","fecha_hora")){
            String sql="alter table ot add column fecha_hora text default '0'";
            db.execSQL(sql);
        }
        db.execSQL(LogRealTimeDao.getTable());

        if(!isColumnExists(db,"repasos","codigo")){
            String sql="alter table repasos add column codigo text default '0'";
            db.execSQL(sql);
        }
        if(!isColumnExists(db,"mano_obra","precio")){
            db.execSQL("alter table mano_obra add column precio double default 0;");
        }
        if(!isColumnExists(db,"items_ot","precio")){
            db.execSQL("alter table items_ot add column precio double default 0;");
        }

        if(!isColumnExists(db,"ot","latitud")){
            // ot gains latitud and longitud with separate checks, each defaulting to 0, unlike
            // ventas, where both location columns depend on latitud alone.
            db.execSQL("alter table ot add column latitud double default 0;");
        }
        if(!isColumnExists(db,"ot","longitud")){
            db.execSQL("alter table ot add column longitud double default 0;");
        }
        if(!isColumnExists(db,"ot","numero_remito")){
            db.execSQL("alter table ot add column numero_remito text default 0;");
        }
        if(!isColumnExists(db,"ot","recibe")){
            db.execSQL("alter table ot add column recibe text default 0;");
        }
        if(!isColumnExists(db,"ot","firma")){
            db.execSQL("alter table ot add column firma text default 0;");
        }
        if(!isColumnExists(db,"reclamos","id_device")){
            // Existing complaint rows get id_device 'PC' and, in the next step, sincronizado 'S'
            // through the defaults.
            db.execSQL("alter table reclamos add column id_device text default 'PC';");
        }
        if(!isColumnExists(db,"reclamos","sincronizado")){
            db.execSQL("alter table reclamos add column sincronizado text default 'S';");
        }
        if(!isColumnExists(db,"reclamos","hora")){
            db.execSQL("alter table reclamos add column hora text default '0';");
        }
        if(!isColumnExists(db,"cliente_abono","tipo")){
            db.execSQL("alter table cliente_abono add column tipo text default 'MENSUAL';");
        }

        if(!isColumnExists(db,"cliente_abono","fecha_desde")){
            // Dates here are stored as text, and '1900-01-01' is the value existing cliente_abono
            // rows receive.
            db.execSQL("alter table cliente_abono add column fecha_desde text default '1900-01-01';");
        }
        if(!isColumnExists(db,"cliente_abono","fecha_hasta")){
            db.execSQL("alter table cliente_abono add column fecha_hasta text default '1900-01-01';");
        }

        if(!isColumnExists(db,"repasos","fecha_hora")){
            String sql="alter table repasos add column fecha_hora text default '0'";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"clientes","configuraciones")){
            String sql="alter table clientes add column configuraciones text default '{}';";
            db.execSQL(sql);
        }

        db.execSQL(MotivosBajaDao.getTable());

        if(!isColumnExists(db,"ventas","historial")){
            String sql="alter table ventas add column historial text default 'S';";
            db.execSQL(sql);
        }

        db.execSQL(PagosItemVentaDao.getTable());
        db.execSQL(HistorialPagosItemVentaDao.getTable());

        if(!isColumnExists(db,"itemsv","code_item")){
            String sql="alter table itemsv add column code_item text default '0';";
            db.execSQL(sql);
        }

        if(!isColumnExists(db,"reparto","hora")){
            String sql="alter table reparto add column hora text default '';";
            db.execSQL(sql);
        }

        db.execSQL(FacturasDao.getTable());
        // facturas is created on the line above, so this only adds configuraciones to a facturas
        // table whose definition lacks it.
        if(!isColumnExists(db,"facturas","configuraciones")){
            String sql="alter table facturas add column configuraciones text default '{}';";
            db.execSQL(sql);
        }

        db.execSQL(SyncDeviceDao.getTable());
        db.execSQL(ItemSyncDeviceDao.getTable());
        db.execSQL(EstadoPedidosDao.getTable());

        // Last step; a column added in future needs a guarded step like this one and the same
        // column in the matching create statement.
        if(!isColumnExists(db,"pedidos_clientes","turno")){
            String sql="alter table pedidos_clientes add column turno text default '0';";
            db.execSQL(sql);
        }


    }

    public boolean isColumnExists(SQLiteDatabase db, String tableName, String columnName) {
        boolean isExists = false;

        // The table name is concatenated into the statement rather than bound, so it must be a
        // plain identifier.
        Cursor cursor = db.rawQuery("PRAGMA table_info("+tableName+")", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {

                // Walks the rows until the first match; the break stops the scan once a column is
                // found.
                String name = cursor.getString(cursor.getColumnIndex("name"));
                if (columnName.equalsIgnoreCase(name)) {
                    isExists = true;
                    break;
                }
            }

        }
        if (cursor != null) {
            cursor.close();
        }
        return isExists;
    }

    /**
     * Used only by onCreate. It has no IF NOT EXISTS, so it would fail on a database that already
     * has celular.
     */
    private String getTableCelular(){
        String sql=null;
        sql="CREATE TABLE celular (id text primary key,numero int,url_update text,url_sincro text,dia_visita text,lote int,online text,fupdate long,fsincro long)";
        return sql;
    }
    /**
     * Used by both onCreate and onUpgrade; IF NOT EXISTS makes it a no-op once producto_dis
     * exists.
     */
    private String getTableProductoDispenser(){
        String sql=null;
        sql=" CREATE TABLE IF NOT EXISTS producto_dis(id integer PRIMARY KEY AUTOINCREMENT, producto text,dispenser text)";
        return sql;
    }
    private String getTableLimiteProducto(){
        String sql=null;
        sql=" CREATE TABLE IF NOT EXISTS limite_producto(id integer PRIMARY KEY AUTOINCREMENT, cliente integer,producto text,cantidad numeric(11,2))";
        return sql;
    }

    private String getTableProdRubro(){
        String sql=null;
        sql=" CREATE TABLE  IF NOT EXISTS producto_rubro(id integer PRIMARY KEY AUTOINCREMENT,producto text,rubro int)";

        return sql;
    }
    private String getTableProdConsumo(){
        String sql=null;
        sql=" CREATE TABLE  IF NOT EXISTS producto_consumo(id integer PRIMARY KEY AUTOINCREMENT,producto text,cliente int,consumo numeric(11,2))";

        return sql;

    }
    private String getTableSubRubros(){
        String sql=null;
        sql=" CREATE TABLE IF NOT EXISTS subrubros(id integer PRIMARY KEY,nombre text,rubro int)";

        return sql;
    }
    private String getTableRubros(){
        String sql=null;
        sql=" CREATE TABLE IF NOT EXISTS rubros(id integer PRIMARY KEY,nombre text);";

        return sql;
    }
    /**
     * No primary key, so several limite rows may exist for the same cliente and duplicates are not
     * rejected.
     */
    private String getTableClienteLimite(){
        String sql=null;
        sql=" CREATE TABLE IF NOT EXISTS cliente_limite(cliente integer,limite numeric(11,2))";

        return sql;
    }
    /**
     * Declares conf as well, so a fresh licencias table already passes the conf check in
     * onUpgrade.
     */
    private String getTableLicencias(){
        String sql=null;
        sql="CREATE TABLE IF NOT EXISTS licencias  (id integer PRIMARY KEY AUTOINCREMENT,codigo text, valor text,empresa text,ip text,fecha long,conf text);";
        return sql;
    }
    /**
     * "int primary key" is not the INTEGER PRIMARY KEY rowid alias, so id gets no automatic value
     * and callers must supply it. The same holds for listaprecio.
     */
    private String getTableZonas(){
        String sql="create table zonas (id int primary key,nombre text);";

        return sql;
    }
    private String getTableListaPrecio(){
        String sql="";
        sql="create table listaprecio (id int primary key,nombre text,visible text);";

        return sql;
    }
    private String getTableConf(){
        String sql=null;
        sql=" CREATE TABLE IF NOT EXISTS conf(id integer PRIMARY KEY AUTOINCREMENT, clave text,valor text)";
        return sql;
    }
    /**
     * AUTOINCREMENT on an INTEGER PRIMARY KEY gives each row a new id, and ids of deleted rows are
     * not reused.
     */
    private String getTableSync(){
        String sql=null;
        sql=" CREATE TABLE IF NOT EXISTS sync(id integer PRIMARY KEY AUTOINCREMENT, venta integer,datos text,device text,empresa text,tipo text,user text,pwd text,estado text)";
        return sql;
    }

    /**
     * Already lists tipo_comision, comision and envase, the columns onUpgrade adds to older
     * productos tables.
     */
    private String getTableProductos(){
        String sql="create table productos(id text primary key,nombre text,observacion text,stock text,orden int,tipo_comision text,comision double,envase text)";

        return sql;
    }





    private String getTableLotes(){
        String sql="CREATE TABLE lotes  (id integer PRIMARY KEY AUTOINCREMENT,id_lote integer, fecha date,venta int, estado text);";

        return sql;
    }

    private String getTableNovedades(){
        String sql="CREATE TABLE novedades  (id integer PRIMARY KEY , nombre text );";
        return sql;
    }

    /**
     * The composite key allows one row per novedad and venta pair. For example, (3, 10) and (4,
     * 10) can coexist, while a second (3, 10) is rejected.
     */
    private String getTableVentasNovedades(){
        String sql=null;
        sql="CREATE TABLE vta_novedades  (novedad int, venta int, observacion text,  PRIMARY KEY (novedad, venta) );";
        return sql;
    }

    /**
     * IF NOT EXISTS is present, but the builder is called only from onCreate. Its lista, obs and
     * code_item columns match the ones onUpgrade adds to older itemsv tables.
     */
    private String getTableItemsVentas() {
        String sql=null;


            sql = "create table IF NOT EXISTS itemsv(id INTEGER primary key AUTOINCREMENT ,venta int,producto text,cantidad int, precio double,importe double, tipo text,marcar text,borrarn text,lista int,obs text default 's/o',code_item text);";

        return sql;
    }

    /**
     * INTEGER PRIMARY KEY AUTOINCREMENT keeps a high-water mark in sqlite_sequence that unfiltered
     * deletes do not reset. If sales up to id 120 are wiped by deleteAllTable, the next sale still
     * gets 121.
     */
    private String getTableVentas() {
        String sql=null;

            sql = "create table ventas( id INTEGER primary key AUTOINCREMENT ,fecha date,lista int,formapago int,cliente int,total numeric(11,2),pago numeric(11,2), vuelto numeric(11,2), observacion text,sincronizado text,estado text,saldo numeric(11,2),vendedor text,idventadevice text,numero_recibo text,numero_remito text,concepto text,hora text,pedido integer,latitud double,longitud double,turno text,firma text,id_server integer default 0,efectivo double default 0, ctacte double default 0,recibe text,tipo text default 'V',fechapedido date default current_date,saldo_ant double default 0,historial text default 'N');";

        return sql;
    }

    /**
     * One row per cliente and producto pair; a second insert for the same pair is rejected by the
     * key.
     */
    private String getTableStockCliente() {
        String sql=null;

            sql="create table stockCliente(cliente int,producto text,cantidad int,ant int, primary key(cliente,producto))";

        return sql;
    }
    /**
     * Same shape and key as stockCliente, but with IF NOT EXISTS, because onUpgrade also calls it.
     */
    private String getTableStockClienteAll() {
        String sql=null;

        sql="create table IF NOT EXISTS stockClienteall(cliente int,producto text,cantidad int,ant int, primary key(cliente,producto))";

        return sql;
    }

    /**
     * precio is part of the key, so one producto and lista pair can hold several prices. For
     * example, rows (A, 1, 10.00) and (A, 1, 12.00) coexist, while a repeat of (A, 1, 10.00) is
     * rejected.
     */
    private String getTablePrecios() {
        String sql=null;

            sql="create table precios(producto text,lista int, precio numeric(11,2), primary key(producto, lista, precio))";

        return sql;
    }

    /**
     * legajo is a text key, so employee codes are matched as strings.
     */
    private String getTableEmpleados() {
        String sql="";

            sql="CREATE TABLE empleados  (legajo text PRIMARY KEY, nombre text, clave text,autologin int);";

        return sql;
    }

    /**
     * At most one row per empleado, and empleado cannot be NULL.
     */
    private String getTableCobros() {
        String sql="";

            sql="CREATE TABLE IF NOT EXISTS empleadocobros(empleado text NOT NULL,totalmorosos numeric(11,2),totalmensual numeric(11,2),totalcobrado numeric(11,2),totalvendido numeric(11,2),CONSTRAINT empleadocobros_pkey PRIMARY KEY (empleado))";

        return sql;
    }



    /**
     * id is declared int with a table-level PRIMARY KEY, so it is not a rowid alias and needs an
     * explicit value. The column list includes every column that onUpgrade adds to clientes, and
     * the two must be kept in step.
     */
    private String getTableClientes() {
        String sql=null;

            sql="CREATE TABLE clientes  (id int, nombre text, cuit text, calle text,numero text,piso text,depto text,chacra text, tel text, comentario text,lista int,zona text,saldo numeric(11,2), lun text,mar text,mie text,jue text,vier text,sab text,dom text,nuevo text ,sincronizado text ,lote int,repaso text,dni text,trabajo text,orden int,latitud double,longitud double,altitud double,fechagps double,proveedor text,vendedor text,saldoi numeric(11,2),idclientedevice text,turno text,iva text,editar text,comprobante text,email text default '',ruteo text default '',minutos integer default 0,reset text,saneado int,fecha_saneado text, fecha_hora text default '0',configuraciones text default '{}',PRIMARY KEY (id) );";

        return sql;
    }

    /**
     * Repeats the leading clientes columns up to idclientedevice only. Columns that clientes
     * gained after that, such as turno, email or configuraciones, are not part of clientesall.
     */
    private String getTableClientesAll() {
        String sql=null;

        sql="CREATE TABLE  IF NOT EXISTS clientesall  (id int, nombre text, cuit text, calle text,numero text,piso text,depto text,chacra text, tel text, comentario text,lista int,zona text,saldo numeric(11,2), lun text,mar text,mie text,jue text,vier text,sab text,dom text,nuevo text ,sincronizado text ,lote int,repaso text,dni text,trabajo text,orden int,latitud double,longitud double,altitud double,fechagps double,proveedor text,vendedor text,saldoi numeric(11,2),idclientedevice text ,PRIMARY KEY (id) );";

        return sql;
    }

}
