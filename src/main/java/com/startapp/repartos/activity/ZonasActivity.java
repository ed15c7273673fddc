package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.ZonasAdapter;
import com.startapp.repartos.dao2.ZonasDao;
import com.startapp.repartos.model.Zonas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

/**
 * Zone picker of FiltroHomeActivity: lists the zones, filtered by the search box, with "Todas"
 * (id 0, no zone filter) first. The picked Zonas is returned under
 * FiltroHomeActivity.par_select_zona.
 */
public class ZonasActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Extra key naming the calling screen; only "filterh" gets a result.
     */
    private static final String par_activity = "par_activity_zonas";

    @BindView(R.id.listzonas)
    ListView lista;
    @BindView(R.id.tittle)
    TextView title;
    @BindView(R.id.text_busqueda)
    EditText txtbuscar;
    private ZonasDao dao;
    private ZonasAdapter adapter;
    private String activity;

    public static Intent newInstance(Context context, String origin) {
        Intent intent = new Intent(context, ZonasActivity.class);
        intent.putExtra(par_activity, origin);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zonas);
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        setToolbar();

        dao = new ZonasDao(this);
        adapter = new ZonasAdapter(this, getZonas(""), R.layout.item_zona);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);
        activity = getIntent().getStringExtra(par_activity);
        if (activity == null) activity = "";

        txtbuscar.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                adapter.setItems(getZonas(txtbuscar.getText().toString()));
            }
        });
    }

    /**
     * The unfiltered list starts with "Todas" (id 0).
     */
    private List<Zonas> getZonas(String filtro) {
        if (filtro.length() > 0) return dao.list(filtro);
        List<Zonas> list = dao.list();
        Zonas todas = new Zonas();
        todas.setId(0);
        todas.setNombre("Todas");
        list.add(0, todas);
        return list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Zonas zona = (Zonas) parent.getItemAtPosition(position);
        Intent intent = getIntent();
        intent.putExtra(FiltroHomeActivity.par_select_zona, zona);
        if (activity.equals("filterh")) setResult(FiltroHomeActivity.CODE_SUCCESS_SELECT_ZONA, intent);
        finish();
    }
}
