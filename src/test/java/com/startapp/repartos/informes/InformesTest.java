/*
 * Drives the expense, dashboard, quantities-sold, truck-stock and settlement screens under
 * Robolectric, each test starting from the sales written in setUp. Screens are read back as text
 * rows through Fixture.filas, and their figures are sums of the seeded lines. Navigation follows
 * the app's own path: an Intent captured from the previous screen is checked for its target, then
 * used to build the next activity through abrir. Amounts typed into dialogs go through importe,
 * which confirms the dialog and idles the main looper before anything is asserted.
 */
package com.startapp.repartos.informes;

import static com.startapp.repartos.Fixture.filas;
import static com.startapp.repartos.Fixture.item;
import static com.startapp.repartos.Fixture.pago;
import static com.startapp.repartos.Fixture.venta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.CobrosFpActivity;
import com.startapp.repartos.activity.DashboardActivity;
import com.startapp.repartos.activity.DetalleDashActivity;
import com.startapp.repartos.activity.GastoActivity;
import com.startapp.repartos.activity.ListGastosActivity;
import com.startapp.repartos.activity.StockRepartoActivity;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.fragment.FragmentCantidadesVendidasPage1;
import com.startapp.repartos.fragment.FragmentCantidadesVendidasPage2;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.MovGastos;
import com.startapp.repartos.model.Novedades;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.MenuInformesActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RendicionActivity;
import com.startapp.repartos.utils.Convert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Expenses and the day's reports, on the route downloaded from the stand-in (user 100) and three
 * sales saved through VentasDao: María (1001) pays 9000 of 9000 (6000 cash, 3000 transfer),
 * the Almacén (1002) pays 1000 of 9100, and Carlos (1003) buys nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InformesTest {

    /**
     * Runs before every test, so each test sees the same three sales; their lines add up as 2 ×
     * 2500 + 1 × 4000 = 9000 for María and 3 × 700 + 2 × 3500 = 9100 for the Almacén.
     */
    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        Fixture.ruta();

        VentasDao dao = new VentasDao(Fixture.ctx());
        // Payment form 1 is the one the dashboard shows as Efectivo and 4 the one it shows as
        // Transferencia, as the cash total 6000 + 1000 = 7000 asserted below shows.
        Ventas v = venta(dao, 1001, 9000, 9000, 0, pago(1, 6000), pago(4, 3000));
        item(v, "AGUA20", "E", 2, 2500);
        item(v, "DISP", "E", 1, 4000);
        // An R line priced 0 adds nothing to the sale, but the stock and settlement reports count
        // it as a returned unit.
        item(v, "AGUA20", "R", 1, 0);
        dao.save(v, true, false, false, "N");
        v = venta(dao, 1002, 9100, 1000, 8100, pago(1, 1000));
        item(v, "SODA", "E", 3, 700);
        item(v, "DISP", "E", 2, 3500);
        item(v, "SODA", "R", 2, 0);
        dao.save(v, true, false, false, "N");
        // This sale has no amounts and carries novedad 2, so the dashboard counts the client as
        // visited and also as the one non-buyer.
        v = venta(dao, 1003, 0, 0, -300);
        Novedades noCompra = new Novedades();
        noCompra.setId(2);
        v.setNovedades(Arrays.asList(noCompra));
        dao.save(v, true, false, false, "N");
    }

    /**
     * Asserting the target first makes a wrong navigation fail here; the activity is then built
     * from that same Intent, so its extras reach it.
     */
    private static <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** Taps an expense type and answers its amount dialog. */
    private static void importe(View tipos, int fila, String importe) {
        ((ViewGroup) tipos).getChildAt(fila).findViewById(R.id.container).performClick();
        // The click has just opened the amount prompt, so the latest dialog is that prompt.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(importe);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posts, so the stored row or the error dialog exists
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's add item opens the types; an amount is stored pending upload and listed. */
    @Test
    public void expenseIsStoredForUploadAndListedWithTheDayTotal() {
        ListGastosActivity lista = Robolectric.buildActivity(ListGastosActivity.class).setup().get();
        shadowOf(lista).clickMenuItem(R.id.item_menu_agregar);
        Intent abrir = Fixture.nextStarted(lista);
        View tipos = abrir(GastoActivity.class, abrir).findViewById(R.id.rv_gastos);
        assertEquals(Arrays.asList("Combustible", "Peaje", "Comida"), filas(tipos, R.id.text_gasto));

        // An empty amount must be refused with a message and store nothing; getSyncRealTime
        // reports no pending row as one with id -1.
        importe(tipos, 0, "");
        assertEquals("Debe ingresar el importe", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(-1, new MovGastosDao(lista).getSyncRealTime().getId());

        importe(tipos, 0, "1500.5");
        importe(tipos, 1, "200");
        // With both entries stored, the pending row read back here is the first one: type 1
        // (Combustible), 1500.5, dated today.
        MovGastos pendiente = new MovGastosDao(lista).getSyncRealTime();
        assertEquals("1 1500.5 " + Convert.toYMD(new Date()), pendiente.getGasto() + " " + pendiente.getMonto() + " " + pendiente.getFecha());
        assertTrue(pendiente.getIdcajadevice().startsWith(Fixture.DEVICE));

        // Delivering the result back to the list makes it show both entries, with the total
        // 1500.50 + 200 = 1700.50.
        shadowOf(lista).receiveResult(abrir, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("Combustible $ 1500.50", "Peaje $ 200.00"),
                filas(lista.findViewById(R.id.rv_gastos), R.id.text_gasto, R.id.text_valor));
        assertEquals("$ 1700.50", ((TextView) lista.findViewById(R.id.value_gastos)).getText().toString());
    }

    /**
     * The day's cards; with versionapi 70 the collected card opens one row per payment form,
     * and a form opens what each client paid with it.
     */
    @Test
    public void dashboardShowsTheDayAndCollectionsByPaymentForm() {
        // The version is changed before DashboardActivity is built, because the collected card's
        // behaviour depends on it.
        ConfDao confs = new ConfDao(Fixture.ctx());
        Conf version = confs.get("versionapi");
        version.setValor("70");
        confs.update(version);

        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View cards = dash.findViewById(R.id.rvList);
        // Vendido is 9000 + 9100 + 0 = 18100 and Cobrado is 9000 + 1000 = 10000; only the first
        // six cards are compared.
        assertEquals(Arrays.asList("Vendido $ 18100.00", "Cobrado $ 10000.00", "Cobrado contra entrega $ 9000.00",
                        "Cobrado cuenta corriente $ 1000.00", "Clientes visitados 3", "No compradores 1"),
                filas(cards, R.id.text_title, R.id.text_value).subList(0, 6));

        ((ViewGroup) cards).getChildAt(1).findViewById(R.id.card_view_dash).performClick();
        // Card 1 is Cobrado; its detail splits the 10000 into 3000 by transfer and 6000 + 1000 =
        // 7000 in cash.
        View formas = abrir(DetalleDashActivity.class, Fixture.nextStarted(dash)).findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("Transferencia $ 3000.00", "Efectivo $ 7000.00"),
                filas(formas, R.id.text_item1, R.id.text_item2));

        ((ViewGroup) formas).getChildAt(1).findViewById(R.id.container).performClick();
        // Row 1 is Efectivo, so only the cash payments of María (6000) and the Almacén (1000) are
        // listed.
        Activity cobros = abrir(CobrosFpActivity.class, Fixture.nextStarted());
        assertEquals(Arrays.asList("María González (Belgrano 455 ) $ 6000.00", "Almacén El Sol (Mitre 1020 ) $ 1000.00"),
                filas(cobros.findViewById(R.id.rv_cobros), R.id.text_item1, R.id.text_item2));
    }

    /**
     * The two pages of CantidadesVendidasActivity (its TabHost draws no tabs under Robolectric):
     * units of non-lent products go to cash when the client's balance is 0, else to the account.
     */
    @Test
    public void quantitiesSoldSplitCashAndAccount() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentCantidadesVendidasPage1 efectivo = new FragmentCantidadesVendidasPage1();
        FragmentCantidadesVendidasPage2 cta = new FragmentCantidadesVendidasPage2();
        // The fragments get empty item lists before they are attached, and setData runs after
        // commitNow, so both views exist when the data is loaded.
        efectivo.setItems(new ArrayList<>());
        cta.setItems(new ArrayList<>());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, efectivo)
                .add(android.R.id.content, cta).commitNow();
        efectivo.setData("0");
        cta.setData("0");

        // Only the dispenser shows. María's unit goes to cash because her balance is 0, and the
        // Almacén's two go to the account because it still owes 8100.
        assertEquals(Arrays.asList("Dispenser frío/calor Cantidad: 1"),
                filas(efectivo.getView().findViewById(R.id.rv_efectivo), R.id.value_productocta, R.id.value_cantidadcta));
        assertEquals(Arrays.asList("Dispenser frío/calor Cantidad: 2"),
                filas(cta.getView().findViewById(R.id.rv_cta), R.id.value_productocta, R.id.value_cantidadcta));
    }

    /** Loaded, sold, returned and balance of each product on today's truck. */
    @Test
    public void truckStockListsDeliveredAndReturnedPerProduct() {
        Activity stock = Robolectric.buildActivity(StockRepartoActivity.class).setup().get();
        // Saldo is salida minus venta plus vacíos: 60 − 2 + 1 = 59 for the 20 L bottle and 24 − 3
        // + 2 = 23 for soda. The 12 L bottle's empty vacíos cell gives the double space.
        assertEquals(Arrays.asList("Bidón agua 12 L 20 0  20", "Bidón agua 20 L 60 2 1 59", "Sifón soda 1,5 L 24 3 2 23"),
                filas(stock.findViewById(R.id.rv_list), R.id.value_producto, R.id.value_salida, R.id.value_venta,
                        R.id.value_vacios, R.id.value_saldo));
    }

    /** The older menu's settlement: per product in and out, and the day's collected total. */
    @Test
    public void settlementReportTotalsTheDay() {
        MenuInformesActivity menu = Robolectric.buildActivity(MenuInformesActivity.class).setup().get();
        ListView opciones = menu.findViewById(R.id.LstInf);
        // Item 0 of the menu list is the settlement, which opens RendicionActivity.
        opciones.performItemClick(null, 0, 0);
        Activity rendicion = abrir(RendicionActivity.class, shadowOf(menu).getNextStartedActivity());

        // Entrada sums the delivered units of both sales (dispenser 1 + 2 = 3) and Retiro sums the
        // R lines. The total shown is the 10000 collected.
        assertEquals(Arrays.asList("Bidón Agua 20 L Entrada: 2\nRetiro: 1", "Dispenser Frío/calor Entrada: 3\nRetiro: 0",
                        "Sifón Soda 1,5 L Entrada: 3\nRetiro: 2"),
                filas(rendicion.findViewById(R.id.LstProRend), R.id.lbProducto, R.id.lbDetalle));
        assertEquals("10000.00", ((TextView) rendicion.findViewById(R.id.txtRend)).getText().toString());
    }

    /** Once María's sale is sent, its entries and its retiro are both left out of the settlement. */
    @Test
    public void settlementLeavesOutTheRetirosOfSalesAlreadySent() {
        Ventas enviada = new Ventas();
        // The sale id is read with a raw query, then the older dao's updateSync marks María's sale
        // as sent.
        enviada.setId(Integer.parseInt(filas("select id from ventas where cliente=1001").get(0)));
        enviada.setCliente(1001);
        new com.startapp.repartos.dao.VentasDao(Fixture.ctx()).updateSync(enviada);

        MenuInformesActivity menu = Robolectric.buildActivity(MenuInformesActivity.class).setup().get();
        ((ListView) menu.findViewById(R.id.LstInf)).performItemClick(null, 0, 0);
        Activity rendicion = abrir(RendicionActivity.class, shadowOf(menu).getNextStartedActivity());

        // The 20 L bottle drops out because all its lines were María's, and the dispenser falls to
        // the Almacén's 2.
        assertEquals(Arrays.asList("Dispenser Frío/calor Entrada: 2\nRetiro: 0", "Sifón Soda 1,5 L Entrada: 3\nRetiro: 2"),
                filas(rendicion.findViewById(R.id.LstProRend), R.id.lbProducto, R.id.lbDetalle));
    }
}
