/*
 * Shows one dashboard detail list for a date and shift. A caller builds the launching Intent with
 * newInstance. onCreate reads the extras and loads the envase_entrega_retiro setting. It then
 * compares type with a fixed set of codes and runs the loader for the matching one; each loader
 * replaces the shared items list with the result of a DAO query. After that, onCreate shows either
 * the empty label or a DetalleDashAdapter over items. The "cantvcte" code instead loads on
 * ParserAsync, whose onPostExecute does that same final step.
 */
package com.startapp.repartos.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.DetalleDashAdapter;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.MovGastosDao;
import com.startapp.repartos.dao2.OtDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Dash;

import java.util.ArrayList;

public class DetalleDashActivity extends BaseActivity {

    @BindView(R.id.title_empty)
    TextView empty;

    @BindView(R.id.rv_list)
    RecyclerView lista;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Extra keys written by newInstance and read back in onCreate; both sides must use these same
     * constants.
     */
    private static final String par_type = "par_dash_type";
    private static final String par_title = "par_dash_key";
    private static final String par_fecha = "par_dash_fecha";
    private static final String par_turno = "par_dash_turno";
    private static final String par_id = "par_dash_id";
    /**
     * Copied from the launching Intent. fecha reaches every DAO query, turno reaches every one
     * except the expense query, and both are also handed to the adapter.
     */
    private String title,fecha,turno,id;
    /**
     * envase_entrega_retiro starts as "N", and only "N" keeps setVentaProducto on getDetalleVenta.
     */
    private String type,envase_entrega_retiro;
    /**
     * Replaced by the loader for the matching code. It stays the empty list created in onCreate
     * when no code matches, which then shows the empty label.
     */
    private ArrayList<Dash> items;
    private DetalleDashAdapter adapter;
    private Dialog dialog;
    /**
     * True only for the "cantvcte" and "cantvef" codes; passed to the adapter through setValue.
     */
    private boolean value;

    /**
     * id is the product key read by the vprod, rprod, cantvcte and cantvef codes; the other codes
     * never read it.
     */
    public static Intent newInstance(Context context, String type, String title,String fecha,String turno,String id){
    Intent intent = new Intent(context,DetalleDashActivity.class);
    intent.putExtra(par_type,type);
    intent.putExtra(par_title,title);
    intent.putExtra(par_fecha,fecha);
    intent.putExtra(par_turno,turno);
    intent.putExtra(par_id,id);
    return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_dash);
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        // Kept when the configuration row is absent or its value is null.
        envase_entrega_retiro="N";

        value=false;
        if(getIntent().getExtras()!=null){
            type = getIntent().getStringExtra(par_type);
            title = getIntent().getStringExtra(par_title);
            fecha = getIntent().getStringExtra(par_fecha);
            turno = getIntent().getStringExtra(par_turno);
            id = getIntent().getStringExtra(par_id);
            setToolbar(title);
            // items must exist before the loaders run, because codes that load nothing still reach
            // the isEmpty check at the end of onCreate.
            items = new ArrayList<>();
            RepartosApp.setLoge("turno",turno);
        }

        // An id of -1 is treated as no stored row; only a stored non-null value replaces the "N"
        // default.
        ConfDao dao = new ConfDao(this);
        Conf conf = dao.get("envase_entrega_retiro");
        if(conf.getId()!=-1){
            if(conf.getValor()!=null){
                envase_entrega_retiro =conf.getValor();
            }
        }

