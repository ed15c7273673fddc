/*
 * ListView adapter for Turnos. In each row, txtZona shows the item's value followed by its open or
 * closed state, and txtdesc shows a "Creado el" line built from the item's date by
 * Convert.toDateDMY. getView inflates a fresh row on every call and does not reuse convertView.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.Turnos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class TurnosAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Turnos> items;

    private int layoutID;
    private Activity context;

    public TurnosAdapter(Activity context, List<Turnos> items, int layoutID) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutID = layoutID;
        this.context = context;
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
        String cdesc="";

        convertView = inflater.inflate(layoutID, parent, false);
        TextView nombrecli=(TextView) convertView.findViewById(R.id.txtZona);
        TextView txtdesc=(TextView) convertView.findViewById(R.id.txtdesc);
        txtdesc.setVisibility(View.VISIBLE);

        Turnos turnos=items.get(position);
        nombrecli.setText(final_string_cliente(turnos,convertView,position));
        cdesc="Creado el "+ Convert.toDateDMY(turnos.getFecha());

        txtdesc.setText(cdesc);
        return convertView;
    }

    /**
     * Builds the label from the item at position rather than from the turnos argument; the two are
     * the same object when getView calls it, and convertView is not read.
     */
    private String final_string_cliente(Turnos turnos,View convertView,int position){
        String s="";
        Turnos s_clientes=items.get(position);
        String sFinal="";

        sFinal=s_clientes.getValor();
        sFinal+=" (";
        // Only the estado "AB" maps to "Abierto", and any other value gives "Cerrado": valor
        // "Norte" with "AB" becomes "Norte (Abierto)". A null estado throws NullPointerException,
        // because equals is called on it.
        String estado=s_clientes.getEstado().equals("AB")?"Abierto":"Cerrado";
        sFinal+=estado+")";
        s=sFinal;
        return s;
    }
}
