/*
 * ListView adapter that shows each Zonas item's name in txtZona of the given layout. It inflates a
 * new row on every getView call instead of reusing convertView.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.Zonas;
import com.startapp.repartos.ui.R;

import java.util.List;

public class ZonasAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Zonas> items;

    private int layoutID;
    private Activity context;

    public ZonasAdapter(Activity context, List<Zonas> items, int layoutID) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutID = layoutID;
        this.context = context;
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged, so the attached list redraws at
     * once with the new count.
     */
    public void setItems(List<Zonas> items) {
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
        // Ids are 0 for every position, so selection and click handlers must use the position to
        // find the zone.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(layoutID, parent, false);
        TextView descripcion=(TextView) convertView.findViewById(R.id.txtZona);
        descripcion.setText(items.get(position).getNombre());
        return convertView;
    }
}
