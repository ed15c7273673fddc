/*
 * Records a visit outcome code from 1 to 4 for the client in the static `cliente` against that
 * client's sale for today. onCreate looks up today's sale and creates one if none exists. It then
 * loads the visits stored for that sale and highlights the option saved in the first one. Each
 * button handler inserts a new Visita with its code and the sale id, shows a confirmation, sets
 * result 40 and closes. `cliente` must be assigned before this activity starts, because onCreate
 * reads it without a null check.
 */
package com.startapp.repartos.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.dao.VisitasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.model.Visita;
import com.startapp.repartos.utils.MessageBox;

import java.util.Date;
import java.util.List;

public class NovedadesActivity extends BasedActivity {

	/**
	 * Result code that each handler passes to setResult, so the caller can tell that a visit
	 * outcome was saved.
	 */
	private int code = 40;
	/**
	 * Static field the launching screen fills in; it keeps its value between launches.
	 */
	public static Clientes cliente;
	private Ventas venta;
	private VisitasDao dao;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novedades);
        setTextMenu("Agregar Novedad");
		ImageButton mImgMenu = (ImageButton) findViewById(R.id.imageBack);
		mImgMenu.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
		((TextView)findViewById(R.id.title_cliente)).setTypeface(fontHelveticaNeueThin);
		((TextView)findViewById(R.id.value_cliente)).setTypeface(fontHelveticaNeueThin);
		((EditText)findViewById(R.id.titleObs)).setTypeface(fontHelveticaNeueThin);
		((Button)findViewById(R.id.btnNov1)).setTypeface(fontHelveticaNeueThin);
		((Button)findViewById(R.id.btnNov2)).setTypeface(fontHelveticaNeueThin);
		((Button)findViewById(R.id.btnNov3)).setTypeface(fontHelveticaNeueThin);
		((Button)findViewById(R.id.btnNov4)).setTypeface(fontHelveticaNeueThin);
		
		
		RepartosApp.hideKeyBoard(this,((EditText)findViewById(R.id.titleObs)));
		((TextView)findViewById(R.id.value_cliente)).setText(cliente.getNombre());
		dao = new VisitasDao(this);
		VentasDao v = new VentasDao(this);
		// Finds the sale by client id and the current date; null means no sale exists yet for
		// today.
		venta = v.get(cliente.getId(),new Date());
		if(venta==null){
			// Builds an id unique to this device by appending the current time in milliseconds to
			// the device string.
			String device = RepartosApp.getDevice(this) + String.valueOf(new Date().getTime());
			v = new VentasDao(this);
			v.crearVtaNov(cliente.getId(), new Date(), cliente.getListaprecio(), RepartosApp.idUsuario, device);
			// Reads the sale again after creating it, because crearVtaNov does not return the new
			// row and its id is needed below.
			venta = v.get(cliente.getId(),new Date());
			RepartosApp.setLoge("novedades","genera venta:"+venta.getId());
		}else{
			RepartosApp.setLoge("novedades","venta:"+venta.getId());
		}
		
		Visita visita = new Visita();
		// -1 is the marker for "no saved visit"; it is replaced only when the sale already has
		// visits.
		visita.setId(-1);
		
		// Only the first visit returned for the sale decides which option is highlighted.
		List<Visita> list = dao.get(venta.getId());
		if(!list.isEmpty()){
			visita = list.get(0);
		}
		
		if(visita.getId()!=-1){
			if(visita.getNovedad()==1){
				((RelativeLayout)findViewById(R.id.trans_nov1)).setAlpha(1);
				((RelativeLayout)findViewById(R.id.trans_nov1)).setBackgroundColor(Color.parseColor("#01A9DB"));
			}
			if(visita.getNovedad()==2){
				((RelativeLayout)findViewById(R.id.trans_nov2)).setAlpha(1);
				((RelativeLayout)findViewById(R.id.trans_nov2)).setBackgroundColor(Color.parseColor("#01A9DB"));
			}
			if(visita.getNovedad()==3){
				((RelativeLayout)findViewById(R.id.trans_nov3)).setAlpha(1);
				((RelativeLayout)findViewById(R.id.trans_nov3)).setBackgroundColor(Color.parseColor("#01A9DB"));
			}
			// Code 4 also restores the saved free-text detail into the observation box.
			if(visita.getNovedad()==4){
				((RelativeLayout)findViewById(R.id.trans_nov4)).setAlpha(1);
				((RelativeLayout)findViewById(R.id.trans_nov4)).setBackgroundColor(Color.parseColor("#01A9DB"));
				((EditText)findViewById(R.id.titleObs)).setText(visita.getObservacion());
			}
		}
    }

	/**
	 * Each handler inserts a new row rather than updating the shown one, so choosing again adds
	 * another visit for the same sale.
	 */
	public void onNoAtiende(View v){
		Visita visita = new Visita();
		visita.setNovedad(1);
		visita.setVenta(venta.getId());
		visita.setObservacion("");
		dao.insert(visita);
		
		MessageBox.showMessage("Novedad asentada",this);
		setResult(code);
		finish();
	}
	
	public void onNoCompra(View v){
		Visita visita = new Visita();
		visita.setNovedad(2);
		visita.setVenta(venta.getId());
		visita.setObservacion("");
		dao.insert(visita);
		
		MessageBox.showMessage("Novedad asentada",this);
		setResult(code);
		finish();
	}
	
	public void onVacaciones(View v){
		Visita visita = new Visita();
		visita.setNovedad(3);
		visita.setVenta(venta.getId());
		visita.setObservacion("");
		dao.insert(visita);
		
		MessageBox.showMessage("Novedad asentada",this);
		setResult(code);
		finish();
	}
	
	public void onOtros(View v){
		EditText obs = (EditText) findViewById(R.id.titleObs);
		// The detail is required only for code 4; the length is checked without trimming, so text
		// made only of spaces passes.
		if(obs.getText().toString().length()==0){
			MessageBox.showMessage("Debe ingresar un detalle",this);
			obs.requestFocus();
			return;
		}else{
			Visita visita = new Visita();
			visita.setNovedad(4);
			visita.setVenta(venta.getId());
			visita.setObservacion(obs.getText().toString());
			dao.insert(visita);
			
			MessageBox.showMessage("Novedad asentada",this);
			setResult(code);
			finish();
		}
	}

}