        lista.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm);

        // Each test compares with exact text, and the codes all differ, so at most one loader
        // runs. For example, type "vprod" with id "12" calls setVentaProducto("12").
        if(type.equals("ncomp")){
            setNoCompradores();
        }

        if(type.equals("clvis")){
            setVisitados();
        }

        if(type.equals("gas")){
            setGastos();
        }

        if(type.equals("clnu")){
            setClientesNuevos();
        }

        if(type.equals("vend")){
            setVentas();
        }
        if(type.equals("cob")){
            setCobros();
        }
        if(type.equals("vprod")){
            setVentaProducto(id);
        }

        if (type.equals("rprod")){
            setRetiroProducto(id);
        }

        // This query runs off the main thread, so its list is rendered in
        // ParserAsync.onPostExecute. value is set before the task is created so that the adapter
        // built there sees it.
        if (type.equals("cantvcte")){
            value=true;
            ParserAsync parserAsync = new ParserAsync(id);
            parserAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // Unlike cantvcte, this query runs synchronously, and its list is rendered by the shared
        // block at the end of onCreate.
        if (type.equals("cantvef")){
            getCantidadesVendidasEf(id);
            value=true;
        }

        if (type.equals("cobcta")){
            setCobrosCta();
        }

        if (type.equals("cobef")){
            setCobrosEf();
        }

        if (type.equals("comp")){
            setComprobantes();
        }

        if (type.equals("ot")){
            setOt();
        }

        if (type.equals("reclamos")){
            setReclamo();
        }

        // Opens the stock screen on top of this one. items stays empty, so this activity shows its
        // empty label underneath.
        if (type.equalsIgnoreCase("stock")){
            startActivity(new Intent(this, StockRepartoActivity.class));
        }


        // cantvcte is excluded because items is still empty while the task runs; its rendering is
        // left to onPostExecute.
        if(!type.equals("cantvcte")) {
            if (items.isEmpty()) {
                lista.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            } else {
                adapter = new DetalleDashAdapter(items, turno, fecha, this);
                adapter.setValue(value);
                lista.setAdapter(adapter);

            }
        }
    }

    /**
     * Loader for the cantvcte code. The constructor runs on the calling thread and shows the
     * progress dialog, doInBackground replaces items with the per-client account sales for
     * producto, and onPostExecute hides the dialog and renders the list.
     */
    class ParserAsync extends AsyncTask<Void,Void,Void> {

        private String producto;

        public ParserAsync(String pr) {
            producto=pr;

            // Kept in the activity field so that onDestroy can dismiss it if the activity closes
            // before the task ends.
            dialog = RepartosApp.getProgress(DetalleDashActivity.this);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            VentasDao dao = new VentasDao(DetalleDashActivity.this);
            items = dao.getDetalleClientesCantVendCta(fecha,producto,turno);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // dialog is null here if onDestroy already ran, hence the check.
            if(dialog!=null){
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
            // Same empty-or-adapter step as the end of onCreate, using the list loaded in the
            // background.
            if (items.isEmpty()) {
                lista.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            } else {
                adapter = new DetalleDashAdapter(items, turno, fecha, DetalleDashActivity.this);
                adapter.setValue(value);
                lista.setAdapter(adapter);

            }
        }
    }

    private void getCantidadesVendidasCta(String node){
        VentasDao dao = new VentasDao(this);
        items = dao.getDetalleClientesCantVendCta(fecha,node,turno);
    }

    private void getCantidadesVendidasEf(String node){
        VentasDao dao = new VentasDao(this);
        items = dao.getDetalleClientesCantEfec(fecha,node,turno);
    }

    private void setVentaProducto(String node) {
        VentasDao dao = new VentasDao(this);
        // Any other configured value, including an empty string, selects the delivery-and-pickup
        // query.
        if (envase_entrega_retiro.equals("N")){
            items = dao.getDetalleVenta(fecha,node,turno);
        } else {
            items = dao.getDetalleVentaEntregaRetiro(fecha,node,turno);
        }
    }

    private void setRetiroProducto(String node) {
        VentasDao dao = new VentasDao(this);
        items = dao.getDetalleRetiro(fecha,node,turno);
    }

    private void setCobros() {
        VentasDao dao = new VentasDao(this);
        ConfDao conf = new ConfDao(this);
        Conf cf = conf.get("versionapi");
        // A missing or empty versionapi row falls back to getCobros. Otherwise the trimmed value
        // picks the query: " 69" uses getCobros and "70" uses getCobrosFp. A non-numeric value
        // throws NumberFormatException.
        if (cf.getId()!=-1 && !cf.getValor().trim().isEmpty()){
            int ver = Integer.parseInt(cf.getValor().trim());
            if (ver < 70){
                items = dao.getCobros(fecha,turno);
            } else {
                items = dao.getCobrosFp(fecha,turno);
            }
        } else items = dao.getCobros(fecha,turno);
    }

    private void setCobrosCta(){
        VentasDao dao = new VentasDao(this);
        items = dao.getCobrosCta(fecha,turno);
    }

    private void setCobrosEf(){
        VentasDao dao = new VentasDao(this);
        items = dao.getCobrosEf(fecha,turno);
    }


    private void setVentas() {
        VentasDao dao = new VentasDao(this);
        items = dao.getVenta(fecha,turno);
    }

    private void setNoCompradores() {
        VentasDao dao = new VentasDao(this);
        items = dao.listNoCompradores(fecha,turno);
    }

    private void setComprobantes() {
        VentasDao dao = new VentasDao(this);
        items = dao.getComprobantes(fecha, turno);
    }

    private void setVisitados() {
        ClientesDao dao = new ClientesDao(this);
        items = dao.listCantVisitados(fecha,turno);
    }

    /**
     * Expenses are filtered by date alone; turno is not passed.
     */
    private void setGastos() {
        MovGastosDao dao = new MovGastosDao(this);
        items = dao.listDash(fecha);
    }

    private void setClientesNuevos() {
        ClientesDao dao = new ClientesDao(this);
        items = dao.listClientesNuevos(fecha,turno);
    }

    private void setOt(){
        OtDao dao = new OtDao(this);
        items = dao.listOt(fecha,turno);
    }

    private void setReclamo(){
        OtDao dao = new OtDao(this);
        items = dao.listReclamo(fecha,turno);
    }

    /**
     * Dismisses a progress dialog that is still showing, so it is not left attached to a finishing
     * activity. Clearing the field makes the null check in onPostExecute skip it.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }

    /**
     * The toolbar home button closes the screen without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
