/*
 * Shows today's current-account quantities per product by merging three VentasDao queries for the
 * same date and filter: account rows, abono rows and group rows. setData adds each product's abono
 * and group quantities onto its account row, appends abono and group rows whose product has no
 * account row, and then refreshes the list. onActivityCreated prepares the layout and calls
 * refresh, which needs items to be non-null already.
 */
package com.startapp.repartos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.CtaCteAdaper;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentCantidadesVendidasPage2 extends Fragment {

    @BindView(R.id.rv_cta)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    private VentasDao dao;
    private List<UtilsVenta> items;
    private List<UtilsVenta> abonos;
    private List<UtilsVenta> grupos;
    private CtaCteAdaper adapter;

    public void setItems(List<UtilsVenta> items){
        this.items = items;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cantidades_vend_page2, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lista.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        lista.setLayoutManager(mLayoutManager);
        refresh();

    }

    public void setData(String filtro){
        if(filtro==null){ filtro ="";}
        RepartosApp.setLoge("FILTRO_SetData",filtro);

        if (dao == null) { dao = new VentasDao(getActivity()); }

        if (items!=null){items.clear();}
        if (abonos!=null){abonos.clear();}
        if (grupos!=null){grupos.clear();}

        // All three queries use the moment of the call as the date and the same filtro, which
        // cannot be null by this point.
        items = dao.listCta(new Date(),filtro);
        abonos = dao.listCtaAbono(new Date(),filtro);
        grupos = dao.listCtaGrupos(new Date(),filtro);
        List<UtilsVenta> items_full = new ArrayList<>();

        // Quantities are added onto the UtilsVenta objects that listCta returned. For example, an
        // account row for product A with 2, abono rows A 3 and B 1, and a group row A 1 give A a
        // total of 6.
        for(UtilsVenta i : items){
            int cant = getCantidadAbono(i.getIdProducto());
            RepartosApp.setLoge("CantABono",cant);
            int cantGrum = getCantidadGrupo(i.getIdProducto());
            RepartosApp.setLoge("CantGrupo",cantGrum);
            i.setCantidad(i.getCantidad()+cant+cantGrum);
            items_full.add(i);
        }

        // isExistCta compares against the account rows only. A product with no account row is
        // therefore appended once for each matching group row and once for each matching abono
        // row; in the example above, B is appended with 1.
        for(UtilsVenta g : grupos){
            if(!isExistCta(g)){
                items_full.add(g);
            }
        }

        for(UtilsVenta a : abonos){
            if(!isExistCta(a)){
                items_full.add(a);
            }
        }

        // The items list object is refilled in place, so it must support clear and addAll. This
        // step comes after the merge loops because isExistCta reads items.
        items.clear();
        items.addAll(items_full);

        if (adapter == null) {
            adapter = new CtaCteAdaper(items, getActivity());
            adapter.setFiltro(filtro);
        }
        adapter.setFiltro(filtro);
        refresh();
    }

    /**
     * Returns true as soon as any account row has the same product id; an empty items list gives
     * false.
     */
    private boolean isExistCta(UtilsVenta i){
        boolean b = false;
        for(UtilsVenta c : items){
            if(c.getIdProducto().equals(i.getIdProducto())){
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * Sums the quantities of all abono rows for the product and returns 0 when none match;
     * getCantidadGrupo does the same over the group rows.
     */
    private int getCantidadAbono(String idPr){
        int cantidad = 0;
        for(UtilsVenta a : abonos){
            if(a.getIdProducto().equals(idPr)) {
                cantidad += a.getCantidad();
            }
        }
        return cantidad;
    }
    private int getCantidadGrupo(String idPr){
        int cantidad = 0;
        for(UtilsVenta a : grupos){
            if(a.getIdProducto().equals(idPr)) {
                cantidad += a.getCantidad();
            }
        }
        return cantidad;
    }

    /**
     * Works the same way as on the cash page: the first run creates the adapter with filter "0"
     * and today's date, and later runs give it the merged items and redraw.
     */
    private void refresh(){

        if (items.isEmpty()) {
            lista.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            lista.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
        if (adapter == null) {
            adapter = new CtaCteAdaper(items, getActivity());
            adapter.setFiltro("0");
            adapter.setFecha(new Date());
            lista.setAdapter(adapter);

        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

    }
}
