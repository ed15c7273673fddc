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

import com.startapp.repartos.adapter.EstadoPedidoAdapter;
import com.startapp.repartos.dao2.EstadoPedidosDao;
import com.startapp.repartos.model.EstadoPedidos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class EstadoPedidosActivity extends BaseActivity  implements AdapterView.OnItemClickListener{

    /**
     * Intent extra key for the caller tag; onItemClick compares the stored value against "filterh"
     * to decide whether to set a result.
     */
    private static final String par_activity = "par_activity_estado_pedido";

    @BindView(R.id.lista)
    ListView lista;

    @BindView(R.id.tittle)
    TextView title;
    @BindView(R.id.text_busqueda)
    EditText txtbuscar;
    private String activity;
    private List<EstadoPedidos> items;
    private EstadoPedidoAdapter adapter;
    private EstadoPedidosDao dao;

    /**
     * Builds the launch intent; passing "filterh" as par_activitys is what makes the selected
     * state come back through setResult.
     */
    public static Intent newInstance(Context context,String par_activitys) {
        Intent intent = new Intent(context, EstadoPedidosActivity.class);
        intent.putExtra(par_activity,par_activitys);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estado_pedidos);

        // Binding must happen before lista and txtbuscar are used below, since those fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        setToolbar();

        items=new ArrayList<>();
        dao=new EstadoPedidosDao(this);

        EstadoPedidos e=new EstadoPedidos();
        e.setId(0);
        e.setNombre("Todos");
        items.add(e);

        items.addAll(dao.list());

        adapter=new EstadoPedidoAdapter(this,items,R.layout.item_zona);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);

        // With no extras the tag defaults to "nuevoc", which is not "filterh", so a tap then only
        // closes the screen.
        if(getIntent().getExtras()!=null){
            activity=getIntent().getExtras().getString(par_activity);
        }else{
            activity="nuevoc";
        }
        setBucar();
    }

    private void setBucar() {
        txtbuscar.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {}

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Each keystroke runs a new DAO query with the full field text and hands the
                // "Todos" entry plus the resulting list to the existing adapter.
                items=new ArrayList<>();
                EstadoPedidos todos=new EstadoPedidos();
                todos.setId(0);
                todos.setNombre("Todos");
                items.add(todos);
                items.addAll(dao.list(txtbuscar.getText().toString()));
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without setting any result.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        EstadoPedidos e= (EstadoPedidos) parent.getItemAtPosition(position);
        Bundle bundle =new Bundle();
        bundle.putSerializable("select_estadop_filtro",e);

        // The selection is added to this activity's own launching intent, and that same intent
        // object is returned as the result data.
        Intent i= getIntent();
        i.putExtras(bundle);

        // Only the "filterh" caller gets CODE_SUCCESS_SELECT_ESTADOP; for any other tag the
        // activity finishes without calling setResult.
        if(activity.equals("filterh")){
            setResult(FiltroHomeActivity.CODE_SUCCESS_SELECT_ESTADOP,i);
        }
        finish();

    }
}
