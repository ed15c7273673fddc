/*
 * Lists Fields as title/value pairs, with the title in one typeface and the value in another. A
 * row view is reused when convertView is supplied, and its two TextViews are looked up again on
 * every bind.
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
import com.startapp.repartos.utils.Fields;

import java.util.List;

public class CobrosAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Fields> items;
    private Typeface filterFont;
    private Typeface fontTitle;
    private int layoutID;

    public CobrosAdapter(Context context, List<Fields> items, int layoutID, Typeface fontText, Typeface fontTitle) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutID = layoutID;
        this.filterFont = fontText;
        this.fontTitle = fontTitle;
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
    public View getView(int pos, View cv, ViewGroup parent) {
        if (cv == null) {
            cv = inflater.inflate(layoutID, parent, false);
        }

        // An empty list or a null entry returns the row as is, so a recycled row still shows the
        // previous pair's text.
        if (items.isEmpty()) {
            return cv;
        }

        Fields field = items.get(pos);

        if (field == null) {
            return cv;
        }

        // The layoutID layout must contain TextViews with ids LbTitulo and LbValor; otherwise
        // findViewById yields null and setTypeface fails.
        TextView title = (TextView) cv.findViewById(R.id.LbTitulo);
        title.setTypeface(fontTitle);
        title.setText(field.getTitulo());

        TextView value = (TextView) cv.findViewById(R.id.LbValor);
        value.setTypeface(filterFont);
        value.setText(field.getValor());

        return cv;
    }
}
