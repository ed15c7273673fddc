package com.startapp.repartos.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.startapp.repartos.adapter.ItemProductoPedidoAdapter;
import com.startapp.repartos.dao.UsuarioDao;
import com.startapp.repartos.dao2.PedidosStockDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.model.PedidosStock;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RequestUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A new stock order to the depot: products picked one by one with their quantity, then "Guardar"
 * posts it to URL_ADDPEDIDO with the session's token. Only an order the server took (status "ok")
 * is stored, as "PEN" with the server's id as its number, so a failed send can be repeated.
 */
public class PedidoStockActivity extends BaseActivity {

    @BindView(R.id.rv_venta)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;
    @BindView(R.id.button_productos)
    TextView productos;

    private final List<Productos> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedio_stock);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        setToolbar("Nuevo pedido de stock");
        lista.setLayoutManager(new LinearLayoutManager(this));
        lista.setAdapter(new ItemProductoPedidoAdapter(items));
        productos.setText("Agregar producto");
        productos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                elegirProducto();
            }
        });
        mostrar();
    }

    private void mostrar() {
        lista.getAdapter().notifyDataSetChanged();
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void elegirProducto() {
        final List<Productos> todos = new ProductosDao(this).list();
        String[] nombres = new String[todos.size()];
        for (int i = 0; i < nombres.length; i++)
            nombres[i] = todos.get(i).getNombre();
        new AlertDialog.Builder(this).setTitle("Producto").setItems(nombres, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pedirCantidad(todos.get(which));
            }
        }).show();
    }

    private void pedirCantidad(final Productos producto) {
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this).setTitle(producto.getNombre()).setMessage("Cantidad").setView(input)
                .setPositiveButton(R.string.prompt_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String cantidad = input.getText().toString().trim();
                        int valor;
                        try {
                            valor = Integer.parseInt(cantidad);
                        } catch (NumberFormatException e) {
                            valor = 0;
                        }
                        if (!cantidad.matches("\\d+") || valor == 0) {
                            MessageBox.showMessage("Debe ingresar la cantidad", PedidoStockActivity.this);
                            return;
                        }
                        producto.setCantidad(valor);
                        items.add(producto);
                        mostrar();
                    }
                })
                .setNegativeButton("Cancelar", null).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visita, menu);
        menu.findItem(R.id.item_menu_print).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.item_menu_save_visita) {
            enviar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Body: {id, fecha, repartidor, device, item:[{id, cantidad}]}.
     */
    private void enviar() {
        if (items.isEmpty()) {
            MessageBox.show(this, "Informe", "Debe agregar al menos un producto");
            return;
        }
        final PedidosStockDao dao = new PedidosStockDao(this);
        final PedidosStock pedido = new PedidosStock();
        pedido.setId(dao.nextId());
        pedido.setFecha(Convert.toYMD(new Date()));
        pedido.setEstado("PEN");
        pedido.setItem(items);
        JSONObject body = new JSONObject();
        try {
            JSONArray item = new JSONArray();
            for (Productos p : items)
                item.put(new JSONObject().put("id", p.getId()).put("cantidad", p.getCantidad()));
            body.put("id", pedido.getId()).put("fecha", Convert.toYMD(new Date())).put("repartidor", RepartosApp.idUsuario)
                    .put("device", RepartosApp.getDevice(this)).put("item", item);
        } catch (JSONException e) {
            MessageBox.show(this, "Informe", e.getMessage());
            return;
        }
        PostRequest.PostService(this, RepartosApp.URL_ADDPEDIDO, body, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
            @Override
            public void sucess(JSONObject result) {
                if (!"ok".equals(result.optString("status"))) {
                    MessageBox.show(PedidoStockActivity.this, getString(R.string.app_name), getString(R.string.error_envio_data));
                    return;
                }
                pedido.setIdremote(result.optInt("id"));
                dao.insert(pedido);
                MessageBox.showToast(PedidoStockActivity.this, "Pedido enviado");
                finish();
            }

            @Override
            public void failed(VolleyError error) {
                MessageBox.show(PedidoStockActivity.this, getString(R.string.app_name), getString(R.string.error_server));
            }
        }, RequestUtil.getHeaderAuth(new UsuarioDao(this).get().getToken()), true);
    }
}
