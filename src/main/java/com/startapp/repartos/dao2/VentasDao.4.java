package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Dash;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VentasDao extends Dao implements ActionDao<Ventas> {
	private Context context;
	/**
	 * Returns the first item whose code equals the given code, or null when none does.
	 */
	private Itemsv getCodeItem(List<Itemsv> items,String code)
	{
		for (Itemsv it:items){
			if(it.getCode().equals(code)){
				return it;
			}
		}
		return null;
	}
	public List<Ventas> getVentas() {
		SQLiteDatabase dbR = null;
		List<Ventas> ventas = new ArrayList<>();
		dbR = getReadableDatabase();
		// Only finished sales not yet synchronized are returned.
		Cursor c = dbR.rawQuery("select * from ventas where sincronizado='N' and estado='FIN'", null);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						Ventas o = new Ventas();
						// select * is read by position, so columns 0 to 13 must keep this order in
						// the ventas table.
						o.setId(c.getInt(0));
						o.setFecha(Convert.toDate(c.getString(1)));
						o.setLista(c.getInt(2));
						o.setFormapago(c.getInt(3));
						o.setCliente(c.getInt(4));
						o.setTotal(c.getDouble(5));
						o.setPago(c.getDouble(6));
						o.setVuelto(c.getDouble(7));
						o.setObservacion(c.getString(8));
						o.setSincronizado(c.getString(9));
						o.setEstado(c.getString(10));
						o.setSaldo(c.getDouble(11));
						o.setVendedor(c.getString(12));
						o.setIdventadevice(c.getString(13));
						ventas.add(o);
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return ventas;
	}
	public int nextId(){
		int id = 0;
		SQLiteDatabase dbR = null;
		dbR = getReadableDatabase();
		// On an empty table max(id) yields one row holding NULL, which getInt reads as 0, so the
		// first id is 1; with max 41 the result is 42.
		Cursor c = dbR.rawQuery("select max(id) from ventas", null);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						id = c.getInt(0);
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		// The id is only computed here and not reserved, so it holds only until the next insert
		// into ventas.
		return ++id;
	}
	public List<Dash> getVenta(Date fecha) {
		List<Dash> dashs = new ArrayList<>();
		SQLiteDatabase dbR = getReadableDatabase();
		
		// Only delivery items (tipo 'E') of finished sales on that date are summed per product
		// name, in the products' own display order.
		Cursor c = dbR.rawQuery("select pr.nombre,sum(it.cantidad) from ventas v " +
				"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
				" inner join productos pr on(pr.id=it.producto) " +
				" where v.fecha=? and v.estado='FIN' "+" " +
				" group by pr.nombre  order by pr.orden asc", new String[]{String.valueOf(Convert.toYMD(fecha))});
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						Dash o = new Dash(c.getString(0)+"(Entrega)", String.valueOf(c.getInt(1)));
						dashs.add(o);
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dashs;
	}
	public Dash getVenta(Date fecha,Productos producto,String turno) {
		SQLiteDatabase dbR = getReadableDatabase();
		Dash dash =null;
		String sql;
		String[] args;
		// turno "0" filters by date, "nenv" by date plus unsynchronized sales, and any other value
		// by turno alone without a date.
		if (turno.equals("0")) {
			sql = "select pr.nombre,sum(it.cantidad) from ventas v " +
					"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' inner join productos pr on(pr.id=it.producto) and it.producto=?" +
					" where v.fecha=? and v.estado='FIN'  and idventadevice not like '%history%'";
			args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha))};
		}
		else
			if (!turno.equals("nenv")){
				sql="select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						" inner join clientes cl on(cl.id=v.cliente) " +
						"inner join productos pr on(pr.id=it.producto) and it.producto=?" +
						" where v.turno=? and v.estado='FIN'  and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), turno};
			}
			else{
				sql="select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						"inner join clientes cl on(cl.id=v.cliente) " +
						"inner join productos pr on(pr.id=it.producto) and it.producto=?" +
						" where v.fecha=? and  v.estado='FIN' and v.sincronizado='N' and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha))};
			}
		RepartosApp.setLoge("sql",sql);
		Cursor c = dbR.rawQuery(sql, args);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						// Without group by, one row always comes back and its name is null when no
						// item matched, so the method returns null in that case.
						if(c.getString(0) != null) {
							if (producto.getStockProd().equals("N")) {
								dash = new Dash(c.getString(0) + "\n(Venta) ", String.valueOf(c.getInt(1)));
							} else {
								dash = new Dash(c.getString(0) + "\n(Prestado) ", String.valueOf(c.getInt(1)));
							}
						}
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dash;
	}
	public Dash getVentaEntregaRetiro(Date fecha, Productos producto, String turno, String stockProducto)
	{
		RepartosApp.setLoge("Producto",producto.getId());
		RepartosApp.setLoge("Turno",turno);
		RepartosApp.setLoge("Stock",stockProducto);
		SQLiteDatabase dbR = getReadableDatabase();
		Dash dash = null;
		String sql;
		String[] args;
		if (turno.equals("0")) {
			if (stockProducto.equals("N")) {
				sql = "select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' inner join productos pr on(pr.id=it.producto) and " +
						"it.producto=? and pr.stock=?" +
						" where v.fecha=? and v.estado='FIN'  and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), stockProducto, String.valueOf(Convert.toYMD(fecha))};
			}
			else{
				// Stocked products: the inner select takes the pickup ('R') quantity of the same
				// sale, and the outer query sums deliveries and pickups, so column 0 is delivered
				// and column 1 is picked up. Sales marked reset or history are left out on both
				// sides.
				sql="select sum(e.cantidad),sum(e.retiro) from " +
						" (select it.cantidad, " +
						"(select ite.cantidad from ventas ve inner join itemsv ite on(ve.id=ite.venta) inner join productos prod on (ite.producto=prod.id) and prod.id=? and ite.tipo='R'" +
						" and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' " +
						"where  ve.fecha=? and ve.id=v.id)" +
						" as retiro " +
						" from ventas v inner join itemsv it on (v.id=it.venta) inner join productos pr on (it.producto=pr.id) " +
						"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%'" +
						" where  v.fecha=?) " +
						" as e";
				// Argument order follows the placeholders: product and date for the inner select,
				// then product and date for the outer one.
				args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha)),
						String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha))};
			}
		}
		else if (!turno.equals("nenv")){
			if (stockProducto.equals("N")) {
				sql = "select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						" inner join clientes cl on(cl.id=v.cliente) " +
						"inner join productos pr on(pr.id=it.producto) and it.producto=? and pr.stock=?" +
						" where v.turno=? and v.estado='FIN'  and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), stockProducto, turno};
			}
			else{
				sql="select sum(e.cantidad),sum(e.retiro) from " +
						" (select it.cantidad, " +
						"(select ite.cantidad from ventas ve inner join itemsv ite on(ve.id=ite.venta) inner join productos prod on (ite.producto=prod.id) and prod.id=? and ite.tipo='R'" +
						" and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' " +
						"where  ve.fecha=? and ve.turno=? and ve.id=v.id" +
						")" +
						" as retiro " +
						" from ventas v inner join itemsv it on (v.id=it.venta) inner join productos pr on (it.producto=pr.id) " +
						"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%'" +
						"" +
						" where  v.fecha=? and v.turno=?) " +
						" as e";
				// Six arguments, in placeholder order: product, date, turno for the inner select,
				// then the same three for the outer one.
				args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha)), turno,
						String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha)), turno};
			}
		}
		else{
			if (stockProducto.equals("N")) {
				sql="select pr.nombre,sum(it.cantidad) from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						"inner join clientes cl on(cl.id=v.cliente) " +
						"inner join productos pr on(pr.id=it.producto) and " +
						"it.producto=? and pr.stock=?" +
						" where v.fecha=? and  v.estado='FIN' and v.sincronizado='N' and idventadevice not like '%history%'";
				args = new String[]{String.valueOf(producto.getId()), stockProducto, String.valueOf(Convert.toYMD(fecha))};
			}
			else
			{
				sql="select sum(e.cantidad),sum(e.retiro) from " +
						" (select it.cantidad, " +
						"(select ite.cantidad from ventas ve inner join itemsv ite on(ve.id=ite.venta) inner join productos prod on (ite.producto=prod.id) and prod.id=? and ite.tipo='R'" +
						" and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' " +
						"where  ve.fecha=? and ve.sincronizado='N' and ve.id=v.id) as retiro " +
						" from ventas v inner join itemsv it on (v.id=it.venta) inner join productos pr on (it.producto=pr.id) " +
						"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%'" +
						" where  v.fecha=? and v.sincronizado='N') " +
						" as e";
				args = new String[]{String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha)),
						String.valueOf(producto.getId()), String.valueOf(Convert.toYMD(fecha))};
			}
		}
		RepartosApp.setLoge("sqlPrestamos",sql);
		Cursor c = dbR.rawQuery(sql, args);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						// An aggregate without group by always returns one row, with null sums
						// when nothing matched; that row is skipped and dash stays null.
						if(c.getString(0) != null) {
							// The label follows producto.getStockProd() while the query shape
							// follows stockProducto, so both must agree for columns 0 and 1 to
							// mean what is read here.
							if (producto.getStockProd().equals("N")) {
								dash = new Dash(c.getString(0) + "\n(Venta) ", String.valueOf(c.getInt(1)));
							} else {
								// delivered minus picked up is what is still lent out
								int cantidad= c.getInt(0)-c.getInt(1);
								if ( cantidad>0) {
									dash = new Dash(producto.getNombre() + "\n(Prestado) ", String.valueOf(cantidad));
								}
							}
						}
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dash;
	}
	public ArrayList<Dash> getDetalleVentaEntregaRetiro(String fecha, String producto,String turno)
	{
		ArrayList<Dash>  dashs = new ArrayList<>();
		ProductosDao productosDao = new ProductosDao(context);
		Productos p = productosDao.get(producto);
		// Products that are not stocked have no lent balance, so the per-sale delivery list is
		// returned instead.
		if(p.getStockProd().equals("N")){
			return getDetalleVenta(fecha,producto,turno);
		}
		SQLiteDatabase dbR = getReadableDatabase();
		String sql;
		String[] args;
		if(turno.equals("0")) {
			sql="select cl.nombre,cl.calle,cl.numero,it.cantidad " +
					",  (select ite.cantidad  from ventas ve inner join itemsv ite on(ve.id=ite.venta) " +
					"inner join productos prod on (ite.producto=prod.id) and prod.id=?" +
					" and ite.tipo='R' and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%'  " +
					"where  ve.fecha=? and ve.id=v.id) " +
					"as retiro " +
					"from ventas v " +
					"inner join itemsv it " +
					"on (v.id=it.venta) inner join clientes cl on(v.cliente=cl.id) " +
					"inner join productos pr on (it.producto=pr.id) " +
					"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%'  " +
					"where  v.fecha=? order by v.fecha asc";
			// fecha is passed as given, so it must already be in the format stored in
			// ventas.fecha.
			args = new String[]{String.valueOf(producto), String.valueOf(fecha), String.valueOf(producto), String.valueOf(fecha)};
		}
		else if (!turno.equals("nenv")){
					sql="select cl.nombre,cl.calle,cl.numero,it.cantidad " +
							",  (select ite.cantidad  from ventas ve inner join itemsv ite on(ve.id=ite.venta) " +
							"inner join productos prod on (ite.producto=prod.id) and prod.id=?" +
							" and ite.tipo='R' and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' and ve.turno=? " +
							"where  ve.fecha=? and ve.id=v.id) " +
							"as retiro " +
							"from ventas v " +
							"inner join itemsv it " +
							"on (v.id=it.venta) inner join clientes cl on(v.cliente=cl.id) " +
							"inner join productos pr on (it.producto=pr.id) " +
							"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%' and v.turno=? " +
							"where  v.fecha=? order by v.fecha asc";
					// Placeholder order is product, turno, date for the inner select, then the
					// same for the outer one; here turno narrows the date instead of replacing it.
					args = new String[]{String.valueOf(producto), turno, String.valueOf(fecha),
							String.valueOf(producto), turno, String.valueOf(fecha)};

		}
		else {
			sql="select cl.nombre,cl.calle,cl.numero,it.cantidad " +
					",  (select ite.cantidad  from ventas ve inner join itemsv ite on(ve.id=ite.venta) " +
					"inner join productos prod on (ite.producto=prod.id) and prod.id=?" +
					" and ite.tipo='R' and ve.observacion not like '%reset%' and ve.estado='FIN'  and ve.idventadevice not like '%history%' and ve.sincronizado='N' " +
					"where  ve.fecha=? and ve.id=v.id) " +
					"as retiro " +
					"from ventas v " +
					"inner join itemsv it " +
					"on (v.id=it.venta) inner join clientes cl on(v.cliente=cl.id) " +
					"inner join productos pr on (it.producto=pr.id) " +
					"and pr.id=? and it.tipo='E' and v.observacion not like '%reset%' and v.estado='FIN' and v.idventadevice not like '%history%' and v.sincronizado='N' " +
					"where  v.fecha=? order by v.fecha asc";
			args = new String[]{String.valueOf(producto), String.valueOf(fecha), String.valueOf(producto), String.valueOf(fecha)};
		}

		RepartosApp.setLoge("sql",sql);
		Cursor c = dbR.rawQuery(sql, args);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						Dash dash = new Dash();
						String st = c.getString(2);
						String st1= c.getString(3);
						String variable = c.getString(0);
						// Title format: "name (street number )", or "name (street )" when the
						// second value is empty; nothing is appended when the street is empty.
						if(st.length()>0&&st1.length()>0)
							variable += " ("+st+" "+st1+" )";
						if(st.length()>0&&st1.length()==0)
							variable += " ("+st+" )";
						dash.setTitle(variable);
						// delivered minus picked up is what is still lent out
						int cantidad = c.getInt(3)-c.getInt(4);
						// Only customers who still hold a positive balance are listed.
						if(cantidad>0){
							dash.setValue("Prestado: "+cantidad);
							dashs.add(dash);
						}
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dashs;
	}
	public ArrayList<Dash> getDetalleVenta(String fecha, String producto,String turno)
	{
		SQLiteDatabase dbR = getReadableDatabase();
		ArrayList<Dash> dash = new ArrayList<>();
		String sql;
		String[] args;
		if (turno.equals("0")) {
			sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from ventas v " +
					"inner join clientes cl on(cl.id=v.cliente) " +
					"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
					"inner join productos pr on(pr.id=it.producto)  and it.producto=?" +
					" where v.fecha=? and v.estado='FIN'  and v.idventadevice not like '%history%' group by v.id ";
			args = new String[]{String.valueOf(producto), String.valueOf(fecha)};
		}
		else
			if (!turno.equals("nenv")) {
				sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						"inner join clientes cl on(cl.id=v.cliente)  " +
						"inner join productos pr on(pr.id=it.producto)  and it.producto=?" +
						" where v.turno=? and v.estado='FIN'  and v.idventadevice not like '%history%' group by v.id ";
				args = new String[]{String.valueOf(producto), turno};
			}
			else {
				sql = "select cl.nombre,sum(it.cantidad),cl.calle,cl.numero from ventas v " +
						"inner join itemsv it on(v.id=it.venta)  and  it.tipo='E' " +
						"inner join clientes cl on(cl.id=v.cliente)  " +
						"inner join productos pr on(pr.id=it.producto)  and it.producto=?" +
						" where v.fecha=? and v.estado='FIN'  and v.idventadevice not like '%history%'" +
						" and v.sincronizado='N' group by v.id ";
				args = new String[]{String.valueOf(producto), String.valueOf(fecha)};
			}

		RepartosApp.setLoge("sql",sql);
		Cursor c = dbR.rawQuery(sql, args);
		try {
			if(c != null )  {
				if  (c.moveToFirst()) {
					do {
						Dash o = new Dash();
						String st = c.getString(2);
						String st1= c.getString(3);
						String variable = c.getString(0);
						// Builds "name (street number )", e.g. "Client (Main 120 )"; with an empty
						// number it is "Client (Main )", and with an empty street only the name.
						if(st.length()>0&&st1.length()>0)
							variable += " ("+st+" "+st1+" )";
						if(st.length()>0&&st1.length()==0)
							variable += " ("+st+" )";
						o.setTitle(variable);
						o.setValue("Cantidad: "+c.getString(1));
						dash.add(o);
					} while (c.moveToNext());
				}
			}
		} finally {
			if (c != null  && !c.isClosed()) {
				c.close();
			}
		}
		dbR.close();
		return dash;
	}
}
