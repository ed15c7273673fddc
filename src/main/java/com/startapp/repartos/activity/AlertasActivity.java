/*
 * Screen that shows the static prestamos list in a vertical RecyclerView through AlarmasAdapter.
 * The list is read only once, in onCreate, so it must be assigned before this activity starts. The
 * toolbar's home button closes the screen.
 */
package com.startapp.repartos.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.AlarmasAdapter;
import com.startapp.repartos.model.Prestamos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

public class AlertasActivity extends BaseActivity {


    @BindView(R.id.rv_alarmas)
    RecyclerView lista;


    /**
     * Static and shared, so the launching code fills it beforehand. The adapter receives this
     * reference once in onCreate, and reassigning the field later does not change what is shown.
     */
    public static List<Prestamos> prestamos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alertas);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        // Binding must happen before the lines below, which use lista.
        ButterKnife.bind(this);
        // Tells the RecyclerView that item changes do not resize the view itself, which lets it
        // skip some layout passes.
        lista.setHasFixedSize(true);
        LinearLayoutManager l = new LinearLayoutManager(this);
        l.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(l);

        AlarmasAdapter adapter = new AlarmasAdapter(prestamos);
        lista.setAdapter(adapter);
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
