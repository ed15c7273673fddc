/*
 * Shows the claim recorded for one client: its date, its type name, its description, and a list of
 * its observations or an empty-state text. The caller supplies the client with setCliente before
 * onActivityCreated. With no client, that method shows a warning and closes the activity.
 * Otherwise it reads the claim through ReclamosDao, the type through TipoReclamosDao and the
 * observations through ReclamosObsDao, then hands the observations to setAdapter.
 */
package com.startapp.repartos.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.ObsAdapter;
import com.startapp.repartos.dao2.ReclamosDao;
import com.startapp.repartos.dao2.ReclamosObsDao;
import com.startapp.repartos.dao2.TipoReclamosDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Reclamos;
import com.startapp.repartos.model.ReclamosObs;
import com.startapp.repartos.model.TipoReclamos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class FragmentReclamoTecnicoPage2 extends Fragment {

	@BindView(R.id.value_codigo)
	TextView fecha;
	@BindView(R.id.value_nombre)
	TextView tipo;
	@BindView(R.id.value_domicilio)
	TextView des;
	@BindView(R.id.rv_obs)
	RecyclerView lista;
	@BindView(R.id.title_empty)
	TextView empty;

	private ObsAdapter adapter;

	private ReclamosDao dao;
	private ReclamosObsDao daor;

	private View view;
	private Clientes cliente;
	private String sincro;
	private List<ReclamosObs> items;

	public String getSincro() {
		return sincro;
	}

	public void setSincro(String sincro) {
		this.sincro = sincro;
	}

	public void setCliente(Clientes cliente) {
		this.cliente = cliente;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_reclamo, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without a client there is nothing to load. A non-cancelable dialog is shown, and its
		// only button finishes the host activity.
		if (cliente == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setTitle("Atencion");
			builder.setMessage("Error al cargar los datos, intentelo nuevamente");
			builder.setCancelable(false);
			builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					getActivity().finish();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			// The layout manager must be set before an adapter is attached, or the RecyclerView
			// lays out no rows.
			lista.setHasFixedSize(true);
			LinearLayoutManager llm = new LinearLayoutManager(getActivity());
			llm.setOrientation(RecyclerView.VERTICAL);
			lista.setLayoutManager(llm);

			dao = new ReclamosDao(getActivity());
			daor = new ReclamosObsDao(getActivity());

			Reclamos item = dao.get(cliente);
			// No claim exists for this client: the three text views are blanked and the empty text
			// replaces the list, without building an adapter.
			if (item == null) {
				fecha.setText("");
				tipo.setText("");
				des.setText("");
				lista.setVisibility(View.GONE);
				empty.setVisibility(View.VISIBLE);
			} else {

				// The claim stores only a type key, so the display name comes from a second
				// lookup.
				TipoReclamos t = new TipoReclamosDao(getActivity()).get(item.getTipo());

				// The stored date is shown through Convert.toDateDMY, not as raw text.
				fecha.setText(Convert.toDateDMY(item.getFecha()));
				tipo.setText(t.getNombre());
				des.setText(item.getDescripcion());

				// Observations are read by the claim's id, not the client's, and are kept in items
				// so that setAdapter can wrap them.
				items = daor.list(item.getId());

				RepartosApp.setLoge("ITEMS",items.size());

				setAdapter();
			}
		}

	}

	/**
	 * The adapter is built on the first call for each list view, with the list current then; later calls only
	 * switch between list and empty message by item count.
	 */
	private void setAdapter() {
		if (adapter == null || lista.getAdapter() == null) {
			adapter = new ObsAdapter(items,getContext());
			lista.setAdapter(adapter);
		}
		if (adapter.getItemCount() == 0) {
			lista.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
		} else {
			lista.setVisibility(View.VISIBLE);
			empty.setVisibility(View.GONE);
		}
	}

}
