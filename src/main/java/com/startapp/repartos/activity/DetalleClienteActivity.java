/*
 * Shows one delivery client's details and lets the user call them, open a WhatsApp chat with them,
 * or store the device's current GPS position as the client's location. onCreate reads the client
 * id from the launching intent (built by newInstance), loads the client and its product
 * consumption from the DAOs, and fills the bound views. The GPS path runs as doGpsCliente, then
 * the inherited permission request, then onAccessLocationPermissionGranted, then
 * setListenerLocationUpdates, then onLocationChanged, then updateLocation. The progress dialog
 * field is set before any listener is registered, and updateLocation dismisses it and unregisters
 * the listener once a fix or a failure is handled.
 */
package com.startapp.repartos.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.repartos.adapter.ProductoConsumoAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.ProductoConsumoDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Implements LocationListener itself, so the same instance is passed to requestLocationUpdates and
 * removeUpdates.
 */
public class DetalleClienteActivity extends BaseActivityLocation implements LocationListener {

    /**
     * Intent extra key under which newInstance stores the client id and onCreate reads it back.
     */
    private static final String par_cliente = "par_cliente_detalle";

    /**
     * Views filled by ButterKnife.bind in onCreate through the generated binding class; each one
     * is null before that call.
     */
    @BindView(R.id.title_nombre) TextView title_nombre;
    @BindView(R.id.value_nombre) TextView value_nombre;

    @BindView(R.id.title_domicilio) TextView title_domicilio;
    @BindView(R.id.value_domicilio) TextView value_domicilio;

    @BindView(R.id.title_cuit) TextView title_cuit;
    @BindView(R.id.value_cuit) TextView value_cuit;

    @BindView(R.id.title_tel) TextView title_tel;
    @BindView(R.id.value_tel) TextView value_tel;
    @BindView(R.id.btnLlamar) ImageButton llamar;
    @BindView(R.id.btn_wsap) ImageButton wsap;

    @BindView(R.id.title_pago) TextView title_pago;
    @BindView(R.id.value_pago) TextView value_pago;

    @BindView(R.id.title_deuda) TextView title_deuda;
    @BindView(R.id.value_deuda) TextView value_deuda;

    @BindView(R.id.title_comentarios) TextView title_comentarios;
    @BindView(R.id.value_comentarios) TextView value_comentarios;

    @BindView(R.id.title_consumos) TextView title_consumo;
    @BindView(R.id.list_consumos) ExpandableHeightListView lista;

    @BindView(R.id.button_gps) Button gps;

    private LocationManager mLocationManager;

    private static final int REQUEST_CODE_ACCESS_LOCATION = 1;
    private static final float MIN_DISTANCE = 0;
    /**
     * Passed as the minimum time between updates; with MIN_DISTANCE also 0, each provider may
     * report as often as it produces fixes.
     */
    private static final long TWO_MINUTES = 0;
    /**
     * Last received coordinates; 0 in either one is treated by updateLocation as no usable fix.
     */
    private double latitud = 0;
    private double longitud = 0;
    /**
     * Progress dialog shown while waiting for a fix; it is assigned in
     * onAccessLocationPermissionGranted before listeners are registered, so updateLocation can
     * dismiss it.
     */
    private Dialog dialog;

    private int id_cliente;
    private Clientes cliente;
    private Location mCurrentLocation;
    private boolean requestPermissionAccessLocation = false;
    private boolean showAlertProviders = false;
    private boolean isListenerRegistered = false;
    private boolean isRequestingPermissions = false;

    /**
     * Builds the intent that opens this screen for the client with the given id.
     */
    public static Intent newInstance(Context context, int cliente) {

        Intent intent = new Intent(context,DetalleClienteActivity.class);
        intent.putExtra(par_cliente,cliente);

        return intent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_cliente2);
        setToolbar();
        RepartosApp.setColorStatusBar(this);

        ButterKnife.bind(this);

        // The GPS button is shown only when a "versionapi" setting exists and its value parses to
        // 23 or more; an id of -1 means the setting was not found.
        Conf conf = new ConfDao(this).get("versionapi");
        if (conf.getId() == -1)
        {
            gps.setVisibility(View.GONE);
        }
        else
        {
            int apiint = Integer.parseInt(conf.getValor());
            if (apiint >= 23)
                gps.setVisibility(View.VISIBLE);
            else
                gps.setVisibility(View.GONE);
        }

