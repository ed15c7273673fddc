/*
 * Lists the products the client usually buys, loaded by dao.listCompraHabituales for the given
 * list price and client, and reports which ones the user picked. Arguments are read in
 * onActivityCreated; an empty result hides the list and shows the empty label. getSelected returns
 * the adapter's picks that pass the quantity rule for the envase mode, clearing the provisional
 * flag only in mode "N".
 */
package com.startapp.repartos.activity.v2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class ProductosHabitualesfrm extends Fragment  {

    /**
     * Argument keys the sale screen fills in before adding this page.
     */
    public static final String par_cliente = "par_cliente_prod_hab";
    public static final String par_listap = "par_listap_prod_hab";
    public static final String par_entrega_retiro = "par_entrega_retiro_prod_hab";

    @BindView(R.id.rv_productos_habituales)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    private ArrayList<Productos> items;
    private ArrayList<Productos> selected;
    private static final String par_prod = "par_prod_entrega_selected_hab";
    private EntregaProductosAdapterRec adapter;
    private View view;
    /**
     * Fixed values handed to the adapter; nothing in this class changes them.
     */
    private boolean provisorio = false;
    private boolean carga_prov = false ;
    private int dias_venc = 0 ;
    private int lista_precio ;
    private int id_cliente;
    private ProductosDao dao;
    private String envase_entrega_retiro = "N" ;

    public ProductosHabitualesfrm() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_productos_habituales, container, false);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This first layout manager is set even without arguments; with arguments it is replaced
        // by a new one below.
        lista.setHasFixedSize(true);
        RecyclerView.LayoutManager l = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) l).setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(l);

        if (getArguments() != null){
            id_cliente = getArguments().getInt(ProductosHabitualesfrm.par_cliente);
            lista_precio = getArguments().getInt(ProductosHabitualesfrm.par_listap);
            // getSelected calls equals on this value, so the key must always be supplied.
            envase_entrega_retiro = getArguments().getString(ProductosHabitualesfrm.par_entrega_retiro);

            dao = new ProductosDao(getContext());
            items = new ArrayList<>();
            selected = new ArrayList<>();

            // Uses the client's own list price, as passed by the sale screen.
            items.addAll(dao.listCompraHabituales(lista_precio,id_cliente));

            // Same arguments as on the free-of-charge page except the fourth, which is false here.
            adapter = new EntregaProductosAdapterRec(this.getActivity(),items,selected,false, provisorio, carga_prov,dias_venc, id_cliente, envase_entrega_retiro);
            adapter.setIdcliente(id_cliente);
            if(items.isEmpty()){
                lista.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }

            lista.setHasFixedSize(true);
            LinearLayoutManager l2 = new LinearLayoutManager(getContext());
            l2.setOrientation(LinearLayoutManager.VERTICAL);
            lista.setAdapter(adapter);
            lista.setLayoutManager(l2);
        }
    }

    /**
     * Requires the adapter created in onActivityCreated. Unlike the free-of-charge page it sets
     * neither sincargo nor list price, so products keep the values the adapter gave them.
     */
    public ArrayList<Productos> getSelected(){

        ArrayList<Productos> selected = new ArrayList<Productos>();

        for (Productos p : adapter.getSelectedArray()) {
            // Mode "N" keeps any nonzero quantity and marks it not provisional; other modes keep a
            // product with a positive quantity or envase count and leave its flags untouched.
            // Example: quantity -1 is kept in mode "N" but dropped otherwise.
            if (envase_entrega_retiro.equals("N")) {
                if (p.getCantidad() != 0) {
                    p.setProvisorio(false);
                    selected.add(p);
                }
            } else {
                if (p.getCantidad() > 0 || p.getEnvase_retira() > 0 || p.getEnvase_entrega() > 0) {
                    selected.add(p);
                }
            }
        }

        return selected;
    }

}
