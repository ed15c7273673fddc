/*
 * Maps rows of the clientesall table to and from Clientes objects. insert writes every column in
 * one transaction and, when the client carries an abono id, adds a linked cliente_abono row in
 * that same transaction. The readers query by id or by a LIKE filter, then copy cursor columns
 * into Clientes by position, so each column list and its index reads must change together. Each
 * public method opens and closes its own database, except getCliente(int, SQLiteDatabase), which
 * reads through a connection the caller supplies and leaves it open.
 */
package com.startapp.repartos.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Reaches the database only through getReadableDatabase and getWritableDatabase inherited from
 * DaoBase.
 */
public class ClientesAllDao extends DaoBase {

	/**
	 * Table that every query and the main insert target; cliente_abono is the only other table
	 * written here, and only inside insert.
	 */
	private static final String tabla="clientesall";
	

	/**
	 * Column names of clientesall, shared by the insert and all the queries, so renaming one
	 * changes both the write side and the read side; vendedor is written and read as a literal
	 * instead.
	 */
	private static String KeyId = "id";
	private static String KeyNombre = "nombre";
	private static String KeyCuit = "cuit";
	private static String KeyCalle = "calle";
	private static String KeyNumero = "numero";
	private static String KeyPiso = "piso";
	private static String KeyDepto = "depto";
	private static String KeyChacra = "chacra";
	private static String KeyTel = "tel";
	private static String KeyDni = "dni";
	private static String KeyComentario = "comentario";	
	private static String KeyLista = "lista";
	private static String KeySaldo="saldo";
    /**
     * Stored by insert and read back as a double by every reader.
     */
    private static String keySaldoInicial="saldoi";
	private static String KeyZona = "zona";
	private static String KeyLun = "lun";
	private static String KeyMar = "mar";
	private static String KeyMie = "mie";
	private static String KeyJue = "jue";
	private static String KeyVie = "vier";
	private static String KeySab = "sab";
	private static String KeyDom = "dom";
	private static String KeyNuevo= "nuevo";
	private static String KeySincro= "sincronizado";
	private static String KeyLote = "lote";
	private static String KeyRepaso="repaso";
	private static String KeyTrabajo="trabajo";
	private static String KeyOrden="orden";
	private static String keyGpsLatitud ="latitud";
	private static String keyGpsLongitud="longitud";
	private static String keyGpsAltitud="altitud";
	private static String keyGpsFecha="fechagps";
	private static String keyGpsProv="proveedor";
	private static String KEYRESET="reset";
	private static String KeyIdclientedevice="idclientedevice";

	private Context ctx;
	

	public ClientesAllDao(Context context) {
		super(context);
	}


	/**
	 * Writes ob as one new row, with the id taken from ob rather than generated here. When
	 * ob.getIdAbono() is not -1, it also links the client to that abono. For example, idAbono 3
	 * for client 15, with a current max cliente_abono id of 40, gives a row with id 41, cliente
	 * 15, abono 3 and consumo 0.
	 */
	public void insert(Clientes ob) {

		SQLiteDatabase dbs = this.getWritableDatabase();
		// The transaction makes the client row and its optional cliente_abono row commit together.
		dbs.beginTransaction();
	
		ContentValues cv = new ContentValues();
		  cv.put(KeyId, ob.getId());
		  cv.put(KeyNombre, ob.getNombre());
		  cv.put(KeyCuit, ob.getCuit());
		  cv.put(KeyCalle, ob.getCalle());
		  cv.put(KeyNumero, ob.getNumero());
		  cv.put(KeyPiso, ob.getPiso());
		  cv.put(KeyDepto, ob.getDepto());
		  cv.put(KeyChacra, ob.getChacra());		
		  cv.put(KeyTel, ob.getTel());	
			cv.put(KeyComentario, ob.getComentario());
			cv.put(KeyLista, ob.getListaprecio());
			cv.put(KeyZona, ob.getZona());
			cv.put(KeySaldo, ob.getSaldo());

		  cv.put(KeyLun, ob.getLun());	
		  cv.put(KeyMar, ob.getMar());
		  cv.put(KeyMie, ob.getMie());
		  cv.put(KeyJue, ob.getJue());
		  cv.put(KeyVie, ob.getVie());	
		  cv.put(KeySab, ob.getSab());
		  cv.put(KeyDom, ob.getDom());
		  cv.put(KeyNuevo,ob.getNuevo());
		  cv.put(KeySincro,ob.getSincronizado());
		  cv.put(KeyLote,ob.getLote());
		  cv.put(KeyRepaso,ob.getRepaso());
		  cv.put(KeyDni,ob.getDni());
		  cv.put(KeyTrabajo,ob.getTrabajo());
		  cv.put(KeyOrden,ob.getOrden());
		cv.put(keyGpsLatitud,ob.getGpslatitud());
		cv.put(keyGpsLongitud,ob.getGpslongitud());
		cv.put(keyGpsAltitud,ob.getGpsaltitud());
		cv.put(keyGpsFecha,ob.getGpsfecha());
		cv.put(keyGpsProv,ob.getGpsproveedor());

		cv.put("vendedor",ob.getVendedor());
        cv.put(keySaldoInicial,ob.getSaldoi());
		cv.put(KeyIdclientedevice,ob.getIdclientedevice());


		  // Inserts the client row before the abono link so both sit in the same open transaction.
		  dbs.insert(tabla,null, cv);
		// -1 means the client has no abono; any other value gets a fresh cliente_abono row.
		if(ob.getIdAbono()!=-1) {
			ClienteAbono abono=new ClienteAbono();
			ClienteAbonoDao dao=new ClienteAbonoDao(ctx);
			// The next id is max plus one, read through the same open connection dbs, inside the
			// transaction.
			abono.setId(dao.getMax(dbs)+1);
			abono.setCliente(ob.getId());
			abono.setAbono(ob.getIdAbono());
			// A new link starts with consumo 0.
			abono.setConsumo(0);
			dbs.insert("cliente_abono",null,abono.getData());
		}
		// Success is marked only after both inserts, so endTransaction commits. Reaching
		// endTransaction without this call would roll both inserts back.
		dbs.setTransactionSuccessful();
		dbs.endTransaction();
		dbs.close();

	}
	
