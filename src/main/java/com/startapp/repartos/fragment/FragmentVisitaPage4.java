/*
 * Shows a client's sale history with visit notes and lets the user print it. onActivityCreated
 * loads the novedad names, wires the print button and reads the client's saldo_app option.
 * setCliente must come first, since that step dereferences the client. The list is filled only
 * when reresh is called: it loads sales through VentasDao, rewrites each sale's observation in
 * parserData from its receipt numbers and visit notes, and hands the result to HistorialAdapter.
 * Printing runs in PrinterSync, an AsyncTask that loads its own print list, calls OcomPrint in the
 * background and offers a retry on failure.
 */
package com.startapp.repartos.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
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

import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.adapter.HistorialAdapter;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.NovedadesDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.dao2.VisitaDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Novedades;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.model.Visita;
import com.startapp.repartos.ocom.OcomPrint;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentVisitaPage4 extends Fragment {

    @BindView(R.id.rv_historial)
    RecyclerView lista;


    @BindView(R.id.title_empty)
    TextView empty;

    @BindView(R.id.action_print)
    LinearLayout print;

    /**
     * Guards reresh so the history loads once per created view; onCreateView resets it.
     */
    private boolean FLAG_SUCEESS;

    private List<Ventas> items;
    private List<Novedades> novedades;

    private HistorialAdapter adapter;
    private NovedadesDao dao;

    private View view;
    private int version;

    private Clientes cliente;

    private LinearLayoutManager llm;
    public static final String par_saldo_unidades = "par_saldo_unidadesf4";
    /**
     * Passed unchanged to the adapter when it is first created.
     */
    private String saldo_unidades;
    /**
     * False only when the client's configuration explicitly sets saldo_app to false; see
     * onActivityCreated.
     */
    boolean saldo;

    public FragmentVisitaPage4() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_visita_page4, container, false);
        ButterKnife.bind(this, view);
        FLAG_SUCEESS = false;
        // Cleared so that a new view gets a new adapter in setAdapter, instead of reusing one
        // bound to the old RecyclerView.
        adapter = null;
        return view;
    }

    /**
     * Only hides the button; passing true leaves its current visibility as it is.
     */
    public void setPrint(boolean status) {
        if (!status)
            print.setVisibility(View.GONE);
    }

    public void setCliente(Clientes cliente) {
        this.cliente = cliente;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dao = new NovedadesDao(getActivity());
        lista.setHasFixedSize(true);
        llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm);

        items = new ArrayList<>();

        if (getArguments() != null) {
            // A missing key leaves saldo_unidades null.
            saldo_unidades = getArguments().getString(par_saldo_unidades);
        }

        ConfDao confDao = new ConfDao(getActivity());
        // Without a usable versionapi setting, version stays 0 and the four built-in names are
        // used. getName later resolves visit notes against this list.
        Conf c = confDao.get("versionapi");
        if (c.getId() != -1 && c.getValor() != null)
            version = Integer.valueOf(c.getValor());

        if (version >= 120) {
            novedades = dao.list();
        } else {
            setNovedades();
        }

        // If FLAG_PRINTER is false, the print button is hidden for this view.
        setPrint(RepartoAguaHomeActivity.FLAG_PRINTER);

        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing starts only after the user confirms in this dialog.
                AlertDialog.Builder buscar = new AlertDialog.Builder(getActivity());
                buscar.setTitle(getResources().getString(R.string.dialog_confirmar));
                buscar.setMessage(getResources().getString(R.string.dialog_conf_print))
                        .setCancelable(false).setPositiveButton("Si",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                // Returns at once because the task runs on the thread pool, so the
                                // dialog closes while printing proceeds.
                                printAsync();
                                dialog.cancel();
                            }
                        }).setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog buscar2 = buscar.create();
                buscar2.show();
            }
        });

        // Defaults to showing the balance. A missing or null saldo_app key, or configuration text
        // that fails to parse as JSON, leaves saldo true.
        saldo = true;
        try {
            JSONObject json = new JSONObject(cliente.getConfiguraciones());
            if (!json.isNull("saldo_app")) {
                // getBoolean also accepts the strings "true" and "false". Any other value throws
                // JSONException, which is caught below and keeps saldo true.
                if (!json.getBoolean("saldo_app")) {
                    saldo = false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void printAsync() {
        // A new task is built per confirmation, since an AsyncTask instance can execute only once.
        PrinterSync cuazybatel = new PrinterSync(getActivity(), cliente);
        cuazybatel.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Runs once per view: after the first call FLAG_SUCEESS is true, and later calls do nothing
     * until onCreateView resets it. It needs cliente set and onActivityCreated done, because
     * parserData resolves names from novedades.
     */
    public void reresh() {
        if (!FLAG_SUCEESS) {
            VentasDao dao = new VentasDao(getActivity());
            items = dao.listHistorial(cliente.getId());
            parserData();
            FLAG_SUCEESS = true;
            setAdapter();
        }
    }

    /**
     * Visit notes become one line per Visita: either the novedad name, or the name, " - " and the
     * observation. Every Visita observation must be non-null for the length check. Example: remito
     * "15", recibo "0" and one visit with novedad 2 and no note give "Remito N: 15 No necesita
     * comprar" followed by a line separator.
     */
    private void parserData() {
        List<Ventas> list = new ArrayList<>();
        for (Ventas v : items) {
            List<Visita> l = new VisitaDao(getContext()).get(v.getId());
            String obs = "";
            for (Visita vv : l) {
                if (vv.getObservacion().length() == 0)
                    obs += getName(vv.getNovedad()) + System.lineSeparator();
                else
                    obs += getName(vv.getNovedad()) + " - " + vv.getObservacion() + System.lineSeparator();
            }

            if (!l.isEmpty()) {
                // A number counts only when it is non-null and not "0". The four conditions below
                // are mutually exclusive, so exactly one of them sets the observation.
                boolean remito = (v.getNumero_remito() != null && !v.getNumero_remito().equals("0")) ? true : false;
                boolean recibo = (v.getNumero_recibo() != null && !v.getNumero_recibo().equals("0")) ? true : false;

                if (remito && !recibo)
                    v.setObservacion("Remito N: " + v.getNumero_remito() + " " + obs);

                if (recibo && !remito)
                    v.setObservacion("Recibo N: " + v.getNumero_recibo() + " " + obs);

                if (recibo && remito)
                    v.setObservacion("Remito N: " + v.getNumero_remito() + System.lineSeparator() + "Recibo N: " + v.getNumero_recibo() + System.lineSeparator() + " " + obs);

                // With neither number, the sale's own observation is kept and the visit notes are
                // appended after a space.
                if (!recibo && !remito)
                    v.setObservacion(v.getObservacion() + " " + obs);
            } else {
                boolean remito = (v.getNumero_remito() != null && !v.getNumero_remito().equals("0")) ? true : false;
                boolean recibo = (v.getNumero_recibo() != null && !v.getNumero_recibo().equals("0")) ? true : false;

                if (remito && !recibo)
                    v.setObservacion("Remito N: " + v.getNumero_remito());

                if (recibo && !remito)
                    v.setObservacion("Recibo N: " + v.getNumero_recibo());

                if (recibo && remito)
                    v.setObservacion("Remito N: " + v.getNumero_remito() + System.lineSeparator() + "Recibo N: " + v.getNumero_recibo());

                // Without visits and without numbers, the observation is left as it was.
                if (!recibo && !remito)
                    v.setObservacion(v.getObservacion());
            }

            // Attaches the sale's line items. Each sale runs its own VisitaDao and VentasDao
            // queries.
            v.setItemsvs(new VentasDao(getActivity()).list(v));
            list.add(v);
        }

        // Refilled in place, so items stays the same list object that setAdapter gives the
        // adapter.
        items.clear();
        items.addAll(list);
    }

    /**
     * The adapter is created only once per view, so saldo and saldo_unidades apply only at creation. Later
     * calls only switch between the list and the empty label.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new HistorialAdapter(getActivity(), items);
            adapter.setSaldo(saldo);
            adapter.setSaldo_unidades(saldo_unidades);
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


    /**
     * Prints the client's history off the UI thread. onPreExecute runs on the UI thread, loads the
     * sales to print and shows a spinner; doInBackground calls OcomPrint. onPostExecute closes the
     * spinner and, on failure, offers to disconnect and retry with a fresh task.
     */
    class PrinterSync extends AsyncTask<Void, Void, Void> {

        private ProgressDialog progressDialog;
        /**
         * Stays false unless OcomPrint reports success. A printer setting that skips printing
         * therefore also leads to the retry prompt.
         */
        private boolean result;
        private Activity context;
        private Clientes cliente;
        /**
         * Sales to print; this is separate from the fragment's RecyclerView of the same name.
         */
        private List<Ventas> lista;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            VentasDao dao = new VentasDao(getActivity());
            lista = dao.listprintHistorial(cliente.getId());

            // An empty list cancels the task, so doInBackground and onPostExecute do not run.
            if (lista.isEmpty()) {
                MessageBox.showMessage("No hay movimientos en el mes actual", getActivity());
                cancel(false);
                return;
            }

            // Created once per task instance; each retry builds a new task and therefore a new
            // dialog.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(context.getResources().getString(R.string.text_connect_printer));
                progressDialog.setProgress(0);
            }

            if (!progressDialog.isShowing())
                progressDialog.show();

        }

        public PrinterSync(final Activity activity, final Clientes c) {
            cliente = c;
            context = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Prints only when the printer setting is not "0" and does not contain "star". An
            // existing connection goes straight to printHistorial; otherwise connectHistorial is
            // called.
            if (!RepartosApp.PRINTER.equals("0")) {
                if (!RepartosApp.PRINTER.contains("star")) {
                    if (OcomPrint.isConnect()) {
                        result = OcomPrint.printHistorial(cliente, getActivity(), lista);
                    } else {
                        result = OcomPrint.connectHistorial(cliente, getActivity(), lista);
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (progressDialog != null)
                progressDialog.dismiss();

            // Si disconnects OcomPrint and starts a new PrinterSync for the same client, which
            // reloads the print list; No just closes the dialog.
            if (!result) {
                AlertDialog.Builder buscar = new AlertDialog.Builder(context);
                buscar.setTitle(getResources().getString(R.string.dialog_confirmar));
                buscar.setMessage(getResources().getString(R.string.printer_continuar))
                        .setCancelable(false).setPositiveButton("Si",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                OcomPrint.disconnect();
                                new PrinterSync(getActivity(), cliente).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }).setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog buscar2 = buscar.create();
                buscar2.show();
            }

        }
    }

    /**
     * Replaces novedades with four built-in names, ids 1 to 4. It is used when the API version is
     * below 120 or unknown.
     */
    private void setNovedades() {
        novedades = new ArrayList<>();

        Novedades n1 = new Novedades();
        n1.setId(1);
        n1.setNombre("No atiende nadie");
        novedades.add(n1);

        Novedades n2 = new Novedades();
        n2.setId(2);
        n2.setNombre("No necesita comprar");
        novedades.add(n2);

        Novedades n3 = new Novedades();
        n3.setId(3);
        n3.setNombre("Vacaciones");
        novedades.add(n3);

        Novedades n4 = new Novedades();
        n4.setId(4);
        n4.setNombre("Otros");
        novedades.add(n4);
    }

    /**
     * Returns the name of the first novedad with this id, or null when none matches.
     */
    private String getName(int id) {
        for (Novedades n : novedades) {
            if (n.getId() == id) {
                return n.getNombre();
            }
        }

        return null;
    }

}
