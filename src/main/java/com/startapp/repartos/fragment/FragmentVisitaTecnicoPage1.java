/*
 * Shows a client's stock entries in a RecyclerView and refreshes them after an equipment screen
 * returns. setCliente and setSincro must be called before onActivityCreated, which loads the stock
 * through StockClienteDao.selectFc and builds the FcAdapter. A sincro of "S" clears the adapter's
 * enabled flag. addEquipo opens EquipoFcActivity for one entry, and onActivityResult reloads the
 * list when that screen answers with CODE_SUCCESS. Client and sincro live only in fields, not in
 * the arguments, so a fragment recreated by the system starts without a client and shows the error
 * dialog.
 */
package com.startapp.repartos.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.EquipoFcActivity;
import com.startapp.repartos.adapter.FcAdapter;
import com.startapp.repartos.dao2.StockClienteDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;

public class FragmentVisitaTecnicoPage1 extends Fragment {


    @BindView(R.id.rv_venta)
    RecyclerView lista;


    @BindView(R.id.title_empty)
    TextView empty;

    @BindView(R.id.action_producto)
    LinearLayout manoobra;

    private FcAdapter adapter;


    private View view;

    private Clientes cliente;
    /**
     * Used both as the request code in addEquipo and as the expected result code in
     * onActivityResult.
     */
    public static final int CODE_SUCCESS = 1050;
    private ArrayList<StockCliente> items;
    private boolean insert;
    private int listaprecio;
    /**
     * "S" sets the adapter's enabled flag to false; null or any other value sets it to true.
     */
    private String sincro;
    private boolean enabled;


    public FragmentVisitaTecnicoPage1() {
        // Required empty public constructor
    }

    public void setCliente(Clientes cliente) {
        this.cliente = cliente;
    }

    public String getSincro() {
        return sincro;
    }

    public void setSincro(String sincro) {
        this.sincro = sincro;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_visita_tecnico_page1, container, false);
        ButterKnife.bind(this, view);
        insert = true;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lista.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm);
        // Without a client nothing is loaded, and the dialog's only button finishes the host
        // activity.
        if (cliente != null) {
            Bundle bundle = getArguments();
            if (getSincro() != null) {
                if (getSincro().equals("S")) {
                    enabled = false;
                } else {
                    enabled = true;
                }
            } else
                enabled = true;

            StockClienteDao dao = new StockClienteDao(getActivity());
            items = dao.selectFc(cliente.getId());

            setAdapter();
            manoobra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            AlertDialog.Builder buscar = new AlertDialog.Builder(getContext());
            buscar.setTitle("Atencion");
            buscar.setMessage("Error al cargar los datos, intentelo nuevamente");
            buscar.setCancelable(false);
            buscar.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    getActivity().finish();
                }
            });
            AlertDialog buscar2 = buscar.create();
            buscar2.show();
        }
    }

    public void addEquipo(StockCliente stockCliente) {
        // Passes CODE_SUCCESS as the request code, although onActivityResult checks only the
        // result code.
        startActivityForResult(EquipoFcActivity.newInstance(getActivity(), stockCliente), CODE_SUCCESS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RepartosApp.setLoge("RESULT-RESULT", resultCode);
        RepartosApp.setLoge("RESULT-REQUEST", requestCode);
        // Any request code qualifies. Only a result of 1050 triggers the reload; other results,
        // such as a cancelled screen (0), leave the list unchanged.
        if (resultCode == CODE_SUCCESS) {
            updateItem();
        }
    }

    /**
     * Empties the old list, replaces it with a new one from the DAO and hands that to the adapter.
     * Unlike setAdapter, it does not switch between the list and the empty label.
     */
    private void updateItem() {
        items.clear();
        StockClienteDao dao = new StockClienteDao(getActivity());
        items = dao.selectFc(cliente.getId());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The first call creates the adapter with the current enabled flag; later calls reuse it and
     * only swap the items and the flag. The empty label then replaces the list when there are no
     * items.
     */
    private void setAdapter() {

        if (adapter == null) {
            adapter = new FcAdapter(items, getActivity());
            adapter.setEnabled(enabled);
            lista.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.setEnabled(enabled);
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
