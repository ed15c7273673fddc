/*
 * Drives the technician visit screen under Robolectric through real clicks and activity results,
 * then checks the rows it writes. setUp seeds technician mode, two clients, equipment held by
 * client 1001, two labour prices, and a pending claim with its ot for client 1003, then enables
 * GPS. Each test opens a visit, supplies labour items, and saves through the toolbar and the
 * observation dialog. It then walks any follow-up screen: the claim closing, or the receiver and
 * signature dialogs before a remito. Two shadows replace TabHost and PdfDocument behaviour so tab
 * lookups and PDF output work here, and tearDown calls OcomPrintTest.sinImpresora after every
 * test.
 */
package com.startapp.repartos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.startapp.repartos.Fixture.fila;
import static com.startapp.repartos.Fixture.filas;
import static com.startapp.repartos.Fixture.insert;
import static com.startapp.repartos.Fixture.mensaje;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.appcompat.widget.Toolbar;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.model.ItemOt;
import com.startapp.repartos.ocom.OcomPrintTest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Technician work orders: from the home card in technician mode to the saved ot, its claim
 * and its remito. Seeded through the app's tables as the route download leaves them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VisitaTecnicoActivityTest.Tabs.class, VisitaTecnicoActivityTest.Pdf.class})
public class VisitaTecnicoActivityTest {

    /** Robolectric's TabHost adds no tab views; the current tab's view is its indicator, as on a device. */
    @Implements(TabHost.class)
    public static class Tabs extends ShadowTabHost {
        @Implementation
        protected View getCurrentTabView() {
            // Reads the indicator through the current spec's shadow, so code that asks for the
            // current tab's view gets an actual View to work with.
            return ((ShadowTabSpec) Shadow.extract(getCurrentTabSpec())).getIndicatorAsView();
        }
    }

