/*
 * Offers zone suggestions to an autocomplete field, fetching matches from ZonasDao for each typed
 * text. Unlike the client and price-list adapters, this ArrayAdapter starts with its own empty
 * list, so nothing is shown until a filter result is published. The constructor also loads every
 * zone into items and logs how many there are. Filtering queries on the worker thread, then the UI
 * thread clears and refills the adapter's list, which getView and the inherited count read.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.ZonasDao;
import com.startapp.repartos.model.Zonas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class AutoCompleteZonasAdapter extends ArrayAdapter<Zonas>{

    private Activity activity;
    private ZonasDao dao;
    private List<Zonas> itemsAll;
    private LayoutInflater mInflater = null;
    private List<Zonas> items;

    private ArrayList<Zonas> suggestions;

    /**
     * Calling super without a list makes the ArrayAdapter keep its own list, separate from items.
     */
    public AutoCompleteZonasAdapter(Activity activity) {
        super(activity,0);
        this.activity = activity;
        mInflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.suggestions = new ArrayList<Zonas>();
        this.dao = new ZonasDao(this.activity);
        // The full zone list from the DAO; neither getView nor the inherited count reads it.
        this.items = dao.list();
        this.itemsAll = new ArrayList<Zonas>(this.items);
        // Logs the number of loaded zones under the "zonas" tag.
        RepartosApp.setLoge("zonas",this.items.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        // Recycled rows keep their holder in the tag, so only new rows are inflated and bound.
        if (view == null){
                view = mInflater.inflate(R.layout.item_autocompletar,parent,false);
                holder = new ViewHolder(view);
                view.setTag(holder);
        }
        else{
            holder =(ViewHolder) view.getTag();
        }
        // the adapter's own list holds the filtered zones shown in the dropdown
        Zonas client = getItem(position);
        // Lowercases, then capitalises each word, so "ZONA NORTE" shows as "Zona Norte".
        String name = WordUtils.capitalize(client.getNombre().toLowerCase());
        holder.title.setText(name);
        return view;
    }

    @Override
    @NonNull
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The stored name, not the capitalised row text, goes into the field when a zone is
            // chosen.
            String str = ((Zonas)resultValue).getNombre();
            return str;
        }

        @Override
        protected FilterResults  performFiltering(CharSequence constraint) {
            // A null constraint returns results with null values and count 0, and publishing them
            // clears the list.
            if(constraint != null) {
                ArrayList<Zonas> suggestions = new ArrayList<Zonas>();
                // Runs on the worker thread; a null from the DAO is treated as no matches.
                itemsAll = dao.list(constraint.toString());
                if (itemsAll == null)
                    itemsAll = new ArrayList<>();
                for (Zonas customer : itemsAll) {
                    suggestions.add(customer);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }
            else
                return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Zonas> filterList = (ArrayList<Zonas>) results.values;
            // Any published result clears the list first. Only non-empty results are added back,
            // skipping null entries, and then notified.
            if(results != null && results.count >= 0) {
                clear();
                if (filterList != null && filterList.size() != 0) {
                    for(Zonas c: filterList){
                        if (c != null)
                            add(c);
                    }
                    notifyDataSetChanged();
                }
            }
        }

    };

    /**
     * Keeps the row's title view so reused rows skip the lookup.
     */
    public static class ViewHolder{
        @BindView(R.id.titlea)
        TextView title;

        public ViewHolder(View v){
            ButterKnife.bind(this,v);
        }

    }
}
