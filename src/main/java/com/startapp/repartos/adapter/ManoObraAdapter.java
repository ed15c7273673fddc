/*
 * Adapts a list of ManoObra entries for a list widget backed by BaseAdapter, showing each entry's
 * name in the txtZona label of the row layout the caller passes in. setItems swaps in a new list
 * and calls notifyDataSetChanged so the attached view redraws.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.ManoObra;
import com.startapp.repartos.ui.R;

import java.util.List;

public class ManoObraAdapter extends BaseAdapter{

    private LayoutInflater inflater;

    private List<ManoObra> items;

    private Activity context;

    private int layoutID;
    public ManoObraAdapter(Activity context, List<ManoObra> achts, int viewResourceId) {
        inflater = LayoutInflater.from(context);
        layoutID = viewResourceId;
        this.context = context;
        items = achts;
    }

    public void setItems(List<ManoObra> items) {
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
        // All rows return ID 0; callers must identify rows by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView; the layout needs a TextView with
        // id txtZona.
        convertView = inflater.inflate(layoutID, parent, false);

        ManoObra lp = items.get(position);

        TextView zona = (TextView)convertView.findViewById(R.id.txtZona);

        zona.setText(lp.getNombre());

        return convertView;
    }
}
