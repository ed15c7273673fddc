/*
 * Keeps the stock sheets that record what went out on each date, and builds a per-product report
 * for a date from them. The two list methods and the single-product lookup share one flow. They
 * total the quantities in item_stock for that date's sheets, join each total to its product, then
 * ask VentasDao for units sold and units taken back using the same open database. The two list
 * methods pick which products to report, and which key to count returns under, from the product's
 * stock and envase columns and its dispenser record. getTable supplies the DDL for the table.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.model.Stock;
import com.startapp.repartos.model.StockReparto;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockDao extends Dao{

	/**
	 * Table name also used by nextId and getTable; the report queries name the table literally as
	 * "stock".
	 */
	public static final String TABLE="stock";

	public static final String KEY_ID="id";
	public static final String KEY_FECHA="fecha";
	public static final String KEY_TURNO="turno";
	/**
	 * Kept so every report can build the VentasDao, ProductoDispenserDao and ProductosDao helpers
	 * it calls.
	 */
	private Context context;



	public StockDao(Context context) {
		super(context);
		this.context=context;

	}

	/**
	 * Reads by position, so the cursor's columns must be in table order: id, fecha, turno.
	 */
	public Stock get(Cursor cur){
		Stock stock=new Stock();
		stock.setId(cur.getInt(0));
		stock.setFecha(cur.getString(1));
		stock.setTurno(cur.getString(2));
		return stock;
	}

	/**
	 * Uses the caller's open database and leaves it open. The loop body returns on the first row,
	 * so the result is max(id)+1. It falls back to 1 only when the cursor is null or has no row.
	 */
	public int nextId(SQLiteDatabase db){
		Cursor c=db.rawQuery("select max(id) from "+TABLE, null);
		try { 
			if(c!=null)if(c.moveToFirst()){
				do{
					return c.getInt(0)+1;
				}while(c.moveToNext()); 
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		return 1;
	}
	/**
	 * Builds the delivery summary for one date, with one entry per product name.
	 */
	public List<StockReparto> get(Date fecha) {
		List<StockReparto> lista=new ArrayList<StockReparto>();
		SQLiteDatabase db=getReadableDatabase();

		// Turns the date into the text compared with st.fecha; a sheet matches only if its fecha
		// was stored in this same form.
		String strFecha=Convert.toYMD(fecha);
		StockReparto reparto;


		// Columns: 0 product id, 1 name, 2 total quantity carried, 3 the product's stock flag, 4
		// its envase key. Rows are grouped by name, so two products with the same name collapse
		// into one row.
		String sql="select pr.id,pr.nombre,sum(cast(it.cantidad as int)) as salida,pr.stock,pr.envase from " +
				" stock st " +
				"inner join item_stock it on(st.id=it.stock) " +
				"and st.fecha='"+strFecha+"' inner join productos pr on (it.producto=pr.id) group by pr.nombre\n order by pr.id ";
		Cursor c=db.rawQuery(sql, null);
		try {

			if(c!=null)if(c.moveToFirst()){
				do{
					// Stock flag "N": the product is always listed. Returns are counted under the
					// envase key in column 4, e.g. a product with envase "7" counts returns of
					// item 7. Envase "0" means no returns.
					if (c.getString(3).equalsIgnoreCase("N")){
						reparto=new StockReparto();
						reparto.setIdProducto(c.getString(0));
						reparto.setNombre(c.getString(1));
						reparto.setLlevado(c.getInt(2));
						reparto.setPrestado(c.getString(3));
						VentasDao ventasDao = new VentasDao(this.context);
						// Every helper gets this same open db, so all reads share one handle that
						// is closed only after the cursor.
						int vendido= ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
						reparto.setVendido(vendido);
						if(!c.getString(4).equalsIgnoreCase("0")){
							ventasDao = new VentasDao(this.context);
							int retirados= ventasDao.getCantidadRetirados(db, strFecha, c.getString(4));
							reparto.setRetirado(retirados);
						}else reparto.setRetirado(0);
						lista.add(reparto);
					}else {
						// Any stock flag other than "N": the dispenser record decides whether the
						// product is listed.
						ProductoDispenser productoDispenser = new ProductoDispenserDao(this.context).get(c.getString(0), db);

						if (productoDispenser!=null) {
							// Products marked as dispensers ("S") are always listed, and their
							// returns are counted under their own id rather than an envase key.
							if (productoDispenser.getDispenser().equalsIgnoreCase("S")) {
								reparto = new StockReparto();
								reparto.setIdProducto(c.getString(0));
								reparto.setNombre(c.getString(1));
								reparto.setLlevado(c.getInt(2));
								reparto.setPrestado(c.getString(3));
								VentasDao ventasDao = new VentasDao(this.context);
								int vendido = ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
								reparto.setVendido(vendido);
								ventasDao = new VentasDao(this.context);
								int retirados = ventasDao.getCantidadRetirados(db, strFecha, c.getString(0));
								reparto.setRetirado(retirados);
								lista.add(reparto);
							}else{
								// If the product is not a dispenser, it is listed only when its
								// envase is "0". Products that carry a separate container are left
								// out here.
								String envase=new ProductosDao(this.context).getEnvase(c.getString(0),db);
								RepartosApp.setLoge("Producto", c.getString(0));
								RepartosApp.setLoge("Envase", envase);
								if(envase.equals("0")){
									reparto = new StockReparto();
									reparto.setIdProducto(c.getString(0));
									reparto.setNombre(c.getString(1));
									reparto.setLlevado(c.getInt(2));
									reparto.setPrestado(c.getString(3));
									VentasDao ventasDao = new VentasDao(this.context);
									int vendido = ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
									reparto.setVendido(vendido);
									ventasDao = new VentasDao(this.context);
									int retirados = ventasDao.getCantidadRetirados(db, strFecha, c.getString(0));
									reparto.setRetirado(retirados);
									lista.add(reparto);
								}
							}
						}else {
							String envase=new ProductosDao(this.context).getEnvase(c.getString(0),db);
							RepartosApp.setLoge("Producto", c.getString(0));
							RepartosApp.setLoge("Envase", envase);
							if(envase.equals("0")){
								reparto = new StockReparto();
								reparto.setIdProducto(c.getString(0));
								reparto.setNombre(c.getString(1));
								reparto.setLlevado(c.getInt(2));
								reparto.setPrestado(c.getString(3));
								VentasDao ventasDao = new VentasDao(this.context);
								int vendido = ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
								reparto.setVendido(vendido);
								ventasDao = new VentasDao(this.context);
								int retirados = ventasDao.getCantidadRetirados(db, strFecha, c.getString(0));
								reparto.setRetirado(retirados);
								lista.add(reparto);
							}
						}
					}
				}while(c.moveToNext()); 
			} 
		}finally { 
			if(c!=null)c.close(); 
		} 
		// Closed only after the cursor and every helper call are done, since all of them used this
		// handle.
		if(db!=null) db.close();
		return lista;
	}

	/**
	 * Has the same query, branching and output as get(Date). The one difference is in the
	 * stock-flag "N" branch with a non-zero envase, where returns come from getVaciosEntregaRetiro
	 * instead of getCantidadRetirados.
	 */
	public List<StockReparto> getEntregaRetiro(Date fecha) {
		List<StockReparto> lista=new ArrayList<StockReparto>();
		SQLiteDatabase db=getReadableDatabase();

		String strFecha=Convert.toYMD(fecha);
		StockReparto reparto;


		String sql="select pr.id,pr.nombre,sum(cast(it.cantidad as int)) as salida,pr.stock,pr.envase from " +
				" stock st " +
				"inner join item_stock it on(st.id=it.stock) " +
				"and st.fecha='"+strFecha+"' inner join productos pr on (it.producto=pr.id) group by pr.nombre\n order by pr.id ";
		Cursor c=db.rawQuery(sql, null);
		try {

			if(c!=null)if(c.moveToFirst()){
				do{
					if (c.getString(3).equalsIgnoreCase("N")){
						reparto=new StockReparto();
						reparto.setIdProducto(c.getString(0));
						reparto.setNombre(c.getString(1));
						reparto.setLlevado(c.getInt(2));
						reparto.setPrestado(c.getString(3));
						VentasDao ventasDao = new VentasDao(this.context);
						int vendido= ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
						reparto.setVendido(vendido);
						if(!c.getString(4).equalsIgnoreCase("0")){
							ventasDao = new VentasDao(this.context);
							int retirados= ventasDao.getVaciosEntregaRetiro(db, strFecha, c.getString(4));
							reparto.setRetirado(retirados);
						}else reparto.setRetirado(0);
						lista.add(reparto);
					}else {
						ProductoDispenser productoDispenser = new ProductoDispenserDao(this.context).get(c.getString(0), db);

						if (productoDispenser!=null) {
							if (productoDispenser.getDispenser().equalsIgnoreCase("S")) {
								reparto = new StockReparto();
								reparto.setIdProducto(c.getString(0));
								reparto.setNombre(c.getString(1));
								reparto.setLlevado(c.getInt(2));
								reparto.setPrestado(c.getString(3));
								VentasDao ventasDao = new VentasDao(this.context);
								int vendido = ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
								reparto.setVendido(vendido);
								ventasDao = new VentasDao(this.context);
								int retirados = ventasDao.getCantidadRetirados(db, strFecha, c.getString(0));
								reparto.setRetirado(retirados);
								lista.add(reparto);
							}else{
								String envase=new ProductosDao(this.context).getEnvase(c.getString(0),db);
								RepartosApp.setLoge("Producto", c.getString(0));
								RepartosApp.setLoge("Envase", envase);
								if(envase.equals("0")){
									reparto = new StockReparto();
									reparto.setIdProducto(c.getString(0));
									reparto.setNombre(c.getString(1));
									reparto.setLlevado(c.getInt(2));
									reparto.setPrestado(c.getString(3));
									VentasDao ventasDao = new VentasDao(this.context);
									int vendido = ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
									reparto.setVendido(vendido);
									ventasDao = new VentasDao(this.context);
									int retirados = ventasDao.getCantidadRetirados(db, strFecha, c.getString(0));
									reparto.setRetirado(retirados);
									lista.add(reparto);
								}
							}
						}else {
							String envase=new ProductosDao(this.context).getEnvase(c.getString(0),db);
							RepartosApp.setLoge("Producto", c.getString(0));
							RepartosApp.setLoge("Envase", envase);
							if(envase.equals("0")){
								reparto = new StockReparto();
								reparto.setIdProducto(c.getString(0));
								reparto.setNombre(c.getString(1));
								reparto.setLlevado(c.getInt(2));
								reparto.setPrestado(c.getString(3));
								VentasDao ventasDao = new VentasDao(this.context);
								int vendido = ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
								reparto.setVendido(vendido);
								ventasDao = new VentasDao(this.context);
								int retirados = ventasDao.getCantidadRetirados(db, strFecha, c.getString(0));
								reparto.setRetirado(retirados);
								lista.add(reparto);
							}
						}
					}
				}while(c.moveToNext());
			}
		}finally {
			if(c!=null)c.close();
		}
		if(db!=null) db.close();
		return lista;
	}

	/**
	 * Report row for one product on one date, or null when it had no stock on that date.
	 */
	public StockReparto get(Date fecha,String codigo_producto) {

		SQLiteDatabase db=getReadableDatabase();
		String strFecha=Convert.toYMD(fecha);
		StockReparto reparto=null;

		// SUM without GROUP BY always yields one row, even when nothing matches. pr.id is then
		// NULL, and coalesce turns it into "NOT" so the loop can detect that case.
		String sql="select coalesce(pr.id,'NOT'),pr.nombre,sum(cast(it.cantidad as int)) as salida,pr.stock "
				+" from  stock st " +
				"inner join item_stock it on(st.id=it.stock) " +
				"and st.fecha='"+strFecha+"' inner join productos pr on (it.producto=pr.id) "
				+" and pr.id=?";
		Cursor c=db.rawQuery(sql, new String[]{String.valueOf(codigo_producto)});
		// Logs the same query with the product code written in place of the bound parameter.
		RepartosApp.setLoge("sqlStock","select pr.id,pr.nombre,sum(cast(it.cantidad as int)) as salida,pr.stock "
				+" from  stock st " +
				"inner join item_stock it on(st.id=it.stock) " +
				"and st.fecha='"+strFecha+"' inner join productos pr on (it.producto=pr.id) "
				+" and pr.id='"+codigo_producto+"'");
		try {

			if(c!=null)if(c.moveToFirst()){
				do{

					reparto=new StockReparto();
					// No matching item: drop the object created just above and return null.
					if (c.getString(0).equalsIgnoreCase("NOT")){
						reparto=null;
						break;
					}
					reparto.setIdProducto(c.getString(0));
					reparto.setNombre(c.getString(1));
					reparto.setLlevado(c.getInt(2));
					// Here prestado receives the product's stock column, which the next check
					// uses.
					reparto.setPrestado(c.getString(3));
					VentasDao ventasDao = new VentasDao(this.context);
					int vendido= ventasDao.getCantidadVendido(db, strFecha, reparto.getIdProducto());
					reparto.setVendido(vendido);
					// Returns are counted, under the product's own id, only when that flag is "S";
					// any other value gives 0.
					if(reparto.getPrestado().equalsIgnoreCase("S")){
						ventasDao = new VentasDao(this.context);
						int retirados= ventasDao.getCantidadRetirados(db, strFecha, reparto.getIdProducto());
						reparto.setRetirado(retirados);
					}else reparto.setRetirado(0);
				}while(c.moveToNext());
			}
		}finally {
			if(c!=null)c.close();
		}
		if(db!=null) db.close();
		return reparto;
	}




	public static String getTable(){
		String tabla= "create table IF NOT EXISTS "+TABLE+" ("+KEY_ID+" INTEGER primary key , "+KEY_FECHA+" text,"+KEY_TURNO+" text);";
		return tabla;
	}

}
