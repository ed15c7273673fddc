/*
 * Lists the stock of the client in the static cliente field. The static eventuales field picks the
 * source: "N" reads StockClienteDao and "S" reads StockClienteAllDao, while any other value shows
 * an empty list. Both fields must be set before launch, since a null eventuales or cliente throws
 * here.
 */
package com.startapp.repartos.ui;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.StockAdapter;
import com.startapp.repartos.dao.StockClienteAllDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.model.Clientes;

import java.util.ArrayList;
import java.util.List;

public class StockClienteActivity extends BasedActivity {
	private ListView lista;
	public static Clientes cliente;
	public static String eventuales;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.merge_stock);

		setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_stock));
		setTextMenu("Stock Cliente");

		ImageButton imageButton = (ImageButton) findViewById(R.id.imageBack);
		imageButton.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));

		lista = (ListView) findViewById(R.id.LstStock);

		List r = new ArrayList<>();

		// Two independent checks rather than else-if; at most one can match, so r stays the empty
		// list for other values.
		if (eventuales.equals("N"))
			r = new StockClienteDao(this).get(cliente.getId());

		if (eventuales.equals("S"))
			r = new StockClienteAllDao(this).get(cliente.getId());

		StockAdapter adapter = new StockAdapter(this, r, R.layout.item_rendicion, fontHelveticaNeueThin);

		lista.setAdapter(adapter);

	}
}
