/*
 * Prints delivery, service, receipt, account-statement and visit tickets on a Bluetooth thermal
 * printer through one shared BluetoothService. Each connect* entry stores the Activity in the
 * static context and reads the saved printer from PrinterDao. It then asks for Bluetooth to be on,
 * waits two seconds, creates mService once and connects to the printer's address. After eight more
 * seconds it calls the matching print* method, but only if the service reports STATE_CONNECTED.
 * Each print* method loads company, client and item data through the DAOs and streams text and
 * ESC/POS command bytes with SendDataByte; completed tickets end with a line feed, alignment, a
 * 48-unit feed and a cut. No method here closes the link after printing, so the connection stays
 * open for later tickets.
 */
package com.startapp.repartos.ocom;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.startapp.repartos.dao2.BancosDao;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.EmpresaDao;
import com.startapp.repartos.dao2.OtDao;
import com.startapp.repartos.dao2.PrinterDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.TalonariosDao;
import com.startapp.repartos.dao2.TalonariosEmpleadosDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Cheques;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empresa;
import com.startapp.repartos.model.FormaPago;
import com.startapp.repartos.model.ItemOt;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Ot;
import com.startapp.repartos.model.Printer;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Retenciones;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.Numero_Letras;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OcomPrint {
    /**
     * Dot bitmap read by SendDataByteImage; it is replaced with a new empty BitSet at the start of
     * every call, so no other method shares its contents.
     */
    private static BitSet dots;
    /**
     * Single Bluetooth link shared by all print methods. It stays null until a connect* method
     * creates it, and SendDataByte, resetPrint and connect() dereference it without a null check,
     * so one of those creators must run first.
     */
    public static BluetoothService mService = null;
    /**
     * Adapter looked up again before each connection to turn the saved printer address into a
     * BluetoothDevice.
     */
    private static BluetoothAdapter mBluetoothAdapter;
    /**
     * Activity last passed to any public entry point; setBluetooth and isBluethootActivated use it
     * for system services, permission checks and the enable prompt, so it must be set before they
     * run.
     */
    public static Activity context;

    /**
     * Reports whether the adapter is on. From API 31 the adapter comes from BluetoothManager
     * through context, so context must already be set; older versions use the default adapter.
     */
    public static boolean isBluethootActivated() {
        boolean turnOn = false;
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            turnOn = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().isEnabled();
        } else {
            turnOn = BluetoothAdapter.getDefaultAdapter().isEnabled();
        }
        return turnOn;
    }

    /**
     * Tries to bring the adapter to the requested state. Below API 30 it switches the adapter
     * directly; on API 30 itself it does nothing and returns true; from API 31 it can only ask the
     * user, so if the adapter is off it starts the system enable screen and returns false at once,
     * before the user answers.
     */
    public static boolean setBluetooth(boolean enable) {
        if (android.os.Build.VERSION.SDK_INT < 30) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                boolean isEnabled = bluetoothAdapter.isEnabled();
                if (enable && !isEnabled) {

                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return bluetoothAdapter.enable();
                    }
                } else if (!enable && isEnabled) {
                    // Disabling is the only path that turns the adapter off, and the result of
                    // disable() is returned as is.
                    return bluetoothAdapter.disable();
                }
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= 31) {
                // The BluetoothManager lookup needs context; a null adapter here skips the prompt
                // and the method falls through to true.
                BluetoothAdapter mBtAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

                if (mBtAdapter != null) {
                    if (!mBtAdapter.isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 0 is passed and nothing in this class reads the result, so
                        // callers carry on without waiting for the user's choice.
                        context.startActivityForResult(enableBtIntent, 0);
                        return false;
                    }
                }
            }
        }
        // Default result for every branch that does not return early.
        return true;
    }

    /**
     * Writes text encoded as GBK; an empty string sends nothing, and an encoding failure is only
     * logged.
     */
    private static void printString(String message) {
        if (message.length() > 0) {
            try {
                mService.write(message.getBytes("GBK"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns false when no service exists yet or the service is in any state other than
     * STATE_CONNECTED, logging the outcome each time it checks a live service.
     */
    public static boolean isConnect() {
        if (mService == null) return false;
        if (mService.getState() != mService.STATE_CONNECTED) {
            RepartosApp.setLoge("ocom", "no-connect");
            return false;
        } else {
            RepartosApp.setLoge("ocom", "connect");
            return true;
        }
    }

    /**
     * Stops the service only when it is connected; a null or idle service is left alone, and
     * mService itself is kept so the next connect* reuses it.
     */
    public static void disconnect() {
        if (mService != null) {
            if (isConnect()) {
                mService.stop();
            }
        }
    }

    /**
     * Reconnects the existing service to the saved printer without the waits used by the connect*
     * methods, and it does not check the state afterwards. mService must already exist, since
     * nothing here creates it.
     */
    public static void connect() {
        PrinterDao printerDao = new PrinterDao(context);
        Printer printer = printerDao.get();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(printer.getAddress());
        mService.connect(device);
    }

    /**
     * Connects and prints a visit notice. Returns false at once when no printer is saved (id -1);
     * otherwise it blocks the calling thread for about ten seconds in two fixed sleeps before
     * checking the link.
     */
    public static boolean connectVisitero(Activity context) {
        OcomPrint.context = context;
        RepartosApp.setLoge("ocom", "connectando");
        PrinterDao printerDao = new PrinterDao(context);
        Printer printer = printerDao.get();
        if (printer.getId() == -1) return false;
        // Its return value is ignored; from API 31 this may only open the enable prompt, and the
        // fixed wait below is all that follows.
        setBluetooth(true);
        //esperar lo que tarda en encender el bluetooth
        try {
            // Two-second pause for the adapter to come up; an interrupt is logged and the method
            // carries on.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The service is created once and reused by every later connect, built with the first
        // Activity passed in and a null handler.
        if (mService == null)
            mService = new BluetoothService(context, null);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(printer.getAddress());
        // The state is not checked right after this call; the code instead waits eight seconds and
        // reads the state once, so a link that takes longer is reported as a failure.
        mService.connect(device);
        //esperar tiempo de coneccion
        try {
            //hay que esperar hasta que la conexion se establezca
            Thread.sleep(8000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A single check after the wait decides the outcome, with no retry.
        boolean stateC = isConnect();
        RepartosApp.setLoge("conectando result", stateC);

        if (stateC) {
            // The print result replaces the connection result, so true means the ticket was sent,
            // not only that the link is up.
            stateC = printVisitero(context);
        }
        return stateC;
    }

    /**
     * Same connect, wait and check sequence as connectVisitero, then prints a service ticket for
     * the work order. Bluetooth is switched on from code only below API 31 here, so on newer
     * versions the adapter must already be on.
     */
    public static boolean connectRemitoTecnico(Ot ot, boolean firmar, String tipoCopia, Activity context, Bitmap imagen, String imagen_path) {
        OcomPrint.context = context;
        RepartosApp.setLoge("ocom", "connectando");
        PrinterDao printerDao = new PrinterDao(context);
        Printer printer = printerDao.get();
        if (printer.getId() == -1) return false;
        if (android.os.Build.VERSION.SDK_INT < 31) {
            setBluetooth(true);
        }
        //esperar lo que tarda en encender el bluetooth
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (mService == null)
            mService = new BluetoothService(context, null);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(printer.getAddress());
        mService.connect(device);
        //esperar tiempo de coneccion
        try {
            //hay que esperar hasta que la conexion se establezca
            Thread.sleep(8000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        boolean stateC = isConnect();
        RepartosApp.setLoge("conectando result", stateC);

        if (stateC) {
            // firmar and imagen_path are forwarded unchanged; the signature prints only when
            // imagen is not null.
            stateC = printRemitoTecnico(ot, firmar, tipoCopia, context, imagen, imagen_path);
        }
        return stateC;
    }

    /**
     * Connects like connectVisitero and then prints a delivery ticket for the sale, passing the
     * configuration object through for the balance option.
     */
    public static boolean connectRemito(Ventas ventas, boolean firmar, String tipoCopia, Activity context, Bitmap imagen, String imagen_path, JSONObject configuraciones) {
        OcomPrint.context = context;
        RepartosApp.setLoge("ocom", "connectando");
        PrinterDao printerDao = new PrinterDao(context);
        Printer printer = printerDao.get();
        if (printer.getId() == -1) return false;
        setBluetooth(true);
        //esperar lo que tarda en encender el bluetooth
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (mService == null)
            mService = new BluetoothService(context, null);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(printer.getAddress());
        mService.connect(device);
        //esperar tiempo de coneccion
        try {
            //hay que esperar hasta que la conexion se establezca
            Thread.sleep(8000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        boolean stateC = isConnect();
        RepartosApp.setLoge("conectando result", stateC);

        if (stateC) {
            stateC = printRemito(ventas, firmar, tipoCopia, context, imagen, imagen_path, configuraciones);
        }
        return stateC;
    }


    /**
     * Sends a bitmap in bit-image mode; a null bitmap sends nothing. POS_PrintBMP gets 200 and 0
     * here, while the signature blocks in the remito methods pass 250.
     */
    public static void print(Bitmap bmp) {
        if (bmp != null) {
            SendDataByte(PrinterCommands.SELECT_BIT_IMAGE_MODE);
            SendDataByte(PrintPicture.POS_PrintBMP(bmp, 200, 0));
        }
    }


    /**
     * Connects like connectVisitero and then prints the account statement for the client over the
     * given sales.
     */
    public static boolean connectHistorial(Clientes cliente, Activity context, List<Ventas> ventas) {
        OcomPrint.context = context;
        RepartosApp.setLoge("ocom", "connectando");
        PrinterDao printerDao = new PrinterDao(context);
        Printer printer = printerDao.get();
        if (printer.getId() == -1) return false;
        setBluetooth(true);
        //esperar lo que tarda en encender el bluetooth
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (mService == null)
            mService = new BluetoothService(context, null);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(printer.getAddress());
        mService.connect(device);
        //esperar tiempo de coneccion
        try {
            //hay que esperar hasta que la conexion se establezca
            Thread.sleep(8000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        boolean stateC = isConnect();
        RepartosApp.setLoge("conectando result", stateC);

        if (stateC) {
            stateC = printHistorial(cliente, context, ventas);
        }
        return stateC;
    }

    /**
     * Prints an account statement: company header, current date and time, client line, previous
     * balance, each sale with its delivered items, then the pending balance and footer. Returns
     * false when not connected or when any step inside the try throws.
     */
    public static boolean printHistorial(Clientes cliente, Activity context, List<Ventas> ventas) {
        OcomPrint.context = context;
        boolean printOk = true;
        if (isConnect()) {
            EmpresaDao empresaDao = new EmpresaDao(context);
            Empresa empresa = empresaDao.get();
            // Without a saved company (id -1) a fresh Empresa with a placeholder name is used, so
            // address, CUIT and phone print as whatever the new object's getters return.
            if (empresa.getId() == -1) {
                empresa = new Empresa();
                empresa.setNombre("Empresa sin definir");
            }
            // Printer reset and a line feed start every ticket, so formatting left by an earlier
            // job does not carry into this one.
            SendDataByte(Command.ESC_Init);
            SendDataByte(Command.LF);

            try {
                // Company name is upper-cased; the header lines use the platform default charset,
                // unlike the item lines, which are encoded as GBK.
                String intro = empresa.getNombre().toUpperCase() + "\n" + empresa.getDireccion() + "\n" + empresa.getCuit() + "\n";
                SendDataByte(intro.getBytes());
                SendDataByte("==============================".getBytes());
                SendDataByte("\nESTADO DE CUENTA".getBytes());
                SendDataByte("\n".getBytes());

                // Current time is reordered from year-month-day to day-month-year by splitting on
                // the space and then on dashes, so YYYY-MM-DD hh:mm becomes DD-MM-YYYY hh:mm. A
                // value without a space or with fewer than two dashes throws here and ends the
                // ticket through the catch.
                String[] d = com.startapp.repartos.utils.Convert.getFechaYMDHM(Calendar.getInstance()).split(" ");
                String hora = d[1];
                String[] a = d[0].split("-");
                String aux = a[2] + "-" + a[1] + "-" + a[0];
                String fecha = aux + " " + hora;

                String fecha_entrega = "\nFecha: " + fecha;
                SendDataByte(fecha_entrega.getBytes());
                ClientesDao clientesDao = new ClientesDao(context);
                // The client is reloaded by id, so the balances printed below come from the
                // database and not from the passed object.
                Clientes lcli = clientesDao.get(cliente.getId());
                // corte_de_linea is applied to the whole client line, leading newline included,
                // before encoding.
                SendDataByte(RepartosApp.corte_de_linea("\n" + lcli.getNombre() + "(" + lcli.getCalle() + " " + lcli.getNumero() + ")").getBytes());
                SendDataByte("\n".getBytes());

                // Previous balance comes from getSaldoi and the closing figure from getSaldo, both
                // on the reloaded client.
                SendDataByte(("\nSALDO ANTERIOR: $" + Convert.formatMoney(lcli.getSaldoi())).getBytes());
                SendDataByte("\n------------------------------\n".getBytes());
                for (Ventas ventas1 : ventas) {
                    List<Itemsv> itemsvs = ventas1.getItemsvs();
                    VentasDao ventasDao = new VentasDao(context);
                    // Items for each sale are always read through listprint, with a new VentasDao
                    // per sale.
                    List<Itemsv> listItems = ventasDao.listprint(ventas1);
                    // A sale with zero payment prints only its total; any other payment, negative
                    // included, adds a Pago line.
                    if (ventas1.getPago() == 0) {
                        SendDataByte(("Fecha: " + com.startapp.repartos.utils.Convert.toDMY(ventas1.getFecha()) + "\nVenta: $" + Convert.formatMoney(ventas1.getTotal())).getBytes());
                    } else {
                        SendDataByte(("Fecha: " + com.startapp.repartos.utils.Convert.toDMY(ventas1.getFecha()) + "\nVenta: $" + Convert.formatMoney(ventas1.getTotal()) + "\nPago: $" + Convert.formatMoney(ventas1.getPago())).getBytes());
                    }
                    SendDataByte("\n..............................".getBytes());

                    for (Itemsv itemsv : listItems) {
                        // Only items of type E are listed; a sale with none still prints its date,
                        // totals and dotted rule.
                        if (itemsv.getTipo().equals("E")) {
                            ProductosDao productosDao = new ProductosDao(context);
                            // Product is looked up per item, with a new ProductosDao each time, to
                            // print its name.
                            Productos producto = productosDao.get(itemsv.getProducto());
                            SendDataByte(("\n" + String.valueOf(itemsv.getCantidad()) + " " + producto.getNombre() + "\n $" + Convert.formatMoney(itemsv.getImporte()) + "\n").getBytes("GBK"));
                            SendDataByte("--------------------------------".getBytes());
                        }
                    }
                    SendDataByte("\n".getBytes());
                }
                SendDataByte("==============================\n".getBytes());
                // A space follows the dollar sign here, unlike the previous-balance line.
                SendDataByte(("SALDO PENDIENTE: $ " + Convert.formatMoney(lcli.getSaldo())).getBytes());
                SendDataByte("\n--------------------------------".getBytes());

                // Phone lines print only for a non-null, non-empty phone.
                if (empresa.getTel() != null && empresa.getTel().length() > 0) {
                    SendDataByte("\nPor consultas comunicarse al".getBytes());
                    SendDataByte(("\n" + empresa.getTel()).getBytes());
                }
                SendDataByte("\n**GRACIAS POR ELEGIRNOS**".getBytes());
                SendDataByte("\n**SIN VALOR FISCAL**".getBytes());

                //SEPARADOR  ENTRE COMPROBANTES
                SendDataByte("\n".getBytes());
                SendDataByte("\n".getBytes());

                // Closing sequence used by every ticket: line feed, ESC_Align, print-and-feed with
                // 48, then GS_V_m_n to cut.
                SendDataByte(Command.LF);
                SendDataByte(Command.ESC_Align);
                SendDataByte(PrinterCommand.POS_Set_PrtAndFeedPaper(48));
                SendDataByte(Command.GS_V_m_n);

            } catch (Exception e) {
                // Exceptions are printed and swallowed; printOk becomes false and the remaining
                // lines and the cut are not sent.
                e.printStackTrace();
                printOk = false;
            }
        } else {
            printOk = false;
        }
        return printOk;
    }

    /**
     * Prints a visit notice with company name and address, a fixed message, date and time, and the
     * user name. There is no try block, so an exception from the DAOs or the date split reaches
     * the caller instead of turning into false; when connected it returns true.
     */
    public static boolean printVisitero(Activity context) {
        OcomPrint.context = context;
        boolean printOk = true;
        if (isConnect()) {
            EmpresaDao empresaDao = new EmpresaDao(context);
            Empresa empresa = empresaDao.get();
            if (empresa.getId() == -1) {
                empresa = new Empresa();
                empresa.setNombre("Empresa sin definir");
            }
            SendDataByte(Command.ESC_Init);
            SendDataByte(Command.LF);

            SendDataByte("\nAVISO DE VISITA".getBytes());
            SendDataByte("\n".getBytes());
            String intro = empresa.getNombre().toUpperCase() + "\n" + empresa.getDireccion();
            SendDataByte(intro.getBytes());
            SendDataByte("\n==============================".getBytes());
            // The fixed message is wrapped by corte_de_linea before it is sent.
            String observacion = "\nRealizo una visita en su ausencia y volvera a pasar el mismo dia de la semana siguiente \nGracias";
            SendDataByte(RepartosApp.corte_de_linea(observacion).getBytes());
            String[] d = com.startapp.repartos.utils.Convert.getFechaYMDHM(Calendar.getInstance()).split(" ");
            String hora = d[1];
            String[] a = d[0].split("-");
            String aux = a[2] + "-" + a[1] + "-" + a[0];
            String fecha = aux + " " + hora;
            String fecha_entrega = "\nFecha: " + fecha;
            // User name comes from the static RepartosApp.nombreUsuario, read at print time.
            String nombre_repartidor = "\nRepartidor: " + RepartosApp.nombreUsuario;
            SendDataByte("\n".getBytes());
            SendDataByte((fecha_entrega + nombre_repartidor).getBytes());
            SendDataByte("\n==============================".getBytes());

            if (empresa.getTel() != null && empresa.getTel().length() > 0) {
                SendDataByte("\nPor consultas comunicarse al".getBytes());
                SendDataByte(("\n" + empresa.getTel()).getBytes());
            }

            SendDataByte("\n".getBytes());
            SendDataByte("\n**GRACIAS POR ELEGIRNOS**".getBytes());

            //SEPARADOR  ENTRE COMPROBANTES
            SendDataByte("\n".getBytes());
            SendDataByte("\n".getBytes());

            SendDataByte(Command.LF);
            SendDataByte(Command.ESC_Align);
            SendDataByte(PrinterCommand.POS_Set_PrtAndFeedPaper(48));
            SendDataByte(Command.GS_V_m_n);

        } else {
            printOk = false;
        }
        return printOk;
    }

    /**
     * Prints a service ticket for a work order: title, remito number, copy label, client, date,
     * technician, device number, each item, optional comment, receiver and signature, then the
     * footer. firmar and imagen_path are not read here; the remito number always comes from the
     * work order.
     */
    public static boolean printRemitoTecnico(Ot ot, boolean firmar, String tipoCopia, Activity context, Bitmap imagen, String imagen_path) {
        OcomPrint.context = context;

        boolean printOk = true;
        if (isConnect()) {
            EmpresaDao empresaDao = new EmpresaDao(context);
            Empresa empresa = empresaDao.get();
            if (empresa.getId() == -1) {
                empresa = new Empresa();
                empresa.setNombre("Empresa sin definir");
            }
            String nro_remito = ot.getNumero_remito();


            SendDataByte(Command.ESC_Init);
            SendDataByte(Command.LF);


            try {
                SendDataByte("\nCOMPROBANTE  SERVICIO TECNICO".getBytes());
                SendDataByte("\n".getBytes());
                ClientesDao clientesDao = new ClientesDao(context);
                Clientes cliente = clientesDao.get(ot.getCliente());

                String[] d = com.startapp.repartos.utils.Convert.getFechaYMDHM(Calendar.getInstance()).split(" ");
                String hora = d[1];
                String[] a = d[0].split("-");
                String aux = a[2] + "-" + a[1] + "-" + a[0];
                String fecha = aux + " " + hora;
                // All identification lines go in one write; only the client part is wrapped by
                // corte_de_linea, and the device number comes from RepartosApp.getDevice.
                SendDataByte(("\nRemito N " + nro_remito + "\nCopia: " + tipoCopia + RepartosApp.corte_de_linea("\nCliente: " + cliente.getNombre() + "(" + cliente.getCalle() + " " + cliente.getNumero() + ")") + "\nFecha: " + fecha + "\nTecnico: " + RepartosApp.nombreUsuario + "\nNro Interno: " + RepartosApp.getDevice(context)).getBytes());
                SendDataByte("\n==============================".getBytes());
                SendDataByte("\n".getBytes());

                OtDao otDao = new OtDao(context);

                List<ItemOt> listItems = new ArrayList<>();
                // The empty list assigned above is replaced by the DAO result.
                listItems = otDao.listprint(ot);
                for (ItemOt itemOt : listItems) {
                    // Items with a price of exactly 0 print without an amount; any other price,
                    // negative included, adds a formatted amount after the serial number.
                    if (itemOt.getPrecio() == 0) {
                        SendDataByte(("\n" + itemOt.getMano_obra_desc() + "\n" + itemOt.getMarca() + " - " + itemOt.getModelo() + " - " + itemOt.getNumero_serie() + "\n").getBytes("GBK"));
                    } else {
                        SendDataByte(("\n" + itemOt.getMano_obra_desc() + "\n" + itemOt.getMarca() + " - " + itemOt.getModelo() + " - " + itemOt.getNumero_serie() + " -  $" + Convert.formatMoney(itemOt.getPrecio()) + "\n").getBytes("GBK"));
                    }
                }
                SendDataByte("==============================\n".getBytes());
                // Comment and receiver blocks each print only when their text is non-null and
                // non-empty.
                if (ot.getComentario() != null && ot.getComentario().length() > 0) {
                    SendDataByte("--------------------------------".getBytes());
                    SendDataByte(("\nObservacion:" + ot.getComentario() + "\n").getBytes("GBK"));
                    SendDataByte("--------------------------------".getBytes());
                }
                if (ot.getRecibe() != null && ot.getRecibe().length() > 0) {
                    SendDataByte("--------------------------------".getBytes());
                    SendDataByte(("\nRecibe:" + ot.getRecibe() + "\n").getBytes("GBK"));
                    SendDataByte("--------------------------------".getBytes());
                }
                if (imagen != null) {
                    SendDataByte("\nFirma del cliente:".getBytes());
                    SendDataByte("\n--------------------------------".getBytes());
                    SendDataByte(Command.LF);
                    // The signature raster passes 250 to POS_PrintBMP, and the ESC_Init right
                    // after it resets the printer mode before text resumes.
                    SendDataByte(PrintPicture.POS_PrintBMP(imagen, 250, 0));
                    SendDataByte(Command.ESC_Init);
                }

                SendDataByte("\n--------------------------------".getBytes());

                if (empresa.getTel() != null && empresa.getTel().length() > 0) {
                    SendDataByte("\nPor consultas comunicarse al".getBytes());
                    SendDataByte(("\n" + empresa.getTel()).getBytes());
                }
                SendDataByte("\n**GRACIAS POR ELEGIRNOS**".getBytes());
                SendDataByte("\n**SIN VALOR FISCAL**".getBytes());

                //SEPARADOR  ENTRE COMPROBANTES
                SendDataByte("\n".getBytes());
                SendDataByte("\n".getBytes());

                SendDataByte(Command.LF);
                SendDataByte(Command.ESC_Align);
                SendDataByte(PrinterCommand.POS_Set_PrtAndFeedPaper(48));
                SendDataByte(Command.GS_V_m_n);
            } catch (Exception e) {
                // Exceptions are printed and swallowed; printOk becomes false and the remaining
                // lines and the cut are not sent.
                e.printStackTrace();
                printOk = false;
            }


        } else {
            printOk = false;
        }
        return printOk;
    }

    /**
     * Prints a delivery ticket. The stored setting retirados_remitos set to S lists both delivered
     * and picked-up items with a label, and remito_tiket set to N drops amounts and totals. The
     * remito number is built from the user's talonario when firmar is true; otherwise the sale's
     * stored number is used.
     */
    public static boolean printRemito(Ventas ventas, boolean firmar, String tipoCopia, Activity context, Bitmap imagen, String imagen_path, JSONObject configuraciones) {
        OcomPrint.context = context;
        boolean printOk = true;
        if (isConnect()) {
            ConfDao confd = new ConfDao(context);
            Conf conf = confd.get("retirados_remitos");
            boolean reg_retirados = false;
            // Any value other than S, case ignored, or a missing setting leaves only delivered
            // items on the ticket.
            if (conf.getId() != -1 && conf.getValor() != null && conf.getValor().equalsIgnoreCase("S")) {
                reg_retirados = true;
            }
            EmpresaDao empresaDao = new EmpresaDao(context);
            Empresa empresa = empresaDao.get();
            if (empresa.getId() == -1) {
                empresa = new Empresa();
                empresa.setNombre("Empresa sin definir");
            }
            TalonariosEmpleadosDao talonarioEmpleadosDao = new TalonariosEmpleadosDao(context);
            // Loads the talonario assigned to this user for Remito by id and reads its current
            // number; this method does not advance that number.
            int talonario_empleado = talonarioEmpleadosDao.get("Remito").getTalonario();
            TalonariosDao talonarioDao = new TalonariosDao(context);
            Talonarios talonario = talonarioDao.get(talonario_empleado);
            int numero = talonario.getActual();

            String nro_remito = "";
            if (firmar) {
                // Format is the letter, a dash, the point of sale padded to 3, a space, and the
                // number padded to 4; letter X, point 5 and current 12 give X-005 0012.
                nro_remito = talonario.getLetra() + "-" + formatNumero(String.valueOf(talonario.getPunto_vta()), 3) + " " + formatNumero(String.valueOf(numero), 4);
            } else {
                nro_remito = ventas.getNumero_remito();
            }

            SendDataByte(Command.ESC_Init);
            SendDataByte(Command.LF);

            // Defaults to true, so amounts print unless the setting exists with value N, case
            // ignored.
            boolean remito_tiket = true;
            conf = confd.get("remito_tiket");
            if (conf.getId() != -1 && conf.getValor().equalsIgnoreCase("N")) {
                remito_tiket = false;
            }
            try {
                String intro = empresa.getNombre().toUpperCase() + "\n" + empresa.getDireccion() + "\n" + empresa.getCuit() + "\n";
                SendDataByte(intro.getBytes());
                SendDataByte("==============================".getBytes());
                SendDataByte("\nCOMPROBANTE DE ENTREGAS".getBytes());
                SendDataByte("\n".getBytes());
                ClientesDao clientesDao = new ClientesDao(context);
                Clientes cliente = clientesDao.get(ventas.getCliente());

                String[] d = com.startapp.repartos.utils.Convert.getFechaYMDHM(Calendar.getInstance()).split(" ");
                String hora = d[1];
                String[] a = d[0].split("-");
                String aux = a[2] + "-" + a[1] + "-" + a[0];
                String fecha = aux + " " + hora;
                SendDataByte(("\nRemito N " + nro_remito + "\nCopia: " + tipoCopia + RepartosApp.corte_de_linea("\nCliente: " + cliente.getNombre() + "(" + cliente.getCalle() + " " + cliente.getNumero() + ")") + "\nFecha: " + fecha + "\nRepartidor: " + RepartosApp.nombreUsuario + "\nNro Interno: " + RepartosApp.getDevice(context)).getBytes());
                SendDataByte("\n==============================".getBytes());
                SendDataByte("\n".getBytes());

                // Items come from the sale object first. The DAO is used when that list is empty,
                // and always when entrega_retiro is S, which overrides the in-memory list.
                List<Itemsv> listItems = ventas.getItemsvs();
                VentasDao ventasDao = new VentasDao(context);
                if (listItems.isEmpty()) listItems = ventasDao.listprint(ventas);

                if (ventas.getEntrega_retiro().equals("S")) listItems = ventasDao.listprint(ventas);

                for (Itemsv itemsv : listItems) {
                    // Without reg_retirados only type E items print; with it every item prints,
                    // labelled Retiro for type R and Entrega for any other type.
                    if (!reg_retirados) {
                        if (itemsv.getTipo().equals("E")) {
                            ProductosDao productosDao = new ProductosDao(context);
                            Productos producto = productosDao.get(itemsv.getProducto());
                            Numero_Letras n = new Numero_Letras();
                            // The quantity is also turned into text by ConvertirInt with false and
                            // printed in parentheses after the number.
                            String letras = n.ConvertirInt(String.valueOf(itemsv.getCantidad()), false);
                            // With remito_tiket the item amount follows on its own line; otherwise
                            // only quantity and product print.
                            if (remito_tiket) {
                                SendDataByte(("\n" + String.valueOf(itemsv.getCantidad()) + "(" + letras + ") " + producto.getNombre() + "\n $" + Convert.formatMoney(itemsv.getImporte()) + "\n").getBytes("GBK"));
                            } else {
                                SendDataByte(("\n" + String.valueOf(itemsv.getCantidad()) + "(" + letras + ") " + producto.getNombre() + "\n").getBytes("GBK"));
                            }
                        }
                    } else {
                        String forma = " ( Entrega )";
                        if (itemsv.getTipo().equals("R")) {
                            forma = " ( Retiro )";
                        }
                        ProductosDao productosDao = new ProductosDao(context);
                        Productos producto = productosDao.get(itemsv.getProducto());
                        Numero_Letras n = new Numero_Letras();
                        String letras = n.ConvertirInt(String.valueOf(itemsv.getCantidad()), false);
                        if (remito_tiket) {
                            SendDataByte(("\n" + String.valueOf(itemsv.getCantidad()) + "(" + letras + ") " + producto.getNombre() + "\n" + forma + "\n $" + Convert.formatMoney(itemsv.getImporte()) + "\n").getBytes("GBK"));
                        } else {
                            SendDataByte(("\n" + String.valueOf(itemsv.getCantidad()) + "(" + letras + ") " + producto.getNombre() + "\n" + forma + "\n").getBytes("GBK"));
                        }
                    }
                }


                SendDataByte("==============================\n".getBytes());
                // The totals block appears only when amounts are enabled.
                if (remito_tiket) {
                    boolean ver_saldo = true;
                    try {
                        // Balance shows when saldo_app is absent, JSON null or true, and only an
                        // explicit false hides it. A value that is not a boolean throws
                        // JSONException, which is logged and leaves the default true.
                        if (configuraciones.isNull("saldo_app") || configuraciones.getBoolean("saldo_app")) {
                            ver_saldo = true;
                        } else {
                            ver_saldo = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    SendDataByte(("Total venta: $ " + Convert.formatMoney(ventas.getTotal()) + "\n").getBytes());
                    if (ver_saldo) {
                        // Balance comes from the client row loaded at the start of this ticket.
                        SendDataByte(("Saldo cliente: $ " + Convert.formatMoney(cliente.getSaldo()) + "\n").getBytes());
                    }
                    SendDataByte("==============================".getBytes());
                }
                if (ventas.getRecibe() != null && ventas.getRecibe().length() > 0) {
                    SendDataByte("--------------------------------".getBytes());
                    SendDataByte(("\nRecibe:" + ventas.getRecibe() + "\n").getBytes("GBK"));
                    SendDataByte("--------------------------------".getBytes());
                }
                if (imagen != null) {
                    SendDataByte("\nFirma del cliente:".getBytes());
                    SendDataByte("\n--------------------------------".getBytes());
                    SendDataByte(Command.LF);
                    // The signature raster passes 250 to POS_PrintBMP, and ESC_Init afterwards
                    // resets the mode before the footer text.
                    SendDataByte(PrintPicture.POS_PrintBMP(imagen, 250, 0));
                    SendDataByte(Command.ESC_Init);
                }

                SendDataByte("\n--------------------------------".getBytes());

                if (empresa.getTel() != null && empresa.getTel().length() > 0) {
                    SendDataByte("\nPor consultas comunicarse al".getBytes());
                    SendDataByte(("\n" + empresa.getTel()).getBytes());
                }
                SendDataByte("\n**GRACIAS POR ELEGIRNOS**".getBytes());
                SendDataByte("\n**SIN VALOR FISCAL**".getBytes());

                //SEPARADOR  ENTRE COMPROBANTES
                SendDataByte("\n".getBytes());
                SendDataByte("\n".getBytes());

                SendDataByte(Command.LF);
                SendDataByte(Command.ESC_Align);
                SendDataByte(PrinterCommand.POS_Set_PrtAndFeedPaper(48));
                SendDataByte(Command.GS_V_m_n);
            } catch (Exception e) {
                // Exceptions are printed and swallowed; printOk becomes false and the remaining
                // lines and the cut are not sent.
                e.printStackTrace();
                printOk = false;
            }
        } else {
            printOk = false;
        }
        return printOk;
    }

    /**
     * Connects like connectVisitero and then prints a payment receipt; unlike the other connect
     * methods, it writes no connecting log line.
     */
    public static boolean connectRecibo(Ventas ventas, boolean firmar, String tipoCopia, Activity context, Bitmap imagen) {
        OcomPrint.context = context;
        PrinterDao printerDao = new PrinterDao(context);
        Printer printer = printerDao.get();
        if (printer.getId() == -1) return false;
        setBluetooth(true);
        //esperar lo que tarda en encender el bluetooth
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (mService == null)
            mService = new BluetoothService(context, null);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(printer.getAddress());
        mService.connect(device);
        //esperar tiempo de coneccion
        try {
            //hay que esperar hasta que la conexion se establezca
            Thread.sleep(8000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        boolean stateC = isConnect();
        RepartosApp.setLoge("conectando result", stateC);

        if (stateC) {
            stateC = printRecibo(ventas, firmar, tipoCopia, context, imagen);
        }
        return stateC;
    }

    /**
     * Prints a payment receipt and, after a successful print, stores the sale's concepto as its
     * observacion through VentasDao.update. Returns false when the user has no Recibo talonario,
     * when not connected, or when any step inside the try throws.
     */
    public static boolean printRecibo(Ventas ventas, boolean firmar, String tipoCopia, Activity context, Bitmap imagen) {
        OcomPrint.context = context;

        boolean printOk = true;
        if (isConnect()) {


            // Reset and line feed are sent before the talonario check, so a receipt refused below
            // has already sent these bytes.
            SendDataByte(Command.ESC_Init);
            SendDataByte(Command.LF);

            EmpresaDao empresaDao = new EmpresaDao(context);
            Empresa empresa = empresaDao.get();
            if (empresa.getId() == -1) {
                empresa = new Empresa();
                empresa.setNombre("Empresa sin definir");
            }
            boolean empresa_guarany = false;
            // Company id 165 sets empresa_guarany, which changes the client line, role label,
            // amount wording, balance line and footer.
            if (empresa.getId() == 165) {
                empresa_guarany = true;
            }

            TalonariosEmpleadosDao talonarioEmpleadosDao = new TalonariosEmpleadosDao(context);
            int talonario_empleado = talonarioEmpleadosDao.get("Recibo").getTalonario();
            TalonariosDao talonarioDao = new TalonariosDao(context);
            Talonarios talonario = talonarioDao.get(talonario_empleado);
            // Without a talonario a message box is shown and false is returned before any receipt
            // text is sent.
            if (talonario.getId() == -1) {
                MessageBox.showMessage("El usuario no dispone de talonarios, no es posible realizar la impresion del recibo", context);
                return false;
            }
            int numero = talonario.getActual();
            String nro_recibo = "";
            // Same letter, padded point of sale and padded number format as the remito, taken from
            // the Recibo talonario.
            if (firmar) {
                nro_recibo = talonario.getLetra() + "-" + formatNumero(String.valueOf(talonario.getPunto_vta()), 3) + " " + formatNumero(String.valueOf(numero), 4);
            } else {
                nro_recibo = ventas.getNumero_recibo();
            }

            try {
                String intro = empresa.getNombre().toUpperCase() + "\n" + empresa.getDireccion() + "\n" + empresa.getCuit() + "\n";
                SendDataByte(intro.getBytes());
                SendDataByte("==============================".getBytes());
                SendDataByte("\nCOMPROBANTE DE PAGO".getBytes());
                SendDataByte("\n".getBytes());
                ClientesDao clientesDao = new ClientesDao(context);
                Clientes cliente = clientesDao.get(ventas.getCliente());
                String[] d = com.startapp.repartos.utils.Convert.getFechaYMDHM(Calendar.getInstance()).split(" ");
                String hora = d[1];
                String[] a = d[0].split("-");
                String aux = a[2] + "-" + a[1] + "-" + a[0];
                String fecha = aux + " " + hora;
                String intro2 = "";
                // With empresa_guarany the client line shows id and name plus a CI line from
                // getCuit, and the role label is Cobrador; otherwise it shows name and street
                // address with the label Repartidor.
                if (empresa_guarany) {
                    intro2 = "\nRecibo N " + nro_recibo + "\nCopia: " + tipoCopia + RepartosApp.corte_de_linea("\nCliente: " + String.valueOf(cliente.getId()) + " - " + cliente.getNombre()) + "\nCI: " + cliente.getCuit() + "\nFecha: " + fecha + "\nCobrador: " + RepartosApp.nombreUsuario + "\nNro Interno: " + RepartosApp.getDevice(context);
                } else {
                    intro2 = "\nRecibo N " + nro_recibo + "\nCopia: " + tipoCopia + RepartosApp.corte_de_linea("\nCliente: " + cliente.getNombre() + "(" + cliente.getCalle() + " " + cliente.getNumero() + ")") + "\nFecha: " + fecha + "\nRepartidor: " + RepartosApp.nombreUsuario + "\nNro Interno: " + RepartosApp.getDevice(context);
                }
                SendDataByte(intro2.getBytes());
                // This rule is encoded as GBK, while the header text before it uses the default
                // charset.
                SendDataByte("\n==============================".getBytes("GBK"));
                // The payment and the trailing spaces and newline are concatenated before
                // formatMoney, and the result is trimmed.
                String monto = "\nTotal recibido: " + com.startapp.repartos.utils.Convert.formatMoney(ventas.getPago() + "  \n").trim();
                Numero_Letras n = new Numero_Letras();
                // Convertir gets the payment as text with true; its trimmed result follows the
                // pesos or Guaranies label and is wrapped by corte_de_linea.
                String letras = n.Convertir("" + ventas.getPago(), true);
                String pesos = "    Son pesos: ";
                if (empresa_guarany) {
                    pesos = "     Guaranies: ";
                }
                String montos = pesos + letras.trim() + "\n";
                SendDataByte(monto.getBytes("GBK"));
                SendDataByte("\n".getBytes());
                SendDataByte(RepartosApp.corte_de_linea(montos.trim()).getBytes());
                if (ventas.getConcepto() != null && ventas.getConcepto().length() > 0) {
                    // Concepto prints only when non-empty, without line wrapping.
                    SendDataByte(("\nEn concepto de: " + ventas.getConcepto()).getBytes());
                }

                //si existen formas de pago mostrar lista
                if (!ventas.getCheques().isEmpty() || !ventas.getFormaPagos().isEmpty() || !ventas.getRetenciones().isEmpty()) {
                    SendDataByte("\n".getBytes());
                    SendDataByte("\nVALORES RECIBIDOS".getBytes());
                    SendDataByte("\n==============================\n".getBytes());
                    // Only the first id-1 payment with a non-zero amount prints, labelled
                    // Efectivo, because the break stops the loop there.
                    for (FormaPago formaPago : ventas.getFormaPagos()) {
                        if (formaPago.getId() == 1) {
                            if (formaPago.getImporte() != 0) {
                                String valor = (("\nEfectivo$:" + Convert.formatMoney(formaPago.getImporte())));
                                SendDataByte(valor.getBytes("GBK"));
                                break;
                            }
                        }
                    }
                    // Likewise only the first payment with an id above 1 and a non-zero amount
                    // prints, under its own name; later ones are not listed.
                    for (FormaPago formaPago : ventas.getFormaPagos()) {
                        if (formaPago.getId() > 1) {
                            if (formaPago.getImporte() != 0) {
                                String valor = (("\n" + formaPago.getNombre() + ":" + Convert.formatMoney(formaPago.getImporte())));
                                SendDataByte(valor.getBytes("GBK"));
                                break;
                            }
                        }
                    }
                    // Every cheque prints its amount, the bank name looked up by id, and its
                    // number, wrapped by corte_de_linea.
                    for (Cheques cheques : ventas.getCheques()) {

                        String banco = "( Banco " + new BancosDao(context).get(cheques.getBanco()).getNombre() + "\n";
                        String nrocompro = " Nro " + cheques.getNumero() + ")\n";
                        SendDataByte(RepartosApp.corte_de_linea("\nCheque $" + com.startapp.repartos.utils.Convert.formatMoney(cheques.getImporte()) + banco + nrocompro).getBytes());
                    }
                    // Every retention prints its amount, the date from toDateDMY, and its number.
                    for (Retenciones retenciones : ventas.getRetenciones()) {

                        String fecha2 = "( Fecha " + Convert.toDateDMY(retenciones.getFecha()) + "\n";
                        String nrocompro = " Nro " + retenciones.getNumero() + ")\n";
                        SendDataByte(RepartosApp.corte_de_linea("\nRetenciones $" + Convert.formatMoney(retenciones.getImporte()) + fecha2 + nrocompro).getBytes());
                    }
                }
                SendDataByte("\n==============================\n".getBytes());
                SendDataByte("\n--------------------------------".getBytes());
                if (empresa_guarany) {
                    // The balance line appears only with empresa_guarany and is built the same way
                    // as the received amount.
                    String saldo = "\nSaldo Pendiente: " + Convert.formatMoney(ventas.getSaldo() + "  \n").trim();
                    SendDataByte(saldo.getBytes("GBK"));
                    SendDataByte("\n==============================".getBytes("GBK"));
                }

                if (!empresa_guarany) {
                    if (empresa.getTel() != null && empresa.getTel().length() > 0) {
                        SendDataByte("\nPor consultas comunicarse al".getBytes());
                        SendDataByte(("\n" + empresa.getTel()).getBytes());
                    }
                } else {
                    if (empresa.getTel() != null && empresa.getTel().length() > 0) {
                        SendDataByte("\nSr. Cliente, exija su ticket de pago, por consultas comunicarse al tel\u00e9fono".getBytes());
                        SendDataByte(("\n" + empresa.getTel()).getBytes());
                    }
                }
                // Thanks and no-fiscal lines are left out with empresa_guarany.
                if (!empresa_guarany) {
                    SendDataByte("\n**GRACIAS POR ELEGIRNOS**".getBytes());
                    SendDataByte("\n**SIN VALOR FISCAL**".getBytes());
                }

                //SEPARADOR  ENTRE COMPROBANTES
                SendDataByte("\n".getBytes());
                SendDataByte("\n".getBytes());

                SendDataByte(Command.LF);
                SendDataByte(Command.ESC_Align);
                SendDataByte(PrinterCommand.POS_Set_PrtAndFeedPaper(48));
                SendDataByte(Command.GS_V_m_n);
                // Runs only after the whole receipt, cut included, was sent without an exception;
                // concepto is copied into observacion and the sale row is updated.
                ventas.setObservacion(ventas.getConcepto());
                VentasDao ventasDao = new VentasDao(context);
                ventasDao.update(ventas);
            } catch (Exception e) {
                // Any exception is printed and swallowed. printOk becomes false, while the rest of
                // the ticket, the cut and the sale update are skipped.
                e.printStackTrace();
                printOk = false;
            }
        } else {
            printOk = false;
        }
        return printOk;
    }

    /**
     * Left-pads nro with zeros up to largo characters: ("7", 4) gives 0007. A value already as
     * long or longer comes back unchanged, so ("12345", 4) stays 12345, and a largo of 0 or less
     * adds nothing.
     */
    public static String formatNumero(String nro, int largo) {
        StringBuffer strexp = new StringBuffer();
        String ceros = "";
        String strResp;
        for (int i = 0; i < largo - nro.length(); i++) {
            strexp.append("0");
        }
        ceros = strexp.toString();
        strResp = ceros + nro;
        return strResp;
    }

    /**
     * Writes raw bytes only while connected; otherwise the data is dropped without an error, so
     * the print methods cannot tell that later writes were lost.
     */
    private static void SendDataByte(byte[] data) {
        if (mService.getState() != BluetoothService.STATE_CONNECTED) {
            return;
        }
        mService.write(data);
    }

    /**
     * Streams an image in bands of 24 dots. For each band it sends SELECT_BIT_IMAGE_MODE, then
     * three bytes for each of 200 columns, each byte packing eight vertical dots with the topmost
     * in the high bit.
     */
    private static void SendDataByteImage(Bitmap b) {
        if (mService.getState() != BluetoothService.STATE_CONNECTED) {
            return;
        }
        dots = new BitSet();
        int width = 200;
        int height = b.getHeight();
        // Each step covers 24 rows, so a height of 50 gives bands starting at 0, 24 and 48; rows
        // past the image fall outside the bounds check below and read as blank.
        for (int y = 0; y < height; y = y + 24) {
            mService.write(PrinterCommands.SELECT_BIT_IMAGE_MODE);
            for (int x = 0; x < width; ++x) {
                for (int k = 0; k < 3; ++k) {
                    byte slice = 0;
                    for (int b1 = 0; b1 < 8; ++b1) {
                        // Row for bit b1 of byte k: with y 24, k 1 and b1 3, yInner is (3 + 1) * 8
                        // + 3 = 35.
                        int yInner = ((y / 8) + k) * 8 + b1;
                        // Bits are indexed row by row using the bitmap's real width, while the
                        // columns stop at 200.
                        int i = (yInner * b.getWidth()) + x;
                        boolean v = false;
                        // BitSet.length() is one past the highest set bit, so any index at or
                        // beyond it reads as false.
                        if (i < dots.length()) {
                            v = dots.get(i);
                        }
                        // Shifting before the OR leaves the first row in the most significant bit
                        // after eight steps.
                        slice = (byte) ((slice << 1) | (v ? 1 : 0));
                    }
                    // Each slice is written as its own one-byte packet.
                    mService.write(new byte[]{slice});
                }
            }
        }
    }


    /**
     * Sends the default font colour, FS_FONT_ALIGN, left alignment and bold-cancel commands, then
     * a line feed. Does nothing when not connected, mService must already exist, and a write
     * failure is only logged.
     */
    public static void resetPrint() {
        if (mService.getState() != BluetoothService.STATE_CONNECTED) {
            return;
        }
        try {
            mService.write(PrinterCommands.ESC_FONT_COLOR_DEFAULT);
            mService.write(PrinterCommands.FS_FONT_ALIGN);
            mService.write(PrinterCommands.ESC_ALIGN_LEFT);
            mService.write(PrinterCommands.ESC_CANCEL_BOLD);
            mService.write(Command.LF);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
