/*
 * Feeds a list of EstadoPedidos to an AdapterView and shows each item's name in the txtZona text
 * view of a layout the caller chooses.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.EstadoPedidos;
import com.startapp.repartos.ui.R;

import java.util.List;

public class EstadoPedidoAdapter extends BaseAdapter {

    private List<EstadoPedidos> items;
    private LayoutInflater inflater;
    private Activity context;
    private int layoutID;

    public EstadoPedidoAdapter(Activity cntx, List<EstadoPedidos> lista, int layoutID_){
        this.inflater = LayoutInflater.from(cntx);
        this.items=lista;
        this.layoutID = layoutID_;
        this.context = cntx;
    }

    public void setItems(List<EstadoPedidos> items){
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh view on each call and ignores convertView. The layout passed to the
        // constructor must contain txtZona, or setText below fails on null.
        convertView = inflater.inflate(this.layoutID,parent,false);
        TextView textView = (TextView) convertView.findViewById(R.id.txtZona);
        EstadoPedidos estados = items.get(position);



        textView.setText(estados.getNombre());

        return convertView;
    }
}
