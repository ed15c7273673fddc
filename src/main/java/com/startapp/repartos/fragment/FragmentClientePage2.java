/*
 * Shows a client's consumed products in an expandable list, or an empty-state text when there are
 * none. The caller passes the client through setCliente before onActivityCreated runs.
 * onCreateView binds the views; onActivityCreated then loads rows from ProductoConsumoDao by
 * client id and chooses which view is visible.
 */
package com.startapp.repartos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.startapp.repartos.adapter.ProductoConsumoAdapter;
import com.startapp.repartos.dao2.ProductoConsumoDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.ui.R;

import java.util.List;

public class FragmentClientePage2 extends Fragment {
	@BindView(R.id.list_consumos)
	ExpandableHeightListView lista;
	@BindView(R.id.title_empty)
	TextView empty;

	private Clientes cliente;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_cliente_page2, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	public void setCliente(Clientes cliente) {
		this.cliente = cliente;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// With no client nothing is loaded, and both views keep the visibility set in the layout.
		if (cliente != null) {
			List<ProductoConsumo> items = new ProductoConsumoDao(getActivity()).get(cliente.getId());
			// Exactly one of the two views is shown. For example, zero rows hides lista and shows
			// the empty text.
			if (items.isEmpty()) {
				empty.setVisibility(View.VISIBLE);
				lista.setVisibility(View.GONE);
			} else {
				empty.setVisibility(View.GONE);
				lista.setVisibility(View.VISIBLE);
				ProductoConsumoAdapter adapter = new ProductoConsumoAdapter(getContext(), items);
				lista.setAdapter(adapter);
				// Expanded mode lets the list measure its full content height, so every row shows
				// when it sits inside a scrolling parent.
				lista.setExpanded(true);
			}

		}
	}

}