        if (getIntent().getExtras() != null ) {
            // -1 is the fallback when the extra is missing, so ClientesDao.get may receive -1.
            id_cliente = getIntent().getIntExtra(par_cliente,-1);
            cliente = new ClientesDao(this).get(id_cliente);

            if(cliente != null) {
                // Builds the address by appending only non-empty parts, e.g. calle "SAN MARTIN",
                // numero "120", piso "3" gives "san martin Nª 120 Piso 3", which is then
                // word-capitalized.
                String calle = cliente.getCalle().toLowerCase();
                if (cliente.getNumero().length() > 0)
                    calle += " Nª " + cliente.getNumero();

                if (cliente.getDepto().length() > 0)
                    calle += " Depto " + cliente.getDepto();

                if (cliente.getPiso().length() > 0)
                    calle += " Piso " + cliente.getPiso();

                value_nombre.setText(WordUtils.capitalize(cliente.getNombre().toLowerCase()));
                value_deuda.setText("$ " + Convert.formatMoney(cliente.getSaldo()));
                value_domicilio.setText(WordUtils.capitalize(calle.toLowerCase()));
                value_cuit.setText(cliente.getCuit());
                value_tel.setText(cliente.getTel());
                value_pago.setText(new ClientesDao(this).getUltimaFechaPago(cliente.getId()));
                value_comentarios.setText(cliente.getComentario());

                // An empty CUIT or comment is shown as "Sin datos"; the client itself keeps it empty.
                if (cliente.getCuit().length() == 0)
                    value_cuit.setText("Sin datos");

                if (cliente.getComentario().length() == 0)
                    value_comentarios.setText("Sin datos");

                // getUltimaFechaPago may yield an empty string when there is no payment date; the
                // check reads the view text after setText.
                if (value_pago.getText().length() == 0)
                    value_pago.setText("Sin datos");

                // A phone that is empty or a single space hides both the call and WhatsApp
                // buttons, so sendWsap and llamar are only reachable with a non-blank number.
                if (cliente.getTel().length() == 0 || cliente.getTel().equals(" ")) {
                    llamar.setVisibility(View.GONE);
                    wsap.setVisibility(View.GONE);
                    value_tel.setText("Sin datos");
                }


            }

            // Consumption is loaded by id even when the client lookup returned null; an empty list
            // hides both the title and the list.
            List<ProductoConsumo> consumos = new ProductoConsumoDao(this).get(id_cliente);
            if (consumos.isEmpty())
            {
                title_consumo.setVisibility(View.GONE);
                lista.setVisibility(View.GONE);
            }
            else
            {
                title_consumo.setVisibility(View.VISIBLE);
                lista.setVisibility(View.VISIBLE);

                ProductoConsumoAdapter pcad = new ProductoConsumoAdapter(this,consumos);

                lista.setAdapter(pcad);

                // Expanded mode lets the list take its full height instead of scrolling on its
                // own.
                lista.setExpanded(true);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a WhatsApp link with a "+549" prefix, e.g. "+541112345678" becomes "+5491112345678",
     * "1112345678" becomes "+5491112345678", and "+5491112345678" is kept as it is.
     */
    public void sendWsap(View view) {

        String tel;

        RepartosApp.setLoge("tel-clie", cliente.getTel());

        // Normalize the number to the "+549" prefix expected by WhatsApp
        if (cliente.getTel().startsWith("+54")){

            if (cliente.getTel().startsWith("+549"))
                tel = "";
            else
                tel = "+549" + cliente.getTel().substring(3, cliente.getTel().length());

        }
        else
            tel = "+549" + cliente.getTel();

        if (tel.equals(""))
            tel = cliente.getTel();

        RepartosApp.setLoge("tel", tel);

        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);

            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + tel));

            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dialer with the client's number; it does not place the call itself.
     */
    public void llamar (View v) {

        String phone = cliente.getTel();
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:"+phone));

        callIntent(this, callIntent, R.string.llamar, v, R.string.llamar);
    }

    /**
     * Starts the intent only if some activity can handle it: a chooser titled with resStringTitle
     * when there are several, the intent directly when there is one, and otherwise a Snackbar on
     * the given view with resStringFail.
     */
    private void callIntent(Context context, Intent intent, int resStringTitle, View view, int resStringFail){

        List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);

