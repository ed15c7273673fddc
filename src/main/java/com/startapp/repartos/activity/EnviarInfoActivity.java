package com.startapp.repartos.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.EnvioAdapter;
import com.startapp.repartos.adapter.MonitorSincroAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.dao2.RepasosDao;
import com.startapp.repartos.dao2.UsuarioDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Envio;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.MonitorSincro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * "Enviar Información": runs the upload steps through EnvioAdapter, one row per step in the
 * order the adapter starts them: repasos, clientes, gastos, ventas and then the download of new
 * information; a technician (conf perfil "tecnico") sends his work orders instead of the first
 * four. Local posts each step to its own endpoint, Nube all of them to URL_SINCRO_REAL_TIME. The
 * monitor shows today's pending and sent counts.
 */
public class EnviarInfoActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView lista;

    @BindView(R.id.button_enviar)
    Button enviar;

    @BindView(R.id.btn_local)
    Button local;

    @BindView(R.id.btn_nube)
    Button nube;

    @BindView(R.id.btn_monitor)
    Button monitor;

    @BindView(R.id.action_turno)
    LinearLayout actionTurno;

    @BindView(R.id.container_turnos)
    LinearLayout containerTurnos;

    @BindView(R.id.title_turno)
    TextView titleTurno;

    private EnvioAdapter adapter;
    private Usuario usuario;
    private boolean tecnico;
    /**
     * Local (true, the default) or Nube; the button of the chosen mode is disabled.
     */
    private boolean FLAG_URL_LOCAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enviar_info);
        setToolbar("Enviar Información");
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        usuario = new UsuarioDao(this).get();
        Conf perfil = new ConfDao(this).get("perfil");
        tecnico = perfil.getId() != -1 && "tecnico".equalsIgnoreCase(perfil.getValor());

        lista.setLayoutManager(new LinearLayoutManager(this));
        setAdapter();
        setModo(true);

        // The shift only matters when the company works by shifts.
        if ("S".equals(RepartosApp.turnero)) {
            String turno = RepartosApp.getTurno(this);
            titleTurno.setText("Turno: " + (turno != null ? turno : "sin turno abierto"));
        } else {
            actionTurno.setVisibility(View.GONE);
            containerTurnos.setVisibility(View.GONE);
        }

        local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModo(true);
            }
        });
        nube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModo(false);
            }
        });
        monitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonitor();
            }
        });
        enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list each run: the steps rewrite their titles with their progress, and
                // setSync finds a row by its title.
                setAdapter();
                setBotones(false);
                adapter.setSync(tecnico ? "Ordenes" : "Repasos");
            }
        });
    }

    /**
     * Builds the rows, all "PEN", in the order EnvioAdapter.setSync starts the steps.
     */
    private void setAdapter() {
        String[] titulos = tecnico ? new String[]{"Ordenes", "Nueva información"}
                : new String[]{"Repasos", "Clientes", "Gastos", "Ventas", "Nueva información"};
        List<Envio> items = new ArrayList<>();
        for (String titulo : titulos) {
            Envio envio = new Envio();
            envio.setTitle(titulo);
            envio.setStatus("PEN");
            envio.setMsg("");
            envio.setConectividad("");
            items.add(envio);
        }
        adapter = new EnvioAdapter(items, this, usuario);
        adapter.setTecnico(tecnico);
        adapter.setFLAG_URL_LOCAL(FLAG_URL_LOCAL);
        lista.setAdapter(adapter);
    }

    private void setModo(boolean urlLocal) {
        FLAG_URL_LOCAL = urlLocal;
        adapter.setFLAG_URL_LOCAL(urlLocal);
        local.setEnabled(!urlLocal);
        nube.setEnabled(urlLocal);
    }

    private void setBotones(boolean enabled) {
        enviar.setEnabled(enabled);
        local.setEnabled(enabled && !FLAG_URL_LOCAL);
        nube.setEnabled(enabled && FLAG_URL_LOCAL);
    }

    /**
     * Today's sales, new clients, repasos and expenses, pending and sent, in one monitor row.
     */
    private void showMonitor() {
        MonitorSincro sincro = new VentasDao(this).get();
        MonitorSincro clientes = new ClientesDao(this).get();
        MonitorSincro repasos = new RepasosDao(this).get();
        MonitorSincro gastos = new MovGastosDao(this).get();
        sincro.setClientes_pen(clientes.getClientes_pen());
        sincro.setClientes_sin(clientes.getClientes_sin());
        sincro.setRepasos_pen(repasos.getRepasos_pen());
        sincro.setRepasos_sin(repasos.getRepasos_sin());
        sincro.setGastos_pen(gastos.getGastos_pen());
        sincro.setGastos_sin(gastos.getGastos_sin());

        View view = getLayoutInflater().inflate(R.layout.content_monitor_sincro, null);
        RecyclerView rv = view.findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new MonitorSincroAdapter(Collections.singletonList(sincro)));
        new AlertDialog.Builder(this).setTitle("Monitor").setView(view).setPositiveButton("Cerrar", null).show();
    }

    /**
     * Called by EnvioAdapter on each bind of a row in "ERROR": the run has stopped, so it can be
     * started again.
     */
    public void setError() {
        setBotones(true);
    }

    /**
     * Called by EnvioAdapter when the last step has finished.
     */
    public void setFin() {
        setBotones(true);
        MessageBox.showMessage("Informacion enviada con exito", this);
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
