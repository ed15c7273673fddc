/*
 * Feeds a spinner from a list of RowView entries, using one caller-supplied layout for both the
 * closed view and the drop-down rows. The closed view reuses convertView when one is given and
 * sets only the lbText label and its typeface. Drop-down rows are always inflated anew and drawn
 * with white text, with imgItem hidden. The label is hidden for entries whose id is 0.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.RowView;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

    private List<RowView> items;
    private LayoutInflater inflater;
    private Typeface filterFont;
    private int layoutID;

    /**
     * The layout must contain lbText, and for drop-down use also imgItem, or the lookups below
     * return null.
     */
    public SpinnerAdapter(Context context, List<RowView> data, int viewResourceId, Typeface font) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.layoutID = viewResourceId;
        this.filterFont = font;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Every position reports id 0, so rows cannot be told apart by id.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflar layout, si es null
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutID, parent, false);
        }

        // Rellenar layout con valores
        RowView row = items.get(position);
        TextView text = (TextView) convertView.findViewById(R.id.lbText);
        text.setTypeface(this.filterFont);
        text.setText(row.getText());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        RowView row = items.get(position);
        // Inflating fresh on each call means no visibility or text set on an earlier row carries
        // over.
        convertView = this.inflater.inflate(this.layoutID, parent, false);
        TextView text = (TextView) convertView.findViewById(R.id.lbText);
        ImageView image = (ImageView) convertView.findViewById(R.id.imgItem);
        text.setTextColor(Color.WHITE);
        text.setTypeface(filterFont);

        // An entry with id 0 gets a drop-down row with its label hidden instead of filled with
        // text.
        if (row.getId() == 0) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(row.getText());
            text.setVisibility(View.VISIBLE);
        }
        image.setVisibility(View.GONE);

        return convertView;
    }
}