        if (resInfos.size()>1){
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(resStringTitle)));
        }else if (resInfos.size()>0){
            context.startActivity(intent);
        }else {
            Snackbar.make(view,resStringFail,Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Asks for confirmation first; only "Si" goes on to the inherited location permission request,
     * and the dialog cannot be dismissed by tapping outside.
     */
    public void doGpsCliente(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.dialog_confirmar));
        builder.setMessage(getResources().getString(R.string.dialog_gps));
        builder.setCancelable(false);
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                requestPermissionAccessLocation();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onLocationChanged(Location location) {

        updateLocation(location);

    }

    /**
     * A null location ends the capture with a no-signal message. A fix with both coordinates
     * non-zero is saved on the client and persisted, and listeners are removed so later fixes from
     * the other provider are not handled.
     */
    private void updateLocation(Location location) {

        if (location == null) {
            dialog.dismiss();
            MessageBox.show(this,getResources().getString(R.string.dialog_atencion), getResources().getString(R.string.dialog_gps_error_señal));
            removeUpdateLocations();
            return;
        }

        double lat = 0;
        double lon = 0;
        Log.e("location", location.toString());

        lat = location.getLatitude();
        latitud = lat;
        lon = location.getLongitude();
        longitud = lon;


        if (latitud != 0 && longitud != 0) {
            removeUpdateLocations();
            cliente.setGpslatitud(latitud);
            cliente.setGpslongitud(longitud);
            // Clients not flagged as new ("S") are marked as edited and not yet synchronized, so
            // the coordinate change is sent later; new clients keep their flags.
            if(!cliente.getNuevo().equals("S")){
                cliente.setEditar("S");
                cliente.setSincronizado("N");
            }
            ClientesDao clientesDao = new ClientesDao(this);
            clientesDao.update(cliente);

            dialog.dismiss();
            MessageBox.show(this,getResources().getString(R.string.dialog_atencion), getResources().getString(R.string.dialog_gps_ok));
        }
        else
        {
            MessageBox.show(this,getResources().getString(R.string.dialog_atencion),getResources().getString(R.string.dialog_gps_error_señal));

            removeUpdateLocations();
        }
    }

    @Override
    protected void onAccessLocationPermissionGranted() {

        // When location is not detected, the location service is switched on first and the
        // progress dialog and listener registration are delayed by 2000 ms, so the provider checks
        // in setListenerLocationUpdates run after that pause.
        if(!RepartosApp.isDetectedLocation(this))
        {
            RepartosApp.setEnabledLocationService(this);
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    dialog = RepartosApp.getProgress(DetalleClienteActivity.this);
                    dialog.show();
                    setListenerLocationUpdates();
                }
            }, 2000);
        }
        else
        {
            dialog = RepartosApp.getProgress(this);
            dialog.show();
            setListenerLocationUpdates();
        }


    }

    @Override
    protected void onAccessLocationPermissionDenied() {
        MessageBox.show(this, "Atencion", getResources().getString(R.string.dialog_gps_error));
    }

    /**
     * Both flags are reset on each call and set again only on the failure paths below.
     */
    private void setListenerLocationUpdates() {

        requestPermissionAccessLocation = false;
        showAlertProviders = false;

        if (mLocationManager == null)
            mLocationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // Registration goes ahead only if fine or coarse location permission is held; otherwise it
        // only sets the flag and returns without showing or dismissing anything.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionAccessLocation = true;
        } else {

            // The last known fix is taken from GPS and falls back to the network provider; it is
            // stored in mCurrentLocation and is not passed to updateLocation.
            Location gpsLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (gpsLocation == null) {
                gpsLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            mCurrentLocation = gpsLocation;

            boolean gpsIsEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkIsEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gpsIsEnabled) {
                // Both providers report to this activity if they are enabled, so whichever
                // delivers first triggers updateLocation.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, TWO_MINUTES, MIN_DISTANCE, this);
                isListenerRegistered = true;
            }

            if (networkIsEnabled) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, TWO_MINUTES, MIN_DISTANCE, this);
                isListenerRegistered = true;
            }

            // With neither provider enabled no listener is registered and no fix will arrive, so
            // the capture ends at once as without a signal.
            if (!gpsIsEnabled && !networkIsEnabled) {
                showAlertProviders = true;
                updateLocation(null);
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    protected void onDestroy() {
        // removeUpdateLocations dereferences mLocationManager, which is only created by
        // setListenerLocationUpdates, so the call is skipped when no location capture was started.
        if (mLocationManager != null)
            removeUpdateLocations();
        super.onDestroy();
    }

    private void removeUpdateLocations() {
        mLocationManager.removeUpdates(this);
    }

}
