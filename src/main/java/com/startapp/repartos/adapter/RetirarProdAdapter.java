/*
 * Feeds a list-style view with StockCliente items, showing each one as a single text line with the
 * product description and quantity in a given typeface. The caller supplies the row layout, which
 * must contain a TextView with id LbItem.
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

public class RetirarProdAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<StockCliente> items;
    private int layoutID;
    private Typeface filterFont;

    public RetirarProdAdapter(Context context, List<StockCliente> data, int viewResourceId, Typeface font) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.layoutID = viewResourceId;
        this.filterFont = font;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a null convertView is inflated from layoutID.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutID, parent, false);
        }

        StockCliente item = this.items.get(position);
        TextView txt = (TextView) convertView.findViewById(R.id.LbItem);
        txt.setTypeface(this.filterFont);
        // The line is the description passed through toInitCap, followed by " Cant. " and the
        // quantity. For example, a quantity of 2 ends the line with " Cant. 2".
        txt.setText(RepartosApp.toInitCap(item.getDesp()) + " Cant. " + String.valueOf(item.getCantidad()));
        return convertView;
    }



}
