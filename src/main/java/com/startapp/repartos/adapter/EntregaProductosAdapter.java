/*
 * Shows products for delivery, each with a name, price, editable quantity and amount, and keeps
 * the amount in step with the quantity typed. getView binds a row to a product and removes the
 * previous TextWatcher from the quantity field before adding a new one. When the typed quantity
 * parses, the product's quantity and amount (price times quantity) are set and stored back at its
 * position, and the list redraws.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class EntregaProductosAdapter extends BaseAdapter {

    private List<Productos> items;
    private Activity ctx;
    private LayoutInflater inflater;

    public EntregaProductosAdapter(Activity ctx, List<Productos> items) {
        this.ctx = ctx;
        this.items = items;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item for any position. The products are reached only through the list passed
        // to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_entrega_prod, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        final Productos producto = items.get(position);
        holder.producto.setText(producto.getNombre());
        holder.precio.setText("$ "+Convert.formatMoney(producto.getPrecio()));
        // The old watcher has to come off before setText. Otherwise, writing this product's
        // quantity would fire the previous binding's watcher and change the product this row
        // showed before.
        if (holder.watcher != null)
            holder.cantidad.removeTextChangedListener(holder.watcher);
        holder.cantidad.setText(String.valueOf(producto.getCantidad()));
        holder.importe.setText("$ "+ Convert.formatMoney(producto.getImporte()));

        final ViewHolder vh = holder;

        // Tapping the field moves the cursor to the end of the current text.
        holder.cantidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vh.cantidad.setSelection(vh.cantidad.length());
            }
        });

        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {
            try {
                String cant = vh.cantidad.getText().toString();

                // Empty text, a single space, a value that parses to zero and a lone "-" leave the
                // product unchanged. parseDouble throws on "-", and the catch below absorbs that.
                // It does the same for text that Integer.parseInt rejects, such as "2.5".
                if (cant != null && cant.length() != 0) {

                    if (cant.equals(" "))
                        return;


                    if (Double.parseDouble(cant) == 0)
                        return;

                    if(cant.equals("-"))
                        return;

                    Double precio = producto.getPrecio();
                    int qty = Integer.parseInt(cant);

                    // For example, a price of 150.0 and a quantity of 3 give an amount of 450.0.
                    Double monto = precio * qty;

                    Productos temp = new Productos();
                    temp = producto;
                    temp.setImporte(monto);
                    temp.setCantidad(qty);

                    // The product object itself is updated, so the list already holds the new
                    // values before this set.
                    items.set(position, temp);

                    notifyDataSetChanged();

                }
            }catch (Exception e){

            }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.cantidad.addTextChangedListener(holder.watcher);

        return view;
    }


   static class ViewHolder{
        @BindView(R.id.value_producto) TextView producto;
        @BindView(R.id.value_precio)TextView precio;
        @BindView(R.id.value_importe) TextView importe;
        @BindView(R.id.value_cantidad) EditText cantidad;
        @BindView(R.id.container_principal) FrameLayout container ;
        /**
         * The listener now attached to the quantity field, kept so the next bind can remove it.
         */
        TextWatcher watcher;

        public ViewHolder(View item){
          ButterKnife.bind(this, item);
        }
    }

}
