/*
 * Lists the products that can be given free of charge to one client and reports which ones the
 * user picked. Its arguments (client id, list price and envase mode) are read in
 * onActivityCreated, which loads products only when the "sincargo" configuration value is "t" and
 * otherwise shows the empty label. getSelected marks each product picked in the adapter as free of
 * charge, not provisional, with list price -2, and returns those passing the quantity rule for the
 * envase mode.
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
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;

public class ProductoSinCargofrm extends Fragment  {

    /**
     * Argument keys the sale screen fills in before adding this page.
     */
    public static final String par_cliente = "par_cliente_sc";
    public static final String par_listap = "par_listap_sc";
    public static final String par_entrega_retiro = "par_entrega_retiro_prod_sc";

    @BindView(R.id.rv_productos_sc)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    private ArrayList<Productos> items;
    private ArrayList<Productos> selected;
    private static final String par_prod = "par_prod_entrega_selected_sc";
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

    public ProductoSinCargofrm() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_productos_sin_cargo, container, false);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This first layout manager is set even when there are no arguments; with arguments it is
        // replaced by a new one below.
        lista.setHasFixedSize(true);
        RecyclerView.LayoutManager l = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) l).setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(l);

        if (getArguments() != null){
            id_cliente = getArguments().getInt(ProductoSinCargofrm.par_cliente);
            lista_precio = getArguments().getInt(ProductoSinCargofrm.par_listap);
            // getSelected calls equals on this value, so callers must always supply the key or the
            // mode ends up null.
            envase_entrega_retiro = getArguments().getString(ProductoSinCargofrm.par_entrega_retiro);

            dao = new ProductosDao(getContext());
            items = new ArrayList<>();
            selected = new ArrayList<>();

            // Establece con tilde sin cargo
            Conf config = RepartosApp.getConfig("sincargo");
            // Example: with "sincargo" set to "t" and list price -2 from the sale screen, items
            // comes from dao.list(-2, -1); any other value, or no entry, leaves items empty.
            if (config != null && config.getValor().equals("t")) {
                items.addAll(dao.list(lista_precio,-1));
            }

            // The fourth argument is true here and false on the habitual page. Picks are read back
            // later through adapter.getSelectedArray().
            adapter = new EntregaProductosAdapterRec(this.getActivity(),items,selected,true, provisorio, carga_prov,dias_venc, id_cliente, envase_entrega_retiro);
            adapter.setIdcliente(id_cliente);
            // The empty label is only switched on here, never off, since the list is loaded once.
            if(items.isEmpty()){
                lista.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }

            lista.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            lista.setAdapter(adapter);
            lista.setLayoutManager(layoutManager);

        }
    }

    /**
     * Needs onActivityCreated to have run with arguments, because it reads adapter. Every picked
     * product is changed in place, even one then left out of the result.
     */
    public ArrayList<Productos> getSelected(){

        ArrayList<Productos> selected = new ArrayList<Productos>();

        for (Productos p : adapter.getSelectedArray()) {
            p.setSincargo(true);
            p.setProvisorio(false);
            p.setListaprecio(-2); // indica que es una venta sin cargo

            // Mode "N" keeps any nonzero quantity, negative ones included; any other mode needs a
            // positive quantity or a positive envase count. Example: quantity 0 with envase
            // entrega 2 is kept only outside mode "N".
            if (envase_entrega_retiro.equals("N")) {
                if (p.getCantidad() != 0) {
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
