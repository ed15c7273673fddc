/*
 * Supplies price-list suggestions for an autocomplete field by running each typed text through
 * ListasPreciosDao rather than filtering the loaded list. Matches are fetched on the filter's
 * worker thread. Then, on the UI thread, the adapter is cleared and the matches are added, which
 * rewrites the list passed to the constructor because the adapter and the items field share it.
 * Rows show the capitalised name, and choosing one writes the stored name into the field.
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

import com.startapp.repartos.dao2.ListasPreciosDao;
import com.startapp.repartos.model.ListaPrecio;
import com.startapp.repartos.ui.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class AutoCompleteListaPreciosAdapter extends ArrayAdapter<ListaPrecio>{

    private Activity activity;
    private ListasPreciosDao dao;
    /**
     * A copy of the initial price lists, overwritten by every query result.
     */
    private List<ListaPrecio> itemsAll;
    private LayoutInflater mInflater = null;
    /**
     * The same object as the ArrayAdapter's backing list, so the clear and add in publishResults
     * rewrite it.
     */
    private List<ListaPrecio> items;

    private ArrayList<ListaPrecio> suggestions;

    public AutoCompleteListaPreciosAdapter(Activity activity,List<ListaPrecio> its) {
        super(activity,0,its);
        this.activity = activity;
        this.dao = new ListasPreciosDao(this.activity);
        mInflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.suggestions = new ArrayList<>();
        this.items = its;
        this.itemsAll = new ArrayList<>(this.items);
    }

    @Override
    public int getCount() {
        // Reads the shared list, so the count follows each published result.
        return items.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        // Inflates only for a fresh row; a recycled row brings its holder in the tag.
        if (view == null){
                view = mInflater.inflate(R.layout.item_autocompletar,parent,false);
                holder = new ViewHolder(view);
                view.setTag(holder);
        }
        else{
            holder =(ViewHolder) view.getTag();
        }
        ListaPrecio client = items.get(position);
        // Lowercases, then capitalises each word, so "LISTA MAYORISTA" becomes "Lista Mayorista".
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
            // Puts the stored name in the field, not the capitalised form the row shows.
            String str = ((ListaPrecio)resultValue).getNombre();
            return str;
        }

        @Override
        protected FilterResults  performFiltering(CharSequence constraint) {
            // Without a constraint the results carry null values and count 0, which clears the
            // list when published.
            if(constraint != null) {
                ArrayList<ListaPrecio> suggestions = new ArrayList<>();
                // Runs off the UI thread; a null from the DAO becomes an empty match list.
                itemsAll = dao.list(constraint.toString());
                if (itemsAll == null)
                    itemsAll = new ArrayList<>();
                for (ListaPrecio customer : itemsAll) {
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
            ArrayList<ListaPrecio> filterList = (ArrayList<ListaPrecio>) results.values;
            // A zero count still clears the list; only a non-empty result is added back and
            // followed by the explicit notify.
            if(results != null && results.count >= 0) {
                clear();
                if (filterList != null && filterList.size() != 0) {
                    for(ListaPrecio c: filterList){
                        // Null entries in the query result are skipped.
                        if (c != null)
                            add(c);
                    }
                    notifyDataSetChanged();
                }
            }
        }

    };

    /**
     * Caches the title view per row so recycled rows reuse it.
     */
    public static class ViewHolder{
        @BindView(R.id.titlea)
        TextView title;

        public ViewHolder(View v){
            ButterKnife.bind(this,v);
        }

    }
}
