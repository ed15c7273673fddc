/*
 * ListView adapter that lists ProductoSub entries, showing the sub-category name, the sold count
 * and the returned count, each in the supplied typeface. Rows are recycled: a new row is inflated
 * only when convertView is null, and it is then refilled with the item at position.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.ProductoSub;
import com.startapp.repartos.ui.R;

import java.util.List;

public class VentaRubroAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Public, so callers can read or replace the list directly; a replacement shows only after
     * notifyDataSetChanged is called.
     */
    public List<ProductoSub> items;

    private int layoutID;
    private Typeface filterFont;

    public VentaRubroAdapter(Context context,List<ProductoSub> items,int layoutID,Typeface filterFont) {
        inflater = LayoutInflater.from(context);
        this.items = items;

        this.layoutID = layoutID;
        this.filterFont = filterFont;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView = inflater.inflate(layoutID, parent, false);
        }

        // With an empty list the row is returned as inflated, before get(position) could be
        // reached.
        if(items.isEmpty()){
            return convertView;
        }

        ProductoSub productoSub= items.get(position);

        TextView nombrecli=(TextView) convertView.findViewById(R.id.lbNombre);
        nombrecli.setTypeface(filterFont);
        nombrecli.setText(productoSub.getSubRubro());

        TextView rbDire=(TextView) convertView.findViewById(R.id.lbDire);
        rbDire.setTypeface(filterFont);
        // Counts go through String.valueOf with no further formatting, unlike the amounts in
        // VentaAdapter, which pass through Convert.anexar.
        rbDire.setText("Venta: " + String.valueOf(productoSub.getVendido()));

        TextView lbDeuda=(TextView) convertView.findViewById(R.id.lbDeuda);
        lbDeuda.setTypeface(filterFont);
        lbDeuda.setText("Retirado: " +String.valueOf(productoSub.getVacio()));

        return convertView;
    }
}
