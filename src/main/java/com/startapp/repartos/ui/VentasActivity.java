/*
 * Builds, shows or edits one client's sale. Callers pass data through static fields (cliente,
 * items, venta_view, view) before starting the screen, and onCreate reads cliente right away. Item
 * lines are added by ItemVentaActivity or RetirarProductoActivity, both started with request code
 * 1. When either returns, onActivityResult rebuilds the list and recomputes the sale total and the
 * running balance: previous client balance plus sale total minus payment. Saving checks the input,
 * fills the shared RepartosApp.venta, hands it to VentasDao Save or SaveAll, then finishes with
 * result 2. The back button and the back key both ask whether to save or discard pending work.
 */
package com.startapp.repartos.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.ItemVentaAdapter;
import com.startapp.repartos.dao.CelularDao;
import com.startapp.repartos.dao.ClienteAbonoDao;
import com.startapp.repartos.dao.ClienteLimiteDao;
import com.startapp.repartos.dao.GrupoClienteDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.ClienteLimite;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class VentasActivity extends BasedActivity {
	
		/**
		 * List of the sale's lines; it is also the context-menu target used to remove a line.
		 */
		private ListView lista;
	    
	    /**
	     * Payment amount; its text is parsed as a double wherever it is read, and empty text
	     * counts as 0.
	     */
	    private EditText pago;
		
		/**
		 * Shows the running balance totalgral. GuardarVenta reads it back for the credit-limit
		 * check and for the client's new balance.
		 */
		private EditText saldo;
	    private EditText venta;
	    
	    /**
	     * Hidden in onCreate, yet its text becomes the sale observation in GuardarVenta, and it is
	     * filled from a stored sale when one is viewed.
	     */
	    private EditText obs;
	    
		private TextView lbCliente,lbDeuda;
	
		/**
		 * True when the client belongs to no group. When false, balance maths is skipped, the
		 * balance is forced to 0 and any payment above 0 is rejected.
		 */
		private boolean FLAG_SALDO;
		
		/**
		 * True when the screen opened on a new or current sale rather than a viewed one;
		 * discarding from the save prompt then deletes the sale by id.
		 */
		private boolean FLAG_NUEVO;
		
		private ItemVentaAdapter adapter; 
	
		/**
		 * Created in onCreate; every later use depends on that.
		 */
		private VentasDao daov;
		
		/**
		 * Credit-limit row for the client; a limit applies only when getLimite() is above 0.
		 */
		private ClienteLimite limite;
		
		private ClienteLimiteDao daol;
		
		/**
		 * Receipt number from the getComprobante dialog, or empty when none is asked for.
		 */
		private String comprobante;
		
		/**
		 * Client debt captured on load and recalculated by the Modificar path; GuardarVenta
		 * compares it against the credit limit.
		 */
		private double deudacliente;
	
		/**
		 * Sale lines, shared statically with the item screens; GuardarVenta sets it to null after
		 * saving.
		 */
		public static List<UtilsVenta> items;
		
		/**
		 * Must be set before the activity starts, since onCreate dereferences it at once.
		 */
		public static Clientes cliente;
		
		/**
		 * When non-null, the screen shows this stored sale instead of creating one.
		 */
		public static Ventas venta_view;
		
		/**
		 * Picks which DAO query loads venta_view's lines: false uses getVenta, true uses
		 * getVentaView.
		 */
		public static boolean view;
		
	    /**
	     * False when the current sale is already "FIN". That disables the context menu and item
	     * buttons until Modificar is pressed.
	     */
	    private boolean editv=true;
	    
	    /**
	     * totalVta is the sum of line amounts; totalgral is the balance after this sale and
	     * payment.
	     */
	    private Double totalVta=0.0,totalgral=0.0;
	    
	    public static String nuevo;
	 
	    /**
	     * "N" saves through VentasDao.Save and any other value through SaveAll; when null at save
	     * time, it falls back to RepartosApp.repartosAll or "N".
	     */
	    public static String eventuales;
	    
	    /**
	     * Set when a line is removed, or when an item screen returns while editar is true; going
	     * back then offers save or AnularMarcadoDelete.
	     */
	    private boolean cambios=false;
	    
        /**
         * True after Modificar is pressed; passed to ItemVentaActivity as borrar "S".
         */
        private boolean editar=false;
        
        /**
         * True only when generarVenta built a brand-new sale; going back then asks to save if any
         * lines exist.
         */
        private boolean carga=false;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
			setContentView(R.layout.merge_venta);
			setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_venta));

			setTextMenu("Ventas");
			textMenu.setTypeface(fontHelveticaNeueBold);

			Button imageMenu1 = (Button) findViewById(R.id.imageBack);	
			imageMenu1.setTypeface(fontHelveticaNeueThin);
	        

		    // Provisional value; it is recomputed from group membership further down.
		    FLAG_SALDO=true;
		    
	        lbCliente = (TextView) findViewById(R.id.LbCliente);
	        lbDeuda = (TextView) findViewById(R.id.LbDeuda);
	        pago = (EditText) findViewById(R.id.txtPago);
	        venta = (EditText) findViewById(R.id.txtVenta);
	        
	        saldo = (EditText) findViewById(R.id.txtSaldo);
	        obs = (EditText) findViewById(R.id.txtObs);
	        
	        lista = (ListView) findViewById(R.id.LstItems);
	        
	        lbCliente.setTypeface(fontHelveticaNeueThin);
	        lbDeuda.setTypeface(fontHelveticaNeueThin);
	        
            Button btnNuevo=((Button) findViewById(R.id.btnNuevo));
	        btnNuevo.setTypeface(fontHelveticaNeueThin);
	        
	        Button btnRetirar=((Button) findViewById(R.id.btnRetirar));
	        btnRetirar.setTypeface(fontHelveticaNeueThin);
	        
	        Button btnaceptarvta=((Button) findViewById(R.id.btnAceptarVta));
	        btnaceptarvta.setTypeface(fontHelveticaNeueThin);
	        
	        TextView lbventa=((TextView) findViewById(R.id.LbVenta));
	        lbventa.setTypeface(fontHelveticaNeueThin);
	       
	        TextView lbpago=((TextView) findViewById(R.id.LbPago));
	        lbpago.setTypeface(fontHelveticaNeueThin);
	        
	        TextView lbsaldo=((TextView) findViewById(R.id.LbSaldo));
	        lbsaldo.setTypeface(fontHelveticaNeueThin);
	        
	        TextView lbdetalle=((TextView) findViewById(R.id.textDetalle));
	        lbdetalle.setTypeface(fontHelveticaNeueThin);
	        
	        TextView lbObs=((TextView) findViewById(R.id.LbObs));
	        lbObs.setTypeface(fontHelveticaNeueThin);
	        
	        venta.setTypeface(fontHelveticaNeueBold);
	        pago.setTypeface(fontHelveticaNeueBold);
	        saldo.setTypeface(fontHelveticaNeueBold);
	        
	        saldo.setTypeface(fontHelveticaNeueThin);
	  
	        
	        obs.setVisibility(View.GONE);
	        ((TextView) findViewById(R.id.LbObs)).setVisibility(View.GONE);
	        
	        ((TextView) findViewById(R.id.textDetalle)).getBackground().setAlpha(30);
	        
	        ((Button) findViewById(R.id.btnNuevo)).getBackground().setAlpha(40);
	        ((Button) findViewById(R.id.btnRetirar)).getBackground().setAlpha(40);
	        
	        daol=new ClienteLimiteDao(this);
	        
	        limite=daol.get(cliente.getId());
	        
	        lbCliente.setText("Cliente: " +cliente.getNombre());
	        // The limit is shown only when one applies, formatted to two decimals by
	        // Convert.anexar.
	        if(limite.getLimite()>0){
	           lbDeuda.setText("Deuda: $" +Convert.anexar(String.valueOf(cliente.getSaldo()),2)+" (Limite Cta: "+Convert.anexar(String.valueOf(limite.getLimite()),2)+")");
	        }else{
	           lbDeuda.setText("Deuda: $" +Convert.anexar(String.valueOf(cliente.getSaldo()),2));
	        }
	        
	        // Snapshot taken before any group reset zeroes cliente's balance below.
	        deudacliente=cliente.getSaldo();
	        
	        //OCULTAR TECLADO A LA ENTRADA.-
	        RepartosApp.hideKeyBoard(this, (EditText) findViewById(R.id.txtPago));
	        
	        //INSTANCIO LA LISTA DE ITEMS....
	        VentasActivity.items=new ArrayList<UtilsVenta>();
	        // The list was just created, so this branch is always taken.
	        if(VentasActivity.items.isEmpty()){
	        	 
	        	 daov=new VentasDao(this);
	        	 
	        	 // No sale to view, so open or continue the client's sale for the current date.
	        	 if(VentasActivity.venta_view==null){
	        	 
	        	    // May replace items with stored lines and lock the screen when that sale is
	        	    // already finished.
	        	    generarVenta();
	        	    
	        	    FLAG_NUEVO=true;
	
	        	    // The payment watcher is attached after the first fill, so texts set by
	        	    // generarVenta do not trigger it.
	        	    actualizarLista();
			        ChangedOnPago();
			        // A finished sale is shown locked, with the balance field blank.
			        if(editv==false){
				        ((Button) findViewById(R.id.btnNuevo)).setEnabled(false);
				        ((Button) findViewById(R.id.btnRetirar)).setEnabled(false);
				        pago.setEnabled(false);
				        saldo.setText("");
				    }
				    // The button label later decides which path btnGuardar takes: "Aceptar" saves,
				    // "Modificar" unlocks.
				    if(editv){
				       ((Button) findViewById(R.id.btnAceptarVta)).setText("Aceptar");   
				    }else{
				    	
				    	((Button) findViewById(R.id.btnAceptarVta)).setText("Modificar");
				    }
			        registerForContextMenu(lista);
		        }else{
		        	
		        	//si viene de visualizacion yo obtengo los items de la venta enviada
		        	
		        	//false:venta de cliente actual
		        	//true:venta de cliente consultado
		        	
		        	if(VentasActivity.view==false){
		        	  // The loaded lines come from the sale's client and date, not from its id.
		        	  VentasActivity.items=daov.getVenta(cliente.getId(),VentasActivity.venta_view.getFecha());
		        	}else{
		        	  VentasActivity.items=daov.getVentaView(cliente.getId(),VentasActivity.venta_view.getFecha());
		        	}

		        	FLAG_NUEVO=false;
		        	
		        	// No payment watcher is attached in view mode, and the save button is hidden
		        	// below, so the screen is read-only.
		        	setAdapter();
		        	calcularTotal();
		        	
		        	((Button) findViewById(R.id.btnAceptarVta)).setVisibility(View.GONE);
		        	((Button) findViewById(R.id.btnNuevo)).setEnabled(false);
			        ((Button) findViewById(R.id.btnRetirar)).setEnabled(false);
			        
			        //llenar controles.-
			        pago.setText(Convert.anexar(String.valueOf(VentasActivity.venta_view.getPago()),2));
			        // Overwrites the computed total with the stored one, and the balance is
			        // cleared on the next line.
			        venta.setText(Convert.anexar(String.valueOf(VentasActivity.venta_view.getTotal()),2));
			        obs.setText(VentasActivity.venta_view.getObservacion());
			        saldo.setText("");
		        }

	        }
	        
	        //eliminar saldo si pertenecen a un grupo
	        
	        GrupoClienteDao daogp=new GrupoClienteDao(this);
	        // The group DAO returns an object whose id is -1 when the client is in no group.
	        if(daogp.get(cliente.getId()).getId()!=-1){
	        	this.FLAG_SALDO=false;
	        }else{
	        	this.FLAG_SALDO=true;
	        }
	        
	        if(this.FLAG_SALDO==false){
	        	saldo.setText("0.00");
	        	totalgral=0.0;
	        	// Zeroing the shared client object makes every later balance calculation start
	        	// from 0.
	        	cliente.setSaldo(0.0);
	        }
	        
	        // Stops the parent from stealing touches so the list can scroll inside it; returning
	        // false lets the list handle the event itself.
	        lista.setOnTouchListener(new View.OnTouchListener() {
                // Setting on Touch Listener for handling the touch inside ScrollView
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            // Loaded once and cached in RepartosApp; a value of "0" makes GuardarVenta reject a
            // negative balance.
            if(RepartosApp.saldon==null){
                RepartosApp.saldon=new CelularDao(this).get().getNumero();
            }
           
	    } 

	   
		/**
		 * Back-button handler. With pending changes it asks to save or undo; on a new sale with
		 * lines it asks to save or delete; otherwise it finishes. With carga set and no lines, no
		 * dialog is shown and the activity stays open.
		 */
		public void backVenta(View v) {

			if (cambios) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Confirmar");
				builder.setMessage(
						"Hubo cambios en la Venta Actual. ¿Desea Guardar los Cambios?")
						.setCancelable(false)
						.setPositiveButton("Si",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										GuardarVenta();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// Discarding changes calls AnularMarcadoDelete on the
										// current sale id before closing.
										daov.AnularMarcadoDelete(RepartosApp.venta.getId());
										dialog.cancel();
										finish();
									}
								});
				AlertDialog alert = builder.create();
				alert.show();
			} else {
				if(carga==true){
					
				
					if(VentasActivity.items==null){
						VentasActivity.items=new ArrayList<UtilsVenta>();
					}
					
					if(VentasActivity.items.size()>0){
						
						    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
							builder2.setTitle("Confirmar");
							builder2
									.setMessage(
											"¿Desea Guardar los Cambios de la Venta?")
									.setCancelable(false)
									.setPositiveButton("Si",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													GuardarVenta();
												}
											})
									.setNegativeButton("No",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													
													// Only a sale opened through generarVenta is
													// deleted; otherwise the screen just closes.
													if(FLAG_NUEVO==true){
													   daov.delete(RepartosApp.venta.getId());
													}

													dialog.cancel();
													finish();
												}
											});
							AlertDialog alert2 = builder2.create();
							alert2.show();
					}
					
					}else{
					   finish();
					}
			}
		}

		@Override
	    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		    super.onCreateContextMenu(menu, v, menuInfo);
		    
		    // Finished, locked sales offer no remove-line menu.
		    if(editv==false){
		      return;	
		    }
		    
		    menu.setHeaderTitle("Confirmar");
		    getMenuInflater().inflate(R.menu.eliminar_item, menu);
	    }
		
		@Override
	    public boolean onContextItemSelected(MenuItem item) {
		
		    if(editv==false){
		        return true;
		     }
		    
		    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		     
		    // The line is taken from the adapter position and removed from the shared list by
		    // object equality; actualizarLista then rebuilds the adapter and totals.
		    UtilsVenta obj= (UtilsVenta) lista.getItemAtPosition(info.position); 
		    VentasActivity.items.remove(obj);
		    actualizarLista();
		    cambios=true;
		    return super.onContextItemSelected(item);
	    }
      
		
		/**
		 * Looks up the client's sale for the current date in RepartosApp.venta. When none exists,
		 * it builds one with id -1, which marks it as not yet stored: estado "PEN", unsynced, with
		 * a device id plus millisecond timestamp as its device key. When one exists, its lines are
		 * loaded; if it is "FIN", the screen is locked and the fields are filled from it.
		 */
		private void generarVenta(){
			
            RepartosApp.venta=daov.get(cliente.getId(),new Date());

			if(RepartosApp.venta==null){
				
				 String adeviceid=RepartosApp.getDevice(this)+String.valueOf(new Date().getTime());
				 

				 RepartosApp.venta=new Ventas();
 				 RepartosApp.venta.setId(-1);
 				 RepartosApp.venta.setCliente(cliente.getId());
 				 // "-" works as a placeholder that getComprobante treats as no receipt entered.
 				 RepartosApp.venta.setObservacion("-");
 				 RepartosApp.venta.setFecha(new Date());
 				 RepartosApp.venta.setLista(cliente.getListaprecio());
 				 RepartosApp.venta.setFormapago(1);
				 RepartosApp.venta.setTotal(0.0);
				 RepartosApp.venta.setPago(0.0);
				 RepartosApp.venta.setEstado("PEN");
				 RepartosApp.venta.setSaldo(0.0);
				 RepartosApp.venta.setVendedor(RepartosApp.idUsuario);
                 RepartosApp.venta.setIdventadevice(adeviceid);
                 RepartosApp.venta.setSincronizado("N");
                 RepartosApp.venta.setVuelto(0.0);
				 
				 editv=true;
				 
				 carga=true;
				 
			
			}else{
				
				//ENCONTRO UNA VENTA DEL DIA.
				
				VentasActivity.items=daov.getVenta(cliente.getId(),RepartosApp.venta.getFecha());
				
				// A found sale that is not "FIN" stays editable, but carga stays false, so back
				// does not prompt for it.
				if(RepartosApp.venta.getEstado().equals("FIN")){
					
					editv=false;
					carga=false;
					
					pago.setText(Convert.anexar(String.valueOf(RepartosApp.venta.getPago()),2));
					venta.setText(Convert.anexar(String.valueOf(RepartosApp.venta.getTotal()),2));
					obs.setText(RepartosApp.venta.getObservacion());
				}
			}
			
		}
		
		/**
		 * Returns true on the first line whose product id and line type both match; an empty list
		 * gives false.
		 */
		public static boolean isItem(String codigo,String tipo) {
			
			 for(UtilsVenta obj : VentasActivity.items){
				 if(obj.getIdProducto().equals(codigo) && obj.getItemsv().getTipo().equals(tipo)){
					 return true;
				 }
			 }
			 return false;
		}
		
		/**
		 * Counts lines of one type; GuardarVenta and getComprobante use it with "E" and "R" to
		 * derive the null-payment flag.
		 */
		public static int getCantidadItem(String tipo) {
			
			 int cant=0;
			 for(UtilsVenta obj : VentasActivity.items){
				 if(obj.getItemsv().getTipo().equals(tipo)){
					 cant++;
				 }
			 }
			 return cant;
		}
		
		/**
		 * Passes the price list and delete mode through static fields, then opens the item picker;
		 * its return is handled in onActivityResult under request code 1.
		 */
		public void addItem(View v) {
			
			RepartosApp.accion="item";
			
			ItemVentaActivity.listaPrecio=String.valueOf(cliente.getListaprecio());
			
			if(this.editar){
			   ItemVentaActivity.borrar="S";
			}else{
			   ItemVentaActivity.borrar="N";	
			}

	    	Intent intent = new Intent(this,ItemVentaActivity.class);
	        startActivityForResult(intent, 1); 
		}
		
		/**
		 * Shares the client and eventuales with RetirarProductoActivity and opens it under the
		 * same request code 1.
		 */
		public void RetirarPr(View v) {

			RetirarProductoActivity.cliente=VentasActivity.cliente;


			if(this.editar){
				RetirarProductoActivity.borrar="N";
			}else{
				RetirarProductoActivity.borrar="N";	
			}

            RetirarProductoActivity.eventuales=VentasActivity.eventuales;

			Intent intent = new Intent(this,RetirarProductoActivity.class);
			startActivityForResult(intent, 1);
		}
		
		/**
		 * A new adapter wraps the same static list on every call, so any change to items shows
		 * only after this runs.
		 */
		private void setAdapter() {
			adapter = new ItemVentaAdapter(this,VentasActivity.items, R.layout.item_venta,fontHelveticaNeueThin);
			lista.setAdapter(adapter);
		}
		
		public void actualizarLista(){

		    setAdapter();
			calcularTotal();
		}
		
		
		/**
		 * Sums line amounts, skipping null ones. When the client has no group, balance = client
		 * balance + (total - payment). Example: balance 100, total 250, payment 300 gives 100 +
		 * (250 - 300) = 50.
		 */
		private void calcularTotal(){

			totalVta=0.0;
			
			for(UtilsVenta obj : VentasActivity.items){
				
				if(obj.getImporte()!=null){
				   totalVta+=obj.getImporte();
				}
			}
				
			venta.setText(Convert.anexar(String.valueOf(totalVta),2));
			
		    if(this.FLAG_SALDO){
             
			   Double pagoLiberado=0.0;
			
			   if(pago.getText().toString().length()>0){
				  pagoLiberado=Double.parseDouble(pago.getText().toString());
			   }
			
		       totalgral=0.0;
		 
  	    	   totalgral=(cliente.getSaldo()+(totalVta-pagoLiberado));
  	    	
			   saldo.setText(Convert.anexar(String.valueOf(totalgral),2));
			   
		    }
		    
		}
		
		
		
		
		
        /**
         * Recomputes the balance on every keystroke in the payment field, using the same formula
         * as calcularTotal. Parse errors, such as a lone "." while typing, are caught and printed,
         * and the old balance stays on screen.
         */
        private void ChangedOnPago(){
			
			pago.addTextChangedListener(new TextWatcher() {
 				public void onTextChanged(CharSequence s, int start,
 						int before, int count) {
 					
 					try {
 						
 						    if(FLAG_SALDO){	
 							
							    Double pagoLiberado=0.0;
							
							    if(pago.getText().toString().length()==0){
								    pagoLiberado=0.0;
							    }
							
							    if(pago.getText().toString().length()>0){
								   pagoLiberado=Double.parseDouble(pago.getText().toString());
							    }
        	    				
        	    				totalgral=0.0;
        	    		 
        	    		    	totalgral=(cliente.getSaldo()+(totalVta-pagoLiberado));
    	    	
        					    saldo.setText(Convert.anexar(String.valueOf(totalgral),2));
 						    }
        					
						} catch (Exception e) {
							e.printStackTrace();
						}
 					
 				}

 				public void beforeTextChanged(CharSequence s, int start,
 						int count, int after) {

 				}

 				public void afterTextChanged(Editable s) {
 				}
 			});
		}

	  
	    /**
	     * "Aceptar" saves. "Modificar" unlocks a finished sale and backs its effect out of the
	     * debt: debt = balance + payment - total. Example: balance 550, payment 0 and total 150
	     * give 400. Redisplaying then gives 400 + (150 - 0) = 550, and the label switches back to
	     * "Aceptar" with editar set.
	     */
	    public void btnGuardar(View v) {
	
	    	Button btnNuevo=((Button) findViewById(R.id.btnAceptarVta));
	
	    	if(btnNuevo.getText().toString().equals("Aceptar")){
	    		this.editar=false;
	    	    GuardarVenta(); 
	    	}else{

	    		((Button) findViewById(R.id.btnNuevo)).setEnabled(true);
		        ((Button) findViewById(R.id.btnRetirar)).setEnabled(true);
		        
		        pago.setEnabled(true);
			       
		        this.editv=true;
           
	    		// Empty payment is written as "0" so the parse below cannot fail on blank text.
	    		if(pago.getText().toString().length()==0){
				  pago.setText("0");
			    }
 
	    		Double getpago=Double.parseDouble(pago.getText().toString());

	    		Double deuda=cliente.getSaldo()+getpago-totalVta;
	
	    		if(limite.getLimite()>0){
	    		   lbDeuda.setText("Deuda: $" +Convert.anexar(String.valueOf(deuda),2)+"(Limite Cta: "+Convert.anexar(String.valueOf(limite.getLimite()),2)+")");
	    		}else{
	    		   lbDeuda.setText("Deuda: $" +Convert.anexar(String.valueOf(deuda),2));
	    		}
	
			    if(this.FLAG_SALDO){
			    	
			    	deudacliente=deuda;
			    	
	    		    Double pagoLiberado=0.0;
	    		
	    		    if(pago.getText().toString().length()==0){
	    		  	   pagoLiberado=0.0;
	    		    }
	    		
	    		    if(pago.getText().toString().length()>0){
	    			   pagoLiberado=Double.parseDouble(pago.getText().toString());
	    		    }
	    	   
	    			// The shared client's balance now excludes this sale, so later recalculations
	    			// do not count it twice.
	    			cliente.setSaldo(deuda);
			   
	    			totalgral=0.0;
			   
	    	    	   totalgral=(deuda+(totalVta-pagoLiberado));
			   
	    			   saldo.setText(Convert.anexar(String.valueOf(totalgral),2));
			   
			    }
			    
			    this.editar=true;
		        
	    		((Button) findViewById(R.id.btnAceptarVta)).setText("Aceptar");
	    	}
           
	    }

	    /**
	     * Blank fields are first set to "0". The sale is then rejected when there are no lines,
	     * when a group client has a payment, when the credit limit is exceeded, or when saldon is
	     * "0" and the balance is negative. It may divert to the receipt dialog. Otherwise it
	     * stores the sale and finishes.
	     */
	    private void GuardarVenta(){
		
		
		    if(pago.getText().toString().length()==0){
				pago.setText("0");	  
			}
			
			if(venta.getText().toString().length()==0){
			   venta.setText("0");	  
			}
			
			if(saldo.getText().toString().length()==0){
			   saldo.setText("0");	 
			}
						  
		    if(VentasActivity.items==null){
		    	VentasActivity.items=new ArrayList<UtilsVenta>();
		    }
		
		    if(VentasActivity.items.size()==0){
		       MessageBox.show(this, "Informe", "Debe agregar al menos un Items");
		       return;
		    }
		    
		    
		    if(this.FLAG_SALDO==false){
		    	if(Double.parseDouble(pago.getText().toString())>0){
		    		MessageBox.showToast(this, "No es posible registrar el pago a un cliente que esta asociado a un grupo");
		    		pago.requestFocus();
		    		return;
		    	}
		    }
		    
		    // The credit limit only applies when the payment field reads exactly "0", which is a
		    // sale fully on account. Example: limit 500, prior debt 400 and a sale of 150 give a
		    // new balance of 550, so the sale is rejected.
		    if(limite.getLimite()>0 && pago.getText().toString().equals("0")){
		    	
		    	// The balance field is read back as text, so it must hold a plain number here.
		    	Double sl=Double.parseDouble(saldo.getText().toString());
		    	 
		        // Prior debt alone over the limit blocks an on-account sale, even before this sale
		        // is added.
		        if(deudacliente>limite.getLimite()){
                  MessageBox.show(this,"Informe","La Deuda del cliente supera el limite de cta cte establecido.La venta debe realizarse al Contado");
                  pago.requestFocus();
		    	  return;
		        }
		    	
		    	if(sl>limite.getLimite()){
		    	    MessageBox.show(this,"Informe","El saldo del cliente supera el limite de cta cte establecido.La venta debe realizarse al Contado");
		    	    pago.requestFocus();
		    	    return;
		    	}
		    	
		    }
		 
		    // Example: balance 0, sale 100 and payment 150 give -50, which is rejected while
		    // saldon is "0".
		    if(RepartosApp.saldon.equalsIgnoreCase("0")){
		     if(totalgral<0){
		    	MessageBox.show(this,"Informe","El pago no puede superar al Saldo");
		    	pago.requestFocus();
		    	return;
		     }
		    }

		    Conf cfg=RepartosApp.conf.get("comprobante");
		
		    if(cfg!=null){

		    	// When receipts are on and the client has an abono row with a real id, saving
		    	// continues inside getComprobante's dialog, so this method returns early.
		    	if(cfg.getValor().equalsIgnoreCase("S")){
		    		// si el cliente tiene abono se solicita el numero de comprobante.
		    		
		    		ClienteAbonoDao dc=new ClienteAbonoDao(this);
		    		ClienteAbono ca=dc.get(RepartosApp.venta.getCliente());
		    		
		    		if(ca!=null){
		    			if(ca.getId()!=-1){
		    				getComprobante();
		    				return;
		    			}
		    		}else{
		    			comprobante="";
		    		}

		    	}else{
		    	  comprobante="";
		    	}
		    
		    }else{
		    	comprobante="";
		    }
		    
		    boolean FLAG_PAGO_NULO=false;

            // Example: no "E" lines, two "R" lines and payment 0 give false; any "E" line gives
            // true. The check below also forces true whenever there is more than one "R" line and
            // a payment.
            if(getCantidadItem("E")==0 && getCantidadItem("R")>=2){

            	if(Double.parseDouble(pago.getText().toString())==0){
		    		FLAG_PAGO_NULO=false;
		    	}else{
		    		FLAG_PAGO_NULO=true;
		    	}
		    	   
            }else{
        		FLAG_PAGO_NULO=true;
        	}

            if(getCantidadItem("R")>1){
             if(Double.parseDouble(pago.getText().toString())>0){
            	 FLAG_PAGO_NULO=true;
             }
            }
            
            String accion;
		    // An unsaved sale gets its id from nextId and a fresh device key, and is inserted; a
		    // stored sale is updated.
		    if(RepartosApp.venta.getId()==-1){
		    	RepartosApp.venta.setId(daov.nextId());
		    	RepartosApp.venta.setIdventadevice(RepartosApp.getDevice(this)+String.valueOf(new Date().getTime()));
				accion="insert";
			}else{
				accion="update";
		    }
		    
		    RepartosApp.venta.setEstado("FIN");
		    RepartosApp.venta.setTotal(totalVta);
		    RepartosApp.venta.setPago(Double.parseDouble(pago.getText().toString().trim()));
		    RepartosApp.venta.setVuelto(totalgral);
		    RepartosApp.venta.setVendedor(RepartosApp.idUsuario);
		    RepartosApp.venta.setObservacion(comprobante);
            // The observation stored is the obs field's text, because this call comes after the
            // one with comprobante.
            RepartosApp.venta.setObservacion(obs.getText().toString());
            RepartosApp.venta.setFecha(new Date());
		    RepartosApp.venta.setCliente(cliente.getId());
		    RepartosApp.venta.setLista(cliente.getListaprecio());
		    RepartosApp.venta.setVendedor(RepartosApp.idUsuario);

		    // The DAO receives the sale lines as Itemsv objects, unwrapped from their UtilsVenta
		    // holders.
		    List<Itemsv> listi=new ArrayList<Itemsv>();
		    for(UtilsVenta obj: VentasActivity.items){
		        listi.add(obj.getItemsv());
		    }
		    RepartosApp.venta.setItemsvs(listi);
		    
		    if(RepartosApp.venta.getId()==-1){
		    	RepartosApp.venta.setId(daov.nextId());
			}
		    
		    if(this.FLAG_SALDO==false){
		    	cliente.setSaldo(0.0);
		    }
		    
		    if(eventuales==null){
		    	if(RepartosApp.repartosAll!=null){
		    		eventuales=RepartosApp.repartosAll;
			    }else{
			    	eventuales="N";
			    }
		    }
		    
		    if(eventuales.equals("N")){
		       daov.Save(RepartosApp.venta, totalgral, FLAG_PAGO_NULO,this,accion); 
		    }else{
		       daov.SaveAll(RepartosApp.venta,totalgral, FLAG_PAGO_NULO,this,accion);
		    }
		    
		    // The saved balance field text becomes the client's new balance.
		    if(this.FLAG_SALDO){
		     cliente.setSaldo(Double.parseDouble(saldo.getText().toString()));
		    }
		    //resertear valores
		    RepartosApp.venta=null;
		    VentasActivity.items=null;	
		    setResult(2);
		    finish();
	    }
	    
		/**
		 * Asks for a receipt number, prefilled with the sale's observation unless it is still "-".
		 * Accepting empty text shows a message and saves nothing. Otherwise it repeats
		 * GuardarVenta's payment-flag and group checks, stores the receipt as the observation,
		 * saves and finishes with result 2.
		 */
		private void getComprobante(){
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				
				alert.setTitle("Identificacion:");
				alert.setMessage("Ingrese Comprobante:");
				 
				
				final EditText input = new EditText(this);

				
				if(RepartosApp.venta.getObservacion().equals("-")){
				 
				  input.setText("");
				
				}else{
				
				  input.setText(RepartosApp.venta.getObservacion());
				}
				
				input.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
				alert.setView(input);
				
				alert.setPositiveButton("Aceptar",
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						
						comprobante=input.getText().toString();
						
						if(comprobante==null){
							MessageBox.show(VentasActivity.this, "Informe","Debe ingresar un numero de comprobante");
							return;
						}
						
						if(comprobante.length()==0){
							MessageBox.show(VentasActivity.this, "Informe","Debe ingresar un numero de comprobante");
							return;	
						}
						
						if(comprobante.equals("")){
							MessageBox.show(VentasActivity.this, "Informe","Debe ingresar un numero de comprobante");
							return;	
						}
						
						boolean FLAG_PAGO_NULO=false;
                        // Counts here come from the in-memory items list, as in GuardarVenta.
                        if(getCantidadItem("E")==0 && getCantidadItem("R")>=2){
                        	if(Double.parseDouble(pago.getText().toString())==0){
			    	  	      FLAG_PAGO_NULO=false;
			                }else{
				              FLAG_PAGO_NULO=true;
			                }
                         }else{
			                  FLAG_PAGO_NULO=true;
		                 }
                        
                        if(getCantidadItem("R")>1){
                         if(Double.parseDouble(pago.getText().toString())>0){
			              FLAG_PAGO_NULO=true;
                         }
                        }
                        
                		if(FLAG_SALDO==false){
                			if(Double.parseDouble(pago.getText().toString())>0){
                				MessageBox.showToast(VentasActivity.this, "No es posible registrar el pago a un cliente que esta asociado a un grupo");
                				pago.requestFocus();
                				return;
                			}
                		}

					    RepartosApp.venta.setEstado("FIN");
					    RepartosApp.venta.setTotal(totalVta);
					    RepartosApp.venta.setPago(Double.parseDouble(pago.getText().toString().trim()));
					    RepartosApp.venta.setVuelto(totalgral);
					    RepartosApp.venta.setVendedor(RepartosApp.idUsuario);
					    RepartosApp.venta.setObservacion(comprobante);
					    
					    String accion;
					    // The id is read again here because GuardarVenta did not assign one before
					    // opening this dialog.
					    if(RepartosApp.venta.getId()==-1){
					    	RepartosApp.venta.setId(daov.nextId());
							accion="insert";
						}else{
							accion="update";
					    }

					    List<Itemsv> listi=new ArrayList<Itemsv>();
					    for(UtilsVenta obj: VentasActivity.items){
					        listi.add(obj.getItemsv());
					    }
					    RepartosApp.venta.setItemsvs(listi);
					    
					    if(FLAG_SALDO==false){
					    	cliente.setSaldo(0.0);
					    }

					    if(eventuales==null){
					    	if(RepartosApp.repartosAll!=null){
					    		eventuales=RepartosApp.repartosAll;
						    }else{
						    	eventuales="N";
						    }
					    }

					    if(eventuales.equals("N")){
					       daov.Save(RepartosApp.venta, totalgral, FLAG_PAGO_NULO,VentasActivity.this,accion); 
					    }else{
					       daov.SaveAll(RepartosApp.venta,totalgral, FLAG_PAGO_NULO,VentasActivity.this,accion);
					    }
					    
					    if(FLAG_SALDO){
					     cliente.setSaldo(Double.parseDouble(saldo.getText().toString()));
					    }
					    
					    setResult(2);
					    finish();
					}
				});
				alert.show();
		 }
		

		         /**
		          * Mirrors backVenta for the hardware back key. Returning true consumes the key
		          * while a dialog is open. When no prompt applies, including carga with no lines,
		          * the default handling runs.
		          */
		         @Override
		         public boolean onKeyDown(int keyCode,
								KeyEvent event) {
		         
					      if (keyCode == KeyEvent.KEYCODE_BACK &&
							                 event.getRepeatCount() == 0) {
					             if (cambios) {
						                 AlertDialog.Builder builder = new AlertDialog.Builder(this);
						                 builder.setTitle("Confirmar");
						                 builder.setMessage("Hubo cambios en la Venta Actual. ¿Desea Guardar los Cambios?")
								                         .setCancelable(false)
								                         .setPositiveButton("Si",
										                                 new DialogInterface.OnClickListener() {
										                                     public void onClick(DialogInterface dialog,
												                                                         int id) {
											                                         GuardarVenta();
										                                     }
										                                 })
								                         .setNegativeButton("No",
										                                 new DialogInterface.OnClickListener() {
										                                     public void onClick(DialogInterface dialog,
												                                                         int id) {
											                                         daov.AnularMarcadoDelete(RepartosApp.venta.getId());
											                                         dialog.cancel();
											                                         finish();
										                                     }
										                                 });
						                 AlertDialog alert = builder.create();
						                 alert.show();
						                 return true;
					             }
					
					             if (carga) {
						
					
								     if(VentasActivity.items==null){
								    	VentasActivity.items=new ArrayList<UtilsVenta>();
								     }
								
								     if(VentasActivity.items.size()>0){ 	
											
										    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
											builder2.setTitle("Confirmar");
											builder2
													.setMessage(
															"¿Desea Guardar los Cambios de la Venta?")
													.setCancelable(false)
													.setPositiveButton("Si",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int id) {
																	GuardarVenta();
																}
															})
													.setNegativeButton("No",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int id) {
																	if(FLAG_NUEVO==true){
																     daov.delete(RepartosApp.venta.getId());
																	}																    
					    					                        dialog.cancel();
					    					                        finish();
																}
															});
											AlertDialog alert2 = builder2.create();
											alert2.show();
											return true;
									}
							
							   }
						   }   
					   return super.onKeyDown(keyCode, event);
			    }
		         
		         
		         /**
		          * When more than one sale exists for the client on the current date, deletes the
		          * one whose id getIdvtaDuplicada returns.
		          */
		         private void CheckVta(){
					  if(daov.getCantidadVenta(cliente.getId(),new Date())>1){
						  int idvtaDuplicada=daov.getIdvtaDuplicada(cliente.getId(),new Date());
						  daov.DeleteVenta(idvtaDuplicada);
					  }
				  }
		         
		         @Override
		 		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 			super.onActivityResult(requestCode, resultCode, data);
		 			// Both child screens use request code 1. The list and totals are refreshed
		 			// whatever the result code, and changes are flagged only in Modificar mode.
		 			if (requestCode == 1) {
		             actualizarLista();
		             if(this.editar){
			           this.cambios=true;
		             }else{
		               this.cambios=false;
		             }
		 		   }
		         }
}
