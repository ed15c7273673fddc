/*
 * Feeds a list of Bancos into an AdapterView, one row per bank that shows only its name. setItems
 * swaps the backing list and triggers a redraw, and every other method reads from whatever list is
 * current.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.startapp.repartos.model.Bancos;
import com.startapp.repartos.ui.R;

import java.util.List;

public class BancosAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	@SuppressWarnings("unused")
	private Activity context;
	private List<Bancos> items;
	private int layoutID;

	/**
	 * The inflater is built once from the activity. layoutID must contain a TextView with id
	 * txtBanco, which getView looks up in each new row.
	 */
	public BancosAdapter(Activity context, List<Bancos> items, int layoutID) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.layoutID = layoutID;
		this.context = context;
	}

	public void setItems(List<Bancos> items) {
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
		// A new row is inflated on every call, and the incoming convertView is replaced rather
		// than reused.
		convertView = inflater.inflate(layoutID, parent, false);
		TextView banco= (TextView) convertView.findViewById(R.id.txtBanco);

		Bancos b = items.get(position);
		banco.setText(b.getNombre()); 
		return convertView;
	}
}
