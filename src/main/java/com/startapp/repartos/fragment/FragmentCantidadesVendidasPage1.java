/*
 * Shows today's cash sales in a vertical list, or an empty-state text when there are none.
 * onCreateView binds the views, and onActivityCreated sets up the layout manager and calls
 * refresh. setData reloads the rows from VentasDao for the current date and a filter id, then
 * calls refresh again. items must already be non-null when onActivityCreated runs, set either by
 * setItems or by an earlier setData, because refresh reads it directly.
 */
package com.startapp.repartos.fragment;

import android.app.Dialog;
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

import com.startapp.repartos.adapter.EfectivoAdapter;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.Date;
import java.util.List;

public class FragmentCantidadesVendidasPage1 extends Fragment {

    @BindView(R.id.rv_efectivo)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    private VentasDao dao;
    private List<UtilsVenta> items;
    private EfectivoAdapter adapter;
    private Dialog dialog;

    public void setItems(List<UtilsVenta> items){
        this.items = items;

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cantidades_vend_page1, container, false);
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

    /**
     * The dao receives id exactly as given, even when it is null; only the adapter's filter is
     * switched to an empty string for a null id.
     */
    public void setData(String id){

        RepartosApp.setLoge("filtropage1",id);

        if (dao == null) {
            dao = new VentasDao(getActivity());
        }

        items = dao.listEfectivo(new Date(),id);

        if(id==null){ id="";}

        if(adapter==null){
            adapter = new EfectivoAdapter(items, getActivity());
            adapter.setFiltro(id);
        }else{
            adapter.setFiltro(id);
        }

        refresh();
    }

    /**
     * Shows either the list or the empty text, depending on whether items is empty. On the first
     * run it creates the adapter with filter "0" and today's date and attaches it to the list.
     * Later runs hand the existing adapter the current items and ask it to redraw.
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
            adapter = new EfectivoAdapter(items, getActivity());
            adapter.setFiltro("0");
            adapter.setFecha(new Date());
            lista.setAdapter(adapter);

        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

    }
}
