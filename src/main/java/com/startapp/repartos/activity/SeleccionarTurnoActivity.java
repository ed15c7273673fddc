/*
 * Shows the stored Turnos rows in a list and hands the one the user taps back to the caller as a
 * Serializable extra under "select_zona_turno". onCreate loads the rows once through TurnosDao and
 * passes them to TurnosAdapter. The row click, the toolbar home button and the back key all finish
 * with DashboardActivity.CODE_SUCCESS_SELECT_TURNO. The caller can tell a pick from a cancel only
 * by whether that extra is null.
 */
package com.startapp.repartos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.TurnosAdapter;
import com.startapp.repartos.dao2.TurnosDao;
import com.startapp.repartos.model.Turnos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

public class SeleccionarTurnoActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.listturno)
    ListView lista;
    private TurnosDao dao;
    private List<Turnos> items ;
    private TurnosAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seleccionar_turno);
        // Binding must follow setContentView so that lista can be found; if lista stayed null,
        // setAdapter below would throw a NullPointerException.
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        setToolbar();
        dao = new TurnosDao(this);
        items = dao.list();
        adapter = new TurnosAdapter(this, items, R.layout.item_zona);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);


    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Bundle bundle = new Bundle();
                // Home reports "no selection" as a null extra, yet uses the same result code as a
                // real pick.
                bundle.putSerializable("select_zona_turno", null);
                Intent intent = getIntent();
                intent.putExtras(bundle);
                setResult(DashboardActivity.CODE_SUCCESS_SELECT_TURNO, intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, final int i, long l) {
        // The cast relies on the adapter's getItem returning Turnos objects for each row position
        // i.
        final Turnos item = (Turnos) adapterView.getItemAtPosition(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("select_zona_turno", item);
        // The extras are added to the Intent that started this screen, and that same Intent goes
        // back as the result, so any extras it already carried return with it.
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(DashboardActivity.CODE_SUCCESS_SELECT_TURNO, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("select_zona_turno", null);
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(DashboardActivity.CODE_SUCCESS_SELECT_TURNO, intent);
        finish();
    }
}
