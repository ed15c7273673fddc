/*
 * Screen for choosing the quantity of one product and adding it as line items to the shared
 * `VentasActivity.items` list, then closing with result 1. The caller sets the static `producto`,
 * `flag_entrada`, `toper` and `nuevo` before starting it, because `onCreate` reads `producto` at
 * once. The plus and minus buttons or typing change the quantity, and a `TextWatcher` recomputes
 * quantity × price on every edit. On accept, stock products are checked against a per-client
 * limit. Entries (`flag_entrada` true) are then priced by the client's advance subscription or by
 * a product promotion, which can add several items; withdrawals add a single item.
 */
package com.startapp.repartos.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.dao.AbonosDao;
import com.startapp.repartos.dao.ClienteAbonoDao;
import com.startapp.repartos.dao.LimiteProductoDao;
import com.startapp.repartos.dao.PromocionesDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.model.Abonos;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.LimiteProducto;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Promociones;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.UtilsVenta;

public class SeleccionarProductoAcivity extends BasedActivity {
	/**
	 * Product being sold; static so the launching screen can set it before the activity is
	 * created.
	 */
	public static Productos producto;
	/**
	 * True means an entry sale (item type "E"); false means an equipment withdrawal (type "R"),
	 * where btnMas caps the quantity at toper.
	 */
	public static boolean flag_entrada = true;
	private EditText cantidad;
	private TextView precio;
	private TextView total ;
	private boolean verificarItem=true;
	/**
	 * Upper bound that btnMas enforces only when flag_entrada is false.
	 */
	public static int toper;	//Son la cantidad de equipos que tengo en el cliente.
	/**
	 * Copied into the borrarn flag of every item built by either cargarVenta overload.
	 */
	public static String nuevo = "N";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.merge_sp);
		//Menu Superior

		DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_sp);
		setDrawer(mDrawerLayout);

		setTextMenu("Producto");

		ImageButton imgButtonAtras = (ImageButton) findViewById(R.id.imageBack);
		imgButtonAtras.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
		cantidad = (EditText) findViewById(R.id.txtCantidad);
		precio =  (TextView) findViewById(R.id.txtPrecio);
		total = (TextView)findViewById(R.id.txtImporte);

		cantidad.setTypeface(fontHelveticaNeueThin);
		TextView nombreProducto = (TextView) findViewById(R.id.lbProducto);
		nombreProducto.setTypeface(fontHelveticaNeueThin);
		((TextView) findViewById(R.id.LbCant)).setTypeface(fontHelveticaNeueThin);
		((TextView) findViewById(R.id.LbPrecio)).setTypeface(fontHelveticaNeueThin);
		precio.setTypeface(fontHelveticaNeueThin);
		((TextView) findViewById(R.id.LbTotal)).setTypeface(fontHelveticaNeueThin);
		total.setTypeface(fontHelveticaNeueThin);
		((Button) findViewById(R.id.btnMas)).setTypeface(fontHelveticaNeueThin);
		((Button) findViewById(R.id.btnMenos)).setTypeface(fontHelveticaNeueThin);
		((Button) findViewById(R.id.btnAceptar)).setTypeface(fontHelveticaNeueThin);

		nombreProducto.setText(RepartosApp.toInitCap(producto.getNombre()));
		cantidad.setText("1");
		// The formatted price text is later parsed back with Double.parseDouble when items are
		// built, so it must stay plain numeric text.
		precio.setText(Convert.anexar(String.valueOf(producto.getPrecio()),2));
		// The quantity starts at 1, so the starting total equals the unit price.
		total.setText(precio.getText().toString());
		cantidad.setText("1");
		RepartosApp.hideKeyBoard(this, cantidad);

		verificarItem = true;
		cantidad.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moves the cursor to the end so that typed digits are appended.
				cantidad.setSelection(cantidad.length());
			}
		});
		// Fires on every edit, including the setText calls made by the buttons, so the total
		// follows the quantity.
		cantidad.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				calcularImporte();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}
	/**
	 * Empty or "-" is first replaced by 1, so an empty field becomes 2. For withdrawals the
	 * increment is dropped past toper: with toper 3 and quantity 3, the 4 is rejected and 3 stays.
	 */
	public void btnMas(View view){
		int totalN;
		String cant;
		if (cantidad.getText().toString().length()==0 || cantidad.getText().toString().equals("-")) {
			cantidad.setText("1");
		}
		cant =cantidad.getText().toString();
		totalN = Integer.parseInt(cant) +1;
		if (flag_entrada) {
			cantidad.setText(String.valueOf(totalN));
		}
		else if (totalN <= toper){
			cantidad.setText(String.valueOf(totalN));
		}
		calcularImporte();
	}
	/**
	 * The result never goes below 1: quantity 1 gives 0, which is clamped back to 1.
	 */
	public void btnMenos(View view){
		int totalN;
		String cant;
		if (cantidad.getText().toString().length()==0 || cantidad.getText().toString().equals("-")) {
			cantidad.setText("1");
		}
		cant =cantidad.getText().toString();
		totalN = Integer.parseInt(cant) -1;
		if (totalN <= 0) {
			totalN = 1;
		}
		cantidad.setText(String.valueOf(totalN));
		calcularImporte();
	}
	/**
	 * Empty or "-" input is a partial entry and leaves the previous total shown. Otherwise the
	 * total is the integer quantity × unit price, for example 3 × 12.5 = 37.5, formatted through
	 * Convert.anexar.
	 */
	private void calcularImporte() {
		try {
			if (cantidad.getText().toString().length()==0) {
				return;
			}
			if (cantidad.getText().toString().equals("-")) {
				return;
			}
			Double importe = Integer.parseInt(cantidad.getText().toString()) * producto.getPrecio();
			TextView total = (TextView)findViewById(R.id.txtImporte);
			total.setText(Convert.anexar(String.valueOf(importe),2));
		} catch (Exception e) {
			
			MessageBox.showMessage("El valor ingresado es invalido",this);
			// Setting "0" re-enters this method through the watcher, which then shows a total
			// computed from zero.
			cantidad.setText("0");
		}

	}
	/**
	 * Validates the input, enforces the client limit, then adds one or more items through
	 * cargarVenta, or builds a withdrawal item inline, and finishes the activity.
	 */
	public void btnAceptarSelect(View view){
		Itemsv item= new Itemsv();
		if (cantidad.getText().toString().length()==0 || cantidad.getText().toString().equals("-")) {
			MessageBox.show(view.getContext(),"Informe","Debe ingresar la cantidad");
			cantidad.requestFocus();
		}
		else if(total.getText().toString().length()==0){
			MessageBox.show(view.getContext(),"Informe","El importe no es correcto");
			cantidad.requestFocus();
		}
		else{

			// verificar cual es el limite
			if(producto.getStockProd().equals("S")){
				Double cantLimite = 0.0;
				Double actual = 0.0;
				Double cantAct = 0.0;
				LimiteProductoDao limDao = new LimiteProductoDao(SeleccionarProductoAcivity.this);
				LimiteProducto lim = limDao.get(String.valueOf(RepartosApp.venta.getCliente()),producto.getId());
				if(lim != null){
					StockClienteDao stCliDAo = new StockClienteDao(SeleccionarProductoAcivity.this);
					actual = (double) stCliDAo.get(RepartosApp.venta.getCliente(),producto.getId()).getCantidad();
					cantLimite = lim.getCantidad();
					cantAct = Double.parseDouble(this.cantidad.getText().toString());
					String sLimite = Convert.anexar(String.valueOf(cantLimite),2);
					String sActual= Convert.anexar(String.valueOf(actual),2);
					// A limit of -1 disables the check. With limit 10, stock 7 and quantity 4, the
					// sum 11 is over 10, so the sale is refused and the screen stays open.
					if(cantLimite!= -1 && cantAct + actual > cantLimite){
						MessageBox.show(SeleccionarProductoAcivity.this,"Atencion","La cantidad ingresada es superior al limite establecido (limite: "+sLimite+"  \n stock actual:"+sActual+")");
						return;
					}
				}
			}
			//Fin del limite
			if(flag_entrada)
			{
				verificarItem = false;
				//VERIFICAR SI TIENE EL MES ADELANTADO!!
				ClienteAbonoDao cliDao = new ClienteAbonoDao(SeleccionarProductoAcivity.this);
				ClienteAbono cli = cliDao.get(RepartosApp.venta.getCliente());
				// A subscription id of -1 means the client has none; otherwise the Abonos row
				// decides the pricing.
				if(cli.getId() != -1){
					//abono activo
					RepartosApp.setLoge("Abono CLiente","Si");
					Abonos abo = new AbonosDao(SeleccionarProductoAcivity.this).get(cli.getAbono());
					//Verificar de que tipo es el abono (adelanado o no)
					if(abo.getAdelantado() == null){
						abo.setAdelantado("S");
					}
					if(abo.getAdelantado().equals("S")){
						if(producto.getId().equals(abo.getProducto())){	//es el mismo producto del abono.
							//calcular si la cantidad ingresada entra en el abono
							//si es menor o igual a lo que entra en el abono anulo el total
							//si es mayor aplico mes adelantado y lo demas al precio de lista
							int cant = Integer.parseInt(this.cantidad.getText().toString());
							String precio 	= SeleccionarProductoAcivity.this.precio.getText().toString();
							// Charge at the displayed unit price; it is replaced by zero when the
							// units fall inside the prepaid allowance.
							double imp 		= cant * Double.valueOf(precio);
							//traer la cantidad de equipos que tiene el cliente
							StockClienteDao stClieDao = new StockClienteDao(SeleccionarProductoAcivity.this);
							String canD	= stClieDao.getCantidadDispenser(String.valueOf(RepartosApp.venta.getCliente()));
							int canDisp = Integer.parseInt(canD);
							//traer el consumo actual
							int consumo = cli.getConsumo();
							RepartosApp.setLoge("cantidad",String.valueOf(cant));
							RepartosApp.setLoge("dis",String.valueOf(canDisp));
							RepartosApp.setLoge("consumo",String.valueOf(consumo));
							// tot is the remaining prepaid units over all dispensers and cantTotal
							// is the full allowance. For example, abono 10, consumo 4 and 2
							// dispensers give tot 12 and cantTotal 20.
							int tot = (abo.getCantidad()-consumo)*canDisp;
							int cantTotal = abo.getCantidad()*canDisp;
							// The request fits in the remainder, so a single item is added. It is
							// free when cant + consumo <= cantTotal: cant 5, consumo 4, cantTotal
							// 20 gives a zero price.
							if(tot == cant  || tot == 0 || tot > cant ){
								//ingreso el item a mes adelantado
								if(cant + consumo <= cantTotal){
									//dejo en cero el importe y el precio en cero
									imp = 0;
									precio = "0" ;
								}

								cargarVenta(cant,precio,imp);

							}else{
								//si mayor parte mes adelanado y parte precio normal
								//primero el mes adelantado
								if(cant > tot){
									if(tot > 0){
										//VERIFICAR SI AUN CON EXEDENTE ES MENOR A LA CANTIDAD TOL DEL EQUIPO
										//MULTIPLICADO POR LA CANTIDAD DE EQUIPOS

										if(consumo + tot <=cantTotal){
											imp = 0 ;
											precio="0";
										}
										cargarVenta(tot,precio,imp);
									}
									//Luego el excedente a precio de lista del producto.
									int resto = cant - tot;
									// When consumption already exceeds the allowance, tot is
									// negative and no prepaid item is added. For example, abono
									// 10, consumo 12 and 1 dispenser give tot -2, so all 5
									// requested units are charged.
									if(tot >= 0){
										cant = resto;
									}
									String pprecio;
									// An excess price of 0.0 means the list price shown on screen
									// is used instead.
									if(abo.getExedente() == 0.0){
										pprecio = this.precio.getText().toString();
									}else{
										pprecio = String.valueOf(abo.getExedente());
									}
									imp = cant * Double.valueOf(pprecio);
									RepartosApp.setLoge("Importe",String.valueOf(imp));
									cargarVenta(cant,pprecio,imp);

								}
							}

						}else{
							//no es el producto del abono
							//se sigue con el flujo normal.
							cargarVenta(Integer.parseInt(this.cantidad.getText().toString()),this.precio.getText().toString(),Double.parseDouble(this.total.getText().toString()));
						}
					}else{
						RepartosApp.setLoge("abono-cliente","no es el producto del abono");
						verificarItem = true;
						// A subscription without advance payment is charged normally.
						cargarVenta(Integer.parseInt(this.cantidad.getText().toString()),this.precio.getText().toString(),Double.parseDouble(this.total.getText().toString()));
					}

				}else{
					RepartosApp.setLoge("abono-cliente","Sin mes adelantado");
					verificarItem = true;
					RepartosApp.setLoge("cliente-abono",cli.getId());
					if(cli.getId() == -1){
						//verificar promociones
						PromocionesDao promDao = new PromocionesDao(SeleccionarProductoAcivity.this);
						// Promotions apply only to clients without a subscription; a promotion id
						// of -1 means the product has none.
						Promociones prom = promDao.get(producto.getId());
						if(prom.getId() != -1 ){
							int desde = prom.getCant_desde();
							int hasta = prom.getCant_hasta();
							int sCargo = prom.getScargo();
							String tipo = prom.getTipo();
							Double pr = prom.getPrecio();
							int can = Integer.parseInt(this.cantidad.getText().toString().trim());
							Double imp = 0.0;
							// Both range bounds are inclusive.
							if (can >= desde && can <= hasta) {
								//mas por menos
								if (tipo.equals("DESC")){
									//traigo lo normal
									cargarVenta(Integer.parseInt(this.cantidad.getText().toString()),this.precio.getText().toString(),Double.parseDouble(this.total.getText().toString()));
									// For DESC, the normal item is followed by an item with
									// product id "-2" and a negative unit price, so that it
									// subtracts. Quantity 6 at a discount of 5 adds 6 × -5 = -30.
									pr = -pr;
									imp = can * pr;
									cargarVenta("-2",Integer.parseInt(this.cantidad.getText().toString()),Convert.anexar(pr,2), imp);
								}
								// For CANT, the item is priced at the promotion price, for example
								// 6 × 4 = 24, and any sCargo units are added as a free "-2" item
								// at 0.00.
								if (tipo.equals("CANT")){
									imp = can * pr;
									cargarVenta(Integer.parseInt(this.cantidad.getText().toString()),Convert.anexar(pr,2),imp);
									if(sCargo >0){
										cargarVenta("-2",sCargo,"0.00",0.0);
									}
								}
							}else{
								// A quantity outside the promotion range is charged normally.
								cargarVenta(Integer.parseInt(this.cantidad.getText().toString()),this.precio.getText().toString(),Double.parseDouble(this.total.getText().toString()));
							}
						}else{
							RepartosApp.setLoge("venta","producto sin promocion");
							cargarVenta(Integer.parseInt(this.cantidad.getText().toString()),this.precio.getText().toString(),Double.parseDouble(this.total.getText().toString()));
						}

					}else{
						cargarVenta(Integer.parseInt(this.cantidad.getText().toString()),this.precio.getText().toString(),Double.parseDouble(this.total.getText().toString()));
					}

				}
				// Result 1 is returned after every entry branch that reaches here, whatever items
				// were added.
				setResult(1);
				finish();
			}
			else{
				// Withdrawal branch. flag_entrada is false here, so both type fields end as "R".
				RepartosApp.setLoge("Venta","Retiro de equipo");
				verificarItem = true;
				item.setVenta(RepartosApp.venta.getId());
				item.setCantidad(Integer.parseInt(this.cantidad.getText().toString()));
				item.setImporte(Double.parseDouble(this.total.getText().toString()));
				item.setPrecio(Double.parseDouble(this.precio.getText().toString()));
				item.setProducto(producto.getId());
				item.setMarcar("N");
				if (flag_entrada) {
					item.setTipo("E");
				}
				else{
					item.setTipo("R");
				}
				item.setMarcar("N");
				// Unlike cargarVenta, borrarn is fixed to "N" here instead of being taken from
				// nuevo.
				item.setBorrarn("N");
				UtilsVenta venta = new UtilsVenta();
				venta.setNombre(producto.getNombre());
				venta.setCantidad(Integer.parseInt(this.cantidad.getText().toString()));
				venta.setPrecio(Double.parseDouble(this.precio.getText().toString()));
				venta.setImporte(Double.parseDouble(this.total.getText().toString()));
				venta.setProdStock(producto.getStockProd());
				venta.setEstadoVenta("PEN");
				venta.setIdProducto(producto.getId());
				venta.setItemsv(item);
				if(SeleccionarProductoAcivity.flag_entrada){
					venta.setTipo("E");
				}
				else{
					venta.setTipo("R");
				}
				// Appends to the static list shared with VentasActivity; nothing is persisted from
				// this screen.
				VentasActivity.items.add(venta);
				//Termina el retiro de equipo
				setResult(1);
				finish();
			}
		}
	}


	/**
	 * este metodo agrega el item a la lista de items de la venta
	 */
	private void cargarVenta(int cantidad,String precio,double importe){
		RepartosApp.setLoge("Cantidad-Item",cantidad);
		RepartosApp.setLoge("Precio-Item",precio);
		RepartosApp.setLoge("Importe-Item",importe);
		Itemsv item2 = new Itemsv();
		item2.setVenta(RepartosApp.venta.getId());
		item2.setCantidad(cantidad);
		item2.setImporte(importe);
		item2.setPrecio(Double.parseDouble(precio));
		item2.setProducto(producto.getId());
		if (flag_entrada) {
			item2.setTipo("E");
		} else {
			item2.setTipo("R");
		}
		item2.setMarcar("N");
		item2.setBorrarn(nuevo);

		UtilsVenta venta2 = new UtilsVenta();
		venta2.setNombre(producto.getNombre());
		venta2.setCantidad(cantidad);
		venta2.setPrecio(Double.parseDouble(precio));
		venta2.setImporte(importe);
		venta2.setProdStock(producto.getStockProd());
		venta2.setEstadoVenta("PEN");
		venta2.setIdProducto(producto.getId());
		venta2.setItemsv(item2);
		// The list holds a reference to the same wrapper object, so the type set after adding is
		// still visible through the list.
		VentasActivity.items.add(venta2);
		if (flag_entrada) {
			venta2.setTipo("E");
		} else {
			venta2.setTipo("R");
		}
	}

	/* sobrecarga por si necesito cargar algun producoto como promocion */
	private void cargarVenta(String idProducto,int cantidad,String precio,double importe){
		RepartosApp.setLoge("Cantidad-Item",cantidad);
		RepartosApp.setLoge("Precio-Item",precio);
		RepartosApp.setLoge("Importe-Item",importe);
		Itemsv item2 = new Itemsv();
		item2.setVenta(RepartosApp.venta.getId());
		item2.setCantidad(cantidad);
		item2.setImporte(importe);
		item2.setPrecio(Double.parseDouble(precio));
		item2.setProducto(idProducto);
		if (flag_entrada) {
			item2.setTipo("E");
		} else {
			item2.setTipo("R");
		}
		item2.setMarcar("N");
		item2.setBorrarn(nuevo);

		UtilsVenta venta2 = new UtilsVenta();
		venta2.setNombre("PROMO");
		venta2.setCantidad(cantidad);
		venta2.setPrecio(Double.parseDouble(precio));
		venta2.setImporte(importe);
		venta2.setProdStock(SeleccionarProductoAcivity.producto.getStockProd());
		venta2.setEstadoVenta("PEN");
		venta2.setIdProducto(producto.getId());
		venta2.setItemsv(item2);
		VentasActivity.items.add(venta2);
		if (flag_entrada) {
			venta2.setTipo("E");
		} else {
			venta2.setTipo("R");
		}
	}
}
