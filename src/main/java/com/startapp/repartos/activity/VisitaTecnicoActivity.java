/*
 * Records a technician's visit to a customer. onCreate loads the customer, the complaint
 * ReclamosDao returns for them and any existing work order, then shows two fragment pages in a
 * ViewPager kept on the same index as a TabHost. Labour items come back from ManoObraFcActivity,
 * and a complaint is closed through FinOtReclamoActivity, whose result goes to saveReclamo. Saving
 * runs comment dialog, then order insert or update, then, when a "Remito" booklet exists, receiver
 * name, signature, receipt number, and finally a PDF through Utils or Bluetooth printing through
 * OcomPrint in AsyncTasks that offer a duplicate and a retry. The steps share orden, itemOts,
 * insert, comentario, recibe, firma, mFileName and the latitud/longitud fed by LocationManager
 * updates, and several of them return early after switching Bluetooth on, so the user has to
 * repeat the action.
 */
package com.startapp.repartos.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.repartos.adapter.TabsPagerAdapter;
import com.startapp.repartos.components.PaintView;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.OtDao;
import com.startapp.repartos.dao2.ReclamosDao;
import com.startapp.repartos.dao2.ReclamosObsDao;
import com.startapp.repartos.dao2.TalonariosDao;
import com.startapp.repartos.dao2.TalonariosEmpleadosDao;
import com.startapp.repartos.fragment.FragmentReclamoTecnicoPage2;
import com.startapp.repartos.fragment.FragmentVisitaTecnicoPage1;
import com.startapp.repartos.listeners.RefreshItemTecnicoReceiver;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.ItemOt;
import com.startapp.repartos.model.Ot;
import com.startapp.repartos.model.Reclamos;
import com.startapp.repartos.model.ReclamosObs;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.Talonarios;
import com.startapp.repartos.ocom.OcomPrint;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the tab and page listeners so the TabHost and ViewPager follow each other, and
 * LocationListener so LocationManager delivers fixes straight to onLocationChanged.
 */
