/*
 * Shows the quantities sold on the current date in two tabs, one for cash-on-delivery lines and
 * one for current-account lines, and lets the user narrow both by a popup filter or a chosen
 * turno. onCreate hides the content and starts ParserAsync, which loads four lists from VentasDao
 * off the main thread and folds the abono and grupo quantities into the account list. Its
 * onPostExecute then calls init, which builds both fragments, the pager and the TabHost. The
 * shared filtro string is pushed to both pages with setData whenever the popup or the turno result
 * changes it.
 */
package com.startapp.repartos.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.TabsPagerAdapter;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.fragment.FragmentCantidadesVendidasPage1;
import com.startapp.repartos.fragment.FragmentCantidadesVendidasPage2;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Turnos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * TabHost and ViewPager each listen to the other, so selecting a tab moves the pager and swiping
 * the pager selects the tab.
 */
public class CantidadesVendidasActivity extends BaseActivity implements TabHost.OnTabChangeListener,
        ViewPager.OnPageChangeListener{
    @BindView(R.id.pagers)
    ViewPager viewPager;
    @BindView(android.R.id.tabhost)
    TabHost tabs;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container_turno)
    RelativeLayout container;
    @BindView(R.id.value_turno)
    TextView value_turno;
    @BindView(R.id.container_cantidadv)
    RelativeLayout containerhome;

    private TabsPagerAdapter mAdapter;
    private FragmentCantidadesVendidasPage1 page1;
    private FragmentCantidadesVendidasPage2 page2;
    /**
     * These lists are written on the background thread by ParserAsync and read on the main thread
     * in onPostExecute and init; nothing else touches them before init runs.
     */
    private List<UtilsVenta> grupos;
    private List<UtilsVenta> abonos;
    private List<UtilsVenta> items_efectivo;
    private List<UtilsVenta> items_cta_cte;
    /**
     * Non-null only while a turno is chosen; doFilter unchecks both filter items while it is set,
     * and either filter choice clears it.
     */
    private Turnos turno_select;
    private Dialog dialog;
    /**
     * Kept so that onDestroy can cancel the load.
     */
    private ParserAsync parser;
    /**
     * Filter passed to both pages: "0" after init or the first popup item, "nenv" for the second
     * item, the turno's valor when one is chosen, and "" when the turno is cleared or its result
     * cannot be read.
     */
    private String filtro = "";
    /**
     * Compared with the resultCode, not the requestCode, in onActivityResult, so the turno screen
     * must finish with this value for its choice to be applied.
     */
    public static int CODE_SUCCESS_SELECT_TURNO = 350;
    /**
     * Extras key under which the chosen Turnos arrives.
     */
    public static final String par_select_turno = "select_zona_turno";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cantidades_vendidas);
        RepartosApp.setColorStatusBar(this);
        setToolbar();
        ButterKnife.bind(this);
        toolbar.inflateMenu(R.menu.menu_pedido_stock);
        // Only the filter item reacts, by opening the filter popup; returning false leaves the
        // event unconsumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                if(item.getItemId() == R.id.item_menu_filtro)
                {
                    doFilter(item.getActionView());
                }
                return false;
            }
        });
        // The content stays hidden until ParserAsync finishes and onPostExecute makes it visible,
        // so the empty pager and tabs are never shown.
        containerhome.setVisibility(View.GONE);
        // Runs on the thread pool rather than the serial default executor, so it does not wait
        // behind other AsyncTasks. The constructor shows the progress dialog, so the task must be
        // created on the main thread.
        parser = new ParserAsync();
        parser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Needs the lists loaded by ParserAsync, so it is called only from onPostExecute. page1 gets
     * the cash list and page2 the merged account list, in the same order as the tabs.
     */
    private void init()
    {
        page1 = new FragmentCantidadesVendidasPage1();
        page1.setItems(items_efectivo);
        page2 = new FragmentCantidadesVendidasPage2();
        page2.setItems(items_cta_cte);
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager(),this);
        mAdapter.addFragment(page1);
        mAdapter.addFragment(page2);
        initializeTabHost();
        // With only two pages, a limit of 2 keeps both fragments attached while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(this);
        tabs.setCurrentTabByTag("tab1");
        tabs.setCurrentTab(0);
        // The tab listener is attached only a few steps below, so the first tab's white bold
        // highlight is applied by hand here.
        TextView tv = (TextView) tabs.getCurrentTabView().findViewById(R.id.textView);
        tv.setTextColor(Color.WHITE);
        RepartosApp.setFontBold(tv);
        tabs.setOnTabChangedListener(this);
        tabs.setCurrentTab(0);
        // Starting at "0" makes the popup show its first item checked.
        filtro = "0";

        ConfDao conf_dao = new ConfDao(this);
        Conf turnero = conf_dao.get("turnero");
        // A Conf id of -1 hides the turno selector, as does any turnero value other than "S" (case
        // ignored); only "S" shows it.
        if(turnero.getId() == -1) {
            container.setVisibility(View.GONE);
        }else {
            if (turnero.getValor().equalsIgnoreCase("S")) {
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The chosen turno comes back through onActivityResult.
     */
    public void doTurnosDash(View view) {
        Intent i = new Intent(this, SeleccionarTurnoActivity.class);
        startActivityForResult(i, CODE_SUCCESS_SELECT_TURNO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A turno with id 0 clears the selection and sets the filter to "". Any other id makes its
        // valor both the label and the filter: a turno with valor "T2" shows "T2" and calls
        // setData("T2") on both pages.
        if(resultCode == CODE_SUCCESS_SELECT_TURNO) {
            try {
                Bundle b = data.getExtras();
                Turnos turno = (Turnos) b.getSerializable(par_select_turno);
                if(turno.getId() == 0) {
                    turno_select = null;
                    value_turno.setText("");
                    value_turno.requestFocus();
                    filtro = "";
                    page1.setData(filtro);
                    page2.setData(filtro);
                }else {
                    turno_select = turno;
                    value_turno.setText(turno.getValor());
                    value_turno.requestFocus();
                    RepartosApp.setLoge("turno", turno_select.getValor());
                    filtro = turno_select.getValor();
                    page1.setData(filtro);
                    page2.setData(filtro);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                turno_select = null;
                value_turno.setText("");
                filtro = "";
                page1.setData(filtro);
                page2.setData(filtro);
                value_turno.requestFocus();
            }
        }
    }

    /**
     * Builds a new popup on each call and anchors it to the toolbar's filter item view rather than
     * to the passed view. The check marks follow filtro: item 0 for "0", item 1 for "nenv", and
     * neither while a turno is chosen, since that filter is neither value.
     */
    public void doFilter(View view){
        View menuItemView = findViewById(R.id.item_menu_filtro);
        PopupMenu popup = new PopupMenu(this, menuItemView);
        popup.getMenuInflater().inflate(R.menu.menu_cantidadesv, popup.getMenu());
        popup.getMenu().getItem(0).setCheckable(true);
        popup.getMenu().getItem(1).setCheckable(true);
        if(filtro.equalsIgnoreCase("0")){
            popup.getMenu().getItem(0).setChecked(true);
        }
        if(filtro.equalsIgnoreCase("nenv")){
            popup.getMenu().getItem(1).setChecked(true);
        }
        if (turno_select != null){
            popup.getMenu().getItem(0).setChecked(false);
            popup.getMenu().getItem(1).setChecked(false);
        }
        // Both filter items clear any turno before pushing the new filter to the two pages. Any
        // other item only resets filtro to "0" without telling the pages.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                if(item.getItemId() == R.id.item_menu_to)
                {
                    filtro = "0";
                    page1.setData(filtro);
                    page2.setData(filtro);
                    turno_select = null;
                    value_turno.setText("");
                    popup.getMenu().getItem(0).setChecked(true);
                } else if(item.getItemId() == R.id.item_menu_no_envi) {
                    turno_select = null;
                    value_turno.setText("");
                    filtro = "nenv";
                    page1.setData(filtro);
                    page2.setData(filtro);
                    popup.getMenu().getItem(1).setChecked(true);
                } else {
                    filtro = "0";
                }
                return false;
            }
        });
        popup.show();
    }

    private void onBack(){
        finish();
    }

    /**
     * cancel(false) lets a running load finish but stops onPostExecute from running, so init never
     * touches a destroyed activity. The progress dialog is dismissed so that it does not outlive
     * the window.
     */
    @Override
    protected void onDestroy() {
        if (parser != null) {
            parser.cancel(false);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Limpia las opciones del menú
        menu.clear();
        // Reuses the stock menu and hides its add item, leaving the other entries.
        getMenuInflater().inflate(R.menu.menu_pedido_stock, menu);
        MenuItem addgpcte_item = menu.findItem(R.id.item_menu_agregar);
        addgpcte_item.setVisible(false);
        return true;
    }

    /**
     * setup must run before tabs are added. Each tab gets an empty placeholder from TabContent
     * because the real pages live in the ViewPager; "tab1" is index 0 and "tab2" index 1, matching
     * page1 and page2.
     */
    private void initializeTabHost()
    {
        tabs.setup();
        TabHost.TabSpec spec;
        spec = tabs.newTabSpec("tab1");
        spec.setIndicator(getTabIndicator(CantidadesVendidasActivity.this, "Contra Entrega"));
        spec.setContent(new TabContent(this));
        TabHost.TabSpec spec2 = tabs.newTabSpec("tab2");
        spec2.setIndicator(getTabIndicator(CantidadesVendidasActivity.this, "Cuenta Corriente"));
        spec2.setContent(new TabContent(this));

        tabs.addTab(spec);
        tabs.addTab(spec2);
        tabs.setCurrentTab(0);
    }

    /**
     * Inflates with a null root, so the layout's own root params are not applied. The title goes
     * into R.id.textView, the view that onTabChanged later restyles.
     */
    private View getTabIndicator(Context context, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.textView);
        tv.setText(title);
        return view;
    }

    @Override
    public void onTabChanged(String tabId) {
        for (int i = 0; i < tabs.getTabWidget().getChildCount(); i++)
        {
            View view = tabs.getTabWidget().getChildAt(i);
            TextView tv = view.findViewById(R.id.textView);
            tv.setTextColor(Color.parseColor("#C8C8C8"));
            tv.setBackgroundColor(0x00000000);
            RepartosApp.setFontRegular(tv);
        }
        TextView tv = (TextView) tabs.getCurrentTabView().findViewById(
                R.id.textView);
        tv.setTextColor(Color.WHITE);
        RepartosApp.setFontBold(tv);
        if (viewPager.getCurrentItem() != tabs.getCurrentTab())
        {
            viewPager.setCurrentItem(tabs.getCurrentTab());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Block focus on the tab widget while switching tabs so the pager keeps it
        TabWidget widget = tabs.getTabWidget();
        int oldFocusability = widget.getDescendantFocusability();
        widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        tabs.setCurrentTab(position);
        widget.setDescendantFocusability(oldFocusability);
        // After a swipe the pager is already at this position, so this call normally changes
        // nothing.
        viewPager.setCurrentItem(tabs.getCurrentTab());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The constructor runs on the calling thread and shows the progress dialog. doInBackground
     * fills the shared lists, and onPostExecute hides the dialog and calls init.
     */
    class ParserAsync extends AsyncTask<Void, Void, Void>
    {
        private VentasDao dao;
        public ParserAsync() {
            dao = new VentasDao(CantidadesVendidasActivity.this);
            dialog = RepartosApp.getProgress(CantidadesVendidasActivity.this);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            // Every query uses the current date and filter "0"; later filter changes reach the
            // data through setData on the pages, not through this task.
            abonos = new ArrayList<UtilsVenta>();
            grupos = new ArrayList<UtilsVenta>();
            items_efectivo = dao.listEfectivo(new Date(), "0");
            items_cta_cte = dao.listCta(new Date(), "0");
            grupos = dao.listCtaGrupos(new Date(), "0");
            abonos = dao.listCtaAbono(new Date(), "0");
            // Builds the merged list in temp, where each account line gains all abono and grupo
            // quantities for its product. Example: account line A with 2, abonos A 1 and A 3, and
            // grupo A 1 give A = 2 + 4 + 1 = 7. The p objects are changed in place.
            List<UtilsVenta> temp = new ArrayList<UtilsVenta>();
            for (UtilsVenta p : items_cta_cte) {
                int cantidadAb = getCantidadAbono(p.getIdProducto());
                int cantidadGrupo = getCantidadGrupo(p.getIdProducto());
                p.setCantidad(p.getCantidad() + cantidadAb+cantidadGrupo);
                temp.add(p);
            }
            // isExistCta still reads the original account list here. So grupo and abono entries
            // whose product is absent from it are appended unmerged, one per entry, and a product
            // present in both grupos and abonos appears twice.
            for(UtilsVenta p: grupos) {
                if(!isExistCta(p)){
                    temp.add(p);
                }
            }
            for(UtilsVenta p: abonos){
                if(!isExistCta(p)) {
                    temp.add(p);
                }
            }
            // Copies temp back into the same list object handed to page2, so the list from listCta
            // must allow clear.
            items_cta_cte.clear();
            items_cta_cte.addAll(temp);
            return null;
        }

        /**
         * A linear search by product id, so the merge costs the account list's size times the size
         * of grupos plus abonos in comparisons.
         */
        private boolean isExistCta(UtilsVenta p){
            for(UtilsVenta c: items_cta_cte){
                if(c.getIdProducto().equals(p.getIdProducto())){
                    return true;
                }
            }
            return false;
        }

        /**
         * Sums every abono entry with this product id, or returns 0 when none match.
         */
        private int getCantidadAbono(String id_prod){
            int cantidad = 0;
            for(UtilsVenta item : abonos) {
                if (item.getIdProducto().equals(id_prod))
                    cantidad += item.getCantidad();
            }
            return cantidad;
        }

        /**
         * The same sum, taken over grupos.
         */
        private int getCantidadGrupo(String id_prod){
            int cantidad = 0;
            for(UtilsVenta item : grupos) {
                if (item.getIdProducto().equals(id_prod))
                    cantidad += item.getCantidad();
            }
            return cantidad;
        }

        /**
         * Runs on the main thread, so touching views and calling init is allowed here.
         */
        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            containerhome.setVisibility(View.VISIBLE);
            init();
        }
    }

    /**
     * Returns a blank View for every tag; TabHost needs content for each tab, but the visible
     * pages are the pager's fragments.
     */
    private class TabContent implements TabHost.TabContentFactory {
        private final Context mContext;
        public TabContent(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            return v;
        }
    }
}
