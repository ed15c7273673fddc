/*
 * Shows the delivery clients for today's weekday and lets the user filter, search and act on them,
 * such as recording a sale, taking a payment, marking a repaso, or opening stock, consumption,
 * news or detail screens. The field filtro ("D", "R" or "E"), the spinner position and
 * tipobusqueda together pick which ClientesDao or ClientesAllDao query fills the shared list.
 * UpdateClieAsync works out dia from the calendar and loads rows off the UI thread. Its
 * onPostExecute then swaps the list and calls setAdapter, proximaVta and setBuscar in that order.
 * showSelector records posLista, and onActivityResult and updateList later use that index to
 * refresh and re-highlight the same row.
 */
package com.startapp.repartos.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.api.GoogleApiClient;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.adapter.ClientesAdapter;
import com.startapp.repartos.adapter.SpinnerAdapter;
import com.startapp.repartos.dao.CelularDao;
import com.startapp.repartos.dao.ClienteAbonoDao;
import com.startapp.repartos.dao.ClientesAllDao;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.ConfDao;
import com.startapp.repartos.dao.GrupoClienteDao;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RowView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RepartosActivity extends BasedActivity implements AdapterView.OnItemClickListener {

    private EditText txtbuscar;
    private ListView lista;
    private TextView total;
    /**
     * Rows currently shown. Several methods replace this field with a new object rather than
     * filling it, so setAdapter must run afterwards to hand the new object to the adapter.
     */
    private List<Clientes> list;
    /**
     * Picks the query family: "D" uses the getVisita queries, "R" uses getNotVisita, and "E" uses
     * ClientesAllDao. onCreate, onResume and the button handlers set it before a reload.
     */
    private String filtro = "";
    /**
     * Three-letter weekday key written by UpdateClieAsync on its background thread and read on the
     * UI thread by proximaVta and the search listener. volatile makes each write visible across
     * those threads.
     */
    private volatile String dia = "";
    private Activity ctx;
    private Spinner cmbfiltro;
    private ClientesDao dao;
    private ClientesAdapter adapter;
    private String comprobante;
    /**
     * When false, showSelector refuses to open any client action.
     */
    private boolean flag_editable = true;
    private RelativeLayout container;
    private int width = 0;
    public static boolean FLAG_TRACKING;

    private GoogleApiClient client;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById or ButterKnife.bind call, because both
        // search the content view set here.
        setContentView(R.layout.merge_rep);

        setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_repartos));
        setList(findViewById(R.id.drawner_menu));
        // Binding fills radio and title_eventuales, which are hidden a few lines below. It has to
        // come before those calls.
        ButterKnife.bind(this);
        //inicializo la barra de menu superior
        setTextMenu("RepartoDao de agua");
        ctx = this;

        txtbuscar = (EditText) findViewById(R.id.txtBuscar);
        cmbfiltro = (Spinner) findViewById(R.id.cmbFiltro);
        total = (TextView) findViewById(R.id.LbTotal);
        total.setTypeface(fontHelveticaNeueThin);
        lista = (ListView) findViewById(R.id.LstRepartos);
        lista.setOnItemClickListener(this);
        list = new ArrayList<Clientes>();
        // The screen starts on the daily list ("D"), with the first radio button checked to match.
        filtro = "D";
        RadioButton rb1 = (RadioButton) findViewById(R.id.RbOpcion1);
        rb1.setChecked(true);

        TextView texv = (TextView) findViewById(R.id.lbEmpresa);
        texv.setTypeface(fontHelveticaNeueThin);

        TextView t2 = (TextView) findViewById(R.id.textView2);
        t2.setTypeface(fontHelveticaNeueThin);

        TextView t3 = (TextView) findViewById(R.id.textMenu);
        t3.setTypeface(fontHelveticaNeueThin);

        hideKeyBoard();
        // dao must exist before setCmbFiltroItems, because the spinner listener installed there
        // starts an UpdateClieAsync that queries it.
        dao = new ClientesDao(this);
        setBuscar();
        setCmbFiltroItems();

        registerForContextMenu(lista);
        ImageButton btnConf = (ImageButton) findViewById(R.id.conf);
        btnConf.setVisibility(View.VISIBLE);

        // The eventuales radio and its title start hidden. doEventuales can still be reached
        // through its click handler.
        radio.setVisibility(View.GONE);
        title_eventuales.setVisibility(View.GONE);
        // No rows are loaded yet at this point, so the scan inside finds nothing. The highlight is
        // really applied when onPostExecute calls proximaVta again after the first load.
        proximaVta();
    }

    /**
     * True only when the whole string is one or more ASCII digits. For example "123" passes, while
     * "12a", "-5" and "" fail.
     */
    public boolean isNumeric(String str) {
        return Pattern.matches("\\d+", str);
    }

    /**
     * Request body holding only the device identifier from RepartosApp.getDevice.
     */
    private JSONObject getBodyGet() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("device", RepartosApp.getDevice(this));
        return body;
    }

    /**
     * Posts the device body to the licence service behind a non-cancelable spinner. Every path
     * dismisses the spinner: success, JSON error, network failure, and a synchronous exception. On
     * status "ok", the response's "id" is stored as the empresa of the local Licencias record.
     */
    private void getLicencia() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setMessage("Espere un momento...");
        progress.setProgress(0);
        progress.show();

        try {
            PostRequest.PostService(ctx, "http://licencias.example:8080/licencias/webresources/getLicenceRC", getBodyGet(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                @Override
                public void sucess(JSONObject response) {
                    if (progress != null) progress.dismiss();
                    try {
                        // Any other status leaves the local licence untouched and shows no
                        // message.
                        if (response.getString("status").equals("ok")) {
                            Licencias lic = new Licencias();
                            lic.setEmpresa(response.getString("id"));
                            LicenciasDao dao = new LicenciasDao(ctx);
                            dao.update(lic);

                            LicenciasDao daolic = new LicenciasDao(ctx);
                            Licencias li = daolic.get();
                        }
                    } catch (JSONException e) {
                        if (progress != null) progress.dismiss();
                        MessageBox.showMessage(e.getMessage(), ctx);
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(VolleyError volleyError) {
                    if (progress != null) progress.dismiss();
                    MessageBox.showMessage(volleyError.getMessage(), RepartosActivity.this);
                }
            });
        } catch (Exception e) {
            progress.dismiss();
            MessageBox.showMessage(e.getMessage(), this);
        }
    }

    /**
     * Opens the search-mode popup with the current mode checked. Item 0 is checked for "nombre"
     * and item 1 for any other value. Choosing an item only changes tipobusqueda, so the new mode
     * applies from the next keystroke in the search field.
     */
    public void confBusqueda(View view) {
        PopupMenu popup = new PopupMenu(RepartosActivity.this, view);
        popup.getMenuInflater().inflate(R.menu.menu_busqueda, popup.getMenu());

        popup.getMenu().getItem(0).setCheckable(true);
        popup.getMenu().getItem(1).setCheckable(true);

        if (tipobusqueda.equals("nombre")) {
            popup.getMenu().getItem(0).setChecked(true);
        } else {
            popup.getMenu().getItem(1).setChecked(true);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.itemCliente) {
                    tipobusqueda = "nombre";
                }

                if (item.getItemId() == R.id.itemDomicilio) {

                    tipobusqueda = "domicilio";
                }

                return true;
            }
        });

        popup.show();
    }

    /**
     * Returns true when a running service's class name equals serviceClass's name. If the query
     * throws, the error is logged under "service" and the method returns false, the same as not
     * running.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            RepartosApp.setLoge("service", e.getMessage());

            e.printStackTrace();

        }
        return false;
    }

    // METODOS PARA EL MENU CONTEXTUAL
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Position 2 of the spinner is the repasos list. The menu is inflated only there, so other
        // positions get a menu with no items.
        int pos = cmbfiltro.getSelectedItemPosition();
        if (pos == 2) { //El item repasos
            menu.setHeaderTitle("Confirmar");
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.repaso, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Clears the repaso mark ("S" becomes "N") on the long-pressed row, persists it through
        // dao, and keeps the same object in list. posLista is set before updateList, because
        // updateList re-selects the row at that index.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        try {
            Clientes ob = (Clientes) lista.getItemAtPosition(info.position);
            if (ob != null) {
                if (ob.getRepaso().equals("S")) {
                    ob.setRepaso("N");
                    dao.update(ob);
                    list.set(info.position, ob);
                    posLista = info.position;
                    updateList();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The result always comes from super. Any exception above is only printed, and the row
            // stays as it was.
            return super.onContextItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds the shared configuration map from ConfDao on every resume. Later lookups, such
        // as "comprobante" in the payment flow, then see values that were changed on other
        // screens.
        RepartosApp.conf.clear();
        ConfDao confdao = new ConfDao(this);
        for (Conf c : confdao.get()) {
            RepartosApp.conf.put(c.getClave(), c);
        }

        // RepartosApp.flag_act requests a full reset to the daily list plus a reload. It is
        // cleared right after, so the reset runs once per request.
        if (RepartosApp.flag_act) {
            filtro = "D";
            cmbfiltro.setSelection(1);
            RadioButton rb1 = (RadioButton) findViewById(R.id.RbOpcion1);
            rb1.setChecked(true);
            getClientes();
            RepartosApp.flag_act = false;
        }

        ImageButton btnConf = (ImageButton) findViewById(R.id.conf);
        btnConf.setVisibility(View.VISIBLE);

    }


    private void setCmbFiltroItems() {
        List<RowView> filtro = new ArrayList<RowView>();

        RowView ob = new RowView();
        ob.setId(0);
        ob.setText("Todos");
        filtro.add(ob);

        String[] values = ctx.getResources().getStringArray(R.array.filtro);
        for (int i = 0; i < values.length; i++) {
            ob = new RowView();
            ob.setId(i + 1);
            ob.setText(values[i]);
            filtro.add(ob);
        }

        SpinnerAdapter adapter = new SpinnerAdapter(ctx, filtro, R.layout.item_combo, fontHelveticaNeueThin);
        cmbfiltro.setAdapter(adapter);
        // Position 1, the first array entry, is the default. Handlers across this class reset the
        // spinner to it.
        cmbfiltro.setSelection(1);
        cmbfiltro.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 2) {
                    UpdateClieAsync async = new UpdateClieAsync("repasos");
                    async.execute();
                } else {
                    UpdateClieAsync async = new UpdateClieAsync("repartos");
                    async.execute();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Switches to the daily list and reloads. Because the load is asynchronous, the proximaVta
     * call here works on the rows still on screen. onPostExecute runs proximaVta again on the new
     * rows.
     */
    public void btnDiario(View v) {
        filtro = "D";
        cmbfiltro.setSelection(1);
        getClientes();
        proximaVta();
    }

    /**
     * Same as btnDiario, but selects the "R" query family.
     */
    public void btnRestantes(View v) {
        filtro = "R";
        cmbfiltro.setSelection(1);
        getClientes();
        proximaVta();
    }

    /**
     * Variant used by the radio buttons. It also checks the matching radio and leaves the
     * highlight to onPostExecute.
     */
    public void btnDiario1(View v) {
        filtro = "D";
        cmbfiltro.setSelection(1);
        RadioButton rb1 = (RadioButton) findViewById(R.id.RbOpcion1);
        rb1.setChecked(true);
        getClientes();
    }

    public void btnRestantes1(View v) {
        filtro = "R";
        cmbfiltro.setSelection(1);
        RadioButton rb2 = (RadioButton) findViewById(R.id.RbOpcion2);
        rb2.setChecked(true);
        getClientes();
    }

    /**
     * Eventuales radio and its title, injected by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.RbOpcion3)
    RadioButton radio;

    @BindView(R.id.text_all)
    TextView title_eventuales;

    /**
     * Loads every eventual client synchronously on the UI thread (empty filter "") instead of
     * going through UpdateClieAsync. It then refreshes the adapter, the highlight and the search
     * listener itself.
     */
    public void doEventuales(View v) {
        filtro = "E";
        cmbfiltro.setSelection(1);
        radio.setChecked(true);
        list.clear();
        // daoall is created lazily here only. UpdateClieAsync and the search listener read it
        // whenever filtro is "E".
        if (daoall == null) {
            daoall = new ClientesAllDao(RepartosActivity.this);
        }
        list = daoall.get("");
        Log.e("eventuales", String.valueOf(list.size()));
        setAdapter();
        proximaVta();
        setBuscar();
    }


    /**
     * Hides the keyboard for the search field now and sets the window mode so the keyboard does
     * not open on its own when the screen is shown.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtbuscar.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    /**
     * Highlights the client of the most recent sale. The selection is first reset to the top, then
     * VentasDao.getUltimaVta gets a sale id for the daily flag, dia and now, where 0 means no
     * sale. The sale's client id is then matched against the rows.
     */
    private void proximaVta() {

        VentasDao dao = new VentasDao(this);
        lista.setSelectionAfterHeaderView();
        // set selection to the top (first item)
        lista.setSelection(0);
        lista.setSelected(true);
        // The first argument is true only for the daily list, so "R" and "E" both pass false.
        int idx = dao.getUltimaVta(filtro.equals("D"), dia, new Date());
        RepartosApp.setLoge("Id ultima visita", idx);
        if (idx == 0) {
            return;
        }
        Ventas ob = dao.getVentaObject(idx);
        if (ob == null) {
            return;
        }

        try {
            int i = 0;
            Clientes clie = null;
            // Linear scan by client id. For example, if the last sale belongs to client 57 in row
            // 3, the loop stops with i = 3, and that row is marked selected, checked and scrolled
            // into view.
            while (i < lista.getCount()) {
                clie = (Clientes) lista.getItemAtPosition(i);
                if (clie.getId() == ob.getCliente()) {
                    clie.setSelect(true);
                    break;
                }
                i++;
            }
            // no client of the last sale in the list
            if (i >= lista.getCount()) {
                return;
            }
            int id = clie.getId();
            // notifyDataSetChanged at the end redraws the row whose select flag was just set.
            lista.setItemChecked(i, true);
            lista.setSelected(true);
            lista.setSelection(i);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Always runs the "repartos" action, whatever the spinner shows. The rows come from filtro
     * alone.
     */
    private void getClientes() {
        UpdateClieAsync async = new UpdateClieAsync("repartos");
        async.execute();
    }

    /**
     * Loads clients for the current action and filtro off the UI thread, then publishes them in
     * onPostExecute. The constructor runs on the calling UI thread, which is why it can build and
     * show the progress dialog.
     */
    class UpdateClieAsync extends AsyncTask<Void, Void, Void> {
        private ProgressDialog pd;
        private String accion = "";
        /**
         * Starts as an empty list. If a DAO call throws, no assignment happens, so the screen
         * shows zero clients instead of keeping stale rows.
         */
        private List<Clientes> loaded = new ArrayList<Clientes>();

        public UpdateClieAsync(String ac) {
            accion = ac;

            pd = new ProgressDialog(ctx);
            pd.setCancelable(false);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setMessage("Espere un momento...");
            pd.setProgress(0);
            pd.show();
        }

        /**
         * Maps Calendar.DAY_OF_WEEK to the DAO weekday key. Calendar numbers Sunday as 1 through
         * Saturday as 7, so a Wednesday (4) yields "mie". The result goes into the shared dia
         * field, which the search listener and proximaVta also read.
         */
        @Override
        protected Void doInBackground(Void... params) {


            int d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            RepartosApp.setLoge("dia", d);
            if (d == 2)
                dia = "lun";
            if (d == 3)
                dia = "mar";
            if (d == 4)
                dia = "mie";
            if (d == 5)
                dia = "jue";
            if (d == 6)
                dia = "vie";
            if (d == 7)
                dia = "sab";
            if (d == 1)
                dia = "dom";
            RepartosApp.setLoge("diades",dia);
            try {
                RepartosApp.setLoge("diadf", dia);

                // "repartos" branches on all three filtro values. "R" and any unrecognised value
                // fall to getNotVisita.
                if (accion.equals("repartos")) {
                    if (filtro.equals("D")) {
                        // onPostExecute replaces the field with this new list, so setAdapter hands
                        // the new object to the adapter through setItems.
                        loaded = dao.getVisita(dia);


                    } else if (filtro.equals("E")) {
                        loaded = daoall.get("");
                    } else {
                        loaded = dao.getNotVisita(dia);

                    }
                } else {
                    // For repasos, only "D" asks for "s". "R" and "E" both ask for "n".
                    if (filtro.equals("D")) {
                        loaded = dao.getRepasos(dia, "s");

                    } else {
                        loaded = dao.getRepasos(dia, "n");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The list is swapped here on the UI thread, not in doInBackground, so the adapter
            // never sees it change mid-load. setAdapter must follow at once to pass the new object
            // on.
            list = loaded;
            setAdapter();
            // setAdapter runs immediately because this is already the UI thread, so proximaVta
            // scans the newly loaded rows.
            proximaVta();
            setBuscar();
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }

    }

    /**
     * Creates the adapter on the first call and afterwards only swaps its items and redraws. The
     * total label always reflects the current list's size, for example "Total Clientes: 12".
     */
    private void setAdapter() {
        ctx.runOnUiThread(new Runnable() {
            public void run() {
                if (adapter == null) {
                    adapter = new ClientesAdapter(ctx, list, R.layout.item_cliente, fontHelveticaNeueThin, fontHelveticaNeueBold);
                    lista.setAdapter(adapter);
                } else {
                    adapter.setItems(list);
                    adapter.notifyDataSetChanged();
                }
                total.setText("Total Clientes: " + String.valueOf(list.size()));
            }
        });

    }

    /**
     * Created only by doEventuales, and needed whenever filtro is "E".
     */
    private ClientesAllDao daoall;
    private TextWatcher listener;
    /**
     * The first call creates one shared watcher and registers it. Later calls register that same
     * object again instead of building another.
     */
    private void setBuscar() {
        if (listener != null) {
            txtbuscar.addTextChangedListener(listener);
            return;
        }
        listener = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // On the repasos item (position 2) there is no DAO search: the repaso list is
                // loaded as UpdateClieAsync does and kept to the rows whose name or calle+numero
                // contains the typed text.
                if (cmbfiltro.getSelectedItemPosition() == 2) {
                    String texto = txtbuscar.getText().toString().toUpperCase();
                    list = new ArrayList<Clientes>();
                    for (Clientes c : dao.getRepasos(dia, filtro.equals("D") ? "s" : "n")) {
                        String campo = tipobusqueda.equals("nombre") ? c.getNombre() : c.getCalle() + c.getNumero();
                        if (campo.toUpperCase().contains(texto)) list.add(c);
                    }
                    setAdapter();
                    return;
                }

                // For "D", "R" and "E", the typed text is uppercased and stripped of apostrophes
                // before the DAO query. For example "o'neil" becomes "ONEIL". An empty field
                // passes "" to the query.
                if (filtro.equals("D")) {
                    list.clear();
                    // tipobusqueda is set only to "nombre" or "domicilio", so one of the two
                    // queries below replaces the list just cleared.
                    if (tipobusqueda.equals("nombre"))
                        list = dao.getVisita(dia, txtbuscar.getText().toString().toUpperCase().replaceAll("'", ""));
                    if (tipobusqueda.equals("domicilio"))
                        list = dao.getVisitaDomicilio(dia, txtbuscar.getText().toString().toUpperCase().replaceAll("'", ""));
                }

                if (filtro.equals("R")) {
                    list.clear();
                    if (tipobusqueda.equals("nombre"))
                        list = dao.getNotVisita(dia, txtbuscar.getText().toString().toUpperCase().replaceAll("'", ""));
                    if (tipobusqueda.equals("domicilio"))
                        list = dao.getNotVisitaDomicilio(dia, txtbuscar.getText().toString().toUpperCase().replaceAll("'", ""));
                }
                // Eventual-client search. It relies on daoall having been created by doEventuales.
                if (filtro.equals("E")) {
                    list.clear();

                    if (tipobusqueda.equals("nombre"))
                        list = daoall.get(txtbuscar.getText().toString().toUpperCase().replaceAll("'", ""));
                    if (tipobusqueda.equals("domicilio"))
                        list = daoall.getNotVisitaDomicilio(txtbuscar.getText().toString().toUpperCase().replaceAll("'", ""));
                }
                // The replaced list reaches the adapter only through this call.
                setAdapter();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        };
        txtbuscar.addTextChangedListener(listener);
    }

    /**
     * Index of the row the user last acted on. It is set by showSelector and
     * onContextItemSelected, and read by onActivityResult and updateList.
     */
    private int posLista;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Earlier highlights are cleared first, so only the tapped row can end up selected
            // after an action.
            clearSelection();
            Clientes ob = (Clientes) parent.getItemAtPosition(position);
            showSelector(ob, position);
        } catch (Exception e) {
            MessageBox.showMessage("Ocurrio un error al obtener el cliente", this);
        }
    }

    /**
     * Uses the result code, not the request code. 2 puts VentasActivity.cliente back into row
     * posLista, and 40 does the same with NovedadesActivity.cliente. The row is then re-selected
     * and redrawn so the returned client data shows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            list.set(posLista, VentasActivity.cliente);
            adapter.setItems(list);
            lista.setSelection(posLista);
            lista.setSelected(true);
            Clientes ob = list.get(posLista);
            ob.setSelect(true);
            adapter.notifyDataSetChanged();
        }
        if (resultCode == 40) {
            RepartosApp.setLoge("novedades","entra");
            list.set(posLista, NovedadesActivity.cliente);
            adapter.setItems(list);
            lista.setSelection(posLista);
            lista.setSelected(true);
            Clientes ob = list.get(posLista);
            ob.setSelect(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Search mode read by the search listener and confBusqueda: "nombre" searches names, and
     * "domicilio" searches the address.
     */
    public String tipobusqueda = "nombre";

    /**
     * Builds the per-client action dialog. posLista is recorded first so results from the
     * activities it launches can be written back to this row.
     */
    private void showSelector(final Clientes ob, final int p) {
        posLista = p;
        if (!flag_editable) {
            MessageBox.show(ctx, "Informe", "No es posible realizar acciones ya que el usuario ha sincronizado los datos");
            return;
        }
        final Dialog prompt = new Dialog(this);
        prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.selector_operacion1);
        // Dialog height in pixels, starting from 415dp. 60dp is removed for each of the repaso and
        // cobro buttons hidden below. For example, a client already marked "S" with saldo 0 gets
        // 415 − 60 − 60 = 295dp.
        int alt = RepartosApp.dpToPx(415);


        Button btnVenta = (Button) prompt.findViewById(R.id.btnVenta);
        Button btnCobro = (Button) prompt.findViewById(R.id.btnCobro);
        Button btnRep = (Button) prompt.findViewById(R.id.btnRep);
        Button btnStock = (Button) prompt.findViewById(R.id.btnStock);
        Button btnConsumo = (Button) prompt.findViewById(R.id.btnConsumo);
        Button btnNovedad = (Button) prompt.findViewById(R.id.btnNovedad);
        Button btnDetalle = (Button) prompt.findViewById(R.id.btnDetalle);

        RepartosApp.setAlpha(btnVenta, 40);
        RepartosApp.setAlpha(btnCobro, 40);
        RepartosApp.setAlpha(btnRep, 40);
        RepartosApp.setAlpha(btnStock, 40);
        RepartosApp.setAlpha(btnConsumo, 40);
        RepartosApp.setAlpha(btnNovedad, 40);
        RepartosApp.setAlpha(btnDetalle, 40);

        btnVenta.setTypeface(fontHelveticaNeueThin);
        btnCobro.setTypeface(fontHelveticaNeueThin);
        btnRep.setTypeface(fontHelveticaNeueThin);
        btnStock.setTypeface(fontHelveticaNeueThin);
        btnConsumo.setTypeface(fontHelveticaNeueThin);
        btnNovedad.setTypeface(fontHelveticaNeueThin);
        btnDetalle.setTypeface(fontHelveticaNeueThin);

        GrupoClienteDao grdao = new GrupoClienteDao(this);
        // A group found for the client (id not -1) hides cobro. The saldo check below runs
        // afterwards and sets this button's visibility again, so the saldo decides the final
        // state.
        if (grdao.get(ob.getId()).getId() != -1) {
            btnCobro.setVisibility(View.GONE);
        } else {
            btnCobro.setVisibility(View.VISIBLE);
        }


        if (ob.getRepaso().equals("S")) {
            btnRep.setVisibility(View.GONE);
            alt = alt - RepartosApp.dpToPx(60);
        } else {
            btnRep.setVisibility(View.VISIBLE);
        }

        if (ob.getSaldo() == 0) {
            btnCobro.setVisibility(View.GONE);
            alt = alt - RepartosApp.dpToPx(60);
        } else {
            btnCobro.setVisibility(View.VISIBLE);
        }

        //Iniciar ventas
        btnVenta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prompt.dismiss();
                // VentasActivity receives its input through static fields set before launch.
                // eventuales is "S" only when the eventuales list is active.
                VentasActivity.eventuales = "N";
                if (filtro.equals("E")) { //Si es de eventuales
                    VentasActivity.eventuales = "S";
                }
                VentasActivity.cliente = ob;
                VentasActivity.view = false;
                VentasActivity.venta_view = null;
                Intent intent = new Intent(ctx, VentasActivity.class);
                // Request code 2. onActivityResult reacts to result code 2.
                startActivityForResult(intent, 2);
            }

        });

        //Iniciar pagos
        btnCobro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRegistroPago(ob, p);
                prompt.dismiss();
            }
        });

        //Dar el repaso
        btnRep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selector is passed along so setRepaso can close it only after the user
                // confirms.
                setRepaso(ob, prompt);
            }
        });

        btnStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockClienteActivity.cliente = ob;
                StockClienteActivity.eventuales = "N";
                if (filtro.equals("E")) { //Si es de eventuales
                    StockClienteActivity.eventuales = "S";
                }
                Intent intent = new Intent(ctx, StockClienteActivity.class);
                // Started without a result, so returning from stock does not refresh the row.
                startActivity(intent);
                prompt.dismiss();
            }
        });

        btnConsumo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsumoActivity.cliente = ob;
                Intent intent = new Intent(ctx, ConsumoActivity.class);
                startActivity(intent);
                prompt.dismiss();
            }
        });

        btnNovedad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                prompt.dismiss();
                NovedadesActivity.cliente = ob;
                Intent intent = new Intent(ctx, NovedadesActivity.class);
                // Request code 40. Result code 40 puts the edited client back into the list.
                startActivityForResult(intent, 40);
            }
        });

        btnDetalle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetalleClienteActivity.cliente = ob;
                Intent intent = new Intent(ctx, DetalleClienteActivity.class);
                startActivity(intent);
                prompt.dismiss();
            }
        });

        prompt.show();
        // Applied after show so the computed height overrides the size the window would take from
        // its content.
        prompt.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, alt);
    }

    /**
     * Asks for confirmation. On "Si" it marks the client as repaso ("S"), persists it, closes the
     * action dialog and re-highlights row posLista. "No" leaves everything unchanged.
     */
    private void setRepaso(final Clientes ob, final Dialog dlg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Confirmar");
        alertDialogBuilder
                .setMessage("¿Confirma al cliente como repaso?")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        ob.setRepaso("S");
                        dao.update(ob);
                        dlg.dismiss();
                        MessageBox.showMessage("Proceso Finalizado", ctx);
                        updateList();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        return;
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    /**
     * Payment dialog for one client. It shows the previous and current saldo and recomputes the
     * remaining saldo as the user types. It then validates and records the payment through
     * VentasDao.AsentarPago, updating row pos.
     */
    private void setRegistroPago(final Clientes ob, final int pos) {
        final Dialog prompt = new Dialog(ctx);
        prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.prompt_cobro);

        TextView txt = (TextView) prompt.findViewById(R.id.LbCliente);
        txt.setText(ob.getNombre());
        txt.setTypeface(fontHelveticaNeueThin);

        txt = (TextView) prompt.findViewById(R.id.LbSaldoAnt);
        txt.setTypeface(fontHelveticaNeueThin);
        EditText txtSaldo = (EditText) prompt.findViewById(R.id.txtSaldoAnt);
        txtSaldo.setTypeface(fontHelveticaNeueThin);

        // The previous saldo is shown only when it is present and non-zero. It is formatted by
        // Convert.anexar with 2 as the second argument.
        Double saldo = ob.getSaldoi();
        if (saldo != null) {
            if (saldo != 0) {
                txtSaldo.setText(Convert.anexar(saldo.toString(), 2));
            }
        }

        txt = (TextView) prompt.findViewById(R.id.lbEmpresa);
        txt.setTypeface(fontHelveticaNeueThin);

        txt = (TextView) prompt.findViewById(R.id.textView2);
        txt.setTypeface(fontHelveticaNeueThin);

        txt = (TextView) prompt.findViewById(R.id.LbDeuda);
        txt.setTypeface(fontHelveticaNeueThin);

        txt = (TextView) prompt.findViewById(R.id.LbPago);
        txt.setTypeface(fontHelveticaNeueThin);

        txt = (TextView) prompt.findViewById(R.id.LbSaldo);
        txt.setTypeface(fontHelveticaNeueThin);

        EditText txtdeuda = (EditText) prompt.findViewById(R.id.txtDeuda);
        txtdeuda.setTypeface(fontHelveticaNeueBold);
        txtdeuda.setText(Convert.anexar(String.valueOf(ob.getSaldo()), 2));

        final EditText txtpago = (EditText) prompt.findViewById(R.id.txtPago);
        final EditText txtsaldo = (EditText) prompt.findViewById(R.id.txtSaldo);

        txtsaldo.setTypeface(fontHelveticaNeueBold);
        txtpago.setTypeface(fontHelveticaNeueBold);

        // Live remaining-balance preview. For example, saldo 150 and pago 40 show 110. An empty
        // field clears the preview. Text that will not parse, such as "4a", shows an error on each
        // keystroke and leaves the last preview in place.
        txtpago.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    if (txtpago.getText().toString().length() == 0) {
                        txtsaldo.setText("");
                        return;
                    }
                    Double pago = Double.parseDouble(txtpago.getText().toString());
                    Double resta = ob.getSaldo() - pago;
                    txtsaldo.setText(Convert.anexar(String.valueOf(resta), 2));
                } catch (Exception e) {
                    MessageBox.showMessage("El valor ingresado es invalido", RepartosActivity.this);
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }

        });

        Button btnRp = (Button) prompt.findViewById(R.id.btnRp);

        RepartosApp.setAlpha(btnRp, 40);
        btnRp.setTypeface(fontHelveticaNeueThin);
        btnRp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AlertDialog buttons close their dialog when clicked. When a check below rejects
                // the payment, only the confirmation closes, and the payment dialog stays open for
                // correction.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        v.getContext());
                alertDialogBuilder.setTitle("Confirmar");

                alertDialogBuilder
                        .setMessage("¿Desea Aplicar el Pago del Cliente?")
                        .setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // A receipt number is required only when the "comprobante" setting
                                // is "S" and ClienteAbonoDao finds a record for the client (id not
                                // -1). That case is handed to getComprobante, which records the
                                // payment itself. Otherwise comprobante is set to empty and the
                                // payment continues here.
                                Conf confi = RepartosApp.conf.get("comprobante");


                                if (confi != null) {
                                    if (confi.getValor().equalsIgnoreCase("S")) {
                                        ClienteAbonoDao abodao = new ClienteAbonoDao(ctx);
                                        ClienteAbono abonar = abodao.get(ob.getId());
                                        if (abonar != null) {
                                            if (abonar.getId() != -1) {

                                                getComprobante(ob, txtsaldo, pos, prompt, txtpago);
                                                return;
                                            } else {

                                                comprobante = "";
                                            }
                                        }


                                    } else {

                                        comprobante = "";
                                    }
                                } else {

                                    comprobante = "";
                                }

                                VentasDao dao = new VentasDao(ctx);
                                // Only one payment per client per date is allowed.
                                boolean pago = dao.isPago(ob.getId(), new Date());
                                if (pago) {
                                    MessageBox.showMessage("Ya existe un registro de pago del cliente en la misma fecha", ctx);
                                    return;
                                }
                                // Empty fields count as 0. An empty pago is then rejected by the
                                // zero check below.
                                if (txtpago.getText().toString().length() == 0) {
                                    txtpago.setText("0");
                                }
                                if (txtsaldo.getText().toString().length() == 0) {
                                    txtsaldo.setText("0");
                                }
                                if (Double.parseDouble(txtpago.getText().toString()) == 0) {
                                    MessageBox.showMessage("Debe Ingresar el pago", ctx);
                                    txtpago.requestFocus();
                                    return;
                                }
                                // saldon is loaded lazily from CelularDao on first use and cached
                                // in RepartosApp.
                                if (RepartosApp.saldon == null) {
                                    CelularDao daocel = new CelularDao(RepartosActivity.this);
                                    RepartosApp.saldon = daocel.get().getNumero();
                                }

                                // When saldon is "0", overpayment is refused. For example, saldo
                                // 100 and pago 120 would leave −20 and be rejected. Any other
                                // saldon value allows a negative saldo.
                                if (RepartosApp.saldon.equalsIgnoreCase("0") && Double.parseDouble(txtsaldo.getText().toString()) < 0) {

                                    MessageBox.showMessage("El Saldo No puede ser menor a 0", ctx);
                                    txtpago.requestFocus();
                                    return;
                                }

                                Ventas venta = new Ventas();

                                String api_device = RepartosApp.getDevice(RepartosActivity.this);
                                Date date = new Date();
                                // Device-side sale id: the device identifier followed by the
                                // current epoch milliseconds.
                                String id_venta_device = api_device + String.valueOf(date.getTime());
                                venta.setCliente(ob.getId());
                                venta.setLista(ob.getListaprecio());
                                venta.setPago(Double.parseDouble(txtpago.getText().toString()));
                                venta.setClienteob(ob);
                                venta.setObservacion(comprobante);
                                venta.setIdventadevice(id_venta_device);
                                // The new saldo stored is the value from the preview field, not a
                                // value recomputed here.
                                dao.AsentarPago(venta, Double.parseDouble(txtsaldo.getText().toString()), RepartosApp.idUsuario);
                                ob.setSaldo(Double.parseDouble(txtsaldo.getText().toString()));
                                // The in-memory row gets the same new saldo, so the list shows it
                                // without reloading.
                                list.set(pos, ob);
                                adapter.notifyDataSetChanged();
                                MessageBox.showMessage("El pago ha sido registrado", ctx);
                                prompt.dismiss();
                                updateList();

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                return;
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
            }
        });


        prompt.show();
    }

    /**
     * Unsets the select flag on every row. It needs a non-null adapter, which holds when it is
     * called from onItemClick, because rows can only be tapped after setAdapter has run.
     */
    private void clearSelection() {
        Clientes ob = null;
        for (int i = 0; i < list.size(); i++) {
            ob = list.get(i);
            ob.setSelect(false);
            list.set(i, ob);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks for a receipt number and then records the payment with it. The checks and the recording
     * steps repeat those in setRegistroPago, so a change to one flow has to be made in both. A
     * rejected entry closes this prompt, and the user must press pay again.
     */
    private void getComprobante(final Clientes ob, final EditText txtsaldo, final int pos, final Dialog prompt, final EditText txtpago) {

        AlertDialog.Builder alert = new android.app.AlertDialog.Builder(this);

        alert.setTitle("Identificacion:");
        alert.setMessage("Ingrese Comprobante:");

        // Create EditText
        final EditText input = new EditText(this);
        input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        alert.setView(input);
        alert.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                comprobante = input.getText().toString();
                if (comprobante == null) {

                    MessageBox.show(ctx, "Informe", "Debe ingresar un numero de comprobante");
                    return;
                }

                // An empty entry is rejected. Nothing else about the receipt text is validated.
                if (comprobante.length() == 0) {
                    MessageBox.show(ctx, "Informe", "Debe ingresar un numero de comprobante");
                    return;
                }
                if (comprobante.equals("")) {
                    MessageBox.show(ctx, "Informe", "Debe ingresar un numero de comprobante");
                    return;
                }


                // Same one-payment-per-date check as in setRegistroPago.
                VentasDao dao = new VentasDao(ctx);
                boolean pago = dao.isPago(ob.getId(), new Date());
                if (pago) {
                    MessageBox.showMessage("Ya existe un registro de pago del cliente en la misma fecha", ctx);
                    return;
                }
                if (txtpago.getText().toString().length() == 0) {
                    txtpago.setText("0");
                }
                if (txtsaldo.getText().toString().length() == 0) {
                    txtsaldo.setText("0");
                }
                if (Double.parseDouble(txtpago.getText().toString()) == 0) {
                    MessageBox.showMessage("Debe Ingresar el pago", ctx);
                    txtpago.requestFocus();
                    return;
                }
                if (RepartosApp.saldon == null) {
                    CelularDao daocel = new CelularDao(RepartosActivity.this);
                    RepartosApp.saldon = daocel.get().getNumero();
                }

                if (RepartosApp.saldon.equalsIgnoreCase("0") && Double.parseDouble(txtsaldo.getText().toString()) < 0) {
                    MessageBox.showMessage("El Saldo No puede ser menor a 0", ctx);
                    txtpago.requestFocus();
                    return;
                }

                Ventas venta = new Ventas();
                venta.setCliente(ob.getId());
                venta.setLista(ob.getListaprecio());
                venta.setPago(Double.parseDouble(txtpago.getText().toString()));
                venta.setClienteob(ob);
                venta.setObservacion(comprobante);
                venta.setIdventadevice(RepartosApp.getDevice(RepartosActivity.this) + String.valueOf(new Date().getTime()));

                // The receipt text travels in the sale's observacion field.
                dao.AsentarPago(venta, Double.parseDouble(txtsaldo.getText().toString()), RepartosApp.idUsuario);
                ob.setSaldo(Double.parseDouble(txtsaldo.getText().toString()));
                list.set(pos, ob);
                adapter.notifyDataSetChanged();
                MessageBox.showMessage("El pago ha sido registrado", ctx);
                prompt.dismiss();
                updateList();

            }
        });


        alert.show();

    }

    /**
     * Re-applies the list to the adapter, scrolls to posLista and marks that row selected.
     * posLista must be a valid index into the current list, or list.get throws.
     */
    private void updateList() {
        adapter.setItems(list);
        lista.setSelection(posLista);
        lista.setSelected(true);
        Clientes ob = list.get(posLista);
        if (ob != null) {
            ob.setSelect(true);
        }

        adapter.notifyDataSetChanged();
    }
}
