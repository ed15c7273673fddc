/*
 * Builds and edits the product lines of one client visit, keeps the sale total, the payment and
 * the client's running balance in step with them, and stores the result as a sale. The host passes
 * in the client, the price list and the argument bundle. onActivityCreated then reads Conf flags
 * to show or hide the discount, surcharge, free-of-charge and provisional-loan controls, creates
 * the list adapter and wires the click handlers. Product picks go out to EntregaProductosActivity
 * under a request code and come back through onActivityResult, which rebuilds item and calls
 * setAdapter, which in turn calls setTotales. The total, fiado and pago actions end in saveVisita,
 * which turns item into a Ventas with one Itemsv per row, saves it, sets the activity result and
 * asks VisitaActivity to print.
 */
package com.startapp.repartos.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.startapp.repartos.activity.AlertasActivity;
import com.startapp.repartos.activity.EntregaProductosActivity;
import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.adapter.ItemProductoVentaAdapter;
import com.startapp.repartos.dao2.AbonosDao;
import com.startapp.repartos.dao2.ClienteAbonoDao;
import com.startapp.repartos.dao2.ClienteLimiteDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.GrupoClienteDao;
import com.startapp.repartos.dao2.PrestamosDao;
import com.startapp.repartos.dao2.ProductoAbonoDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.StockClienteDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Abonos;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.ClienteLimite;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.GrupoCliente;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Prestamos;
import com.startapp.repartos.model.ProductoAbono;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Retiros;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ButterKnife binds the view fields below in onCreateView, so they are usable only from then on.
 * setVenta, setPago, setItem and setTotales all touch these views and must not run earlier.
 */
public class FragmentVisitaPage1 extends Fragment {

    /**
     * Labels for sale, balance and payment. setTotales writes all three as "$ " plus the formatted
     * amount, while setVenta and setPago each write their own label with "$" alone.
     */
    @BindView(R.id.value_venta)
    TextView value_venta;
    @BindView(R.id.value_saldo)
    TextView value_saldo;
    @BindView(R.id.value_pago)
    TextView value_pago;
    /**
     * Vertical list of sale rows. onActivityCreated gives it a LinearLayoutManager, and setAdapter
     * hides it when the adapter has no rows.
     */
    @BindView(R.id.rv_venta)
    RecyclerView lista;
    /**
     * Opens the product picker with only the rows that are not provisional.
     */
    @BindView(R.id.action_producto)
    LinearLayout productos;
    /**
     * Opens the surcharge prompt. It is hidden for preventa, by the recargoApp flag or by a
     * pedido_venta of "S".
     */
    @BindView(R.id.action_recargo)
    LinearLayout recargo;
    /**
     * Settles the whole balance through saveVisita("total"). It is hidden for group clients and,
     * for other clients, while sale and balance are both zero.
     */
    @BindView(R.id.button_total)
    Button btntotal;
    /**
     * Stores the sale on credit through saveVisita("fiado"), subject to the credit limit;
     * setTotales hides it together with the total button.
     */
    @BindView(R.id.button_fiado)
    Button btnfiado;
    /**
     * Asks for an amount and confirms it before saveVisita("pago"); hidden for group clients.
     */
    @BindView(R.id.button_pago)
    Button btnpago;
    /**
     * Entry to the free-of-charge picker; shown only when the "sincargo" flag reads "t".
     */
    @BindView(R.id.action_scargo)
    LinearLayout container_sincargo;
    @BindView(R.id.icon_pago)
    ImageView icon_pago;
    @BindView(R.id.icon_saldo)
    ImageView icon_saldo;
    /**
     * Entry to the provisional-loan picker. It is hidden when "prestamos_provisorios" is not "S",
     * for preventa and for a locked pedido.
     */
    @BindView(R.id.action_prov)
    LinearLayout container_prov;
    @BindView(R.id.container_item_cobrado)
    LinearLayout container;
    /**
     * Balance block; hidden when the client's configuraciones JSON has saldo_app set to false.
     */
    @BindView(R.id.container_item__total_saldo)
    RelativeLayout containerd;
    @BindView(R.id.title_total_pago)
    TextView title_pago;
    @BindView(R.id.title_total_saldo)
    TextView title_saldo;
    /**
     * Placeholder text that setAdapter shows instead of the list when there are no rows.
     */
    @BindView(R.id.title_empty)
    TextView empty;
    /**
     * Opens the discount dialog; its visibility follows "descuentos_app", preventa and
     * pedido_venta.
     */
    @BindView(R.id.action_descuento)
    LinearLayout descuento;


    private View view;
    /**
     * Argument keys read in onActivityCreated. par_items also names the extra under which the
     * pickers return their row list to onActivityResult.
     */
    public static final String par_pedido = "par_venta_pedido";
    public static final String par_items = "par_items_visita";
    public static final String par_items_stock = "par_items_stock";
    public static final String par_pago = "par_venta_pago";
    public static final String par_total = "par_venta_total";
    public static final String par_preventa = "par_preventa";
    /**
     * With the value "S", deletion in the list is turned off, the add controls are hidden and the
     * balance label shows saldo minus venta.
     */
    public static final String par_pedido_venta = "par_pedido_venta_as";
    /**
     * With the value "S", the balance and payment titles, amounts and icons are hidden.
     */
    public static final String par_saldo_unidades = "par_saldo_unidadesf1";
    private String pedido_venta;
    private String saldo_unidades;
    private FragmentVisitaPage2 page2;

    /**
     * Built in onActivityCreated when arguments are present, otherwise created on first use by
     * setAdapter. Several handlers read the adapter's rows back into item before working on them.
     */
    private ItemProductoVentaAdapter adapter;
    private Clientes cliente;
    /**
     * venta is the sum of importe over item. saldo is the client's base balance plus venta minus
     * pago. setTotales recomputes both.
     */
    private Double venta = 0.0, pago = 0.0,saldo = 0.0;
    /**
     * insert is set in onCreateView and passed to VentasDao.save. provisorio comes from
     * "prestamos_provisorios" and changes how selectItem groups rows and how the adapter is built.
     */
    private boolean insert,preventa = false,producto_rubro = false, provisorio;
    /**
     * listaprecio comes from the host and is used for the pickers and the stored rows.
     * consumototal and consumopack carry pack consumption between setPackGlobal calls within one
     * refreshDataAbonos pass, which resets them at its end. cant_provisorio is the
     * provisional-loan cap, and 0 skips the cap checks.
     */
    private int listaprecio,consumototal = 0,consumopack = 0,cant_provisorio = 0;
    /**
     * item holds the sale rows. itemsprov holds the rows returned by the provisional picker, so
     * that a later return can swap them out of item. itemsprestamos holds PROV rows that are put
     * back after a normal product pick.
     */
    private ArrayList<Productos> item, itemsincargo, itemsconcargo,itemsprov,itemsprestamos;
    /**
     * Product ids removed from the sale. refreshDelete appends to it, and setItem_delete rebuilds
     * it from the adapter.
     */
    private ArrayList<String> item_delete;
    /**
     * Each value is both the request code sent to EntregaProductosActivity and a result code that
     * onActivityResult accepts. Results with any other code are ignored.
     */
    public static final int CODE_SUCCESS = 1020, CODE_SUCCESS_PROV = 1021, CODE_SIN_CARGO = 1030;
    private boolean carga_prov;
    /**
     * Balance before this sale. It is set only when arguments are present without par_pedido, and
     * is null otherwise.
     */
    private  Double saldo_anterior;
    /**
     * A row whose id is not -1 marks a group client: the payment buttons stay hidden and the
     * stored client balance is zeroed on save.
     */
    private GrupoCliente grupo;
    private  ClienteLimite limite;
    /**
     * envase_entrega_retiro starts as "N" and may be replaced by the "envase_entrega_retiro" conf
     * or by the setter. Its value is copied into the adapter and into the saved sale.
     */
    private String tipo_descuento,envase_entrega_retiro = "N";

    public FragmentVisitaPage1() {
    }

    public Double getSaldo() {
        return saldo;
    }

    public Double getPago() {
        return pago;
    }

    public Double getVenta() {
        return venta;
    }

    public ArrayList<Productos> getItem() {
        return item;
    }

    public ArrayList<String> getItem_delete() {
        return item_delete;
    }

