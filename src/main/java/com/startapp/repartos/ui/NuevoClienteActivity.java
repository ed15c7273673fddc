/*
 * Screen for entering a new client. onCreate binds the form fields and fills the zone, price list
 * and subscription spinners. Saving first validates the name, the street and at least one visit
 * day, then asks for confirmation. cargarCliente builds and inserts a Clientes record and keeps it
 * in the static `cl`. It then asks whether to start a sale. "Si" opens VisitaActivity for the new
 * id and closes this screen; "No" clears the form for another entry and leaves the screen open.
 */
package com.startapp.repartos.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.startapp.repartos.activity.BaseActivity;
import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.adapter.SpinnerAdapter;
import com.startapp.repartos.dao.AbonosDao;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.ListaPrecioDao;
import com.startapp.repartos.dao.ZonasDao;
import com.startapp.repartos.model.Abonos;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.ListaPrecio;
import com.startapp.repartos.model.Zonas;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RowView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NuevoClienteActivity extends BaseActivity {

    /**
     * Filled by ButterKnife binding rather than by a findViewById call in onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
	private Spinner cmbLista;
	private Spinner cmbZona;
	private Spinner cmbAbono;
	private CheckBox lun, mar, mie, jue, vie, sab;
	private EditText nombre, cuil, calle, numero, piso, depto, tel;
	
	/**
	 * Static holder of the last saved client; ventaCliente reads its id to open the sale screen.
	 */
	public static Clientes cl = null;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_cliente);
        setToolbar();
    	RepartosApp.setColorStatusBar(this);
		
		nombre = (EditText) findViewById(R.id.txtNombre);
		cuil = (EditText) findViewById(R.id.txtCuit); 
		calle = (EditText) findViewById(R.id.txtCalle);  
		numero = (EditText) findViewById(R.id.txtNumero);  
		piso = (EditText) findViewById(R.id.txtPiso); 
		depto = (EditText) findViewById(R.id.txtDepto);  
		tel = (EditText) findViewById(R.id.txtTel);

		lun = (CheckBox) findViewById(R.id.chLu);
		mar = (CheckBox) findViewById(R.id.chMa);
		mie = (CheckBox) findViewById(R.id.chMi);
		jue = (CheckBox) findViewById(R.id.chJu);
		vie = (CheckBox) findViewById(R.id.chVi); 
		sab = (CheckBox) findViewById(R.id.chSa);
		cmbZona = (Spinner) findViewById(R.id.cmbZona);
		cmbLista = (Spinner) findViewById(R.id.cmbLista);
		cmbAbono = (Spinner) findViewById(R.id.cmbAbono);
		Button btnAceptar = (Button) findViewById(R.id.btnAceptarClie);
		// Alpha 40 out of 255 leaves the button background mostly transparent.
		btnAceptar.getBackground().setAlpha(40);

		RepartosApp.hideKeyBoard(this,((EditText)findViewById(R.id.txtNombre)));
		// The spinners must be filled here, because cargarCliente casts each selected item to
		// RowView.
		setZonas();
		setListaPrecio();
		setAbonos();
		
    }
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's home arrow closes the screen without saving.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
    //**************************************************************************
	//************************ OnClickListener BOTONES *************************
	//**************************************************************************
	
	public void btnGuardarCliente(View v){
		// Guardar Cliente
		if (nombre.getText().toString().length() == 0) {
			// The checks run in order: name, street, then visit days. The first one that fails
			// shows a message and returns, so nothing is saved.
			MessageBox.show(this, "Informe", "Debe ingresar el Nombre del Cliente");
			nombre.requestFocus();
			return;
		}else if (calle.getText().toString().length() == 0) {
			MessageBox.show(this, "Informe", "Debe ingresar la Dirección del Cliente");
			calle.requestFocus();
			return;
		}else if((!lun.isChecked()) && (!mar.isChecked()) && (!mie.isChecked()) && 
				(!jue.isChecked()) && (!vie.isChecked()) && (!sab.isChecked())) {
			// Only Monday to Saturday can be chosen; Sunday is always stored as "n".
			MessageBox.show(this, "Informe", "Debe seleccionar al menos un día de visita");
			return;
		}else{
			//pide confirmar guardar al cliente
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setTitle("Confirmar");
			dialog.setMessage("¿Desea guardar al cliente?");
			dialog.setIcon(android.R.drawable.ic_dialog_alert);
			// -1 and -2 are the dialog's positive and negative buttons; only "Si" saves, and "No"
			// just dismisses.
			dialog.setButton(-1, "Si", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					cargarCliente();
				}
			});
			dialog.setButton(-2, "No", (DialogInterface.OnClickListener)null);
			dialog.show();
		}
	}	
	
	
	private void cargarCliente(){
		cl = new Clientes();
		
		// The new id is one more than the highest stored id; for example, a maximum of 120 gives
		// 121. It is computed locally before the insert.
		cl.setId((new ClientesDao(this).getMaxIdCliente() + 1));
        // Each text field is trimmed and has NUL characters removed before it is stored.
        cl.setNombre(nombre.getText().toString().trim().replaceAll("\0", ""));
        cl.setCalle(calle.getText().toString().trim().replaceAll("\0", ""));
        cl.setChacra("");
        cl.setComentario("");
        // The length is checked before trimming, so an empty box stores "" directly.
        if(cuil.getText().toString().length()>0){
        	cl.setCuit(cuil.getText().toString().trim().replaceAll("\0", ""));
        }else{
        	cl.setCuit("");
        }
        
        cl.setDepto(depto.getText().toString().trim().replaceAll("\0", ""));
		cl.setDni("");
		cl.setNuevo("S");
		cl.setNumero(numero.getText().toString().trim().replaceAll("\0", ""));
		cl.setTel(tel.getText().toString().trim().replaceAll("\0", ""));
		cl.setPiso(piso.getText().toString().trim().replaceAll("\0", ""));
		cl.setTrabajo("");
		cl.setRepaso("N");
		// The zone is stored as the text of the row id, so "Sin Asignar" is saved as "-1".
		cl.setZona(String.valueOf(((RowView) cmbZona.getSelectedItem()).getId()));
		cl.setListaprecio(((RowView) cmbLista.getSelectedItem()).getId());				
		cl.setVendedor(RepartosApp.idUsuario);
		cl.setOrden(0);
		// A new client starts unsynchronised ("N"), marked new ("S"), with a balance of zero.
		cl.setSincronizado("N");
		cl.setSaldo(0.0);
		// GPS fields start at 0.0 with no provider.
		cl.setGpslatitud(0.0);
		cl.setGpslongitud(0.0);
		cl.setGpsaltitud(0.0);
		cl.setGpsfecha(0.0);
		cl.setGpsproveedor("");
		
		
		// Each checked weekday becomes "s" and each unchecked one becomes "n".
		String lu = lun.isChecked() ? "s" : "n";
		String ma = mar.isChecked() ? "s" : "n";
		String mi = mie.isChecked() ? "s" : "n";
		String ju = jue.isChecked() ? "s" : "n";
		String vi = vie.isChecked() ? "s" : "n";
		String sa = sab.isChecked() ? "s" : "n";
		String domi = "n";
		cl.setLun(lu);
		cl.setMar(ma);
		cl.setMie(mi);
		cl.setJue(ju);
		cl.setVie(vi);
		cl.setSab(sa);
		cl.setDom(domi);
		// Device-scoped id made of the device string plus the current time in milliseconds, the
		// same scheme used for sales.
		String device = RepartosApp.getDevice(this)+String.valueOf(new Date().getTime());
		cl.setIdclientedevice(device);
		// The subscription is -1 when "Sin Asignar" is left selected.
		cl.setIdAbono(((RowView) cmbAbono.getSelectedItem()).getId());
		new ClientesDao(this).insert(cl);
		// Shown only after the insert, so the client is already stored whichever button is
		// pressed.
		final AlertDialog generarVenta = new AlertDialog.Builder(this).create();
		generarVenta.setTitle("Confirmar");
		generarVenta.setMessage("¿Desea generar una venta al cliente?");
		generarVenta.setIcon(android.R.drawable.ic_dialog_alert);
		generarVenta.setButton(-1, "Si", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ventaCliente();
			}
		});
		generarVenta.setButton(-2, "No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				limpiar();
			}
		});
		generarVenta.show();
	}
	
	public void ventaCliente(){
		// Opens the sale for the new client with request code 2, clears the form and then finishes
		// this activity.
		startActivityForResult(VisitaActivity.newInstance(this, cl.getId()), 2);
		nombre.setText("");
		cuil.setText("");
		calle.setText("");
		numero.setText("");
		piso.setText("");
		depto.setText("");
		tel.setText("");

		lun.setChecked(false);
		mar.setChecked(false);
		mie.setChecked(false);
		jue.setChecked(false);
		vie.setChecked(false);
		sab.setChecked(false);
		cmbLista.setSelection(0);
		cmbZona.setSelection(0);
		nombre.requestFocus();
		RepartosApp.hideKeyBoard(this,nombre);

		this.finish();
	}
	
	/**
	 * Resets every field and spinner to its first row, then confirms the save; the activity stays
	 * open for another client.
	 */
	public void limpiar(){

		nombre.setText("");
		cuil.setText("");
		calle.setText("");
		numero.setText("");
		piso.setText("");
		depto.setText("");
		tel.setText("");
		
		lun.setChecked(false);
		mar.setChecked(false);
		mie.setChecked(false);
		jue.setChecked(false); 
		vie.setChecked(false);
		sab.setChecked(false);
		cmbLista.setSelection(0);
		cmbZona.setSelection(0);
		cmbAbono.setSelection(0);
		nombre.requestFocus();
		RepartosApp.hideKeyBoard(this,nombre);
		
		MessageBox.show(this, "Informe", "Cliente almacenado");
		
	}
	
	//**************************************************************************
	//*************************** Funciones Útiles *****************************
	//**************************************************************************
	private void setListaPrecio() {
		// Price lists get no "Sin Asignar" row, so the first stored list is the default selection.
		List<RowView> list = new ArrayList<RowView>();
		List<ListaPrecio> items = new ListaPrecioDao(this).getListas();
		for (ListaPrecio item : items) {
			RowView rowView = new RowView();
			rowView.setId(item.getId());
			rowView.setText(item.getNombre());
			list.add(rowView);
		}
        SpinnerAdapter adapter = new SpinnerAdapter(this,list, R.layout.item_combo, RepartosApp.fontOpenSansRegular);
		cmbLista.setAdapter(adapter);
	}
	
	private void setZonas() {
		List<RowView> list = new ArrayList<RowView>();
		// agrego "Sin Asignar"
		RowView rowView = new RowView();
		rowView.setId(-1);
		rowView.setText("Sin Asignar");
		list.add(rowView);
				
		List<Zonas> items = new ZonasDao(this).getZonas();
		for (Zonas item : items) {
			RowView rowViewZ = new RowView();
			rowViewZ.setId(item.getId());
			rowViewZ.setText(item.getNombre());
			list.add(rowViewZ);
		}
        SpinnerAdapter adapter = new SpinnerAdapter(this,list, R.layout.item_combo, RepartosApp.fontOpenSansRegular);
		cmbZona.setAdapter(adapter);
	}
	
	private void setAbonos() {
		List<RowView> list = new ArrayList<RowView>();
		// agrego "Sin Asignar"
		RowView rowView = new RowView();
		rowView.setId(-1);
		rowView.setText("Sin Asignar");
		list.add(rowView);

		List<Abonos> items = new AbonosDao(this).get();
		for (Abonos item : items) {
			RowView rowViewA = new RowView();
			rowViewA.setId(item.getId());
			rowViewA.setText(item.getNombre());
			list.add(rowViewA);
		}
        SpinnerAdapter adapter = new SpinnerAdapter(this,list, R.layout.item_combo, RepartosApp.fontOpenSansRegular);
		cmbAbono.setAdapter(adapter);
		
	}


}
