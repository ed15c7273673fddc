/*
 * Adapts a list of ListaPrecio entries for a list widget backed by BaseAdapter, writing each
 * entry's name into the txtZona label of the row layout the caller supplies. setItems replaces the
 * list and notifies observers so the widget redraws.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.ListaPrecio;
import com.startapp.repartos.ui.R;

import java.util.List;

public class ListaPrecioAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private List<ListaPrecio> items;

    private Activity context;

    private int layoutID;

    public ListaPrecioAdapter(Activity context, List<ListaPrecio> achts, int viewResourceId) {
        inflater = LayoutInflater.from(context);
        items = achts;
        layoutID = viewResourceId;
        this.context = context;
    }

    public void setItems(List<ListaPrecio> items) {
        this.items = items;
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
        // Every row reports ID 0, so position is the only way to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView; the layout must
        // contain a TextView with id txtZona.
        convertView = inflater.inflate(layoutID, parent, false);

        ListaPrecio lp = items.get(position);

        TextView zona = (TextView)convertView.findViewById(R.id.txtZona);

        zona.setText(lp.getNombre());

        return convertView;
    }
}
