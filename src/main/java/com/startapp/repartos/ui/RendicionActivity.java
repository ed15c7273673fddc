/*
 * Shows today's daily settlement. The rows from two detail queries for the current date are joined
 * into one list and shown through RendicionAdapter. When both queries return nothing, a single
 * "Sin Detalle" row is shown instead. The text box below the list is filled with the settlement
 * text stored for today.
 */
package com.startapp.repartos.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.RendicionAdapter;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.utils.UtilsVenta;

import java.util.Date;
import java.util.List;

public class RendicionActivity extends BasedActivity {

	private VentasDao daov;
	private ListView lista;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_rendicion);
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_rendicion);
		setDrawer(drawer);
        setTextMenu("Rendición Diaria");
        ImageButton mImgMenu = (ImageButton) findViewById(R.id.imageBack);
		mImgMenu.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        lista = (ListView) findViewById(R.id.LstProRend);

		((TextView)findViewById(R.id.lbRend)).setTypeface(fontHelveticaNeueThin);
		((TextView)findViewById(R.id.lbItemPro)).setTypeface(fontHelveticaNeueThin);
		((EditText)findViewById(R.id.txtRend)).setTypeface(fontHelveticaNeueThin);

        daov = new VentasDao(this);
		// The rows of the second query are appended after those of the first, so the first list
		// must accept additions.
		List<UtilsVenta> uv = daov.getDetalleRendicion(new Date());
		List<UtilsVenta> uv1 = daov.getDetalle1Rendicion(new Date());
		uv.addAll(uv1);
		// A placeholder row with quantity 0 keeps the list from appearing blank when today has no
		// detail.
		if(uv.isEmpty()){
			UtilsVenta u = new UtilsVenta();
			u.setIdItem(0);
			u.setNombre("Sin Detalle");
			u.setCantidad(0);
			u.setTipo("");
			uv.add(u);
		}
		RendicionAdapter adapter = new RendicionAdapter(this,uv,R.layout.item_rendicion, fontHelveticaNeueThin);
		lista.setAdapter(adapter);

		((EditText)findViewById(R.id.txtRend)).setText(daov.getRendicion(new Date()));
    }
    
}
