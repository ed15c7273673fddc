/*
 * Lets the user set quantities for the products of one category and returns the products whose
 * quantity is positive. newInstance passes the category id, a price list id and the products
 * already chosen. onCreate loads the category through RubrosDao and its products for that price
 * list through ProductosDao, then hands both lists to EntregaProductosAdapterRec. Typing in the
 * search box scrolls to the first product whose name equals the text, ignoring case.
 * doEntregaSuccess collects the chosen products into the launching Intent and finishes with result
 * code 1020.
 */
package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.EntregaProductosAdapterRec;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.RubrosDao;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Rubros;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;

public class EntregaProductosRubrosActivity extends BaseActivity {
    @BindView(R.id.rv_productos)
    RecyclerView lista;

    @BindView(R.id.title_empty)
    TextView empty;

    @BindView(R.id.tittle)
    TextView title;

    @BindView(R.id.txtBuscar)
    EditText txtbuscar;

    private EntregaProductosAdapterRec adapter;
    private ArrayList<Productos> items;
    private LinearLayoutManager llm;
    /**
     * Products chosen earlier, as passed by the caller; null when that extra is absent.
     */
    private ArrayList<Productos> selected;

    /**
     * Extra keys written by newInstance and read back in onCreate.
     */
    private static final String par_rubro = "par_rubro_detalle";
    private static final String par_lista = "par_listap_cliente";
    private static final String par_prod = "par_prod_selected";

    private Rubros rubro;
    /**
     * Both are -1 when their extra is missing.
     */
    private int id_rubro,listap;

    /**
     * prod travels as a Serializable extra, so its elements must be serializable.
     */
    public static Intent newInstance(Context context, int rubro, int listap,ArrayList<Productos> prod){
        Intent intent = new Intent(context, EntregaProductosRubrosActivity.class);
        intent.putExtra(par_rubro, rubro);
        intent.putExtra(par_lista,listap);
        intent.putExtra(par_prod,prod);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrega_productos);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        if (getIntent().getExtras()!=null){
            id_rubro = getIntent().getIntExtra(par_rubro,-1);
            listap = getIntent().getIntExtra(par_lista,-1);
            selected = (ArrayList<Productos>) getIntent().getSerializableExtra(par_prod);
            RubrosDao dao = new RubrosDao(this);
            rubro = dao.get(id_rubro);
            // If RubrosDao returns null, for example for the -1 default, no toolbar title, list or
            // adapter is set up.
            if (rubro!=null) {
                setToolbar("Entregas - "+rubro.getNombre());

                ProductosDao productosDao = new ProductosDao(this);
                items = new ArrayList<>();
                items.addAll(productosDao.list(rubro,listap));

                // The fourth argument tells the adapter whether listap equals -2. The remaining
                // arguments are fixed for this screen.
                adapter = new EntregaProductosAdapterRec(this, items, selected, listap == -2, false, false, 0, -1, "N");
                lista.setHasFixedSize(true);
                llm = new LinearLayoutManager(this);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                lista.setAdapter(adapter);
                lista.setLayoutManager(llm);

                // Search is wired only when there are products to search.
                if (!items.isEmpty()) setBucar();
                else {
                    lista.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                setResult(0);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setBucar(){
        txtbuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String buscar = txtbuscar.getText().toString();
                search(buscar);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Only an exact match counts: "leche" finds a product named "Leche" but not "Leche entera".
     * Empty text leaves the scroll position unchanged. items is replaced by the adapter's list,
     * and doEntregaSuccess later reads that list.
     */
    private void search(String name){
        if (name==null) return;
        if (name.length()==0) return;
        items = adapter.getItems();
        for(int i=0;i<items.size();i++){
            if (items.get(i).getNombre().toLowerCase().equals(name.toLowerCase())){
                llm.scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0);
    }

    /**
     * Click handler that receives the clicked View. It reuses the launching Intent, so the caller
     * gets back the original extras plus par_items_rub. For example, products with quantities 0, 3
     * and 1 return the last two.
     */
    public void doEntregaSuccess(View view){
        Bundle bundle = new Bundle();
        ArrayList<Productos> selects = new ArrayList<>();
        for (Productos pt : items) {
            if (pt.getCantidad()>0) {
                selects.add(pt);
            }
        }

        bundle.putSerializable("par_items_rub",selects);
        Intent intent = getIntent();
        intent.putExtras(bundle);
        // 1020 marks a confirmed selection, as opposed to the 0 that the home button sets.
        setResult(1020,intent);
        finish();
    }
}
