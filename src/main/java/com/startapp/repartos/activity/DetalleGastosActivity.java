/*
 * Lists today's movements for one expense type. newInstance packs the expense id and its display
 * name. onCreate reads them back, queries MovGastosDao.listDetalle with the current date converted
 * by Convert.toYMD, and hands the rows to DetalleGastosAdapter. Leaving through the toolbar home
 * button and leaving with the back key both report ListGastosActivity.CODE_SUCCESS_GASTO to the
 * caller.
 */
package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.DetalleGastosAdapter;
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.model.MovGastos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetalleGastosActivity extends BaseActivity {

    @BindView(R.id.rv_gastos)
    RecyclerView lista;

    @BindView(R.id.title_empty)
    TextView empty;

    @BindView(R.id.text_gasto)
    TextView gasto;

    private List<MovGastos> items;
    private DetalleGastosAdapter adapter;
    private MovGastosDao dao;
    /**
     * Extra keys shared by newInstance and onCreate.
     */
    private static final String par_gasto = "par_detalle_gasto";
    private static final String par_gaston = "par_detalle_gaston";
    /**
     * -1 when the extra is missing.
     */
    private int idgasto;
    private String name;

    public static Intent newInstance(Context context,int gasto,String nameg){
        Intent intent = new Intent(context,DetalleGastosActivity.class);
        intent.putExtra(par_gasto,gasto);
        intent.putExtra(par_gaston,nameg);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_gastos);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        items = new ArrayList<>();
        dao = new MovGastosDao(this);

        lista.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm);

        // The screen starts in the empty state and switches only when launch extras are present;
        // without extras no query runs.
        lista.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);

        if (getIntent().getExtras()!=null){
            idgasto = getIntent().getIntExtra(par_gasto,-1);
            name = getIntent().getStringExtra(par_gaston);
            gasto.setText(name);

            // The date is taken once at creation and is not recomputed while the screen stays
            // open.
            items = dao.listDetalle(Convert.toYMD(new Date()), idgasto);

            // The list is shown whatever the query returned, even when it is empty.
            lista.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            RepartosApp.setLoge("id", idgasto);
            RepartosApp.setLoge("name", name);
            RepartosApp.setLoge("size", items.size());

            adapter = new DetalleGastosAdapter(items, this);
            lista.setAdapter(adapter);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // setResult comes before finish so that the caller receives the code.
                setResult(ListGastosActivity.CODE_SUCCESS_GASTO);
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // setResult must run before super.onBackPressed, which finishes the activity.
        setResult(ListGastosActivity.CODE_SUCCESS_GASTO);
        super.onBackPressed();
    }
}
