/*
 * Drives a Star Micronics Bluetooth printer to print delivery notes (remito) and receipts (recibo)
 * for a sale, sharing one StarBluetoothManager through a static field. connect(...) and
 * connectRecibo(...) close any open manager, turn Bluetooth on, wait two seconds, then reopen and
 * reconfigure the manager before calling print or printRecibo, which stores its outcome in
 * result_print. Each print method opens its own StarIOPort on the same port name and writes a byte
 * stream built by createDataRemito or createDataRecibo inside a checked block. The builders read
 * company, talonario and client data through DAOs that use the static context, so context must be
 * set before printing. When numerar is true, the builders advance the talonario number and persist
 * it on the sale.
 */
package com.startapp.repartos.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.starmicronics.stario.StarBluetoothManager;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.stario.StarPrinterStatus;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarBluetoothManagerFactory;
import com.starmicronics.starioextension.StarIoExt;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.EmpresaDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.TalonariosDao;
import com.startapp.repartos.dao2.TalonariosEmpleadosDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Empresa;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;

import java.util.Date;
import java.util.List;

public class StarUtils {
	public enum Alignment {
		Left, Center, Right
	};

	/**
	 * Shared by the connect variants, ConnectAsync, disconnect and closeManager; null means no
	 * manager has been built, or a path that resets it has run.
	 */
	private static StarBluetoothManager manager;
	/**
	 * Passed to StarIoExt.Emulation.valueOf and also used as the prefix of portSettings, so it
	 * must match an Emulation constant name exactly or valueOf throws IllegalArgumentException.
	 */
	private static String emulation = "StarPRNT";
	private static String portSettings = emulation + "I";
	/**
	 * The same port name is used by the manager factory and by StarIOPort.getPort in print and
	 * printRecibo.
	 */
	private static String portName = "BT:";
	private static ProgressDialog progressDialog;
	/**
	 * Set by connect and connectRecibo; read by StarIOPort.getPort and by every DAO the document
	 * builders create.
	 */
	public static Activity context;

	/**
	 * Written only by connect and connectRecibo; when venta is null and setup succeeds, it keeps
	 * its previous value.
	 */
	public static boolean result_print;
	/**
	 * Printed in bold at the top of each document and cleared to "" in the finally block of print
	 * and printRecibo, so a label applies to one print only.
	 */
	public static String copia;