	/**
	 * Reads one client through the caller's open database and leaves that database open, so it
	 * fits inside a caller's own transaction. The id must exist: with no matching row, the column
	 * reads after moveToFirst throw.
	 */
	public Clientes getCliente(int id,SQLiteDatabase sqLiteDatabase) {
		// KeyDom is requested twice so that the indexes below line up with the columns
		Cursor cursor = sqLiteDatabase.query(tabla, new String[] {KeyId, KeyNombre,
                        KeyCalle, KeyNumero,KeyPiso,KeyDepto,KeyChacra,KeyTel,
                        KeyComentario,KeyLista,KeyZona,KeySaldo,KeyLun,
                        KeyMar,KeyMie,KeyJue,KeyVie,KeySab,KeyDom,KeyDom,KeyNuevo,KeySincro,KeyLote,KeyRepaso,KeyDni,KeyTrabajo,KeyOrden,KeyCuit,"vendedor",
						keySaldoInicial,KeyIdclientedevice
						}, KeyId + "=?",
                        new String[] { String.valueOf(id) }, null, null, null, null);
		
        if (cursor != null)
            cursor.moveToFirst();
        Clientes cliente = new Clientes();
        // id and lista are read as strings and parsed, so a null or non-numeric value in either
        // throws NumberFormatException.
        cliente.setId(Integer.parseInt(cursor.getString(0)));
        cliente.setNombre(cursor.getString(1));
        cliente.setCalle(cursor.getString(2));
        cliente.setNumero(cursor.getString(3));
        cliente.setPiso(cursor.getString(4));
        cliente.setDepto(cursor.getString(5));
        cliente.setChacra(cursor.getString(6));
        cliente.setTel(cursor.getString(7));
        cliente.setComentario(cursor.getString(8));
        cliente.setListaprecio(Integer.parseInt(cursor.getString(9)));
        cliente.setZona(cursor.getString(10));
        cliente.setSaldo(cursor.getDouble(11));
        cliente.setLun(cursor.getString(12));
        cliente.setMar(cursor.getString(13));
        cliente.setMie(cursor.getString(14));
        cliente.setJue(cursor.getString(15));
        cliente.setVie(cursor.getString(16));
        cliente.setSab(cursor.getString(17));
        cliente.setDom(cursor.getString(18));
        // Index 19 holds the repeated dom column and is passed over; nuevo comes from 20.
        cliente.setNuevo(cursor.getString(20)
        );
        cliente.setSincronizado(cursor.getString(21));
        cliente.setLote(cursor.getInt(22));
        cliente.setRepaso(cursor.getString(23));
        cliente.setDni(cursor.getString(24));
        cliente.setTrabajo(cursor.getString(25));
        cliente.setOrden(cursor.getInt(26));
        cliente.setCuit(cursor.getString(27));
        cliente.setVendedor(cursor.getString(28));
		cliente.setSaldoi(cursor.getDouble(29));
		cliente.setIdclientedevice(cursor.getString(30));

        // Only the cursor is closed; the database belongs to the caller.
        cursor.close();
        return cliente;
	}
	/**
	 * Uses the same column list and index mapping as the overload above, and likewise requires the
	 * id to exist. It opens its own readable database and closes it before returning.
	 */
	public Clientes getCliente(int id) {
		SQLiteDatabase dbs = this.getReadableDatabase();

	
		Cursor cursor = dbs.query(tabla, new String[] {KeyId, KeyNombre,
				KeyCalle, KeyNumero,KeyPiso,KeyDepto,KeyChacra,KeyTel,
                KeyComentario,KeyLista,KeyZona,KeySaldo,KeyLun,
                KeyMar,KeyMie,KeyJue,KeyVie,KeySab,KeyDom,KeyDom,KeyNuevo,KeySincro,KeyLote,KeyRepaso,KeyDni,KeyTrabajo,KeyOrden,KeyCuit,"vendedor",
				keySaldoInicial,KeyIdclientedevice
				}, KeyId + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
		
        if (cursor != null)
            cursor.moveToFirst();
        Clientes cliente = new Clientes();
        cliente.setId(Integer.parseInt(cursor.getString(0)));
        cliente.setNombre(cursor.getString(1));
        cliente.setCalle(cursor.getString(2));
        cliente.setNumero(cursor.getString(3));
        cliente.setPiso(cursor.getString(4));
        cliente.setDepto(cursor.getString(5));
        cliente.setChacra(cursor.getString(6));
        cliente.setTel(cursor.getString(7));
        cliente.setComentario(cursor.getString(8));
        cliente.setListaprecio(Integer.parseInt(cursor.getString(9)));
        cliente.setZona(cursor.getString(10));
        cliente.setSaldo(cursor.getDouble(11));
        cliente.setLun(cursor.getString(12));
        cliente.setMar(cursor.getString(13));
        cliente.setMie(cursor.getString(14));
        cliente.setJue(cursor.getString(15));
        cliente.setVie(cursor.getString(16));
        cliente.setSab(cursor.getString(17));
        cliente.setDom(cursor.getString(18));
        cliente.setNuevo(cursor.getString(20)
        );
        cliente.setSincronizado(cursor.getString(21));
        cliente.setLote(cursor.getInt(22));
        cliente.setRepaso(cursor.getString(23));
        cliente.setDni(cursor.getString(24));
        cliente.setTrabajo(cursor.getString(25));
        cliente.setOrden(cursor.getInt(26));
        cliente.setCuit(cursor.getString(27));
        cliente.setVendedor(cursor.getString(28));
		cliente.setSaldoi(cursor.getDouble(29));
		cliente.setIdclientedevice(cursor.getString(30));

        cursor.close();
        // Closed here because this overload opened the database itself.
        dbs.close();
        return cliente;
	}
	/**
	 * Tolerates a missing id: the returned Clientes keeps id -1 when no row matches, so callers
	 * test getId() for -1 instead of catching an exception. Its column list inserts the five GPS
	 * columns after cuit, which shifts vendedor to 33, saldoi to 34 and idclientedevice to 35.
	 */
	public Clientes getClienteSincro(int id) {
		SQLiteDatabase dbs = this.getReadableDatabase();

		Cursor cursor;
		cursor = dbs.query(tabla, new String[] {KeyId, KeyNombre,
				KeyCalle, KeyNumero,KeyPiso,KeyDepto,KeyChacra,KeyTel,
                KeyComentario,KeyLista,KeyZona,KeySaldo,KeyLun,
                KeyMar,KeyMie,KeyJue,KeyVie,KeySab,KeyDom,KeyDom,KeyNuevo,KeySincro,KeyLote,KeyRepaso,KeyDni,KeyTrabajo,KeyOrden,KeyCuit,
				keyGpsLatitud,keyGpsLongitud,keyGpsAltitud,keyGpsFecha,keyGpsProv,"vendedor",keySaldoInicial,KeyIdclientedevice
				}, KeyId + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
        Clientes cliente=new Clientes();
		// -1 marks "not found" and is overwritten only when moveToFirst lands on a row.
		cliente.setId(-1);
		RepartosApp.setLoge("id-Cliente",id);

		try {
            if(cursor!=null ) {
				if (cursor.moveToFirst()) {
					// id is read with getInt here. lista below is still parsed from a string and
					// throws NumberFormatException on a null or non-numeric value.
					cliente.setId(cursor.getInt(0));
					cliente.setNombre(cursor.getString(1));
					cliente.setCalle(cursor.getString(2));
					cliente.setNumero(cursor.getString(3));
					cliente.setPiso(cursor.getString(4));
					cliente.setDepto(cursor.getString(5));
					cliente.setChacra(cursor.getString(6));
					cliente.setTel(cursor.getString(7));
					cliente.setComentario(cursor.getString(8));
					cliente.setListaprecio(Integer.parseInt(cursor.getString(9)));
					cliente.setZona(cursor.getString(10));
					cliente.setSaldo(cursor.getDouble(11));
					cliente.setLun(cursor.getString(12));
					cliente.setMar(cursor.getString(13));
					cliente.setMie(cursor.getString(14));
					cliente.setJue(cursor.getString(15));
					cliente.setVie(cursor.getString(16));
					cliente.setSab(cursor.getString(17));
					cliente.setDom(cursor.getString(18));
					cliente.setNuevo(cursor.getString(20)
					);
					cliente.setSincronizado(cursor.getString(21));
					cliente.setLote(cursor.getInt(22));
					cliente.setRepaso(cursor.getString(23));
					cliente.setDni(cursor.getString(24));
					cliente.setTrabajo(cursor.getString(25));
					cliente.setOrden(cursor.getInt(26));
					cliente.setCuit(cursor.getString(27));
					// The GPS values occupy indexes 28 to 32 only in this query; changing its
					// column list means shifting these reads and the three after them.
					cliente.setGpslatitud(cursor.getDouble(28));
					cliente.setGpslongitud(cursor.getDouble(29));
                    cliente.setGpsaltitud(cursor.getDouble(30));
                    cliente.setGpsfecha(cursor.getDouble(31));
                    cliente.setGpsproveedor(cursor.getString(32));
					cliente.setVendedor(cursor.getString(33));
					cliente.setSaldoi(cursor.getDouble(34));
					cliente.setIdclientedevice(cursor.getString(35));
				}
			}
        } finally {
                // finally closes the cursor even when a parse throws.
                if (cursor != null)
                        cursor.close();
                }

		dbs.close();
        return cliente;
	}


	/**
	 * Returns every client whose nombre contains the text, ordered by zona and then by orden, as
	 * partial Clientes: vendedor, GPS and idclientedevice are not read. The text is wrapped as
	 * %nombre%, so an empty string matches every non-null nombre, and % or _ typed by the user act
	 * as wildcards. SQLite LIKE ignores ASCII case, so "ana" also finds "Ana".
	 */
	public List<Clientes> get(String nombre) {
		List<Clientes> lista = new ArrayList<Clientes>();
		SQLiteDatabase dbs = this.getReadableDatabase();

			
		Cursor cursor = dbs.query(tabla, new String[] {KeyId, KeyNombre,
				KeyCalle, KeyNumero,KeyPiso,KeyDepto,KeyChacra,KeyTel,
                KeyComentario,KeyLista,KeyZona,KeySaldo,KeyLun,
                KeyMar,KeyMie,KeyJue,KeyVie,KeySab,KeyDom,KeyDom,KeyNuevo,KeySincro,KeyLote,KeyRepaso,KeyDni,KeyTrabajo,KeyOrden,KeyCuit,
                keySaldoInicial
				}, KeyNombre + " like ?",
				new String[] { "%" + nombre + "%" }, null, null, KeyZona+","+KeyOrden, null);
		
        try {
                if (cursor != null) {
                        // An empty result skips the loop and returns an empty list, never null.
                        if (cursor.moveToFirst()) {
                                do {
                                	Clientes cliente = new Clientes();
                                        
                                        // Seteo los campos de los Registros
                                	cliente.setId(Integer.parseInt(cursor.getString(0)));
                                	cliente.setNombre(cursor.getString(1));
                                	cliente.setCalle(cursor.getString(2));
                                	cliente.setNumero(cursor.getString(3));
                                	cliente.setPiso(cursor.getString(4));
                                	cliente.setDepto(cursor.getString(5));
                                	cliente.setChacra(cursor.getString(6));
									cliente.setTel(cursor.getString(7));
									cliente.setComentario(cursor.getString(8));
                                	// lista is parsed from a string, so a null or non-numeric
                                	// value aborts the whole listing with NumberFormatException.
                                	cliente.setListaprecio(Integer.parseInt(cursor.getString(9)));
	                                cliente.setZona(cursor.getString(10));
	                                cliente.setSaldo(cursor.getDouble(11));
	                                cliente.setLun(cursor.getString(12));
	                                cliente.setMar(cursor.getString(13));
	                                cliente.setMie(cursor.getString(14));
	                                cliente.setJue(cursor.getString(15));
	                                cliente.setVie(cursor.getString(16));
	                                cliente.setSab(cursor.getString(17));
	                                cliente.setDom(cursor.getString(18));
	                                cliente.setNuevo(cursor.getString(20)
	                                );
	                                cliente.setSincronizado(cursor.getString(21));
	                                cliente.setLote(cursor.getInt(22));
	                                cliente.setRepaso(cursor.getString(23));
	                                cliente.setDni(cursor.getString(24));
	                                cliente.setTrabajo(cursor.getString(25));
	                                cliente.setOrden(cursor.getInt(26));
	                                cliente.setCuit(cursor.getString(27));
	                               // saldoi sits at 28 here because this column list has no
	                               // vendedor.
	                               cliente.setSaldoi(cursor.getDouble(28));
	                                

	                                // Agrego el Objeto a la Lista de Resultados
	                                lista.add(cliente);
	                                
                                } while (cursor.moveToNext());
                        }
                }
                } finally {
                // The cursor is closed in finally even if a row fails to parse.
                if (cursor != null)
                        cursor.close();
                }
        dbs.close();
        return lista;
	}
	/**
	 * Uses the same row mapping as get, but filters on calle and numero joined without a
	 * separator. For example, calle "Roca" and numero "120" form "Roca120", so the text "ca12"
	 * matches. In SQLite, || yields NULL when either side is NULL, so a client missing calle or
	 * numero never matches.
	 */
	public List<Clientes> getNotVisitaDomicilio(String nombre) {
		List<Clientes> lista = new ArrayList<>();
		SQLiteDatabase dbs = this.getReadableDatabase();


		Cursor cursor = dbs.query(tabla, new String[] {KeyId, KeyNombre,
						KeyCalle, KeyNumero,KeyPiso,KeyDepto,KeyChacra,KeyTel,
						KeyComentario,KeyLista,KeyZona,KeySaldo,KeyLun,
						KeyMar,KeyMie,KeyJue,KeyVie,KeySab,KeyDom,KeyDom,KeyNuevo,KeySincro,KeyLote,KeyRepaso,KeyDni,KeyTrabajo,KeyOrden,KeyCuit,
						keySaldoInicial
				},
					KeyCalle + "||" + KeyNumero + " like ?",
				new String[] { "%" + nombre + "%" }, null, null, KeyZona+","+KeyOrden, null);

		try {
			if (cursor != null) {
				// An empty result returns an empty list.
				if (cursor.moveToFirst()) {
					do {
						Clientes cliente = new Clientes();

						// Seteo los campos de los Registros
						cliente.setId(Integer.parseInt(cursor.getString(0)));
						cliente.setNombre(cursor.getString(1));
						cliente.setCalle(cursor.getString(2));
						cliente.setNumero(cursor.getString(3));
						cliente.setPiso(cursor.getString(4));
						cliente.setDepto(cursor.getString(5));
						cliente.setChacra(cursor.getString(6));
						cliente.setTel(cursor.getString(7));
						cliente.setComentario(cursor.getString(8));
						cliente.setListaprecio(Integer.parseInt(cursor.getString(9)));
						cliente.setZona(cursor.getString(10));
						cliente.setSaldo(cursor.getDouble(11));
						cliente.setLun(cursor.getString(12));
						cliente.setMar(cursor.getString(13));
						cliente.setMie(cursor.getString(14));
						cliente.setJue(cursor.getString(15));
						cliente.setVie(cursor.getString(16));
						cliente.setSab(cursor.getString(17));
						cliente.setDom(cursor.getString(18));
						cliente.setNuevo(cursor.getString(20)
						);
						cliente.setSincronizado(cursor.getString(21));
						cliente.setLote(cursor.getInt(22));
						cliente.setRepaso(cursor.getString(23));
						cliente.setDni(cursor.getString(24));
						cliente.setTrabajo(cursor.getString(25));
						cliente.setOrden(cursor.getInt(26));
						cliente.setCuit(cursor.getString(27));
						// As in get, saldoi is at 28 because vendedor is not selected.
						cliente.setSaldoi(cursor.getDouble(28));


						// Agrego el Objeto a la Lista de Resultados
						lista.add(cliente);

					} while (cursor.moveToNext());
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		dbs.close();
		return lista;
	}
}