public class VisitaTecnicoActivity extends BaseActivityLocation implements
        TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener, LocationListener
{
    /**
     * Intent extra keys written by newInstance and read in onCreate; the two methods must use the
     * same three private keys.
     */
    private static final String par_cliente_orden = "par_cliente_orden";
    private static final String par_cliente_reclamo = "par_cliente_reclamo";

    /**
     * Bundle key under which the labour editor returns its ItemOt list; onActivityResult reads it
     * back with getSerializable.
     */
    public static final String par_item_ot = "par_item_ot_mo";

    private static final String par_cliente = "par_cliente_tecnico";
    /**
     * Public keys, so other classes can build and read the same extras; par_item_fin_reclamo
     * carries the ReclamosObs read in onActivityResult.
     */
    public static final String par_item_fin_reclamo = "par_item_fin_reclamo";
    public static final String par_stockCliente = "par_stock_cliente";


    /**
     * onActivityResult compares the child's resultCode, not the request code, with these values,
     * so the labour and complaint activities must finish with 533 and 535 as their result codes.
     * They are mutable statics, so a change anywhere alters that match.
     */
    public static int CODE_SUCCESS_Manobra = 533;
    public static int CODE_SUCCESS_RECLAMO = 535;

    @BindView(android.R.id.tabhost)
    TabHost tabs;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.value_nombre_cliente)
    TextView value_nombre_cliente;

    @BindView(R.id.pagers)
    ViewPager viewPager;

    private MenuItem menuItemVis;
    private Clientes cliente;
    private TabsPagerAdapter mAdapter;
    private FragmentVisitaTecnicoPage1 page1;
    private FragmentReclamoTecnicoPage2 page2;

    private RefreshItemTecnicoReceiver receiver;
    private IntentFilter intentFilter;
    private int id_cliente;
    /**
     * Labour items for the order: empty for a new visit, seeded from an existing order in
     * onCreate, replaced wholesale by the labour editor's result, and save refuses to continue
     * while it is empty.
     */
    private ArrayList<ItemOt> itemOts;
    /**
     * Order being edited, or the one just saved; null when the order extra was 0, until save or
     * saveReclamo assigns it before the receipt steps.
     */
    public Ot orden;
    /**
     * True for a new visit; onCreate sets it false when the loaded order still has sincro "N". It
     * picks insert or update in save, whether setFirma advances the booklet number, and is handed
     * to the PDF and PrinterSync routines.
     */
    private boolean insert;
    /**
     * Signature bitmap passed to the PDF and printer routines; loaded from the order's stored file
     * in onCreate or set in setFirma.
     */
    private Bitmap firma;
    /**
     * Signature file name: "0" for a loaded order without one, the order's stored firma string
     * when it has one, or the IMG_ name written in setFirma.
     */
    private String mFileName;

    /**
     * Last fix coordinates; they stay 0 when permission is denied or no fix has arrived, and are
     * copied onto the order as they stand at save time.
     */
    private double latitud;
    private double longitud;


    /**
     * Minimum distance in metres for requestLocationUpdates; 0 means no distance filter.
     */
    private static final float MIN_DISTANCE = 0f;
    private static final int REQUEST_CODE_ACCESS_LOCATION = 1;
    /**
     * Used as the minimum interval in milliseconds; 0 asks for updates as often as the provider
     * delivers them, until removeUpdateLocations stops them.
     */
    private static final long TWO_MINUTES = 0 ;
    private LocationManager mLocationManager;
    private Location mCurrentLocation;

    private boolean requestPermissionAccessLocation = false;
    private boolean showAlertProviders = false;
    private boolean isListenerRegistered = false;
    private boolean isRequestingPermissions = false;
    /**
     * True when a "Remito" booklet exists; then each save branch continues into setRecibe and the
     * receipt steps instead of finishing at once.
     */
    private boolean FLAG_PRINT = false;
    /**
     * Set from the booklet's digital field being "S"; after the signature, setFirma uses it to
     * choose the PDF over the Bluetooth printer.
     */
    private boolean FLAG_REMITO_DIGITAL = false;


    /**
     * Name typed in setRecibe for whoever receives the work; "" when skipped or when the loaded
     * order has none.
     */
    private String recibe;
    private String numeror;
    /**
     * Static, so it is shared by every instance in the process; updateItemsFc raises it when
     * equipment is added.
     */
    public  static boolean FLAG_CHANGE = false;
    /**
     * Guards removeUpdateLocations; raised when the LocationManager is first fetched and whenever
     * a provider is registered.
     */
    private boolean FLAG_GPS_LISTENER;
    /**
     * Set by onCreateOptionsMenu to tell the toolbar's print action to build a PDF rather than
     * print over Bluetooth.
     */
    private boolean FLAG_PDF;
    private String comentario = "";
    /**
     * True after saveReclamo inserts an order; the print steps then finish with
     * CODE_SUCCESS_FILTRO instead of result code 2.
     */
    private boolean save_reclamo;

    /**
     * Order matters here: booklet flags and printer first, then the toolbar listener and receiver,
     * then the data from the extras, and only then the pager, because the adapter takes page1 and
     * page2 created in the extras branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visita_tecnico);

        RepartosApp.FLAG_DATA = false;

        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        toolbar.inflateMenu(R.menu.menu_visita);

        itemOts = new ArrayList<>();
        insert = true;

        FLAG_PRINT = false;

        // An id of -1 means there is no "Remito" booklet, which leaves FLAG_PRINT false so every
        // save finishes without the receipt prompts.
        Talonarios t = new TalonariosDao(this).get("Remito");
        if(t.getId() != -1)
        {
            FLAG_PRINT = true;

            if(t.getDigital().equals("S"))
                FLAG_REMITO_DIGITAL = true;
            else
                FLAG_REMITO_DIGITAL = false;

        }

        // With a printer configured, OcomPrint gets this activity as context and Bluetooth is
        // switched on up front, so the later Bluetooth checks in the save steps can pass on the
        // first tap.
        if(RepartoAguaHomeActivity.FLAG_PRINTER) {
            OcomPrint.context = this;
            OcomPrint.setBluetooth(true);
        }

        // Both toolbar actions are handled here; returning false reports the click as not
        // consumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if(item.getItemId() == R.id.item_menu_save_visita)
                {
                    // Save begins with the comment dialog, which in turn calls save.
                    setComentario(item.getActionView());
                }

                if(item.getItemId() == R.id.item_menu_print){

                    // Reprint of an already numbered order; FLAG_PDF comes from
                    // onCreateOptionsMenu. PDF needs API 19 or later, and the recibe from this
                    // session is copied onto the order first.
                    if(FLAG_PDF)
                    {
                        if (Build.VERSION.SDK_INT >= 19) {
                            Utils u = new Utils();
                            orden.setRecibe(recibe);
                            u.setRemitoTecnico(orden, insert, VisitaTecnicoActivity.this, firma, mFileName, true);
                        } else
                            MessageBox.showMessage("Versión de Android incompatible para generar comprobantes PDF", VisitaTecnicoActivity.this);
                    }

                    else
                    {
                        // Bluetooth reprint uses PrinterSyncDialog; when a failed print's retry is
                        // declined, it finishes without setting a result.
                        if (RepartoAguaHomeActivity.FLAG_PRINTER) {
                            PrinterSyncDialog printe = new PrinterSyncDialog(VisitaTecnicoActivity.this, orden, "Original");
                            printe.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                }
                return false;
            }
        });



        // The receiver is registered only between onStart and onStop, using this action filter.
        receiver = new RefreshItemTecnicoReceiver(this);
        intentFilter = new IntentFilter("com.startapp.reparto.agua.refresh.item.fc");

        if (getIntent().getExtras() != null) {
            // -1 when the customer extra is absent. The reclamo extra is only logged; the
            // complaint id used later comes from ReclamosDao.
            id_cliente = getIntent().getIntExtra(par_cliente, -1);
            int reclamo = getIntent().getIntExtra(par_cliente_reclamo, 0);
            int orde = getIntent().getIntExtra(par_cliente_orden, 0);
            RepartosApp.setLoge("orden",orde);
            RepartosApp.setLoge("reclamo",reclamo);

            ClientesDao cliDao = new ClientesDao(this);
            cliente = cliDao.get(id_cliente);


            // The complaint id stored on the customer picks the save path: non-zero sends save to
            // FinOtReclamoActivity instead of writing the order here.
            Reclamos r = new ReclamosDao(this).get(cliente);

            if(r != null) {
                cliente.setReclamo(r.getId());
            } else {
                cliente.setReclamo(0);
            }
            cliente.setOt(orde);

            // An order id of 0 means a new visit: orden stays null and onCreateOptionsMenu then
            // keeps Save visible.
            if(orde != 0) {
                OtDao otd = new OtDao(this);
                orden = otd.getOrden(orde);
            }
            RepartosApp.setLoge("Reclamo", cliente.getReclamo());
            page1 = new FragmentVisitaTecnicoPage1();
            page2 = new FragmentReclamoTecnicoPage2();
            if(cliente != null)
            {
                value_nombre_cliente.setText(String.valueOf(cliente.getId()) + " - " + cliente.getNombre());
                page1.setCliente(cliente);
                page2.setCliente(cliente);

                // Existing order: its items, comment and receiver become the editing state, and
                // mFileName starts at "0" until a stored signature replaces it.
                if(cliente.getOt() != 0) {
                    itemOts = new ArrayList<>();
                    itemOts.addAll(orden.getItems());
                    if(orden.getComentario()!= null) {
                        comentario = orden.getComentario();
                    }

                    mFileName = "0";

                    if(orden.getRecibe() != null) {
                        recibe = orden.getRecibe();
                    } else{
                        recibe = "";
                    }

                    if(orden.getFirma()!=null && !orden.getFirma().equals("0")) {
                        // The assignment inside Uri.parse also puts the stored signature string
                        // into mFileName, so a reprint reuses that file.
                        firma = RepartosApp.getImage(RepartosApp.getRealPathFromURI(this,Uri.parse(mFileName = orden.getFirma())), this);
                    }

                    RepartosApp.setLoge("itemsOt",itemOts.size());
                    // Sincro "N" means the order has not been synced yet, so later saves update it
                    // (insert false); any other value keeps insert true and passes the sincro
                    // value to both pages.
                    if(orden.getSincro().equals("N")) {
                        insert = false;
                    } else {
                        page1.setSincro(orden.getSincro());
                        page2.setSincro(orden.getSincro());
                    }

                }
            }

        } else {

            // With no extras there is nothing to load: an error snackbar appears and, once it is
            // shown, the main thread waits one second before onBack syncs and closes.
            Snackbar.make(viewPager, getResources().getString(R.string.error_carga), Snackbar.LENGTH_LONG)
                    .setCallback(new Snackbar.Callback()
                    {
                        @Override
                        public void onShown(Snackbar snackbar)
                        {
                            super.onShown(snackbar);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            onBack();
                            System.gc();
                        }

                    }).show();
        }

        // Adapter order fixes the page indexes: 0 is page1 and 1 is page2, matching tab1 and tab2
        // and the cast in updateItemsFc.
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager(), this);
        mAdapter.addFragment(page1);
        mAdapter.addFragment(page2);

        // The tabs must exist before the tag selection and the current tab view lookup below.
        initializeTabHost();
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(this);

        tabs.setCurrentTabByTag("tab1");
        tabs.setCurrentTab(0);

        // The first label is styled here by hand because onTabChanged, which otherwise does this,
        // is attached only afterwards.
        TextView tv = (TextView) tabs.getCurrentTabView().findViewById(R.id.textView);
        tv.setTextColor(Color.WHITE);
        RepartosApp.setFontBold(tv);

        tabs.setOnTabChangedListener(this);
        tabs.setCurrentTab(0);


        // Starts the location permission flow; until a fix arrives, latitud and longitud stay 0
        // and would be saved as 0.
        requestPermissionAccessLocation();
    }


    /**
     * Public with a View parameter, the signature a layout onClick handler needs; opens the info
     * screen for the customer id from the extras.
     */
    public void doDetalleCliente(View view)
    {
        Intent intent = InfoClienteActivity.newInstance(this, id_cliente);
        startActivity(intent);
    }

    /**
     * Builds the launch intent; reclamo and orden may be 0, and a 0 orden makes onCreate treat the
     * visit as new.
     */
    public static Intent newInstance(Context context, int id_cliente, int reclamo, int orden) {
        Intent intent = new Intent(context, VisitaTecnicoActivity.class);
        intent.putExtra(VisitaTecnicoActivity.par_cliente, id_cliente);
        intent.putExtra(VisitaTecnicoActivity.par_cliente_reclamo, reclamo);
        intent.putExtra(VisitaTecnicoActivity.par_cliente_orden, orden);
        return intent;
    }

    /**
     * Saves the observation returned by FinOtReclamoActivity. Flagged as insert, it loads an order
     * by the complaint id and inserts it with the items, the observation's state, today's
     * attention date, coordinates, no receipt number and no receiver. Otherwise the order from
     * onCreate is updated in place. Without a booklet the activity then finishes, and with one it
     * continues to setRecibe.
     */
    private void saveReclamo(final ReclamosObs reclamosObs) {

        OtDao otd = new OtDao(this);
            //  no existe orden pero si reclamo cargado
            if(reclamosObs.isInsert())
            {


                // OtDao.get is keyed by the complaint id here, so the inserted order is built from
                // that record, not from orden.
                Ot o = otd.get(cliente.getReclamo());

                o.setItems(itemOts);

                ReclamosObsDao rd = new ReclamosObsDao(this);
                // The observation gets the next ReclamosObs id and sincro "N" before it is
                // attached, so it is stored as unsynced together with the order.
                reclamosObs.setId(rd.nextId());
                reclamosObs.setSincro("N");
                o.setObs(reclamosObs);
                o.setEstado(reclamosObs.getEstado());

                o.setSincro("N");
                o.setFecha_atencion(Convert.toYMD(new Date()));

                o.setLongitud(longitud);
                o.setLatitud(latitud);

                // "0" marks that no receipt number exists yet; setFirma replaces it, and
                // onCreateOptionsMenu offers Print only for other values.
                o.setNumero_remito("0");
                o.setRecibe("");

                o.setComentario(comentario);
                otd.insert(o);

                // From here on every finish in the print steps returns CODE_SUCCESS_FILTRO.
                save_reclamo = true;

                // The returned intent carries "ped" = true along with the original extras.
                Intent iq = getIntent();
                Bundle packete = new Bundle();
                packete.putBoolean("ped", true);
                iq.putExtras(packete);
                if(!FLAG_PRINT)
                {
                    setResult(RepartoAguaHomeActivity.CODE_SUCCESS_FILTRO, iq);
                    finish();
                }
                else{
                    // orden now points at the inserted order, so the receiver and signature steps
                    // write onto it.
                    orden = o;
                    setRecibe();
                }

            }
            else
            {
                // Update branch: orden must be the order loaded in onCreate, which holds only when
                // a non-zero order id was passed.
                orden.setItems(itemOts);
                orden.setObs(reclamosObs);
                orden.setLongitud(longitud);
                orden.setLatitud(latitud);

                reclamosObs.setSincro("N");

                orden.setObs(reclamosObs);
                orden.setEstado(reclamosObs.getEstado());

                orden.setSincro("N");
                orden.setFecha_atencion(Convert.toYMD(new Date()));

                orden.setLongitud(longitud);
                orden.setLatitud(latitud);
                orden.setComentario(comentario);

                otd.update(orden);

                if(!FLAG_PRINT)
                {
                    // This branch returns result code 2 and leaves save_reclamo as it was.
                    setResult(2, getIntent());
                    finish();
                }
                else{
                    setRecibe();
                }


            }

    }

    /**
     * When a printer is configured but Bluetooth is off, this only switches Bluetooth on and
     * returns, so Save must be tapped again; the same check repeats on the dialog button and in
     * save, setRecibe and setFirma.
     */
    private void setComentario(final View view)
    {
        if(RepartoAguaHomeActivity.FLAG_PRINTER) {
            OcomPrint.context = this;
            if(!OcomPrint.isBluethootActivated()) {
                OcomPrint.setBluetooth(true);
                return;
            }
        }
        final Dialog prompt = new Dialog(this);
        prompt.setTitle("Observaciones");
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dialog_obs);
        Button btnx = (Button) prompt.findViewById(R.id.btnRep);
        final EditText obs = (EditText) prompt.findViewById(R.id.txtObs);


        // Pre-fills the dialog with the loaded order's comment or with the text typed on an
        // earlier attempt.
        if(comentario != null)
        {
            obs.setText(comentario);
        }

        btnx.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {

                        if(RepartoAguaHomeActivity.FLAG_PRINTER) {
                            OcomPrint.context = VisitaTecnicoActivity.this;
                            if(!OcomPrint.isBluethootActivated()) {
                                OcomPrint.setBluetooth(true);
                                return;
                            }
                        }
                        // Stored before save so each save branch writes the typed comment onto the
                        // order.
                        comentario = obs.getText().toString();
                        prompt.dismiss();
                        save(view);
                    }
                });
        prompt.show();
    }

    /**
     * Guards run in order: at least one labour item, location services on, Bluetooth on when a
     * printer is set; a failure shows a message or turns Bluetooth on and stops. A customer with
     * reclamo 0 gets the order written here, inserted or updated by the insert flag; otherwise
     * FinOtReclamoActivity is started and its result continues in saveReclamo.
     */
    private void save(View view) {


        if(itemOts.isEmpty())
        {
            MessageBox.show(this,"Informe","No hay mano de obra cargada");
            return;
        }

        if (!RepartosApp.isDetectedLocation(this))  {
            MessageBox.show(this,"Informe","Debe activar los servicios de ubicacion");
            return;
        }

        if(RepartoAguaHomeActivity.FLAG_PRINTER) {
            OcomPrint.context = this;
            if(!OcomPrint.isBluethootActivated()) {
                OcomPrint.setBluetooth(true);
                return;
            }
        }

        Ot o = new Ot();
        OtDao dao = new OtDao(this);

        if(cliente.getReclamo() == 0  )
        {

            // Marks the plain-visit path, so the print steps finish with result code 2.
            save_reclamo = false;
            if (insert)
            {

                // New order: next id from the DAO, state FIN, the logged-in employee, and today as
                // both the date and the attention date.
                o.setId(dao.nextId());
                o.setCliente(cliente.getId());
                o.setEstado("FIN");
                o.setEmpleado(RepartosApp.idUsuario);
                // The "-" comment is replaced a few lines below by the dialog text before the
                // insert.
                o.setComentario("-");
                o.setTurno("Todos");

                o.setPrioridad("Normal");
                // Device field is RepartosApp.getDevice followed by the current time in
                // milliseconds, for example "X" at 1000 ms gives "X1000".
                o.setDevice(RepartosApp.getDevice(this) + String.valueOf(new Date().getTime()));

                o.setProblema("-");
                o.setSincro("N");
                o.setFecha(Convert.toYMD(new Date()));

                o.setFecha_atencion(Convert.toYMD(new Date()));

                o.setLongitud(longitud);
                o.setLatitud(latitud);

                o.setNumero_remito("0");
                o.setRecibe("");
                o.setComentario(comentario);
                o.setItems(itemOts);
                dao.insert(o);

                if(!FLAG_PRINT)
                {
                    setResult(2, getIntent());
                    finish();
                }
                else
                {
                    orden = o;
                    setRecibe();
                }

            }else {
                // Editing an unsynced order: only the comment, items and coordinates change; its
                // number, dates and receiver stay as stored.
                Ot x = orden;
                x.setComentario(comentario);
                x.setItems(itemOts);
                x.setLongitud(longitud);
                x.setLatitud(latitud);
                dao.update(x);
                if(!FLAG_PRINT)
                {
                    setResult(2, getIntent());
                    finish();
                }
                else
                {
                    orden = x;
                    setRecibe();
                }
            }


        }
        else
        {

            // insert tells the complaint screen whether this is a new closing; onActivityResult
            // matches on the result code, so the request code value only has to be what that
            // screen returns.
            Intent intent = FinOtReclamoActivity.newInstance(this, cliente.getReclamo(), insert);
            startActivityForResult(intent, CODE_SUCCESS_RECLAMO);
        }




    }

    /**
     * PDF receipt after the signature: the typed receiver goes onto the order, Utils builds the
     * document with the signature bitmap and file name, and the activity finishes with 2 or
     * CODE_SUCCESS_FILTRO depending on save_reclamo. Below API 19 it only shows a message and
     * stays open.
     */
    private void printDigital()
    {
        RepartosApp.setLoge("Print", "DIGITAL");

        if (Build.VERSION.SDK_INT >= 19) {
            Utils u = new Utils();
            orden.setRecibe(recibe);
            RepartosApp.setLoge("save_reclamo", save_reclamo);
            u.setRemitoTecnico(orden, insert, this, firma, mFileName, true);
            if(!save_reclamo) {
                setResult(2, getIntent());
            }
            else {
                setResult(RepartoAguaHomeActivity.CODE_SUCCESS_FILTRO, getIntent());
            }
            finish();

        }   else
            MessageBox.showMessage("Versión de Android incompatible para generar comprobantes PDF", VisitaTecnicoActivity.this);

    }

    /**
     * Bluetooth receipt after the signature; with no printer configured nothing is printed here
     * and the activity stays open.
     */
    private void printPos()
    {
        if(RepartoAguaHomeActivity.FLAG_PRINTER)
        {
            OcomPrint.context = this;
            if(!OcomPrint.isBluethootActivated()) {
                OcomPrint.setBluetooth(true);
                return;
            }

        }

        if(RepartoAguaHomeActivity.FLAG_PRINTER) {

            @SuppressLint("StaticFieldLeak") VisitaTecnicoActivity.PrinterSync printe = new VisitaTecnicoActivity.PrinterSync(this, orden, "Original");
            printe.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    /**
     * Prints one copy off the main thread and chains the flow in onPostExecute: a successful
     * Original offers a Duplicado through imprimircopia, a successful copy of any other name
     * finishes the activity, and a failure asks whether to retry the Original or to finish.
     */
    class PrinterSync extends AsyncTask<Void, Void, Void> {
        private String copia;
        private Activity context;
        private Ot orden;
        private ProgressDialog progressDialog;
        /**
         * Starts false and stays false when the print is skipped, which onPostExecute treats as a
         * failure.
         */
        private boolean result;
        private boolean update;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Created lazily here because this class's constructor does not build the dialog.
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(context);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setProgressStyle(0);
                this.progressDialog.setMessage(context.getResources().getString(R.string.text_connect_printer));
                this.progressDialog.setProgress(0);
            }
            if (!progressDialog.isShowing())
                this.progressDialog.show();
        }

        public PrinterSync(final Activity context, Ot orden, String copia) {
            this.orden = orden;
            this.copia = copia;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // PRINTER "0" and names containing "star" skip OcomPrint entirely, so result stays
            // false and onPostExecute offers the retry dialog.
            if (!RepartosApp.PRINTER.equals("0")) {
                if(!RepartosApp.PRINTER.contains("star")) {

                    // Reuses an open connection when there is one, otherwise connects and prints
                    // in one call; insert is read from the activity when the task runs.
                    if (OcomPrint.isConnect())
                        result = OcomPrint.printRemitoTecnico(orden, insert, copia, context, firma, mFileName);
                    else {
                        result = OcomPrint.connectRemitoTecnico(orden, insert, copia, context, firma, mFileName);

                    }

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            RepartosApp.setLoge("Copia", copia);

            if (result) {

                // Only "Original", in any case, leads to the copy prompt, so printing the
                // Duplicado ends the chain.
                if (copia.equalsIgnoreCase("original")) {

                    imprimircopia(orden, "remito", false);
                } else {
                    if(!save_reclamo) {
                        setResult(2, getIntent());
                    }
                    else {
                        setResult(RepartoAguaHomeActivity.CODE_SUCCESS_FILTRO, getIntent());
                    }
                    finish();
                }
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(getResources().getString(R.string.dialog_confirmar));
                builder.setMessage(getResources().getString(R.string.printer_continuar))
                        .setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                OcomPrint.disconnect();
                                // Retry drops the connection and starts a fresh task for the
                                // Original; a new task is needed because an AsyncTask instance can
                                // execute only once.
                                PrinterSync printe = new PrinterSync(context, orden, "Original");
                                printe.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if(!save_reclamo) {
                                    setResult(2, getIntent());
                                }
                                else {
                                    setResult(RepartoAguaHomeActivity.CODE_SUCCESS_FILTRO, getIntent());
                                }
                                finish();
                                dialog.cancel();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * Asks whether to print a copy. OK with tipo "remito" starts a PrinterSync for "Duplicado",
     * whose success finishes the activity; No finishes at once with the result code chosen by
     * save_reclamo.
     */
    private void imprimircopia(final Ot orden, final String tipo, boolean update) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.dialog_confirmar));
        builder.setMessage(getResources().getString(R.string.valid_copia2))
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        // Any other tipo only closes the dialog and leaves the activity open.
                        if (tipo.equalsIgnoreCase("remito")) {
                            @SuppressLint("StaticFieldLeak") PrinterSync printe = new PrinterSync(VisitaTecnicoActivity.this, orden, "Duplicado");
                            printe.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if(!save_reclamo) {
                            setResult(2, getIntent());
                        }
                        else {
                            setResult(RepartoAguaHomeActivity.CODE_SUCCESS_FILTRO, getIntent());
                        }
                        finish();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }



    /**
     * Variant of PrinterSync for the toolbar reprint. Its constructor already builds and shows the
     * progress dialog, so onPreExecute finds it non-null and only shows it if hidden. It passes
     * its own update field, left at false, instead of insert. A successful Original still offers
     * the duplicate, which PrinterSync prints.
     */
    class PrinterSyncDialog extends AsyncTask<Void, Void, Void> {

        private String copia;
        private Activity context;
        private Ot orden;
        private ProgressDialog progressDialog;
        private boolean result;
        private boolean update;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(context);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setProgressStyle(0);
                this.progressDialog.setMessage(context.getResources().getString(R.string.text_connect_printer));
                this.progressDialog.setProgress(0);
            }
            if (!progressDialog.isShowing())
                this.progressDialog.show();
        }

        public PrinterSyncDialog(final Activity context, Ot orden, String copia) {
            this.orden = orden;
            this.copia = copia;
            this.context = context;

            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(0);
            progressDialog.setMessage(context.getResources().getString(R.string.text_connect_printer));
            progressDialog.setProgress(0);

            // Not shown while the activity is finishing, since showing a dialog for a closing
            // window can throw.
            if (!isFinishing())
                progressDialog.show();

        }



        @Override
        protected Void doInBackground(Void... params) {

            if (!RepartosApp.PRINTER.equals("0")) {
                if(!RepartosApp.PRINTER.contains("star")) {

                    if (OcomPrint.isConnect())
                        result = OcomPrint.printRemitoTecnico(orden, update, copia, context, firma, mFileName);
                    else {
                        result = OcomPrint.connectRemitoTecnico(orden, update, copia, context, firma, mFileName);

                    }

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (result) {

                // A successful copy with another name does nothing further here.
                if (copia.equalsIgnoreCase("original"))
                    imprimircopia(orden, "remito", false);

            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(getResources().getString(R.string.dialog_confirmar));
                builder.setMessage(getResources().getString(R.string.printer_continuar))
                        .setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                OcomPrint.disconnect();
                                PrinterSyncDialog printe = new PrinterSyncDialog(context, orden, "Original");
                                printe.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            // Declining the retry here finishes without setting a result code.
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                                dialog.cancel();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }


    /**
     * Asks for the receiver's name. Continuar stores it in recibe and on orden; Omitir sets recibe
     * to "" without touching orden. Both go on to setFirma, and the dialog cannot be dismissed any
     * other way.
     */
    private void setRecibe()
    {

        if(RepartoAguaHomeActivity.FLAG_PRINTER) {
            OcomPrint.context = this;
            if(!OcomPrint.isBluethootActivated()) {
                OcomPrint.setBluetooth(true);
                return;
            }
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(getResources().getString(R.string.title_prompt));
        alert.setMessage(getResources().getString(R.string.prompt_recibe));
        alert.setCancelable(false);

        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // -1 is MATCH_PARENT for both width and height.
        input.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        RepartosApp.showKeyBoard(this, input);

        alert.setView(input);

        alert.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                recibe = input.getText().toString();
                orden.setRecibe(recibe);

                setFirma();
            }

        });

        alert.setNeutralButton("Omitir", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                recibe = "";
                setFirma();
            }
        });

        alert.show();

    }

    /**
     * Full-screen signature capture. A confirmed signature is written to a JPEG, the receipt
     * number is worked out from the employee's "Remito" booklet, the order is updated, and the
     * receipt goes out as PDF or over Bluetooth; any exception along the way shows "No se pudo
     * guardar el remito".
     */
    private void setFirma()
    {

        if(RepartoAguaHomeActivity.FLAG_PRINTER) {
            OcomPrint.context = this;
            if(!OcomPrint.isBluethootActivated()) {
                OcomPrint.setBluetooth(true);
                return;
            }
        }

        final Dialog prompt = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        prompt.setTitle("Firma");
        prompt.setCancelable(false);
        prompt.setContentView(R.layout.activity_firma);
        Button btnx = (Button) prompt.findViewById(R.id.btnCancelReg);
        Button btnOk = (Button) prompt.findViewById(R.id.btnOkReg);
        final PaintView paintView = (PaintView) prompt.findViewById(R.id.paintView);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // init gets the screen metrics read just above; emboss is applied right after.
        paintView.init(metrics);
        paintView.emboss();

        btnx.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Cancel clears the canvas instead of closing; the dialog is not
                        // cancelable, so it closes only after a confirmed signature is saved.
                        paintView.clear();
                    }
                });

        final Activity context = this;

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null bitmap from the PaintView is taken as no signature and stops here.
                if(paintView.getmBitmap() == null) {
                    MessageBox.show(context, "Informe","Debe ingresar la firma");
                    return;
                }
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(getResources().getString(R.string.dialog_confirmar));
                alertDialogBuilder.setMessage(getResources().getString(R.string.dialog_guardarfirma))
                        .setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Name is IMG_, then 14 digits of year, month, day, hour, minute
                                // and second, then .jpg, stored in the app's internal files
                                // directory; two saves in the same second get the same name.
                                SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
                                final String date_time = s.format(new Date());
                                mFileName = "IMG_" + date_time + ".jpg";
                                try {
                                    File file = new File(getFilesDir(), mFileName);
                                    file.createNewFile();

                                    Bitmap bitmap = paintView.getmBitmap();

                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    // JPEG at quality 100, buffered in memory and then written to
                                    // the file in one write.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                    byte[] bitmapdata = bos.toByteArray();

                                    FileOutputStream fos = new FileOutputStream(file);
                                    fos.write(bitmapdata);
                                    fos.flush();
                                    fos.close();
                                    // firma is taken from the PaintView after clear; the drawn
                                    // signature itself is kept in the file named by mFileName.
                                    paintView.clear();
                                    firma = paintView.getmBitmap();
                                    prompt.dismiss();

                                    TalonariosEmpleadosDao ted = new TalonariosEmpleadosDao(context);

                                    // The employee's "Remito" entry gives the booklet id, and that
                                    // booklet supplies letter, point of sale and current number.
                                    int idt = ted.get("Remito").getTalonario();
                                    Talonarios tt = new TalonariosDao(context).get(idt);

                                    int actual = tt.getActual();

                                    // A new order takes the next number: actual 41 with insert
                                    // true gives 42; an edited order uses the current value.
                                    if(insert) {
                                        actual = actual + 1;
                                    }

                                    // Letter, "-", point of sale through formatNumero with width
                                    // 3, a space, then the number through formatNumero with width
                                    // 4.
                                    String numero = tt.getLetra() + "-" + OcomPrint.formatNumero(String.valueOf(tt.getPunto_vta()), 3) + " " +  OcomPrint.formatNumero(String.valueOf(actual), 4);
                                    boolean falg_update = false;

                                    // An order that already has a number keeps it, and falg_update
                                    // records that the number was reused for the three-argument
                                    // update below.
                                    if(!orden.getNumero_remito().equals("0")) {

                                        numero = orden.getNumero_remito();
                                        falg_update = true;

                                    }

                                    orden.setNumero_remito(numero);
                                    OtDao otd = new OtDao(context);
                                    // This update stores the number for every order; the second
                                    // one, only for inserts, also stores the signature file name
                                    // and passes the booklet.
                                    otd.update(orden);

                                    if(insert) {

                                        if(mFileName != null)
                                            orden.setFirma(mFileName);
                                        else
                                            orden.setFirma("0");

                                        otd.update(orden, tt, falg_update);
                                    }

                                    // Output is chosen by the booklet's digital flag read in
                                    // onCreate.
                                    if(FLAG_REMITO_DIGITAL)
                                    {
                                        printDigital();
                                    }
                                    else
                                    {
                                        printPos();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    MessageBox.show(context, "Informe", "No se pudo guardar el remito");


                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = alertDialogBuilder.create();
                alert.show();

            }
        });

        prompt.show();

    }


    /**
     * Adds equipment to page 0; the cast holds because the adapter's first fragment is page1.
     * FLAG_CHANGE is static, so the flag is seen process-wide.
     */
    public void updateItemsFc(StockCliente st) {
        RepartosApp.setLoge("listener", "entra");
        FragmentVisitaTecnicoPage1 frag1 = (FragmentVisitaTecnicoPage1) mAdapter.getItem(0);
        frag1.addEquipo(st);

        FLAG_CHANGE = true;
    }

    /**
     * Opens the labour editor with the item and the current list; its list replaces itemOts only
     * if it returns CODE_SUCCESS_Manobra as its result code.
     */
    public void addManoObra(StockCliente st) {
        Intent i = ManoObraFcActivity.newInstance(this, st, itemOts);
        startActivityForResult(i, CODE_SUCCESS_Manobra);
    }

    /**
     * Save is hidden only for an order whose sincro is "S". Print is made visible only for an
     * edited order (insert false) that already has a receipt number, as a printer action when a
     * printer is set or with a PDF icon otherwise, and FLAG_PDF records which one for the toolbar
     * listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so rebuilding the menu does not duplicate its items.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_visita, menu);

        MenuItem menuItemPrint = menu.findItem(R.id.item_menu_print);
        menuItemVis = menu.findItem(R.id.item_menu_save_visita);

        if (orden == null) {
            menuItemVis.setVisible(true);
        }
        else {
            if(orden.getSincro().equals("S")) {
                menuItemVis.setVisible(false);
            }
            else {
                menuItemVis.setVisible(true);
            }
            if(!insert) {
                if(orden.getNumero_remito() != null && !orden.getNumero_remito().equals("0")) {
                    if(RepartoAguaHomeActivity.FLAG_PRINTER)
                    {
                        menuItemPrint.setVisible(true);
                        FLAG_PDF = false;
                    }
                    else
                    {
                        menuItemPrint.setIcon(R.mipmap.ic_pdf);
                        menuItemPrint.setVisible(true);
                        FLAG_PDF = true;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Up syncs before closing, through onBack.
            case android.R.id.home:
                onBack();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onStart() {
        // Paired with onStop, so the receiver gets broadcasts only while the activity is started.
        registerReceiver(receiver, intentFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates if the listener flag is still raised.
        removeUpdateLocations();
        super.onDestroy();
    }


    /**
     * Restyles every label to grey regular, then the selected one to white bold, and moves the
     * pager only when it is on another page; that check stops this method and onPageSelected from
     * calling each other in a loop.
     */
    @Override
    public void onTabChanged(String tag)
    {
        for(int i=0;i<tabs.getTabWidget().getChildCount();i++)
        {
            TextView tv = (TextView) tabs.getTabWidget().getChildAt(i).findViewById(R.id.textView);
            tv.setTextColor(Color.parseColor("#C8C8C8"));
            // 0 is a fully transparent background.
            tv.setBackgroundColor(0);
            RepartosApp.setFontRegular(tv);
        }

        TextView tv = (TextView) tabs.getCurrentTabView().findViewById(R.id.textView);
        tv.setTextColor(Color.WHITE);
        RepartosApp.setFontBold(tv);

        if(viewPager.getCurrentItem() != tabs.getCurrentTab())
            viewPager.setCurrentItem(tabs.getCurrentTab());
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,  int positionOffsetPixels) {

    }

    /**
     * Swipe sync: descendant focus is blocked while the tab changes so the tab strip does not take
     * focus from the page, then the old setting is restored.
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

    /**
     * Tags and order must match the pager: tab1 "Dispenser" for page1 and tab2 "Reclamo" for
     * page2. setup must run before addTab because this TabHost comes from the layout.
     */
    private void initializeTabHost() {
        tabs.setup();
        TabHost.TabSpec spec1 = tabs.newTabSpec("tab1");
        spec1.setIndicator(getTabIndicator(this, "Dispenser"));
        spec1.setContent(new TabVisitaContent(this));
        tabs.addTab(spec1);

        TabHost.TabSpec spec2 = tabs.newTabSpec("tab2");
        spec2.setIndicator(getTabIndicator(this, "Reclamo"));
        spec2.setContent(new TabVisitaContent(this));
        tabs.addTab(spec2);

        tabs.setCurrentTab(0);

    }

    /**
     * The textView in tab_layout is what onTabChanged and onCreate restyle.
     */
    private View getTabIndicator(Context context, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.textView);

        tv.setText(title);
        return view;
    }

    // TabContent
    private class TabVisitaContent implements TabHost.TabContentFactory {

        private final Context mContext;

        public TabVisitaContent(Context c) {
            mContext = c;
        }

        /**
         * Each tab's content is an empty View because the ViewPager shows the real pages; TabHost
         * still requires a content factory.
         */
        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            return v;
        }
    }

    /**
     * Starts a sync through RepartosApp and closes without setting a result code.
     */
    private void onBack() {

        RepartosApp.doSincro(this);
        finish();
    }




    /**
     * With permission granted but location services off, the user is asked to enable them and the
     * listeners are registered from the callback; otherwise they are registered now.
     */
    @Override
    protected void onAccessLocationPermissionGranted() {
        if (!RepartosApp.isDetectedLocation(this))  {
            setEnabledLocationService(this);
        } else {
            setListenerLocationUpdates();
        }
    }

    @Override
    protected void onAccessLocationPermissionDenied()
    {
        // Denied permission leaves the coordinates written onto orders at 0.
        latitud = 0;
        longitud = 0;
    }


    @Override
    public void onLocationChanged(Location location) {
        updateLocation(location);
    }

    /**
     * Stores each fix; the first one with both coordinates non-zero stops all updates, so later
     * saves use that fix. A fix exactly on latitude or longitude 0 keeps updates running.
     */
    private void updateLocation(Location location) {

        if (location == null) {
            Log.e("location", "NULL");

        } else {
            Log.e("location", location.toString());
            latitud = location.getLatitude();
            longitud = location.getLongitude();

            if (latitud != 0 && longitud != 0)
                removeUpdateLocations();
        }
    }

    private void removeUpdateLocations()
    {
        // The flag is set whenever listeners are registered and cleared once they are removed.
        if (FLAG_GPS_LISTENER)
        {
            mLocationManager.removeUpdates(this);
            FLAG_GPS_LISTENER = false;
        }
    }

    /**
     * Registers this activity with each enabled provider among GPS and network. FLAG_GPS_LISTENER
     * is also raised when the manager is first fetched, so removeUpdateLocations calls
     * removeUpdates even when no provider was registered. The last known fix, GPS first and then
     * network, goes only into mCurrentLocation, not into latitud and longitud.
     */
    @SuppressLint("MissingPermission")
    private void setListenerLocationUpdates()
    {

        requestPermissionAccessLocation = false;
        showAlertProviders = false;
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getSystemService(Service.LOCATION_SERVICE);
            FLAG_GPS_LISTENER = true;
        }

        // Continues when either fine or coarse permission is granted; with neither, only the flag
        // is set.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionAccessLocation = true;
        } else {

            mCurrentLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (mCurrentLocation == null)
                mCurrentLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);


            boolean correctProviderGPS = false;
            boolean correctProviderNetwork = false;

            correctProviderGPS  = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            correctProviderNetwork  = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (correctProviderGPS) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, TWO_MINUTES, MIN_DISTANCE, this);
                isListenerRegistered = true;
                FLAG_GPS_LISTENER = true;
            }
            if (correctProviderNetwork) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, TWO_MINUTES, MIN_DISTANCE, this);
                isListenerRegistered = true;
                FLAG_GPS_LISTENER = true;
            }

            // No enabled provider: only showAlertProviders is set and the coordinates stay as they
            // were.
            if (!correctProviderGPS && !correctProviderNetwork) {
                showAlertProviders = true;
            }
        }
    }


    /**
     * Passes RepartosApp a callback that registers the listeners when it runs.
     */
    private void setEnabledLocationService(final Activity context) {
        RepartosApp.setEnabledLocationService(context, new Runnable() {
            @Override
            public void run() {
                setListenerLocationUpdates();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);

        // Matched on the result code: the returned list replaces itemOts entirely, so removals
        // made in the editor take effect.
        if (resultCode == CODE_SUCCESS_Manobra && i != null) {
            Bundle b = i.getExtras();
            if (itemOts == null)
                itemOts = new ArrayList<>();

            ArrayList<ItemOt> ots = (ArrayList<ItemOt>) b.getSerializable(VisitaTecnicoActivity.par_item_ot);
            RepartosApp.setLoge("itemsInfo", ots.size());
            itemOts.clear();
            itemOts.addAll(ots);
        }

        // The returned observation goes to saveReclamo, which saves the order and continues into
        // the receipt steps.
        if (resultCode == CODE_SUCCESS_RECLAMO && i != null) {
            Bundle b = i.getExtras();
            ReclamosObs obs = (ReclamosObs) b.getSerializable(par_item_fin_reclamo);

            saveReclamo(obs);
        }

        // Request code 1000 retries registering the listeners, whatever the result code.
        if(requestCode == 1000) {
            RepartosApp.setLoge("request", requestCode);
            setListenerLocationUpdates();
        }

    }


}