    /** Robolectric has no PDF writer: this one writes the texts drawn on each page, one a line. */
    @Implements(PdfDocument.class)
    public static class Pdf {
        /**
         * Holds one Canvas per started page, in start order. writeTo reads them back, so every
         * page of one PdfDocument stays here until it is written.
         */
        private final List<Canvas> pages = new ArrayList<>();

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            pages.add(new Canvas());
            // Builds a real Page around the new Canvas through reflection. Text the app draws on
            // the page's canvas therefore lands in the canvas that writeTo later reads.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ClassParameter.from(Canvas.class, pages.get(pages.size() - 1)),
                    ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        /**
         * Nothing to close: the page's canvas stays in pages, and its text is emitted only when
         * writeTo runs.
         */
        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            for (Canvas c : pages) {
                ShadowLegacyCanvas s = Shadow.extract(c);
                // ShadowLegacyCanvas records each drawText call. Each recorded text becomes one
                // UTF-8 line, with pages in start order, so assertions can match exact lines such
                // as a label followed by a newline.
                for (int i = 0; i < s.getTextHistoryCount(); i++) out.write((s.getDrawnTextEvent(i).text + "\n").getBytes("UTF-8"));
            }
        }
    }

    private final Context ctx = Fixture.ctx();
    // Today's date in the year-month-day form the app writes into fecha columns; the claim and its
    // observation are compared against it.
    private final String hoy = Convert.toYMD(new Date());

    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        // Employee id 100 is the one that talonarioRemito links to its talonario, so remito
        // numbering applies to this user.
        RepartosApp.idUsuario = "100";
        RepartosApp.nombreUsuario = "Juan Perez";
        // A conf perfil of tecnico is what the first test relies on to put the home card into
        // technician mode.
        insert("conf", "clave", "perfil", "valor", "tecnico");
        // Client 1001 owns the equipment and receives new ots, while client 1003 has the pending
        // claim and ot 5.
        for (int id : new int[]{1001, 1003}) {
            insert("clientes", "id", id, "nombre", id == 1001 ? "Maria Gonzalez" : "Carlos Ruiz", "calle", "Belgrano",
                    "numero", "455", "piso", "", "depto", "", "tel", "", "comentario", "", "repaso", "N", "saneado", 0,
                    "fecha_saneado", "1900-01-01", "orden", id, "zona", "1", "configuraciones", "{}");
        }
        insert("productos", "id", "DISP", "nombre", "Dispenser frio/calor");
        insert("stockCliente", "cliente", 1001, "producto", "DISP", "cantidad", 1, "ant", 1);
        insert("marcas", "id", 1, "nombre", "FrioSur");
        insert("equipos", "id", 1, "marca", 1, "modelo", "FS-20");
        // The equipment chain: serial 1 ties model FS-20 and brand 1 to product DISP, and
        // equipo_cliente gives that serial to client 1001. Remito lines are built from these rows
        // as brand - model - serial - price.
        insert("equiposerie", "id", 1, "equipo", 1, "serie", "FS20-0001", "idprod", "DISP");
        insert("equipo_cliente", "id", 1, "cliente", 1001, "equiposerie", 1, "saneado", 0, "fecha_saneado", "1900-01-01");
        insert("mano_obra", "id", 1, "nombre", "Cambio de canilla", "precio", 1500);
        insert("mano_obra", "id", 2, "nombre", "Limpieza", "precio", 800);
        insert("tipo_reclamos", "id", 1, "nombre", "Perdida de agua");
        insert("reclamos", "id", 1, "fecha", hoy, "cliente", 1003, "tipo", 1, "descripcion", "Pierde agua", "estado", "PEN");
        // Ot 5 is already synced (sincro S) and points to claim 1. The claim test expects the save
        // to update this same row to FIN with sincro N.
        insert("ot", "id", 5, "fecha", hoy, "cliente", 1003, "estado", "PEN", "sincro", "S", "reclamo", 1, "numero_remito", "0");
        // The GPS provider is enabled on the shadow location manager before any visit activity is
        // started.
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        OcomPrintTest.sinImpresora();
    }

    private static void idle() {
        // Runs queued main-looper work so posted dialogs, messages and starts exist before the
        // next step reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VisitaTecnicoActivity visita(int cliente) {
        // Builds and fully starts a visit for the client straight from the activity's own intent
        // factory, skipping the home screen.
        return Robolectric.buildActivity(VisitaTecnicoActivity.class, VisitaTecnicoActivity.newInstance(ctx, cliente, 0, 0)).setup().get();
    }

    /** The labour items as ManoObraFcActivity returns them. */
    private static void manoObra(VisitaTecnicoActivity a, int manoObra, double precio) {
        ItemOt item = new ItemOt();
        item.setMano_obra(manoObra);
        item.setEquiposerie(1);
        item.setPrecio(precio);
        Intent i = new Intent().putExtra(VisitaTecnicoActivity.par_item_ot, new ArrayList<>(Arrays.asList(item)));
        // Sends one ItemOt on equipment serial 1 through onActivityResult, using
        // CODE_SUCCESS_Manobra as both request and result code. This lets a test skip the labour
        // screens entirely.
        a.onActivityResult(VisitaTecnicoActivity.CODE_SUCCESS_Manobra, VisitaTecnicoActivity.CODE_SUCCESS_Manobra, i);
    }

    /** The toolbar's save item, then the observation dialog. */
    private static void guardar(android.app.Activity a, String obs) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_menu_save_visita, 0);
        // The save action opens this observation dialog; its text becomes the ot comentario, for
        // example Cambio y limpieza in the first test.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.txtObs)).setText(obs);
        d.findViewById(R.id.btnRep).performClick();
        idle();
    }

    /**
     * The home card in technician mode opens the visit; saving with no labour item is refused; two
     * labour items picked for the client's equipment are saved in a FIN ot.
     */
    @Test
    public void workOrderWithTwoLabourItemsIsSavedFin() {
        RepartoAguaHomeActivity home = Robolectric.buildActivity(RepartoAguaHomeActivity.class).setup().get();
        // Tapping the first home card's container starts the visit for result. That started intent
        // is then used to build the visit, as the home would.
        fila(home.findViewById(R.id.rvList), 0).findViewById(R.id.container).performClick();
        VisitaTecnicoActivity a = Robolectric.buildActivity(VisitaTecnicoActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();

        // Saving before any labour item is loaded must show a message and insert no ot for client
        // 1001.
        guardar(a, "-");
        assertEquals("No hay mano de obra cargada", mensaje());
        assertTrue(filas("select id from ot where cliente=1001").isEmpty());

        // The first sale row's labour button asks ManoObraFcActivity for items. The request intent
        // is kept so the result can be routed back under it.
        fila(a.findViewById(R.id.rv_venta), 0).findViewById(R.id.btn_manoobra).performClick();
        idle();
        Intent pedido = shadowOf(a).getNextStartedActivityForResult().intent;
        ManoObraFcActivity mo = Robolectric.buildActivity(ManoObraFcActivity.class, pedido).setup().get();
        // Picks list positions 0 and then 1 in SelectManoObraActivity, each result fed back
        // through receiveResult. The assertions read these as labour 1 at 1500 and labour 2 at
        // 800.
        for (int pos = 0; pos < 2; pos++) {
            mo.findViewById(R.id.btn_manoobra).performClick();
            Intent sel = shadowOf(mo).getNextStartedActivityForResult().intent;
            SelectManoObraActivity s = Robolectric.buildActivity(SelectManoObraActivity.class, sel).setup().get();
            ((ListView) s.findViewById(R.id.listmobra)).performItemClick(null, pos, 0);
            shadowOf(mo).receiveResult(sel, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        }
        // Going back sets the labour screen's result, and that result is delivered to the visit
        // under the original request.
        mo.onBackPressed();
        shadowOf(a).receiveResult(pedido, shadowOf(mo).getResultCode(), shadowOf(mo).getResultIntent());
        guardar(a, "Cambio y limpieza");

        // One new FIN ot carries the observation, sincro N and remito number 0, since no talonario
        // is seeded in this test. Its items are keyed by labour id and equipment serial 1.
        assertEquals(Arrays.asList("FIN Cambio y limpieza N 0"), filas("select estado, comentario, sincro, numero_remito from ot where cliente=1001"));
        assertEquals(Arrays.asList("1 1 1500", "2 1 800"), filas("select mano_obra, equiposerie, precio from items_ot order by mano_obra"));
        // Result code 2 plus finishing is how the visit hands control back to the home.
        assertEquals(2, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** A claim closed "Finalizado" stores its observation, and the claim's ot and the claim take its state. */
    @Test
    public void claimClosedFinalizadoStoresObservationAndState() {
        // Client 1003 has the pending claim, so after the save the visit starts
        // FinOtReclamoActivity for result.
        VisitaTecnicoActivity a = visita(1003);
        manoObra(a, 2, 800);
        guardar(a, "Reclamo atendido");
        Intent pedido = shadowOf(a).getNextStartedActivityForResult().intent;
        FinOtReclamoActivity fin = Robolectric.buildActivity(FinOtReclamoActivity.class, pedido).setup().get();
        // btn_tt selects the closing state that the assertions read as FIN. The typed observation
        // goes to reclamos_obs, not to the ot.
        fin.findViewById(R.id.btn_tt).performClick();
        ((EditText) fin.findViewById(R.id.edit_obs)).setText("Se cambio la canilla");
        ((Toolbar) fin.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_menu_save_visita, 0);
        shadowOf(a).receiveResult(pedido, shadowOf(fin).getResultCode(), shadowOf(fin).getResultIntent());

        // Ot 5 is updated in place rather than a new ot being created: it is the only row, now FIN
        // and unsynced. The observation row links to claim 1 and is dated today.
        assertEquals(Arrays.asList("5 FIN N Reclamo atendido"), filas("select id, estado, sincro, comentario from ot"));
        assertEquals(Arrays.asList("FIN"), filas("select estado from reclamos"));
        assertEquals(Arrays.asList("Se cambio la canilla 1 N " + hoy), filas("select obs, reclamo, sincro, fecha from reclamos_obs"));
        assertEquals(Arrays.asList("5 2"), filas("select ot, mano_obra from items_ot"));
        assertEquals(RepartoAguaHomeActivity.CODE_SUCCESS_FILTRO, shadowOf(a).getResultCode());
    }

    /** The employee's "Remito" talonario, at number 120; digital "S" makes PDF remitos. */
    private static void talonarioRemito(String digital) {
        // actual 120 is the last number used. The next remito is 121, and the assertions expect it
        // as R-003 0121 (letter, sales point 3 padded to three digits, number to four); actual
        // then rises to 121.
        insert("talonarios", "id", 1, "punto_vta", 3, "nombre", "Remito", "letra", "R", "tipo", "Remito", "actual", 120, "hasta", 5000, "digital", digital);
        insert("talonarios_empleados", "empleado", "100", "talonario", 1);
    }

    /** After the save with a "Remito" talonario: who receives, the signature, then the remito number. */
    private void recibeYFirma(String recibe) {
        // The first alert asks who receives, and its whole view is the EditText that takes the
        // name.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText(recibe);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Dialog firma = ShadowDialog.getLatestDialog();
        View pad = firma.findViewById(R.id.paintView);
        // A down at 10,10 and an up at 60,40 give the signature pad one stroke before its OK
        // button is pressed.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60, 40, 0));
        firma.findViewById(R.id.btnOkReg).performClick();
        idle();
        // One more alert is accepted; only after that do the callers find the numbered remito and
        // its output.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** With a digital "Remito" talonario the order gets the next number and its PDF is written and shared. */
    @Test
    public void pdfRemitoIsWrittenWithTheOrderLines() throws Exception {
        talonarioRemito("S");
        VisitaTecnicoActivity a = visita(1001);
        manoObra(a, 1, 1500);
        guardar(a, "Canilla nueva");
        recibeYFirma("Ana Lopez");

        assertEquals(Arrays.asList("R-003 0121 Ana Lopez"), filas("select numero_remito, recibe from ot where cliente=1001"));
        assertEquals(Arrays.asList("121"), filas("select actual from talonarios"));
        // The PDF is shared with ACTION_SEND and a content URI under the repartos path. The file
        // name after _remito_ varies, so it is cut off before comparing.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content://com.startapp.repartos.ui/repartos/", String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)).replaceAll("_remito_.*", ""));
        // The PDF is written under the app's external files repartos directory. Through the Pdf
        // shadow, its bytes are the drawn texts, one per line.
        File[] pdf = new File(ctx.getExternalFilesDir(null), "repartos").listFiles();
        String texto = new String(Files.readAllBytes(pdf[0].toPath()), "UTF-8");
        assertTrue(texto.contains("Remito N°: R-003 0121\n"));
        assertTrue(texto.contains("Cambio de canilla\nFrioSur - FS-20 - FS20-0001 - $1500.00\n"));
        assertTrue(texto.contains("Recibio: Ana Lopez\n"));
    }

    /** After a work order: with printing on and a paper talonario, the technician remito goes to the printer. */
    @Test
    public void posRemitoIsPrintedAfterTheWorkOrder() throws Exception {
        talonarioRemito("N");
        // papel collects the bytes sent to the printer for the checks below.
        ByteArrayOutputStream papel = OcomPrintTest.impresora();
        OcomPrintTest.elegirImpresora();
        // As the home sets them from conf imprimir "t" and the stored printer.
        RepartoAguaHomeActivity.FLAG_PRINTER = true;
        RepartosApp.PRINTER = "impresora bt";
        VisitaTecnicoActivity a = visita(1001);
        manoObra(a, 1, 1500);
        guardar(a, "Canilla nueva");
        recibeYFirma("Ana Lopez");

        // Printing completes asynchronously, so the test waits for the valid_copia2 message before
        // reading the bytes as ISO-8859-1.
        Fixture.await(() -> mensaje().equals(ctx.getString(R.string.valid_copia2)));
        String t = papel.toString("ISO-8859-1");
        // The ticket starts with a control prefix and the heading, then shows the same number as
        // the PDF case, R-003 0121, marked as the original copy. It ends with OcomPrintTest.CORTE.
        assertTrue(t.startsWith("\u001b@\n\nCOMPROBANTE  SERVICIO TECNICO\n\nRemito N R-003 0121\nCopia: Original\n"));
        assertTrue(t.contains("\nCambio de canilla\nFrioSur - FS-20 - FS20-0001 -  $1500.00\n"));
        assertTrue(t.contains("\nObservacion:Canilla nueva\n"));
        assertTrue(t.contains("\nRecibe:Ana Lopez\n"));
        assertTrue(t.contains("\nFirma del cliente:\n--------------------------------\n\u001dv0"));
        assertTrue(t.endsWith(OcomPrintTest.CORTE));
    }
}
