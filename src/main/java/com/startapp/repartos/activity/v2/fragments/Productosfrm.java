/*
 * Lists the products of one price list in a vertical RecyclerView and narrows them as the user
 * types in the search box. Arguments supply a client id, a price list and a delivery/return mode.
 * onActivityCreated reads them, loads the products through ProductosDao and hands them, with a
 * selection list, to EntregaProductosAdapterRec. Each text change re-queries the DAO and swaps the
 * adapter's items. getSelected reads the adapter's chosen products and keeps those whose
 * quantities count under the current mode, and isExistSelected matches a product against that
 * result by id.
 */
package com.startapp.repartos.activity.v2.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.EntregaProductosAdapterRec;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;

import java.util.ArrayList;
import java.util.List;

public class Productosfrm extends Fragment {


    /**
     * Handed to the adapter when it is built; getSelected reads the adapter's getSelectedArray
     * rather than this list.
     */
    private ArrayList<Productos> selected;
    private static final String par_prod = "par_prod_entrega_selected_v2";

    /**
     * Argument keys: an int client id, an int price list id and a string mode.
     */
    public static final String par_cliente = "par_cliente_prod_v2";
    public static final String par_listap = "par_listap_prod_v2";
    public static final String par_entrega_retiro = "par_entrega_retiro_prod_v2";

    @BindView(R.id.txtBuscar)
    EditText txtbuscar;
    @BindView(R.id.rv_productos)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;

    private View view;
    private EntregaProductosAdapterRec adapter;

    private ArrayList<Productos> items;
    private ProductosDao dao;


    private int id_cliente;
    private int lista_precio;
    /**
     * Never reassigned; these three go to the adapter constructor with these initial values.
     */
    private boolean provisorio = false;
    private boolean carga_prov = false;
    private int dias_venc = 0;
    /**
     * Decides how getSelected filters: "N" keeps products with a nonzero quantity, and any other
     * value also counts containers returned or delivered. It starts as "N" and is overwritten when
     * arguments exist.
     */
    private String envase_entrega_retiro = "N";




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching, then binds the three annotated views, which
        // onActivityCreated needs before it can touch them.
        view = inflater.inflate(R.layout.fragment_productos, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lista.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lista.setLayoutManager(layoutManager);
        // All of the setup below, including the DAO and the adapter, runs only when arguments were
        // supplied; search and getSelected use those objects.
        if (getArguments() != null){
            id_cliente = getArguments().getInt(par_cliente);
            lista_precio = getArguments().getInt(par_listap);
            envase_entrega_retiro = getArguments().getString(par_entrega_retiro);


        dao = new ProductosDao(getContext());
        items = new ArrayList<>();
        selected = new ArrayList<>();
        items.addAll(dao.list(lista_precio,-1));
        // The adapter gets the same items and selected lists, plus the client id and the mode.
        adapter = new EntregaProductosAdapterRec(getActivity(),items,selected,false,
                provisorio,carga_prov,dias_venc,id_cliente,envase_entrega_retiro);

        adapter.setIdcliente(id_cliente);

        // The search listener is attached only when there are products; an empty price list hides
        // the RecyclerView and shows the empty label instead.
        if (items.isEmpty()) {
            lista.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            setBuscar();
        }
        lista.setHasFixedSize(true);
        LinearLayoutManager layoutManag = new LinearLayoutManager(getContext());
        layoutManag.setOrientation(RecyclerView.VERTICAL);
        // The adapter is set here in both branches, so even an empty list has an adapter attached.
        lista.setAdapter(adapter);
        lista.setLayoutManager(layoutManag);


        }
    }

    private void setBuscar(){
        txtbuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field's full text rather than the charSequence argument, and every
                // change runs a fresh DAO query, so typing two characters runs two queries.
                search(txtbuscar.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void search(String dato){
        // Replaces items with a new query for the same price list filtered by the text, then
        // passes that list to the adapter.
        if (dato == null) return;
            items = dao.list(lista_precio,dato,-1);
        adapter.setItems(items);
    }



    /**
     * Builds a new list on each call from the adapter's selection. In mode "N" a product is kept
     * when its quantity is nonzero, so -2 counts as well as 3, and it is marked not provisional.
     * In any other mode it is kept when quantity, containers returned or containers delivered is
     * positive, for example quantity 0 with one container returned.
     */
    public ArrayList<Productos> getSelected() {
        ArrayList<Productos> selecteds = new ArrayList<>();
        List<Productos> its = adapter.getSelectedArray();

        for (Productos pr  : its){

            if (envase_entrega_retiro.equals("N")) {
                if (pr.getCantidad() != 0) {
                    pr.setProvisorio(false);
                    selecteds.add(pr);
                }
            }
            else{
                if (pr.getCantidad() > 0 || pr.getEnvase_retira() > 0 || pr.getEnvase_entrega() > 0 )
                    selecteds.add(pr);
            }
        }
        return selecteds;
    }

    /**
     * Compares ids with equals against a freshly built getSelected result, so each call repeats
     * that filtering, including the provisional-flag reset in mode "N".
     */
    public boolean isExistSelected(Productos pr){
        for (Productos id : getSelected()){
            if (id.getId().equals(pr.getId()))
                return true;
        }
        return  false;
    }


}
