package com.startapp.repartos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.ControlDiarioAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Turnos;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.Date;
import java.util.List;

/**
 * The day's control, opened from the dashboard's control button: one card per finished sale of
 * today with its client and lines. filtro follows VentasDao.listControl, as in DashboardActivity:
 * "0" the whole day, "nenv" unsent sales only, anything else a turno.
 */
public class ControlDiarioActivity extends BaseActivity {

    @BindView(R.id.rv_control)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    @BindView(R.id.btn_filter)
    ImageButton filter;
    @BindView(R.id.container_turno)
    RelativeLayout container;
    @BindView(R.id.value_turno)
    TextView value_turno;

    private String filtro = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_diario);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        setToolbar("Control " + Convert.toDMY(new Date()));
        lista.setLayoutManager(new LinearLayoutManager(this));

        // As in DashboardActivity, the turno picker shows only with conf turnero = "S".
        Conf turnero = new ConfDao(this).get("turnero");
        container.setVisibility(turnero.getId() != -1 && "S".equalsIgnoreCase(turnero.getValor()) ? View.VISIBLE : View.GONE);
        value_turno.setFocusable(false);
        value_turno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ControlDiarioActivity.this, SeleccionarTurnoActivity.class), DashboardActivity.CODE_SUCCESS_SELECT_TURNO);
            }
        });
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(ControlDiarioActivity.this, view);
                popup.getMenuInflater().inflate(R.menu.menu_cantidadesv, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        filtro = item.getItemId() == R.id.item_menu_no_envi ? "nenv" : "0";
                        value_turno.setText("");
                        cargar();
                        return true;
                    }
                });
                popup.show();
            }
        });
        cargar();
    }

    /**
     * Each sale gets its client and its lines (product names from VentasDao.list), which
     * ControlDiarioAdapter shows.
     */
    private void cargar() {
        VentasDao dao = new VentasDao(this);
        ClientesDao clientes = new ClientesDao(this);
        List<Ventas> ventas = dao.listControl(Convert.toYMD(new Date()), filtro);
        for (Ventas v : ventas) {
            v.setClienteob(clientes.get(v.getCliente()));
            v.setItemsvs(dao.list(v));
        }
        lista.setAdapter(new ControlDiarioAdapter(ventas, this));
        empty.setVisibility(ventas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * SeleccionarTurnoActivity returns a null Turnos on back, and id 0 stands for all turnos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == DashboardActivity.CODE_SUCCESS_SELECT_TURNO && data != null) {
            Turnos turno = (Turnos) data.getSerializableExtra("select_zona_turno");
            filtro = turno == null || turno.getId() == 0 ? "0" : turno.getValor();
            value_turno.setText(filtro.equals("0") ? "" : filtro);
            cargar();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
