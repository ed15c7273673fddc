/*
 * Shows ProductoConsumo entries, one row per product with its name and a total line, all in a
 * single typeface. A row view is reused when convertView is supplied.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

public class ConsumoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ProductoConsumo> items;
    private Typeface filterFont;
    private int layoutID;

    public ConsumoAdapter(Context context, List<ProductoConsumo> items, int layoutID, Typeface fontText) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutID = layoutID;
        this.filterFont = fontText;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns null for every position, so code that needs the selected entry must index the list
     * it passed to the constructor.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int pos, View cv, ViewGroup parent) {
        if (cv == null) {
            cv = inflater.inflate(layoutID, parent, false);
        }

        ProductoConsumo consumo = items.get(pos);

        TextView producto = (TextView) cv.findViewById(R.id.lbProducto);
        producto.setTypeface(filterFont);
        producto.setText(RepartosApp.toInitCap(consumo.getProducto()));

        // lbTipo is always set to an empty string, so it never shows text on these rows.
        TextView tipo = (TextView) cv.findViewById(R.id.lbTipo);
        tipo.setTypeface(filterFont);
        tipo.setText("");

        TextView detalle = (TextView) cv.findViewById(R.id.lbDetalle);
        detalle.setTypeface(filterFont);
        // If getConsumo returns 4, the row reads "Total: 4"; String.valueOf formats whatever type
        // the getter returns.
        detalle.setText("Total: " + String.valueOf(consumo.getConsumo()));

        return cv;
    }
}
