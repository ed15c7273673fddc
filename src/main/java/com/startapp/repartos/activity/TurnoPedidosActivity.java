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

import com.startapp.repartos.adapter.TurnoPedidoAdapter;
import com.startapp.repartos.dao2.PedidosClientesDao;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class TurnoPedidosActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private static final String par_activity = "par_activity_turno_pedido";
    @BindView(R.id.lista)
    ListView lista;
    @BindView(R.id.tittle)
    TextView title;
    @BindView(R.id.text_busqueda)
    EditText txtbuscar;
    private PedidosClientesDao dao;
    private List<String> items;
    private TurnoPedidoAdapter adapter;
    private String activity;

    /**
     * The parametros string decides what a selection does; pass "filterh" to get the pick back as
     * a result.
     */
    public static Intent newInstance(Context context, String parametros) {
        Intent intent = new Intent(context, TurnoPedidosActivity.class);
        intent.putExtra(par_activity, parametros);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turno_pedidos);
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        setToolbar();
        items = new ArrayList<>();
        dao = new PedidosClientesDao(this);

        items.add("Todos");
        items.addAll(dao.getTurnos());
        adapter = new TurnoPedidoAdapter(this, items, R.layout.item_zona);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);


        // The fallback to "nuevoc" applies only when there are no extras at all.
        if (getIntent().getExtras() != null) {
            activity = getIntent().getExtras().getString(par_activity);
        } else {
            activity = "nuevoc";
        }
        setBucar();
    }

    private void setBucar() {

        txtbuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                items = new ArrayList<>();
                items.add("Todos");
                items.addAll(dao.getTurnos(txtbuscar.getText().toString()));
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
        final String item = (String) adapterView.getItemAtPosition(i);
        Bundle bundle = new Bundle();
        bundle.putString("select_tuerno_filtro", item);
        Intent intent = getIntent();
        intent.putExtras(bundle);

        // Outside "filterh" no result is set, so the caller receives the platform default
        // RESULT_CANCELED and the extra is not delivered.
        if (activity.equals("filterh")) {
            setResult(FiltroHomeActivity.CODE_SUCCESS_SELECT_TURNOP, intent);
        }
        finish();
    }
}
