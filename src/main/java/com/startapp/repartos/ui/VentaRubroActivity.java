/*
 * Shows today's sales grouped by sub-rubro, plus the rendición total. Rows from getVentaRubro come
 * in as separate "E" rows (quantity put into vendido) and other-type rows (quantity put into
 * vacio). Consecutive rows with the same sub-rubro are merged into one item. The total label is
 * hidden only when conf "rendicion" is "f".
 */
package com.startapp.repartos.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.VentaRubroAdapter;
import com.startapp.repartos.dao.ConfDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.ProductoSub;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VentaRubroActivity extends BasedActivity {
    private int posLista = 0;
    private ListView lista;
    private VentaRubroAdapter adapter;
    private VentasDao dao;
    private Activity ctx;
    private Conf conf;
    private List<ProductoSub> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;

        setContentView(R.layout.merge_clie_visitados);

        setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_clie_vis));
        setTextMenu("Ventas por Rubro");
        conf = new ConfDao(this).get("rendicion");
        ImageButton imageButton = (ImageButton) findViewById(R.id.imageBack);
        imageButton.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));

        lista = (ListView) findViewById(R.id.LstClie);
        dao = new VentasDao(this);
        list = dao.getVentaRubro(new Date());

        List<ProductoSub> data = new ArrayList<>();

        ProductoSub aux = null;
        // Pairs neighbours through aux. For example, A/E 5, A/other 2, B/E 3 gives [A(5,2), B(3)],
        // and A/E 5, B/E 3, B/other 1 gives [B(3,1), A(5)], so output order can differ from input
        // order. A second row of the same type in a pair replaces the first value rather than
        // adding to it.
        for (int i = 0; i < list.size(); i++) {
            ProductoSub ps = list.get(i);
            Log.e("ps-rubro", ps.getSubRubro());
            if (aux == null) {
                if (ps.getTipo().equals("E")) {
                    ps.setVendido(ps.getCantidad());
                } else {
                    ps.setVacio(ps.getCantidad());
                }

                // A lone row is added only when it is the last one; earlier lone rows are added
                // when the next row turns out to differ.
                if (list.size() == 1 || i == list.size() - 1) {
                    if (!isExist(ps, data)) {
                        data.add(ps);
                    }
                    Log.e("data size 1", "entra");
                }
            } else {
                Log.e("aux no null", aux.getSubRubro());

                if (ps.getSubRubro().equals(aux.getSubRubro())) {
                    if (ps.getTipo().equals("E")) {
                        aux.setVendido(ps.getCantidad());
                    } else {
                        aux.setVacio(ps.getCantidad());
                    }

                    if (!isExist(aux, data)) {
                        data.add(aux);
                    }

                    // pair merged; the next item starts a new pair
                    aux = null;
                    continue;
                } else {
                    if (ps.getTipo().equals("E")) {
                        ps.setVendido(ps.getCantidad());
                    } else {
                        ps.setVacio(ps.getCantidad());
                    }
                    // The unmatched row is added without a duplicate check, then the previous one
                    // is added if absent, and this row becomes the new aux.
                    data.add(ps);
                    if (aux != null) {
                        if (!isExist(aux, data)) {
                            data.add(aux);
                        }
                    }
                }
            }

            aux = ps;

        }

        adapter = new VentaRubroAdapter(this, data, R.layout.item_inf_vta, fontHelveticaNeueThin);

        lista.setAdapter(adapter);

        ((TextView) findViewById(R.id.textRend)).setTypeface(fontHelveticaNeueBold);

        // A null value leaves the label's visibility as set by the layout but still fills in the
        // amount.
        if (conf.getValor() != null) {

            if (conf.getValor().equals("f")) {
                ((TextView) findViewById(R.id.textRend)).setVisibility(View.GONE);

            } else {
                ((TextView) findViewById(R.id.textRend)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.textRend)).setText("Rendición: $" + dao.getRendicion(new Date()));
            }
        } else {
            ((TextView) findViewById(R.id.textRend)).setText("Rendición: $" + dao.getRendicion(new Date()));
        }


    }

    /**
     * Linear scan that matches on sub-rubro text only, so two items with equal sub-rubro count as
     * the same.
     */
    private boolean isExist(ProductoSub pr, List<ProductoSub> rs) {
        boolean flag = false;
        for (ProductoSub ps : rs) {
            if (ps.getSubRubro().equals(pr.getSubRubro())) {
                flag = true;
                break;
            }
        }
        return flag;
    }


}
