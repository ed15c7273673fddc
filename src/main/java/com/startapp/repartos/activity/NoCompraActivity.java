/*
 * Shows the NoCompra records read from NoCompraDao in a vertical RecyclerView, or a placeholder
 * text when there are none. The data is loaded once in onCreate, and the toolbar's home button
 * closes the screen.
 */
package com.startapp.repartos.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.NoCompraAdapter;
import com.startapp.repartos.dao2.NoCompraDao;
import com.startapp.repartos.model.NoCompra;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

public class NoCompraActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView lista;

    @BindView(R.id.title_empty)
    TextView empty;

    private int dias = 0;

    private List<NoCompra> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_compra);
        RepartosApp.setColorStatusBar(this);
        setToolbar();

        // Must run after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        data = new NoCompraDao(this).list();
        lista.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm);
        // With no records no adapter is attached, so the list stays blank and only the empty-state
        // text becomes visible; otherwise the adapter gets the same list object that was loaded.
        if (data.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        }else {
            NoCompraAdapter adapterc = new NoCompraAdapter(data, this);
            lista.setAdapter(adapterc);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
