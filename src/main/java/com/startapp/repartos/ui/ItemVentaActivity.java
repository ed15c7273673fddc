/*
 * Product picker for adding items to a sale. It lists products from ProductosDao for the price
 * list in the static listaPrecio, filters them live from the search box, and on a tap passes the
 * product to SeleccionarProductoAcivity. A tap is refused if VentasActivity already holds the
 * product, or if the product is a dispenser and the "dispenseradd" setting is "N". Pressing Back
 * clears RepartosApp.accion, sets result 1 and finishes.
 */
package com.startapp.repartos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.ProductosAdapter;
import com.startapp.repartos.dao.ProductoDispenserDao;
import com.startapp.repartos.dao.ProductosDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.List;

public class ItemVentaActivity extends BasedActivity implements AdapterView.OnItemClickListener{

    /**
     * Callers set these before starting the activity. listaPrecio chooses the prices queried, and
     * borrar is passed on unchanged as SeleccionarProductoAcivity.nuevo.
     */
    public static String listaPrecio, borrar;

    private ListView lista;
    private EditText txtbuscar;
    private ProductosAdapter adapter;
    private ProductosDao dao;
    private List<Productos> rs;
    private VentasDao dv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_item_venta);
        setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_item_venta));
        setTextMenu("Agregar Items");

        dv = new VentasDao(this);

        ((ImageButton)findViewById(R.id.imageBack)).setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));

        txtbuscar = (EditText) findViewById(R.id.txtBuscarP);
        lista = (ListView) findViewById(R.id.LstProductos);

        txtbuscar.setTypeface(fontHelveticaNeueThin);
        dao = new ProductosDao(this);
        rs = new ArrayList<>();
        // The first empty search creates the adapter before the watcher is added, so later
        // searches only replace its items.
        seekProductos("");
        changedText();

        lista.setOnItemClickListener(this);
    }

    private void changedText() {
        txtbuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change reruns the query with the full current text, and seekProductos
                // upper-cases it before calling the DAO.
                seekProductos(txtbuscar.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void seekProductos(String seek) {
        rs = dao.getProductos(listaPrecio, seek.toUpperCase());
        // The adapter is created only once; later calls swap its items and notify it, so the
        // ListView keeps the same adapter.
        if (adapter == null) {
            adapter = new ProductosAdapter(this, rs, R.layout.item_gral,fontHelveticaNeueThin);
            lista.setAdapter(adapter);
        } else {
            adapter.setItems(rs);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Productos prod = (Productos) parent.getItemAtPosition(position);

        // isItem with "E" checks whether the product is already in the current sale, so duplicates
        // are rejected.
        if (VentasActivity.isItem(prod.getId(),"E")) {
            MessageBox.show(view.getContext(), "Informe", "El Producto ya se encuentra en la lista");
            return;
        }else {
            ProductoDispenserDao dao = new ProductoDispenserDao(this);
            ProductoDispenser disp = dao.get(prod.getId());

            // The block applies only when a ProductoDispenser row exists with dispenser "S" and
            // the config entry exists with value "N". A missing row or missing config lets the
            // product through.
            if(disp!=null){
                if (disp.getDispenser().equals("S")) {
                 Conf conf = RepartosApp.conf.get("dispenseradd");
                    if(conf!=null){
                        if(conf.getValor().equals("N")){
                            MessageBox.show(view.getContext(), "Informe", "El vendedor no esta autorizado para realizar movimientos del producto seleccionado. Consulte con su Supervisor");
                            return;
                        }
                    }
                }
            }

        }

        // The next screen is set up through static fields, which must be assigned before
        // startActivity.
        SeleccionarProductoAcivity.producto = prod;
        SeleccionarProductoAcivity.flag_entrada = true;
        SeleccionarProductoAcivity.nuevo = borrar;
        startActivity(new Intent(this, SeleccionarProductoAcivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Result code 1 is set before finish so the calling activity receives it; super.onKeyDown
        // still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RepartosApp.accion = "";
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
