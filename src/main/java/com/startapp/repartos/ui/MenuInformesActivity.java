/*
 * Shows the reports menu as a list of four rows and opens the report screen for the tapped row.
 * onCreate loads the "rendicion" setting once, builds the rows in a fixed order and hands them to
 * DrawerAdapter. onItemClick maps the tapped position to an activity, so the order of the
 * dataList.add calls must match the switch cases. Two rows are gated: one by the stored setting
 * and one by the signed-in user name.
 */
package com.startapp.repartos.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.DrawerAdapter;
import com.startapp.repartos.dao.ConfDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RowView;

import java.util.ArrayList;
import java.util.List;

public class MenuInformesActivity extends BasedActivity implements AdapterView.OnItemClickListener {

    private ListView lista;
    /**
     * Read once in onCreate, so a change to the setting is seen only when the activity is created
     * again.
     */
    private Conf conf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_menu_info);
        setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_menu_info));

        setTextMenu("Informes");
        // This ConfDao comes from the dao package, not the dao2 class that LoginActivity writes
        // "sincargo" through.
        conf = new ConfDao(this).get("rendicion");
        ((ImageButton) findViewById(R.id.imageBack)).setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        lista = (ListView) findViewById(R.id.LstInf);

        lista.setOnItemClickListener(this);

        List<RowView> dataList = new ArrayList<RowView>();

        RowView rendicion = new RowView();
        rendicion.setText("Rendición Clientes Visitados");
        rendicion.setIdDrawlable(getResources().getDrawable(R.mipmap.ic_note));

        RowView resumen = new RowView();
        resumen.setText("Resumen Monetario");
        resumen.setIdDrawlable(getResources().getDrawable(R.mipmap.ic_money));

        RowView visitados = new RowView();
        visitados.setText("Clientes Visitados");
        visitados.setIdDrawlable(getResources().getDrawable(R.mipmap.ic_visita));

        RowView rubro = new RowView();
        rubro.setText("Ventas por Rubro");
        rubro.setIdDrawlable(getResources().getDrawable(R.mipmap.ic_ojo));

        // Insertion order fixes the positions: 0 rendicion, 1 summary, 2 visited clients, 3 sales
        // by category.
        dataList.add(rendicion);
        dataList.add(resumen);
        dataList.add(visitados);
        dataList.add(rubro);

        DrawerAdapter adapter = new DrawerAdapter(this, dataList,
                R.layout.item_drawer, fontHelveticaNeueThin, (Color.BLACK));
        lista.setAdapter(adapter);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        Intent intent;

        // The position i follows the list order; tapping "Resumen Monetario", for example, gives i
        // = 1 and opens InformeCobrosActivity. Positions outside 0..3 do nothing.
        switch (i) {
            case 0:
                // Only the exact value "f" blocks this report; a missing setting, a null value or
                // any other value lets it open.
                if (conf != null && conf.getValor() != null && conf.getValor().equals("f")) {
                    MessageBox.showMessage("El repartidor no tiene permiso para acceder a la opcion seleccionada ", this);
                    return;
                }

                intent = new Intent(adapterView.getContext(), RendicionActivity.class);
                startActivity(intent);
                break;

            case 1:
                // Depends on RepartosApp.nombreUsuario having been set at login; a user named
                // "demo" in any letter case is refused this report.
                if (RepartosApp.nombreUsuario.equalsIgnoreCase("demo")) {
                    MessageBox.showMessage("No disponible en versión Demo", this);
                    return;
                }
                intent = new Intent(adapterView.getContext(), InformeCobrosActivity.class);
                startActivity(intent);
                break;

            case 2:
                intent = new Intent(adapterView.getContext(), ClientesVisitadosActivity.class);
                startActivity(intent);
                break;

            case 3:
                intent = new Intent(adapterView.getContext(), VentaRubroActivity.class);
                startActivity(intent);
                break;
        }
    }
}
