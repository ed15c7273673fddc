package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.Clientes_cardAdapter;
import com.startapp.repartos.dao2.MensajesDao;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.Date;

/**
 * Today's pushed orders: the clients with a message and an order today (MensajesDao.lists), shown
 * as client cards in messages mode, so a visit needs the client's pending message.
 */
public class PedidosActivity extends BaseActivity {

    private static final String par_codigo = "par_codigo_pedido";
    private static final String par_request = "par_request_pedido";

    @BindView(R.id.rv_mensajes) RecyclerView lista;
    @BindView(R.id.title_empty) TextView empty;
    @BindView(R.id.value_cantidad) TextView total_pedido;

    private Clientes_cardAdapter adapter;

    /**
     * requestId is the id of the notification that opened the screen (0 when none); it is
     * cleared on open. NEW_TASK lets services and notifications start it.
     */
    public static Intent newInstance(Context context, String codigoPedido, int requestId) {
        Intent intent = new Intent(context, PedidosActivity.class);
        intent.putExtra(par_codigo, codigoPedido);
        intent.putExtra(par_request, requestId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mensajes);
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        String codigo = getIntent().getStringExtra(par_codigo);
        setToolbar(codigo != null ? "Pedido " + codigo : "Pedidos");
        int request = getIntent().getIntExtra(par_request, 0);
        if (request != 0) NotificationManagerCompat.from(this).cancel(request);

        lista.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Clientes_cardAdapter(this, new MensajesDao(this).lists(Convert.toYMD(new Date())));
        adapter.setMensajes(true);
        adapter.setRepaso(false);
        lista.setAdapter(adapter);
        setTotalPedido();
    }

    /**
     * Shows the number of clients left; Clientes_cardAdapter calls it after removing a card.
     */
    public void setTotalPedido() {
        total_pedido.setText(String.valueOf(adapter.getItemCount()));
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        lista.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A saved visit (request and result 2) takes the client off the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 2) adapter.update(adapter.getPos_sel());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