    /**
     * Replaces item_delete with the ids of the adapter's deleted rows, dropping whatever
     * refreshDelete added before. The adapter must already exist.
     */
    public ArrayList<String> setItem_delete() {
        item_delete = new ArrayList<>(  );
        for (Productos p: adapter.getItems_delete()) {
            item_delete.add(p.getId());
        }
        return item_delete;
    }

    /**
     * An existing adapter gets the value at once; otherwise the adapter receives it when
     * onActivityCreated or setAdapter creates it.
     */
    public void setEnvase_entrega_retiro(String envase_entrega_retiro) {
        this.envase_entrega_retiro = envase_entrega_retiro;
        if(adapter!=null){
            adapter.setEnvase_entrega_retiro(envase_entrega_retiro);
        }
    }

    /**
     * Only swaps the reference. Unlike setItem, it neither refreshes the adapter nor recomputes
     * the totals.
     */
    public void setItems(ArrayList<Productos> item) {
        this.item = item;
    }

    /**
     * Returns true at the first row whose stock flag is "N", and false for an empty list. A row
     * without the flag is filled in from ProductosDao by id, and that change stays on the row.
     */
    public boolean isItemsVenta(){
        for (Productos p:item) {
            RepartosApp.setLoge("ITEM",p.getStockProd());
            if (p.getStockProd() == null){
                ProductosDao productosDao = new ProductosDao(getContext());
                Productos pr = productosDao.get(p.getId());
                p.setStockProd(pr.getStockProd());
            }
            if(p.getStockProd().equalsIgnoreCase("N")){
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the rows and runs setAdapter, which refreshes the list and recomputes the totals.
     * cliente and the bound views must be in place by then.
     */
    public void setItem(ArrayList<Productos> item) {
        this.item = item;
        setAdapter();
    }

    public void setPage2(FragmentVisitaPage2 page2) {
        this.page2 = page2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment adds the returned view to the container
        // itself.
        view =  inflater.inflate(R.layout.fragment_visita_page1, container, false);
        ButterKnife.bind(this,view);
        insert = true;
        return view;
    }

    public Double getSaldo_anterior() {
        return saldo_anterior;
    }

    /**
     * The order of steps matters. Conf flags are read first, and then a missing client stops the
     * method before any click handler is set. After that come the group and limit lookups,
     * argument parsing, visibility rules and listeners.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // producto_rubro changes only when the conf exists with a value; "S", in any letter case,
        // turns it on.
        Conf conf = new ConfDao(getContext()).get("rubros_app");
        if(conf.getId()!=-1 && conf.getValor()!=null){
            if(conf.getValor().equalsIgnoreCase("S")){
                producto_rubro = true;
            }else{
                producto_rubro = false;
            }
        }
        // Fresh lists replace anything passed through setItems before this point, and the argument
        // list further down replaces item again.
        item = new ArrayList<>(  );
        itemsincargo = new ArrayList<>(  );
        itemsconcargo= new ArrayList<>(  );
        itemsprov= new ArrayList<>(  );
        itemsprestamos= new ArrayList<>(  );

        lista.setHasFixedSize(true);
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity());
        recyclerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        lista.setLayoutManager(recyclerLayoutManager);
        //Obtener configuracion sin cargo
        ConfDao csin = new ConfDao(getActivity());
        // Only the exact value "t" shows the free-of-charge entry; any other value, or a missing
        // conf, hides it.
        Conf confsin = csin.get("sincargo");
        if(confsin.getId()!=-1){
            if(confsin.getValor().equals("t")){
                container_sincargo.setVisibility(View.VISIBLE);
            }else{
                container_sincargo.setVisibility(View.GONE);
            }
        }else{
            container_sincargo.setVisibility(View.GONE);
        }
        Conf conf_p = new ConfDao(getContext()).get("prestamos_provisorios");
        // provisorio becomes true only for "S". A conf with any other value leaves it at its
        // initial false.
        if(conf_p.getId() != -1){
            if (conf_p.getValor().equalsIgnoreCase("S"))
                provisorio = true;
        }else
            provisorio = false;
        if(provisorio){
            Conf conf1 = new ConfDao(getContext()).get("cantidad_prestamos_provisorios");
            // The cap is read as a trimmed integer. Without the conf it stays 0, which the
            // provisional click handler treats as no cap.
            if (conf1.getId() != -1)
               cant_provisorio = Integer.parseInt(conf1.getValor().trim());
        }else{
            container_prov.setVisibility(View.GONE);
        }
        //Obtener configuracion de envase_entrega
        ConfDao cenv = new ConfDao(getActivity());
        // A null value keeps the default "N".
        Conf confenv = cenv.get("envase_entrega_retiro");
        if (confenv.getId() != -1) {
            if (confenv.getValor() != null) {
                envase_entrega_retiro = confenv.getValor();
            }
        }

        // setAlertaClienteNulo shows a blocking dialog that finishes the activity. Returning here
        // leaves every button without a handler.
        if (cliente == null) {
            setAlertaClienteNulo();
            return;
        }
        RepartosApp.setLoge("provisorio",provisorio);

        GrupoClienteDao dao_grupo = new GrupoClienteDao(getActivity());
        // The group lookup is by client id. setTotales revisits the buttons set here, but only for
        // non-group clients.
        grupo = dao_grupo.get(cliente.getId());
        if (grupo.getId() != -1) {
            btnpago.setVisibility(View.GONE);
            btntotal.setVisibility(View.GONE);
        } else {
            btnpago.setVisibility(View.VISIBLE);
            btntotal.setVisibility(View.VISIBLE);
        }

        ClienteLimiteDao dao_limite = new ClienteLimiteDao(getActivity());
        // Fetched once here; validLimite reads it at save time.
        limite = dao_limite.get(cliente.getId());


        if (getArguments() != null) {
            // Missing keys read from the Bundle as 0.0 and false, and as null for the strings.
            venta = getArguments().getDouble(par_total);
            pago = getArguments().getDouble(par_pago);
            preventa = getArguments().getBoolean(par_preventa);
            pedido_venta = getArguments().getString(par_pedido_venta);
            saldo_unidades = getArguments().getString(par_saldo_unidades);
            carga_prov = false;
            item = (ArrayList<Productos>) getArguments().getSerializable(par_items);

            // Without par_pedido, this sale is subtracted from the client's stored balance and the
            // payment added back, giving the base that setTotales builds on. Example: stored 1000,
            // venta 500 and pago 200 give a base of 700, which becomes the client balance and
            // saldo_anterior. The balance shown is then 700 + 300 = 1000.
            if(getArguments().getString(par_pedido)==null){
                saldo = cliente.getSaldo() +  pago - venta ;
                cliente.setSaldo(saldo);
                saldo_anterior = saldo;
                saldo = saldo + (venta-pago);
                value_venta.setText("$ " + Convert.formatMoney(venta));
                value_saldo.setText("$ " + Convert.formatMoney(saldo));
                value_pago.setText("$ " + Convert.formatMoney(pago));
            }else{
                insert = true;
            }
            adapter = new ItemProductoVentaAdapter(getActivity(), item, cliente.getId(), provisorio);
            adapter.setEnvase_entrega_retiro(envase_entrega_retiro);
            RepartosApp.setLoge("pedido_venta",pedido_venta);
            // Deletion is turned off only for a pedido_venta of exactly "S"; a null or any other
            // value allows it.
            if(pedido_venta!=null) {
                if (pedido_venta.equals("S")) {
                    adapter.setDelete("N");
                } else {
                    adapter.setDelete("S");
                }
            }else{
                adapter.setDelete("S");
            }
            lista.setAdapter(adapter);

        }

        // A preventa sale hides the free-of-charge, provisional, discount and surcharge entries.
        if(preventa){
            container_sincargo.setVisibility(View.GONE);
            container_prov.setVisibility(View.GONE);
            descuento.setVisibility(View.GONE);
            recargo.setVisibility(View.GONE);
        }

        //Verificacion de descuentos ocultar y mostrar
        ConfDao c_descuento = new ConfDao(getContext());
        // "N" hides the discount entry and any other value shows it. A null value leaves the entry
        // as it was, and a missing conf hides it.
        Conf conf_descuento = c_descuento.get("descuentos_app");
        if(conf_descuento.getId()!=-1){
            if(conf_descuento.getValor()!=null){
                if (conf_descuento.getValor().equalsIgnoreCase("N")){
                    descuento.setVisibility(View.GONE);
                }else{
                    descuento.setVisibility(View.VISIBLE);
                }
            }
        }else {
            descuento.setVisibility(View.GONE);
        }

        //Verificacion de recargo ocultar y mostrar
        ConfDao c_recargo = new ConfDao(getContext());
        // Same rule as the discount flag, applied to the surcharge entry.
        Conf conf_recargo = c_recargo.get("recargoApp");
        if(conf_recargo.getId()!=-1){
            if(conf_recargo.getValor()!=null){
                if (conf_recargo.getValor().equalsIgnoreCase("N")){
                    recargo.setVisibility(View.GONE);
                }else{
                    recargo.setVisibility(View.VISIBLE);
                }
            }
        }else {
            recargo.setVisibility(View.GONE);
        }
        RepartosApp.setLoge("confg",conf_descuento.getValor());
        RepartosApp.setLoge("insertp1",insert);
        // Reads the argument again rather than the field. pedido_venta can be non-null only when
        // arguments were present, so getArguments() is not null here. Example: saldo 1000 and
        // venta 300 show a balance of 700.
        if (pedido_venta != null && getArguments().get(par_pedido_venta).equals("S")) {
            productos.setVisibility(View.GONE);
            descuento.setVisibility(View.GONE);
            recargo.setVisibility(View.GONE);
            container_prov.setVisibility(View.GONE);
            container_sincargo.setVisibility(View.GONE);
            value_saldo.setText("$ " + Convert.formatMoney(saldo - venta));
        }

        // setAdapter refreshes the list, toggles the empty label and recomputes the totals. When
        // the argument branch has already built the adapter, it only pushes item into it.
        if (insert) {
            setAdapter();
        }

        descuento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context ctx = getContext();
                // The dialog stays open on every validation failure, because each early return
                // comes before dismiss.
                final Dialog dialog = new Dialog(ctx);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_descuento);
                final EditText edit_import = (EditText) dialog.findViewById(R.id.edit_importe);
                final EditText edit_por = (EditText) dialog.findViewById(R.id.edit_por);
                Button btn_aceptar = (Button) dialog.findViewById(R.id.btnRep);
                btn_aceptar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exactly one of amount or percentage must be filled in, and a percentage
                        // also needs a nonzero running sale.
                        if (edit_import.getText().length() == 0 && edit_por.getText().length() == 0) {
                            MessageBox.showToast(ctx, "Debe ingresar un valor");
                            return;
                        }
                        if (edit_import.getText().length() > 0 && edit_por.getText().length() > 0) {
                            MessageBox.showToast(ctx, "No es posible ingresar Importe y porcentaje");
                            return;
                        }
                        if (edit_import.getText().length() == 0 && edit_por.getText().length() > 0 && venta == 0) {
                            MessageBox.showToast(ctx, "La venta debe ser mayor a 0");
                            return;
                        }
                        // Amount discount: a row with id "-6", quantity 1 and price list -1, whose
                        // price and importe are the negated amount. Typing 150 gives -150, which
                        // lowers venta by 150 in setTotales.
                        if (edit_import.getText().length() > 0 && edit_por.getText().length() == 0) {
                            //Se crea un producto para descuento de importe
                            Productos descuento = new Productos();
                            descuento.setId("-6");
                            descuento.setNombre("Descuento");
                            descuento.setCantidad(1);
                            descuento.setEnvase("0");
                            descuento.setObs("");
                            descuento.setListaprecio(-1);
                            descuento.setObservacion("");
                            try {
                                // Unparsable input ends the handler with nothing added. The second
                                // parse below runs only after this one has succeeded.
                                descuento.setPrecio(-Double.parseDouble(edit_import.getText().toString()));
                            } catch (NumberFormatException e) {
                                return;
                            }
                            descuento.setImporte(-Double.parseDouble(edit_import.getText().toString()));
                            item.add(descuento);
                            adapter.setItems(item);
                            adapter.notifyDataSetChanged();
                            setTotales();
                            dialog.dismiss();
                        }

                        // Percentage discount taken from venta before this row is added. Example:
                        // venta 2000 and 10 give a row of -200. A value of 100 or more is refused.
                        if (edit_import.getText().length() == 0 && edit_por.getText().length() > 0) {
                            //Porcentaje
                            Productos descuento = new Productos();
                            descuento.setId("-6");
                            descuento.setNombre("Descuento");
                            descuento.setCantidad(1);
                            descuento.setEnvase("0");
                            descuento.setObs("");
                            descuento.setListaprecio(-1);
                            descuento.setObservacion("");
                            Double precio;
                            try {
                                precio = Double.parseDouble(edit_por.getText().toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            if (precio >= 100) {
                                MessageBox.showToast(ctx, "El porcentaje debe ser menor al 100%");
                                return;
                            }
                            Double por = ( getVenta() * precio ) /100;
                            descuento.setPrecio(-por);
                            descuento.setImporte(-por);
                            item.add(descuento);
                            adapter.setItems(item);
                            adapter.notifyDataSetChanged();
                            setTotales();
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });


        recargo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getContext().getResources().getString(R.string.title_prompt_recargo));
                builder.setMessage(getContext().getResources().getString(R.string.prompt_descuento));
                builder.setCancelable(true);
                // Surcharge prompt with an unsigned decimal number field.
                final EditText input = new EditText(getContext());
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                input.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                RepartosApp.showKeyBoard(getActivity(),input);
                builder.setView(input);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Empty input adds nothing.
                                if (input.getText().length() == 0) {
                                    return;
                                }
                                // Surcharge row with id "-8", quantity 1 and price list -1. Its
                                // price and importe are the typed amount, so 80 raises venta by
                                // 80.
                                Productos recargo = new Productos();
                                recargo.setId("-8");
                                recargo.setNombre("Recargo");
                                recargo.setCantidad(1);
                                try {
                                    recargo.setPrecio(Double.parseDouble(input.getText().toString()));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                recargo.setImporte(Double.parseDouble(input.getText().toString()));
                                recargo.setEnvase("0");
                                recargo.setObs("");
                                recargo.setListaprecio(-1);
                                recargo.setObservacion("");
                                item.add(recargo);
                                adapter.setItems(item);
                                adapter.notifyDataSetChanged();
                                setTotales();
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });



        container_prov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New clients are refused before any lookup.
                if(cliente.getNuevo().equals("S")){
                    MessageBox.show(getActivity(),"Atencion","No es posible asignar un provisorio a un cliente nuevo");
                    return;
                }

                // All the cap checks below are skipped when cant_provisorio is 0.
                if(cant_provisorio!=0){

                    final PrestamosDao pdao = new PrestamosDao(v.getContext());
                    // The client's overdue loans, checked against returns already registered in
                    // this visit through VisitaActivity.retirados.
                    final List<Prestamos> venc = pdao.listVencidos(cliente.getId());

                    // prueba stays true, and the pick is refused, unless at least one overdue loan
                    // has a return in this visit for its whole quantity. Example: loans of 2 and 3
                    // units plus one return of 3 units on the second loan allow the pick.
                    if (!venc.isEmpty()){
                        boolean prueba = true;
                        for(Prestamos p : venc){
                            for(Retiros r :VisitaActivity.retirados){
                                if(r.getPrestamo() == p.getId()){
                                    if(r.getCantidad() == p.getCantidad())
                                        prueba = false;
                                }
                            }
                        }
                        if (prueba){
                            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                            builder.setTitle("Informe");
                            builder.setMessage("No es posible asignar préstamos ya que el cliente posee préstamos vencidos");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The overdue list is handed to AlertasActivity through its
                                    // static field before that activity starts.
                                    AlertasActivity.prestamos = venc;
                                    Intent intento = new Intent(v.getContext(), AlertasActivity.class);
                                    startActivity(intento);
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                            return ;
                        }
                    }
                    // The current count is stored provisional loans plus provisional rows in this
                    // sale. Example with a cap of 3: 1 stored and 1 local give 2, so 1 is left and
                    // the pick goes on. 2 stored and 1 local leave 0, and 4 or more are forced to
                    // 0; both are refused.
                    int cant_actual = pdao.getCantProvisorio(cliente.getId());
                    cant_actual = cant_actual + getProvisoriosLocal();
                    int cant_faltan = Math.abs(cant_actual - cant_provisorio);
                    if (cant_actual > cant_provisorio) {
                        cant_faltan = 0;
                    }
                    if(cant_faltan==0){
                        MessageBox.show(v.getContext(),"Informe","Se ha superado la cantidad de prestamos provisorios");
                        return;
                    }
                }
                // A client with no comodato stock is refused, whether or not the cap applies.
                StockClienteDao dao = new StockClienteDao(getContext());
                int c = dao.getSumStock(cliente.getId());
                if(c==0){
                    MessageBox.show(v.getContext(),"Informe","El cliente no posee comodatos asignados");
                    return;
                }

                // The picker starts from itemsprov. Its result comes back under CODE_SUCCESS_PROV,
                // where it replaces the previous provisional rows.
                carga_prov = true;
                Intent intent = EntregaProductosActivity.newInstance(getContext(), listaprecio,
                        itemsprov, cliente.getId(), true);
                startActivityForResult(intent, CODE_SUCCESS_PROV);
            }
        });

        container_sincargo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price list -2 marks the free-of-charge picker. It receives every row, and its
                // result replaces item entirely in onActivityResult.
                Intent intent = EntregaProductosActivity.newInstance(getContext(), -2, adapter.getItems(), cliente.getId(),
                        false);
                startActivityForResult(intent, CODE_SIN_CARGO);
            }
        });

        productos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's rows are read back first, so edits made in the list are included.
                item = adapter.getItems();
                ArrayList<Productos> p_venta = new ArrayList<>();
                // Provisional rows are kept out of the picker. Rows whose observacion contains
                // "PROV" are parked in itemsprestamos so that onActivityResult can add them back
                // after the pick.
                for ( Productos i : item ){
                    if ( !i.isProvisorio() ){
                        p_venta.add(i);
                    }
                    if(i.getObservacion()!=null) {
                        if (i.getObservacion().contains( "PROV" )) {
                            if(itemsprestamos==null){
                                itemsprestamos = new ArrayList<>(  );
                            }
                            // A cancelled pick leaves the rows here; the next pick must not add them twice.
                            if(!itemsprestamos.contains( i )) {
                                itemsprestamos.add( i );
                            }
                        }
                    }
                }
                // The result comes back under CODE_SUCCESS and replaces item before itemsprov and
                // itemsprestamos are appended.
                Intent intent = EntregaProductosActivity.newInstance(getContext(), listaprecio,
                        p_venta, cliente.getId(), false);
                startActivityForResult(intent, CODE_SUCCESS);
            }
        });

        btntotal.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveVisita( "total" );

            }
        } );

        btnfiado.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveVisita( "fiado" );

            }
        } );

        btnpago.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getResources().getString(R.string.title_prompt));
                builder.setMessage(getResources().getString(R.string.prompt_importe));

                // Set up the input
                final EditText input = new EditText(getContext());
                // Signed input is allowed, so a negative payment can be entered and goes into the
                // balance formula as it is.
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_NUMBER_FLAG_SIGNED);
                input.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                RepartosApp.showKeyBoard(getActivity(),input);
                builder.setView(input);

                builder.setPositiveButton(getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Empty or unparsable text closes the prompt without recording a payment.
                        String pago = input.getText().toString();
                        if (pago == null || pago.length() == 0){
                            return;
                        }
                        try {
                            confirmarPago(Double.valueOf(pago));
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                });
                builder.show();
            }

        });

        containerd.setVisibility( View.VISIBLE);
        try {
            // Missing or malformed JSON is caught and leaves the balance block visible; only an
            // explicit false for saldo_app hides it.
            JSONObject jsonObject = new JSONObject(cliente.getConfiguraciones());
            if (!jsonObject.isNull("saldo_app")){
                if (!jsonObject.getBoolean("saldo_app")){
                    containerd.setVisibility( View.GONE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the exact value "S" hides these views.
        if (saldo_unidades != null && saldo_unidades.equals( "S" )){
            title_saldo.setVisibility( View.GONE);
            value_saldo.setVisibility( View.GONE);
            title_pago.setVisibility( View.GONE);
            value_pago.setVisibility( View.GONE);
            icon_saldo.setVisibility( View.GONE);
            icon_pago.setVisibility( View.GONE);
        }

    }


    /**
     * Updates the field and the label only. The next setTotales recomputes venta from the rows and
     * overwrites this value.
     */
    public void setVenta(Double venta) {
        this.venta = venta;
        value_venta.setText("$" + Convert.formatMoney(venta));
    }

    /**
     * The stored pago is used by setTotales and saveVisita, but saldo is not recomputed here.
     */
    public void setPago(Double pago) {
        this.pago = pago;
        value_pago.setText("$" + Convert.formatMoney(pago));
    }

    /**
     * Merges the rows of idProducto into one before opening the picker on that product. Without
     * provisorio, rows A(2), B(1), A(3) become B(1), A(5), where A is the last matching row with
     * its quantity replaced. With provisorio, only rows marked "PRODUCTO" are merged, and rows
     * whose observacion contains "PROV" go to itemsprestamos.
     */
    public void selectItem(String idProducto, boolean sincargo) {
        item = adapter.getItems();
        List<Productos> selected = new ArrayList<>(  );
        int total = 0;
        Productos p = new Productos();
        int cant_pos = 0;
        for (Productos i : item) {
            if (i.getId().equals( idProducto )) {
                if (!provisorio){
                    total = total + i.getCantidad();
                    p = i;
                    cant_pos++;
                }else{
                    if( i.getObservacion().equals( "PRODUCTO" )){
                        total = total + i.getCantidad();
                        p = i;
                        cant_pos++;
                    }
                    if(i.getObservacion().contains( "PROV" )){
                        if(itemsprestamos==null){
                            itemsprestamos = new ArrayList<>(  );
                        }
                        itemsprestamos.add( i );
                    }
                }
            } else {
                selected.add( i );
            }
        }
        // With one match or none, item is left as it was, so the picker sees the original rows.
        if(cant_pos > 1) {
            p.setCantidad(total);
            selected.add( p );
            item.clear();
            item.addAll( selected );
        }
        // The free-of-charge flag selects price list -2 and CODE_SIN_CARGO, so the result replaces
        // item without itemsprov or itemsprestamos being re-added.
        if(!sincargo) {
            Intent intent = EntregaProductosActivity.newInstance(getContext(), listaprecio,
                    item, cliente.getId(), idProducto);
            startActivityForResult(intent, CODE_SUCCESS);
        }else{
            Intent intent = EntregaProductosActivity.newInstance(getContext(), -2, item, cliente.getId(),
                    idProducto);
            startActivityForResult(intent, CODE_SIN_CARGO);
        }
    }

    /**
     * Index of the first row of the product whose importe is exactly 0, or -1 if there is none.
     */
    private int getPositionProductoAbono(String idProducto, ArrayList<Productos> lista){
        for (int i = 0; i < lista.size(); i++) {
            Productos p = lista.get(i);
            if (p.getId().equals(idProducto) && p.getImporte() == 0){
                return i;
            }
        }
        return -1;
    }

    /**
     * Total quantity over every row of the product, free or charged.
     */
    private int getSumCantidadProductoAbono(String idProducto, ArrayList<Productos> lista){
        int cantidad = 0;
        for (int i = 0; i < lista.size(); i++) {
            Productos p = lista.get(i);
            if (p.getId().equals(idProducto) ){
                cantidad += p.getCantidad();
            }
        }
        return cantidad;
    }

    /**
     * Shows the effect of the payment before anything changes. Example: a client base of 700,
     * venta 500 and pago 300 show a new balance of 900. Only "Si" stores pago in the field,
     * recomputes the totals and saves with type "pago"; "No" leaves the fragment untouched.
     */
    private void confirmarPago(final Double pago){
        Double pago_real;
        pago_real = pago;
        Double saldo_cliente =  cliente.getSaldo() ;
        final Double sa = saldo_cliente + ( venta - pago );
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(view.getContext().getResources().getString(R.string.dialog_confirmar_pago));
        builder.setMessage("Pago: $" + " " + Convert.formatMoney(pago_real)  + System.lineSeparator() +
                "Saldo anterior: $" + Convert.formatMoney(saldo_cliente)  + System.lineSeparator() +
                "Total venta: $"+  Convert.formatMoney(venta)   + System.lineSeparator() +
                "Saldo actual: $" + " " + Convert.formatMoney(sa)   + System.lineSeparator()
        )
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The parameter shadows the field, hence the qualified name.
                        FragmentVisitaPage1.this.pago = pago;
                        setTotales();
                        saveVisita( "pago" );

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Must be called before onActivityCreated. A null client stops setup there, and the create
     * path in setAdapter reads the client's id.
     */
    public void setCliente(Clientes cliente) {
        this.cliente = cliente;
    }

    /**
     * Collapses every row of the product into its last matching row, sets both cantidad and
     * envase_entrega to the summed quantity, and moves that row to the end. The id is also
     * recorded in item_delete. Example: rows A(2), B(1), A(1) become B(1), A with 3.
     */
    public void refreshDelete(String idProducto) {
        RepartosApp.setLoge("DELETE1",idProducto );
        item = adapter.getItems();
        if(item_delete==null){
            item_delete = new ArrayList<>(  );
        }
        item_delete.add( idProducto );
        List<Productos> selected = new ArrayList<>(  );
        int total = 0;
        Productos p = new Productos();
        // The "-" placeholder marks that no row matched, so nothing is appended in that case.
        p.setId( "-" );
        for (Productos i : item) {
            if (i.getId().equals( idProducto )) {
                total = total + i.getCantidad();
                p = i;
            } else {
                selected.add( i );
            }
        }
        p.setCantidad( total );
        p.setEnvase_entrega( total );
        RepartosApp.setLoge("DeletePROD1",p.toString() );
        if(!p.getId().equals( "-" )) {
            selected.add( p );
        }
        item.clear();
        item.addAll( selected );
        adapter.setItems( item );
        adapter.notifyDataSetChanged();
        // Reset before setTotales, which sums importe over item again.
        venta = 0.0;
        setTotales();
    }

    public void refreshDelete() {
        setTotales();
    }

    /**
     * Drops only the first provisional row with that id from itemsprov. Breaking right after the
     * removal stops the for-each loop from continuing over a modified list, which would throw
     * ConcurrentModificationException.
     */
    public void refreshDeleteProv(String idProducto) {
        for (Productos p:itemsprov) {
            if(p.getId().equals( idProducto )){
                RepartosApp.setLoge("PROVISORIO","BORRA" );
                itemsprov.remove( p );
                break;
            }
        }
        setTotales();
    }

    /**
     * Reprices the sale rows for the client's advance abonos. Rows are read into a copy v, and
     * each abono type calls its split helper. The helper rewrites the product's row in v at the
     * position getPosition finds and may insert a charged row after it. At the end v replaces the
     * adapter's rows; with no advance abonos the method returns before touching the adapter.
     */
    private void refreshDataAbonos() {
        ArrayList<Productos> v = new ArrayList<>(  );
        v.addAll( adapter.getItems());
        RepartosApp.setLoge("cliente",cliente.getId());
        List<ClienteAbono> cliente_bonos = new ClienteAbonoDao(getActivity()).listAdelantados(cliente.getId());
        RepartosApp.setLoge("cliente_bonos",cliente_bonos.size());
        RepartosApp.setLoge("items",v.size());
        if(cliente_bonos.isEmpty()){
            RepartosApp.setLoge("cliente_bonos","SIN ABONO");
            return;
        }else{
            AbonosDao adao = new AbonosDao(getActivity());
            // A second copy is walked so that rows inserted into v do not disturb the loop.
            // Positions are looked up in v again for each product.
            ArrayList<Productos> productos = new ArrayList<>(  );
            productos.addAll(adapter.getItems());
            for (ClienteAbono ca:cliente_bonos) {
                Abonos abonos = adao.get(ca.getAbono());
                RepartosApp.setLoge("abono",abonos.getTipo());
                if (abonos.getTipo().equalsIgnoreCase("ABONO_MENSUAL") ) {
                    for (Productos p: productos) {
                        if (p.getId().equals(abonos.getProducto())) {
                            int posicion = getPosition(p,v);
                            int cantidad =  p.getCantidad();
                            String precio = String.valueOf(p.getPrecio());
                            // The price goes through String.valueOf and back. importe is quantity
                            // times unit price, so 4 units at 150.0 give 600.0.
                            double importe = cantidad * Double.valueOf(precio);
                            setAbonoAdelantado(p,cantidad,precio,importe,ca,abonos,v, posicion);
                        }
                    }
                }
                if (abonos.getTipo().equalsIgnoreCase("PACK_GLOBAL")) {
                    // Stored consumption for this pack. consumototal then grows as setPackGlobal
                    // assigns units to each product of the same pack.
                    consumopack =  new ClienteAbonoDao(getActivity()).getConsumoPack(ca.getCliente(), ca.getAbono());
                    for (Productos p: productos) {
                        ProductoAbonoDao dao_abono = new ProductoAbonoDao(getActivity());
                        boolean prueba = dao_abono.isProductoAbono(p.getId(),ca.getAbono());
                        if(prueba) {
                            RepartosApp.setLoge("Producto",p.getNombre());
                            int posicion = getPosition(p,v);
                            int cantidad =  p.getCantidad();
                            String precio = String.valueOf(p.getPrecio());
                            double importe = cantidad * Double.valueOf(precio);
                            setPackGlobal(p,cantidad,precio,importe,ca,abonos,v, posicion);
                        }
                    }
                }
                if(abonos.getTipo().equalsIgnoreCase("PACK_INDIVIDUAL")){
                    for (Productos p: productos) {
                        if (new ProductoAbonoDao(getActivity()).isProductoAbono(p.getId(),ca.getAbono())){
                            int posicion = getPosition(p,v);
                            int cantidad =  p.getCantidad();
                            String precio = String.valueOf(p.getPrecio());
                            double importe = cantidad * Double.valueOf(precio);
                            setPackIndividual(p,cantidad,precio,importe,ca,abonos,v, posicion);
                        }
                    }
                }
            }
        }
        // v is a separate list, so clearing the adapter's list first does not empty it.
        adapter.getItems().clear();
        adapter.setItems(v);
        adapter.notifyDataSetChanged();
        // Reset so the next pass starts from the stored consumption only.
        consumopack = 0;
        consumototal = 0;
    }

     /**
      * Splits one row of a monthly abono into free and charged units. The allowance is the abono's
      * cantidad times cantstock, and saldo is the allowance minus the stored consumo. Units that
      * fit in saldo are priced 0. Units beyond it take the abono's exedente price, or the product
      * price when exedente is 0.
      */
     private void setAbonoAdelantado(Productos p, int cantidad, String precio,
                                    double importe,ClienteAbono clienteAbono,Abonos abonos, ArrayList<Productos> productos, int posicion ){

         getCantidad(p.getId(),productos);

         // A stored cantidad of -1 is replaced by the client's dispenser count, parsed as an
         // integer.
         int cantstock = clienteAbono.getCantidad();
         if(cantstock == -1){
             //Multiplicar por el stock del cliente
             StockClienteDao stockClienteDao = new StockClienteDao(getActivity());
             String in = stockClienteDao.getCantidadDispenser(String.valueOf(cliente.getId()));
             cantstock = Integer.parseInt(in);
         }

         int consumo = clienteAbono.getConsumo();
         int consumo_ab = abonos.getCantidad();
         // Example: 10 per dispenser, 2 dispensers and a stored consumo of 15 give an allowance of
         // 20 and a saldo of 5.
         int cantidad_abonada =  consumo_ab * cantstock;
         int saldo = cantidad_abonada-consumo;
         RepartosApp.setLoge("consumoMin",cantidad_abonada);
         RepartosApp.setLoge("SaldoAbono",saldo);
         RepartosApp.setLoge("totalv",cantidad);
         String precio_ad = "0";
         double imp_ad = 0;
         // Whole-row case, where saldo covers the quantity or is 0. With saldo 5 and 3 units, 15 +
         // 3 stays within 20 and the row is free. With saldo 0, any positive quantity exceeds the
         // allowance and the whole row is charged.
         if (saldo == cantidad || saldo == 0 || saldo > cantidad){
             //Debe insertarse como adelantado, o como exedente si supera lo abonado
             RepartosApp.setLoge("Position","ENTRA ACA" );
             if(( consumo + cantidad) > cantidad_abonada ){
                 if(abonos.getExedente(  )==0){
                     precio_ad = String.valueOf(p.getPrecio());
                 }else{
                     precio_ad = String.valueOf(abonos.getExedente());
                 }
                 imp_ad = (double)cantidad * Double.valueOf(precio_ad);
             }
             p.setCantidad(cantidad);
             p.setPrecio(Double.parseDouble(precio_ad));
             p.setImporte(imp_ad);
             productos.set(posicion, p);
         }else{
             // Split case. A positive saldo is written first as the free part, then the rest is
             // priced. Example: saldo 5 and 8 units give 5 free units, then 3 units at the excess
             // price.
             if(cantidad > saldo){
                 //Debe Insertarse en cantidad
                 RepartosApp.setLoge("Position","ENTRA ACA1" );
                 if(saldo > 0) {
                     if(( consumo + saldo) <= cantidad_abonada ){
                         importe = 0;
                     }else{
                         precio_ad = precio;
                     }
                     p.setCantidad(saldo);
                     p.setPrecio(Double.parseDouble(precio_ad));
                     p.setImporte(importe);
                     productos.set(posicion, p);
                     RepartosApp.setLoge("Position",saldo );
                 }
                 // With a negative saldo the allowance is already used up, so every unit is
                 // charged.
                 int cantidad_producto = cantidad - saldo;
                 if (saldo < 0)
                     cantidad_producto = cantidad;

                 if(abonos.getExedente(  )==0){
                     precio = String.valueOf(p.getPrecio());
                 }else{
                     precio = String.valueOf(abonos.getExedente());
                 }
                 importe = cantidad_producto * Double.valueOf(precio);

                 RepartosApp.setLoge("Position",cantidad_producto );

                 p.setCantidad(cantidad_producto);
                 p.setPrecio(Double.parseDouble(precio));
                 p.setImporte(importe);
                 // When a zero-importe row with the same id is found, the charged part is inserted
                 // after posicion; otherwise it overwrites posicion.
                 if(!isExistProductoAbono(p, productos)) {
                     productos.set(posicion, p);
                 }else{
                     productos.add(posicion+1, p);
                 }

             }
         }
     }

    /**
     * Same split for a pack shared by several products. Consumption is the stored pack consumption
     * plus consumototal, the units already assigned in this pass, so each product uses up what the
     * previous ones left. New rows copy only id, nombre, cantidad, precio and importe from the
     * source row.
     */
    private void setPackGlobal(Productos p, int cantidad, String precio,
                               double importe,ClienteAbono clienteAbono,Abonos abono, ArrayList<Productos> productos, int posicion){
        int cantstock = clienteAbono.getCantidad();
        if(cantstock == -1){
            //Multiplicar por el stock del cliente
            StockClienteDao stockClienteDao = new StockClienteDao(getActivity());
            String in = stockClienteDao.getCantidadDispenser(String.valueOf(cliente.getId()));
            cantstock = Integer.parseInt(in);
        }
        RepartosApp.setLoge("consumoBase",consumopack);
        int consumo = consumopack + consumototal;
        int consumo_ab = abono.getCantidad();
        //Cantidad abonada total
        int cantidad_abonada_t =  consumo_ab * cantstock;
        RepartosApp.setLoge("consumototal",consumototal);
        // The remaining allowance subtracts consumototal from the per-unit amount before scaling
        // by cantstock. Example: 10 per unit, cantstock 1 and consumototal 4 give a saldo of 6.
        int saldo = (consumo_ab - consumototal) * cantstock;
        RepartosApp.setLoge("saldoabono",saldo);
        String precio_ad = "0";
        double imp_ad = 0;
        // Example with stored consumption 0 and an allowance of 10: a first product of 4 units
        // fits, is free and raises consumototal to 4. A second product of 8 units then meets a
        // saldo of 6 and goes to the split branch.
        if (saldo == cantidad || saldo == 0 || saldo > cantidad){

            consumo = consumo + cantidad;
            RepartosApp.setLoge("consumoActual",consumo);
            if(consumo > cantidad_abonada_t ){
                if(abono.getExedente(  )==0){
                    precio_ad = String.valueOf(p.getPrecio());
                }else{
                    precio_ad = String.valueOf(abono.getExedente());
                }
                imp_ad = (double)cantidad * Double.valueOf(precio_ad);
            }
            Productos producto = new Productos();
            producto.setId(p.getId());
            producto.setNombre(p.getNombre());
            producto.setCantidad(cantidad);
            producto.setPrecio(Double.parseDouble(precio_ad));
            producto.setImporte(imp_ad);
            productos.set(posicion, producto);
            consumototal += cantidad;
        }else{
            // For that second product, 6 units are written free, since 0 + 4 + 6 stays within 10,
            // and consumototal reaches 10. The remaining 2 units take the exedente or product
            // price, and consumototal reaches 12.
            if(cantidad > saldo){
                //Debe Insertarse en cantidad
                RepartosApp.setLoge("cantidading>saldoabono","Entra" );
                RepartosApp.setLoge("saldoabono",saldo );
                if(saldo > 0) {
                    consumo  = consumo + saldo;
                    if( consumo <= cantidad_abonada_t ){
                        importe = 0;
                    }else{
                        precio_ad = precio;
                    }
                    Productos pd = new Productos();
                    pd.setId(p.getId());
                    pd.setNombre(p.getNombre());
                    pd.setCantidad(saldo);
                    pd.setPrecio(Double.parseDouble(precio_ad));
                    pd.setImporte(importe);
                    productos.set(posicion, pd);
                    consumototal += saldo;
                }
                // A negative saldo leaves cantidad whole, so every unit is charged.
                if (saldo >= 0)
                    cantidad = cantidad - saldo;

                if(abono.getExedente(  )==0){
                    precio = String.valueOf(p.getPrecio());
                }else{
                    precio = String.valueOf(abono.getExedente());
                }
                importe = cantidad * Double.valueOf(precio);

                Productos pd = new Productos();
                pd.setId(p.getId());
                pd.setNombre(p.getNombre());
                pd.setCantidad(cantidad);
                pd.setPrecio(Double.parseDouble(precio));
                pd.setImporte(importe);
                consumototal +=  cantidad;
                if(!isExistProductoAbono(p, productos)) {
                    productos.set(posicion, pd);
                }else{
                    productos.add(posicion+1, pd);
                }

            }
        }
    }

    /**
     * Split for a pack counted per product. The allowance and excess price come from the first
     * ProductoAbono row for this abono and product when there is one, otherwise from the abono
     * itself. Consumption is read per client and product id.
     */
    private void setPackIndividual(Productos p, int cantidad, String precio,
                                   double importe,ClienteAbono clienteAbono,Abonos abono, ArrayList<Productos> productos, int posicion){
        int cantstock = clienteAbono.getCantidad();
        if(cantstock == -1){
            //Multiplicar por el stock del cliente
            StockClienteDao stockClienteDao = new StockClienteDao(getActivity());
            String in = stockClienteDao.getCantidadDispenser(String.valueOf(cliente.getId()));
            cantstock = Integer.parseInt(in);
        }

        int consumo = new ClienteAbonoDao(getActivity()).getConsumoPack(clienteAbono.getCliente(),p.getId());
        RepartosApp.setLoge("consumo",consumo);
        int consumo_ab = abono.getCantidad();
        double exedente = 0;

        // Overrides consumo_ab and exedente. When no row is found, exedente stays 0, which means
        // the product's price is used.
        List<ProductoAbono> productoAbonos = new ProductoAbonoDao(getActivity()).list(clienteAbono.getAbono(), p.getId());
        if(!productoAbonos.isEmpty()) {
            ProductoAbono abono_producto = productoAbonos.get(0);
            if(abono_producto!=null) {
                consumo_ab = abono_producto.getCantidad();
                exedente = abono_producto.getExedente();
            }
        }
        //Cantidad abonada total
        int cantidad_abonada_t =  consumo_ab * cantstock;

        // Example: a per-product cantidad of 5, 2 dispensers and a consumo of 3 give an allowance
        // of 10 and a saldo of (5 - 3) × 2 = 4.
        int saldo = (consumo_ab - consumo) * cantstock;
        RepartosApp.setLoge("Exedente",exedente);
        RepartosApp.setLoge("Abono Canti",consumo_ab);
        RepartosApp.setLoge("Cantidaad",cantstock);
        RepartosApp.setLoge("consumomin",cantidad_abonada_t);
        RepartosApp.setLoge("saldoabono",saldo);
        // Continuing the example, 4 units or fewer fit in one free row. 6 units go to the split: 4
        // free units, since 3 + 4 stays within 10, then 2 units at the excess price, which is 240
        // at an exedente of 120.
        if (saldo == cantidad || saldo == 0 || saldo > cantidad){
            consumo =  consumo + cantidad;
            RepartosApp.setLoge("consumofinal",consumo);
            String precio_ad = "0";
            double imp_ad = 0;
            if( consumo > cantidad_abonada_t ){
                // An exedente of 0 falls back to the product's own price.
                precio_ad = String.valueOf(exedente == 0 ? p.getPrecio() : exedente);
                imp_ad = (double)cantidad * Double.valueOf(precio_ad);
            }
            Productos producto = new Productos();
            producto.setId(p.getId());
            producto.setNombre(p.getNombre());
            producto.setCantidad(cantidad);
            producto.setPrecio(Double.parseDouble(precio_ad));
            producto.setImporte(imp_ad);
            productos.set(posicion, producto);
            RepartosApp.setLoge("saldoabono",precio_ad );
        }else{
            if(cantidad > saldo){
                //Debe Insertarse en cantidad
                if(saldo > 0) {
                    String precio_saldo = "0";
                    if( consumo + saldo <= cantidad_abonada_t ){
                        importe = 0;
                    }else{
                        precio_saldo = precio;
                    }
                    Productos pd = new Productos();
                    pd.setId(p.getId());
                    pd.setNombre(p.getNombre());
                    pd.setCantidad(saldo);
                    pd.setPrecio(Double.parseDouble(precio_saldo));
                    pd.setImporte(importe);
                    productos.set(posicion, pd);
                }
                if (saldo >= 0)
                    cantidad = cantidad - saldo;

                String precio_ad;
                double imp_ad;
                if(exedente==0){
                    precio_ad = String.valueOf(p.getPrecio());
                }else{
                    precio_ad = String.valueOf(exedente);
                }

                imp_ad = cantidad * Double.valueOf(precio_ad);

                Productos pd = new Productos();
                pd.setId(p.getId());
                pd.setNombre(p.getNombre());
                pd.setCantidad(cantidad);
                pd.setPrecio(Double.parseDouble(precio_ad));
                pd.setImporte(imp_ad);
                if(!isExistProductoAbono(p, productos)) {
                    productos.set(posicion, pd);
                }else{
                    productos.add(posicion+1, pd);
                }

            }
        }
    }

    /**
     * First index whose id equals p's, or -1. refreshDataAbonos passes rows taken from a copy of
     * the same list, and rows are only ever added to v, so a match exists there.
     */
    private int getPosition(Productos p, ArrayList<Productos> lista){
        for (int i = 0; i < lista.size(); i++) {
            if (lista.get(i).getId().equals( p.getId() )){
                return i;
            }
        }
        return -1;
    }

    /**
     * True when some row has an id == to p's id and an importe of 0. The split helpers use it to
     * choose between overwriting and inserting.
     */
    private boolean isExistProductoAbono(Productos p, ArrayList<Productos> lista){
        for (int i = 0; i < lista.size(); i++) {
            Productos bp = lista.get(i);
            if (bp.getId() == p.getId() && bp.getImporte() == 0){
                return true;
            }
        }
        return false;
    }


    /**
     * Same test as isExistProductoAbono, but returns the matching row or null.
     */
    private Productos getExistProductoAbono(Productos p, ArrayList<Productos> lista){
        for (int i = 0; i < lista.size(); i++) {
            Productos bp = lista.get(i);
            if (bp.getId() == p.getId() && bp.getImporte() == 0){
                return bp;
            }
        }
        return null;
    }

    /**
     * Appends the row and refreshes the list without recomputing the totals.
     */
    public void addPrestamo(Productos p) {
        item.add(p);
        adapter.setItems(item);
        adapter.notifyDataSetChanged();
    }


    /**
     * Creates the adapter on first use, after setAlertaClienteNulo has warned about a missing
     * client, and afterwards only pushes item into it. It then switches between the list and the
     * empty label, clears itemsincargo and itemsconcargo when there are no rows, and recomputes
     * the totals.
     */
    private void setAdapter() {
        if (adapter == null) {
            setAlertaClienteNulo();
            adapter = new ItemProductoVentaAdapter(getActivity(), item, cliente.getId(), provisorio);
            lista.setAdapter(adapter);
            adapter.setEnvase_entrega_retiro(envase_entrega_retiro);



        } else {
            adapter.setItems(item);
            adapter.notifyDataSetChanged();
        }

        if (adapter.getItemCount() == 0) {
            lista.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }else{
            lista.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }

        if(adapter.getItemCount()==0){
            itemsincargo.clear();
            itemsconcargo.clear();
        }
        setTotales();

    }

    /**
     * venta is the sum of importe over item, skipping null rows, and saldo is the client's base
     * balance plus venta minus pago. Example: a base of 700, rows of 300 and -50 and pago 100 give
     * venta 250 and saldo 850. For non-group clients, the total and fiado buttons are hidden while
     * both amounts are 0.
     */
    public void setTotales(){
        saldo = 0.0;
        venta = 0.0;
        ArrayList<Productos> it = item;
        for (Productos i : it) {
            if (i!=null){
                if(i!=null){
                    venta = venta + i.getImporte();
                }
            }
        }
        saldo = cliente.getSaldo() + (venta-pago);
        value_venta.setText("$ " + Convert.formatMoney(venta));
        value_saldo.setText("$ " + Convert.formatMoney(saldo));
        value_pago.setText("$ " + Convert.formatMoney(pago));

        //Cliente del grupo oculta los botones
        if (grupo.getId() == -1) {
            //Ocultar boton en caso de que el total sea 0
            if (venta != 0 || saldo != 0) {
                btntotal.setVisibility(View.VISIBLE);
                btnfiado.setVisibility(View.VISIBLE);
            }else{
                btntotal.setVisibility(View.GONE);
                btnfiado.setVisibility(View.GONE);
            }

        }
        // A locked pedido shows the balance without this sale, so saldo 850 and venta 250 show
        // 600.
        if (pedido_venta != null && getArguments().get(par_pedido_venta).equals("S")) {
            value_saldo.setText("$ " + Convert.formatMoney(saldo - venta));
        }
        RepartosApp.setLoge("VENTA",venta);
    }

    public void setListaprecio(int listaprecio) {
        this.listaprecio = listaprecio;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK and RESULT_CANCELED are not among the accepted codes, so a picker must finish
        // with one of the CODE_ values for anything to change.
        if (resultCode != CODE_SUCCESS && resultCode != CODE_SIN_CARGO && resultCode != CODE_SUCCESS_PROV)
            return;
        // Provisional return: the previous provisional rows are taken out of item, itemsprov is
        // replaced by the returned list, and that list is appended. Example: item P1, P2, V1 with
        // itemsprov P1, P2 and a return of P3 gives V1, P3.
        if (requestCode == CODE_SUCCESS_PROV && data != null) {
            Bundle extras = data.getExtras();
            if (item == null) {
                item = new ArrayList<>();
            }

            // itemsincargo is cleared whenever item already had rows.
            if (!item.isEmpty()) {
                itemsincargo.clear();
            }
            item.removeAll(itemsprov);
            itemsprov.clear();
            itemsprov = (ArrayList<Productos>) extras.getSerializable(par_items);
            item.addAll(itemsprov);
            setAdapter();
            VisitaActivity.FLAG_CHANGE = true;
        }
        // Product return: the returned list becomes item, then the provisional rows and the parked
        // PROV rows are appended. Neither is lost by a pick that did not show them. itemsprestamos
        // is cleared afterwards so the next pick starts empty.
        if (requestCode == CODE_SUCCESS && data != null) {
            Bundle extras = data.getExtras();
            if (item == null) {
                item = new ArrayList<>();
            }

            if (!item.isEmpty()) {
                itemsincargo.clear();
                // The old list is cleared in place before the reference is replaced.
                item.clear();
            }
            item = (ArrayList<Productos>) extras.getSerializable(par_items);
            item.addAll(itemsprov);
            item.addAll(itemsprestamos);
            setAdapter();
            VisitaActivity.FLAG_CHANGE = true;
            itemsprestamos.clear();
        }
        // Free-of-charge return: the returned list replaces item with nothing appended. Any
        // exception is printed and goes no further.
        if (requestCode == CODE_SIN_CARGO && data != null) {
            try {
                Bundle extras = data.getExtras();
                if (item == null) {
                    item = new ArrayList<>();
                }

                if (!item.isEmpty()) {
                    item.clear();
                }
                item = (ArrayList<Productos>) extras.getSerializable(par_items);
                setAdapter();
                VisitaActivity.FLAG_CHANGE = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * True when any row has that id.
     */
    private boolean exist(String id, List<Productos> lista){
        for (int i = 0; i < lista.size(); i++) {
            if(lista.get(i).getId().equals(id))
                return true;
        }
        return false;
    }

    /**
     * Quantity over the product's non-provisional rows only.
     */
    private int getCantidad(String producto, List<Productos> lista){
        int cantidad = 0;
        for (int i = 0; i < lista.size(); i++) {
            if(lista.get(i).getId().equals(producto)  && !lista.get(i).isProvisorio())
                cantidad += lista.get(i).getCantidad();
        }
        return cantidad;
    }

    private void deleteItemSinCargo(){
        ArrayList<Productos> x = item;
        ArrayList<Productos> itemsProd = adapter.getItemsConCargo();
        x.addAll(itemsProd);
        item.clear();
        item.addAll(x);
    }

    /**
     * Leaves only the adapter's free-of-charge rows in item.
     */
    private void deleteItemConCargo(){
        ArrayList<Productos> y = new ArrayList<>();
        ArrayList<Productos> itemsProd = adapter.getItemsSinCargo();
        y.addAll(itemsProd);
        item.clear();
        item.addAll(y);
    }

    /**
     * Builds and stores the sale. The saldon check runs first. A Ventas is then filled from item,
     * the payment fields follow tipo, and the limit is checked for fiado and pago. Finally the
     * client balance is updated and the sale saved, after which the activity gets result code 2
     * and prints.
     */
    private void saveVisita(String tipo){
        ConfDao c = new ConfDao(this.getActivity());
        Conf conf = c.get("saldon");

        // When negative saldo is not allowed, the snackbar refuses the save: pago is reset to 0,
        // the totals are shown again without it and nothing is stored.
        if(conf.getId() != -1 && conf.getValor().equalsIgnoreCase("n")){
            if(saldo<0){
                Snackbar snackbar = Snackbar
                        .make(getView(), getResources().getString(R.string.error_saldo_negativo), Snackbar.LENGTH_LONG);

                snackbar.setDuration(1500);
                snackbar.show();
                pago = 0.0;
                setTotales();
                return;
            }
        }
        VentasDao dao = new VentasDao(this.getActivity());
        Ventas ventas = new Ventas();
        // The id is the DAO's next id. idventadevice appends the current time in milliseconds to
        // the device id.
        ventas.setId(dao.nextId());
        ventas.setFecha(new Date());
        ventas.setVendedor(RepartosApp.idUsuario);
        ventas.setVuelto(0.0);
        ventas.setCliente(cliente.getId());
        ventas.setLista(listaprecio);
        ventas.setSincronizado("N");
        ventas.setEstado("FIN");
        ventas.setObservacion("-");
        ventas.setIdventadevice(RepartosApp.getDevice(getActivity())+String.valueOf(new Date().getTime()));
        ventas.setTotal(venta);
        // The printed remito reads entrega_retiro and the recibo reads the payment lists.
        ventas.setEntrega_retiro(envase_entrega_retiro);
        ventas.setCheques(new ArrayList<>());
        ventas.setRetenciones(new ArrayList<>());
        ventas.setFormaPagos(new ArrayList<>());

        // One Itemsv per row, in list order. Quantity, price, importe, the loan and abono flags
        // and the container counts are copied across.
        List<Itemsv> itemsvs = new ArrayList<>();
        for (Productos p: item) {
            Itemsv itemsv = new Itemsv();
            itemsv.setVenta(ventas.getId());
            itemsv.setProducto(p.getId());
            itemsv.setPrecio(p.getPrecio());
            itemsv.setImporte(p.getImporte());
            itemsv.setMarcar("N");
            itemsv.setCantidad(p.getCantidad());
            itemsv.setBorrarn("N");
            itemsv.setProvisorio(p.isProvisorio());
            itemsv.setAbono(p.isAbono());
            itemsv.setEnvase_entrega(p.getEnvase_entrega());
            itemsv.setEnvase_retira(p.getEnvase_retira());
            // Free-of-charge rows are stored with price list -2, and all others with the visit's
            // price list.
            if(p.isSincargo()){
                itemsv.setListaprecio(-2);
            }else {
                itemsv.setListaprecio(listaprecio);
            }
            // Any operation other than "entrega" is stored as type "R". Rows built without one
            // (discount, surcharge, abono splits) are deliveries.
            if(p.getOperacion() == null || p.getOperacion().equalsIgnoreCase("entrega")){
                itemsv.setTipo("E");
            }else{
                itemsv.setTipo("R");
            }
            itemsvs.add(itemsv);
        }
        ventas.setItemsvs(itemsvs);

        // Paying in full stores the whole balance as pago and zero as saldo. Example: a saldo of
        // 850 stores pago 850 and leaves the client at 0. No limit check runs for this type.
        if (tipo.equalsIgnoreCase("total")){
            ventas.setPago(saldo);
            ventas.setSaldo(0.0);
            saldo = 0.0;
        }

        // On credit, nothing is paid and the full saldo stays. A failed limit check returns before
        // anything is stored.
        if (tipo.equalsIgnoreCase("fiado")){
            //Verificar limite
            if(!validLimite()){
                return;
            }

            ventas.setPago(0.0);
            ventas.setSaldo(saldo);
        }

        // pago here is the amount confirmarPago stored, which setTotales has already counted in
        // saldo.
        if (tipo.equalsIgnoreCase("pago")){
            //Verificar limite
            if(!validLimite()){
                return;
            }

            ventas.setPago(pago);
            ventas.setSaldo(saldo);
        }
        //Registra la venta
        RepartosApp.setLoge("saldo_cliente",saldo);
        // The client carries the new balance back in the result bundle; group clients are reset to
        // 0.
        cliente.setSaldo(saldo);

        if (grupo.getId() != -1) {
            cliente.setSaldo(0.0);
        }
        ((VisitaActivity) this.getActivity()).setTalonarios(ventas);
        // The activity's setTalonarios receives the sale before it is saved with the insert,
        // provisorio and preventa flags.
        dao.save(ventas,insert,provisorio, preventa,"N");

        // The client goes back to the caller inside the activity's own intent.
        Bundle bundle = new Bundle();
        bundle.putSerializable("par_atencion_cliente", cliente);
        Intent intent = this.getActivity().getIntent();
        intent.putExtras(bundle);
        // Result code 2 carries the updated client back under "par_atencion_cliente". The activity
        // then prints the sale's tickets when the printer is on, and finishes.
        this.getActivity().setResult(2, intent);
        ((VisitaActivity) this.getActivity()).imprimir(ventas);

    }

    /**
     * Runs only with a positive limit. Both refusals show a snackbar and reset pago to 0. The
     * first refuses a sale without payment when the base balance is already over the limit: a
     * limit of 1000, a base of 1200 and pago 0 fail even for a small sale.
     */
    private boolean validLimite(){
      if(limite.getLimite() > 0){
          if (limite.getLimite() > 0 && (pago == 0 && cliente.getSaldo()>limite.getLimite())) {
              Snackbar snackbar = Snackbar
                      .make(getView(), getResources().getString(R.string.error_limite_cta), Snackbar.LENGTH_LONG);

              snackbar.setDuration(2500);
              snackbar.show();
              pago = 0.0;
              RepartosApp.setLoge("limite1",limite.getLimite());
              return false;
          }
          // saldo already includes cliente.getSaldo(). Example: limit 1000, base 350 and saldo 500
          // give 500, which passes.
          if(saldo > limite.getLimite() ){
              Snackbar snackbar = Snackbar
                      .make(getView(), getResources().getString(R.string.error_limite_cta), Snackbar.LENGTH_LONG);

              snackbar.setDuration(2500);
              snackbar.show();
              pago = 0.0;
              RepartosApp.setLoge("limite2",limite.getLimite());
              return false;
          }
      }
       return true;
    }

    /**
     * Acts only when cliente is null. The dialog cannot be cancelled, and its button finishes the
     * host activity.
     */
    private void setAlertaClienteNulo(){
        if(cliente == null){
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
        }
    }

    /**
     * Number of provisional rows in item, which is added to the stored count when the provisional
     * cap is checked.
     */
    private int getProvisoriosLocal(){
        int cantidad = 0;
        for (Productos p: item) {
            if(p.isProvisorio()){
                cantidad++;
            }
        }
        return cantidad;
    }
}
