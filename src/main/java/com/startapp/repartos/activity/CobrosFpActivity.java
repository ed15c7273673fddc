package com.startapp.repartos.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.DetalleDashAdapter;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

/**
 * Collections of one payment form, one row per client, for the dashboard's fecha and turno.
 * DetalleDashAdapter sets the four static fields before starting it.
 */
public class CobrosFpActivity extends BaseActivity {

    @BindView(R.id.rv_cobros)
    RecyclerView lista;

    @BindView(R.id.text_fp)
    TextView formapago;

    /**
     * fpagoid is the forma_pago id as text; fpago is its name.
     */
    public static String fecha, turno, fpagoid, fpago;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cobros_fp);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        setToolbar("Cobros");
        formapago.setText(fpago);

        lista.setHasFixedSize(true);
        lista.setLayoutManager(new LinearLayoutManager(this));
        lista.setAdapter(new DetalleDashAdapter(new VentasDao(this).getCobros(fecha, turno, fpagoid), turno, fecha, this));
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
