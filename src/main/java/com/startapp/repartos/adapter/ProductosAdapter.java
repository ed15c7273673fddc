/*
 * Feeds a list of Productos to an AdapterView, showing each product's name in init-cap form with a
 * caller-chosen layout and typeface. The layout passed as viewResourceId must contain a TextView
 * with id LbItem. getView fills that TextView on both new and reused rows.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

public class ProductosAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Productos> items;
    private int layoutID;
    private Typeface filterFont;

    public ProductosAdapter(Context context, List<Productos> data, int viewResourceId,Typeface font) {
        inflater = LayoutInflater.from(context);
        this.items = data;
        this.layoutID = viewResourceId;
        this.filterFont=font;

    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell products apart.
        return 0;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do that for the view to redraw.
     */
    public void setItems(List<Productos> items) {
        this.items = items;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutID, parent, false);
        }
        Productos item = items.get(position);
        TextView lb = (TextView) convertView.findViewById(R.id.LbItem);
        lb.setTypeface(filterFont);
        lb.setText(RepartosApp.toInitCap(item.getNombre()));
        return convertView;
    }

}
