/*
 * Picker screen that lists banks from BancosDao and narrows the list as the user types. Each
 * keystroke re-queries the DAO with the full search text and refreshes the shared adapter. A tap
 * puts the chosen Bancos into the launching intent and returns it with
 * ChequeActivity.CODE_SUCCESS_SELECT_BANCO, then closes the screen.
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

import com.startapp.repartos.adapter.BancosAdapter;
import com.startapp.repartos.dao2.BancosDao;
import com.startapp.repartos.model.Bancos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class BancoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lista)
    ListView lista;

    @BindView(R.id.text_busqueda)
    EditText txtbuscar;

    @BindView(R.id.tittle)
    TextView title;

    private List<Bancos> items;
    private BancosAdapter adapter;
    private BancosDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banco);
        ButterKnife.bind(this);
        RepartosApp.setColorStatusBar(this);
        setToolbar();

        dao = new BancosDao(this);
        // The full bank list is copied into a new list that the adapter starts with. Later
        // searches replace items with the DAO's result.
        items = new ArrayList<>();
        items.addAll(dao.list());
        adapter = new BancosAdapter(this, items, R.layout.item_banco);
        lista.setAdapter(adapter);

        lista.setOnItemClickListener(this);

        // Attached last because the watcher uses dao and adapter, which must already exist.
        setBucar();
    }

    private void setBucar() {
        txtbuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Queries again with the whole current text, not just the changed part, so
                // deleting characters widens the results again.
                items = dao.list(txtbuscar.getText().toString());
                // The adapter must receive the new list before notifyDataSetChanged, or it would
                // redraw stale rows.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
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

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        // Reads the item through the adapter, so the tapped position matches the filtered list
        // currently shown.
        Bancos banco = (Bancos) adapterView.getItemAtPosition(position);

        Bundle bundle = new Bundle();
        bundle.putSerializable("select_banco_cliente", banco);
        // The activity's own launching intent is reused as the result, so any extras it arrived
        // with go back along with "select_banco_cliente".
        Intent intent = getIntent();
        intent.putExtras(bundle);

        // Uses ChequeActivity's result code instead of RESULT_OK, so the caller must check that
        // code to accept the bank.
        setResult(ChequeActivity.CODE_SUCCESS_SELECT_BANCO, intent);
        finish();
    }


}
