/*
 * Reads and writes the productos table in SQLite and turns each result row into a Productos
 * object. Most queries join Precios to attach the price a product has in one price list, and some
 * also narrow by rubro (through producto_rubro, subrubros and rubros), by name with a LIKE
 * pattern, by the stock flag, by dispenser flag, by client stock or by sales recorded in ventas
 * and itemsv. Rows are mapped by the get(Cursor...) overloads, which read columns by position, so
 * every select must return the productos columns first, in table order, with pr.precio following
 * as column 8. Methods that open a database themselves close it before a normal return, while the
 * overloads that take an SQLiteDatabase leave it open for the caller.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Rubros;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Database handles come from getReadableDatabase and getWritableDatabase, which are called on this
 * object and so come from the Dao base class built with the given Context.
 */
public class ProductosDao  extends Dao implements ActionDao<Productos>{

	public ProductosDao(Context ctx) {
		super(ctx);
		
	}
	/**
	 * Column names in the order getTable creates them; get(Cursor) depends on that order: id 0,
	 * nombre 1, observacion 2, stock 3, orden 4, tipo_comision 5, comision 6, envase 7.
	 */
	public static final String TABLE = "productos";
	public static final String KEY_ID = "id";
	public static final String KEY_NOMBRE = "nombre";
	public static final String KEY_OBS = "observacion";
	public static final String KEY_STOCK = "stock";
	public static final String KEY_ORDEN = "orden";
	public static final String KEY_TIPO_COMISION = "tipo_comision";
	public static final String KEY_COMISION = "comision";
	public static final String KEY_ENVASE = "envase";

	/**
	 * Maps a full productos row by column index, filling all eight fields but no price. It is used
	 * for plain "select *" results and for joins whose first eight columns are p.*.
	 */
	@Override
	public Productos get(Cursor cursor) {
		Productos producto = new Productos();
			producto.setId(cursor.getString(0));
			producto.setNombre(cursor.getString(1));
			producto.setObservacion(cursor.getString(2));
			producto.setStockProd(cursor.getString(3));
			producto.setOrden(cursor.getInt(4));
			producto.setTipo_comision(cursor.getString(5));
			producto.setComision(cursor.getDouble(6));
			producto.setEnvase(cursor.getString(7));
		return producto;
	}
	/**
	 * Builds the CREATE statement whose column order fixes the indices read by the get overloads.
	 * IF NOT EXISTS lets it run against a database that already has the table without error.
	 */
	public static String getTable() {
		
		String sql = "create table IF NOT EXISTS "+TABLE+" ("+KEY_ID+" text PRIMARY KEY, "+KEY_NOMBRE+" text, "+KEY_OBS+" text, "+KEY_STOCK+" text, "+KEY_ORDEN+" integer"
				+ ","+KEY_TIPO_COMISION+" text, "+KEY_COMISION+" double"
				+ ","+KEY_ENVASE+" text);";
		return sql;
	}
	/**
	 * Row mapper for price-list screens: it takes the price from the caller (usually column 8,
	 * pr.precio) and starts the line with cantidad 0, importe 0.0 and operation "Entrega". Columns
	 * 4 to 6 (orden, tipo_comision, comision) are not read here, so those fields stay at whatever
	 * the Productos constructor sets.
	 */
	public Productos get(Cursor cursor, double precio) {
		Productos producto = new Productos();
			producto.setId(cursor.getString(0));
			producto.setNombre(cursor.getString(1));
			producto.setObservacion(cursor.getString(2));
			producto.setStockProd(cursor.getString(3));
			producto.setPrecio(precio);
			producto.setCantidad(0);
			producto.setImporte(0.0);
			producto.setOperacion("Entrega");
			producto.setEnvase(cursor.getString(7));
		return producto;
	}
	/**
	 * Same mapping as get(Cursor, double), plus the sin-cargo flag chosen by the caller, and it
	 * logs the envase value through RepartosApp.setLoge.
	 */
	public Productos get(Cursor cursor, double precio,boolean sinCargo) {
		Productos producto = new Productos();
			producto.setId(cursor.getString(0));
			producto.setNombre(cursor.getString(1));
			producto.setObservacion(cursor.getString(2));
			producto.setStockProd(cursor.getString(3));
			producto.setPrecio(precio);
			producto.setCantidad(0);
			producto.setImporte(0.0);
			producto.setOperacion("Entrega");
			producto.setEnvase(cursor.getString(7));
			producto.setSincargo(sinCargo);
		RepartosApp.setLoge("ENVASE",producto.getEnvase());
		return producto;
	}
		@Override
	public Productos get(int id) {
		return null;
	}

