/*
 * Lists the products the static `cliente` holds, for returning them. The `eventuales` flag chooses
 * the source: "N" reads one stock table and "S" reads the other. Tapping a row rejects a product
 * already in the list with type "R". It also blocks dispenser products when the "dispenser"
 * setting is "N". Otherwise it passes the product, its held quantity and the `borrar` flag through
 * static fields of SeleccionarProductoAcivity and starts that screen.
 */
package com.startapp.repartos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.RetirarProdAdapter;
import com.startapp.repartos.dao.ProductoDispenserDao;
import com.startapp.repartos.dao.StockClienteAllDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.List;

public class RetirarProductoActivity extends BasedActivity implements AdapterView.OnItemClickListener{

	private ListView lista;
	private StockClienteDao dao;
	private VentasDao dv;
	public static Clientes cliente;
	/**
	 * Static, so once it is set it keeps its value across launches; when null it is filled from
	 * RepartosApp.repartosAll, or "N" if that is null.
	 */
	public static String eventuales;
	public static String borrar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_retirarp);

		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_retirarp);
		setDrawer(drawer);
        setTextMenu("Devoluciones");
        ImageButton mImgMenu = (ImageButton) findViewById(R.id.imageBack);
		mImgMenu.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        lista = (ListView) findViewById(R.id.LstRet);
        lista.setOnItemClickListener(this);
        dao = new StockClienteDao(this);
        dv = new VentasDao(this);
        List sc =  new ArrayList<>();
		if(eventuales==null){
			if(RepartosApp.repartosAll != null){
				eventuales = RepartosApp.repartosAll;
			}else{
				eventuales = "N";				
			}
		}
        // A value other than "N" or "S" leaves the list empty.
        if(eventuales.equals("N")){
        	sc = dao.get(cliente.getId());
        }
        if(eventuales.equals("S")){
			StockClienteAllDao daoa = new StockClienteAllDao(this);
			sc = daoa.get(cliente.getId());
        }
        RetirarProdAdapter adapter = new RetirarProdAdapter(this,sc, R.layout.item_gral, fontHelveticaNeueThin);
        lista.setAdapter(adapter);
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Every adapter item is cast to StockCliente.
		StockCliente stock = (StockCliente) parent.getItemAtPosition(position);
		if(VentasActivity.isItem(stock.getProducto(),"R")){
			MessageBox.show(view.getContext(), "Informe", "El Producto ya se encuentra en la lista");
			return;
		}else{
			Productos producto = new Productos();
			producto.setNombre(stock.getDesp());
			producto.setId(stock.getProducto());
			producto.setPrecio(stock.getPrecio());
			// These values are passed through static fields rather than intent extras, and they
			// are set before the permission check below.
			SeleccionarProductoAcivity.producto = producto;
			SeleccionarProductoAcivity.flag_entrada=false;
			// The quantity the client holds is handed over as the limit.
			SeleccionarProductoAcivity.toper = stock.getCantidad();
			SeleccionarProductoAcivity.nuevo = borrar;
			ProductoDispenser pd = new ProductoDispenserDao(this).get(producto.getId());
			// The product is blocked only when it is marked "S" as a dispenser and the "dispenser"
			// setting exists with value "N". A missing product record or a missing setting lets
			// the selection go ahead.
			if(pd!=null){
				if(pd.getDispenser().equals("S")){
					Conf conf = RepartosApp.conf.get("dispenser");
					if(conf!=null){
						if(conf.getValor().equals("N")){
							MessageBox.show(view.getContext(), "Informe", "El vendedor no esta autorizado para realizar movimientos del producto seleccionado. Consulte con su Supervisor");
							return;
						}
					}
				}
			}
			Intent intent = new Intent(this, SeleccionarProductoAcivity.class);
			startActivity(intent);
		}
	}
	
}
