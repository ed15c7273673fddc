/*
 * Shows a searchable product list for one client's visit and returns the chosen lines to the
 * calling screen with prices adjusted for the client's subscriptions. onCreate reads several
 * configuration flags, splits the incoming selection into free-of-charge and regular lines, and
 * picks which product query fills the adapter. On save, doEntregaProductosSuccess filters the
 * adapter's selection, and for each advance subscription of the client it rewrites matching lines
 * through setAbonoAdelantado, setPackGlobal or setPackIndividual. Those helpers may replace a line
 * or insert a second, charged line after it, so positions are looked up again on every pass. The
 * result code and extra key depend on the free-of-charge list flag, the provisional-load flag and
 * whether a rubro success code was passed.
 */
package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.adapter.EntregaProductosAdapterRec;
import com.startapp.repartos.dao2.AbonosDao;
import com.startapp.repartos.dao2.ClienteAbonoDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.ProductoAbonoDao;
import com.startapp.repartos.dao2.ProductoConsumoDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.StockClienteDao;
import com.startapp.repartos.fragment.FragmentVisitaPage1;
import com.startapp.repartos.model.Abonos;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.ProductoAbono;
import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity launched for a result; it returns RESULT_CANCELED on back or home, or a result code
 * plus a serialized product list on save.
 */
