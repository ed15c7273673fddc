/*
 * Shows Clientes in an AdapterView, each row a single line made from the client's name plus street
 * and number when present. setItems swaps the backing list and triggers a redraw.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.ui.R;

import java.util.List;

public class ClienteAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	@SuppressWarnings("unused")
	private Activity context;
	private List<Clientes> items;
	private int layoutID;

	public ClienteAdapter(Activity context, List<Clientes> items, int layoutID) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.layoutID = layoutID;
		this.context = context;
	}

	public void setItems(List<Clientes> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(layoutID, parent, false);
		TextView zona = (TextView) convertView.findViewById(R.id.txtZona);

		Clientes c = items.get(position);
		String calle = c.getCalle(), nro = c.getNumero(), nombre = c.getNombre();

		// Example: nombre "Kiosco", calle "Mitre", nro "45" gives "Kiosco (Mitre 45 )". With nro
		// empty it gives "Kiosco (Mitre )". With calle empty nothing is appended, even when nro is
		// set. calle and nro must be non-null, since length() is called on both.
		if (calle.length() > 0 && nro.length() > 0) {
			nombre += " (" + calle + " " + nro + " )";
		}
		if (calle.length() > 0 && nro.length() == 0) {
			nombre += " (" + calle + " )";
		}
		zona.setText(nombre);
		return convertView;
	}
}
