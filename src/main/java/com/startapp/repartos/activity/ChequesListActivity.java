package com.startapp.repartos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.FpAdapter;
import com.startapp.repartos.adapter.ItemPagoAdapter;
import com.startapp.repartos.model.Cheques;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

/**
 * Cheques given as a payment form. FpAdapter sets adapterfp and item (its own cheques list) before
 * starting this screen; each change here is written into that list and its cheques row updated.
 */
public class ChequesListActivity extends BaseActivity implements ItemPagoAdapter.Listener {

    /**
     * Result code of ChequeActivity, which returns the new cheque under "par_items_cheque"; also
     * used as the request code.
     */
    public static int CODE_SUCCESS_CHEQUE = 360;
    public static FpAdapter adapterfp;
    public static List<Cheques> item;
    private static final int MENU_AGREGAR = 1;

    @BindView(R.id.rv_cheques)
    RecyclerView lista;
    @BindView(R.id.title_empty)
    TextView empty;

    private ItemPagoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (item == null || adapterfp == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_cheques_list);
        setToolbar("Cheques");
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        lista.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemPagoAdapter(new ArrayList<String>(), this);
        lista.setAdapter(adapter);
        refresh();
    }

    private void refresh() {
        List<String> textos = new ArrayList<>();
        for (Cheques c : item) {
            textos.add("N° " + c.getNumero() + "  $ " + Convert.formatMoney(c.getImporte())
                    + "  Vto. " + Convert.toDateDMY(c.getFecha_venc()));
        }
        adapter.setTextos(textos);
        empty.setVisibility(item.isEmpty() ? View.VISIBLE : View.GONE);
        adapterfp.updateCheques();
    }

    @Override
    public void onDelete(int position) {
        item.remove(position);
        refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_AGREGAR, Menu.NONE, "Agregar").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (menuItem.getItemId() == MENU_AGREGAR) {
            startActivityForResult(new Intent(this, ChequeActivity.class), CODE_SUCCESS_CHEQUE);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CODE_SUCCESS_CHEQUE && data != null) {
            item.add((Cheques) data.getSerializableExtra("par_items_cheque"));
            refresh();
        }
    }
}
