/*
 * Shows a filter screen for a home list and returns the chosen filters to the caller. newInstance
 * packs the current filters into extras under the par_ keys, onCreate copies them into fields and
 * highlights the matching buttons, and the toggle handlers flip those fields while restyling
 * buttons. Zone, order state and order shift come back from picker screens through
 * onActivityResult. doAplicarFiltros writes the fields into result extras under short keys such as
 * "tm" and "date", which differ from the incoming par_ keys, and finishes with
 * RepartoAguaHomeActivity.CODE_SUCCESS_FILTRO.
 */
package com.startapp.repartos.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.dao2.EstadoPedidosDao;
import com.startapp.repartos.dao2.PedidosClientesDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.EstadoPedidos;
import com.startapp.repartos.model.Zonas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class FiltroHomeActivity extends BaseActivity
{
    
    /**
     * Shows the tm flag: it is drawn white on background_tm while tm is true and black on
     * background_filter_normal otherwise.
     */
    @BindView(R.id.btn_tm)
    Button btnm;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind so the @BindView fields resolve to real
        // views; binding first would leave them null.
        setContentView(R.layout.activity_filtro_home);
        setToolbar();
        RepartosApp.setColorStatusBar(this);

        ButterKnife.bind(this);

       

        // Defaults the filter date to now for a launch with no extras; the extras block below
        // replaces it.
        ruta = new Date();

        toolbar.inflateMenu(R.menu.menu_visita);
        // Both start empty, which means "no order-state or order-shift filter", so the label
        // checks at the end of onCreate see a non-null value when there are no extras.
        estado_pedido ="";
        turnop="";

        toolbar.setOnMenuItemClickListener
                (new Toolbar.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(final MenuItem item)
                    {
                        // Only the save item applies the filters; returning false lets the click
                        // continue to other handlers.
                        if (item.getItemId() == R.id.item_menu_save_visita)
                        {
                            doAplicarFiltros(item.getActionView());
                        }
                        return false;
                    }
                });

        if (this.getIntent().getExtras() != null)
        {
            this.tm = this.getIntent().getExtras().getBoolean(par_tm);
            this.tt = this.getIntent().getExtras().getBoolean(par_tt);
            this.rep = this.getIntent().getExtras().getBoolean(par_rep);
            this.vis = this.getIntent().getExtras().getBoolean(par_vis);
            this.cln = this.getIntent().getExtras().getBoolean(par_cln);
            this.sync = this.getIntent().getExtras().getBoolean(par_sync);
            this.ruta = new Date(this.getIntent().getExtras().getLong(par_date));
            // A missing zone extra gives 0, which the rest of the class treats as all zones.
            this.idzona = this.getIntent().getIntExtra(par_zona, 0);
            this.nzona = this.getIntent().getExtras().getString(par_nzona);
            this.deu = this.getIntent().getExtras().getBoolean(par_deu);
            this.ndeu = this.getIntent().getExtras().getBoolean(par_ndeu);
            this.ped = this.getIntent().getExtras().getBoolean(par_ped);
            this.tecnico = this.getIntent().getExtras().getBoolean(par_tecnico);
            // getString returns null if the caller left the key out; the null checks at the end of
            // onCreate handle that.
            this.estado_pedido = this.getIntent().getExtras().getString(par_estado_pedido);
            this.turnop = this.getIntent().getExtras().getString(par_turnopedido);
        }

        this.date.setText(Convert.getDateString(ruta));
        // A Conf id of -1 means the key is not stored; that and an empty value are treated as
        // version 0.
        Conf conf = new ConfDao(this).get("versionapi");
        if (conf.getId() == -1 || "".equals(conf.getValor()))
            versionapi = 0;
        else
            versionapi = Integer.parseInt(conf.getValor());
        // The orders button needs versionapi 21 or higher and an existing pedidos_clientes table.
        // The tecnico and state-count blocks below may change its visibility again, so the last
        // block to run decides.
        if (versionapi >= 21 && new Dao(this).isTable("pedidos_clientes"))
            btnped.setVisibility(View.VISIBLE);
        else
            btnped.setVisibility(View.GONE);
        

        // Each flag that arrives true is drawn in the selected style; a false flag keeps the
        // layout's default look.
        if (this.tm)
        {
            this.btnm.setTextColor(Color.WHITE);
            this.btnm.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        if (this.tt)
        {
            this.btntt.setTextColor(Color.WHITE);
            this.btntt.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        if (this.rep)
        {
            this.btnrep.setTextColor(Color.WHITE);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        if (this.vis)
        {
            this.btnvis.setTextColor(Color.WHITE);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        if (this.cln)
        {
            this.btncln.setTextColor(Color.WHITE);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        if (this.sync)
        {
            this.btnsync.setTextColor(Color.WHITE);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        if (this.deu)
        {
            this.btndeu.setTextColor(Color.WHITE);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        if (this.ndeu)
        {
            this.btnndeu.setTextColor(Color.WHITE);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        // ped is shared by btnped and btnped1, so both are highlighted together.
        if (this.ped)
        {
            this.btnped.setTextColor(Color.WHITE);
            this.btnped.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.btnped1.setTextColor(Color.WHITE);
            this.btnped1.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
        }

        // The stored zone name is shown only for a specific zone; for 0 the label keeps its layout
        // text.
        if (this.idzona != 0)
        {
            this.edit_zona.setText(this.nzona);
        }
        // Technician mode hides the visit and account cards and the new-client button, and
        // repurposes btnped with a fixed label.
        if (tecnico)
        {
            this.visita.setVisibility(View.GONE);
            this.cte.setVisibility(View.GONE);
            this.btncln.setVisibility(View.GONE);
            this.btnped.setText("Reclamos");
            this.btnped.setVisibility(View.VISIBLE);
        }
        estadop_dao = new EstadoPedidosDao(this);
        pedidos_dao = new PedidosClientesDao(this);
        // Any stored order state shows the orders card and hides btnped, overriding the version
        // check and technician mode above. For example, tecnico true with three states ends with
        // btnped GONE.
        int estados = estadop_dao.list().size();
        pedidos_dao.getTurnos().size();
        if (estados > 0)
        {
            this.pedidos.setVisibility(View.VISIBLE);
            this.btnped.setVisibility(View.GONE);
        }
        else
        {
            this.pedidos.setVisibility(View.GONE);
        }
        // The label shows the state name passed as a separate extra; estado_pedido itself holds
        // the state code.
        if (estado_pedido != null && !estado_pedido.equals(""))
            edit_estado.setText(getIntent().getStringExtra(par_nestado_pedido));
        if (turnop != null && !turnop.equals(""))
            edit_turnop.setText(turnop);
    }

    /**
     * Clears the menu before inflating so it holds just the items from menu_visita.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        menu.clear();
        this.getMenuInflater().inflate(R.menu.menu_visita, menu);
        return true;
    }

    /**
     * The home arrow leaves with RESULT_OK and no filter extras, so the caller can tell it apart
     * from CODE_SUCCESS_FILTRO.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {

        switch (item.getItemId())
        {
            case android.R.id.home:
                setResult(Activity.RESULT_OK);
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);

        }

        return true;
    }

    /**
     * Builds the result from the current fields and labels. The zone and state names come from the
     * label text rather than the nzona field, so they match what the user last saw. The tecnico
     * flag is not included. The keys differ from the par_ keys this screen reads at launch.
     */
    public void doAplicarFiltros(final View v)
    {
        Bundle bundle = new Bundle();

        bundle.putBoolean("tm", this.tm);
        bundle.putBoolean("tt", this.tt);
        bundle.putBoolean("rep", this.rep);
        bundle.putBoolean("vis", this.vis);
        bundle.putBoolean("cln", this.cln);
        bundle.putBoolean("sync", this.sync);
        // The date travels as epoch milliseconds, the same form newInstance accepts.
        bundle.putLong("date", this.ruta.getTime());
        bundle.putInt("idzona", this.idzona);
        bundle.putString("nzona", this.edit_zona.getText()
                                  .toString());
        bundle.putBoolean("deu", this.deu);
        bundle.putBoolean("ndeu", this.ndeu);
        bundle.putBoolean("ped", this.ped);
        bundle.putString("estadop", this.estado_pedido);
        bundle.putString("nestadop", this.edit_estado.getText().toString());
        bundle.putString("turnop", this.turnop);
        // Reuses the launching intent, so the original par_ extras ride along next to the new
        // keys.
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(RepartoAguaHomeActivity.CODE_SUCCESS_FILTRO, intent);

        finish();
    }

    public void doSelectDate(final View v)
    {
        // The calendar uses a fixed GMT-3 zone and is seeded with ruta, so the picker opens on the
        // current filter date. Calendar.MONTH is 0-based, the same form DatePickerDialog expects,
        // so no adjustment is needed.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
        c.setTime(this.ruta);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);


        // The chosen date reaches datePickerListener; the anonymous subclass only delegates
        // onDateChanged to the base dialog.
        new DatePickerDialog(this, this.datePickerListener, year, month, day)
        {
            @Override
            public void onDateChanged(final DatePicker view,
                                      final int year,
                                      final int month,
                                      final int day)
            {
                super.onDateChanged(view, year, month, day);
            }
        }.show();
    }



    /**
     * Each picker gets the "filterh" tag. Its request code is the same constant that
     * onActivityResult later matches against the result code.
     */
    public void doSelectZona(final View v)
    {
        startActivityForResult(ZonasActivity.newInstance(this, "filterh"), CODE_SUCCESS_SELECT_ZONA);

    }
    public void doSelectEstadoPed(final View v)
    {
        startActivityForResult(EstadoPedidosActivity.newInstance(this, "filterh"), CODE_SUCCESS_SELECT_ESTADOP);

    }
 public void doSelectTurnoPed(final View v)
    {
        startActivityForResult(TurnoPedidosActivity.newInstance(this, "filterh"), CODE_SUCCESS_SELECT_TURNOP);

    }

    /**
     * Branches on resultCode, not requestCode, so each picker must finish with its matching
     * CODE_SUCCESS_SELECT_* value. Any failure while reading the returned object, such as null
     * data or missing extras, falls into the catch block and resets that filter to "all".
     */
    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == CODE_SUCCESS_SELECT_ZONA)
        {
            try
            {
                Zonas zonas = (Zonas) data.getExtras()
                                          .getSerializable(par_select_zona);
                // Id 0 is the "all zones" entry, so it maps to idzona 0 and the "Todas" label.
                if (zonas.getId() == 0)
                {
                    idzona = 0;
                    this.edit_zona.setText("Todas");
                }
                else
                {
                    idzona = zonas.getId();
                    this.edit_zona.setText(zonas.getNombre()
                                           .trim());
                }
            }
            catch (Exception ex)
            {
                idzona = 0;
                this.edit_zona.setText("Todas");
                ex.printStackTrace();
            }
        }

        if (resultCode == CODE_SUCCESS_SELECT_ESTADOP)
        {
            try
            {
                EstadoPedidos e = (EstadoPedidos) data.getExtras()
                                          .getSerializable(par_select_estadop);
                // Id 0 is the "all states" choice. It clears the state code and also switches ped
                // off.
                if (e.getId() == 0)
                {
                    estado_pedido ="";
                    this.edit_estado.setText("Todas");
                    this.ped = false;
                }
                else
                {
                    // Choosing a specific estado turns ped on and redraws btnped1 in the normal
                    // style. The label holds the trimmed name, estado_pedido the state's code.
                    this.edit_estado.setText(e.getNombre()
                                           .trim());
                    estado_pedido = e.getData().getAsString(EstadoPedidosDao.KEY_ESTADO);
                    this.ped = true;
                    this.btnped1.setTextColor(Color.BLACK);
                    this.btnped1.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal)); 
                }
            }
            catch (Exception ex)
            {
                estado_pedido = "";
                this.edit_estado.setText("Todas");
                this.ped = false;
                ex.printStackTrace();
            }
        }

         if (resultCode == CODE_SUCCESS_SELECT_TURNOP)
        {
            try
            {
                String t =  data.getExtras()
                                          .getString(par_select_turnop);
                if (t.equals("Todos"))
                {
                    turnop="";
                    this.edit_turnop.setText("Todos");
                    this.ped = false;
                }
                else
                {
                    // A specific shift is handled like a specific state: it is stored, shown,
                    // turns ped on and restyles btnped1.
                    turnop = t;
                    this.edit_turnop.setText(t);
                    this.ped = true;
                    this.btnped1.setTextColor(Color.BLACK);
                    this.btnped1.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
                }
            }
            catch (Exception ex)
            {
                turnop="";
                this.edit_turnop.setText("Todos");
                this.ped = false;
                ex.printStackTrace();
            }
        }
    }

    /**
     * tm and tt exclude each other. Selecting one clears the other, and tapping the selected one
     * clears both. For example, with tm=false and tt=true a tap gives tm=true and tt=false.
     */
    public void doseTurnom(final View view)
    {

        if (!this.tm)
        {
            this.btnm.setTextColor(Color.WHITE);
            this.btnm.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.tm = true;
            this.tt = false;
            this.btntt.setTextColor(Color.BLACK);
            this.btntt.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));

        }
        else
        {
            this.btnm.setTextColor(Color.BLACK);
            this.btnm.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.tm = false;
        }
    }

    /**
     * Mirror of doseTurnom with the roles of tt and tm swapped.
     */
    public void doseTurnot(final View view)
    {
        if (!this.tt)
        {
            this.btntt.setTextColor(Color.WHITE);
            this.btntt.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.tt = true;
            this.tm = false;
            this.btnm.setTextColor(Color.BLACK);
            this.btnm.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));

        }
        else
        {
            this.btntt.setTextColor(Color.BLACK);
            this.btntt.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.tt = false;
        }
    }

    /**
     * Turning rep on clears ped, vis, cln, sync, ndeu and deu and restyles their buttons. btnped1
     * is not restyled even though ped becomes false. The tm/tt shift choice is left alone, and
     * turning rep off touches only rep.
     */
    public void dosetRepaso(final View view)
    {
        if (!this.rep)
        {
            this.btnrep.setTextColor(Color.WHITE);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.rep = true;
            this.btnped.setTextColor(Color.BLACK);
            this.btnped.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ped = false;
            this.vis = false;
            this.btnvis.setTextColor(Color.BLACK);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.cln = false;
            this.btncln.setTextColor(Color.BLACK);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.sync = false;
            this.btnsync.setTextColor(Color.BLACK);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.btnndeu.setTextColor(Color.BLACK);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ndeu = false;
            this.btndeu.setTextColor(Color.BLACK);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.deu = false;
        }
        else
        {
            this.btnrep.setTextColor(Color.BLACK);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.rep = false;
        }
    }

    /**
     * Same exclusion as the other status filters: turning ped on clears vis, rep, cln, sync, ndeu
     * and deu. Only btnped is restyled, although btnped1 reflects the same flag.
     */
    public void dosetPedidos(final View view)
    {
        if (!this.ped)
        {
            this.btnped.setTextColor(Color.WHITE);
            this.btnped.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.ped = true;
            this.vis = false;
            this.btnvis.setTextColor(Color.BLACK);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.rep = false;
            this.btnrep.setTextColor(Color.BLACK);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.cln = false;
            this.btncln.setTextColor(Color.BLACK);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.sync = false;
            this.btnsync.setTextColor(Color.BLACK);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.btnndeu.setTextColor(Color.BLACK);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ndeu = false;
            this.btndeu.setTextColor(Color.BLACK);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.deu = false;
        }
        else
        {
            this.btnped.setTextColor(Color.BLACK);
            this.btnped.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ped = false;
        }
    }

     /**
      * Shares the ped flag with btnped. Turning it on drops any chosen order state or shift and
      * blanks their labels, so the orders filter starts unrestricted. Turning it off keeps those
      * choices.
      */
     public void dosetPedidos1(final View view)
    {
        if (!this.ped)
        {
            this.btnped1.setTextColor(Color.WHITE);
            this.btnped1.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.ped = true;
            this.turnop="";
            this.estado_pedido="";
            this.edit_estado.setText("");
            this.edit_turnop.setText("");
        }
        else
        {
            this.btnped1.setTextColor(Color.BLACK);
            this.btnped1.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ped = false;
        }
    }


    /**
     * Turning vis on clears ped, rep, cln, sync, ndeu and deu; turning it off touches only vis.
     */
    public void dosetVisitados(final View view)
    {
        if (!this.vis)
        {
            this.btnvis.setTextColor(Color.WHITE);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.vis = true;
            this.btnped.setTextColor(Color.BLACK);
            this.btnped.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ped = false;
            this.rep = false;
            this.btnrep.setTextColor(Color.BLACK);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.cln = false;
            this.btncln.setTextColor(Color.BLACK);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.sync = false;
            this.btnsync.setTextColor(Color.BLACK);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.btnndeu.setTextColor(Color.BLACK);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ndeu = false;
            this.btndeu.setTextColor(Color.BLACK);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.deu = false;
        }
        else
        {
            this.btnvis.setTextColor(Color.BLACK);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.vis = false;
        }
    }

    /**
     * Turning cln on clears rep, vis, sync, ndeu and deu. Unlike rep and vis, it leaves ped as it
     * is.
     */
    public void doSetClNuevos(final View view)
    {
        if (!this.cln)
        {
            this.btncln.setTextColor(Color.WHITE);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.cln = true;
            this.rep = false;
            this.btnrep.setTextColor(Color.BLACK);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.vis = false;
            this.btnvis.setTextColor(Color.BLACK);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.sync = false;
            this.btnsync.setTextColor(Color.BLACK);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.btnndeu.setTextColor(Color.BLACK);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ndeu = false;
            this.btndeu.setTextColor(Color.BLACK);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.deu = false;
        }
        else
        {
            this.btncln.setTextColor(Color.BLACK);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.cln = false;
        }
    }

    /**
     * Turning sync on clears rep, cln, vis, ndeu and deu, and leaves ped as it is.
     */
    public void doSetSync(final View view)
    {
        if (!this.sync)
        {
            this.btnsync.setTextColor(Color.WHITE);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.sync = true;
            this.rep = false;
            this.btnrep.setTextColor(Color.BLACK);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.cln = false;
            this.btncln.setTextColor(Color.BLACK);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.vis = false;
            this.btnvis.setTextColor(Color.BLACK);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.btnndeu.setTextColor(Color.BLACK);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ndeu = false;
            this.btndeu.setTextColor(Color.BLACK);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.deu = false;
        }
        else
        {
            this.btnsync.setTextColor(Color.BLACK);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.sync = false;
        }
    }

    /**
     * deu and ndeu exclude each other. Turning deu on also clears cln, rep, vis and sync, but not
     * ped.
     */
    public void doSetDeudores(final View view)
    {
        if (!this.deu)
        {
            this.btndeu.setTextColor(Color.WHITE);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.deu = true;
            this.btnndeu.setTextColor(Color.BLACK);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ndeu = false;
            this.btncln.setTextColor(Color.BLACK);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.cln = false;
            this.rep = false;
            this.btnrep.setTextColor(Color.BLACK);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.vis = false;
            this.btnvis.setTextColor(Color.BLACK);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.sync = false;
            this.btnsync.setTextColor(Color.BLACK);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
        }
        else
        {
            this.btndeu.setTextColor(Color.BLACK);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.deu = false;
        }
    }

    /**
     * Mirror of doSetDeudores: turning ndeu on clears deu, cln, rep, vis and sync.
     */
    public void doSetnoDeudores(final View view)
    {
        if (!this.ndeu)
        {
            this.btnndeu.setTextColor(Color.WHITE);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_tm));
            this.ndeu = true;
            this.btndeu.setTextColor(Color.BLACK);
            this.btndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.deu = false;
            this.btncln.setTextColor(Color.BLACK);
            this.btncln.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.cln = false;
            this.rep = false;
            this.btnrep.setTextColor(Color.BLACK);
            this.btnrep.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.vis = false;
            this.btnvis.setTextColor(Color.BLACK);
            this.btnvis.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.sync = false;
            this.btnsync.setTextColor(Color.BLACK);
            this.btnsync.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
        }
        else
        {
            this.btnndeu.setTextColor(Color.BLACK);
            this.btnndeu.setBackground(RepartosApp.getDrawlable(this, R.drawable.background_filter_normal));
            this.ndeu = false;
        }
    }

    /**
     * Back leaves without going through doAplicarFiltros, so no filter extras are attached on this
     * path.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        setResult(Activity.RESULT_OK);
    }

    /**
     * Keys used only for the launch extras that newInstance writes and onCreate reads; the
     * returned result uses different keys.
     */
    private static final String par_tm = "par_tm_home";
    private static final String par_tt = "par_tt_home";
    private static final String par_rep = "par_rep_home";
    private static final String par_vis = "par_vis_home";
    private static final String par_cln = "par_cln_home";
    private static final String par_sync = "par_sync_home";
    private static final String par_date = "par_date_home";
    private static final String par_zona = "par_zona_home";
    private static final String par_nzona = "par_nzona_home";
    private static final String par_deu = "par_deuda_home";
    private static final String par_ndeu = "par_ndeu_home";
    private static final String par_ped = "par_pedidos_home";
    private static final String par_tecnico = "par_tecnico_home";
    private static final String par_estado_pedido = "par_estado_ped_home";
    /**
     * Holds the display name of the state whose code is stored under par_estado_pedido; onCreate
     * reads it only when that code is non-empty.
     */
    private static final String par_nestado_pedido = "par_nestado_ped_home";
    public static final String par_turnopedido = "turnoped_home";

    /**
     * Puts every argument into the launch intent under its par_ key. The date is epoch
     * milliseconds, and nestadop is the label for the estadop code.
     */
    public static Intent newInstance(final Context context,
                                     final boolean tm,
                                     final boolean tt,
                                     final boolean rep,
                                     final boolean vis,
                                     final boolean cln,
                                     final boolean sync,
                                     final long date,
                                     final int idzona,
                                     final String nzona,
                                     final boolean deu,
                                     final boolean ndeu,
                                     final boolean ped,
                                     final boolean tecnico,
                                     final String estadop,
                                     final String nestadop,
                                     final String turnop)
    {
        Intent newInstance = new Intent(context, FiltroHomeActivity.class);
        newInstance.putExtra(par_tm, tm);
        newInstance.putExtra(par_tt, tt);
        newInstance.putExtra(par_rep, rep);
        newInstance.putExtra(par_vis, vis);
        newInstance.putExtra(par_cln, cln);
        newInstance.putExtra(par_sync, sync);
        newInstance.putExtra(par_date, date);
        newInstance.putExtra(par_zona, idzona);
        newInstance.putExtra(par_nzona, nzona);
        newInstance.putExtra(par_deu, deu);
        newInstance.putExtra(par_ndeu, ndeu);
        newInstance.putExtra(par_ped, ped);
        newInstance.putExtra(par_tecnico, tecnico);
        newInstance.putExtra(par_turnopedido, turnop);
        newInstance.putExtra(par_estado_pedido, estadop);
        newInstance.putExtra(par_nestado_pedido, nestadop);
        return newInstance;
    }

    /**
     * tm and tt are kept mutually exclusive by doseTurnom and doseTurnot; at most one is true
     * after either handler runs.
     */
    private boolean tm = false;

    private boolean tt = false;

    /**
     * rep and vis, like cln and sync, are status filters; turning one on through its handler
     * clears the others in the group.
     */
    private boolean rep = false;

    private boolean vis = false;

    private boolean cln = false;

    private boolean sync = false;

    /**
     * deu and ndeu exclude each other through their handlers.
     */
    private boolean deu = false;

    private boolean ndeu = false;

    /**
     * Set by btnped, btnped1 and by picking a specific order state or shift; cleared by the other
     * status filters or by choosing "all".
     */
    private boolean ped = false;

    /**
     * Read only from the launch intent; it changes which cards and buttons show and is not written
     * to the result.
     */
    private boolean tecnico = false;

    /**
     * The filter date. It is set in onCreate and replaced by datePickerListener, and returned as
     * milliseconds.
     */
    private Date   ruta;

    /**
     * 0 means all zones; otherwise it is the id of the zone the picker returned.
     */
    private int    idzona = 0;

    /**
     * Used only to seed the zone label at launch; the result takes the label text instead.
     */
    private String nzona  = "";

    /**
     * An empty string means no filter. estado_pedido holds the state code, while edit_estado shows
     * the name.
     */
    private String turnop,estado_pedido;

    /**
     * Parsed from the "versionapi" setting in onCreate, with 0 when the setting is absent or
     * empty.
     */
    private int    versionapi;

    @BindView(R.id.btn_sync)
    Button btnsync;

    @BindView(R.id.btn_tt)
    Button btntt;

    @BindView(R.id.btn_repasos)
    Button btnrep;

    @BindView(R.id.btn_visitados)
    Button btnvis;

    @BindView(R.id.btn_cl_nuevo)
    Button btncln;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title_date)
    TextView date;

    @BindView(R.id.txt_zona)
    TextView edit_zona;

     @BindView(R.id.txt_turno_pedido)
    TextView edit_turnop;

    @BindView(R.id.txt_estado_pedido)
    TextView edit_estado;
    @BindView(R.id.btn_cta1)
    Button   btnndeu;

    @BindView(R.id.btn_cta2)
    Button   btndeu;

    /**
     * Both order buttons reflect the single ped flag; btnped is hidden whenever order states
     * exist.
     */
    @BindView(R.id.btn_pedidos)
    Button   btnped;

     @BindView(R.id.btn_ped)
    Button   btnped1;


    @BindView(R.id.card_visita)
    CardView visita;

    @BindView(R.id.card_cta)
    CardView cte;

    /**
     * Visible only when the order-state table has at least one entry.
     */
    @BindView(R.id.card_pedidos)
    CardView  pedidos;


    /**
     * Pickers must return these as their result code, because onActivityResult matches on
     * resultCode.
     */
    public static int CODE_SUCCESS_SELECT_ZONA = 302;

    public static int CODE_SUCCESS_SELECT_ESTADOP = 304;

    public static int CODE_SUCCESS_SELECT_TURNOP = 308;

    /**
     * Extra keys that the zone, state and shift pickers use for their returned values.
     */
    public static final String par_select_zona = "select_zona_filtro";

    public static final String par_select_estadop = "select_estadop_filtro";

    public static final String par_select_turnop = "select_tuerno_filtro";

    /**
     * Receives the day picked in doSelectDate and stores it as the new filter date.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
    {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view,
                              int selectedYear,
                              int selectedMonth,
                              int selectedDay)
        {
            // Starts from the current instant in GMT-3 and replaces only day, month and year, so
            // the stored time keeps the current time of day. selectedMonth is 0-based, like
            // Calendar.MONTH.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
            calendar.set(Calendar.MONTH, selectedMonth);
            calendar.set(Calendar.YEAR, selectedYear);

            date.setText(Convert.toDMY(calendar.getTime()));

            // Updating ruta here is what doAplicarFiltros later returns; the label is rewritten in
            // the same format onCreate uses.
            ruta = calendar.getTime();
            date.setText(Convert.getDateString(ruta));
        }
    };

    /**
     * Created in onCreate and used there to count order states and read the order shifts.
     */
    private EstadoPedidosDao estadop_dao;
    private PedidosClientesDao pedidos_dao;

}