public class EntregaProductosActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.rv_productos)
    RecyclerView lista;
    @BindView(R.id.tittle)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtBuscar)
    EditText txtbuscar;

    @BindView(R.id.title_empty)
    TextView empty;

    /**
     * Built once in onCreate; search later swaps its items but keeps the same adapter and its
     * selection.
     */
    private EntregaProductosAdapterRec adapter;
    /**
     * Intent extra keys shared by the newInstance overloads and onCreate; changing a value breaks
     * callers that build the Intent by hand.
     */
    private static final String par_prod = "par_prod_entrega_selected";
    private static final String par_lista = "par_listaprecio_cliente";
    private static final String select_prod = "par_prod_selected";
    private static final String par_cliente_id = "par_id_cliente";
    private static final String par_provisorio = "par_carga_provisorio";
    private static final String par_rubro_producto = "par_rubro_producto";
    private static final String par_success_rubro = "par_success_rubro";

    /**
     * Kept as a field so onCreate can scroll to the preselected product after the adapter is
     * attached.
     */
    private LinearLayoutManager llm;
    /**
     * Products currently listed; replaced wholesale by search on every text change.
     */
    private ArrayList<Productos> items;
    /**
     * Incoming selection with free-of-charge lines removed; passed to the adapter as its initial
     * selection.
     */
    private ArrayList<Productos>  selected;

    //productos sin cargo
    private ArrayList<Productos> sincargo;

    /**
     * True when the "prestamos_provisorios" config value is "S"; switches both the initial query
     * and search to the stock-based queries.
     */
    private boolean provisorio;
    /**
     * Client id from the Intent, -1 when the extra is absent.
     */
    private int idcliente;
    /**
     * Set from "abono_vencido_separar_saldo" == "S"; only used when the client has no advance
     * subscriptions at save time.
     */
    private boolean separarsaldo;

    //productos para visita
    private ArrayList<Productos> item_venta;
    //para abonos
    private int consumototal = 0;
    /**
     * Base consumption of the current PACK_GLOBAL subscription, loaded from the DAO before its
     * products are processed.
     */
    private int consumopack = 0;

    /**
     * Price list id: -1 loads every product with dao.list(), -2 puts the screen in free-of-charge
     * mode.
     */
    private int listap;

    //para lista de prestamos provisorios
    private boolean carga_prov = false;
    /**
     * Loan due days from "diasprestamo"; parsed only when provisorio is on, otherwise stays 0.
     */
    private int dias_venc = 0;

    /**
     * True only when the "perfil" config equals "preventista" ignoring case; picks the
     * listPreventa queries.
     */
    private boolean  preventa = false;

    //Rubros
    private int rubro = 0;
    /**
     * Rubro success code from the Intent; -1 unless the first newInstance overload supplied one,
     * and it selects the result key and code in doEntregaProductosSuccess.
     */
    private int sucess = 0;


    /**
     * Config value; "N" keeps only lines with a non-zero quantity on save, any other value also
     * keeps lines with only containers delivered or returned.
     */
    private String envase_entrega_retiro = "N";
    /**
     * Company id from config, "0" when the row is missing or its value is null.
     */
    private String empresa = "0";


    /**
     * Only overload that passes rubro and a caller-chosen success code; the others leave rubro
     * unset, so onCreate reads -1 for it.
     */
    public static Intent newInstance(Context context, int lista, ArrayList<Productos> prod, int idcliente,boolean cargaprov,int rubro,int sucess){
        Intent intent = new Intent(context, EntregaProductosActivity.class);
        intent.putExtra(par_lista, lista);
        intent.putExtra(par_prod, prod);
        intent.putExtra(par_cliente_id,idcliente);
        intent.putExtra(par_provisorio,cargaprov);

        intent.putExtra(par_rubro_producto,rubro);
        intent.putExtra(par_success_rubro,sucess);

        return intent;
    }
    /**
     * Writes success -1 explicitly; the overloads without this extra also end with -1, because
     * onCreate reads it with that default.
     */
    public static Intent newInstance(Context context, int lista, ArrayList<Productos> prod, int idcliente,boolean cargaprov){
        Intent intent = new Intent(context, EntregaProductosActivity.class);
        intent.putExtra(par_lista, lista);
        intent.putExtra(par_prod, prod);
        intent.putExtra(par_cliente_id,idcliente);
        intent.putExtra(par_provisorio,cargaprov);
        intent.putExtra(par_success_rubro,-1);

        return intent;
    }
    /**
     * Without the provisional extra, onCreate reads carga_prov as false.
     */
    public static Intent newInstance(Context context, int lista, ArrayList<Productos> prod, int idcliente){
        Intent intent = new Intent(context, EntregaProductosActivity.class);
        intent.putExtra(par_lista, lista);
        intent.putExtra(par_prod, prod);
        intent.putExtra(par_cliente_id,idcliente);
        return intent;
    }

    /**
     * seleccionado is a product id; onCreate highlights that product and scrolls to it if it is in
     * the loaded list.
     */
    public static Intent newInstance(Context context, int lista, ArrayList<Productos> prod, int idcliente, String seleccionado){
        Intent intent = new Intent(context, EntregaProductosActivity.class);
        intent.putExtra(par_lista, lista);
        intent.putExtra(par_prod, prod);
        intent.putExtra(select_prod, seleccionado);
        intent.putExtra(par_cliente_id,idcliente);
        return intent;
    }

    public static Intent newInstance(Context context, int lista, ArrayList<Productos> prod, int idcliente, String seleccionado,boolean cargaprov){
        Intent intent = new Intent(context, EntregaProductosActivity.class);
        intent.putExtra(par_lista, lista);
        intent.putExtra(par_prod, prod);
        intent.putExtra(select_prod, seleccionado);
        intent.putExtra(par_cliente_id,idcliente);
        intent.putExtra(par_provisorio,cargaprov);

        return intent;
    }

    /**
     * Config is read before the Intent because provisorio and preventa decide which query fills
     * the list further down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrega_productos2);
        RepartosApp.setColorStatusBar(this);
        setToolbar();
        // Must run before the toolbar, title and list fields are touched below.
        ButterKnife.bind(EntregaProductosActivity.this);
        toolbar.inflateMenu((R.menu.menu_visita));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if(item.getItemId() == R.id.item_menu_save_visita) {
                    // The view argument is not read by doEntregaProductosSuccess, so the action
                    // view may be null here.
                    doEntregaProductosSuccess(item.getActionView());
                }


                // Returns false for every item, so this listener never marks a click as consumed.
                return false;
            }
        });

        // ConfDao.get returns an object whose id is -1 when the key is missing, which is what each
        // check below relies on.
        Conf confe =new ConfDao(this).get("company-id");
        if(confe.getId()!=-1){
            if(confe.getValor()!=null){
                empresa = confe.getValor();
            }else{
                empresa = "0";
            }
        }else{
            empresa = "0";
        }

        Conf confen =new ConfDao(this).get("envase_entrega_retiro");
        if(confen.getId()!=-1){
            if(confen.getValor()!=null){
                envase_entrega_retiro= confen.getValor();
            }
        }


        // When the row is missing or its value is null, preventa keeps its default of false.
        Conf conf=new ConfDao(this).get("perfil");
        if(conf.getId()!=-1){
            if(conf.getValor() != null) {
                if (conf.getValor().equalsIgnoreCase("preventista")) {
                    preventa = true;
                } else {
                    preventa = false;
                }
            }
        }


        // The value is compared without a null check, unlike the "perfil" and "company-id" reads
        // above.
        Conf prestamo =new ConfDao(this).get("prestamos_provisorios");
        if(prestamo.getId()!=-1){
            if(prestamo.getValor().equalsIgnoreCase("S")){
                provisorio = true;
            }else{
                provisorio = false;
            }
        }else{
            provisorio = false;
        }

        if(provisorio){
            // Integer.parseInt throws on a non-numeric value after trim, so this row must hold
            // digits when loans are enabled.
            Conf conf1=new ConfDao(this).get("diasprestamo");
            if(conf1.getId()!=-1){
                dias_venc = Integer.parseInt(conf1.getValor().trim());
            }
        }


        // Everything below, including the adapter setup, only runs when the Intent carries extras.
        if(getIntent().getExtras() != null) {

            // Defaults of -1 mean "all products" for the list and "no client" for the id.
            listap = getIntent().getIntExtra(par_lista, -1);
            idcliente = getIntent().getIntExtra(par_cliente_id, -1);

            carga_prov = getIntent().getBooleanExtra(par_provisorio,false);

            //rubro
            rubro = getIntent().getIntExtra(par_rubro_producto,-1);
            sucess = getIntent().getIntExtra(par_success_rubro,-1);

            // If both conditions hold, the later provisional-loan title wins because it is set
            // second.
            if(listap == -2) title.setText("Productos Sin Cargo");
            if(carga_prov == true) title.setText("Prestamos Provisorios");

            // Holds the caller's list object, which is then cleared and refilled below.
            selected = (ArrayList<Productos>) getIntent().getSerializableExtra(par_prod);

            item_venta = new ArrayList<Productos>();
            // item_venta keeps the full incoming selection, free-of-charge lines included, before
            // selected is filtered.
            item_venta.addAll(selected);

            sincargo = new ArrayList<Productos>();

            consumototal = 0; //para abonos
            ArrayList<Productos> copiapro = new ArrayList<Productos>();

            // Free-of-charge lines are set aside in sincargo so they bypass the adapter and are
            // appended again at save time; the rest go to copiapro.
            for (Productos pro:selected) {

                RepartosApp.setLoge("selected",pro.getNombre()+" "+pro.isSincargo());
                if(pro.isSincargo()){
                    pro.setSincargo(true);
                    sincargo.add(pro);
                }else{
                    copiapro.add(pro);
                }
            }
            // Refilling the same list object in place leaves selected with only the charged lines.
            selected.clear();
            selected.addAll(copiapro);

            ProductosDao dao = new ProductosDao(this);

            items = new ArrayList<>();

            // Choice of query: -1 → every product; else without loans → list or listPreventa by
            // price list and rubro; with loans → products without stock, or provisional products
            // when carga_prov is set.
            if(listap == -1){
                items.addAll(dao.list());

            }else{

                if(provisorio == false){

                    if(!preventa){
                        items.addAll(dao.list(listap,rubro));

                    }else {
                        items.addAll(dao.listPreventa(listap,rubro));
                    }

                }else{

                    if(carga_prov == false) {

                        items.addAll(dao.listProductossinStock(listap,idcliente,rubro));

                    }else{
                        items.addAll(dao.listProvisorios(listap,idcliente,rubro));
                    }
                }
            }
            // The adapter receives the free-of-charge flag (listap == -2), the loan flags, the due
            // days, the client and the container mode.
            adapter = new EntregaProductosAdapterRec(this, items, selected,listap == -2,provisorio,carga_prov,dias_venc,idcliente,envase_entrega_retiro);
            adapter.setIdcliente(idcliente);
            lista.setHasFixedSize(true);
            llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            lista.setAdapter(adapter);
            lista.setLayoutManager(llm);

            // The search listener is only attached when the first load returned rows; with an
            // empty list the empty label replaces the list.
            if(!items.isEmpty()){
                setBucar();

            }else{
                lista.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }

            // Products are matched by id with equals; the loop stops at the first match, and
            // nothing happens when the id is absent.
            String idprod = getIntent().getStringExtra(select_prod);
            if(idprod != null){
                for (int i = 0; i < items.size(); i++) {
                    Productos pro = items.get(i);
                    if(pro.getId().equals(idprod)){
                        adapter.setIdProdSel(pro.getId());
                        llm.scrollToPosition(i);
                        break;
                    }
                }
            }



            // As with "prestamos_provisorios", the value is read without a null check.
            Conf config =new ConfDao(this).get("abono_vencido_separar_saldo");
            if(config.getId()!=-1){
                if(config.getValor().equalsIgnoreCase("S")){
                    separarsaldo = true;
                }else{
                    separarsaldo = false;
                }
            }else{
                separarsaldo = false;
            }





        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated calls from adding the visit menu items twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_visita, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up button cancels without returning any products.
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each keystroke runs a database query through search; there is no debounce.
     */
    private void setBucar(){
        txtbuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search(txtbuscar.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Re-queries with the typed text using the same branch choice as onCreate, except that listap
     * -1 also goes through the filtered dao.list(listap, s, rubro).
     */
    private void search(String s) {

        if(s == null) return;

        ProductosDao dao = new ProductosDao(this);

        if(!provisorio){

            if(!preventa){
                items = dao.list(listap,s,rubro);
            }else {
                items = dao.listPreventa(listap,s,rubro);
            }
        }else{
            if(carga_prov == true){
                items = dao.listProv(listap,s,idcliente,rubro);
            }else{
                items = dao.listProductosSinStock(listap,s,idcliente,rubro);
            }
        }
        adapter.setItems(items);
    }

    /**
     * Reports RESULT_CANCELED, the same result the home button gives.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }


    /**
     * Looks up an id in the adapter's current selection, comparing with equals.
     */
    private boolean isExist(String id){
        ArrayList<Productos> item = adapter.getSelectedArray();
        for (Productos pro:item) {
            if(pro.getId().equals(id)){
                return true;
            }
        }
        return false;
    }

    /**
     * Prices one line against an advance subscription; the line at pos in item is replaced, or a
     * second charged line is inserted at pos + 1. Allowance = dispensers × abonos.getCantidad(),
     * and consumption comes from the DAO for the month or the subscription's own dates.
     */
    private void setAbonoAdelantado(Productos productos, int cantidad, String precio, double importe, ClienteAbono adelantados, Abonos abonos,ArrayList<Productos> item,int pos) {

        int cantidad_abono;
        int consumo;


        //Obtengo la cantidad de dispensers de un cliente
        if (adelantados.getCantidad() == -1) {

            // A subscription quantity of -1 means the count comes from the client's dispenser
            // stock; parseInt throws if the DAO returns non-numeric text.
            String s = new StockClienteDao(EntregaProductosActivity.this).getCantidadDispenser(String.valueOf(idcliente));
            cantidad_abono = Integer.parseInt(s);

        } else {
            cantidad_abono = adelantados.getCantidad();

        }


        String fecha_desde = Convert.toYMD(Convert.getPrimerDiaDelMes());
        String fecha_hasta = Convert.toYMD(Convert.getUltimoDiaDelMes());

        //Si el abono no es mensual se usan sus propias fechas
        if (!adelantados.getTipo().equalsIgnoreCase("mensual")) {
            fecha_desde = adelantados.getFecha_desde();
            fecha_hasta = adelantados.getFecha_hasta();
        }

        consumo = new ClienteAbonoDao(EntregaProductosActivity.this).getConsumoAbono(adelantados.getCliente(), productos.getId(), fecha_desde, fecha_hasta);

        RepartosApp.setLoge("cant_abono", cantidad_abono);
        RepartosApp.setLoge("consumo", consumo);

        int consumomin = abonos.getCantidad();

        int consumototal = cantidad_abono * consumomin;

        // Remaining free units. Example: 2 dispensers × 4 = 8, consumo 5 → saldoabono 3.
        int saldoabono = consumototal - consumo;

        RepartosApp.setLoge("consumoMIn", consumototal);
        RepartosApp.setLoge("SaldoAbono", saldoabono);

        // Split happens when saldoabono is non-zero, differs from cantidad and is at most
        // cantidad, so here it is strictly below cantidad. With saldo 3 and cantidad 5: a free
        // line of 3 and a charged line of 2.
        String precio2 = "0";
        int retira2 = 0;
        double importe2 = 0;
        //Verificar si el saldo del abono es mayor a la cantidad ingresada.
        if (saldoabono != cantidad && saldoabono != 0 && saldoabono <= cantidad) {

            if (cantidad > saldoabono) {//ingreso = 5 >abono=3
                RepartosApp.setLoge("ABONO", "INGR>SALDOABONO");

                int envase_retira = productos.getEnvase_retira();
                int retira;

                // retira is 1 if any containers are returned, so the free line takes one returned
                // container and the charged line gets the rest.
                if (envase_retira == 0) {
                    retira = 0;
                } else {
                    retira = 1;
                }

                //setea importe = si el consumo > igual al minimo
                if (saldoabono > 0) {

                    RepartosApp.setLoge("ABONO","SALDOABONO>0");
                    // Because saldoabono = allowance − consumo, total always equals the allowance,
                    // so importe becomes 0 and precio2 stays "0" for the free line.
                    int total = consumo + saldoabono;

                    if (total <= consumototal) {//No ha consumo fuera del abono = entonces queda con precio 0;

                        importe = 0;
                    } else {
                        precio2 = precio;
                    }

                    Productos producto = new Productos();
                    producto.setId(productos.getId());
                    producto.setNombre(productos.getNombre());
                    producto.setCantidad(saldoabono);
                    producto.setPrecio(Double.parseDouble(precio2));
                    producto.setImporte(importe);

                    producto.setEnvase_entrega(saldoabono);
                    producto.setEnvase_retira(retira);
                    producto.setEnvase(productos.getEnvase());

                    producto.setStockProd(productos.getStockProd());
                    // Only the free line records the full requested quantity as entrega_total.
                    producto.setEntrega_total(cantidad);

                    producto.setAbono(true);

                    if (carga_prov == true) {
                        producto.setEnvase(productos.getEnvase());
                        producto.setProvisorio(true);
                    }

                    // The free line replaces the original line at pos.
                    item.set(pos, producto);
                }

                // A negative saldo means the allowance is already used up; then no free line is
                // made and the whole quantity is charged. Example: saldo -2, cantidad 5 → resto 5.
                int resto = cantidad - saldoabono;
                //setea importe si abono < 0
                if (saldoabono < 0) {
                    RepartosApp.setLoge("ABONO EXEDENTE",cantidad);
                    resto = cantidad;
                    retira2 = envase_retira;
                } else {
                    // With returned containers 3, the free line took 1 and the charged line gets
                    // 2; a value of 0 leaves both at 0.
                    envase_retira -= retira;

                    if (envase_retira >= 0) {
                        retira2 = envase_retira;
                    }
                }

                String pre;
                double imp;
                // An excess price of 0 in the subscription falls back to the product's own price.
                if (abonos.getExedente() == 0) {
                    pre = String.valueOf(productos.getPrecio());
                } else {
                    pre = String.valueOf(abonos.getExedente());
                }


                imp = resto * Double.valueOf(pre);

                Productos pro1 = new Productos();
                pro1.setId(productos.getId());
                pro1.setNombre(productos.getNombre());
                pro1.setCantidad(resto);
                pro1.setPrecio(Double.parseDouble(pre));
                pro1.setImporte(imp);

                pro1.setEnvase_entrega(resto);
                pro1.setEnvase_retira(retira2);
                pro1.setEnvase(productos.getEnvase());
                pro1.setStockProd(productos.getStockProd());

                pro1.setAbono(true);

                if (carga_prov == true) {
                    pro1.setEnvase(productos.getEnvase());
                    pro1.setProvisorio(true);
                }


                // With no zero-importe line for this id, the charged line takes the slot at pos;
                // when the free line was just written there, the charged line goes right after it.
                if (!isExistProductoAbono(productos, item)) {//si no existe el producto 


                    item.set(pos, pro1);

                } else {
                    item.add((pos + 1), pro1);
                }
            }
        } else {
            // No split: saldo is 0, equal to cantidad, or larger than cantidad.
            RepartosApp.setLoge("ABONO", "CANT DENTRO DEL ABONO");

            //El consumo supera el minimo del abono
            if (consumo + cantidad > consumototal) {
                // The whole quantity is charged only when this delivery pushes consumption past
                // the allowance. Example: allowance 8, consumo 8, cantidad 3 → 11 > 8, so importe
                // is 3 × price; otherwise the line stays at price 0.
                if (abonos.getExedente() == 0) {
                    precio2 = String.valueOf(productos.getPrecio());
                } else {
                    precio2 = String.valueOf(abonos.getExedente());
                }
                importe2 = cantidad * Double.valueOf(precio2);
            }

            RepartosApp.setLoge("Precio", precio2);

            Productos producto = new Productos();
            producto.setId(productos.getId());
            producto.setNombre(productos.getNombre());
            producto.setCantidad(cantidad);
            producto.setPrecio(Double.parseDouble(precio2));
            producto.setImporte(importe2);

            producto.setEnvase_entrega(productos.getEnvase_entrega());
            producto.setEnvase_retira(productos.getEnvase_retira());
            producto.setEnvase(productos.getEnvase());
            producto.setStockProd(productos.getStockProd());

            // Unlike the split path, this line is marked as not a subscription line.
            producto.setAbono(false);

            if (carga_prov == true) {
                producto.setEnvase(productos.getEnvase());
                producto.setProvisorio(true);
            }

            RepartosApp.setLoge("Precio", producto.getPrecio());
            RepartosApp.setLoge("Position", pos);

            item.set(pos, producto);
        }
    }

    /**
     * Same split rule as setAbonoAdelantado, but consumption is shared by every product of the
     * pack: the DAO base consumopack plus the field consumototal, which grows as each product of
     * the pack is priced.
     */
    private void setPackGlobal(Productos productos, int cantidad, String precio, double importe, ClienteAbono adelantados, Abonos abonos, ArrayList<Productos> item, int pos) {


        int cantidad_abono;
        int consumo;


        //  Cantidad de dispenser de un cliente
        if (adelantados.getCantidad() == -1) {

            String s = new StockClienteDao(EntregaProductosActivity.this).getCantidadDispenser(String.valueOf(idcliente));
            cantidad_abono = Integer.parseInt(s);

        } else {
            cantidad_abono = adelantados.getCantidad();

        }

        // The unqualified consumototal here is the field, not a local; it is set to 0 in onCreate
        // and only increases in this method.
        consumo = consumopack + consumototal;

        RepartosApp.setLoge("consumoTotal", consumototal);
        RepartosApp.setLoge("consumoBase", consumopack);

        int consumomin = abonos.getCantidad();

        int consumototal_abono = cantidad_abono * consumomin;


        // Example: allowance 6, consumopack 2, field 0 → saldo 4 for the first product in the
        // pack.
        int saldoabono = consumototal_abono - consumo;

        RepartosApp.setLoge("consumomin", consumototal_abono);
        RepartosApp.setLoge("consumototal", this.consumototal);

        RepartosApp.setLoge("saldoabono", saldoabono);

        String precio2 = "0";
        double importe2 = 0;


        if (saldoabono != cantidad && saldoabono != 0 && saldoabono <= cantidad) {

            if (cantidad > saldoabono) {//ingreso = 5 >abono=3

                RepartosApp.setLoge("cantidading>saldoabono", "Entra");
                RepartosApp.setLoge("saldoabono", saldoabono);

                //setea importe = si el consumo > igual al minimo
                if (saldoabono > 0) {

                    // total again equals the allowance by construction, so the free line gets
                    // importe 0.
                    int total = consumo + saldoabono;

                    if (total <= consumototal_abono) {//No ha consumo fuera del abono = entonces queda con precio 0;

                        importe = 0;
                    } else {
                        precio2 = precio;
                    }

                    Productos producto = new Productos();
                    producto.setId(productos.getId());
                    producto.setNombre(productos.getNombre());
                    producto.setCantidad(saldoabono);
                    producto.setPrecio(Double.parseDouble(precio2));
                    producto.setImporte(importe);

                    producto.setEnvase_entrega(saldoabono);
                    producto.setEnvase_retira(productos.getEnvase_retira());
                    producto.setEnvase(productos.getEnvase());

                    producto.setStockProd(productos.getStockProd());

                    if (carga_prov == true) {
                        producto.setEnvase(productos.getEnvase());
                        producto.setProvisorio(true);
                    }

                    item.set(pos, producto);

                    // The field grows by the saldoabono units on the free line. Example: consumopack 2, field 0,
                    // allowance 6, product of 5: saldo 4, so 4 free units and 1 charged unit. The
                    // field becomes 0 + 4 here, then 5 after the charged line is added.
                    this.consumototal = consumototal + saldoabono;

                }

                // With saldo ≥ 0 the charged line is the remainder; with a negative saldo the full
                // quantity stays charged.
                int resto = cantidad - saldoabono;
                //setea importe si abono < 0
                if (saldoabono >= 0) {
                    cantidad = resto;
                }

                String pre;
                double imp;
                if (abonos.getExedente() == 0) {
                    pre = String.valueOf(productos.getPrecio());
                } else {
                    pre = String.valueOf(abonos.getExedente());
                }


                // The charged line uses the subscription excess price, or the product price when
                // that is 0.
                imp = cantidad * Double.valueOf(pre);

                Productos pro1 = new Productos();
                pro1.setId(productos.getId());
                pro1.setNombre(productos.getNombre());
                pro1.setCantidad(cantidad);
                pro1.setPrecio(Double.parseDouble(pre));
                pro1.setImporte(imp);

                pro1.setEnvase_entrega(cantidad);
                pro1.setEnvase_retira(productos.getEnvase_retira());
                pro1.setEnvase(productos.getEnvase());
                pro1.setStockProd(productos.getStockProd());

                if (carga_prov == true) {
                    pro1.setEnvase(productos.getEnvase());
                    pro1.setProvisorio(true);
                }

                this.consumototal = consumototal + cantidad;

                // Same placement rule as in setAbonoAdelantado: replace at pos, or insert right
                // after an existing zero-importe line.
                if (!isExistProductoAbono(productos, item)) {//si no existe el producto 

                    item.set(pos, pro1);

                } else {
                    item.add((pos + 1), pro1);
                }
            }
        } else {
            RepartosApp.setLoge("Pack", "Primer If");

            // Example: consumo 5, cantidad 2, allowance 6 → 7 > 6, so all 2 units are charged; at
            // 6 or below the line is free.
            int consumo_actual = consumo + cantidad;
            RepartosApp.setLoge("consumoActual", consumo_actual);

            //El consumo supera el minimo del abono
            if (consumo_actual > consumototal_abono) {
                if (abonos.getExedente() == 0) {
                    precio2 = String.valueOf(productos.getPrecio());
                } else {
                    precio2 = String.valueOf(abonos.getExedente());
                }
                importe2 = cantidad * Double.valueOf(precio2);
            }

            Productos producto = new Productos();
            producto.setId(productos.getId());
            producto.setNombre(productos.getNombre());
            producto.setCantidad(cantidad);
            producto.setPrecio(Double.parseDouble(precio2));
            producto.setImporte(importe2);

            producto.setEnvase_entrega(productos.getEnvase_entrega());
            producto.setEnvase_retira(productos.getEnvase_retira());
            producto.setEnvase(productos.getEnvase());
            producto.setStockProd(productos.getStockProd());

            if (carga_prov == true) {
                producto.setEnvase(productos.getEnvase());
                producto.setProvisorio(true);
            }

            item.set(pos, producto);

            // Here the field grows by cantidad. Example: consumopack 2, field 0,
            // quantity 3: the field becomes 3, and the next product starts from consumo 2 + 3 = 5.
            this.consumototal = consumototal + cantidad;
        }
    }

    /**
     * Per-product variant: consumption comes from ProductoConsumoDao for this client and product,
     * and the first ProductoAbono row, when present, overrides both the minimum per dispenser and
     * the excess price.
     */
    private void setPackIndividual(Productos productos, int cantidad, String precio, double importe, ClienteAbono adelantados, Abonos abonos, ArrayList<Productos> item, int pos) {


        int cantidad_abono;
        int consumo;

        //  Cantidad de dispenser de un cliente
        if (adelantados.getCantidad() == -1) {

            String s = new StockClienteDao(EntregaProductosActivity.this).getCantidadDispenser(String.valueOf(idcliente));
            cantidad_abono = Integer.parseInt(s);

        } else {
            cantidad_abono = adelantados.getCantidad();

        }


        ProductoConsumo prod = new ProductoConsumoDao(EntregaProductosActivity.this).get(adelantados.getCliente(), productos.getId());
        // A stored consumption of -1 means no record and counts as 0.
        if (prod.getConsumo() != -1) {
            consumo = prod.getConsumo();
        } else {
            consumo = 0;
        }

        RepartosApp.setLoge("consumo", consumo);


        int consumomin = abonos.getCantidad();
        double precioabono = 0;

        List<ProductoAbono> abo = new ProductoAbonoDao(EntregaProductosActivity.this).list(adelantados.getAbono(), productos.getId());

        // Only the first row is used; without rows the subscription's quantity applies and
        // precioabono stays 0.
        if (!abo.isEmpty()) {
            ProductoAbono ab = abo.get(0);
            if (ab != null) {
                consumomin = ab.getCantidad();
                precioabono = ab.getExedente();
            }
        }


        // Example: 3 dispensers × per-product minimum 2 = 6 allowed units; with consumo 4,
        // saldoabono is 2.
        int consumototal_abono = cantidad_abono * consumomin;

        int saldoabono = consumototal_abono - consumo;

        RepartosApp.setLoge("Exedente", precioabono);
        RepartosApp.setLoge("Abono Canti", consumomin);
        RepartosApp.setLoge("Cantidaad", cantidad_abono);
        RepartosApp.setLoge("consumomin", consumototal_abono);
        RepartosApp.setLoge("saldoabono", saldoabono);


        String precio2 = "0";
        double importe2 = 0;


        if (saldoabono != cantidad && saldoabono != 0 && saldoabono <= cantidad) {

            if (cantidad > saldoabono) {//ingreso = 5 >abono=3

                //setea importe = si el consumo > igual al minimo
                if (saldoabono > 0) {

                    int total = consumo + saldoabono;

                    // As in the other helpers, total equals the allowance, so the free line gets
                    // importe 0.
                    if (total <= consumototal_abono) {//No ha consumo fuera del abono = entonces queda con precio 0;

                        importe = 0;
                    } else {
                        precio2 = precio;
                    }

                    Productos producto = new Productos();
                    producto.setId(productos.getId());
                    producto.setNombre(productos.getNombre());
                    producto.setCantidad(saldoabono);
                    producto.setPrecio(Double.parseDouble(precio2));
                    producto.setImporte(importe);

                    producto.setEnvase_entrega(saldoabono);
                    producto.setEnvase_retira(productos.getEnvase_retira());
                    producto.setEnvase(productos.getEnvase());

                    producto.setStockProd(productos.getStockProd());

                    if (carga_prov == true) {
                        producto.setEnvase(productos.getEnvase());
                        producto.setProvisorio(true);
                    }

                    item.set(pos, producto);
                }

                int resto = cantidad - saldoabono;
                //setea importe si abono < 0
                if (saldoabono >= 0) {
                    cantidad = resto;
                }

                String pre;
                double imp;
                // A per-product excess price of 0 falls back to the product price.
                if (precioabono == 0) {
                    pre = String.valueOf(productos.getPrecio());
                } else {
                    pre = String.valueOf(precioabono);
                }
                imp = cantidad * Double.valueOf(pre);

                Productos pro1 = new Productos();
                pro1.setId(productos.getId());
                pro1.setNombre(productos.getNombre());
                pro1.setCantidad(cantidad);
                pro1.setPrecio(Double.parseDouble(pre));
                pro1.setImporte(imp);

                pro1.setEnvase_entrega(cantidad);
                pro1.setEnvase_retira(productos.getEnvase_retira());
                pro1.setEnvase(productos.getEnvase());
                pro1.setStockProd(productos.getStockProd());

                if (carga_prov == true) {
                    pro1.setEnvase(productos.getEnvase());
                    pro1.setProvisorio(true);
                }


                RepartosApp.setLoge("ExistProd", isExistProductoAbono(productos, item));

                // Unlike the other helpers, when a zero-importe line already exists the charged
                // line is inserted only if its importe differs from that line's, so a charged line
                // with importe 0 is not added twice.
                if (!isExistProductoAbono(productos, item)) {//si no existe el producto 
                    item.set(pos, pro1);
                } else {
                    Productos pr = getExistProductoAbono(pro1, item);
                    RepartosApp.setLoge("Pr Imp", pr.getImporte());

                    if (pr.getImporte() != pro1.getImporte()) {
                        item.add((pos + 1), pro1);
                    }
                }
            }
        } else {
            // Example: consumo 4, cantidad 1, allowance 6 → 5, not above 6, so the line is free;
            // cantidad 3 gives 7 and charges all 3.
            int consumo_final = consumo + cantidad;
            RepartosApp.setLoge("consumofinal", consumo_final);

            //El consumo supera el minimo del abono
            if (consumo_final > consumototal_abono) {
                // On the unsplit path a per-product excess price of 0 also falls back to the
                // product price.
                if (precioabono == 0) {
                    precio2 = String.valueOf(productos.getPrecio());
                } else {
                    precio2 = String.valueOf(precioabono);
                }
                importe2 = cantidad * Double.valueOf(precio2);
            }

            Productos producto = new Productos();
            producto.setId(productos.getId());
            producto.setNombre(productos.getNombre());
            producto.setCantidad(cantidad);
            producto.setPrecio(Double.parseDouble(precio2));
            producto.setImporte(importe2);

            producto.setEnvase_entrega(productos.getEnvase_entrega());
            producto.setEnvase_retira(productos.getEnvase_retira());
            producto.setEnvase(productos.getEnvase());
            producto.setStockProd(productos.getStockProd());

            if (carga_prov == true) {
                producto.setEnvase(productos.getEnvase());
                producto.setProvisorio(true);
            }

            item.set(pos, producto);

            RepartosApp.setLoge("saldoabono", precio2);
        }

    }

    /**
     * Returns the first line with the same id and importe 0, or null when there is none.
     */
    private Productos getExistProductoAbono(Productos prod, ArrayList<Productos> item) {
        for (int i = 0; i < item.size(); i++) {
            Productos pr = item.get(i);
            if (pr.getId() == prod.getId() && pr.getImporte() == 0) {//exist producto con importe = 0
                return pr;
            }
        }
        return null;
    }


    /**
     * Reads the quantity from the full incoming selection (including free-of-charge lines);
     * returns 0 when the id is not there.
     */
    private int getCantidad(String prod) {
        for (Productos prods : item_venta) {
            if (prods.getId().equals(prod)) {

                RepartosApp.setLoge("Producto:", prods.getNombre());
                RepartosApp.setLoge("Cantidad:",prods.getCantidad());
                return prods.getCantidad();
            }
        }
        return 0;
    }


    /**
     * Save handler: filters the selection, applies subscription pricing unless this is a
     * provisional load, appends free-of-charge lines, sets the result and finishes.
     */
    public void doEntregaProductosSuccess(View view) {

        Bundle extras = new Bundle();

        ArrayList<Productos> sincopia = new ArrayList<Productos>();

        //Utilizo mi adapter
        for (Productos prod : adapter.getSelectedArray()) {

            // In "N" mode only the quantity matters, and every kept line is marked provisional
            // according to carga_prov.
            if(envase_entrega_retiro.equals("N")){
                if (prod.getCantidad() != 0 ) {
                    if(carga_prov==true){
                        prod.setProvisorio(true);
                    }else{
                        prod.setProvisorio(false);
                    }
                    sincopia.add(prod);

                }
            }else{
                // In other modes a line with zero quantity is still kept if it delivers or returns
                // containers.
                if(prod.getCantidad() > 0 || prod.getEnvase_retira() > 0 || prod.getEnvase_entrega() > 0){
                        sincopia.add(prod);
                }
            }
        }


        // Free-of-charge mode skips all subscription pricing and returns immediately with
        // CODE_SIN_CARGO.
        if (listap == -2) {
            for (Productos prods : sincargo) {
                prods.setSincargo(true);
                prods.setProvisorio(false);
                prods.setListaprecio(-2);
                sincopia.add(prods);
            }

            extras.putSerializable("par_items_visita", sincopia);

            Intent intent = getIntent();
            intent.putExtras(extras);
            setResult(FragmentVisitaPage1.CODE_SIN_CARGO, intent);
            finish();
            return;

        }


        //Recorrer los items
        ClienteAbonoDao adelantadodao = new ClienteAbonoDao(EntregaProductosActivity.this);
        // Subscription definitions are looked up by the abono id on each client subscription.
        AbonosDao abodao = new AbonosDao(EntregaProductosActivity.this);


        ArrayList<Productos> copiapro = new ArrayList<Productos>();

        List<ClienteAbono> clasbono = adelantadodao.listAdelantados(idcliente);

        // copiapro is a stable snapshot to iterate while the helpers replace and insert into
        // sincopia; both lists share the same product objects.
        copiapro.addAll(sincopia);

        //Si no es carga provisoria
        if (carga_prov == false) {


            // Each subscription is applied in turn to the already rewritten sincopia, so a product
            // covered by several subscriptions is processed once per subscription.
            for (ClienteAbono adelantados : clasbono) {

                Abonos abonos = abodao.get(adelantados.getAbono());

                RepartosApp.setLoge("ABONO ID", abonos.getId());
                RepartosApp.setLoge("ABONO TIPO", abonos.getTipo());
                RepartosApp.setLoge("ABONO EXEDENTE", abonos.getExedente());


                //Aqui verifico si la empresa es 271 Para tomarle un diferente METODO DE CUSTODIO
                if ((empresa.equals("271"))) {

                    //Solo el primer producto del abono queda sin precio
                    for (Productos productos : copiapro) {
                        // When company-id equals that value, only the first matching, non-free
                        // product of each subscription gets price and importe 0; quantities are
                        // left unchanged.
                        if (productos.getCantidad() > 0 && productos.getId().equals(abonos.getProducto())) {
                            if (productos.isSincargo() == false) {

                                // The product object is mutated in place and written back at the
                                // first position holding its id.
                                int posicion = getPosition(productos, sincopia);
                                productos.setPrecio(0.0);
                                productos.setImporte(0.0);
                                sincopia.set(posicion, productos);
                                break;
                            }
                        }
                    }
                } else {

                    //ABONO MENSUAL
                    if (abonos.getTipo().equalsIgnoreCase("ABONO_MENSUAL")) {



                        // Monthly subscriptions only affect lines whose id equals the
                        // subscription's single product.
                        for (Productos productos : copiapro) {
                            if (productos.getCantidad() > 0 && productos.getId().equals(abonos.getProducto())) {
                                if (productos.isSincargo() == false) {

                                    int cantidad = productos.getCantidad();
                                    String precio = String.valueOf(productos.getPrecio());
                                    Double importe = cantidad * Double.valueOf(precio);
                                    // Positions are searched again for each product because
                                    // earlier calls may have inserted lines.
                                    int pos = getPosition(productos, sincopia);

                                    // The two tests are exclusive, so setAbonoAdelantado runs
                                    // exactly once per matching line whatever the subscription
                                    // type.
                                    if (adelantados.getTipo().toLowerCase().equals("mensual")) {
                                        setAbonoAdelantado(productos, cantidad, precio, importe, adelantados, abonos, sincopia, pos);
                                    }
                                    if (!adelantados.getTipo().equalsIgnoreCase("mensual")) {
                                        setAbonoAdelantado(productos, cantidad, precio, importe, adelantados, abonos, sincopia, pos);
                                    }

                                }
                            }
                        }
                    }

                    //ABONO TIPO PACK_GLOBAL
                    if (abonos.getTipo().equalsIgnoreCase("PACK_GLOBAL")) {
                        // The pack's base consumption is reloaded for each PACK_GLOBAL
                        // subscription; the running field consumototal is not reset here.
                        consumopack = new ClienteAbonoDao(EntregaProductosActivity.this).getConsumoPack(adelantados.getCliente(), adelantados.getAbono());

                        for (Productos productos : copiapro) {
                            if (productos.getCantidad() > 0 && productos.isSincargo() == false) {

                                // Pack subscriptions cover any product linked to the subscription
                                // through ProductoAbonoDao, not a single product id.
                                if (new ProductoAbonoDao(EntregaProductosActivity.this).isProductoAbono(productos.getId(), adelantados.getAbono())) {

                                    RepartosApp.setLoge("Producto", productos.getNombre());

                                    int cantidad = productos.getCantidad();
                                    String precio = String.valueOf(productos.getPrecio());
                                    Double importe = cantidad * Double.valueOf(precio);
                                    int pos = getPosition(productos, sincopia);

                                    setPackGlobal(productos, cantidad, precio, importe, adelantados, abonos, sincopia, pos);
                                }
                            }
                        }
                    }

                    //ABONO TIPO PACK_INDIVIDUAL
                    if (abonos.getTipo().equalsIgnoreCase("PACK_INDIVIDUAL")) {

                        for (Productos productos : copiapro) {
                            if (productos.getCantidad() > 0 && productos.isSincargo() == false) {

                                if (new ProductoAbonoDao(EntregaProductosActivity.this).isProductoAbono(productos.getId(), adelantados.getAbono())) {

                                    int cantidad = productos.getCantidad();
                                    String precio = String.valueOf(productos.getPrecio());
                                    Double importe = cantidad * Double.valueOf(precio);
                                    int pos = getPosition(productos, sincopia);

                                    setPackIndividual(productos, cantidad, precio, importe, adelantados, abonos, sincopia, pos);

                                }
                            }
                        }
                    }

                }

            }
        }

        // Expired-subscription handling only runs when the client has no advance subscriptions at
        // all.
        if(clasbono.isEmpty() && separarsaldo) {

            //Se setea el precio 0 si existe abono vencido//
            ArrayList<Productos> selected2 = new ArrayList<Productos>();//array provisorio para reseteo
            for (Productos productos : copiapro) {
                // Lines whose product has an expired subscription for this client get price and
                // importe 0; others pass through unchanged.
                if(new ClienteAbonoDao(EntregaProductosActivity.this).isAbonoVencido(idcliente,productos.getId())){
                    productos.setPrecio(0.0);
                    productos.setImporte(0.0);
                }
                selected2.add(productos);
            }
            sincopia.clear();
            sincopia.addAll(selected2);
        }


         // Free-of-charge lines set aside in onCreate are appended last, after all pricing.
         for(Productos prods : sincargo){
             prods.setSincargo(true);
             sincopia.add(prods);
         }

        // Callers that passed a rubro success code read the list under a different key.
        if(sucess == -1) {
            extras.putSerializable("par_items_visita", sincopia);
        }else{
            extras.putSerializable("par_items_visita_rubro", sincopia);
        }

        Intent intent = getIntent();
        intent.putExtras(extras);

        // Without a rubro success code the fragment's success codes are used, split by provisional
        // load; with one, the fixed codes 1021 and 1025 are returned instead.
        if (listap != -2) {

            if(sucess == -1){
                if (carga_prov == false) {
                    setResult(FragmentVisitaPage1.CODE_SUCCESS, intent);
                } else {
                    setResult(FragmentVisitaPage1.CODE_SUCCESS_PROV, intent);
                }
            }else{

                if(carga_prov == false) {

                    setResult(1021,intent);
                }else{
                    setResult(1025,intent);
                }
            }

        } else {
            setResult(FragmentVisitaPage1.CODE_SIN_CARGO, intent);
        }
        finish();
    }

    /**
     * Same match as getExistProductoAbono, returning true instead of the line; every inspected
     * line is logged.
     */
    private boolean isExistProductoAbono(Productos prod, ArrayList<Productos> item) {
        for (int i = 0; i < item.size(); i++) {
            Productos pr = item.get(i);
            RepartosApp.setLoge("ProdSelect", pr.toString());
            if (pr.getId() == prod.getId() && pr.getImporte() == 0) {//exist producto con importe = 0
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the index of the first line with an equal id, or -1 when absent.
     */
    private int getPosition(Productos productos, ArrayList<Productos> selected) {

        int position = -1;
        for (int i = 0; i < selected.size(); i++) {
            Productos pro = selected.get(i);
            if (pro.getId().equals(productos.getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns the first line with an equal id, or null.
     */
    private Productos getSelected(Productos productos, ArrayList<Productos> selected) {

        for (Productos pro : selected) {
            if (pro.getId().equals(productos.getId())) {
                return pro;
            }
        }
        return null;
    }

}
