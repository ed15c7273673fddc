/*
 * Reads and writes work orders in the SQLite table "ot" and keeps related tables (clientes,
 * reclamos, reclamos_obs, items_ot, talonarios) in step with them. Each public method opens its
 * own database handle, runs a query or a transaction of writes, and closes the handle before
 * returning, so no connection state is kept between calls. Rows become Ot objects through
 * get(Cursor), which reads columns by position and so relies on the column order built by
 * getTable(). getTotalSync, getSync and updateSync let a caller take unsent orders one at a time
 * and mark each as sent.
 */
package com.startapp.repartos.dao2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemOt;
import com.startapp.repartos.model.Ot;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OtDao extends Dao {

	/**
	 * The name "ot" is also written literally inside several SQL strings below, so renaming the
	 * table means editing those too.
	 */
	public static final String TABLE = "ot";
	public static final String KEY_ID = "id";
	public static final String KEY_FECHA = "fecha";
	public static final String KEY_CLIENTE = "cliente";
	public static final String KEY_PRIORIDAD = "prioridad";
	public static final String KEY_PROBLEMA = "problema";
	public static final String KEY_TURNO = "turno";

	public static final String KEY_COMENTARIO = "comentario";
	public static final String KEY_ESTADO = "estado";
	public static final String KEY_EMPLEADO = "empleado";
	public static final String KEY_DEVICE = "device";

	/**
	 * Holds 'N' for orders not yet sent; updateSync sets it to 'S'.
	 */
	public static final String KEY_SYNC = "sincro";
	public static final String KEY_RECLAMO = "reclamo";
	public static final String KEY_FECHA_ATENCION = "fecha_atencion";
	public static final String KEY_FECHA_HORA = "fecha_hora";

	public static final String KEY_LATITUD = "latitud";
	public static final String KEY_LONGITUD = "longitud";
	public static final String KEY_NUMERO_REMITO = "numero_remito";
	public static final String KEY_RECIBE = "recibe";
	public static final String KEY_FIRMA = "firma";

	/**
	 * Kept so getOrden can build an ItemOtDao for the order's items.
	 */
	private Context context;

	public OtDao(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Returns the CREATE statement; IF NOT EXISTS makes it harmless to run again when the table
	 * exists. The column order here, id at index 0 through firma at index 18, must match the
	 * positions read in get(Cursor).
	 */
	public static String getTable() {

		StringBuilder build = new StringBuilder();
		build.append("create table IF NOT EXISTS ");
		build.append(TABLE);
		build.append(" (");
		build.append(KEY_ID);
		build.append(" INTEGER primary key , ");
		build.append(KEY_FECHA);
		build.append(" text,");
		build.append(KEY_CLIENTE);
		build.append(" INTEGER,");
		build.append(KEY_PRIORIDAD);
		build.append(" text,");
		build.append(KEY_PROBLEMA);
		build.append(" text,");
		build.append(KEY_TURNO);
		build.append(" text,");
		build.append(KEY_COMENTARIO);
		build.append(" text,");
		build.append(KEY_ESTADO);
		build.append(" text,");
		build.append(KEY_EMPLEADO);
		build.append(" text,");
		build.append(KEY_DEVICE);
		build.append(" text,");
		build.append(KEY_SYNC);
		build.append(" text,");
		build.append(KEY_RECLAMO);
		build.append(" text,");
		build.append(KEY_FECHA_ATENCION);
		build.append(" text,");
		build.append(KEY_FECHA_HORA);
		build.append(" text,");
		build.append(KEY_LATITUD);
		build.append(" double,");
		build.append(KEY_LONGITUD);
		build.append(" double,");
		build.append(KEY_NUMERO_REMITO);
		build.append(" text,");
		build.append(KEY_RECIBE);
		build.append(" text,");
		build.append(KEY_FIRMA);
		build.append(" text);");
		return build.toString();
	}

	/**
	 * max(id) yields a single row, so the loop reads once; with ids 1, 2 and 7 stored it returns
	 * 8. If no row is read, id stays 0 and the result is 1.
	 */
	public int nextId() {
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("select max(" + KEY_ID + ") from " + TABLE,
				null);
		int id = 0;
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						id = cursor.getInt(0);

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.close();
		return id + 1;
	}

	/**
	 * The order's id must already be set, since items are tied to entity.getId() and the rowid
	 * from db.insert is not read back. Without an observation a new order row is inserted and the
	 * client gets today's date in fecha_saneado plus editar='S'; with one, the existing row is
	 * updated, the claim takes the order's estado and the observation is added to reclamos_obs.
	 */
	public void insert(Ot entity) {
		SQLiteDatabase db = getWritableDatabase();
		// The writes below are committed together only because setTransactionSuccessful runs
		// before endTransaction.
		db.beginTransaction();
		if (entity.getObs() == null) {
			db.insert(TABLE, null, entity.getData());
			db.execSQL("update clientes set fecha_saneado=?,editar='S' where id="
					+ entity.getCliente(),
					new Object[] { Convert.toYMD(new Date()) });
		} else {
			db.update(TABLE, entity.getDataUpdate(), KEY_ID + " = ?",
					new String[] { String.valueOf(entity.getId()) });
			db.execSQL("update reclamos set estado=? where id="
					+ entity.getReclamo(),
					new Object[] { entity.getEstado() });
			db.insert("reclamos_obs", null, entity.getObs().getData());
		}

		// Items are only appended here; unlike update(Ot), existing items for this order are not
		// removed first.
		for (ItemOt items : entity.getItems()) {
			items.setOt(entity.getId());
			db.insert("items_ot", null, items.getData());

		}
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
	}

	/**
	 * The item list is replaced: every items_ot row of this order is deleted and the current list
	 * is inserted, so the list must be the complete set, and an empty list leaves the order with
	 * no items. An attached observation is updated by its own id.
	 */
	public void update(Ot entity) {
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		db.update(TABLE, entity.getDataUpdate(), KEY_ID + " = ?",
				new String[] { String.valueOf(entity.getId()) });
		if (entity.getObs() != null) {
			RepartosApp.setLoge("obs", "ENTRA");
			db.update("reclamos_obs", entity.getObs().getDataUpdate(), KEY_ID
					+ " = ?",
					new String[] { String.valueOf(entity.getObs().getId()) });

		}
		db.execSQL("delete from items_ot where ot="
				+ entity.getId());
		for (ItemOt items : entity.getItems()) {
			items.setOt(entity.getId());
			db.insert("items_ot", null, items.getData());
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
	}

	/**
	 * SQLite date() reduces the stored fecha to YYYY-MM-DD, so the argument must use that form to
	 * match. Only unsent rows (sincro 'N') are counted.
	 */
	public int getCantidadVisita(String fecha) {
		int cantidad = 0;
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("select count(*)  from " + OtDao.TABLE
				+ " where date(fecha)=? and sincro='N'", new String[] { fecha });
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cantidad = cursor.getInt(0);

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return cantidad;

	}

	/**
	 * A turno of "0" counts every order of the day; any other value is compared against the sincro
	 * column.
	 */
	public int getCantidadVisita(String fecha, String turno) {
		int cantidad = 0;
		SQLiteDatabase db = getReadableDatabase();
		String sql = "";
		String[] args;
		if (turno.equals("0")) {
			sql = "select count(*)  from ot where date(fecha)=?";
			args = new String[] { fecha };
		} else {
			sql = "select count(*)  from ot where date(fecha)=?"
					+ " and sincro=?";
			args = new String[] { fecha, turno };
		}

		Cursor cursor = db.rawQuery(sql, args);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cantidad = cursor.getInt(0);

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return cantidad;

	}

	/**
	 * Same filtering as getCantidadVisita(fecha, turno), but on fecha_atencion and only for orders
	 * linked to a claim (reclamo not 0).
	 */
	public int getCantidadReclamo(String fecha, String turno) {
		int cantidad = 0;
		SQLiteDatabase db = getReadableDatabase();
		String sql = "";
		String[] args;
		if (turno.equals("0")) {
			sql = "select count(*)  from ot where date(fecha_atencion)=?"
					+ " and reclamo!=0";
			args = new String[] { fecha };
		} else {
			sql = "select count(*)  from ot where date(fecha_atencion)=?"
					+ " and sincro=? and reclamo!=0";
			args = new String[] { fecha, turno };
		}

		RepartosApp.setLoge("sql-recl", sql);
		Cursor cursor = db.rawQuery(sql, args);

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						cantidad = cursor.getInt(0);

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return cantidad;

	}

	/**
	 * Reads the row the cursor is already on; the caller positions it, and the cursor must come
	 * from select * on "ot" so indexes 0 to 18 line up with getTable().
	 */
	public Ot get(Cursor c) {
		Ot entity = new Ot();
		entity.setId(c.getInt(0));
		entity.setFecha(c.getString(1));
		entity.setCliente(c.getInt(2));
		entity.setPrioridad(c.getString(3));
		entity.setProblema(c.getString(4));
		entity.setTurno(c.getString(5));
		entity.setComentario(c.getString(6));
		entity.setEstado(c.getString(7));
		entity.setEmpleado(c.getString(8));
		entity.setDevice(c.getString(9));
		entity.setSincro(c.getString(10));
		entity.setReclamo(c.getInt(11));
		entity.setFecha_atencion(c.getString(12));
		entity.setFechaHora(c.getString(13));
		entity.setLatitud(c.getDouble(14));
		entity.setLongitud(c.getDouble(15));
		entity.setNumero_remito(c.getString(16));
		entity.setRecibe(c.getString(17));
		entity.setFirma(c.getString(18));

		return entity;

	}

	/**
	 * Returns the order linked to the given claim, or null when none matches; if several match,
	 * the last row read wins. Items are not loaded.
	 */
	public Ot get(int reclamo) {

		String sql = "select * from " + TABLE + " where " + KEY_RECLAMO + "="
				+ reclamo;
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, null);
		Ot entity = null;
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						entity = get(cursor);

					} while (cursor.moveToNext());
				}
			}
		} finally {

			if (cursor != null)
				cursor.close();
		}

		db.close();
		return entity;

	}

	/**
	 * Returns null when no order has this id.
	 */
	public Ot getOrden(int id) {
		String sql = "select * from " + TABLE + " where " + KEY_ID + "=" + id;
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, null);
		Ot entity = null;
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						entity = get(cursor);
						// The open handle is passed in so the items are read before db.close()
						// below.
						ItemOtDao dao = new ItemOtDao(context);
						entity.setItems(dao.get(entity.getId(), db));

					} while (cursor.moveToNext());
				}
			}
		} finally {

			if (cursor != null)
				cursor.close();
		}

		db.close();
		return entity;

	}

	/**
	 * Uses the same filter as getSync, so the count equals the number of rows getSync can hand out
	 * one at a time.
	 */
	public int getTotalSync() {

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("select count(*) from " + TABLE + " where "
				+ KEY_SYNC + "='N' and " + KEY_ESTADO + "<>'PEN'", null);
		int total = 0;
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						total = cursor.getInt(0);

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return total;

	}

	/**
	 * Returns one unsent order whose estado is not 'PEN', or a blank Ot whose id is -1 when none
	 * is left.
	 */
	public Ot getSync() {
		Ot entity = new Ot();
		// Marks "nothing to send" when the query finds no row.
		entity.setId(-1);
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE + " where "
				+ KEY_SYNC + "='N' and " + KEY_ESTADO + "<>'PEN' limit 1",
				null);
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						entity = get(cursor);

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		db.close();
		return entity;

	}

	/**
	 * Setting sincro to 'S' removes the order from getSync and getTotalSync.
	 */
	public void updateSync(Ot entity) {
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		db.execSQL("update " + TABLE + " set " + KEY_SYNC + "='S' where "
				+ KEY_ID + "=" + entity.getId());

		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
	}

	/**
	 * Lists orders without a claim, not from device 'PC', whose fecha_atencion equals fecha
	 * exactly (no date() here), as titles built from client name and address.
	 */
	public ArrayList<Dash> listOt(String fecha, String turno) {
		ArrayList<Dash> lst = new ArrayList<Dash>();

		if(turno.equals("nenv")){
			turno="0";
		}
		String sql = "select cl.nombre,cl.calle,cl.numero  from ot ot"
					+ " inner join clientes cl on(ot.cliente=cl.id)"
					+ " where ot.reclamo==0 and device!='PC' and fecha_atencion=?";
			
		RepartosApp.setLoge("turno", turno);
		RepartosApp.setLoge("sqlOt", sql);
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, new String[] { fecha });
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						Dash list = new Dash();
						String calle = cursor.getString(1);
						String numero = cursor.getString(2);
						String nombre=cursor.getString(0);
						// Both columns must be non-NULL in clientes, as length() is called on
						// them. Name "Shop", calle "Mitre", numero "120" gives "Shop (Mitre 120
						// )"; with numero empty, "Shop (Mitre )"; with calle empty, just "Shop".
						if(calle.length()>0 && numero.length()>0){
							nombre+=" "+"("+calle+" "+numero+" )";
						}
						if(calle.length()>0 &&numero.length()==0){
							nombre+=" ("+calle+" )";
						}
		
						list.setTitle(nombre);
						list.setValue("");
						lst.add(list);
					

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.close();
		return lst;
	}

	/**
	 * Same as listOt, but for orders linked to a claim (reclamo not 0) and with no device filter.
	 */
	public ArrayList<Dash> listReclamo(String fecha, String turno) {
		ArrayList<Dash> lst = new ArrayList<Dash>();
		String sql = "";
		if(turno.equals("nenv")){
			turno="0";
		}
		
		sql = "select cl.nombre,cl.calle,cl.numero  from ot ot"
					+ " inner join clientes cl on(ot.cliente=cl.id)"
					+ " where ot.reclamo!=0  and fecha_atencion=?";
			
		
		RepartosApp.setLoge("sql", sql);
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, new String[] { fecha });
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						Dash list = new Dash();
						String calle = cursor.getString(1);
						String numero = cursor.getString(2);
						String nombre=cursor.getString(0);
						// Same title rules as listOt, e.g. "Shop (Mitre 120 )".
						if(calle.length()>0 && numero.length()>0){
							nombre+=" "+"("+calle+" "+numero+" )";
						}
						if(calle.length()>0 &&numero.length()==0){
							nombre+=" ("+calle+" )";
						}
		
						list.setTitle(nombre);
						list.setValue("");
						lst.add(list);
					

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.close();
		return lst;
	}

	/**
	 * Unless saltar_talonario is true, the receipt book's counter is advanced by one (actual 41
	 * becomes 42) and stored in the same transaction as the order, so both are saved together. The
	 * passed Talonarios object is changed in place as well.
	 */
	public void update(Ot entity, Talonarios talonario, boolean saltar_talonario) {
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		ContentValues content = new ContentValues();
		db.update(TABLE, entity.getDataUpdate(), KEY_ID + " = ?",
				new String[] { String.valueOf(entity.getId()) });
		if (!saltar_talonario) {
			talonario.setActual(talonario.getActual() + 1);
			db.update("talonarios", talonario.getDataUpdate(),
					"id = ?",
					new String[] { String.valueOf(talonario.getId()) });

		}

		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();

	}

	/**
	 * Returns each item with its labour name, price, serial, model and brand. Inner joins leave
	 * out any item missing a labour, serial, equipment or brand row. Sorting by equiposerie, then
	 * mano_obra, keeps each device's items together.
	 */
	public List<ItemOt> listprint(Ot ot) {
		List<ItemOt> lst = new ArrayList<ItemOt>();
		SQLiteDatabase db = getReadableDatabase();
		String sql = "select mo.nombre as mobrea,it.precio,es.serie,eq.modelo,m.nombre as marcas "
				+ " from ot ot"
				+ " inner join items_ot it on (ot.id=it.ot) "
				+ " inner join mano_obra mo on (it.mano_obra=mo.id) "
				+ " inner join equiposerie es on(it.equiposerie=es.id) "
				+ " inner join equipos eq on (es.equipo=eq.id) "
				+ " inner join marcas m on(eq.marca=m.id) "
				+ " where ot.id="
				+ ot.getId() + " order by it.equiposerie,it.mano_obra";
		

		Cursor cursor = db.rawQuery(sql, null);
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						ItemOt entity = new ItemOt();

						entity.setMano_obra_desc(cursor.getString(0));
						entity.setPrecio(cursor.getDouble(1));
						entity.setNumero_serie(cursor.getString(2));
						entity.setModelo(cursor.getString(3));
						entity.setMarca(cursor.getString(4));

						lst.add(entity);

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		db.close();
		return lst;

	}

}
