/*
 * Renders the client route list: each row shows a client's name, a built-up address and a
 * formatted balance, with colors and a check icon chosen from DAO queries made during each bind.
 * Row views are recycled through a ViewHolder kept as the view's tag. The background depends on
 * the client's selection flag combined with either the visit check or the dispenser check, and the
 * icon shows whether a sale exists for today. setItems only replaces the list, so the caller must
 * trigger the redraw itself.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.dao.VisitasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClientesAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context ctx;
    private List<Clientes> items;
    private Typeface filterFont;
    private Typeface fontTitle;
    private int layoutID;
    /**
     * The three DAOs are built once per adapter from the context and queried on every getView
     * call, so each bound row runs two of these checks.
     */
    private StockClienteDao daoc;
    private VentasDao daov;
    private VisitasDao daovis;

    public ClientesAdapter(Context context, List<Clientes> items, int layoutID, Typeface font, Typeface fontt) {
        this.inflater = LayoutInflater.from(context);
        this.ctx = context;
        this.items = items;
        this.layoutID = layoutID;
        this.filterFont = font;
        this.fontTitle = fontt;
        this.daov = new VentasDao(context);
        this.daoc = new StockClienteDao(context);
        this.daovis = new VisitasDao(context);
    }

    public List<Clientes> getItems() {
        return items;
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

        ViewHolder holder;

        // On a row's first use, its child views are resolved once and kept in a ViewHolder on the
        // tag, so later reuse skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(layoutID, parent, false);

            holder = new ViewHolder();
            holder.container = (RelativeLayout) convertView.findViewById(R.id.padre);
            holder.nombre = (TextView) convertView.findViewById(R.id.lbNombre);
            holder.domicilio = (TextView) convertView.findViewById(R.id.lbDire);
            holder.deuda = (TextView) convertView.findViewById(R.id.lbDeuda);
            holder.image = (ImageView) convertView.findViewById(R.id.check);
            holder.btn = (Button) convertView.findViewById(R.id.btn_infocliente);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nombre.setTypeface(fontTitle);
        holder.domicilio.setTypeface(filterFont);
        holder.deuda.setTypeface(fontTitle);
        holder.btn.setTypeface(filterFont);

        if (items == null) {
            items = new ArrayList<>();
        }

        // An empty list or a null entry returns the row untouched, so a recycled row keeps the
        // previous client's text.
        if (items.isEmpty()) {
            return convertView;
        }

        Clientes c = items.get(position);

        if (c == null) {
            return convertView;
        }

        holder.nombre.setText(c.getNombre());

        // Example: calle "SAN MARTIN", numero "120", depto "", piso "3" gives "san martin Nª 120
        // Piso 3" before trim and toInitCap; an empty numero, depto or piso part is skipped. All
        // four getters must return non-null strings.
        String direccion = c.getCalle().toLowerCase();
        if (c.getNumero().length() > 0) {
            direccion += " Nª " + c.getNumero();
        }

        if (c.getDepto().length() > 0) {
            direccion += " Depto " + c.getDepto();
        }

        if (c.getPiso().length() > 0) {
            direccion += " Piso " + c.getPiso();
        }

        holder.domicilio.setText(RepartosApp.toInitCap(direccion.trim()));
        Double deuda = c.getSaldo();
        // The balance becomes text through String.valueOf, so 150.5 becomes "150.5". That text is
        // then passed to Convert.anexar with 2, and the "$" prefix is added here.
        holder.deuda.setText("$" + Convert.anexar(String.valueOf(deuda), 2));
        holder.deuda.setTextColor(Color.parseColor("#B1EE17"));

        TextView deuda1 = (TextView) convertView.findViewById(R.id.lbDeuda);
        deuda1.setTypeface(fontTitle);
        deuda1.setText("$" + Convert.anexar(String.valueOf(deuda), 2));
        deuda1.setTextColor(Color.parseColor("#B1EE17"));

        // A selected client gets one color if a visit is recorded and another color otherwise. An
        // unselected client gets the red row drawable when it has a dispenser, and the normal row
        // drawable otherwise. Every branch sets the background, so a recycled row never keeps the
        // previous background.
        if (c.isSelect()) {
            if (daovis.isVisita(c.getId())) {
                holder.container.setBackgroundColor(Color.parseColor("#A4A4A4"));
            } else {
                holder.container.setBackgroundColor(Color.parseColor("#01A9DB"));
            }
        } else {
            if (daoc.isDispenser(c.getId())) {
                holder.container.setBackground(RepartosApp.getDrawlable(ctx, R.drawable.fondo_fila_rojo));
            } else {
                holder.container.setBackground(RepartosApp.getDrawlable(ctx, R.drawable.fondo_fila));
            }
        }

        // A new Date is passed on every bind, so the check icon reflects sales for today. GONE
        // also removes the icon's space from the layout.
        if (daov.isVenta(c.getId(), new Date())) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setItems(List<Clientes> items) {
        this.items = items;
    }

    static class ViewHolder {
        RelativeLayout container;
        TextView nombre;
        TextView domicilio;
        TextView deuda;
        ImageView image;
        Button btn;
    }
}
