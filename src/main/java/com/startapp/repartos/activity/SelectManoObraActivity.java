/*
 * Lists ManoObra records under a search box that re-queries as the user types, and returns the
 * tapped record under "select_manoobra_equipo". The result code is
 * ManoObraFcActivity.CODE_SUCCESS_SELECT_MANO. onCreate fills the list from ManoObraDao.list() and
 * installs the watcher. Each text change then asks the DAO again with the current text and swaps
 * the adapter's items. The home button closes without setting a result, so the caller receives the
 * platform default, RESULT_CANCELED.
 */
package com.startapp.repartos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.ManoObraAdapter;
import com.startapp.repartos.dao2.ManoObraDao;
import com.startapp.repartos.model.ManoObra;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class SelectManoObraActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.listmobra)
    ListView lista;
    @BindView(R.id.tittle)
    TextView title;
    @BindView(R.id.text_busqueda)
    EditText txtbuscar;
    private List<ManoObra> items;
    private ManoObraAdapter adapter;
    private ManoObraDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mano_obra);
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        setToolbar();

        dao = new ManoObraDao(this);
        // The first list is a copy of the DAO result; the search replaces the field with the DAO's
        // own list later.
        items = new ArrayList<>();
        items.addAll(dao.list());

        adapter = new ManoObraAdapter(this, items, R.layout.item_zona);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);
        setBucar();
    }

    private void setBucar() {
        txtbuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke runs a fresh DAO query with the whole box text rather than
                // filtering the rows already loaded. The list built in onCreate is dropped here.
                items = dao.list(txtbuscar.getText().toString());
                adapter.setItems(items);
                // Without this notification the ListView would keep drawing the old rows.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, final int i, long l) {
        // The adapter holds the latest filtered list, so position i refers to the row as currently
        // shown, not to its index in the first load.
        final ManoObra item = (ManoObra) adapterView.getItemAtPosition(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("select_manoobra_equipo", item);
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(ManoObraFcActivity.CODE_SUCCESS_SELECT_MANO, intent);
        finish();
    }
}
