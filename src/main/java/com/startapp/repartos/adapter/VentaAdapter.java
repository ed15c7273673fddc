/*
 * ListView adapter for Ventas. Each row shows the client's name, looked up through a ClientesDao
 * built from the context, then the sale total and the amount collected, both passed through
 * Convert.anexar with 2. All three labels use the supplied typeface. Recycled rows are reused and
 * refilled rather than inflated again.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class VentaAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    public List<Ventas> items;
    private ClientesDao dao;

    private int layoutID;
    private Typeface filterFont;

    public VentaAdapter(Context context,List<Ventas> items,int layoutID,Typeface filterFont) {
        inflater = LayoutInflater.from(context);
        this.items = items;

        this.layoutID = layoutID;
        this.filterFont = filterFont;
        this.dao = new ClientesDao(context);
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

        // A new row is inflated only when the list hands over no recycled view; in both cases the
        // row's fields are rewritten below.
        if(convertView==null){
            convertView = inflater.inflate(layoutID, parent, false);
        }

        // With an empty list the row is returned unfilled; getCount is then 0, so this only guards
        // against calls made outside the reported count.
        if(items.isEmpty()){
            return convertView;
        }

        Ventas crub= items.get(position);

        TextView nombrecli=(TextView) convertView.findViewById(R.id.lbNombre);
        nombrecli.setTypeface(filterFont);
        // Runs one client lookup per displayed row, and the name comes from the record matching
        // the sale's client key.
        nombrecli.setText(dao.getCliente(crub.getCliente()).getNombre());

        TextView rbDire=(TextView) convertView.findViewById(R.id.lbDire);
        rbDire.setTypeface(filterFont);
        rbDire.setText("Venta: " + Convert.anexar(String.valueOf(crub.getTotal()),2));

        TextView lbDeuda=(TextView) convertView.findViewById(R.id.lbDeuda);
        lbDeuda.setTypeface(filterFont);
        lbDeuda.setText("Cobros: "+Convert.anexar(String.valueOf(crub.getPago()),2));

        return convertView;
    }

    /**
     * Swaps the list without notifying anyone; callers need notifyDataSetChanged before the view
     * redraws with the new data.
     */
    public void setItems(List<Ventas> items) {
        this.items = items;
    }
}
