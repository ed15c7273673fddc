/*
 * Adapts a list of UtilsVenta entries to row views for a list widget. Each row shows the name in
 * init caps, a saldo line and an entry/withdrawal detail. getView reuses convertView when one is
 * passed in and sets every field on each call. It looks up the row's product through ProductosDao,
 * and the product's stock flag decides whether the saldo line is visible.
 */
package com.startapp.repartos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.dao.ProductosDao;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.List;

public class RendicionAdapter extends BaseAdapter  {

    private Context ctx;
    private List<UtilsVenta> items;
    private LayoutInflater inflater;
    private int layoutID;
    private Typeface filterFont;

    public RendicionAdapter(Context context, List<UtilsVenta> data, int viewResourceId, Typeface filterfnt){
        inflater = LayoutInflater.from(context);
        items = data;
        layoutID = viewResourceId;
        filterFont = filterfnt;
        ctx = context;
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

        // A new layout is inflated only when there is no view to reuse. All values below are
        // written on every call, so a reused view keeps nothing from its previous row.
        if(convertView == null){
            convertView = inflater.inflate(layoutID, parent, false);
        }

        UtilsVenta item = items.get(position);

        //Asignacion del nombre del Listado.
        TextView producto = (TextView) convertView.findViewById(R.id.lbProducto);
        producto.setTypeface(filterFont);
        producto.setText(RepartosApp.toInitCap(item.getNombre()));

        TextView saldo = (TextView) convertView.findViewById(R.id.lbTipo);
        saldo.setText("Saldo: " + String.valueOf(item.getSaldo()));

        // The product is read by the row's product id each time the row is drawn.
        ProductosDao productosDao = new ProductosDao(ctx);
        Productos productos = new Productos();
        productos = productosDao.getProducto(item.getIdProducto());
        Log.e("prestado", productos.getStockProd());

        // The saldo line is visible only when the stock flag equals "S". Both branches set
        // visibility because a reused view may carry the other state.
        if (productos.getStockProd().equals("S")) {
            saldo.setVisibility(View.VISIBLE);
        } else {
            saldo.setVisibility(View.GONE);
        }

        TextView detalle = (TextView) convertView.findViewById(R.id.lbDetalle);
        detalle.setTypeface(filterFont);
        // A row named "sin detalle" (case ignored) gets empty detail text. It is set to ""
        // explicitly so a reused view does not keep the detail of the row it showed before.
        if(!item.getNombre().equalsIgnoreCase("sin detalle")){
            detalle.setText("Entrada: " + String.valueOf(item.getCantidad())+"\nRetiro: "+String.valueOf(item.getRetiro()));
        }else{
            detalle.setText("");
        }

        return  convertView;
    }
}
