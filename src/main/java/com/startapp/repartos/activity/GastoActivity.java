/*
 * Lists the expense records (Gastos) from GastosDao in a vertical RecyclerView, and shows an
 * empty-state label instead when there are none. The data is loaded once in onCreate, and
 * visibility is decided from the adapter's item count.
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

import com.startapp.repartos.adapter.GastosAdapter;
import com.startapp.repartos.dao2.GastosDao;
import com.startapp.repartos.model.Gastos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class GastoActivity extends BaseActivity {

    @BindView(R.id.rv_gastos)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;

    private List<Gastos> items;
    private GastosAdapter adapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gasto);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        items=new ArrayList<>();
        // Fixed size lets the RecyclerView skip relayout of itself when adapter contents change.
        lista.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(mLayoutManager);
        // Starts in the empty state; the count check below sets the final visibility.
        lista.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
        // The DAO list replaces the empty ArrayList created above, and the adapter is built on
        // this list.
        items=new GastosDao(this).list();
        adapter=new GastosAdapter(items,this);
        lista.setAdapter(adapter);


        // Example: with zero rows the label stays visible and the list hidden; with three rows the
        // list shows and the label is gone.
        if(adapter.getItemCount()==0){
            lista.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }else{
            lista.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow just closes the screen.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