	/**
	 * Lists every product with price 0 because there is no Precios join here, so no price column
	 * exists to read.
	 */
	@Override
	public List<Productos> list() {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		// The id column is text, so the order is by string: "10" sorts before "9".
		Cursor cursor = db.rawQuery("select * from "+TABLE+" order by "+KEY_ID+" asc", null);

		// The finally block closes the cursor even when mapping throws, and the exception is
		// rethrown unchanged. db.close only runs after a normal exit from the try.
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						
						list.add(this.get(cursor,0));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * Returns products that appear in itemsv lines of ventas dated fecha and still marked
	 * sincronizado 'N'. The IN subquery means a product sold in several such sales is returned
	 * once. Rows go through get(Cursor), so no price is set.
	 */
	public List<Productos> listVentaNoEnviados(Date fecha) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		// fecha is compared as text, so the stored ventas.fecha must use the same format
		// Convert.toYMD produces.
		Cursor cursor = db.rawQuery("select * from "+TABLE+" where "+KEY_ID+" in (select it.producto from ventas v "
				+ " inner join itemsv it on(v.id=it.venta)"
				+ " and v.fecha='"+Convert.toYMD(fecha)+"'"
				+ " and v.sincronizado='"+"N"+"') order by "+KEY_ID+" asc", null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						
						list.add(this.get(cursor));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	
	/**
	 * Same as listVentaNoEnviados but without the sincronizado filter, so every sale on that date
	 * counts.
	 */
	public List<Productos> listVenta(Date _fecha) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from "+TABLE+" where "+KEY_ID+" in (select it.producto from ventas v "
				+ " inner join itemsv it on(v.id=it.venta)"
				+ " and v.fecha='"+Convert.toYMD(_fecha)+"') order by "+KEY_ID+" asc", null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						list.add(this.get(cursor));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * Same product-in-sales lookup, keyed by turno instead of date. The turno is bound as a
	 * parameter, not concatenated into the SQL.
	 */
	public List<Productos> listVenta(String turno) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		String sql = "select * from "+TABLE+" where "+KEY_ID+" in (select it.producto from ventas v "
				+ " inner join itemsv it on(v.id=it.venta)"
				+ " and v.turno=?) order by "+KEY_ID+" asc";
		RepartosApp.setLoge("listaventa",sql);
		Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(turno)});

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						list.add(this.get(cursor));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * Answers whether the product has any price row in list -2. The rows are collected only to
	 * test for emptiness. For example, a product priced in lists 1 and -2 yields one row after the
	 * join on list -2, so the method returns true.
	 */
	public boolean isSinCargo(String producto){
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select distinct p.* from "+TABLE+" p "+
				"inner join Precios  pr  on(p.id=pr.producto) and pr.lista=-2 where id=?" , new String[]{String.valueOf(producto)});

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {

						list.add(this.get(cursor));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return ((list.isEmpty())?false:true);
	}
	/**
	 * Returns every product that has a price in lista, ordered by orden, each marked sin cargo
	 * when lista is -2.
	 */
	@Override
	public List<Productos> list(int lista) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		// la lista -2 identifica los precios sin cargo
		boolean sinCargo = (lista==-2)?true:false;
		// distinct applies to p.* together with pr.precio, so two price rows for the same product
		// and list with different prices still give two entries.
		Cursor cursor = db.rawQuery("select distinct p.*,pr.precio from "+TABLE+" p "+
									"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" order by p.orden asc", null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						
						// Column 8 is pr.precio, the first column after the eight productos
						// columns of p.*.
						list.add(this.get(cursor,cursor.getDouble(8),sinCargo));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}

	/**
	 * Returns the products the client has bought at least once, with their price in lista and
	 * ordered by orden. The CTE groups the client's sale items by product, so each bought product
	 * enters the join once. It then appears once per matching Precios row in that list.
	 */
	public List<Productos> listCompraHabituales(int lista,int cliente) {
		List<Productos> list = new ArrayList<Productos>();
		String clausulaWith = "WITH ProductosComprados AS (\n" +
				"  SELECT V.Cliente, IV.Producto, SUM(IV.cantidad) as CantidadTotal\n" +
				"  FROM Ventas V\n" +
				"  JOIN Itemsv IV ON V.id = IV.venta\n" +
				"  WHERE V.Cliente ="+cliente+"  GROUP BY V.Cliente, IV.Producto\n" +
				")";
		String sqlfinal= " SELECT P.*,pr.precio  FROM ProductosComprados PC " +
				" JOIN Productos P ON PC.Producto = P.ID" +
				" JOIN Precios Pr ON PC.Producto = Pr.Producto" +
				" WHERE Pr.Lista ="+lista+" ORDER BY P.ORDEN;";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(clausulaWith+sqlfinal, null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						// Customer history rows are never flagged sin cargo, whatever lista is.
						list.add(this.get(cursor,cursor.getDouble(8),false));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * rubro -1 means no rubro filter. Otherwise the product must be linked to a subrubro whose
	 * parent rubro has that id. For example, with rubro 3, a product linked to subrubro 12 under
	 * rubro 3 is included. distinct collapses the copies produced when a product sits in several
	 * subrubros of the same rubro.
	 */
	public List<Productos> list(int lista,int rubro) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		boolean sinCargo = (lista==-2)?true:false;
		String sql = ((rubro==-1)?
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" order by p.orden asc" :
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join producto_rubro pru on(p.id=pru.producto) "+
						"inner join subrubros sb on(pru.rubro=sb.id) "+
						"inner join rubros r on(sb.rubro=r.id) "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" "+
						"where r.id="+rubro+" order by p.orden asc");
		// Logs the SQL that was built, tagged sql-precios.
		RepartosApp.setLoge("sql-precios",sql);
		Cursor cursor = db.rawQuery(sql, null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {

						list.add(this.get(cursor,cursor.getDouble(8),sinCargo));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}

	/**
	 * Same as list(int, int) but keeps only products whose stock column is 'N'. With an inner
	 * join, a condition placed in the ON clause filters the same way as a WHERE clause.
	 */
	public List<Productos> listPreventa(int lista,int rubro) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		boolean sinCargo = (lista==-2)?true:false;
		String sql = ((rubro==-1)?
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" and p.stock='N' order by p.orden asc" :
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join producto_rubro pru on(p.id=pru.producto) "+
						"inner join subrubros sb on(pru.rubro=sb.id) "+
						"inner join rubros r on(sb.rubro=r.id) "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" and p.stock='N'"+
						" where r.id="+rubro+" order by p.orden asc");
		Cursor cursor = db.rawQuery(sql, null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {

						list.add(this.get(cursor,cursor.getDouble(8),sinCargo));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * Filters on subrubros.rubro equal to rubro.getId() without joining the rubros table, so rubro
	 * must be non-null. It maps rows with get(Cursor, double), so the sin-cargo flag is not set.
	 */
	public List<Productos> list(Rubros rubro,int lista) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		String sql = "select distinct p.*,pr.precio from "+TABLE+" p inner join producto_rubro pru on(p.id=pru.producto)"
				+ " inner join subrubros sub on(sub.id=pru.rubro) "
				+ " and sub.rubro="+rubro.getId()+""
				+ " inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+""
				+ " order by p.orden asc";
		RepartosApp.setLoge("sql",sql);
		Cursor cursor = db.rawQuery(sql, null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {

						list.add(this.get(cursor,cursor.getDouble(8)));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * Returns one product with its price in lista, or null when it has no price row in that list.
	 * If several rows match, the loop keeps the last one.
	 */
	public Productos get(int lista,String producto) {
		
		Productos prod=null;
		String sql ="select distinct p.*,pr.precio from "+TABLE+" p inner join Precios  pr  on(p.id=pr.producto)"
				+ " and pr.lista="+lista+" and p.id=?";
		RepartosApp.setLoge("sql",sql);
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(producto)});
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						prod=this.get(cursor,cursor.getDouble(8));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return prod;
	}
	/**
	 * Name search for preventa: the name is wrapped as %nombre% and bound as the LIKE parameter,
	 * so it matches anywhere in the name. SQLite's LIKE ignores case for ASCII letters by default.
	 * An empty nombre becomes "%%", which matches every non-null name. Only stock 'N' products are
	 * returned.
	 */
	public ArrayList<Productos> listPreventa(int lista, String nombre, int rubro) {
		ArrayList<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		String sql = ((rubro==-1)?
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" and p.nombre like ? and p.stock='N' order by p.orden asc" :
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join producto_rubro pru on(p.id=pru.producto) "+
						"inner join subrubros sb on(pru.rubro=sb.id) "+
						"inner join rubros r on(sb.rubro=r.id) "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" and p.nombre"
						+ " like ? and p.stock='N' where r.id="+rubro+" order by p.orden asc");
		RepartosApp.setLoge("sqlLista",sql);
		Cursor cursor = db.rawQuery(sql, new String[]{"%"+nombre+"%"});
		try{
			if(cursor != null){
				if(cursor.moveToFirst()){
					do{
						list.add(this.get(cursor,cursor.getDouble(8)));
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * Name search over all products priced in lista, optionally narrowed by rubro as in list(int,
	 * int), with no stock filter. Rows are mapped without the sin-cargo flag.
	 */
	public ArrayList<Productos> list(int lista, String nombre,int rubro) {
		ArrayList<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		String sql = ((rubro==-1)?"select distinct p.*,pr.precio from "+TABLE+" p "+
					"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" and p.nombre like ? order by p.orden asc" :
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join producto_rubro pru on(p.id=pru.producto) "+
						"inner join subrubros sb on(pru.rubro=sb.id) "+
						"inner join rubros r on(sb.rubro=r.id) "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" and r.id="+rubro+" "+
						"and p.nombre like ? order by p.orden asc");
		RepartosApp.setLoge("sqlLista",sql);
		Cursor cursor = db.rawQuery(sql, new String[]{"%"+nombre+"%"});
		try{
			if(cursor != null){
				if(cursor.moveToFirst()){
					do{
						list.add(this.get(cursor,cursor.getDouble(8)));
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		db.close();
		return list;
	}
	/**
	 * Returns every productos row ordered by id, mapped through get(Cursor). nombre must be
	 * non-null because trim is called on it.
	 */
	public List<Productos> getProductos(String lista,String nombre){
		
		
		List<Productos> listados = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		nombre.trim();
		String sql = "select * from "+TABLE+" order by "+KEY_ID+" asc";
		Cursor cursor = db.rawQuery(sql, null);
		
		try{
			if(cursor != null){
				if(cursor.moveToFirst()){
					do{
						listados.add(this.get(cursor));
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		db.close();
		return listados;
	}
	/**
	 * Returns the product's price in listaprecio, or 0.0 when it has no price row there. If
	 * several rows match, the last one read wins. This version opens and closes its own database.
	 */
	public Double getPrecio(String id,int listaprecio){
		Double precio = 0.0;
		SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT pr.precio FROM "+TABLE+" p inner join Precios  pr  on(p.id=pr.producto)"
					+ " and pr.lista="+listaprecio+" and p.id=?", new String[]{String.valueOf(id)});
		
		
		try{
			if(cursor != null){
				if(cursor.moveToFirst()){
					do{
						precio = cursor.getDouble(0);
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		db.close();
		return precio;
	}
	/**
	 * Same lookup on a database the caller owns; it is not closed here, so the caller can run many
	 * lookups on one open handle.
	 */
	public Double getPrecio(String id,int listaprecio,SQLiteDatabase db){
		Double precio = 0.0;
		Cursor cursor = db.rawQuery("SELECT pr.precio FROM "+TABLE+" p inner join Precios  pr  on(p.id=pr.producto)"
				+ " and pr.lista="+listaprecio+" and p.id=?", new String[]{String.valueOf(id)});
		try{
			if(cursor != null){
				if(cursor.moveToFirst()){
					do{
						precio = cursor.getDouble(0);
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		return precio;
	}
	/**
	 * Starts from "0" and also turns a stored empty string into "0", so callers get "0" both when
	 * no row matches and when the column is blank. The database handle is left open for the
	 * caller.
	 */
	public String getEnvase(String id,SQLiteDatabase db){
		String envase = "0";
		Cursor cursor = db.rawQuery("select "+KEY_ENVASE+" from "+TABLE+ " where "+KEY_ENVASE+"=?",new String[]{String.valueOf(id)});
		try{
			if(cursor !=null){
				if(cursor.moveToFirst()){
					do{
						envase= cursor.getString(0);
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		return (envase.equals(""))?"0":envase;
	}
	/**
	 * Looks up a product by id. When no row matches, it returns a Productos whose id is "-1", so
	 * callers check the id rather than testing for null.
	 */
	public Productos get(String id) {
		Productos producto = new Productos();
			producto.setId("-1");
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from "+TABLE+ " where "+KEY_ID+"=?",new String[]{String.valueOf(id)});
		try{
			if(cursor !=null){
				if(cursor.moveToFirst()){
					do{
						producto =this.get(cursor);
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		db.close();
		return producto;
	}
	/**
	 * Same lookup on the caller's open database, which is not closed here. A missing id returns a
	 * fresh Productos without the "-1" marker.
	 */
	public Productos get(String id,SQLiteDatabase db) {
		Productos producto = new Productos();
		Cursor cursor = db.rawQuery("select * from "+TABLE+ " where "+KEY_ID+"=?",new String[]{String.valueOf(id)});
		try{
			if(cursor !=null){
				if(cursor.moveToFirst()){
					do{
						producto =this.get(cursor);
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		return producto;
	}
	/**
	 * Inserts the values from entity.getDataDao2(). SQLiteDatabase.insert reports a failure, such
	 * as a duplicate primary key, by returning -1 instead of throwing, and that return value is
	 * not checked here.
	 */
	@Override
	public void insert(Productos entity) {
		SQLiteDatabase db = this.getWritableDatabase();
			db.insert(TABLE, null, entity.getDataDao2());
		db.close();
	}

	/**
	 * Clears the whole table; the entity argument is not used in the statement.
	 */
	@Override
	public void deleteAll(Productos entity) {
		SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("delete from "+TABLE);
		db.close();
	}

	@Override
	public void update(Productos entity) {
	}
	/**
	 * Returns stock 'N' products priced in lista, optionally narrowed by rubro, and then appends
	 * the dispenser products from listProductosDispenser. The two lists are concatenated as they
	 * are, so a product that qualifies for both appears twice.
	 */
	public List<Productos> listProductossinStock(int lista, int cliente,int rubro) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		boolean sinCargo = (lista==-2)?true:false;
		String sql = ((rubro==-1)?
						"select distinct p.*,pr.precio from "+TABLE+" p "+
								"inner join Precios  pr on(p.id=pr.producto) and pr.lista="+lista+" where p.stock='N' order by p.orden asc" :
						"select distinct p.*,pr.precio from "+TABLE+" p "+
								"inner join producto_rubro pru on(p.id=pru.producto) "+
								"inner join subrubros sb on(pru.rubro=sb.id) "+
								"inner join rubros r on(sb.rubro=r.id) "+
								"inner join Precios  pr on(p.id=pr.producto) and pr.lista="+lista+" where p.stock='N' and r.id="+rubro+" order by p.orden asc");
		RepartosApp.setLoge("sql-precios",sql);
		Cursor cursor = db.rawQuery(sql, null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						list.add(this.get(cursor,cursor.getDouble(8),sinCargo));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		// The first database is closed before this call because listProductosDispenser opens and
		// closes its own.
		list.addAll(listProductosDispenser(lista,cliente));
		return list;
	}


	/**
	 * Returns products marked dispenser 'S' in producto_dis that have a price in lista, ordered by
	 * orden.
	 */
	public List<Productos> listProductosDispenser(int lista, int cliente) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		boolean sinCargo = (lista==-2)?true:false;
		String sql = "select distinct p.*,pr.precio from "+TABLE+" p "+
				"inner join Precios  pr on(p.id=pr.producto) and pr.lista="+lista+
		" inner join producto_dis pd on(pd.producto=p.id)"+
				" where pd.dispenser='S'  order by p.orden asc";

		RepartosApp.setLoge("sql-precios",sql);
		Cursor cursor = db.rawQuery(sql, null);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						list.add(this.get(cursor,cursor.getDouble(8),sinCargo));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}

	/**
	 * Returns products whose envase is held by the client in stockcliente with a quantity above 0.
	 * It excludes any product whose id is used as the envase of a stock 'S' product. For example,
	 * product A with envase E is listed when the client holds 2 of E, unless A is itself the
	 * envase of some product with stock 'S'. rubro -1 skips the rubro joins.
	 */
	public List<Productos> listProvisorios(int lista, int cliente,int rubro) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		boolean sinCargo = (lista==-2)?true:false;
		String sql = ((rubro==-1)?
						"select distinct p.*,pr.precio from "+TABLE+" p "+
								"inner join stockcliente st on(st.producto)=p.envase and st.cliente="+cliente+" "+
								"inner join Precios  pr on(p.id=pr.producto) and pr.lista="+lista+
								" and  id not in (select envase from "+TABLE+" where stock='S')  and st.cantidad>0 order by p.orden asc" :
						"select distinct p.*,pr.precio from "+TABLE+" p "+
								"inner join producto_rubro pru on(p.id=pru.producto) "+
								"inner join subrubros sb on(pru.rubro=sb.id) "+
								"inner join rubros r on(sb.rubro=r.id) "+
                                "inner join stockcliente st on(st.producto)=p.envase and st.cliente="+cliente+" "+
								"inner join Precios  pr on(p.id=pr.producto) and pr.lista="+lista+
								" and  id not in (select envase from "+TABLE+" where stock='S') "+
								" and st.cantidad>0 "+
								" and r.id="+rubro+" order by p.orden asc");
		RepartosApp.setLoge("sql-provisorios",sql);
		Cursor cursor = db.rawQuery(sql, null);
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						list.add(this.get(cursor,cursor.getDouble(8),sinCargo));
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception e) {
			throw e;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}

	/**
	 * Name-filtered version of the client-stock query. Its exclusion covers ids used as envase by
	 * any product, not only stock 'S' ones, and rows are mapped without the sin-cargo flag.
	 */
	public ArrayList<Productos> listProv(int lista, String nombre,int cliente,int rubro) {
		ArrayList<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		String sql = ((rubro==-1)?
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join stockcliente st on(st.producto)=p.envase and st.cliente="+cliente+" "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+
						" and p.nombre like ?"+
						" and id not in (select envase from "+TABLE+")"+
						" and st.cantidad>0 order by p.orden asc" :
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join producto_rubro pru on(p.id=pru.producto) "+
						"inner join subrubros sb on(pru.rubro=sb.id) "+
						"inner join rubros r on(sb.rubro=r.id) "+
						"inner join stockcliente st on(st.producto)=p.envase and st.cliente="+cliente+" "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+
						" and r.id="+rubro+" "+
						"and p.nombre like ?"+
						" and id not in (select envase from "+TABLE+")"+
						" and st.cantidad>0 "+
						"order by p.orden asc");
		RepartosApp.setLoge("sqlLista",sql);
		Cursor cursor = db.rawQuery(sql, new String[]{"%"+nombre+"%"});
		try{
			if(cursor != null){
				if(cursor.moveToFirst()){
					do{
						list.add(this.get(cursor,cursor.getDouble(8)));
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		db.close();
		return list;
	}

	/**
	 * Name-filtered version of listProductossinStock: it returns stock 'N' products matching
	 * %nombre%, optionally narrowed by rubro, and then appends the dispenser products that match
	 * the same name.
	 */
	public ArrayList<Productos> listProductosSinStock(int lista, String nombre,int cliente,int rubro) {
		ArrayList<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		String sql = ((rubro==-1)?
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" and p.nombre like ?" +
						" where p.stock='N' order by p.orden asc" :
				"select distinct p.*,pr.precio from "+TABLE+" p "+
						"inner join producto_rubro pru on(p.id=pru.producto) "+
						"inner join subrubros sb on(pru.rubro=sb.id) "+
						"inner join rubros r on(sb.rubro=r.id) "+
						"inner join Precios  pr  on(p.id=pr.producto) and pr.lista="+lista+" and r.id="+rubro+" "+
						"and p.nombre like ?"+
						" where p.stock='N' order by p.orden asc");
		RepartosApp.setLoge("sqlLista",sql);
		Cursor cursor = db.rawQuery(sql, new String[]{"%"+nombre+"%"});
		try{
			if(cursor != null){
				if(cursor.moveToFirst()){
					do{
						list.add(this.get(cursor,cursor.getDouble(8)));
					}while (cursor.moveToNext());
				}
			}
		}catch (Exception e){
			throw e;
		}finally {
			if(cursor !=null){
				cursor.close();
			}
		}
		db.close();
		list.addAll(listProductosDispenser(lista,cliente,nombre));
		return list;
	}




	/**
	 * Dispenser products priced in lista whose name contains nombre, marked sin cargo when lista
	 * is -2.
	 */
	public List<Productos> listProductosDispenser(int lista, int cliente,String nombre) {
		List<Productos> list = new ArrayList<Productos>();
		SQLiteDatabase db = this.getReadableDatabase();
		boolean sinCargo = (lista==-2)?true:false;
		String sql = "select distinct p.*,pr.precio from "+TABLE+" p "+
				"inner join Precios  pr on(p.id=pr.producto) and pr.lista="+String.valueOf(lista)+
				" inner join producto_dis pd on(pd.producto=p.id)" +" and p.nombre like ?"+
		" where pd.dispenser='S'  order by p.orden asc";

		RepartosApp.setLoge("sql-precios",sql);
		Cursor cursor = db.rawQuery(sql, new String[]{"%"+nombre+"%"});

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						list.add(this.get(cursor,cursor.getDouble(8),sinCargo));
					} while (cursor.moveToNext());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return list;
	}
}
