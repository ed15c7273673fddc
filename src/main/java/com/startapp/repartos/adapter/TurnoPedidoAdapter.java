/*
 * A BaseAdapter over a list of strings. Each row inflates the layout chosen at construction and
 * writes its string into txtZona. setItems swaps the list and tells the attached view to redraw.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.ui.R;

import java.util.List;

/**
 * Shows each order shift name in the given layout, which must contain a TextView with id txtZona.
 */
public class TurnoPedidoAdapter extends BaseAdapter {

    private List<String> items;
    private LayoutInflater inflater;
    private int layoutID;

    public TurnoPedidoAdapter(Activity cntx, List<String> lista, int layoutID_) {
        this.inflater = LayoutInflater.from(cntx);
        this.items = lista;
        this.layoutID = layoutID_;
    }

    /**
     * Keeps the given list by reference, not a copy.
     */
    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must tell rows apart by position, not by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new view and ignores convertView, so no row view is reused.
        convertView = inflater.inflate(this.layoutID, parent, false);
        TextView textView = (TextView) convertView.findViewById(R.id.txtZona);
        textView.setText(items.get(position));
        return convertView;
    }
}
