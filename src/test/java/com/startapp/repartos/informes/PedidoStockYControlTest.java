package com.startapp.repartos.informes;

import static com.startapp.repartos.Fixture.filas;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.startapp.repartos.Fixture;
import com.startapp.repartos.activity.ControlDiarioActivity;
import com.startapp.repartos.activity.DashboardActivity;
import com.startapp.repartos.activity.ListPedidoStockActivity;
import com.startapp.repartos.activity.PedidoStockActivity;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import server.RestServer;

/** The stock order to the depot and the daily control, on the route of user 100 downloaded from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PedidoStockYControlTest {

    @Before
    public void setUp() throws Exception {
        Fixture.licensed();
        Fixture.ruta();
    }

    /**
     * Picks row fila of the product chooser (0-based), types the quantity into the next dialog,
     * confirms it and idles the main looper so the line is on screen before the next step.
     */
    private static void producto(PedidoStockActivity p, int fila, String cantidad) {
        p.findViewById(R.id.button_productos).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(fila);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(cantidad);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An order of two products is sent, the stand-in holds it, and the list shows it with its lines. */
    @Test
    public void stockOrderOfTwoProductsIsSentStoredAndListed() throws Exception {
        ListPedidoStockActivity lista = Robolectric.buildActivity(ListPedidoStockActivity.class).setup().get();
        shadowOf(lista).clickMenuItem(R.id.item_menu_agregar);
        Intent abrir = Fixture.nextStarted(lista);
        PedidoStockActivity p = Robolectric.buildActivity(PedidoStockActivity.class, abrir).setup().get();
        // Saving with no lines must stop at this message, before anything is sent.
        shadowOf(p).clickMenuItem(R.id.item_menu_save_visita);
        assertEquals("Debe agregar al menos un producto", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Rows 1 and 3 of the chooser are the 20 L bottle and the soda, added in that order.
        producto(p, 1, "3");
        producto(p, 3, "2");
        assertEquals(Arrays.asList("Bidón agua 20 L 3", "Sifón soda 1,5 L 2"),
                filas(p.findViewById(R.id.rv_venta), R.id.value_producto, R.id.value_cantidad));
        shadowOf(p).clickMenuItem(R.id.item_menu_save_visita);
        Fixture.await(p::isFinishing);

        JSONObject recibido = RestServer.recibidos("pedido_stock").get(0);
        // Items go out in the order they were added, with each quantity as a JSON number.
        assertEquals("[{\"id\":\"AGUA20\",\"cantidad\":3},{\"id\":\"SODA\",\"cantidad\":2}]", recibido.getJSONArray("item").toString());
        shadowOf(lista).receiveResult(abrir, Activity.RESULT_CANCELED, null);
        // The list shows the server's id zero-padded to eight digits (42 would read 00000042) with
        // the status Pendiente.
        assertEquals(Arrays.asList(String.format("%08d Pendiente", recibido.getInt("id_server"))),
                filas(lista.findViewById(R.id.rv_venta), R.id.pedidoid, R.id.status));
        View fila = lista.<ViewGroup>findViewById(R.id.rv_venta).getChildAt(0);
        // The detail button fills the row's own rv_detalleped, so the lines are read from inside
        // that row.
        fila.findViewById(R.id.btn_det).performClick();
        assertEquals(Arrays.asList("Bidón agua 20 L 3", "Sifón soda 1,5 L 2"),
                filas(fila.findViewById(R.id.rv_detalleped), R.id.value_producto, R.id.value_cantidad));
    }

    /** The dashboard's control button lists today's sales, one card each with client, total, paid and lines. */
    @Test
    public void dailyControlListsTheDaysSalesWithTheirLines() {
        VentasDao dao = new VentasDao(Fixture.ctx());
        Ventas v = Fixture.venta(dao, 1001, 5000, 5000, 0, Fixture.pago(1, 5000));
        Fixture.item(v, "AGUA20", "E", 2, 2500);
        dao.save(v, true, false, false, "N");
        // A payment of 0 leaves the whole 1400 owed, which the control card shows as $ 0.00
        // collected.
        v = Fixture.venta(dao, 1002, 1400, 0, 1400, Fixture.pago(1, 0));
        Fixture.item(v, "SODA", "E", 2, 700);
        dao.save(v, true, false, false, "N");

        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dash.findViewById(R.id.btn_controlt).performClick();
        Intent abrir = Fixture.nextStarted(dash);
        assertEquals(ControlDiarioActivity.class.getName(), abrir.getComponent().getClassName());
        View rv = Robolectric.buildActivity(ControlDiarioActivity.class, abrir).setup().get().findViewById(R.id.rv_control);
        assertEquals(Arrays.asList("María González (Belgrano 455 ) $ 5000.00 $ 5000.00",
                        "Almacén El Sol (Mitre 1020 ) $ 1400.00 $ 0.00"),
                filas(rv, R.id.value_cliente, R.id.value_venta, R.id.value_cobros));
        // Card 0 is María's sale, whose only line is two 20 L bottles.
        assertEquals(Arrays.asList("Bidón agua 20 L 2"),
                filas(((ViewGroup) rv).getChildAt(0).findViewById(R.id.rv_detalleh), R.id.value_producto, R.id.value_cantidad));
    }

}
