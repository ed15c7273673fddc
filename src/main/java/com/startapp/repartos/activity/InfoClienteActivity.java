/*
 * Loads one client by the id in the intent and shows it in three fragments, keeping a TabHost and
 * a ViewPager in step. A tab change recolours the tab titles and moves the pager. A swipe selects
 * the matching tab with focus blocked. That selection calls onTabChanged again, which then finds
 * the pager already on that page and leaves it alone. The client is passed to each fragment before
 * the adapter receives the fragments.
 */
package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.TabsPagerAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.fragment.FragmentClientePage1;
import com.startapp.repartos.fragment.FragmentClientePage2;
import com.startapp.repartos.fragment.FragmentClientePage3;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.TabContent;
import com.startapp.repartos.utils.Utils;

/**
 * Client card in three tabs over a ViewPager, like VisitaTecnicoActivity: data with call,
 * WhatsApp and map (FragmentClientePage1), consumption (FragmentClientePage2) and summary
 * (FragmentClientePage3). Opened from the technician visit.
 */
public class InfoClienteActivity extends BaseActivity implements
        TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    private static final String par_cliente = "par_cliente_info";

    @BindView(android.R.id.tabhost)
    TabHost tabs;
    @BindView(R.id.pagers)
    ViewPager viewPager;

    public static Intent newInstance(Context context, int idCliente) {
        Intent intent = new Intent(context, InfoClienteActivity.class);
        intent.putExtra(par_cliente, idCliente);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_cliente);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        // A missing extra gives -1. When no client is found, the screen shows error_carga and
        // closes, and the return stops any tab setup on a null client.
        Clientes cliente = new ClientesDao(this).get(getIntent().getIntExtra(par_cliente, -1));
        if (cliente == null) {
            MessageBox.showToast(this, getResources().getString(R.string.error_carga));
            finish();
            return;
        }
        setToolbar(cliente.getId() + " - " + cliente.getNombre());

        FragmentClientePage1 page1 = new FragmentClientePage1();
        page1.setCliente(cliente);
        FragmentClientePage2 page2 = new FragmentClientePage2();
        page2.setCliente(cliente);
        FragmentClientePage3 page3 = new FragmentClientePage3();
        page3.setCliente(cliente);

        // Page order must match the tab order, because tab index and page index are the same number.
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager(), this);
        adapter.addFragment(page1);
        adapter.addFragment(page2);
        adapter.addFragment(page3);

        // setup() must run before addTab when the TabHost comes from a layout.
        tabs.setup();
        String[] titulos = {"Datos", "Consumos", "Resumen"};
        for (int i = 0; i < titulos.length; i++) {
            // The tags are tab1 to tab3; onTabChanged ignores the tag and works from the current
            // index.
            TabHost.TabSpec spec = tabs.newTabSpec("tab" + (i + 1));
            spec.setIndicator(Utils.getTabIndicator(this, titulos[i]));
            spec.setContent(new TabContent(this));
            tabs.addTab(spec);
        }
        tabs.setCurrentTab(0);
        // With three pages, an offscreen limit of 2 keeps every page alive from any position, so
        // switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        tabs.setOnTabChangedListener(this);
        // Called directly because the listener is attached after setCurrentTab(0), so nothing else
        // styles the tabs at first.
        onTabChanged("tab1");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The current tab's title is white and bold, the others grey and regular.
     */
    @Override
    public void onTabChanged(String tag) {
        for (int i = 0; i < tabs.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) tabs.getTabWidget().getChildAt(i).findViewById(R.id.textView);
            if (i == tabs.getCurrentTab()) {
                tv.setTextColor(Color.WHITE);
                RepartosApp.setFontBold(tv);
            } else {
                tv.setTextColor(Color.parseColor("#C8C8C8"));
                RepartosApp.setFontRegular(tv);
            }
        }
        // This guard ends the round trip: onPageSelected sets the tab, which calls back here, and
        // the pager moves only when its page differs.
        if (viewPager.getCurrentItem() != tabs.getCurrentTab())
            viewPager.setCurrentItem(tabs.getCurrentTab());
    }

    /**
     * Tab focus is blocked while the tab follows the pager, so a swipe does not move focus to the
     * tab widget.
     */
    @Override
    public void onPageSelected(int position) {
        TabWidget widget = tabs.getTabWidget();
        int oldFocusability = widget.getDescendantFocusability();
        widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        tabs.setCurrentTab(position);
        widget.setDescendantFocusability(oldFocusability);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
