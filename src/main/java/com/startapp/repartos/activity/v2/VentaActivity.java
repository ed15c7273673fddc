package com.startapp.repartos.activity.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.startapp.repartos.activity.BaseActivityLocation;
import com.startapp.repartos.activity.v2.fragments.ProductoSinCargofrm;
import com.startapp.repartos.activity.v2.fragments.ProductosHabitualesfrm;
import com.startapp.repartos.activity.v2.fragments.Productosfrm;
import com.startapp.repartos.adapter.TabsPagerAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.TabContent;
import com.startapp.repartos.utils.Utils;

import java.util.ArrayList;

public class VentaActivity extends BaseActivityLocation implements TabHost.OnTabChangeListener , ViewPager.OnPageChangeListener {


    /**
     * Intent extra key for the client id; newInstance writes it and onCreate reads it back,
     * getting -1 when the key is absent.
     */
    private static final String par_cliente = "par_cliente_vta_v2";
    private int id_cliente ;
    /**
     * Loaded once in onCreate through ClientesDao; when it stays null the pages, adapter and tabs
     * are never created.
     */
    private Clientes cliente ;
    @BindView(android.R.id.tabhost)
    TabHost tabs;
    @BindView(R.id.pagers)
    ViewPager viewPager;
    /**
     * The three pages are added to the adapter in this order, which must match the tab order tab1,
     * tab2, tab3, because tab index and pager position are used interchangeably.
     */
    private ProductosHabitualesfrm page1 ;
    private ProductoSinCargofrm page2 ;
    private Productosfrm page3 ;
    private TabsPagerAdapter mAdapter;
    @BindView(R.id.tittle)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Envase mode handed to all three pages; it stays "N" unless getConfiguraciones finds a
     * configured value before the pages are built.
     */
    private String envase_entrega_retiro = "N" ;
    @BindView(R.id.value_nombre_cliente)
    TextView value_nombre_cliente ;

    /**
     * Builds the only intent shape onCreate understands: the client id under the private key.
     */
    public static Intent newInstance(Context context, int cliente){
        Intent intent = new Intent(context, VentaActivity.class);
        intent.putExtra(par_cliente, cliente);
        return  intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_visita, menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venta);

        setToolbar();
        RepartosApp.setColorStatusBar(this);

        ButterKnife.bind(this);

