/*
 * Shows a client's stock, one StockCliente per row, in a caller-supplied layout that must hold
 * lbProducto, lbTipo and lbDetalle. getView reuses convertView when given and applies the typeface
 * to all three labels. It writes the description through RepartosApp.toInitCap and always clears
 * lbTipo. It shows the quantity as "Total: n" except on a row described as "Sin Detalle".
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

public class StockAdapter extends BaseAdapter {

    private List<StockCliente> items;
    private Typeface filterFont;
    private LayoutInflater inflater;
    private int layoutID;

    public StockAdapter(Context context, List<StockCliente> data, int viewResourceId, Typeface typeface) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.layoutID = viewResourceId;
        this.filterFont = typeface;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * All positions report id 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflar layout, si es null
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutID, parent, false);
        }

        // Rellenar layout con datos
        StockCliente item = items.get(position);
        TextView lbProducto = (TextView) convertView.findViewById(R.id.lbProducto);
        lbProducto.setTypeface(this.filterFont);
        lbProducto.setText(RepartosApp.toInitCap(item.getDesp()));
        TextView lbTipo = (TextView) convertView.findViewById(R.id.lbTipo);
        lbTipo.setTypeface(this.filterFont);
        // Cleared on every call so a recycled row never keeps earlier text here.
        lbTipo.setText("");
        TextView lbDetalle = (TextView) convertView.findViewById(R.id.lbDetalle);
        lbDetalle.setTypeface(this.filterFont);
        // The match ignores case, so "sin detalle" also gets an empty detail; any other row with
        // cantidad 12 reads "Total: 12".
        if (!item.getDesp().equalsIgnoreCase("Sin Detalle")) {
            lbDetalle.setText("Total: " + String.valueOf(item.getCantidad()));
        } else {
            lbDetalle.setText("");
        }

        return convertView;
    }
}
