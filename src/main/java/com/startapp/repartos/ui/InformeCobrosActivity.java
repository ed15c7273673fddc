/*
 * Builds a five-row money summary for the logged-in employee from the stored EmpleadosCobros
 * record plus today's figures from VentasDao. Total collected adds today's rendición to the stored
 * collected amount. The credit total subtracts that sum from the overdue and monthly balances.
 * Month sales add today's sold amount to the stored sales. Each row is a Fields title/value pair
 * that CobrosAdapter shows with the thin and bold fonts.
 */
package com.startapp.repartos.ui;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.CobrosAdapter;
import com.startapp.repartos.dao.CobrosDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.EmpleadosCobros;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Fields;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InformeCobrosActivity extends BasedActivity {

    private ListView lista;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_cobros);
        setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_cobros));
        setTextMenu("Resumen Monetario");
        ((ImageButton) findViewById(R.id.imageBack)).setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        lista = (ListView) findViewById(R.id.LstCobros);

        CobrosDao dao = new CobrosDao(this);

        EmpleadosCobros item = dao.get();

        // With no stored record only a message is shown. If the record's employee differs from
        // RepartosApp.idUsuario, the method returns and no adapter is set.
        if (item == null) MessageBox.showMessage("No hay datos registrados", this);
        else {
            if (!item.getEmpleado().equals(RepartosApp.idUsuario)) return;

            List<Fields> list = new ArrayList<>();
            Fields field = new Fields();
            field.setTitulo("Morosos");
            // Morosos and Saldo Total show the stored strings as they are, while the computed rows
            // are formatted with Convert.anexar and 2.
            field.setValor("$" + item.getTotalMorosos());
            Fields field1 = new Fields();
            field1.setTitulo("Saldo Total");
            field1.setValor("$" + item.getTotalMensual());

            VentasDao daoCv = new VentasDao(this);

            String cntDay = daoCv.getRendicion(new Date());
            String total = item.getTotalCobro();
            // The DAO and the record return amounts as strings, and each must parse as a float.
            // For example, 200 today plus 800 stored gives 1000 collected.
            Float pagos = Float.parseFloat(cntDay) + Float.parseFloat(total);

            Fields field2 = new Fields();
            field2.setTitulo("Total Cobrado");
            field2.setValor("$" + Convert.anexar(String.valueOf(pagos), 2));

            // For example, overdue 300 plus monthly 1500, minus 1000 collected, gives 800 on
            // credit.
            Float fiado = (Float.parseFloat(item.getTotalMorosos()) + Float.parseFloat(item.getTotalMensual())) - pagos;

            Fields field3 = new Fields();
            field3.setTitulo("Fiado Total");
            field3.setValor("$" + Convert.anexar(String.valueOf(fiado), 2));

            Fields field5 = new Fields();

            cntDay = daoCv.getTotalVendido(new Date());
            total = item.getTotalvendido();
            Float ventas = Float.parseFloat(cntDay) + Float.parseFloat(total);

            field5.setTitulo("Ventas del Mes");
            field5.setValor("$" + Convert.anexar(String.valueOf(ventas), 2));

            // The order in which rows are added is the order in which they are displayed.
            list.add(field);
            list.add(field1);
            list.add(field2);
            list.add(field3);
            list.add(field5);

            CobrosAdapter adapter = new CobrosAdapter(this, list, R.layout.item_cobros, fontHelveticaNeueThin, fontHelveticaNeueBold);
            lista.setAdapter(adapter);

        }
    }
}
