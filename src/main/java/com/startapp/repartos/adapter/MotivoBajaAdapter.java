/*
 * Adapts a list of MotivosBaja entries for a list widget backed by BaseAdapter, putting each
 * entry's name into the txtZona label of the row layout the caller gives. setItems replaces the
 * list and calls notifyDataSetChanged to redraw.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.MotivosBaja;
import com.startapp.repartos.ui.R;

import java.util.List;

public class MotivoBajaAdapter extends BaseAdapter{

    private LayoutInflater inflater;

    private List<MotivosBaja> items;

    private Activity context;

    private int layoutID;

    public MotivoBajaAdapter(Activity context, List<MotivosBaja> achts, int viewResourceId) {
        inflater = LayoutInflater.from(context);
        items = achts;
        layoutID = viewResourceId;
        this.context = context;
    }

    public void setItems(List<MotivosBaja> items) {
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
        // Returns ID 0 for every row, so only the position identifies an entry.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call without reusing convertView; the layout must include a
        // TextView with id txtZona.
        convertView = inflater.inflate(layoutID, parent, false);

        MotivosBaja lp = items.get(position);

        TextView zona = (TextView)convertView.findViewById(R.id.txtZona);

        zona.setText(lp.getNombre());

        return convertView;
    }
}
