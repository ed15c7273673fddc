/*
 * Builds a client's stock list for a visit page and shows it through RetiroProductosAdapter, with
 * an empty-state text when the list has no rows. Before the first reresh, the caller must set the
 * client and the prestados list. That first reresh after each view creation picks the query from
 * the stocknegativo and envase_entrega_retiro settings, merges matching prestados quantities and
 * builds the adapter. Later calls only re-run setAdapter. getItems exposes the list.
 */
package com.startapp.repartos.fragment;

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

import com.startapp.repartos.adapter.RetiroProductosAdapter;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.StockClienteDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.io.Serializable;
import java.util.ArrayList;

public class FragmentVisitaPage2 extends Fragment implements Serializable {

	/**
	 * Bundle key for a boolean argument. When it is true, setAdapter calls setRetirar(false) on
	 * the adapter.
	 */
	public static final String par_preventa = "par_preventa2";
	public static final String par_items = "par_items_prestados_visita";
	@BindView(R.id.rv_prestados)
	RecyclerView lista;
	@BindView(R.id.title_empty)
	TextView empty;
	private RetiroProductosAdapter adapter;
	private View view;
	private Clientes cliente;
	private boolean preventa = false;
	private boolean STOCK_NEGATIVO;
	private ArrayList<StockCliente> prestados;
	private ArrayList<StockCliente> items;
	private boolean FLAG_NEGATIVO;
	/**
	 * Defaults to X, which makes reresh use StockClienteDao.select; any other value taken from the
	 * setting selects selectDispenser instead.
	 */
	private String envase_entrega_retiro = "X";
	private boolean FLAG_ST;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_visita_page2, container, false);
		ButterKnife.bind(this, view);
		// Reset for each new view so the next reresh reloads into it. The adapter is cleared too,
		// since the old one belongs to the previous RecyclerView.
		FLAG_ST = false;
		adapter = null;
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		llm.setOrientation(RecyclerView.VERTICAL);
		lista.setLayoutManager(llm);
		items = new ArrayList<>();
		preventa = false;
		STOCK_NEGATIVO = false;

		FLAG_NEGATIVO = true;
		Conf envase_cfg = new ConfDao(getActivity()).get("envase_entrega_retiro");

		// The setting applies only when a row was found (id not -1) and the row has a value.
		if (envase_cfg.getId() != -1 && envase_cfg.getValor() != null) {
			envase_entrega_retiro = envase_cfg.getValor();
		}

		if (getArguments() != null) {
			preventa = getArguments().getBoolean(par_preventa);
		}
	}

	public void setPrestados(ArrayList<StockCliente> prestados) {
		this.prestados = prestados;
	}

	public ArrayList<StockCliente> getItems() {
		return items;
	}

	/**
	 * The adapter is created once per view, with the items list at that moment, and with retiring turned
	 * off in preventa mode.
	 */
	private void setAdapter() {
		if (adapter == null) {
			adapter = new RetiroProductosAdapter(getActivity(), items,FLAG_NEGATIVO);
			if (preventa) {
				adapter.setRetirar(false);
			}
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

	public void reresh() {
		// FLAG_ST makes the query and merge run once per view, so repeated calls keep the same
		// list and adapter.
		if (!FLAG_ST) {
			RepartosApp.setLoge("items", items.size());

			Conf negativo = new ConfDao(getActivity()).get("stocknegativo");
			FLAG_NEGATIVO = false;
			// Only a stocknegativo row whose value is S, in either case, sets FLAG_NEGATIVO; a
			// missing row (id -1) leaves it false.
			if (negativo.getId() != -1 && negativo.getValor().equalsIgnoreCase("S")) {
				FLAG_NEGATIVO = true;
			}

			RepartosApp.setLoge("envase_entrega_retiro", envase_entrega_retiro);

			// Solo desde stock cliente
			if (!FLAG_NEGATIVO) {
				if (envase_entrega_retiro.equals("X")) {
					items = new StockClienteDao(getActivity()).select(cliente.getId());
				} else {
					items = new StockClienteDao(getActivity()).selectDispenser(cliente.getId());
				}

			} else {
				// Desde productos y dispenser
				items = new StockClienteDao(getActivity()).selectAll(cliente.getId());
			}

			// A stock row whose product matches a prestado row gets that row's ingr copied in and
			// added to its quantity. For example, cantidad 5 with a prestado ingr of 2 becomes 7,
			// with ingr 2. Unmatched rows pass through unchanged, order is kept, and the list
			// object is refilled in place.
			if (!prestados.isEmpty()) {
				ArrayList<StockCliente> items_nuevos = new ArrayList<StockCliente>();
				for (StockCliente item : items) {
					StockCliente t = getPrestado(item.getProducto());
					if (t != null) {
						item.setIngr(t.getIngr());
						item.setCantidad(item.getCantidad() + t.getIngr());
					}
					items_nuevos.add(item);

				}
				items.clear();
				items.addAll(items_nuevos);
			}
		}

		FLAG_ST = true;
		setAdapter();

	}

	private StockCliente getPrestado(String IDPRODUCTO) {
		RepartosApp.setLoge("Prod:", IDPRODUCTO);
		StockCliente result = null;
		// A linear search compares trimmed product ids and returns the first match or null, so
		// surrounding spaces do not prevent a match.
		for (StockCliente h : prestados) {
			if (h.getProducto().trim().equals(IDPRODUCTO.trim())) {
				result = h;
				break;
			}
		}
		if (result != null) {

			RepartosApp.setLoge("ST:", result.getIngr() + " - " + result.getCantidad());
		}
		return result;
	}

	public void setCliente(Clientes cliente) {
		this.cliente = cliente;
	}

}
