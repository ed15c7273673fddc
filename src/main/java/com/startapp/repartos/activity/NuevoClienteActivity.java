package com.startapp.repartos.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.v2.PrincipalVisitaActivity;
import com.startapp.repartos.adapter.FrecuenciaAdapter;
import com.startapp.repartos.adapter.ListaPrecioAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ListasPreciosDao;
import com.startapp.repartos.dao2.ZonasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Frecuencia;
import com.startapp.repartos.model.ListaPrecio;
import com.startapp.repartos.model.Zonas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * New client form of the current screens (activity_nuevo_cliente2): name, address, contact, CUIT,
 * zone and price list (picked from their tables), IVA, shift, visit order, comments, directions,
 * visit days and the GPS position. Saves through dao2.ClientesDao with nuevo "S" and sincronizado
 * "N", so the client is uploaded with its first sale, then offers to open the client's visit.
 */
public class NuevoClienteActivity extends BaseActivityLocation {

    @BindView(R.id.rv_frecuencia)
    RecyclerView lista;
    @BindView(R.id.edit_nombre)
    EditText nombre;
    @BindView(R.id.edit_direccion)
    EditText direccion;
    @BindView(R.id.edit_altura)
    EditText altura;
    @BindView(R.id.edit_telefono)
    EditText telefono;
    @BindView(R.id.edit_cuit)
    EditText cuit;
    @BindView(R.id.edit_zona)
    EditText zona;
    @BindView(R.id.spinner_iva)
    Spinner iva;
    @BindView(R.id.spinner_turno)
    Spinner turno;
    @BindView(R.id.edit_listap)
    EditText listap;
    @BindView(R.id.edit_orden)
    EditText orden;
    @BindView(R.id.edit_comentarios)
    EditText comentarios;
    @BindView(R.id.tittle)
    TextView title;
    @BindView(R.id.title_despc)
    TextView titleorden;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.button_gps)
    Button gps;
    @BindView(R.id.title_listap)
    TextView titlelistap;
    @BindView(R.id.container_listap)
    RelativeLayout containerlistap;
    @BindView(R.id.edit_depto)
    EditText depto;
    @BindView(R.id.edit_correo)
    EditText correo;
    @BindView(R.id.label_email)
    TextView email;
    @BindView(R.id.edit_ruteo)
    EditText ruteo;

    private static final String[] DIAS = {"Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"};
    private static final String[] IVA = {"Consumidor Final", "Responsable Inscripto", "Monotributo", "Exento"};
    /**
     * Stored as written: the home filters the shift by these values.
     */
    private static final String[] TURNOS = {"Mañana", "Tarde"};

    private final List<Frecuencia> frecuencias = new ArrayList<>();
    /**
     * "-1" is no zone, as in ui.NuevoClienteActivity.
     */
    private String idZona = "-1";
    private int idLista;
    private double latitud, longitud;
    private String proveedor = "";
    private long fecha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_cliente2);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        title.setText("Nuevo Cliente");

        for (String dia : DIAS)
            frecuencias.add(new Frecuencia(dia, false));
        lista.setLayoutManager(new LinearLayoutManager(this));
        lista.setAdapter(new FrecuenciaAdapter(frecuencias));
        iva.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, IVA));
        turno.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, TURNOS));

        final List<Zonas> zonas = new ZonasDao(this).list();
        final List<ListaPrecio> listas = new ListasPreciosDao(this).list();
        if (!listas.isEmpty()) {
            idLista = listas.get(0).getId();
            listap.setText(listas.get(0).getNombre());
        }
        zona.setFocusable(false);
        zona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] nombres = new String[zonas.size()];
                for (int i = 0; i < nombres.length; i++)
                    nombres[i] = zonas.get(i).getNombre();
                elegir("Zona", nombres, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        idZona = String.valueOf(zonas.get(which).getId());
                        zona.setText(zonas.get(which).getNombre());
                    }
                });
            }
        });
        listap.setFocusable(false);
        listap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(NuevoClienteActivity.this).setTitle("Lista de precios")
                        .setAdapter(new ListaPrecioAdapter(NuevoClienteActivity.this, listas, R.layout.item_zona), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        idLista = listas.get(which).getId();
                        listap.setText(listas.get(which).getNombre());
                    }
                }).show();
            }
        });
        gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissionAccessLocation();
            }
        });
    }

    private void elegir(String titulo, String[] nombres, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(titulo).setItems(nombres, listener).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visita, menu);
        menu.findItem(R.id.item_menu_print).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.item_menu_save_visita) {
            guardar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes the last known fix of GPS, or else of the network, as the client's position.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void onAccessLocationPermissionGranted() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null)
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            MessageBox.show(this, getResources().getString(R.string.dialog_atencion), getResources().getString(R.string.dialog_gps_error_señal));
            return;
        }
        latitud = location.getLatitude();
        longitud = location.getLongitude();
        proveedor = location.getProvider();
        fecha = location.getTime();
        gps.setText(latitud + ", " + longitud);
        MessageBox.showToast(this, getResources().getString(R.string.dialog_gps_ok));
    }

    @Override
    protected void onAccessLocationPermissionDenied() {
        MessageBox.show(this, getResources().getString(R.string.dialog_atencion), getResources().getString(R.string.dialog_gps_error));
    }

    private static String texto(EditText e) {
        return e.getText().toString().trim().replaceAll("\0", "");
    }

    /**
     * Name, address and at least one visit day are required; only the first missing one is
     * reported.
     */
    private void guardar() {
        boolean dia = false;
        for (Frecuencia f : frecuencias)
            dia |= f.isSelected();
        if (texto(nombre).length() == 0) {
            MessageBox.show(this, "Informe", "Debe ingresar el Nombre del Cliente");
            nombre.requestFocus();
            return;
        }
        if (texto(direccion).length() == 0) {
            MessageBox.show(this, "Informe", "Debe ingresar la Dirección del Cliente");
            direccion.requestFocus();
            return;
        }
        if (!dia) {
            MessageBox.show(this, "Informe", "Debe seleccionar al menos un día de visita");
            return;
        }

        ClientesDao dao = new ClientesDao(this);
        final Clientes cl = new Clientes();
        // The DAO gives clients made on the device negative ids, below every id of the server.
        cl.setId(dao.getMaxIdCliente());
        cl.setNombre(texto(nombre));
        cl.setCalle(texto(direccion));
        cl.setNumero(texto(altura));
        cl.setDepto(texto(depto));
        cl.setPiso("");
        cl.setChacra("");
        cl.setTel(texto(telefono));
        cl.setEmail(texto(correo));
        cl.setCuit(texto(cuit));
        cl.setComentario(texto(comentarios));
        cl.setRuteo(texto(ruteo));
        cl.setZona(idZona);
        cl.setListaprecio(idLista);
        cl.setIva((String) iva.getSelectedItem());
        cl.setTurno((String) turno.getSelectedItem());
        cl.setOrden(texto(orden).matches("\\d{1,9}") ? Integer.parseInt(texto(orden)) : 0);
        String[] d = new String[DIAS.length];
        for (int i = 0; i < d.length; i++)
            d[i] = frecuencias.get(i).isSelected() ? "s" : "n";
        cl.setLun(d[0]);
        cl.setMar(d[1]);
        cl.setMie(d[2]);
        cl.setJue(d[3]);
        cl.setVie(d[4]);
        cl.setSab(d[5]);
        cl.setDom(d[6]);
        cl.setNuevo("S");
        cl.setSincronizado("N");
        cl.setEditar("N");
        cl.setRepaso("N");
        cl.setDni("");
        cl.setTrabajo("");
        cl.setVendedor(RepartosApp.idUsuario);
        cl.setSaldo(0.0);
        cl.setGpslatitud(latitud);
        cl.setGpslongitud(longitud);
        cl.setGpsaltitud(0);
        cl.setGpsfecha(fecha);
        cl.setGpsproveedor(proveedor);
        cl.setIdclientedevice(RepartosApp.getDevice(this) + String.valueOf(new Date().getTime()));
        // The visit pages parse this JSON; the server's own settings replace it on download.
        cl.setConfiguraciones("{}");
        // -1 is no abono, so no cliente_abono row is written.
        cl.setIdAbono(-1);
        dao.insert(cl);

        new AlertDialog.Builder(this)
                .setTitle("Confirmar")
                .setMessage("¿Desea generar una venta al cliente?")
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The same visit the client card opens.
                        startActivity(RepartosApp.FLAG_NUEVA_VERSION_VISITA
                                ? PrincipalVisitaActivity.newInstance(NuevoClienteActivity.this, cl.getId())
                                : VisitaActivity.newInstance(NuevoClienteActivity.this, cl.getId()));
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        MessageBox.showToast(NuevoClienteActivity.this, "Cliente almacenado");
                        finish();
                    }
                }).show();
    }
}
