/*
 * Feeds client suggestions to an autocomplete field by querying ClientesDao with the typed text
 * instead of filtering in memory. The Filter's worker-thread step gets the matches from the DAO.
 * Its UI-thread step clears the adapter and adds the matches, so the list given to the constructor
 * becomes the shown results. getView renders each client as a capitalised name followed by street
 * and number, while picking a suggestion puts only the bare name into the field.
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

import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.ui.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class AutoCompleteClientesAdapter extends ArrayAdapter<Clientes>{

    private Activity activity;
    private ClientesDao dao;
    /**
     * Starts as a copy of the initial clients and is replaced by each query's result.
     */
    private List<Clientes> itemsAll;
    private LayoutInflater mInflater = null;
    /**
     * The same list that was passed to super, so clear and add in publishResults change it, and
     * getCount and getView read it.
     */
    private List<Clientes> items;

    private ArrayList<Clientes> suggestions;


    public AutoCompleteClientesAdapter(Activity activity,List<Clientes> items) {
        super(activity,0,items);
        this.activity = activity;
        this.dao = new ClientesDao(this.activity);
        mInflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.suggestions = new ArrayList<Clientes>();
        this.items = items;
        this.itemsAll = new ArrayList<Clientes>(this.items);
    }

    @Override
    public int getCount() {
        // Counts the shared list directly, so the count follows each published result.
        return items.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        // Rows are inflated only once; recycled rows bring their holder in the view's tag.
        if (view == null){
                view = mInflater.inflate(R.layout.item_autocompletar,parent,false);
                holder = new ViewHolder(view);
                view.setTag(holder);
        }
        else{
            holder =(ViewHolder) view.getTag();
        }
        Clientes client = items.get(position);
        // Lowercases the name, then capitalises each word. For example, name LOS ALAMOS, street
        // Centro and number 120 give "Los Alamos(Centro 120)".
        holder.title.setText(WordUtils.capitalize(client.getNombre().toLowerCase()) + "("+client.getCalle()+" "+client.getNumero()+")");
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
            String str = ((Clientes)resultValue).getNombre();
            return str;
        }

        @Override
        protected FilterResults  performFiltering(CharSequence constraint) {
            // A null constraint gives results with null values and count 0, and publishing them
            // clears the list and adds nothing.
            if(constraint != null) {
                ArrayList<Clientes> suggestions = new ArrayList<Clientes>();
                // Runs on the filter's worker thread; a null result from the DAO is treated as no
                // matches.
                itemsAll = dao.list(constraint.toString());
                if (itemsAll == null)
                    itemsAll = new ArrayList<>();
                for (Clientes customer : itemsAll) {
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
            ArrayList<Clientes> filterList = (ArrayList<Clientes>) results.values;
            // count is zero or more here, so any published result clears the list first. An empty
            // result leaves it cleared, and only non-empty results reach the explicit notify.
            if(results != null && results.count >= 0) {
                clear();
                if (filterList != null && filterList.size() != 0) {
                    for(Clientes c: filterList){
                        // Null entries from the query are skipped.
                        if (c != null)
                            add(c);
                    }
                    notifyDataSetChanged();
                }
            }
        }

    };

    /**
     * Holds the row's title view so that getView can skip the lookup on reused rows.
     */
    public static class ViewHolder{
        @BindView(R.id.titlea)
        TextView title;

        public ViewHolder(View v){
            ButterKnife.bind(this,v);
        }

    }
}