	/**
	 * Calls enable() or disable() only when the adapter's state differs from the one requested,
	 * and returns that call's result; it returns true when no change is needed or the device has
	 * no adapter (for example, on=true with Bluetooth already on returns true without calling
	 * enable).
	 */
	public static boolean setBluetooth(boolean on) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null) {
			boolean now = adapter.isEnabled();

			if (on && !now) {
				return adapter.enable();
			}
			if (!on && now) {
				return adapter.disable();
			}
		}
		return true;
	}

	/**
	 * True only when a manager exists and reports itself opened.
	 */
	public static boolean isConnect() {
		boolean rervalue;
		if (manager == null) {
			rervalue = false;
		} else {
			rervalue = manager.isOpened() ? true : false;
		}

		return rervalue;
	}

	/**
	 * Runs ConnectAsync on the thread-pool executor so the two-second wait and the Bluetooth open
	 * stay off the calling thread; the outcome is only logged, not returned.
	 */
	public static void connect() {
		new ConnectAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Closes on a background thread. The manager is set to null only when it was open and close()
	 * succeeded; a manager that is already closed keeps its reference.
	 */
	public static void disconnect() {
		new Thread() {
			public void run() {
				super.run();
				if (manager != null) {
					try {
						if (manager.isOpened()) {
							manager.close();
							manager = null;
							RepartosApp.setLoge("printer", "closed");
							System.gc();
						}
					} catch (StarIOPortException e) {
						e.printStackTrace();
						System.gc();
					}
				}
			};
		}.start();
	}

	/**
	 * Runs synchronously, so it blocks the calling thread for at least the two-second wait plus
	 * connection and printing time.
	 */
	public static void connect(Activity cntx, Ventas venta, boolean numerar, Bitmap firma, String fileFirma) {
		context = cntx;
		// Any open manager is closed first so that a fresh one is built; the finally block drops
		// the reference even if close() throws.
		if (manager != null && manager.isOpened()) {
			try {
				manager.close();
			} catch (StarIOPortException e) {
				e.printStackTrace();
			} finally {
				manager = null;
				System.gc();
			}
		}

		setBluetooth(true);
		try {
			// enable() returns before the radio is actually on, so this pause gives the adapter
			// time to come up before the port is opened.
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		try {
			// Uses a 1000 ms timeout here, against 10000 in ConnectAsync. loadSetting must come
			// after open() and before the setters, so that apply() sends the changed settings
			// while the port is still open.
			manager = StarBluetoothManagerFactory.getManager(portName, portSettings, 1000,
					StarIoExt.Emulation.valueOf(emulation));
			manager.open();
			manager.loadSetting();
			manager.setBluetoothDeviceName("StarPRNT");
			manager.setAutoConnect(true);
			manager.apply();

			// Printing runs while the manager is still open; print catches its own port
			// exceptions, so this catch only sees setup failures.
			if (venta != null) {
				result_print = print(venta, numerar, firma, fileFirma);
			}
		} catch (StarIOPortException e) {
			e.printStackTrace();
			result_print = false;
			closeManager();
			manager = null;
		}

	}

	/**
	 * Same connection sequence as connect, but prints a receipt through printRecibo and takes no
	 * signature.
	 */
	public static void connectRecibo(Activity cntx, Ventas venta, boolean numerar) {
		context = cntx;
		if (manager != null && manager.isOpened()) {
			try {
				manager.close();
			} catch (StarIOPortException e) {
				e.printStackTrace();
			} finally {
				manager = null;
				System.gc();
			}
		}

		setBluetooth(true);
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		try {
			manager = StarBluetoothManagerFactory.getManager(portName, portSettings, 1000,
					StarIoExt.Emulation.valueOf(emulation));
			manager.open();
			manager.loadSetting();
			manager.setBluetoothDeviceName("StarPRNT");
			manager.setAutoConnect(true);
			manager.apply();

			if (venta != null) {
				result_print = printRecibo(venta, numerar);
			}
		} catch (StarIOPortException e) {
			e.printStackTrace();
			result_print = false;
			closeManager();
			manager = null;
		}

	}

	// ////// SUBCLASES ////////
	static class ConnectAsync extends AsyncTask<Void, Void, Void> {
		private String status;
		/**
		 * The 10 s timeout in milliseconds passed to the manager factory, longer than the 1 s used
		 * by the synchronous connect variants.
		 */
		private int timeout = 10000;

		@Override
		protected Void doInBackground(Void... params) {
			setBluetooth(true);
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			try {
				manager = StarBluetoothManagerFactory.getManager(portName, portSettings, timeout,
						StarIoExt.Emulation.valueOf(emulation));
				manager.open();
				manager.loadSetting();
				manager.setBluetoothDeviceName("StarPRNT");
				manager.setAutoConnect(true);
				manager.apply();

				status = "success";
				RepartosApp.setLoge("START", "CONNECT");
			} catch (StarIOPortException e) {
				e.printStackTrace();
				status = "no connection";
				closeManager();
				manager = null;
				RepartosApp.setLoge("START", "NO_CONNECT:" + e.getMessage());
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			RepartosApp.setLoge("printerStar", "connect");

		}
	}

	/**
	 * Returns true only when endCheckedBlock reports the printer is not offline after the write;
	 * any StarIOPortException leaves the result false. The port is released in finally on every
	 * path, including failure.
	 */
	public static boolean print(final Ventas venta, final boolean numerar, final Bitmap firma, final String fileFirma) {
		boolean result = false;
		StarIOPort port = null;
		try {
			port = StarIOPort.getPort(portName, portSettings, 10000, context);
			// beginCheckedBlock and endCheckedBlock bracket the write, so the status read
			// afterwards reflects this job.
			port.beginCheckedBlock();

			byte[] commands = null;
			if (venta != null) {
				commands = createDataRemito(venta, numerar, firma, fileFirma);
			}

			port.writePort(commands, 0, commands.length);

			StarPrinterStatus status = port.endCheckedBlock();
			result = !status.offline;

		} catch (StarIOPortException e) {
			e.printStackTrace();

		} finally {
			copia = "";
			try {
				StarIOPort.releasePort(port);
			} catch (StarIOPortException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * Same flow as print, but with the receipt command stream and no signature.
	 */
	public static boolean printRecibo(final Ventas venta, final boolean numerar) {
		boolean result = false;
		StarIOPort port = null;
		try {
			port = StarIOPort.getPort(portName, portSettings, 10000, context);
			port.beginCheckedBlock();

			byte[] commands = null;
			if (venta != null) {
				commands = createDataRecibo(venta, numerar);
			}

			port.writePort(commands, 0, commands.length);

			StarPrinterStatus status = port.endCheckedBlock();
			result = !status.offline;

		} catch (StarIOPortException e) {
			e.printStackTrace();

		} finally {
			copia = "";
			try {
				StarIOPort.releasePort(port);
			} catch (StarIOPortException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * Builds the delivery-note command stream. It uses the talonario assigned under "Remito", and
	 * when numerar is true it persists the new number and signature before any bytes are built, so
	 * the sale is numbered even if the later print fails.
	 */
	public static byte[] createDataRemito(final Ventas ventas, final boolean numerar, final Bitmap firma,
			final String fileFirma) {
		Empresa emp = new EmpresaDao(context).get();
		// An id of -1 means no company is stored, so a placeholder with a default name is used
		// instead.
		if (emp.getId() == -1) {
			emp = new Empresa();
			emp.setNombre("Empresa sin definir");
		}

		int id_talonario = new TalonariosEmpleadosDao(context).get("Remito").getTalonario();
		Talonarios tal = new TalonariosDao(context).get(id_talonario);

		int ultimo = tal.getActual();
		if (numerar)
			ultimo++;

		// For example, letra "A" with actual 41 and numerar true gives ultimo 42, which becomes
		// "A-0042".
		String remito_nro = tal.getLetra() + "-" + formatNumero(String.valueOf(ultimo), 4);
		String titulo = "Remito N " + remito_nro;

		if (numerar) {
			ventas.setNumero_remito(remito_nro);
			RepartosApp.setLoge("firma", fileFirma);
			// The signature path is stored when present; otherwise "0" is stored.
			if (fileFirma != null) {
				ventas.setFirma(fileFirma);
			} else {
				ventas.setFirma("0");
			}
			new VentasDao(context).update(ventas, tal);
		}

		String nombre;
		Ventas venta = ventas;

		ICommandBuilder builder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.valueOf(emulation));

		builder.beginDocument();

		// Marca de negro
		builder.appendBlackMark(ICommandBuilder.BlackMarkType.ValidWithDetection);

		// Negrita los titulos
		builder.appendAlignment(ICommandBuilder.AlignmentPosition.Right);

		builder.appendEmphasis(true);
		builder.append(copia.getBytes());
		builder.appendEmphasis(false);
		builder.append("\n".getBytes());
		builder.append("\n".getBytes());
		builder.appendEmphasis(("" + emp.getNombre()).getBytes());
		builder.append("\n".getBytes());

		// Imprimo el nro de remito
		builder.appendMultiple(0, 0);
		builder.append(titulo.getBytes());
		builder.append("\n".getBytes());
		builder.appendMultiple(0, 0);

		// The time is taken from the current clock as the second space-separated token, while the
		// date comes from the sale.
		String[] fecha = Convert.toYMDHMSS(new Date()).split(" ");
		String hora = fecha[1];
		builder.append(("Fecha:" + Convert.toDMY(venta.getFecha()) + " " + hora).getBytes());

		builder.append("\n".getBytes());
		builder.appendEmphasis("Documento NO valido como factura".getBytes());

		builder.append("\n".getBytes());
		nombre = "Cliente: " + new ClientesDao(context).get(venta.getCliente()).getNombre();
		builder.append(RepartosApp.corte_de_linea(nombre).getBytes());
		builder.append("\n".getBytes());
		// An underlined run of 32 spaces draws the separator line.
		builder.appendUnderLine("                                ".getBytes());

		// Detalle de articulos
		List<Itemsv> items = venta.getItemsvs();

		// When the sale carries no loaded items, they are read from the database instead.
		if (items.isEmpty()) {
			items = new VentasDao(context).listprint(venta);
		}

		String id_producto;
		for (Itemsv item : items) {
			// Only items whose tipo equals "E" are printed; all others are skipped.
			if (item.getTipo().equals("E")) {
				id_producto = new ProductosDao(context).get(item.getProducto())
						.getNombre() + " Cant:" + item.getCantidad();
				nombre = RepartosApp.corte_de_linea(id_producto);
				builder.append(nombre.getBytes());
				builder.append("\n".getBytes());
				builder.append("................................".getBytes());
			}
		}

		builder.appendUnderLine("                                ".getBytes());

		if (firma != null) {
			// The signature is scaled to 400x400 regardless of its aspect ratio and printed
			// centered.
			Bitmap b = Bitmap.createScaledBitmap(firma, 400, 400, true);
			builder.appendBitmapWithAlignment(b, true, ICommandBuilder.AlignmentPosition.Center);
		}
		builder.appendLineFeed();
		builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);

		builder.endDocument();
		return builder.getCommands();
	}

	/**
	 * Builds the receipt stream with the same header as the remito, numbered from the "Recibo"
	 * talonario. It prints the payment amount instead of items.
	 */
	public static byte[] createDataRecibo(final Ventas ventas, final boolean numerar) {
		Empresa emp = new EmpresaDao(context).get();
		if (emp.getId() == -1) {
			emp = new Empresa();
			emp.setNombre("Empresa sin definir");
		}

		int id_talonario = new TalonariosEmpleadosDao(context).get("Recibo").getTalonario();
		Talonarios tal = new TalonariosDao(context).get(id_talonario);

		int ultimo = tal.getActual();
		if (numerar)
			ultimo++;

		String remito_nro = tal.getLetra() + "-" + formatNumero(String.valueOf(ultimo), 4);
		String titulo = "Recibo N " + remito_nro;

		Ventas venta = ventas;

		ICommandBuilder builder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.valueOf(emulation));

		builder.beginDocument();

		// Marca de negro
		builder.appendBlackMark(ICommandBuilder.BlackMarkType.ValidWithDetection);

		// Negrita los titulos
		builder.appendAlignment(ICommandBuilder.AlignmentPosition.Right);

		builder.appendEmphasis(true);
		builder.append(copia.getBytes());
		builder.appendEmphasis(false);
		builder.append("\n".getBytes());
		builder.append("\n".getBytes());
		builder.appendEmphasis(("" + emp.getNombre()).getBytes());
		builder.append("\n".getBytes());

		// Imprimo el nro de recibo
		builder.appendMultiple(0, 0);
		builder.append(titulo.getBytes());
		builder.append("\n".getBytes());
		builder.appendMultiple(0, 0);

		String[] fecha = Convert.toYMDHMSS(new Date()).split(" ");

		String hora = fecha[1];
		builder.append(("Fecha:" + Convert.toDMY(venta.getFecha()) + " " + hora).getBytes());

		builder.append("\n".getBytes());
		builder.appendEmphasis("Documento NO valido como factura".getBytes());
		builder.append("\n".getBytes());

		String nombre;
		nombre = "Cliente: " + new ClientesDao(context).get(venta.getCliente()).getNombre();
		builder.append(RepartosApp.corte_de_linea(nombre).getBytes());
		builder.append("\n".getBytes());
		nombre = "                                ";
		builder.appendUnderLine(nombre.getBytes());
		builder.append("\n".getBytes());
		nombre = "Su pago: $" + Convert.formatMoney(venta.getPago());
		builder.append(RepartosApp.corte_de_linea(nombre).getBytes());
		builder.append("\n".getBytes());
		nombre = "En concepto de:";
		builder.append(nombre.getBytes());
		builder.append("\n".getBytes());
		builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);
		builder.endDocument();
		// Unlike the remito, the number is persisted after the commands are built, but still
		// before they are sent to the printer.
		if (numerar) {
			ventas.setNumero_recibo(remito_nro);
			new VentasDao(context).update(ventas, tal);
		}
		return builder.getCommands();
	}

	/**
	 * Closes the manager only if it is open and leaves the reference in place; callers set it to
	 * null themselves.
	 */
	private static void closeManager() {
		if (manager != null) {
			try {
				if (manager.isOpened()) {
					manager.close();
				}
			} catch (StarIOPortException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Left-pads with zeros up to cant characters: ("7", 4) gives "0007", and ("12345", 4) stays
	 * "12345" because the loop count cant - length is zero or negative.
	 */
	private static String formatNumero(String numero, int cant) {
		StringBuffer salida = new StringBuffer(numero);
		for (int i = 0; i < cant - numero.length(); i++)
			salida = salida.insert(0, "0");
		return new String(salida);
	}

}
