/*
 * Shows a checklist of novedades in a RecyclerView and returns the ones the user ticked.
 * onActivityCreated builds the list either from NovedadesDao or from four built-in entries,
 * depending on the versionapi setting. It then marks each entry that already has a Visita in the
 * arguments and copies that visit's observation into it. get looks up such a visit by novedad id,
 * and getItems later reads the selections back from the adapter. The preventa flag is shared
 * state, and setNovedades adds nothing while it is true.
 */
package com.startapp.repartos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.NovedadesAdapter;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.NovedadesDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Novedades;
import com.startapp.repartos.model.Visita;
import com.startapp.repartos.ui.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentVisitaPage3 extends Fragment {

    public static final String par_preventa = "par_preventa3";
    public static final String par_items = "par_items_visitas";

    @BindView(R.id.rv_novedades)
    RecyclerView lista;

    private boolean FLAG_SUCEESS;


    private List<Novedades> items;
    private NovedadesDao dao;
    private NovedadesAdapter adapter;
    private View view;
    private int version;

    private ArrayList<Visita> visitas;
    private boolean preventa = false;
    private Clientes cliente;

    public FragmentVisitaPage3() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_visita_page3, container, false);
        ButterKnife.bind(this, view);
        FLAG_SUCEESS = false;
        return view;
    }

    public void setVisitas(ArrayList<Visita> visitas) {
        this.visitas = visitas;
    }

    public void setCliente(Clientes cliente) {
        this.cliente = cliente;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dao = new NovedadesDao(getActivity());
        lista.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm);

        items = new ArrayList<>();


        preventa = false;

        ConfDao confDao = new ConfDao(getActivity());
        // A missing setting (id -1) or a null value leaves version at its default 0, which takes
        // the built-in list below. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        Conf c = confDao.get("versionapi");
        if (c.getId() != -1 && c.getValor() != null)
            version = Integer.valueOf(c.getValor());

        // From 120 on, entries come from the local table. preventa was just set to false, so the
        // DAO list is always loaded on this path.
        if (version >= 120) {
            if (!preventa)
                items = dao.list();
        } else {
            setNovedades();
        }

        // Falls back to the four built-in entries when the table returned nothing. On the pre-120
        // path the list is already filled, so this step adds nothing there.
        if (items.isEmpty()) {
            setNovedades();
        }

        // Visits from the arguments replace any set through setVisitas, even when the argument is
        // null. preventa is read only after the list is built, so it does not change which entries
        // were loaded above.
        if (getArguments() != null) {
            visitas = (ArrayList<Visita>) getArguments().getSerializable(par_items);
            preventa = getArguments().getBoolean(par_preventa);
            List<Novedades> list = new ArrayList<>();
            if (visitas != null) {
                // Example: a Visita with novedad 3 and observation "cerrado" marks the entry with
                // id 3 as selected and copies "cerrado" into it. Entries with no matching visit
                // keep their defaults.
                for (Novedades n : items) {
                    Visita v = get(n.getId());
                    if (v != null) {
                        n.setSelected(true);
                        n.setObs(v.getObservacion());
                    }
                    list.add(n);
                }
                // Refilled in place, so the same list object is the one handed to the adapter
                // below.
                items.clear();
                items.addAll(list);
            }
        }

        adapter = new NovedadesAdapter(getActivity(), items);
        lista.setAdapter(adapter);
    }

    /**
     * Linear search that returns the first visit whose novedad equals idNov, or null if none does.
     * visitas must be non-null, which the caller checks before looping.
     */
    public Visita get(int idNov) {
        for (Visita v : visitas) {
            if (v.getNovedad() == idNov) {
                return v;
            }
        }
        return null;
    }

    /**
     * Filters the adapter's items by their selected flag and keeps the adapter's order. It needs
     * the adapter created in onActivityCreated; before that, adapter is null.
     */
    public List<Novedades> getItems() {
        List<Novedades> list = new ArrayList<>();
        for (Novedades n : adapter.getItems()) {
            if (n.isSelected())
                list.add(n);
        }

        return list;
    }

    /**
     * Appends four fixed entries with ids 1 to 4 and empty observations, but only while preventa
     * is false. It appends without clearing items.
     */
    private void setNovedades() {
        if (!preventa) {
            Novedades n1 = new Novedades();
            n1.setId(1);
            n1.setNombre("No atiende nadie");
            n1.setObs("");
            items.add(n1);

            Novedades n2 = new Novedades();
            n2.setId(2);
            n2.setNombre("No necesita comprar");
            n2.setObs("");
            items.add(n2);

            Novedades n3 = new Novedades();
            n3.setId(3);
            n3.setNombre("Vacaciones");
            n3.setObs("");
            items.add(n3);

            Novedades n4 = new Novedades();
            n4.setId(4);
            n4.setNombre("Otros");
            n4.setObs("");
            items.add(n4);
        }
    }


}
