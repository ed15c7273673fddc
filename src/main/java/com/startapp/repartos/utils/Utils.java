/*
 * Builds printable technical-service, delivery and payment vouchers as single-page PDFs drawn on
 * an Android canvas. It saves them under the app's external files directory and offers them to
 * other apps through an ACTION_SEND intent. Each voucher method reads the company, the employee's
 * assigned receipt book and the client through the DAOs, and may store the assigned voucher number
 * on the order or sale. It then lays text out from top to bottom with a running vertical position
 * that the private setText helpers advance line by line. setRemito can append a payment section to
 * its own page by calling the private setRecibo with the same canvas and paint. Static helpers
 * also check whether the stored delivery route is still inside its cutoff time, read the device id
 * and inflate tab header views.
 */
package com.startapp.repartos.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.startapp.repartos.dao2.BancosDao;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.EmpresaDao;
import com.startapp.repartos.dao2.OtDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.RepartoDao;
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
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Reparto;
import com.startapp.repartos.model.Retenciones;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zj.com.customize.sdk.Other;

/**
 * Mixes static helpers with instance methods; the voucher builders are instance methods, so
 * callers need a Utils object, though none of them read any instance state.
 */
public class Utils {

    /**
     * Reads Settings.Secure.ANDROID_ID through the given resolver on every call; nothing is cached
     * here.
     */
    public static String getIdDevice(ContentResolver contentResolver) {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    /**
     * Loads the current route through RepartoDao and decides whether it can still be worked. It
     * returns false when the DAO reports id -1 or when the route has no date or time. If the route
     * date is today, the route stays valid only while the current clock time is strictly before
     * its HH:mm cutoff. On any other day rt keeps its initial false. Example: cutoff "14:30" at
     * 14:10 gives equal hours and 10 < 30, so true; at 14:30 it gives false; at 13:59 it gives
     * true. With RepartosApp.FLAG_TEST set, the result is forced to true.
     */
    public static boolean isValidReparto(Context context) {
        RepartoDao repartoDao = new RepartoDao(context);
        Reparto reparto = repartoDao.get();
        if (reparto.getId() == -1)
            return false;
        if (reparto.getFecha() == null || reparto.getHora() == null)
            return false;

        Date fechaReparto = Convert.toYMDHMSS(reparto.getFecha());
        Date fechaActual = new Date();
        int h, m;
        int hr = 0, mn = 0;
        String hora[];
        boolean rt = false;

        if (reparto.getHora() == null)
            return true;

        // The stored time must hold at least one colon with numeric hour and minute parts. It is
        // only parsed when the date matches today, and a malformed value then throws
        // NumberFormatException or ArrayIndexOutOfBoundsException.
        hora = reparto.getHora().split(":");
        // Dates are compared as year-month-day strings from Convert.toYMD, so the time part of the
        // stored route date plays no role here.
        if (Convert.toYMD(fechaReparto).equals(Convert.toYMD(fechaActual))) {
            //el dias es igual chequear la hora;
            Calendar c = Calendar.getInstance();
            h = c.get(Calendar.HOUR_OF_DAY);
            m = c.get(Calendar.MINUTE);
            hr = Integer.parseInt(hora[0]);
            mn = Integer.parseInt(hora[1]);
            // Hours decide first. Only when the current hour equals the cutoff hour are the
            // minutes compared, and equal minutes count as expired.
            rt = h <= hr ? true : false;
            if (rt && h == hr) {
                rt = m < mn ? true : false;
            }
        }

        // DEBUG_VALID_REPARTO is a shared static field rewritten from FLAG_TEST on every call, so
        // any other reader sees the value from the most recent check.
        if (RepartosApp.FLAG_TEST) {
            RepartosApp.DEBUG_VALID_REPARTO = true;
        } else {
            RepartosApp.DEBUG_VALID_REPARTO = false;
        }
        return (!RepartosApp.DEBUG_VALID_REPARTO) ? rt : true;
    }

    /**
     * Applies the same cutoff rule to a route the caller already holds. A null route is invalid,
     * and there is no id -1 test here, so an empty route object passes whenever its date and time
     * are set.
     */
    public static boolean isValidReparto(Reparto reparto) {

        if (reparto == null)
            return false;
        if (reparto.getFecha() == null || reparto.getHora() == null)
            return false;

        Date fechaReparto = Convert.toYMDHMSS(reparto.getFecha());
        Date fechaActual = new Date();
        int h, m;
        int hr = 0, mn = 0;
        String hora[];
        boolean rt = false;

        // The same H:mm precondition as the Context overload applies, and parsing only happens for
        // a route dated today.
        hora = reparto.getHora().split(":");
        if (Convert.toYMD(fechaReparto).equals(Convert.toYMD(fechaActual))) {
            //el dias es igual chequear la hora;
            Calendar c = Calendar.getInstance();
            h = c.get(Calendar.HOUR_OF_DAY);
            m = c.get(Calendar.MINUTE);
            hr = Integer.parseInt(hora[0]);
            mn = Integer.parseInt(hora[1]);

            rt = h <= hr ? true : false;
            if (rt && h == hr) {
                rt = m < mn ? true : false;
            }
        }

        if (RepartosApp.FLAG_TEST) {
            RepartosApp.DEBUG_VALID_REPARTO = true;
        } else {
            RepartosApp.DEBUG_VALID_REPARTO = false;
        }
        return (!RepartosApp.DEBUG_VALID_REPARTO) ? rt : true;
    }


    /**
     * Splits Text on newlines and draws each trimmed segment at x, moving down 8 units per
     * segment. It returns the y just below the last segment, which callers keep as their running
     * position. Example: three segments starting at y=100 are drawn at 100, 108 and 116, and 124
     * is returned. A text without newlines still advances 8. Each segment is also logged under the
     * tag "Split".
     */
    private int setText(Canvas c, String Text, int x, int y, Paint p) {
        String[] tokens = Text.split("\n");
        for (int i = 0; i < tokens.length; i++) {
            RepartosApp.setLoge("Split", tokens[i]);
            c.drawText(tokens[i].trim(), x, y, p);
            y = y + 8;
        }
        return y;
    }

    /**
     * Same as the fixed-spacing version, but the caller picks the row step. With sumalines 20, two
     * segments starting at 50 are drawn at 50 and 70, and 90 is returned.
     */
    private int setText(Canvas c, String Text, int x, int y, Paint p, int sumalines) {
        String[] tokens = Text.split("\n");
        for (int i = 0; i < tokens.length; i++) {
            RepartosApp.setLoge("Split", tokens[i]);
            c.drawText(tokens[i].trim(), x, y, p);
            y = y + sumalines;
        }
        return y;
    }


    /**
     * Builds the technical-service voucher for a work order on one 300 by 4000 page. It prints the
     * remito number, client, technician, date, item lines, comment, receiver and an optional
     * signature, then writes the PDF and offers it through a share intent. When nuevo is true, the
     * order is given its remito number and signature path and saved through OtDao.update together
     * with the book, before anything is drawn. The DAO update therefore happens even if writing
     * the file later fails.
     */
    public void setRemitoTecnico(final Ot orden, final boolean nuevo, final Activity context, Bitmap firma, String file, boolean reset) {
        PdfDocument documento = new PdfDocument();
        int ancho = 300;
        int alto = 4000;
        // crea la pagina
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(ancho, alto, 1).create();
        PdfDocument.Page page = documento.startPage(pageInfo);
        // dibujamos en el canvas del documento
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setColor(Color.BLACK);
        // When EmpresaDao reports no company (id -1), a placeholder named "Empresa sin definir" is
        // used so company fields are never null.
        Empresa plazo = new EmpresaDao(context).get();
        if (plazo.getId() == -1) {
            plazo = new Empresa();
            plazo.setNombre("Empresa sin definir");
        }
        TalonariosEmpleadosDao talonariosEmpleadosDao = new TalonariosEmpleadosDao(context);
        // Finds the book the employee has assigned to the "Remito" document type, then loads that
        // book for its letter, point of sale and current counter.
        int talonario = talonariosEmpleadosDao.get("Remito").getTalonario();
        TalonariosDao talonariosDao = new TalonariosDao(context);
        Talonarios tal = talonariosDao.get(talonario);

        // A new voucher prints the counter plus one; a reprint prints the counter itself. Example:
        // letter "R", point of sale 2 and counter 41 with nuevo give "R-002 0042".
        int nrotalo = tal.getActual();
        if (nuevo)
            nrotalo = nrotalo + 1;
        String tal_nro = tal.getLetra() + "-" + formatNumero(String.valueOf(tal.getPunto_vta()), 3) + " " + formatNumero(String.valueOf(nrotalo), 4);
        boolean rem = false;
        // An order that already has a remito number other than "0" keeps it. rem records that the
        // number came from the order and is passed on to OtDao.update.
        if (!orden.getNumero_remito().equals("0")) {
            tal_nro = orden.getNumero_remito();
            rem = true;
        }
        //actualizar orden
        if (nuevo) {
            if (!rem)
                orden.setNumero_remito(tal_nro);
            // file holds the path of the saved signature; the string "0" is stored when there is
            // none.
            if (file != null) {
                orden.setFirma(file);
            } else {
                orden.setFirma("0");
            }
            OtDao ventasDao = new OtDao(context);
            ventasDao.update(orden, tal, rem);
        }

        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText("Comprobante Técnico", 30, 50, paint);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        canvas.drawText(".........................................................................................", 30, 65, paint);

        canvas.drawText(RepartosApp.corte_de_linea("Remito N°: " + tal_nro, 45), 30, 80, paint);

        ClientesDao clientesDao = new ClientesDao(context);
        Clientes cliente = clientesDao.get(orden.getCliente());
        // Convert.getFechaYMDHM must return year-month-day and a time separated by one space. The
        // date parts are then reversed to day-month-year, and the time is kept as is.
        String fecha_actual = Convert.getFechaYMDHM(Calendar.getInstance());
        String Nfecha[] = fecha_actual.split(" ");
        String hora_actual = Nfecha[1];
        Nfecha = Nfecha[0].split("-");
        fecha_actual = Nfecha[2] + "-" + Nfecha[1] + "-" + Nfecha[0] + " " + hora_actual;
        int posY = 100;
        // Each field is wrapped by corte_de_linea at width 45 and drawn through setText, which
        // gives every resulting line its own row. The +10 adds a gap after each block.
        String clientes = RepartosApp.corte_de_linea("Cliente: " + cliente.getNombre(), 45);
        String domicilio = RepartosApp.corte_de_linea("Domicilio: " + cliente.getCalle() + " " + cliente.getNumero(), 45);
        String vendedor = RepartosApp.corte_de_linea("Técnico: " + RepartosApp.nombreUsuario, 45);
        posY = setText(canvas, clientes, 30, posY, paint) + 10;
        posY = setText(canvas, domicilio, 30, posY, paint) + 10;
        posY = setText(canvas, vendedor, 30, posY, paint) + 10;
        posY = setText(canvas, "Fecha: " + fecha_actual, 30, posY, paint) + 10;

        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText("Detalle", 30, posY, paint);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        posY = posY + 10;
        canvas.drawText("--------------------------------------------------------------------------------", 30, posY, paint);
        List<ItemOt> items = new ArrayList<>();
        OtDao otDao = new OtDao(context);
        // Items are always reloaded from OtDao.listprint for this order; the empty list created
        // above is replaced.
        items = otDao.listprint(orden);
        int len = items.size();

        int i = 1;
        posY = posY + 10;
        String msg;

        // Items with price 0 print only labour description, brand, model and serial. Priced items
        // append " -  $" and the formatted price. Wrapped messages with more than one line go
        // through setText, and single-line ones are drawn directly at posY.
        for (ItemOt itemsv : items) {
            if (itemsv.getPrecio() == 0) {
                msg = itemsv.getMano_obra_desc() + "\n" +
                        itemsv.getMarca() + " - " +
                        itemsv.getModelo() + " - " +
                        itemsv.getNumero_serie() + "\n";
            } else {
                msg = itemsv.getMano_obra_desc() + "\n" +
                        itemsv.getMarca() + " - " +
                        itemsv.getModelo() + " - " +
                        itemsv.getNumero_serie() + " -  $" + Convert.formatMoney(itemsv.getPrecio());
            }
            msg = RepartosApp.corte_de_linea(msg, 45);
            if (RepartosApp.countLines(msg) > 1) {
                posY = setText(canvas, msg, 30, posY, paint);
            } else {
                canvas.drawText(msg, 30, posY, paint);
            }

            // A 20-unit gap follows every item except the last, whose position is followed only by
            // the 10 added after the loop.
            if (i < len) {
                posY = posY + 20;
            }
            i++;
        }
        posY = posY + 10;

        //totales
        canvas.drawText(".........................................................................................", 30, posY, paint);
        posY = posY + 20;
        // Comment and receiver are each drawn with a single drawText call at posY + 10, not
        // through setText, and posY then advances by a fixed 20.
        canvas.drawText("Comentario: " + RepartosApp.corte_de_linea( orden.getComentario(), 45), 30, posY + 10, paint);
        posY = posY + 20;
        canvas.drawText("Recibio: " + RepartosApp.corte_de_linea(orden.getRecibe(), 45), 30, posY + 10, paint);
        posY = posY + 20;

        // The signature is scaled to 256 by 180 unless it is already 256 wide, converted to
        // grayscale with the Other helpers, and drawn with its top 10 units below the receiver
        // line.
        if (firma != null) {
            Bitmap bitmap = null;
            bitmap = firma;
            if (bitmap.getWidth() != 256)
                bitmap = Other.resizeImage(bitmap, 256, 180);
            bitmap = Other.toGrayscale(bitmap);
            posY = posY + 10;
            canvas.drawBitmap(bitmap, 30, posY, paint);
        }
        // The page must be finished before writeTo; the canvas is not drawn on after this point.
        documento.finishPage(page);
        // guardar documento
        String dirpath = context.getExternalFilesDir(null).getAbsolutePath() + "/repartos/";
        File projDir = new File(dirpath);
        projDir.mkdirs();
        // The millisecond timestamp makes each file name distinct per call. The client name goes
        // into the file name with path separators replaced by '_'.
        String targetPdf = dirpath + "_remito_" + cliente.getNombre().replace(File.separatorChar, '_') + "_" + new Date().getTime() + "_.pdf";
        File filePath = new File(targetPdf);
        // getUriForFile needs a FileProvider declared with authority "com.startapp.repartos.ui"
        // whose paths cover this folder; otherwise it throws IllegalArgumentException before
        // anything is written.
        Uri u = FileProvider.getUriForFile(context, "com.startapp.repartos.ui", new File(targetPdf));
        try {
            // The try-with-resources closes the stream after writing. An IOException is logged and
            // skips the share step entirely.
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                documento.writeTo(fos);
            }
            // Any failure starting the share chooser, such as no app handling ACTION_SEND, is
            // caught and reported to the user with a message box instead of propagating.
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, u);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("file/*");
                context.startActivity(shareIntent);
            } catch (Exception e) {
                e.getMessage();
                MessageBox.showMessage("No es posible compartir el documento", context);
            }
        } catch (IOException e) {
            Log.e("main", "error " + e.toString());
        }
        // Closing releases the document's native resources. It runs after both a successful write
        // and a logged IOException.
        documento.close();
    }

    /**
     * Builds the delivery voucher for a sale and, when a payment exists and reset is true, appends
     * the payment receipt to the same page. It then writes the PDF and offers it for sharing. A
     * new voucher prints the book's current counter without adding one, a reprint prints the
     * sale's stored number, and no remito number is saved to the sale here. The configuration rows
     * "retirados_remitos" and "remito_tiket" and the "saldo_app" key in cinfiguraciones control
     * which items, prices and balance are shown.
     */
    public void setRemito(final Ventas ov, final boolean nuevo, final Activity context, Bitmap firma, String file, boolean reset, JSONObject cinfiguraciones) {

        PdfDocument documento = new PdfDocument();
        //configuracion de retirados
        int ret = 0;
        ConfDao confDao = new ConfDao(context);
        Conf conf = confDao.get("retirados_remitos");
        if (conf.getId() != -1) {
            if (conf.getValor() != null) {
                if (conf.getValor().equalsIgnoreCase("S")) {
                    ret = 1;
                }
            }
        }
        int ancho = 300;
        int alto = 4000;
        int id = 1;
        // With a payment and reset set, the page grows to 8000 units and gets page number 4 so the
        // appended receipt fits below the delivery part.
        if (ov.getPago() > 0 && reset) {
            ancho = 300;
            alto = 8000;
            id = 4;
        }

        // crea la pagina
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(ancho, alto, id).create();
        PdfDocument.Page page = documento.startPage(pageInfo);
        // dibujamos en el canvas del documento
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setColor(Color.BLACK);

        Empresa plazo = new EmpresaDao(context).get();
        if (plazo.getId() == -1) {
            plazo = new Empresa();
            plazo.setNombre("Empresa sin definir");
        }
        TalonariosEmpleadosDao talonariosEmpleadosDao = new TalonariosEmpleadosDao(context);
        int talonario = talonariosEmpleadosDao.get("Remito").getTalonario();
        TalonariosDao talonariosDao = new TalonariosDao(context);
        Talonarios tal = talonariosDao.get(talonario);

        int nrotalo = tal.getActual();
        String tal_nro = "";
        if (nuevo) {
            tal_nro = tal.getLetra() + "-" + formatNumero(String.valueOf(tal.getPunto_vta()), 3) + " " + formatNumero(String.valueOf(nrotalo), 4);
        } else {
            tal_nro = ov.getNumero_remito();
        }

        //remitos con precio
        int mostrar_total_vta = 1;
        // Prices and totals are shown unless the "remito_tiket" row exists with value "N". When
        // that row exists, its value must not be null, since equalsIgnoreCase is called on it
        // directly.
        conf = confDao.get("remito_tiket");
        if (conf.getId() != -1) {
            if (conf.getValor().equalsIgnoreCase("N")) {
                mostrar_total_vta = 0;
            }
        }

        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText("Comprobante de Entregas", 30, 50, paint);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        canvas.drawText(".........................................................................................", 30, 65, paint);
        int posY = 80;
        // Company name and address are uppercased and wrapped at 45. A company loaded from the DAO
        // must have a non-null address, because the placeholder path only sets a name.
        posY = setText(canvas, RepartosApp.corte_de_linea(plazo.getNombre().toUpperCase(), 45), 30, posY, paint) + 10;
        posY = setText(canvas, RepartosApp.corte_de_linea(plazo.getDireccion().toUpperCase(), 45), 30, posY, paint) + 10;
        // The remito number is drawn at posY without advancing it; the +20 that follows moves
        // below that line.
        canvas.drawText(RepartosApp.corte_de_linea("Remito N°: " + tal_nro, 45), 30, posY, paint);

        ClientesDao clientesDao = new ClientesDao(context);
        Clientes cliente = clientesDao.get(ov.getCliente());
        String fecha_actual = Convert.getFechaYMDHM(Calendar.getInstance());
        String Nfecha[] = fecha_actual.split(" ");
        String hora_actual = Nfecha[1];
        Nfecha = Nfecha[0].split("-");
        fecha_actual = Nfecha[2] + "-" + Nfecha[1] + "-" + Nfecha[0] + " " + hora_actual;
        posY = posY + 20;

        String clientes = RepartosApp.corte_de_linea("Cliente: " + cliente.getNombre(), 45);
        String domicilio = RepartosApp.corte_de_linea("Domicilio: " + cliente.getCalle() + " " + cliente.getNumero(), 45);
        String vendedor = RepartosApp.corte_de_linea("Repartidor: " + RepartosApp.nombreUsuario, 45);

        posY = setText(canvas, clientes, 30, posY, paint) + 10;
        posY = setText(canvas, domicilio, 30, posY, paint) + 10;
        posY = setText(canvas, vendedor, 30, posY, paint) + 10;
        posY = setText(canvas, "Fecha: " + fecha_actual, 30, posY, paint) + 10;

        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText("Detalle", 30, posY, paint);

        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        posY = posY + 10;
        canvas.drawText("--------------------------------------------------------------------------------", 30, posY, paint);

        List<Itemsv> items = new ArrayList<>();
        //si la venta no trae items, cargarlos desde la base de datos
        items = ov.getItemsvs();
        if (items.isEmpty()) {
            VentasDao ventasDao = new VentasDao(context);
            items = ventasDao.listprint(ov);
        }

        posY = posY + 10;

        // When entrega_retiro is "S", the items are reloaded from VentasDao.listprint even if the
        // sale already carried them.
        if (ov.getEntrega_retiro().equals("S")) {
            VentasDao ventasDao = new VentasDao(context);
            items = ventasDao.listprint(ov);
        }

        // Each printed line reads quantity, the quantity in words from Numero_Letras in
        // parentheses, and the product name looked up through ProductosDao. The amount is added
        // when prices are shown. Lines are wrapped at 45, and each item is followed by a 20-unit
        // gap.
        for (Itemsv itemsv : items) {
            RepartosApp.setLoge("Tiket", itemsv.getProducto());
            if (ret == 0) {
                if (itemsv.getTipo().equals("E")) {
                    ProductosDao productoDao = new ProductosDao(context);
                    Productos pprocut = productoDao.get(itemsv.getProducto());
                    Numero_Letras numero_letras = new Numero_Letras();
                    String imprime = numero_letras.ConvertirInt(String.valueOf(itemsv.getCantidad()), false);
                    String cad;
                    //control de precio
                    if (mostrar_total_vta != 0) {
                        cad = String.valueOf(itemsv.getCantidad()) + " (" + imprime.trim() + ") " + pprocut.getNombre() + " $" + Convert.formatMoney(itemsv.getImporte());
                    } else {
                        cad = String.valueOf(itemsv.getCantidad()) + " (" + imprime.trim() + ") " + pprocut.getNombre();
                    }
                    cad = RepartosApp.corte_de_linea(cad, 45);
                    if (RepartosApp.countLines(cad) > 1) {
                        posY = setText(canvas, cad, 30, posY, paint);
                    } else {
                        canvas.drawText(cad, 30, posY, paint);
                    }
                    posY = posY + 20;
                }
            } else {
                String tipo_op = "";
                // In pickup-and-delivery mode, type "R" is labelled as a pickup and every other
                // type as a delivery.
                if (itemsv.getTipo().equals("R")) {
                    tipo_op = " ( Retiro )";
                } else {
                    tipo_op = " ( Entrega )";
                }
                ProductosDao productoDao = new ProductosDao(context);
                Productos pprocut = productoDao.get(itemsv.getProducto());

                Numero_Letras numero_letras = new Numero_Letras();
                String imprime = numero_letras.ConvertirInt(String.valueOf(itemsv.getCantidad()), false);
                String cad;
                //control de precio
                if (mostrar_total_vta != 0) {
                    cad = String.valueOf(itemsv.getCantidad()) + " (" + imprime.trim() + ") " + pprocut.getNombre() + tipo_op + " $" + Convert.formatMoney(itemsv.getImporte());
                } else {
                    cad = String.valueOf(itemsv.getCantidad()) + " (" + imprime.trim() + ") " + pprocut.getNombre() + tipo_op;
                }
                cad = RepartosApp.corte_de_linea(cad, 45);
                if (RepartosApp.countLines(cad) > 1) {
                    posY = setText(canvas, cad, 30, posY, paint);
                } else {
                    canvas.drawText(cad, 30, posY, paint);
                }
                posY = posY + 20;
            }
        }
        //totales
        posY = posY + 10;
        canvas.drawText(".........................................................................................", 30, posY, paint);
        if (mostrar_total_vta != 0) {

            // saldo_app defaults to true when the key is missing or JSON null. A value getBoolean
            // cannot read is logged and also leaves it true. cinfiguraciones itself must not be
            // null.
            boolean saldo_app = true;
            try {
                if (cinfiguraciones.isNull("saldo_app")) {
                    saldo_app = true;
                } else {
                    saldo_app = cinfiguraciones.getBoolean("saldo_app");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            posY = posY + 20;
            // The sale total is always printed when prices are shown; the client balance line
            // depends on saldo_app.
            canvas.drawText( RepartosApp.corte_de_linea( "Total venta: $ " + Convert.formatMoney(ov.getTotal()) + "\n", 45), 30, posY, paint);
            if (saldo_app) {
                posY = posY + 20;
                String msg = RepartosApp.corte_de_linea("Saldo cliente: $ " + Convert.formatMoney(cliente.getSaldo()) + "\n", 45);
                canvas.drawText(msg, 30, posY, paint);
            }
            posY = posY + 20;
            canvas.drawText("Recibio: " + RepartosApp.corte_de_linea(ov.getRecibe(), 45), 30, posY, paint);
        } else {
            // Without prices, only the receiver line is drawn, 10 below the separator, and posY is
            // not advanced.
            canvas.drawText("Recibio: " + RepartosApp.corte_de_linea(ov.getRecibe(), 45), 30, posY + 10, paint);
        }
        // The signature is scaled and grayscaled as in setRemitoTecnico, and drawn 30 below the
        // last text line.
        if (firma != null) {
            Bitmap bitmap = null;
            bitmap = firma;
            if (bitmap.getWidth() != 256)
                bitmap = Other.resizeImage(bitmap, 256, 180);
            bitmap = Other.toGrayscale(bitmap);
            posY = posY + 30;
            canvas.drawBitmap(bitmap, 30, posY, paint);
        }
        String prefinl = "remito";

        //comprobante de pago
        if (ov.getPago() > 0 && reset) {
            posY = posY + 180;
            canvas.drawText(".........................................................................................", 30, posY, paint);
            setRecibo(ov, nuevo, context, paint, canvas, posY + 20);
            prefinl = "remito_recibo";
        }
        documento.finishPage(page);
        // guardar documento
        String dirpath = context.getExternalFilesDir(null).getAbsolutePath() + "/repartos/";
        File projDir = new File(dirpath);
        projDir.mkdirs();
        // The name combines the prefix, the client name with path separators replaced by '_', and
        // the current millisecond time, so repeated prints of one client produce separate files.
        String targetPdf = dirpath + "_" + prefinl + "_" + cliente.getNombre().replace(File.separatorChar, '_') + "_" + new Date().getTime() + "_.pdf";
        File filePath = new File(targetPdf);
        Uri u = FileProvider.getUriForFile(context, "com.startapp.repartos.ui", new File(targetPdf));
        try {
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                documento.writeTo(fos);
            }
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, u);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("file/*");
                context.startActivity(shareIntent);
            } catch (Exception e) {
                e.getMessage();
                MessageBox.showMessage("No es posible compartir el documento", context);
            }
        } catch (IOException e) {
            Log.e("main", "error " + e.toString());
        }
        documento.close();
    }

    /**
     * Genera el recibo de pago en PDF y lo comparte cuando hay valores recibidos.
     */
    public void setRecibo(final Ventas ov, final boolean nuevo, final Activity context) {
        // The placeholder company only has a name, so its address must also be set for the
        // uppercase call below not to fail.
        Empresa plazo = new EmpresaDao(context).get();
        if (plazo.getId() == -1) {
            plazo = new Empresa();
            plazo.setNombre("Empresa sin definir");
        }
        // A sale whose receipt number is still "0" is treated as new. Here a new receipt prints
        // the book's current counter without adding one, and neither the sale nor the book is
        // updated.
        boolean n = nuevo;
        if (ov.getNumero_recibo().equals("0"))
            n = true;
        TalonariosEmpleadosDao talonariosEmpleadosDao = new TalonariosEmpleadosDao(context);
        int talonario = talonariosEmpleadosDao.get("Recibo").getTalonario();
        TalonariosDao talonariosDao = new TalonariosDao(context);
        Talonarios tal = talonariosDao.get(talonario);
        int nrotalo = tal.getActual();
        String tal_nro;
        if (n)
            tal_nro = tal.getLetra() + "-" + formatNumero(String.valueOf(tal.getPunto_vta()), 3) + " " + formatNumero(String.valueOf(nrotalo), 4);
        else
            tal_nro = ov.getNumero_recibo();

        PdfDocument documento = new PdfDocument();
        int ancho = 300;
        // The page is 1000 units tall; the layout starts at 103 and uses 23-unit steps between
        // header blocks.
        int alto = 1000;
        // crea la pagina
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(ancho, alto, 1).create();
        PdfDocument.Page page = documento.startPage(pageInfo);
        // dibujamos en el canvas del documento
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setColor(Color.BLACK);

        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText("Comprobante de Pago", 30, 103, paint);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        canvas.drawText(".........................................................................................", 30, 126, paint);
        int posY = setText(canvas, RepartosApp.corte_de_linea(plazo.getNombre().toUpperCase(), 45), 30, 149, paint) + 23;
        posY = setText(canvas, RepartosApp.corte_de_linea(plazo.getDireccion().toUpperCase(), 45), 30, posY, paint) + 23;
        canvas.drawText(RepartosApp.corte_de_linea("Recibo N°: " + tal_nro, 45), 30, posY, paint);
        ClientesDao clientesDao = new ClientesDao(context);
        Clientes cliente = clientesDao.get(ov.getCliente());

        String fecha_actual = Convert.getFechaYMDHM(Calendar.getInstance());
        String Nfecha[] = fecha_actual.split(" ");
        String hora_actual = Nfecha[1];
        Nfecha = Nfecha[0].split("-");
        fecha_actual = Nfecha[2] + "-" + Nfecha[1] + "-" + Nfecha[0] + " " + hora_actual;
        posY = setText(canvas, RepartosApp.corte_de_linea("Cliente: " + cliente.getNombre(), 45), 30, posY + 23, paint) + 10;
        posY = setText(canvas, RepartosApp.corte_de_linea("Domicilio: " + cliente.getCalle() + " " + cliente.getNumero(), 45), 30, posY, paint) + 10;
        posY = setText(canvas, RepartosApp.corte_de_linea("Repartidor: " + RepartosApp.nombreUsuario, 45), 30, posY, paint) + 10;
        // No gap is added after the date, so the divider lands on the row setText returns, 8 units
        // below the date line.
        posY = setText(canvas, "Fecha: " + fecha_actual, 30, posY, paint);
        canvas.drawText("--------------------------------------------------------------------------------", 30, posY, paint);
        // total
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        posY = posY + 23;
        canvas.drawText(RepartosApp.corte_de_linea("Total Recibido:" + Convert.formatMoney(ov.getPago()), 45), 30, posY, paint);
        // liquidacion e importe en letras
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        // The leading newline makes setText produce an empty first segment, so the amount in words
        // starts one 8-unit row lower. The amount is passed to Numero_Letras.Convertir as the
        // string form of getPago.
        posY = setText(canvas, RepartosApp.corte_de_linea("\nSon pesos: " + new Numero_Letras().Convertir(ov.getPago() + "", true) + "\n", 45), 30, posY, paint);

        // The concept line is printed only for a non-null, non-empty concept.
        if(ov.getConcepto() != null){
            if(ov.getConcepto().length() > 0) {
                posY = setText(canvas, RepartosApp.corte_de_linea("\nEn concepto de: " + ov.getConcepto(), 45), 30, posY, paint);
            }
        }

        // Values are listed, and the file is written and shared, only when at least one of
        // cheques, payment forms or retentions is non-empty. Otherwise the page is finished and
        // the document closed without producing a file.
        if (!ov.getCheques().isEmpty() || !ov.getFormaPagos().isEmpty() || !ov.getRetenciones().isEmpty()) {
            canvas.drawText(".........................................................................................", 30, posY, paint);
            posY = posY + 23;
            canvas.drawText("VALORES RECIBIDOS", 30, posY, paint);
            posY = posY + 20;
            //efectivo
            for (FormaPago f : ov.getFormaPagos()) {
                if (f.getId() == 1) {
                    if (f.getImporte() != 0) {
                        String msg = "Efectivo: " + Convert.formatMoney(f.getImporte());
                        msg = RepartosApp.corte_de_linea(msg, 45);
                        canvas.drawText(msg, 30, posY, paint);
                        break;
                    }
                }
            }
            // The 20-unit step happens whether or not a cash line was printed, leaving a blank row
            // when there is none.
            posY = posY + 20;
            // Each cheque takes two rows: the amount with the bank name fetched through BancosDao,
            // then its number.
            for (Cheques c : ov.getCheques()) {
                String cad = "( Banco " + new BancosDao(context).get(c.getBanco()).getNombre() + "\n";
                String cad1 = " Nro " + c.getNumero() + ")\n";
                canvas.drawText(RepartosApp.corte_de_linea("Cheque $" + Convert.formatMoney(c.getImporte()) + cad, 45), 30, posY, paint);
                posY = posY + 20;
                canvas.drawText(RepartosApp.corte_de_linea(cad1, 45), 30, posY, paint);
                posY = posY + 20;
            }
            //retenciones
            for (Retenciones r : ov.getRetenciones()) {
                // Each retention takes two rows: the amount with its date formatted by
                // Convert.toDateDMY, then its number.
                String cad = "( Fecha " + Convert.toDateDMY(r.getFecha()) + "\n";
                String cad1 = " Nro " + r.getNumero() + ")\n";
                canvas.drawText(RepartosApp.corte_de_linea("Retenciones $" + Convert.formatMoney(r.getImporte()) + cad, 45), 30, posY, paint);
                posY = posY + 20;
                canvas.drawText(RepartosApp.corte_de_linea(cad1, 45), 30, posY, paint);
                posY = posY + 20;
            }

            canvas.drawText("--------------------------------------------------------------------------------", 30, posY, paint);
            documento.finishPage(page);
            // guardar documento
            String dirpath = context.getExternalFilesDir(null).getAbsolutePath() + "/repartos/";
            File projDir = new File(dirpath);
            projDir.mkdirs();
            String targetPdf = dirpath + "_recibo_" + cliente.getNombre().replace(File.separatorChar, '_') + "_" + new Date().getTime() + "_.pdf";
            File filePath = new File(targetPdf);
            Uri u = FileProvider.getUriForFile(context, "com.startapp.repartos.ui", new File(targetPdf));
            try {
                try (FileOutputStream fos = new FileOutputStream(filePath)) {
                    documento.writeTo(fos);
                }
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, u);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("file/*");
                    context.startActivity(shareIntent);

                } catch (Exception e) {
                    e.getMessage();
                    MessageBox.showMessage("No es posible compartir el documento", context);
                }
            } catch (IOException e) {
                Log.e("main", "error " + e.toString());
            }
            documento.close();
        } else {
            documento.finishPage(page);
            documento.close();
        }
    }

    /**
     * Dibuja el recibo de pago en el canvas recibido a partir de posY.
     */
    private void setRecibo(final Ventas ov, final boolean nuevo, final Activity context, Paint pint, Canvas canvas, int posY) {
        // posYL starts at the position the caller passes in, and every block below advances it, so
        // the receipt continues on the caller's page.
        int posYL = posY;
        boolean n = nuevo;
        Empresa plazo = new EmpresaDao(context).get();
        if (plazo.getId() == -1) {
            plazo = new Empresa();
            plazo.setNombre("Empresa sin definir");
        }
        // A stored receipt number of "0" forces new-number mode even when nuevo is false.
        if (ov.getNumero_recibo().equals("0"))
            n = true;
        TalonariosEmpleadosDao talonariosEmpleadosDao = new TalonariosEmpleadosDao(context);
        int talonario = talonariosEmpleadosDao.get("Recibo").getTalonario();
        TalonariosDao talonariosDao = new TalonariosDao(context);
        Talonarios tal = talonariosDao.get(talonario);
        // Unlike the public setRecibo, a new receipt here uses the counter plus one, and the sale
        // is saved through VentasDao.update together with the book.
        int nrotalo = tal.getActual();
        if (n)
            nrotalo = nrotalo + 1;
        String tal_nro = "";
        if (n)
            tal_nro = tal.getLetra() + "-" + formatNumero(String.valueOf(tal.getPunto_vta()), 3) + " " + formatNumero(String.valueOf(nrotalo), 4);
        else
            tal_nro = ov.getNumero_recibo();
        // A sale that already holds a receipt number keeps it. rem records that fact and is passed
        // to VentasDao.update, which is still called when nuevo is true.
        boolean rem = false;
        if (!ov.getNumero_recibo().equals("0")) {
            tal_nro = ov.getNumero_recibo();
            rem = true;
        }
        //actualizar la venta
        if (n) {
            // The stored receipt number goes through corte_de_linea at 45 before being saved on
            // the sale.
            if (!rem)
                ov.setNumero_recibo(RepartosApp.corte_de_linea(tal_nro, 45));
            VentasDao ventasDao = new VentasDao(context);
            ventasDao.update(ov, tal, rem);
        }

        pint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // The += inside each argument advances posYL by 23 before the line is drawn, so the
        // heading sits 23 below the caller's position.
        canvas.drawText("Comprobante de Pago", 30, posYL += 23, pint);
        pint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        canvas.drawText(".........................................................................................", 30, posYL += 23, pint);
        posYL = setText(canvas, RepartosApp.corte_de_linea(plazo.getNombre().toUpperCase(), 45), 30, posYL += 23, pint) + 23;
        posYL = setText(canvas, RepartosApp.corte_de_linea(plazo.getDireccion().toUpperCase(), 45), 30, posYL, pint) + 23;
        canvas.drawText(RepartosApp.corte_de_linea("Recibo N°: " + tal_nro, 45), 30, posYL, pint);
        ClientesDao clientesDao = new ClientesDao(context);
        Clientes cliente = clientesDao.get(ov.getCliente());
        String fecha_actual = Convert.getFechaYMDHM(Calendar.getInstance());
        String Nfecha[] = fecha_actual.split(" ");
        String hora_actual = Nfecha[1];
        Nfecha = Nfecha[0].split("-");
        fecha_actual = Nfecha[2] + "-" + Nfecha[1] + "-" + Nfecha[0] + " " + hora_actual;
        posYL = setText(canvas, RepartosApp.corte_de_linea("Cliente: " + cliente.getNombre(), 45), 30, posYL += 23, pint) + 10;
        posYL = setText(canvas, RepartosApp.corte_de_linea("Domicilio: " + cliente.getCalle() + " " + cliente.getNumero(), 45), 30, posYL, pint) + 10;
        posYL = setText(canvas, RepartosApp.corte_de_linea("Repartidor: " + RepartosApp.nombreUsuario, 45), 30, posYL, pint) + 10;
        // The date is followed by a 10-unit gap here, and the divider is drawn at that position.
        posYL = setText(canvas, "Fecha: " + fecha_actual, 30, posYL, pint) + 10;
        canvas.drawText("--------------------------------------------------------------------------------", 30, posYL, pint);
        // total
        pint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(RepartosApp.corte_de_linea("Total Recibido:" + Convert.formatMoney(ov.getPago()), 45), 30, posYL += 23, pint);
        // liquidacion e importe en letras
        pint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        posYL = setText(canvas, RepartosApp.corte_de_linea("\nSon pesos: " + new Numero_Letras().Convertir(ov.getPago() + "", true) + "\n", 45), 30, posYL, pint);
        if(ov.getConcepto() != null){
            if(ov.getConcepto().length() > 0) {
                posYL = setText(canvas, RepartosApp.corte_de_linea("\nEn concepto de: " + ov.getConcepto(), 45), 30, posYL, pint);
            }
        }
        // The values block uses the same rules as the public setRecibo, but nothing is finished or
        // written here; the caller owns the page and the document.
        if (!ov.getCheques().isEmpty() || !ov.getFormaPagos().isEmpty() || !ov.getRetenciones().isEmpty()) {
            canvas.drawText(".........................................................................................", 30, posYL, pint);
            posYL = posYL + 20;
            canvas.drawText("VALORES RECIBIDOS", 30, posYL, pint);
            posYL = posYL + 20;
            //efectivo
            for (FormaPago f : ov.getFormaPagos()) {
                if (f.getId() == 1) {
                    if (f.getImporte() != 0) {
                        String msg = "Efectivo: " + Convert.formatMoney(f.getImporte());
                        msg = RepartosApp.corte_de_linea(msg, 45);
                        canvas.drawText(msg, 30, posYL, pint);
                        break;
                    }
                }
            }
            // This 20-unit step is taken whether or not a cash line was printed.
            posYL = posYL + 20;
            for (Cheques c : ov.getCheques()) {
                String cad = "( Banco " + new BancosDao(context).get(c.getBanco()).getNombre() + "\n";
                String cad1 = " Nro " + c.getNumero() + ")\n";
                canvas.drawText(RepartosApp.corte_de_linea("Cheque $" + Convert.formatMoney(c.getImporte()) + cad, 45), 30, posYL, pint);
                posYL = posYL + 20;
                canvas.drawText(RepartosApp.corte_de_linea(cad1, 45), 30, posYL, pint);
                posYL = posYL + 20;
            }
            for (Retenciones r : ov.getRetenciones()) {
                String cad = "( Fecha " + Convert.toDateDMY(r.getFecha()) + "\n";
                String cad1 = " Nro " + r.getNumero() + ")\n";
                canvas.drawText(RepartosApp.corte_de_linea("Retenciones $" + Convert.formatMoney(r.getImporte()) + cad, 45), 30, posYL, pint);
                posYL = posYL + 20;
                canvas.drawText(RepartosApp.corte_de_linea(cad1, 45), 30, posYL, pint);
                posYL = posYL + 20;
            }
            canvas.drawText("--------------------------------------------------------------------------------", 30, posYL, pint);
        }
    }

    /**
     * Draws a payment receipt at fixed y positions with a wrap width of 30, instead of using a
     * running position. When nuevo is true, it assigns and saves the next receipt number first.
     * Unlike setRecibo, it also lists payment forms other than cash, and it writes and shares the
     * file even when there are no values to list.
     */
    public void setRecibo1(final Ventas ov, final boolean nuevo, final Activity context) {
        TalonariosEmpleadosDao talonariosEmpleadosDao = new TalonariosEmpleadosDao(context);
        int talonario = talonariosEmpleadosDao.get("Recibo").getTalonario();
        TalonariosDao talonariosDao = new TalonariosDao(context);
        Talonarios tal = talonariosDao.get(talonario);
        int nrotalo = tal.getActual();
        // With nuevo, the number is the counter plus one; for example, letter "X", point of sale 1
        // and counter 9 give "X-001 0010".
        if (nuevo)
            nrotalo = nrotalo + 1;
        String tal_nro = tal.getLetra() + "-" + formatNumero(String.valueOf(tal.getPunto_vta()), 3) + " " + formatNumero(String.valueOf(nrotalo), 4);
        boolean rem = false;
        // An existing receipt number other than "0" replaces the computed one, and rem tells
        // VentasDao.update that it came from the sale.
        if (!ov.getNumero_recibo().equals("0")) {
            tal_nro = ov.getNumero_recibo();
            rem = true;
        }
        //actualizar la venta
        if (nuevo) {
            if (!rem)
                ov.setNumero_recibo(RepartosApp.corte_de_linea(tal_nro, 30));
            VentasDao ventasDao = new VentasDao(context);
            ventasDao.update(ov, tal, rem);
        }
        PdfDocument documento = new PdfDocument();
        int ancho = 300;
        int alto = 1000;
        // crea la pagina
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(ancho, alto, 1).create();
        PdfDocument.Page page = documento.startPage(pageInfo);
        // dibujamos en el canvas del documento
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText("Comprobante de Pago", 30, 50, paint);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        canvas.drawText(".........................................................................................", 30, 65, paint);
        Empresa plazo = new EmpresaDao(context).get();
        if (plazo.getId() == -1) {
            plazo = new Empresa();
            plazo.setNombre("Empresa sin definir");
        }
        // Header fields are drawn with a single drawText call each, at fixed rows from 80 to 214,
        // so wrapped text is not split into separate rows here.
        canvas.drawText(RepartosApp.corte_de_linea(plazo.getNombre().toUpperCase(), 30), 30, 80, paint);
        canvas.drawText(RepartosApp.corte_de_linea(plazo.getDireccion().toUpperCase(), 30), 30, 100, paint);
        canvas.drawText(RepartosApp.corte_de_linea("Recibo N°: " + tal_nro, 30), 30, 122, paint);
        ClientesDao clientesDao = new ClientesDao(context);
        Clientes cliente = clientesDao.get(ov.getCliente());
        String fecha_actual = Convert.getFechaYMDHM(Calendar.getInstance());
        String Nfecha[] = fecha_actual.split(" ");
        String hora_actual = Nfecha[1];
        Nfecha = Nfecha[0].split("-");
        fecha_actual = Nfecha[2] + "-" + Nfecha[1] + "-" + Nfecha[0] + " " + hora_actual;
        canvas.drawText(RepartosApp.corte_de_linea("Cliente: " + cliente.getNombre(), 30), 30, 145, paint);
        canvas.drawText(RepartosApp.corte_de_linea("Domicilio: " + cliente.getCalle() + " " + cliente.getNumero(), 30), 30, 168, paint);
        canvas.drawText(RepartosApp.corte_de_linea("Fecha: " + fecha_actual, 30), 30, 191, paint);
        canvas.drawText(RepartosApp.corte_de_linea("Repartidor: " + RepartosApp.nombreUsuario, 30), 30, 214, paint);
        canvas.drawText("------------------------------", 30, 228, paint);
        // total
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(RepartosApp.corte_de_linea("Total Recibido:" + Convert.formatMoney(ov.getPago()), 30), 30, 250, paint);
        // liquidacion e importe en letras
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        canvas.drawText(RepartosApp.corte_de_linea("Son pesos: " + new Numero_Letras().Convertir(ov.getPago() + "", true) + "\n", 30), 30, 270, paint);
        if(ov.getConcepto() != null){
            if(ov.getConcepto().length() > 0) {
                canvas.drawText(RepartosApp.corte_de_linea("En concepto de: " + ov.getConcepto(), 30), 30, 290, paint);
            }
        }
        if (!ov.getCheques().isEmpty() || !ov.getFormaPagos().isEmpty() || !ov.getRetenciones().isEmpty()) {
            canvas.drawText(".........................................................................................", 30, 315, paint);
            canvas.drawText("VALORES RECIBIDOS", 30, 330, paint);
            //efectivo
            int posY = 350;
            for (FormaPago f : ov.getFormaPagos()) {
                if (f.getId() == 1) {
                    if (f.getImporte() != 0) {
                        String msg = "Efectivo: " + Convert.formatMoney(f.getImporte());
                        msg = RepartosApp.corte_de_linea(msg, 30);
                        canvas.drawText(msg, 30, posY, paint);
                        break;
                    }
                }
            }
            //formas de pago;
            posY = 370;
            // Forms with id above 1 and a non-zero amount are printed as name followed directly by
            // the formatted amount, one row of 20 each.
            for (FormaPago f : ov.getFormaPagos()) {
                if (f.getId() > 1) {
                    if (f.getImporte() != 0) {
                        String msg = f.getNombre() + Convert.formatMoney(f.getImporte());
                        msg = RepartosApp.corte_de_linea(msg, 30);
                        canvas.drawText(msg, 30, posY, paint);
                        posY = posY + 20;
                    }
                }
            }
            // Cheques start 20 below the last payment form, then retentions follow, each taking
            // two 20-unit rows.
            posY = posY + 20;
            for (Cheques c : ov.getCheques()) {
                String cad = "( Banco " + new BancosDao(context).get(c.getBanco()).getNombre() + "\n";
                String cad1 = " Nro " + c.getNumero() + ")\n";
                canvas.drawText(RepartosApp.corte_de_linea("Cheque $" + Convert.formatMoney(c.getImporte()) + cad, 30), 30, posY, paint);
                posY = posY + 20;
                canvas.drawText(RepartosApp.corte_de_linea(cad1, 30), 30, posY, paint);
                posY = posY + 20;
            }
            //retenciones
            for (Retenciones r : ov.getRetenciones()) {
                String cad = "( Fecha " + Convert.toDateDMY(r.getFecha()) + "\n";
                String cad1 = " Nro " + r.getNumero() + ")\n";
                canvas.drawText(RepartosApp.corte_de_linea("Retenciones $" + Convert.formatMoney(r.getImporte()) + cad, 30), 30, posY, paint);
                posY = posY + 20;
                canvas.drawText(RepartosApp.corte_de_linea(cad1, 30), 30, posY, paint);
                posY = posY + 20;
            }
            canvas.drawText("------------------------------", 30, posY, paint);
        }
        // The page is finished and written whether or not the values block was drawn.
        documento.finishPage(page);
        // guardar documento
        String dirpath = context.getExternalFilesDir(null).getAbsolutePath() + "/repartos/";
        File projDir = new File(dirpath);
        projDir.mkdirs();
        String targetPdf = dirpath + "_recibo_" + cliente.getNombre().replace(File.separatorChar, '_') + "_" + new Date().getTime() + "_.pdf";
        File filePath = new File(targetPdf);
        Uri u = FileProvider.getUriForFile(context, "com.startapp.repartos.ui", new File(targetPdf));
        try {
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                documento.writeTo(fos);
            }
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, u);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("file/*");
                context.startActivity(shareIntent);

            } catch (Exception e) {
                e.getMessage();
                MessageBox.showMessage("No es posible compartir el documento", context);
            }
        } catch (IOException e) {
            Log.e("main", "error " + e.toString());
        }
        documento.close();
    }

    /**
     * Left-pads number with zeros up to zeros characters, and returns longer inputs unchanged.
     * Example: ("7", 3) gives "007"; ("12345", 4) gives "12345".
     */
    private static String formatNumero(String number, int zeros) {
        String ret = number;
        int size = zeros - number.length();
        for (int i = 0; i < size; i++) {
            ret = "0" + ret;
        }
        return ret;
    }

    /**
     * Inflates R.layout.tab_layout without a parent and puts title into its R.id.textView, for use
     * as a tab header.
     */
    public static View getTabIndicator(Context context, String title) {

        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.textView);
        tv.setText(title);
        return view;
    }

    /**
     * Same layout and title as the two-argument version, but the returned view is set to GONE, so
     * the tab header takes no space.
     */
    public static View getTabIndicator(Context context, String title, boolean visible) {

        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.textView);
        tv.setText(title);
        view.setVisibility(View.GONE);
        return view;
    }

}
