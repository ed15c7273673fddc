/*
 * Feeds a list widget with sales records, one row per Ventas showing the date, total sold, amount
 * collected and a note. The caller supplies the row layout id and the typeface. The eight text
 * views are looked up and given the typeface only when a row is first inflated. The holder is then
 * kept as the view tag, so recycled rows skip those lookups. getView afterwards writes the values
 * of the item at the requested position.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class DetalleVtaAdapter extends BaseAdapter {

    /**
     * Public, so code outside the adapter can reach the list. getCount and getView read it on each
     * call.
     */
    public List<Ventas> items;
    private LayoutInflater inflater;
    private int layoutID;
    private Typeface filterFont;

    public DetalleVtaAdapter(Context context, List<Ventas> items, int layoutResourceId, Typeface filterFont) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutID = layoutResourceId;
        this.filterFont = filterFont;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i){
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent){
        ViewHolder holder = null;

        // The layout given at construction must contain all eight ids looked up here. If one is
        // missing, findViewById returns null and the setTypeface call throws NullPointerException.
        if (convertView == null){
            convertView = inflater.inflate(layoutID, parent, false);

            holder = new ViewHolder();
            holder.title_fecha = (TextView)convertView.findViewById(R.id.title_fecha);
            holder.value_fecha = (TextView)convertView.findViewById(R.id.value_fecha);

            holder.title_ventas = (TextView)convertView.findViewById(R.id.title_venta);
            holder.value_ventas = (TextView)convertView.findViewById(R.id.value_venta);

            holder.title_cobros = (TextView)convertView.findViewById(R.id.title_cobro);
            holder.value_cobros = (TextView)convertView.findViewById(R.id.value_cobros);

            holder.title_obs = (TextView)convertView.findViewById(R.id.title_obs);
            holder.value_obs = (TextView)convertView.findViewById(R.id.value_obs);

            holder.title_fecha.setTypeface(filterFont);
            holder.value_fecha.setTypeface(filterFont);

            holder.title_ventas.setTypeface(filterFont);
            holder.value_ventas.setTypeface(filterFont);

            holder.title_cobros.setTypeface(filterFont);
            holder.value_cobros.setTypeface(filterFont);

            holder.title_obs.setTypeface(filterFont);
            holder.value_obs.setTypeface(filterFont);

            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder)convertView.getTag();
        }

        // The date goes through Convert.toDMY, while the total and the payment are turned into
        // strings and passed to Convert.anexar with 2. A null total or payment throws
        // NullPointerException on toString.
        if(!items.isEmpty()) {

            final Ventas ventas = items.get(i);

            holder.value_fecha.setText(Convert.toDMY(ventas.getFecha()));
            holder.value_ventas.setText(Convert.anexar(ventas.getTotal().toString(), 2));
            holder.value_cobros.setText(Convert.anexar(ventas.getPago().toString(), 2));
            holder.value_obs.setText(ventas.getObservacion());

        }

        return convertView;
    }

    /**
     * Holds the looked-up views of one row and is stored as that row's tag.
     */
    static class ViewHolder{
        TextView title_fecha;
        TextView value_fecha;

        TextView title_ventas;
        TextView value_ventas;

        TextView title_cobros;
        TextView value_cobros;

        TextView title_obs;
        TextView value_obs;

    }


}
