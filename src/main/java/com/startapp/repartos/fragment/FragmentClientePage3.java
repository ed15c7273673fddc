/*
 * Inflates the client page-3 layout and binds its RecyclerView and empty-state text. Once the
 * activity exists, it hides the list and shows the text.
 */
package com.startapp.repartos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.ui.R;

public class FragmentClientePage3 extends Fragment {
	@BindView(R.id.rv_resumen)
	RecyclerView lista;
	@BindView(R.id.title_empty)
	TextView empty;
	private Clientes cliente;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_cliente_page3, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	public void setCliente(Clientes cliente) {
		this.cliente = cliente;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This runs on every activity creation and does not depend on the stored client. The page
		// shows the empty-state text in all cases.
		lista.setVisibility(View.GONE);
		empty.setVisibility(View.VISIBLE);
	}

}
