/*
 * Feeds a list widget from a list of UtilsVenta sale lines, one row per entry. Each row shows the
 * product name, the amount, the quantity and an entry type label, all in one Typeface supplied by
 * the caller. The constructor picks the row layout once: the caller's layout when the list has
 * items, otherwise a no_result layout. getView reuses recycled rows and resets every visibility,
 * so a recycled row never keeps another entry's hidden labels.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.List;

public class ItemVentaAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private List<UtilsVenta> items;

    private Typeface filterFont;

    private int layoutID;

    public ItemVentaAdapter(Context context, List<UtilsVenta> achts, int viewResourceId, Typeface ft) {

        inflater = LayoutInflater.from(context);

        items = achts;

        // The layout is chosen only here, from the list passed in; setItems does not choose it
        // again later.
        if(!achts.isEmpty()) {
            layoutID = viewResourceId;
        }else{
            layoutID = R.layout.no_result;
        }

        filterFont = ft;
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
        // Every row reports ID 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; otherwise the labels of the old
        // row are overwritten below.
        if ( convertView == null ) {
            convertView = inflater.inflate(layoutID, parent, false);
        }


        UtilsVenta uv = items.get(position);

        TextView lbProd = (TextView) convertView.findViewById(R.id.lbProd);
        lbProd.setTypeface(filterFont);
        lbProd.setText(uv.getNombre());

        TextView lbTotal = (TextView) convertView.findViewById(R.id.lbImporte);
        lbTotal.setTypeface(filterFont);
        // The importe text goes through Convert.anexar with 2 and is prefixed with "$ ".
        lbTotal.setText("$ "+Convert.anexar(uv.getImporte().toString(), 2));

        TextView lbCant = (TextView) convertView.findViewById(R.id.lbCant);
        lbCant.setTypeface(filterFont);
        // For example, a cantidad of 3 gives "Cant.3".
        lbCant.setText("Cant."+String.valueOf(uv.getCantidad()));

        // An idProducto of "-1" marks a row that shows only its name. Both branches set visibility
        // because a recycled row may arrive with these labels GONE.
        if(uv.getIdProducto().equals("-1")){
            lbTotal.setVisibility(View.GONE);
            lbCant.setVisibility(View.GONE);
        }else{
            lbTotal.setVisibility(View.VISIBLE);
            lbCant.setVisibility(View.VISIBLE);
        }

        TextView lbTipo = (TextView) convertView.findViewById(R.id.lbTipo);
        lbTipo.setTypeface(filterFont);

        if(uv.getTipo().equals("")){
            lbTipo.setVisibility(View.GONE);
        }else{
            lbTipo.setVisibility(View.VISIBLE);
        }

        // Only "R" gives "Devolucion"; every other tipo gets "Entrada", including an empty tipo
        // whose label was hidden above.
        if(uv.getTipo().equals("R")){
            lbTipo.setText("Devolucion");
        }else{
            lbTipo.setText("Entrada");
        }


        return convertView;
    }

    /**
     * Only replaces the list reference; it does not call notifyDataSetChanged and does not choose
     * the layout again.
     */
    public void setItems(List<UtilsVenta> items) {
        this.items = items;
    }
}
