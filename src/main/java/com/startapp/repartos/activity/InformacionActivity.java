/*
 * Shows the device's setup (company, local and public server addresses, printer, messaging state,
 * last update, app version), read from local DAOs in onCreate, and offers actions through methods
 * taking a View, as click handlers do. Shift actions open or close Turnos rows after a
 * confirmation dialog and update the labels in place. Messaging fetches a Firebase instance token
 * and, when it differs from the stored one, posts old and new tokens to a server, then rotates
 * them in the Devices row whether or not the post succeeds. Printer selection may request
 * Bluetooth permissions, opens DeviceListActivity for request code 1, saves the chosen printer and
 * connects a BluetoothService shared through static fields.
 */
package com.startapp.repartos.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.startapp.repartos.async.DevicesAsync;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.DevicesDao;
import com.startapp.repartos.dao2.EmpresaDao;
import com.startapp.repartos.dao2.LicenciasDao;
import com.startapp.repartos.dao2.PrinterDao;
import com.startapp.repartos.dao2.TurnosDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Devices;
import com.startapp.repartos.model.Empresa;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.Printer;
import com.startapp.repartos.model.Turnos;
import com.startapp.repartos.ocom.BluetoothService;
import com.startapp.repartos.ocom.OcomPrint;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class InformacionActivity extends BaseActivity {

    @BindView(R.id.title_empresa)
    TextView title_empresa;
    @BindView(R.id.value_empresa)
    TextView value_empresa;
    @BindView(R.id.title_interes)
    TextView title_interes;
    @BindView(R.id.value_interes)
    TextView value_interes;
    @BindView(R.id.title_ip_local)
    TextView title_ip_local;
    @BindView(R.id.value_ip_local)
    TextView value_ip_local;
    @BindView(R.id.title_ip_publica)
    TextView title_ip_publica;
    @BindView(R.id.value_ip_publica)
    TextView value_ip_publica;
    @BindView(R.id.title_impresora)
    TextView title_impresora;
    @BindView(R.id.value_impresora)
    TextView value_impresora;
    @BindView(R.id.title_version)
    TextView title_version;
    @BindView(R.id.value_version)
    TextView value_version;
    @BindView(R.id.value_licencia)
    TextView value_licencia;
    @BindView(R.id.button_testlocal)
    Button testlocal;
    @BindView(R.id.button_testpublica)
    Button testpublica;
    @BindView(R.id.value_mensajeria)
    TextView value_mensajeria;
    @BindView(R.id.button_mensajeria)
    Button buttonm;
    private String versionName;
    /**
     * Holds the normalized local server URL once onCreate finishes; testLocal opens this value, so
     * it is only meaningful after onCreate.
     */
    private Conf conf_local;
    /**
     * Holds the public server address as stored (or a placeholder or empty); unlike the local one
     * it is not rewritten, and testPublico opens it as is.
     */
    private Conf conf_publica;
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Static so the connection outlives this screen; onActivityResult replaces it on each printer
     * selection and hands the same instance to OcomPrint.
     */
    public static BluetoothService mService;
    @BindView(R.id.container_item_turnos)
    RelativeLayout container;
    @BindView(R.id.btn_turno)
    Button buttont;
    @BindView(R.id.value_turno)
    TextView value_turno;
    @BindView(R.id.value_update)
    TextView value_update;
    @BindView(R.id.button_impresora)
    Button buttonimpresora;

    /**
     * Fills every label once from stored configuration; the screen does not refresh them later
     * except where an action updates a label itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informacion);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);


        // The shift section appears only when turnero is "S"; the button text then offers the
        // opposite of the current state, so doTurno can branch on the same check.
        if (RepartosApp.turnero.equals("S")) {
            container.setVisibility(View.VISIBLE);
            if (RepartosApp.isTurnoAbierto(this)) {
                value_turno.setText("Abierto");
                buttont.setText("Cerrar turno");
            } else {
                buttont.setText("Abrir turno");
                value_turno.setText("Cerrado");
            }
        } else {
            container.setVisibility(View.GONE);
        }


        // A Conf whose id is -1 is treated throughout as a missing row; its value is then replaced
        // by a placeholder.
        Licencias licencias = new LicenciasDao(this).get();
        conf_local = new ConfDao(this).get("local");
        conf_publica = new ConfDao(this).get("publica");
        Conf conf = new ConfDao(this).get("imprimir");
        // With no printing row the value becomes the placeholder, which is not "t", so the check
        // further down labels the printer "No" and hides the button again.
        if (conf.getId() == -1) {
            conf.setValor("Informacion no disponible");
            buttonimpresora.setVisibility(View.GONE);
        }


        // The placeholder is non-empty, so the license IP fallback below only applies when a
        // stored local row exists with an empty value.
        if (conf_local.getId() == -1)
            conf_local.setValor("Informacion no disponible");
        if (conf_publica.getId() == -1)
            conf_publica.setValor("Informacion no disponible");

        Empresa empresa;
        // The demo user gets a fixed company label and, further down, empty addresses, which in
        // turn hide both test buttons.
        if (RepartosApp.nombreUsuario.equalsIgnoreCase("demo")) {
            value_empresa.setText("Demo");
        } else {
            // Without a company row only the license company is shown; otherwise both are joined.
            // Example: license "ACME SA" and company "NORTE" lower-case to "acme sa - norte" and
            // capitalize per word to "Acme Sa - Norte".
            if ((empresa = new EmpresaDao(this).get()).getId() == -1) {
                value_empresa.setText(WordUtils.capitalize(licencias.getEmpresa().toLowerCase()));
            } else {
                value_empresa.setText(WordUtils.capitalize(licencias.getEmpresa().toLowerCase() + " - " +
                        empresa.getNombre().toLowerCase()));
            }
        }

        if (conf_local.getValor().length() == 0) {
            conf_local.setValor(licencias.getIp());
        }

        if (RepartosApp.nombreUsuario.equalsIgnoreCase("demo")) {
            conf_local.setValor("");
            conf_publica.setValor("");
        }

        RepartosApp.setLoge("Direccion", conf_local.getValor());
        if (conf_local.getValor() != null) {

            RepartosApp.setLoge("confLocal", conf_local.getValor());

            if (conf_local.getValor().length() > 0) {
                // Build the local address with the scheme of the base URL
                String local = (RepartosApp.URL_BASE.contains("http")) ? "http://" : "";
                if (RepartosApp.URL_BASE.contains("https"))
                    local = "https://";

                local += conf_local.getValor().replaceAll("https://", "").replaceAll("http://", "");
                // For this base URL only a trailing slash is added; otherwise the path suffix is
                // appended unless the stored value already contains it, so an address saved with
                // the suffix is not doubled.
                if (RepartosApp.URL_BASE.contains("hosted.example")) {
                    local += "/";
                } else {
                    if (!conf_local.getValor().contains("/RepartosRest"))
                        local += "/RepartosRest";
                }
                conf_local.setValor(local);
            }
        }
        RepartosApp.setLoge("confLocalFin", conf_local.getValor());

        value_ip_local.setText(conf_local.getValor());
        value_ip_publica.setText(conf_publica.getValor());
        // The license label shows the device identifier from RepartosApp.getDevice, not a field of
        // the Licencias row.
        value_licencia.setText(RepartosApp.getDevice(this));
        // Printing is enabled only by the exact lowercase value "t"; any other value, including
        // the placeholder, shows "No" and hides the printer button.
        if (conf.getValor().equals("t")) {
            value_impresora.setText("Si");
            buttonimpresora.setVisibility(View.VISIBLE);
        } else {
            value_impresora.setText("No");
            buttonimpresora.setVisibility(View.GONE);
        }

        // Empty addresses (the demo user, or an empty stored public value) leave nothing to open,
        // so the matching test button is hidden.
        if (value_ip_local.getText().length() == 0) {
            testlocal.setVisibility(View.GONE);
        }
        if (value_ip_publica.getText().length() == 0) {
            testpublica.setVisibility(View.GONE);
        }

        // Messaging counts as active only for a stored "S" (any case); a missing row or other
        // value hides the messaging button.
        Conf conf_men = new ConfDao(this).get("mensajeria");
        if (conf_men.getId() == -1) {
            value_mensajeria.setText("No Activado");
            buttonm.setVisibility(View.GONE);
        } else {
            if (conf_men.getValor().equalsIgnoreCase("S")) {
                value_mensajeria.setText("Activado");
                buttonm.setVisibility(View.VISIBLE);
            } else {
                value_mensajeria.setText("No Activado");
                buttonm.setVisibility(View.GONE);
            }
        }

        // The last update label keeps its layout text when no update_data row exists.
        Conf conf_update = new ConfDao(this).get("update_data");
        if (conf_update.getId() != -1)
            value_update.setText(conf_update.getValor());


        // Shows name and code together, e.g. "2.3 (45)"; if the lookup fails the version label
        // keeps its layout text.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            int numeroVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            value_version.setText(versionName + " (" + numeroVersion + ")");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is set before either backup path runs, so the backup dialog ends in the logout
     * (BasedActivity.generarBackup). The split is at API 23 (M), where runtime permissions begin.
     */
    public void doCerrarSesion(View v) {
        RepartosApp.FLAG_CERRARS = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            backupdb();
        else
            generarBackup();
    }

    /**
     * Branches on the stored shift state rather than the button text: an open shift is confirmed
     * and closed, otherwise abrirTurno asks to open one.
     */
    public void doTurno(View v) {
        if (RepartosApp.isTurnoAbierto(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Confirmar");
            builder.setMessage("¿Desea cerrar el turno abierto?");
            builder.setCancelable(false);
            final Context ctx = this;
            builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Closing marks the most recent Turnos row as "CE"; the labels are switched
                    // only after the update is written.
                    Turnos turnos = new TurnosDao(ctx).getLast();
                    turnos.setEstado("CE");
                    new TurnosDao(ctx).update(turnos);
                    dialog.dismiss();
                    MessageBox.show(ctx, "Informe", "Turno cerrado");
                    value_turno.setText("Cerrado");
                    buttont.setText("Abrir turno");
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        } else {
            abrirTurno(this);
        }


    }

    /**
     * Opening writes a new Turnos row with state "AB"; the labels change only when the user
     * confirms.
     */
    private void abrirTurno(final Context ctx) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Confirmar");
        builder.setMessage("¿Desea abrir un nuevo turno?");
        builder.setCancelable(false);

        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Turnos turno = new Turnos();
                turno.setFecha(Convert.toYMD(new Date()));
                turno.setEstado("AB");
                // The shift value is the day-first date, an underscore and the number
                // TurnosDao.getNumero returns for that date; it is computed before the insert, so
                // the new row is not yet counted.
                turno.setValor(Convert.toDMY(new Date()) + "_" + new TurnosDao(ctx).getNumero(turno.getFecha()));
                new TurnosDao(ctx).insert(turno);
                MessageBox.show(ctx, "Informe", "Turno abierto");
                value_turno.setText("Abierto");
                buttont.setText("Cerrar turno");

            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Needs Google Play Services; without them it returns silently after the availability check.
     * With no Devices row the work is handed to DevicesAsync instead of a token refresh.
     */
    public void doMensajeria(View v) {

        if (!RepartosApp.checkGooglePlayServicesAvailable(this))
            return;
        List<Devices> item = new DevicesDao(this).list();
        if (item.isEmpty()) {
            new DevicesAsync(this, true);
        } else {
            // Only the first Devices row is refreshed. The progress dialog shown here is dismissed
            // by every outcome: the failure listener below or one of the branches in updateToken.
            final Devices devices = item.get(0);
            final Dialog dialog = RepartosApp.getProgress(this);
            dialog.show();
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String refreshedToken = instanceIdResult.getToken();
                            Log.e("newToken", "token recibido");
                            updateToken(refreshedToken, devices, dialog);

                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            dialog.dismiss();
                            MessageBox.show(InformacionActivity.this, "Informe", "Ha ocurrido un error interno");
                        }
                    });
        }

    }

    /**
     * Three outcomes: no token or an unchanged token closes the dialog after a one-second delay
     * with no request; a new token is posted to the server and then stored.
     */
    private void updateToken(final String refreshedToken, final Devices devices, final Dialog dialog) {

        if (refreshedToken == null) {
            RepartosApp.setLoge("token", "null");
            // The delay keeps the progress dialog visible for one second before the same success
            // message, even though nothing was sent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    MessageBox.show(InformacionActivity.this, "Informe", "Datos Actualizados");
                }
            }, 1000);
            return;
        }
        if (refreshedToken.equals(devices.getCurrent())) {
            RepartosApp.setLoge("token", "igual al anterior");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    MessageBox.show(InformacionActivity.this, "Informe", "Datos Actualizados");
                }
            }, 1000);
        } else {

            try {
                // The body carries the freshly read token and the stored one (see getBody); the
                // stored fields are only rotated in the callbacks, after the request finishes.
                PostRequest.PostService(this, "http://api.example:8080/ApiPedidosCLoud/webresources/device/refresh",
                        getBody(devices.getCurrent()), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                            @Override
                            public void sucess(JSONObject entity) {

                                dialog.dismiss();
                                // On success the stored current token becomes the previous one,
                                // the new token becomes current and sync is "S".
                                devices.setPrevius(devices.getCurrent());
                                devices.setCurrent(refreshedToken);
                                devices.setSync("S");
                                new DevicesDao(InformacionActivity.this).update(devices);
                                MessageBox.show(InformacionActivity.this, "Informe", "Datos Actualizados");

                            }

                            @Override
                            public void failed(VolleyError error) {
                                dialog.dismiss();
                                // The same rotation is stored on failure, but with sync "N"; a
                                // message appears only for NoConnectionError, other errors just
                                // close the dialog.
                                devices.setPrevius(devices.getCurrent());
                                devices.setCurrent(refreshedToken);
                                devices.setSync("N");
                                new DevicesDao(InformacionActivity.this).update(devices);
                                if (error instanceof NoConnectionError)
                                    MessageBox.show(InformacionActivity.this, "Informe", "No hay conexión con el servidor");

                            }
                        });

            } catch (JSONException e) {
                // A body that cannot be built is stored like a failed request (rotation with sync
                // "N") plus an error message.
                dialog.dismiss();
                devices.setPrevius(devices.getCurrent());
                devices.setCurrent(refreshedToken);
                devices.setSync("N");
                new DevicesDao(this).update(devices);
                MessageBox.show(this, "Informe", "Ha ocurrido un error interno");
                e.printStackTrace();
            }

        }
    }

    /**
     * "current" is read synchronously from FirebaseInstanceId.getToken at call time, not taken
     * from the caller; "previus" is the token stored in the Devices row.
     */
    private JSONObject getBody(String current) throws JSONException {
        JSONObject body = new JSONObject();

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        body.put("current", refreshedToken);
        body.put("previus", current);
        return body;
    }

    /**
     * From API 31 (S) the Bluetooth runtime permissions are requested first and the device list
     * opens from onRequestPermissionsResult; earlier versions open it directly. Request code 1 is
     * matched in onActivityResult.
     */
    public void doCambiarImpresora(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(this, permission1s, REQUEST_PERMISSION);
        } else {
            Intent serverIntent = new Intent(this, DeviceListActivity.class);
            startActivityForResult(serverIntent, 1);
        }
    }
    /**
     * Only used to route the permission result back to the switch in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 210;
    private String[] permission1s = {
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_ADMIN
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read. This request code opens the device list only when it is
        // granted.
        final boolean permissionToRecord = grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // The denial message shows for any request code, before the switch checks which request it
        // was.
        if (!permissionToRecord) {
            MessageBox.show(this, "Informe", "No se puede realizar la acción");
        }
        switch (requestCode) {
            case REQUEST_PERMISSION:
                if (permissionToRecord) {
                    Intent serverIntent = new Intent(this, DeviceListActivity.class);
                    startActivityForResult(serverIntent, 1);
                }
                break;
        }

    }
    /**
     * Request code 1 is the device list started by doCambiarImpresora or after the permission
     * grant; a cancelled list leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    String name = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_NAME);
                    Printer printer = new Printer();
                    printer.setAddress(address);
                    printer.setName(name);
                    // The printer is stored and the label updated before the address is checked,
                    // so an invalid address is still saved but gets no connection or confirmation.
                    new PrinterDao(this).insert(printer);
                    value_impresora.setText("Si" + " \nModel: " + printer.getName());
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // getRemoteDevice throws on a malformed address, so it is only called after
                    // this format check.
                    boolean valida = BluetoothAdapter.checkBluetoothAddress(address);
                    if (valida) {
                        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
                        // Each selection builds a new service and replaces the static one, so
                        // later prints through OcomPrint use the latest device.
                        mService = new BluetoothService(this, null);
                        mService.connect(device);
                        OcomPrint.mService = mService;
                        MessageBox.show(this, "Informe", "Impresora configurada");
                    }
                }
                break;
        }

    }

    /**
     * Opens the normalized local URL in whatever app handles ACTION_VIEW; any failure, such as no
     * handler or an unparsable value, is shown with the exception message instead of crashing.
     */
    public void testLocal(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(conf_local.getValor())));
        } catch (Exception e) {
            MessageBox.show(this, "RepartoDao de Agua", "Error al realizar el testeo: ( " + e.getMessage() + ")");
        }
    }

    /**
     * Same as testLocal but with the public address exactly as stored, without scheme or path
     * added.
     */
    public void testPublico(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(conf_publica.getValor())));
        } catch (Exception e) {
            MessageBox.show(this, "RepartoDao de Agua", "Error al realizar el testeo: ( " + e.getMessage() + ")");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home (up) button closes this screen; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
