/*
 * Robolectric tests of a client visit and of the screens it opens: product pickers, payment forms,
 * cheques and retentions, owed items, invoices, provisional loans, recambios and numbered remitos.
 * setUp seeds client 1001 on price list 1 with a balance of 1000 and a credit limit of 6000, along
 * with three products, three payment forms and a bank; each test adds its conf rows before the
 * visit opens. The helpers build each screen from the intent its caller recorded, tap rows, idle
 * the main looper so that posted work runs, and hand results back with receiveResult. Outcomes are
 * read back as rows through Fixture.filas.
 */
package com.startapp.repartos.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.v2.VentaActivity;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Ventas;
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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Visiting a client of a seeded route, and the screens the visit opens. */
@RunWith(RobolectricTestRunner.class)
public class VisitaActivityTest {

    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        // Employee 100 owns the talonarios_empleados rows in the numbering tests.
        RepartosApp.idUsuario = "100";
        // The balance of 1000 enters every asserted sale saldo, which is the client's balance
        // after the sale: for example, 1000 + 5000 on account gives 6000.
        Fixture.insert("clientes", "id", 1001, "nombre", "Maria", "lista", 1, "saldo", 1000, "nuevo", "N", "configuraciones", "{}");
        // Each entry splits into id (also used as the name), stock flag, envase and price on list
        // 1: BID 2500, SODA 900, and AGUA 1800 with envase BID.
        for (String p : new String[]{"BID S 0 2500", "SODA S 0 900", "AGUA N BID 1800"}) {
            String[] c = p.split(" ");
            Fixture.insert("productos", "id", c[0], "nombre", c[0], "stock", c[1], "orden", 0, "envase", c[2]);
            Fixture.insert("precios", "producto", c[0], "lista", 1, "precio", c[3]);
        }
        // Client 1001 already holds 2 BID, so two more delivered and one withdrawn in the first
        // test leaves 3.
        Fixture.insert("stockCliente", "cliente", 1001, "producto", "BID", "cantidad", 2, "ant", 2);
        // The limit is compared with the balance after a sale on account: 6000 is accepted, 6500
        // is refused.
        Fixture.insert("cliente_limite", "cliente", 1001, "limite", 6000);
        // Payment form ids: 1 is cash, -1 cheques, -2 retentions.
        for (String f : new String[]{"1 Efectivo", "-1 Cheques", "-2 Retenciones"}) {
            Fixture.insert("formapago", "id", f.split(" ")[0], "nombre", f.split(" ")[1]);
        }
        // Bank 7 is the only bank, so picking row 0 in BancoActivity gives the cheque bank 7.
        Fixture.insert("bancos", "id", 7, "nombre", "Banco Sur");
    }

    @After
    public void tearDown() {
        OcomPrintTest.sinImpresora();
    }

    private static void conf(String clave, String valor) {
        Fixture.insert("conf", "clave", clave, "valor", valor);
    }

    private static void idle() {
        // Runs every task posted to the main looper, so dialogs and list updates started by a
        // click exist before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View rv, int pos, int id) {
        // The idle lets the row's update land before the next tap reads the list.
        Fixture.fila(rv, pos).findViewById(id).performClick();
        idle();
    }

    private static <T extends Activity> T abrir(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static void texto(Window w, int id, String texto) {
        ((EditText) w.findViewById(id)).setText(texto);
    }

    private static VisitaActivity visita() {
        // Every visit test opens client 1001 through the activity's own newInstance intent.
        return abrir(VisitaActivity.class, VisitaActivity.newInstance(Fixture.ctx(), 1001));
    }

    /** Opens the picker with a page 1 action, taps (row, button) pairs and hands its result back. */
    private static void elegir(VisitaActivity a, int accion, int... taps) {
        a.findViewById(accion).performClick();
        // The picker is started for a result; its recorded intent is used both to build it and to
        // deliver its answer.
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        EntregaProductosActivity e = abrir(EntregaProductosActivity.class, pick.intent);
        // taps holds pairs: each even index is a row and the following odd one is the button id
        // clicked in that row.
        for (int i = 0; i < taps.length; i += 2) tap(e.findViewById(R.id.rv_productos), taps[i], taps[i + 1]);
        // Confirms the picker as its button would, passing a null view to the handler.
        e.doEntregaProductosSuccess(null);
        shadowOf(a).receiveResult(pick.intent, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        idle();
    }

    /** Types the text (if any) into the latest alert dialog and confirms it. */
    private static void aceptar(String texto) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is taken as an EditText; with null the dialog is only
        // confirmed.
        if (texto != null) ((EditText) shadowOf(d).getView()).setText(texto);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void guardar(Activity a) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_menu_save_visita, 0);
    }

    /**
     * Two products delivered, a container picked up, a discount: on account over the credit limit
     * it is refused; part paid, sale, lines, stock and balance are written and the client returned.
     */
    @Test
    public void saleIsRefusedOverTheLimitAndStoredPaidInPart() {
        // Both conf rows go in before visita(), for the container buttons and the discount that
        // this test uses.
        conf("envase_entrega_retiro", "S");
        conf("descuentos_app", "S");
        VisitaActivity a = visita();
        // Row 0 is BID and row 1 is SODA, as the stored lines show: BID ends with 2 delivered and
        // 1 withdrawn, SODA with 1 delivered.
        elegir(a, R.id.action_producto, 0, R.id.btnMas, 0, R.id.btnMas, 0, R.id.btnMasEntrega,
                0, R.id.btnMasEntrega, 0, R.id.btnMasRetiro, 1, R.id.btnMas, 1, R.id.btnMasEntrega);
        a.findViewById(R.id.action_descuento).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // A discount of 400: 2 × 2500 + 900 = 5900, less 400, gives the total of 5500 stored
        // below.
        texto(d.getWindow(), R.id.edit_importe, "400");
        d.findViewById(R.id.btnRep).performClick();
        // On account, 1000 owed + 5500 = 6500 is over the 6000 limit, so no sale is written and
        // the visit stays open.
        a.findViewById(R.id.button_fiado).performClick();
        assertTrue(Fixture.filas("select id from ventas").isEmpty());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.button_pago).performClick();
        // Pays 3000, and the next dialog is confirmed as it is; the balance after is 1000 + 5500 −
        // 3000 = 3500, written to the sale and to the client.
        aceptar("3000");
        aceptar(null);
        assertEquals(asList("5500 3000 3500"), Fixture.filas("select total, pago, saldo from ventas"));
        // The discount is stored as a line of product -6, quantity 1, after the product lines.
        assertEquals(asList("BID E 2", "BID R 1", "SODA E 1", "-6 E 1"),
                Fixture.filas("select producto, tipo, cantidad from itemsv order by id"));
        // Client stock: BID 2 + 2 − 1 = 3, SODA 0 + 1 = 1.
        assertEquals(asList("BID 3", "SODA 1"), Fixture.filas("select producto, cantidad from stockCliente order by producto"));
        assertEquals(asList("3500"), Fixture.filas("select saldo from clientes"));
        // The visit finishes with result code 2 once the sale is stored.
        assertEquals(2, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** With conf saldon "n" a page 1 payment that leaves a negative balance stores no sale. */
    @Test
    public void paymentLeavingANegativeBalanceIsRefused() {
        // With saldon "n", the balance after would be 1000 + 2500 − 4000 = −500, so nothing is
        // stored.
        conf("saldon", "n");
        VisitaActivity a = visita();
        elegir(a, R.id.action_producto, 0, R.id.btnMas);
        a.findViewById(R.id.button_pago).performClick();
        aceptar("4000");
        aceptar(null);
        assertEquals(asList(), Fixture.filas("select total, pago, saldo from ventas"));
        assertFalse(a.isFinishing());
    }

    /** On account up to the credit limit, the balance it already owes counted once, it is stored. */
    @Test
    public void saleOnAccountUpToTheLimitIsStored() {
        VisitaActivity a = visita();
        // Two BID at 2500 on account: 1000 + 5000 = 6000, equal to the limit and so accepted; the
        // old 1000 is counted once in that sum.
        elegir(a, R.id.action_producto, 0, R.id.btnMas, 0, R.id.btnMas, 0, R.id.btnMasEntrega, 0, R.id.btnMasEntrega);
        a.findViewById(R.id.button_fiado).performClick();
        assertEquals(asList("5000 0 6000"), Fixture.filas("select total, pago, saldo from ventas"));
        assertTrue(a.isFinishing());
    }

    /** A visit with only the novedad "no compra" is stored as a sale with it; the history shows it. */
    @Test
    public void novedadNoCompraIsStoredAndShownInTheHistory() {
        VisitaActivity a = visita();
        // Row 1 of the novedades list is stored as novedad 2 and shown in the history as No
        // necesita comprar.
        tap(a.findViewById(R.id.rv_novedades), 1, R.id.container_principal);
        // Saving with only a novedad writes a sale of total 0 joined to its visitas row.
        guardar(a);
        assertEquals(asList("0 2"), Fixture.filas("select v.total, n.novedad from ventas v join visitas n on n.venta=v.id"));

        VisitaActivity b = visita();
        ((ViewPager) b.findViewById(R.id.pagers)).setCurrentItem(3);
        TextView obs = Fixture.fila(b.findViewById(R.id.rv_historial), 0).findViewById(R.id.value_obs);
        assertTrue(obs.getText().toString().contains("No necesita comprar"));
    }

    /**
     * A product lent on a provisional loan, then its container withdrawn on a later visit, which
     * takes a remito number and prints its remito.
     */
    @Test
    public void provisionalLoanThenItsWithdrawal() throws Exception {
        conf("prestamos_provisorios", "S");
        conf("diasprestamo", "30");
        VisitaActivity a = visita();
        // Row 0 of the provisional picker is AGUA, whose envase is BID: one AGUA goes as
        // PRODUCTO_PROV and its BID container as ENVASE_PROV, and one BID loan is recorded.
        elegir(a, R.id.action_prov, 0, R.id.btnMas);
        a.findViewById(R.id.button_fiado).performClick();
        assertEquals(asList("AGUA E 1 PRODUCTO_PROV", "BID E 1 ENVASE_PROV"),
                Fixture.filas("select producto, tipo, cantidad, obs from itemsv order by id"));
        assertEquals(asList("BID 1"), Fixture.filas("select producto, cantidad from prestamos"));
        // Marks the first sale as synchronised before the second visit opens.
        new Dao(Fixture.ctx()).genericSql("update ventas set sincronizado='S'");
        // Remito book with letter R, point of sale 3 and current number 120, so the next remito is
        // R-003 0121.
        Fixture.insert("talonarios", "id", 1, "tipo", "Remito", "letra", "R", "punto_vta", 3, "actual", 120, "hasta", 5000, "digital", "N");
        Fixture.insert("talonarios_empleados", "empleado", "100", "talonario", 1);
        // papel collects what is printed; it is decoded as ISO-8859-1 at the end.
        ByteArrayOutputStream papel = OcomPrintTest.impresora();
        OcomPrintTest.elegirImpresora();
        // Static printer settings, set before the second visit opens and prints its remito.
        RepartoAguaHomeActivity.FLAG_PRINTER = true;
        RepartosApp.PRINTER = "impresora bt";

        VisitaActivity b = visita();
        ((ViewPager) b.findViewById(R.id.pagers)).setCurrentItem(1);
        // Page 1 lists the loaned items; btn_prov on row 0 opens ProvisoriosActivity for that
        // loan.
        tap(b.findViewById(R.id.rv_prestados), 0, R.id.btn_prov);
        ProvisoriosActivity p = abrir(ProvisoriosActivity.class, shadowOf(b).getNextStartedActivity());
        tap(p.findViewById(R.id.rv_provisorios), 0, R.id.btnMas);
        p.findViewById(R.id.btn_prov).performClick();
        guardar(b);
        // One retiro of 1 BID linked to the loan, with sync N.
        assertEquals(asList("BID 1 N"),
                Fixture.filas("select r.producto, r.cantidad, r.sync from retiros r join prestamos p on p.id=r.prestamo"));
        // Printing is waited for: the check passes once the visit finishes or shows the
        // valid_copia2 message.
        Fixture.await(() -> b.isFinishing() || b.getString(R.string.valid_copia2).equals(Fixture.mensaje()));
        // The first sale, stored before the book existed, keeps 0; the second takes 121.
        assertEquals(asList("0", "R-003 0121"), Fixture.filas("select numero_remito from ventas order by id"));
        assertTrue(papel.toString("ISO-8859-1").contains("Remito N R-003 0121\n"));
    }

    /** A recambio of a product delivered this month is stored with its motivo. */
    @Test
    public void recambioIsStoredWithItsMotivo() {
        // A sale dated today with 3 SODA delivered makes SODA available for a recambio.
        Fixture.insert("ventas", "id", 1, "cliente", 1001, "fecha", Convert.toYMD(new Date()));
        Fixture.insert("itemsv", "venta", 1, "producto", "SODA", "cantidad", 3, "tipo", "E");
        // The only motivo, 5; its text Roto goes in the column named fecha.
        Fixture.insert("motivos_recambios", "id", 5, "fecha", "Roto");
        RecambiosActivity r = abrir(RecambiosActivity.class, RecambiosActivity.newInstance(Fixture.ctx(), 1001));
        View rv = r.findViewById(R.id.rv_recambios);
        tap(rv, 0, R.id.btnMas);
        ((Spinner) Fixture.fila(rv, 0).findViewById(R.id.spinner_motivos)).setSelection(1);
        shadowOf(r).clickMenuItem(R.id.item_menu_save_visita);
        // One recambio for client 1001, sync N, holding one SODA with motivo 5.
        assertEquals(asList("1001 N SODA 1 5"),
                Fixture.filas("select r.cliente, r.sync, i.producto, i.cantidad, i.motivo from recambios r join item_recambios i on i.recambio=r.id"));
    }

    /** In a list of six recambios, the motivo chosen on the first row is kept when its quantity is raised. */
    @Test
    public void recambioKeepsItsMotivoInALongList() {
        Fixture.insert("ventas", "id", 1, "cliente", 1001, "fecha", Convert.toYMD(new Date()));
        // Three more products, so that six rows are listed.
        for (String p : new String[]{"DISP", "HIELO", "VASO"}) Fixture.insert("productos", "id", p, "nombre", p, "stock", "S", "orden", 0, "envase", 0);
        for (String p : new String[]{"AGUA", "BID", "DISP", "HIELO", "SODA", "VASO"}) Fixture.insert("itemsv", "venta", 1, "producto", p, "cantidad", 3, "tipo", "E");
        Fixture.insert("motivos_recambios", "id", 5, "fecha", "Roto");
        RecambiosActivity r = abrir(RecambiosActivity.class, RecambiosActivity.newInstance(Fixture.ctx(), 1001));
        View rv = r.findViewById(R.id.rv_recambios);
        ((Spinner) Fixture.fila(rv, 0).findViewById(R.id.spinner_motivos)).setSelection(1);
        tap(rv, 0, R.id.btnMas);
        shadowOf(r).clickMenuItem(R.id.item_menu_save_visita);
        // Only AGUA, on row 0, is stored, with quantity 1 and motivo 5; the rows left at zero are
        // not stored.
        assertEquals(asList("AGUA 1 5"), Fixture.filas("select producto, cantidad, motivo from item_recambios"));
    }

    /**
     * In the payment forms of a sale an empty cash amount is refused; a cheque and a retention
     * entered there are saved with the sale.
     */
    @Test
    public void emptyCashIsRefusedAndChequeAndRetentionAreSavedWithTheSale() {
        VisitaActivity a = visita();
        // One BID at 2500; saving opens the payment forms dialog.
        elegir(a, R.id.action_producto, 0, R.id.btnMas);
        guardar(a);
        Dialog fpDialog = ShadowDialog.getLatestDialog();
        View fp = fpDialog.findViewById(R.id.rv_fp);
        // Row 1 of the forms list is cash; confirming it empty brings up the message checked
        // below.
        tap(fp, 1, R.id.container);
        aceptar("");
        assertEquals("Debe ingresar el efectivo", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Row 0 opens the cheque list, whose menu item 1 opens a new cheque form.
        tap(fp, 0, R.id.container);
        ChequesListActivity cl = abrir(ChequesListActivity.class, shadowOf(a).getNextStartedActivity());
        shadowOf(cl).clickMenuItem(1);
        IntentForResult alta = shadowOf(cl).getNextStartedActivityForResult();
        ChequeActivity ch = abrir(ChequeActivity.class, alta.intent);
        // A cheque of 1500, number 123, on bank 7.
        guardarCheque(ch, "1500");
        shadowOf(cl).receiveResult(alta.intent, shadowOf(ch).getResultCode(), shadowOf(ch).getResultIntent());
        // Row 2 opens the retention list; its menu item 1 opens a dialog for the number and the
        // amount.
        tap(fp, 2, R.id.container);
        RetencionesListActivity rl = abrir(RetencionesListActivity.class, shadowOf(a).getNextStartedActivity());
        shadowOf(rl).clickMenuItem(1);
        Dialog d = ShadowDialog.getLatestDialog();
        texto(d.getWindow(), R.id.value_numero, "R-9");
        texto(d.getWindow(), R.id.value_importe, "500");
        d.findViewById(R.id.button_retenciones).performClick();
        // Confirms the forms: paid 1500 + 500 = 2000, balance 1000 + 2500 − 2000 = 1500.
        fpDialog.findViewById(R.id.button_fp).performClick();

        assertEquals(asList("2500 2000 1500"), Fixture.filas("select total, pago, saldo from ventas"));
        assertEquals(asList("123 7 1500"),
                Fixture.filas("select c.numero, c.banco, vc.importe from cheques c join venta_cheques vc on vc.cheque=c.id"));
        assertEquals(asList("R-9 500"),
                Fixture.filas("select r.numero, vr.importe from retenciones r join venta_retenciones vr on vr.retencion=r.id"));
    }

    /**
     * Two sales in a row, from page 1 and from the toolbar, take the employee's next remito numbers,
     * the paid one also the next recibo number; the counters advance.
     */
    @Test
    public void twoSalesTakeTwoNumbers() {
        // A remito book at 120 and a recibo book with letter X at 45, both assigned to employee
        // 100.
        Fixture.insert("talonarios", "id", 1, "tipo", "Remito", "letra", "R", "punto_vta", 3, "actual", 120, "hasta", 5000, "digital", "N");
        Fixture.insert("talonarios", "id", 2, "tipo", "Recibo", "letra", "X", "punto_vta", 3, "actual", 45, "hasta", 5000, "digital", "N");
        Fixture.insert("talonarios_empleados", "empleado", "100", "talonario", 1);
        Fixture.insert("talonarios_empleados", "empleado", "100", "talonario", 2);
        VisitaActivity a = visita();
        elegir(a, R.id.action_producto, 0, R.id.btnMas);
        // Stores the first sale as paid, so it takes remito 121 and recibo 46.
        a.findViewById(R.id.button_total).performClick();
        new Dao(Fixture.ctx()).genericSql("update ventas set sincronizado='S'");

        VisitaActivity b = visita();
        elegir(b, R.id.action_producto, 0, R.id.btnMas);
        guardar(b);
        // Confirming the forms with nothing entered leaves the second sale unpaid: remito 122 and
        // recibo 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_fp).performClick();
        assertEquals(asList("R-003 0121 X-003 0046", "R-003 0122 0"),
                Fixture.filas("select numero_remito, numero_recibo from ventas order by id"));
        // Each book's actual now holds the last number it gave out.
        assertEquals(asList("122", "46"), Fixture.filas("select actual from talonarios order by id"));
    }

    /**
     * With conf saldos_unidades "S" the visit's payment opens the owed items; paying units of two of
     * them is saved with the sale, lowers what is owed of each and the client's balance.
     */
    @Test
    public void payingTwoOwedItemsUpdatesWhatIsOwed() {
        conf("saldos_unidades", "S");
        // Item 11 has 2 units with none paid; item 12 has 3 units with 1 paid; 2 are owed on each,
        // at AGUA's price of 1800.
        for (int i = 1; i <= 2; i++) {
            Fixture.insert("historial_pagos_item_venta", "itemventa", 10 + i, "cantidad", i + 1, "cantidad_pagada", i - 1,
                    "cliente", 1001, "venta", i, "producto", "AGUA", "fecha_venta", "2024-05-0" + i);
        }
        VisitaActivity a = visita();
        elegir(a, R.id.action_producto, 0, R.id.btnMas);
        guardar(a);
        IntentForResult pedido = shadowOf(a).getNextStartedActivityForResult();
        PagoItemActivity p = abrir(PagoItemActivity.class, pedido.intent);
        TextView saldo = p.findViewById(R.id.value_saldo);
        // 9700 matches today's 2500 plus the 4 owed units at 1800, which come to 7200.
        assertEquals("9700.00", saldo.getText().toString());
        View rv = p.findViewById(R.id.lista);
        // Row 1 is item 12 and row 2 is item 11, as the remainders below show: one unit of 12 and
        // two of 11 make 3 × 1800 = 5400, leaving 4300.
        tap(rv, 1, R.id.btnMas);
        tap(rv, 2, R.id.btnMas);
        tap(rv, 2, R.id.btnMas);
        assertEquals("4300.00", saldo.getText().toString());
        guardar(p);
        assertEquals(PagoItemActivity.CODE_SUCCESS, shadowOf(p).getResultCode());
        shadowOf(a).receiveResult(pedido.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());

        // Paid 5400, so the balance is 1000 + 2500 − 5400 = −1900.
        assertEquals(asList("2500 5400 -1900"), Fixture.filas("select total, pago, saldo from ventas"));
        // Still owed: item 12 has 3 − 1 − 1 = 1, item 11 has 2 − 0 − 2 = 0.
        assertEquals(asList("12 1", "11 0"), Fixture.filas("select h.itemventa, h.cantidad - h.cantidad_pagada - p.cantidad"
                + " from historial_pagos_item_venta h join pagos_item_venta p on p.itemventa=h.itemventa order by h.itemventa desc"));
        assertEquals(asList("-1900"), Fixture.filas("select saldo from clientes"));
        assertTrue(a.isFinishing());
    }

    /**
     * With conf saldos_unidades "S" an owed item of 3 units with 1 already paid takes at most the 2
     * units still owed, and only those are saved as paid.
     */
    @Test
    public void owedItemTakesNoMoreUnitsThanStillOwed() {
        conf("saldos_unidades", "S");
        Fixture.insert("historial_pagos_item_venta", "itemventa", 11, "cantidad", 3, "cantidad_pagada", 1,
                "cliente", 1001, "venta", 1, "producto", "AGUA", "fecha_venta", "2024-05-01");
        VisitaActivity a = visita();
        elegir(a, R.id.action_producto, 0, R.id.btnMas);
        guardar(a);
        IntentForResult pedido = shadowOf(a).getNextStartedActivityForResult();
        PagoItemActivity p = abrir(PagoItemActivity.class, pedido.intent);
        View rv = p.findViewById(R.id.lista);
        for (int i = 0; i < 3; i++) {
            // Three taps on the one owed item; the count stops at 3 − 1 = 2.
            tap(rv, 1, R.id.btnMas);
        }
        assertEquals("2", ((TextView) Fixture.fila(rv, 1).findViewById(R.id.value_cantidad)).getText().toString());
        guardar(p);
        shadowOf(a).receiveResult(pedido.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());

        assertEquals(asList("11 2"), Fixture.filas("select itemventa, cantidad from pagos_item_venta"));
    }

    /**
     * A client whose debt is kept by invoice pays one of its two unpaid invoices at the visit's
     * payment: that invoice is paid by the sale, the other stays unpaid, the balance drops.
     */
    @Test
    public void payingAnInvoiceReturnsItsAmount() {
        // Sets saldo_factura true in the client's configuraciones JSON, passed as a bound
        // parameter.
        new Dao(Fixture.ctx()).getWritableDatabase().execSQL("update clientes set configuraciones=?",
                new Object[]{"{\"saldo_factura\":true}"});
        // Invoice 1501 for 12600 and invoice 1502 for 8000, both unpaid.
        for (int n = 1501; n <= 1502; n++) {
            Fixture.insert("facturas", "numero", n, "comprobante", "FC A", "cliente", 1001, "fecha", "2024-05-02",
                    "importe", n == 1501 ? "12600" : "8000", "pagado", 0.0);
        }
        VisitaActivity a = visita();
        elegir(a, R.id.action_producto, 0, R.id.btnMas);
        guardar(a);
        IntentForResult pedido = shadowOf(a).getNextStartedActivityForResult();
        PagoFacturaActivity p = abrir(PagoFacturaActivity.class, pedido.intent);
        // Row 1 is invoice 1501, whose 12600 comes back as the payment value.
        tap(p.findViewById(R.id.lista), 1, R.id.container_principal);
        guardar(p);
        assertEquals(PagoFacturaActivity.CODE_SUCCESS, shadowOf(p).getResultCode());
        assertEquals(12600.0, shadowOf(p).getResultIntent().getDoubleExtra(PagoFacturaActivity.par_value_pago, 0), 0);
        shadowOf(a).receiveResult(pedido.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());

        assertEquals(asList("1501 12600.0 1", "1502 0.0 0"),
                Fixture.filas("select f.numero, f.pagado, count(v.id) from facturas f left join ventas v on v.id=f.venta group by f.id order by f.numero"));
        // Balance: 1000 + 2500 − 12600 = −9100.
        assertEquals(asList("-9100"), Fixture.filas("select saldo from clientes"));
    }

    /**
     * The client card's debt view of a client billed by invoice, with today's sale stored (its
     * observation "-"): the sale's row and each unpaid invoice are listed once.
     */
    @Test
    public void debtViewListsEachInvoiceOnce() {
        for (int n = 1501; n <= 1502; n++) {
            Fixture.insert("facturas", "numero", n, "comprobante", "FC A", "cliente", 1001, "fecha", "2024-05-02",
                    "importe", n == 1501 ? "12600" : "8000", "pagado", 0.0);
        }
        VentasDao ventas = new VentasDao(Fixture.ctx());
        // Today's sale of 500, paid in full, stored through VentasDao.
        ventas.save(Fixture.venta(ventas, 1001, 500.0, 500.0, 0.0), true, false, false, "N");
        Ventas v = ventas.get(1001, new Date());
        v.setNombre_cliente("Maria");
        v.setItemsvs(ventas.list(v));
        // FLAG_VIEW is static, so the finally block resets it even when the assertion fails.
        PagoFacturaActivity.FLAG_VIEW = true;
        try {
            PagoFacturaActivity p = abrir(PagoFacturaActivity.class, PagoFacturaActivity.newInstance(Fixture.ctx(), v));
            // Three rows: today's sale plus each of the two unpaid invoices.
            assertEquals(3, ((RecyclerView) p.findViewById(R.id.lista)).getAdapter().getItemCount());
        } finally {
            PagoFacturaActivity.FLAG_VIEW = false;
        }
    }

    /**
     * A PACK_GLOBAL abono of 6 units with 2 already delivered this month: 1 BID and 3 SODA of the
     * pack fit in the 4 left, so every line stays free.
     */
    @Test
    public void packGlobalCountsEachProductOnceAgainstTheAllowance() {
        // Abono 5: 6 units of type PACK_GLOBAL; the lines below put BID and SODA in it.
        Fixture.insert("abonos", "id", 5, "nombre", "Pack", "cantidad", 6, "precio", 0, "producto", "BID", "exedente", 0, "adelantado", "S", "tipo", "PACK_GLOBAL");
        for (String p : new String[]{"BID", "SODA"}) Fixture.insert("producto_abono", "producto", p, "abono", 5, "cantidad", 6, "exedente", 0);
        Fixture.insert("cliente_abono", "cliente", 1001, "abono", 5, "consumo", 0, "cantidad", 1, "tipo", "MENSUAL");
        // A sale today with 2 BID uses 2 of the 6 units, leaving 4.
        Fixture.insert("ventas", "id", 90, "fecha", Convert.toYMD(new Date()), "cliente", 1001, "observacion", "-");
        Fixture.insert("itemsv", "venta", 90, "producto", "BID", "cantidad", 2, "tipo", "E");
        VisitaActivity a = visita();
        a.findViewById(R.id.action_producto).performClick();
        EntregaProductosActivity e = abrir(EntregaProductosActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        // Row 0 once and row 1 three times give 1 BID and 3 SODA, 4 units in all, which exactly
        // uses the 4 left.
        for (int fila : new int[]{0, 1, 1, 1}) tap(e.findViewById(R.id.rv_productos), fila, R.id.btnMas);
        e.doEntregaProductosSuccess(null);

        List<String> lineas = new ArrayList<>();
        for (Productos p : (List<Productos>) shadowOf(e).getResultIntent().getSerializableExtra("par_items_visita")) {
            lineas.add(p.getId() + " " + p.getCantidad() + " " + p.getImporte());
        }
        assertEquals(asList("BID 1 0.0", "SODA 3 0.0"), lineas);
    }

    /** The products of a rubro are listed; one given a quantity is returned on confirm. */
    @Test
    public void rubroListsItsProductsAndReturnsTheChosenOne() {
        Fixture.insert("rubros", "id", 1, "nombre", "Aguas");
        Fixture.insert("subrubros", "id", 1, "nombre", "Bidones", "rubro", 1);
        // Both products belong to rubro 1 and are listed as BID, then SODA.
        for (String p : new String[]{"BID", "SODA"}) Fixture.insert("producto_rubro", "producto", p, "rubro", 1);
        EntregaProductosRubrosActivity e = abrir(EntregaProductosRubrosActivity.class,
                EntregaProductosRubrosActivity.newInstance(Fixture.ctx(), 1, 1, new ArrayList<>()));
        View rv = e.findViewById(R.id.rv_productos);
        assertEquals(asList("BID", "SODA"), Fixture.filas(rv, R.id.value_producto));
        tap(rv, 1, R.id.btnMas);
        // Only SODA, which has a quantity, is returned; BID left at zero is not.
        e.doEntregaSuccess(null);

        assertEquals(1020, shadowOf(e).getResultCode());
        List<Productos> elegidos = (List<Productos>) shadowOf(e).getResultIntent().getSerializableExtra("par_items_rub");
        assertEquals(1, elegidos.size());
        assertEquals("SODA 1", elegidos.get(0).getId() + " " + elegidos.get(0).getCantidad());
    }

    /**
     * The v2 sale screen opened for a client id that matches no client shows the load error and
     * closes (its tab labels as on a device: the technician test's TabHost shadow).
     */
    @Test
    @Config(shadows = VisitaTecnicoActivityTest.Tabs.class)
    public void ventaV2OfAnUnknownClientCloses() {
        // Client 9999 is not in the seed, so loading fails and the screen finishes.
        VentaActivity v = abrir(VentaActivity.class, VentaActivity.newInstance(Fixture.ctx(), 9999));
        assertTrue(v.isFinishing());
    }

    /** An amount typed with a decimal comma is refused with a message instead of closing the app. */
    @Test
    public void chequeAmountWithADecimalCommaIsRefused() {
        ChequeActivity ch = abrir(ChequeActivity.class, new Intent(Fixture.ctx(), ChequeActivity.class));
        // "1500,50" is not taken as a number; the form shows the message and stays open.
        guardarCheque(ch, "1500,50");

        assertEquals("Debe ingresar un importe válido", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(ch.isFinishing());
    }

    /** Fills the cheque form (number, branch, the amount, the first bank, both questions answered) and saves it. */
    private static void guardarCheque(ChequeActivity ch, String importe) {
        texto(ch.getWindow(), R.id.value_numero, "123");
        texto(ch.getWindow(), R.id.value_sucursal, "Centro");
        texto(ch.getWindow(), R.id.value_importe, importe);
        ch.findViewById(R.id.value_banco).performClick();
        IntentForResult sel = shadowOf(ch).getNextStartedActivityForResult();
        BancoActivity ba = abrir(BancoActivity.class, sel.intent);
        ((ListView) ba.findViewById(R.id.lista)).performItemClick(null, 0, 0);
        shadowOf(ch).receiveResult(sel.intent, shadowOf(ba).getResultCode(), shadowOf(ba).getResultIntent());
        // Each switch opens a confirmation; it is answered with the positive button and the looper
        // is idled before the next switch.
        for (int id : new int[]{R.id.switch_report, R.id.switch_report1}) {
            ch.findViewById(id).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        ch.findViewById(R.id.button_cheque).performClick();
    }
}
