/*
 * Renders navigation drawer rows from RowView entries. Each row shows its text in the given
 * typeface and color, an icon, and a highlighted background while the entry is selected. A
 * recycled view is reused when the list supplies one, but the three child views are looked up by
 * id on every call.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.RowView;

import java.util.List;

public class DrawerAdapter extends BaseAdapter {

    private List<RowView> items;
    private LayoutInflater inflater;
    private int layoutID;
    private Typeface filterFont;
    /**
     * Text color as a color int, applied to the label of each row.
     */
    private int colorf;

    public DrawerAdapter(Context context, List<RowView> items, int layoutResourceId, Typeface filterFont, int colorf) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutID = layoutResourceId;
        this.filterFont = filterFont;
        this.colorf = colorf;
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
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent){

        if (convertView == null){
            convertView = inflater.inflate(layoutID, parent, false);
        }

        RowView row = items.get(i);
        TextView textView = (TextView)convertView.findViewById(R.id.lbItem);
        textView.setTypeface(filterFont);
        textView.setText(row.getText());
        textView.setTextColor(colorf);

        RelativeLayout content = (RelativeLayout)convertView.findViewById(R.id.drawerId);

        // Both branches set the background, so a recycled row that was highlighted turns
        // transparent when it shows an unselected entry.
        if(row.isSelect()){
            content.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), android.R.color.holo_blue_light));
        }else{
            content.setBackgroundColor(ContextCompat.getColor(convertView.getContext(), android.R.color.transparent));
        }

        final ImageView icono = (ImageView)convertView.findViewById(R.id.icono);
        icono.setImageDrawable(row.getIdDrawlable());

        return convertView;
    }

}
