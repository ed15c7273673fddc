/*
 * Shows a list of customers in a RecyclerView, one row per Clientes entry, and lets the user
 * toggle a selection mark on each row by tapping it. Rows are inflated from item_repaso and their
 * fields are bound through ButterKnife. onBindViewHolder fills in the name, the debt and a
 * composed address, and shows the check image only for selected customers. Selection is stored on
 * the Clientes objects in the shared list, so getSelected only has to filter that list.
 */
package com.startapp.repartos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class RepasoAdapter extends RecyclerView.Adapter<RepasoAdapter.RepasoHolder> {
    private List<Clientes> items;

    /**
     * Swaps the backing list without calling any notify method, so the caller must trigger a
     * refresh for the new rows to appear.
     */
    public void setItems(List<Clientes> items) {
        this.items = items;
    }

    public RepasoAdapter(List<Clientes> items) {
        this.items = items;
    }

    public static class RepasoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        RelativeLayout container;
        @BindView(R.id.text_nombre_cliente)
        TextView cliente;
        @BindView(R.id.text_deuda)
        TextView deuda;
        @BindView(R.id.text_direccion_cliente)
        TextView direccion;
        @BindView(R.id.text_abono_cliente)
        TextView abono;
        @BindView(R.id.text_msg)
        TextView msg;
        @BindView(R.id.text_obs)
        TextView obs;
        @BindView(R.id.check)
        ImageView check;


        public RepasoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fonts are set once when the holder is created rather than on each bind, and the
            // holder keeps them while it is reused for other rows.
            RepartosApp.setFontBold(cliente);
            RepartosApp.setFontBold(deuda);
            RepartosApp.setFontRegular(direccion);
            RepartosApp.setFontRegular(abono);
            RepartosApp.setFontRegular(msg);
        }
    }

    @Override
    public RepasoHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repaso, parent, false);
        return new RepasoHolder(view);
    }

    @Override
    public void onBindViewHolder(RepasoHolder holder, final int position) {
        Clientes clientes = items.get(position);

        // Example: id 12 and name "JUAN PEREZ" give "12 - Juan Perez".
        holder.cliente.setText(String.valueOf(clientes.getId()) + " - " + WordUtils.capitalize(clientes.getNombre().toLowerCase()));


        holder.deuda.setText("Deuda:$ " + Convert.formatMoney(clientes.getSaldo()));

        // The number, Depto and Piso parts are appended only when they are non-empty. For example,
        // calle "SAN MARTIN", numero "450" and piso "2" become "San Martin 450 Piso 2" after the
        // capitalize below. If every part is empty, the placeholder text is shown instead.
        String direccion = clientes.getCalle().toLowerCase();

        if (clientes.getNumero().length() > 0) {
            direccion += " " + clientes.getNumero();
        }

        if (clientes.getDepto().length() > 0) {
            direccion += " Depto " + clientes.getDepto();
        }

        if (clientes.getPiso().length() > 0) {
            direccion += " Piso " + clientes.getPiso();
        }

        if (direccion.length() > 0) {
            holder.direccion.setText(WordUtils.capitalize(direccion.toLowerCase()));
        } else {
            holder.direccion.setText("Domicilio no registrado");
        }

        if (clientes.isSelect()) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.check.setVisibility(View.GONE);
        }

        // A new listener is installed on every bind because a recycled holder may now be showing a
        // different row.
        holder.container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setSelect(position);
            }
        });

    }

    /**
     * Flips the isSelect flag of the customer at pos, then redraws the whole list so the check
     * image matches the new state.
     */
    private void setSelect(int pos) {
        Clientes clientes = items.get(pos);
        RepartosApp.setLoge("select", clientes.isSelect());
        if (!clientes.isSelect()) {
            clientes.setSelect(true);
        } else {
            clientes.setSelect(false);
        }
        items.set(pos, clientes);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the selected customers in list order. The list is empty when none are
     * selected.
     */
    public List<Clientes> getSelected() {
        List<Clientes> item = new ArrayList<>();
        for (Clientes clientes : items) {
            if (clientes.isSelect()) {
                item.add(clientes);
            }
        }
        return item;
    }


    public int getItemCount() {
        return this.items.size();
    }
}