        // With no extras at all, nothing below runs, so no pages, tabs or save action are set up.
        if (getIntent().getExtras() != null) {
            id_cliente = getIntent().getIntExtra(par_cliente, -1);
            cliente = new ClientesDao(this).get(id_cliente);
            if (cliente != null ){
                title.setText("Venta Cliente "+String.valueOf(cliente.getId())+" - "+cliente.getNombre());

                // Must run before the bundles below so every page receives the configured envase
                // mode rather than the default.
                getConfiguraciones();

                page1 = new ProductosHabitualesfrm();
                Bundle bundle = new Bundle();
                bundle.putInt(ProductosHabitualesfrm.par_cliente, cliente.getId());
                bundle.putInt(ProductosHabitualesfrm.par_listap, cliente.getListaprecio());
                bundle.putString(ProductosHabitualesfrm.par_entrega_retiro, envase_entrega_retiro);
                page1.setArguments(bundle);

                page2 = new ProductoSinCargofrm();
                bundle = new Bundle();
                bundle.putInt(ProductoSinCargofrm.par_cliente, cliente.getId());
                // The free-of-charge page gets list price -2 instead of the client's list; its
                // getSelected stamps the same -2 on each chosen product.
                bundle.putInt(ProductoSinCargofrm.par_listap, -2);
                bundle.putString(ProductoSinCargofrm.par_entrega_retiro, envase_entrega_retiro);
                page2.setArguments(bundle);

                page3 = new Productosfrm();
                bundle = new Bundle();
                // This page's arguments use literal keys, not constants declared on its class as
                // the other two pages do.
                bundle.putInt("par_cliente_prod_v2", cliente.getId());
                bundle.putInt("par_listap_prod_v2", cliente.getListaprecio());
                bundle.putString("par_entrega_retiro_prod_v2", envase_entrega_retiro);
                page3.setArguments(bundle);

            } else {
                // Shows the load error and closes the activity about a second after the bar
                // appears; nothing else is built.
                Snackbar snackbar = Snackbar
                        .make(viewPager, getResources().getString(R.string.error_carga), Snackbar.LENGTH_LONG)
                        .setCallback(new Snackbar.Callback() {
                            @Override
                            public void onShown(Snackbar snackbar) {
                                super.onShown(snackbar);
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                finish();
                            }

                        });

                snackbar.show();
                return;
            }

            mAdapter = new TabsPagerAdapter(getSupportFragmentManager(), this);
            mAdapter.addFragment(page1);
            mAdapter.addFragment(page2);
            mAdapter.addFragment(page3);

            // Tabs must exist before the current tab is set and its title view is looked up below.
            initializeTabHost();
            viewPager.setOffscreenPageLimit(3); // mantiene las 3 paginas en memoria
            viewPager.setAdapter(mAdapter);
            viewPager.setCurrentItem(0); // se asegura que entre por primero en el primer tab.
            viewPager.setOnPageChangeListener(this);
            tabs.setCurrentTabByTag("tab1");
            tabs.setCurrentTab(0);
            // The first tab is styled white and bold by hand because the tab-change listener is
            // attached only afterwards, so onTabChanged does not run for this initial selection.
            TextView title = tabs.getCurrentTabView().findViewById(R.id.textView);
            title.setTextColor(Color.WHITE);
            RepartosApp.setFontBold(title);
            tabs.setOnTabChangedListener(this);
            tabs.setCurrentTab(0);

            // The save action is handled only through this toolbar listener; returning false
            // reports the click as not consumed.
            toolbar.inflateMenu(R.menu.menu_visita);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(final MenuItem item) {

                    if (item.getItemId() == R.id.item_menu_save_visita){
                        saveVenta(item.getActionView());
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Reads each page's adapter through getSelected, so all three pages must have been created;
     * the offscreen limit of 3 keeps them alive. Selections go to the confirmation screen as three
     * separate lists, and only if at least one list is non-empty and no conflict is found.
     */
    private void saveVenta(View v) {

        ArrayList<Productos> selectedH = page1.getSelected();
        ArrayList<Productos> selectedS = page2.getSelected();
        ArrayList<Productos> selectedT = page3.getSelected();

        if (selectedH.isEmpty() && selectedS.isEmpty() && selectedT.isEmpty()){
            MessageBox.show(this,"Informe","Debe seleccionar algún producto");
        } else {
            Productos existSelected = null;
            for(Productos p : selectedH){
                if (page3.isExistSelected(p)){
                    existSelected = p;
                    break;
                }
            }

            if (existSelected != null){
                String msg = "<p>El Producto <strong>" +existSelected.getNombre().trim()+"</strong> "+"" +

                        "ha sido seleccionado en la solapa de Habituales y Todos. Debe eliminar en una de ellas para continuar.";

                SpannableStringBuilder t = (SpannableStringBuilder) Html.fromHtml(msg.trim());
                t = RepartosApp.trimSpannable(t);
                SpannableStringBuilder title = (SpannableStringBuilder) Html.fromHtml("<p><span style=\"color: #ff0000;\"><strong>ATENCIÓN</strong></span></p>");
                title = RepartosApp.trimSpannable(title);
                MessageBox.show(this,title, t);
            } else {
                Intent intent = ConfirmacionVentaActivity.newInstance(this, cliente, selectedH, selectedS, selectedT);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow closes the screen without saving anything.
            case android.R.id.home:
                this.finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Reads the "envase_entrega_retiro" configuration entry; a missing entry leaves the default
     * "N".
     */
    private void getConfiguraciones() {
        Conf config = RepartosApp.getConfig("envase_entrega_retiro");
        if (config != null) {
            envase_entrega_retiro = config.getValor();
        }
    }

    private void initializeTabHost() {

        // setup() is required before tabs can be added to a TabHost found by id.
        tabs.setup();
        TabHost.TabSpec spec;
        spec = tabs.newTabSpec("tab1");
        spec.setIndicator(Utils.getTabIndicator(this,"Habituales"));
        spec.setContent(new TabContent(this));
        TabHost.TabSpec spec2 = tabs.newTabSpec("tab2");
        spec2.setIndicator(Utils.getTabIndicator(this,"Sin Cargo"));
        spec2.setContent(new TabContent(this));
        TabHost.TabSpec spec3 = tabs.newTabSpec("tab3");
        spec3.setIndicator(Utils.getTabIndicator(this,"Todos"));
        spec3.setContent(new TabContent(this));

        tabs.addTab(spec);
        tabs.addTab(spec2);
        tabs.addTab(spec3);
        tabs.setCurrentTab(0);
    }

    @Override
    public void onTabChanged(String s) {
        // Restyles every tab title grey and regular, then the current one white and bold, and
        // moves the pager to the matching page. The position check skips the move when a swipe
        // already put the pager there, e.g. after onPageSelected(2) selected tab 2.
        for (int i = 0; i < tabs.getTabWidget().getChildCount(); ++i) {
            TextView title = tabs.getTabWidget()
                    .getChildAt(i)
                    .findViewById(R.id.textView);
            title.setTextColor(Color.parseColor("#C8C8C8"));
            title.setBackgroundColor(Color.TRANSPARENT);
            RepartosApp.setFontRegular(title);
        }
        TextView title = tabs.getCurrentTabView().findViewById(R.id.textView);
        title.setTextColor(Color.WHITE);
        RepartosApp.setFontBold(title);
        if (viewPager.getCurrentItem() != tabs.getCurrentTab())
            viewPager.setCurrentItem(tabs.getCurrentTab());
    }

    /**
     * Blocking descendant focus while switching keeps the tab indicator from taking focus after a
     * swipe; the previous focusability is restored right after.
     */
    @Override
    public void onPageSelected(int position) {
        TabWidget widget = tabs.getTabWidget();
        int oldFocusability = widget.getDescendantFocusability();
        widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        tabs.setCurrentTab(position);
        widget.setDescendantFocusability(oldFocusability);
        viewPager.setCurrentItem(tabs.getCurrentTab());
    }
    @Override public void onPageScrolled(int i, float v, int i2) {}
    @Override public void onPageScrollStateChanged(int i) {}

    /**
     * Both location permission outcomes need no action on this screen.
     */
    @Override
    protected void onAccessLocationPermissionDenied() {

    }

    @Override
    protected void onAccessLocationPermissionGranted() {

    }
}
