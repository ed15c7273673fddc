/*
 * Drives a RecyclerView of delivery products. Each row edits a quantity and, when modulo_envase is
 * "S", also the containers delivered (entrega) and picked up (retiro). onBindViewHolder fills a
 * row from the product's entry in selected, or from items when there is none, and attaches click
 * listeners. Buttons and number dialogs change the product either through calcular, which checks
 * sale limits and a dispenser setting before storing quantity and importe, or directly. The common
 * ending puts the product back into its slot in items, replaces its entry in selected and redraws
 * the whole list.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.LimiteProductoDao;
import com.startapp.repartos.dao2.ProductoConsumoDao;
import com.startapp.repartos.dao2.ProductoDispenserDao;
import com.startapp.repartos.dao2.ProductosDao;
import com.startapp.repartos.dao2.StockClienteDao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.LimiteProducto;
import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps two lists: items, the rows shown in order, and selected, the products with edits. Entries
 * in selected are looked up by id together with the sincargo flag.
 */
public class EntregaProductosAdapterRec extends RecyclerView.Adapter<EntregaProductosAdapterRec.EntregaHolder> {

    private ArrayList<Productos> items;
    private Activity ctx;
    /**
     * Shared with the caller: the adapter removes, adds and clears entries in this same list
     * object, and getSelectedArray hands it back.
     */
    private ArrayList<Productos> selected;
    private LimiteProductoDao limiteProductoDao;
    private StockClienteDao stockClienteDao;
    /**
     * Id of the row to highlight; it is "-99" until setIdProdSel is called, so no row is
     * highlighted unless a product has that id.
     */
    private String idProdSel;
    /**
     * Mode of this adapter: rows and selected entries are matched against it, and removeEnvases
     * and addEnvases return at once when it is true.
     */
    private boolean sincargo;
    /**
     * With provisorio set, the tope field in each row caps the quantity; carga_provisorio turns
     * that field into an expiry date and turns the cap off.
     */
    private boolean provisorio;
    private boolean carga_provisorio;
    /**
     * Number of days added to today to show the expiry date in carga_provisorio mode.
     */
    private int dias_venc;
    private int idcliente;
    /**
     * Only the value "S" enables the container fields and rules; it must be non-null, because bind
     * and the listeners call equals on it.
     */
    private String modulo_envase;
    /**
     * Stays 0 when the setting is absent; a value of 0 makes bind use 1 as the fallback tope.
     */
    private int limite_comodato;
    private boolean edit;

    /**
     * Creates the DAOs once for the adapter's lifetime and reads the tope_cliente_nuevo_provisorio
     * setting; a Conf id of -1 marks the setting as absent, and limite_comodato then stays 0.
     */
    public EntregaProductosAdapterRec(Activity ctx, ArrayList<Productos> items,ArrayList<Productos> selected, boolean sincargo,boolean provisorio, boolean carga_provisorio, int dias_venc,int idcliente,String modulo_envase) {
        this.items = items;
        this.ctx = ctx;
        this.selected = selected;
        limiteProductoDao=new LimiteProductoDao(ctx);
        stockClienteDao=new StockClienteDao(ctx);
        this.idProdSel="-99";
        this.sincargo=sincargo;
        this.provisorio=provisorio;
        this.carga_provisorio=carga_provisorio;
        this.dias_venc=dias_venc;
        this.idcliente=idcliente;
        this.modulo_envase=modulo_envase;
        this.limite_comodato=0;
        edit=false;
        ConfDao dao=new ConfDao(ctx);
        Conf conf=dao.get("tope_cliente_nuevo_provisorio");
        if (conf.getId()!=-1){
                // A present setting must hold an int, because Integer.parseInt throws here on any
                // other text.
                this.limite_comodato=Integer.parseInt(conf.getValor());

        }

    }

    /**
     * None of these setters redraws the list; the new value shows at the next bind.
     */
    public void setModulo_envase(String modulo_envase) {
        this.modulo_envase = modulo_envase;
    }

    public void setIdProdSel(String idProdSel) {
        this.idProdSel = idProdSel;
    }

    public void setIdcliente(int idcliente) {
        this.idcliente = idcliente;
    }

    /**
     * Returns the live list, not a copy, so the caller and the adapter see each other's changes.
     */
    public ArrayList<Productos> getItems() {
        return items;
    }

    @NonNull
    @Override
    public EntregaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entrega_prod,parent,false);
        EntregaHolder holder= new EntregaHolder(view);
        return holder;
    }

    /**
     * Replaces the row source and redraws every row; selected is kept, so existing edits are found
     * again by id and sincargo at bind.
     */
    public void setItems(ArrayList<Productos> items) {
        this.items = items;
        RepartosApp.setLoge("selected",selected.size());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull EntregaHolder holder, int position) {
        // The row shows the entry in selected for this id and sincargo when one exists, so edits
        // survive setItems and redraws.
        Productos producto=items.get(position);
        Productos prodSelected=getSelected(producto);

        if (!provisorio){
            holder.containertope.setVisibility(View.GONE);
        }else{
            // tope holds a number only in this branch; the quantity listeners parse it only when
            // carga_provisorio is false, because otherwise it holds a date.
            if (!carga_provisorio) {
                // Items without an envase value are reloaded from ProductosDao to get it, and the
                // reloaded object replaces producto for the rest of this bind.
                if (producto.getEnvase()==null){
                    ProductosDao dao=new ProductosDao(ctx);
                    producto=dao.get(producto.getId());
                }

                if (!producto.getEnvase().equals("0")){
                    StockCliente stockCliente= stockClienteDao.get(idcliente, producto.getEnvase());

                    // A client with no container stock (-1 or 0) gets limite_comodato as tope, or
                    // 1 when that is 0; for example limite_comodato 3 shows 3, while a client
                    // stock of 4 shows 4.
                    if (stockCliente.getCantidad() == -1 || stockCliente.getCantidad() == 0) {
                        if (limite_comodato==0){
                            stockCliente.setCantidad(1);
                        }else{
                            stockCliente.setCantidad(limite_comodato);
                        }

                    }
                    holder.tope.setText(String.valueOf(stockCliente.getCantidad()));

                }else{
                    // A product without a container gets a hidden tope of 5000, so the quantity
                    // cap becomes 5000.
                    holder.tope.setText("5000");
                    holder.containertope.setVisibility(View.GONE);

                }

            }else{
                holder.title_tope.setText("Vence el: ");
                // Shows today plus dias_venc days, for example 7 days ahead when dias_venc is 7,
                // formatted by Convert.toDMY.
                holder.tope.setText(Convert.toDMY(Convert.addDays(new Date(),dias_venc)));
            }

        }
        if (prodSelected==null){
            // With this fallback, the listeners below change the object held in items until that
            // object is added to selected.
            prodSelected=producto;
        }
        if (prodSelected.isSincargo()!=sincargo) {
            holder.container.setVisibility(View.GONE);
        }

        // setVisible and setVisibleAll set this flag, so rows can be hidden without being removed
        // from items; this check decides the container's final visibility.
        if (prodSelected.isVisible())
            holder.container.setVisibility(View.VISIBLE);
        else
            holder.container.setVisibility(View.GONE);

        // Stamps the adapter's mode on the product so getSelected(prod) matches it later; when
        // prodSelected came from items, this changes that item too.
        prodSelected.setSincargo(sincargo);
        holder.producto.setText(prodSelected.getNombre());
        holder.precio.setText("$ "+Convert.formatMoney(prodSelected.getPrecio()));
        holder.cantidad.setText(String.valueOf(prodSelected.getCantidad()));
        holder.importe.setText("$ "+Convert.formatMoney(prodSelected.getImporte()));

        // Se pasa la cantidad como default a la entrega.
        if (prodSelected.getCantidad()==0){
            // With no quantity yet, the stored delivery count is shown: cantidad 0 and
            // envase_entrega 2 show 2, while a cantidad of 5 shows 5 whatever envase_entrega
            // holds.
            holder.entrega.setText(String.valueOf(prodSelected.getEnvase_entrega()));
        }else{
            holder.entrega.setText(String.valueOf(prodSelected.getCantidad()));
        }
        // Seteo por defecto. Envase retira.
        holder.retiro.setText(String.valueOf(prodSelected.getEnvase_retira()));

        // Paints the row whose id equals idProdSel green and every other row grey; both colours
        // are set so a recycled row never keeps the highlight.
        if (prodSelected.getId().equals(idProdSel))
            holder.container.setBackgroundColor(Color.parseColor("#CEF6E3"));
        else {
            holder.container.setBackgroundColor(Color.parseColor("#E8EDF1"));
        }

        // Hides the keyboard for the quantity field, whose value is changed through the buttons
        // and a dialog.
        RepartosApp.hideKeyBoard(ctx,holder.cantidad);

        // Only in the container module are three product kinds told apart: products linked to a
        // container, products without one, and products that are themselves stock-tracked
        // (getStockProd "S").
        if (modulo_envase.equals("S")){

            // For a product linked to a container and not stock-tracked, the container's row is
            // loaded; an id of "-1" means it was not found, and the container section is then
            // hidden.
            if (prodSelected.getEnvase()!=null && !prodSelected.getEnvase().equals("0") && prodSelected.getStockProd().trim().equals("N") ){
                ProductosDao dao=new ProductosDao(ctx);
                Productos envase=dao.get(prodSelected.getEnvase());
                if (!envase.getId().equals("-1")) {
                    holder.container_envase.setVisibility(View.VISIBLE);
                    holder.envase.setText(envase.getNombre());
                    holder.container_entrega.setVisibility(View.VISIBLE);
                    holder.container_producto_head.setVisibility(View.VISIBLE);
                    // The stock is read for the container, not for the product.
                    StockCliente stockCliente = stockClienteDao.getStock(idcliente, envase.getId());
                    // holder.stock, read later to cap pickups, is set from the client's stock, or
                    // to 0 when that stock is zero.
                    if (stockCliente.getCantidad() != 0) {
                        holder.title.setText("RETORNABLE ASOCIADO - STOCK: " + String.valueOf(stockCliente.getAnt()));
                        holder.stock=stockCliente.getAnt();
                        holder.container_retiro.setVisibility(View.VISIBLE);
                    } else {
                        holder.title.setText("RETORNABLE ASOCIADO - STOCK: 0");
                        holder.stock=0;
                        holder.container_retiro.setVisibility(View.GONE);
                    }
                    holder.container_envase.setVisibility(View.VISIBLE);
                }else {
                    holder.container_envase.setVisibility(View.GONE);
                }
            }

            // A product that is neither stock-tracked nor linked to a container keeps only the
            // product header, with no container or pickup section.
            if (prodSelected.getStockProd().equals("N") && (prodSelected.getEnvase()==null || prodSelected.getEnvase().equals("0"))){
               holder.container_retiro.setVisibility(View.GONE);
               holder.container_envase.setVisibility(View.GONE);
               holder.container_producto_head.setVisibility(View.VISIBLE);
            }

            // Stock-tracked products are their own returnable item unless ProductoDispenserDao
            // marks them as a dispenser with "S"; a null result counts as not a dispenser.
            if (prodSelected.getStockProd().equals("S")){
                ProductoDispenserDao dispenserDao=new ProductoDispenserDao(ctx);
                ProductoDispenser dispenser=dispenserDao.get(prodSelected.getId());
                boolean update = dispenser != null && dispenser.getDispenser().equals("S");

                if (!update){
                    holder.container_producto_head.setVisibility(View.GONE);
                    holder.container_envase.setVisibility(View.VISIBLE);
                    holder.envase.setText(prodSelected.getNombre());
                    // Here the stock is read for the product itself, and holder.stock follows the
                    // same rule as for a linked container: the getAnt value when the client's
                    // cantidad is non-zero, otherwise 0.
                    StockCliente stockCliente=stockClienteDao.getStock(idcliente,prodSelected.getId());
                    if (stockCliente.getCantidad()!=0){
                        holder.title.setText("PRODUCTO RETORNABLE STOCK: "+String.valueOf(stockCliente.getAnt()));
                        holder.stock=stockCliente.getAnt();
                        holder.container_retiro.setVisibility(View.VISIBLE);

                    }else{
                        holder.title.setText("PRODUCTO RETORNABLE STOCK: 0");
                        holder.stock=0;


                        holder.container_retiro.setVisibility(View.GONE);
                    }
                }else {
                    // Dispensers show the product header without a container or pickup section.
                    holder.container_envase.setVisibility(View.GONE);
                    holder.container_producto_head.setVisibility(View.VISIBLE);

                }



            }






        }
        // Effectively final copy of prodSelected, which is reassigned above, so the anonymous
        // listeners can capture it; all of them edit this one object.
        Productos producto1 = prodSelected;

        // Each bind replaces the row's listeners, because a view keeps a single click listener;
        // position is the value captured at bind time, and items.set uses it.
        holder.cantidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the cursor to the end before the dialog opens; the dialog result then goes
                // through setInputCantidad.
                holder.cantidad.setSelection(holder.cantidad.length());
                setInputCantidad(v, holder,producto1,position);

            }
        });

        holder.mas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current quantity from the field, which bind filled from an int;
                    // for example 2 becomes 3.
                    int cant = Integer.parseInt(holder.cantidad.getText().toString()) +1;
                    if (provisorio && !carga_provisorio){
                        // Steps back when the tope is passed, so with tope 3 and quantity 3 the
                        // result stays 3.
                        if (cant>Integer.parseInt(holder.tope.getText().toString())){
                            cant-=1;
                        }
                    }

                    if (modulo_envase.equals("S")){
                        // Delivery and pickup follow the quantity only while the container section
                        // is shown and the product is linked to a container without stock
                        // tracking.
                        if (holder.container_envase.getVisibility() == View.VISIBLE) {
                            boolean update = producto1.getEnvase()!=null && !producto1.getEnvase().equals("0") && producto1.getStockProd().equals("N");

                            if (update) {

                                holder.entrega.setText(String.valueOf(cant));
                                producto1.setEnvase_entrega(cant);

                                // Pickup follows the quantity up to the client's stock: with stock
                                // 2, a quantity of 1 sets retiro to 1 and a quantity of 5 sets it
                                // to 2; with stock 0, retiro is left as it was.
                                if (holder.stock>0){
                                    if (cant <= holder.stock){
                                    holder.retiro.setText(String.valueOf(cant));
                                    producto1.setEnvase_retira(cant);}
                                    if (cant > holder.stock){
                                        holder.retiro.setText(String.valueOf(holder.stock));
                                        producto1.setEnvase_retira(holder.stock);
                                    }
                                }
                                items.set(position,producto1);
                            }

                        }
                    }

                    // calcular checks the limits and stores quantity and importe; it runs whether
                    // or not the container branch above wrote entrega and retiro.
                    calcular(cant, holder,producto1,position);
                }
            });

        holder.menos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decrement is floored at 0, so pressing minus at 0 leaves 0.
                int cant = Integer.parseInt(holder.cantidad.getText().toString()) -1;
                cant=(cant<0)?0:cant;

                if (provisorio && !carga_provisorio){
                    if (cant>Integer.parseInt(holder.tope.getText().toString())){
                        cant-=1;
                    }
                }

                if (modulo_envase.equals("S")) {
                    boolean update = producto1.getEnvase()!=null && !producto1.getEnvase().equals("0") && producto1.getStockProd().equals("N");

                    // Delivery and pickup are mirrored the same way as for the plus button, with
                    // the same stock cap on retiro.
                    if (update) {
                        holder.entrega.setText(String.valueOf(cant));
                        producto1.setEnvase_entrega(cant);

                        if (holder.stock>0){
                            if (cant <= holder.stock) {
                                holder.retiro.setText(String.valueOf(cant));
                                producto1.setEnvase_retira(cant);
                            }
                            if (cant > holder.stock){
                                holder.retiro.setText(String.valueOf(holder.stock));
                                producto1.setEnvase_retira(holder.stock);
                            }
                        }

                        items.set(position, producto1);
                    }

                }

                    calcular(cant, holder, producto1,position);
            }
        });

        holder.masRetiro.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the stored pickup count, not the field text; for example
                // envase_retira 1 becomes 2.
                int cant = producto1.getEnvase_retira() +1;
                cant=(cant<=0)?0:cant;
                if (modulo_envase.equals("S")) {
                    // The step is accepted only while it stays within the client's stock; with
                    // stock 0, or at the stock limit, the count does not change, but the product
                    // is still stored and the list redrawn.
                    if (holder.stock > 0) {
                        if (cant <= holder.stock) {
                            holder.retiro.setText(String.valueOf(cant));
                            producto1.setEnvase_retira(cant);
                        }
                    }
                    items.set(position, producto1);

                    // Any entry with this id and sincargo is removed before the append, so
                    // selected keeps one entry per product and mode; the appended entry moves to
                    // the end.
                    Productos sel=getSelected(producto1);
                    if (sel!=null){
                        selected.remove(sel);
                    }
                    selected.add(producto1);
                    notifyDataSetChanged();
                }
            }
        });

        holder.menosRetiro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decrement is floored at 0 and, as with the plus button, applied only when
                // the client has stock; for example with stock 3 a count of 2 becomes 1.
                int cant = producto1.getEnvase_retira() -1;
                cant=(cant<=0)?0:cant;
                if (modulo_envase.equals("S")) {
                    if (holder.stock > 0) {
                        if (cant <= holder.stock) {
                            holder.retiro.setText(String.valueOf(cant));
                            producto1.setEnvase_retira(cant);
                        }
                    }
                    items.set(position, producto1);

                    Productos sel=getSelected(producto1);
                    if (sel!=null){
                        selected.remove(sel);
                    }
                    selected.add(producto1);
                    notifyDataSetChanged();
                }
            }
        });

        holder.retiro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the cursor to the end and opens the pickup dialog, whose checks live in
                // setInputRetirar.
                holder.retiro.setSelection(holder.retiro.length());
                setInputRetirar(v, holder,producto1,position);

            }
        });

        holder.masEntrega.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside the container module the delivered count is written directly.
                int cant = producto1.getEnvase_entrega() +1;

                if (!modulo_envase.equals("S")) {
                    holder.entrega.setText(String.valueOf(cant));
                    producto1.setEnvase_entrega(cant);
                }

                if (modulo_envase.equals("S")) {

                    // With stock, delivery may rise only up to it, so with stock 4 it stops at 4;
                    // with no stock it rises freely.
                    if (holder.stock>0){

                        if (cant<=holder.stock){
                            holder.entrega.setText(String.valueOf(cant));
                            producto1.setEnvase_entrega(cant);
                        }
                    }else{
                        holder.entrega.setText(String.valueOf(cant));
                        producto1.setEnvase_entrega(cant);
                    }

                    // When the product header is shown and no quantity is ordered, delivery is
                    // pulled back to the quantity; for example cantidad 0 turns an attempted 1
                    // back into 0.
                    if (holder.container_producto_head.getVisibility()==View.VISIBLE && (cant>0 && producto1.getCantidad()<=0)){
                        holder.entrega.setText(String.valueOf(producto1.getCantidad()));
                        producto1.setEnvase_entrega(producto1.getCantidad());
                    }
                    items.set(position, producto1);

                    Productos sel=getSelected(producto1);
                    if (sel!=null){
                        selected.remove(sel);
                    }
                    selected.add(producto1);
                    notifyDataSetChanged();
                }
            }
        });

        holder.menosEntrega.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floored at 0 and written before the module check, so outside the module this
                // write is the whole effect.
                int cant = producto1.getEnvase_entrega() -1;
                cant=(cant<=0)?0:cant;
                holder.entrega.setText(String.valueOf(cant));
                producto1.setEnvase_entrega(cant);

                if (modulo_envase.equals("S")){
                    if (holder.stock>0){

                            if (cant<=holder.stock){
                                if (holder.container_producto_head.getVisibility()==View.VISIBLE && (cant<=0 && producto1.getCantidad()>0)){
                                    holder.entrega.setText(String.valueOf(producto1.getCantidad()));
                                    producto1.setEnvase_entrega(producto1.getCantidad());
                                }
                                holder.entrega.setText(String.valueOf(cant));
                                producto1.setEnvase_entrega(cant);
                            }
                    }else{
                        holder.entrega.setText(String.valueOf(cant));
                        producto1.setEnvase_entrega(cant);
                    }
                    items.set(position, producto1);

                    Productos sel=getSelected(producto1);

                    if (sel!=null){
                        selected.remove(sel);
                    }
                    selected.add(producto1);
                    notifyDataSetChanged();
                }
            }
        });

        holder.entrega.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the cursor to the end and opens the delivery dialog; setInputEntrega
                // handles the entered count.
                holder.entrega.setSelection(holder.entrega.length());
                setInputEntrega(v, holder,producto1,position);
            }
        });

    }

    /**
     * Checks cant against the client's limit, then stores it. On a limit breach the quantity is
     * reset to 0 and saved; with a locked dispenser nothing is saved; otherwise quantity, importe
     * and sincargo are saved. A null LimiteProducto means no limit, and a limit of -1 also turns
     * the check off.
     */
    private void calcular(int cant, EntregaHolder holder,Productos producto,int position) {
        LimiteProducto limit=limiteProductoDao.get(String.valueOf(idcliente),producto.getId());
        RepartosApp.setLoge("stock",producto.getStockProd());
        if (producto.getStockProd().equals("S")) {   // PRODUCTO COMO STOCK.
            Double valor=0.0;
            if (limit!=null){
                // For stock-tracked products the client's current stock is added to the entered
                // amount; a stock of -1 counts as 0.
                StockCliente stock=stockClienteDao.get(idcliente,producto.getId());   //  COLOCO EL LIMITE DE STOCK

                Double stockActual = Double.valueOf(stock.getCantidad() == -1 ? 0 : stock.getCantidad());
                Double limite = Double.valueOf(limit.getCantidad());
                Double ingresado = Double.valueOf(cant);

                String limiteString = Convert.anexar(String.valueOf(limite),2);

                String stockActualString = Convert.anexar(String.valueOf(stockActual),2);

                if (limite!=-1){
                    // Example: limite 10, stock 7 and cant 4 give 11 > 10, so the message shows
                    // and the quantity becomes 0; cant 3 gives 10, which passes.
                    if ((ingresado+stockActual)>limite){          // CUANDO EL VALOR INGRESADO ES MAYOR AL LIMITE DE VENTA
                        MessageBox.show(ctx, "Atencion", "La cantidad ingresada es superior al limite establecido \n(Limite: "+limiteString
                                +"  \n Stock actual:"+stockActualString+")");
                        holder.cantidad.setText("0");
                        producto.setImporte(valor);
                        // Quantity 0 and importe 0 are stored the same way as an accepted value,
                        // so the row redraws empty.
                        producto.setCantidad(0);

                        items.set(position, producto);

                        Productos sel=getSelected(producto);
                        if (sel!=null){
                            selected.remove(sel);
                        }
                        selected.add(producto);
                        notifyDataSetChanged();
                        return;

                    }
                }


            }

        }else{
        // VALIDACION BASADA EN EL LIMITE DE PRODUCTOS INGRESADOS POR LA DISTRI HACIA EL COMERCIO.
            ProductoConsumoDao dao=new ProductoConsumoDao(ctx);
            // Other products are checked against the client's recorded consumption instead of
            // stock; a consumption of 0 or less skips the limit check.
            ProductoConsumo consumo=dao.get(idcliente,producto.getId());

            if (consumo.getConsumo()>0 && limit!=null) {

                Double limite = Double.valueOf(limit.getCantidad());
                Double ingresado = Double.valueOf(cant);

                String limiteActual = Convert.anexar(String.valueOf(limite), 2);
                String actualConsumo = Convert.anexar(String.valueOf(consumo.getConsumo()), 2);
                String actual = Convert.anexar(String.valueOf(cant), 2);

                if (limite != -1) {
                    // Example: limite 20, consumption 15 and cant 6 give 21 > 20 and reset the
                    // quantity; cant 5 gives 20 and passes.
                    if ((ingresado + consumo.getConsumo()) > limite) {          // CUANDO EL VALOR INGRESADO ES MAYOR AL LIMITE DE VENTA
                        MessageBox.show(ctx, "Atencion", "La cantidad ingresada es superior al limite establecido de venta: \nLimite: " + limiteActual
                                + "  \nIngresado: " + actual + "  \nConsumo Actual:" + actualConsumo);
                        holder.cantidad.setText("0");
                        producto.setImporte(0.0);
                        producto.setCantidad(0);

                        items.set(position, producto);

                        Productos sel = getSelected(producto);
                        if (sel != null) {
                            selected.remove(sel);
                        }
                        selected.add(producto);
                        notifyDataSetChanged();
                        return;

                    }
                }
            }
        }

        // Implement Dispenser
        // Paso el punto anterior, chequeo por dispenser
        ProductoDispenserDao dispenserDao=new ProductoDispenserDao(ctx);
        ProductoDispenser dispenser=dispenserDao.get(producto.getId());
        // lock_menos is true only for products marked "S" by ProductoDispenserDao; a null result
        // means no lock.
        boolean lock_menos=dispenser != null && dispenser.getDispenser().equals("S");

        if (lock_menos){
            ConfDao confDao=new ConfDao(ctx);
            Conf conf=confDao.get("dispenseradd");

            // The block applies only when the dispenseradd setting exists and holds "N"; the
            // method then returns before storing, so the product keeps its previous quantity.
            boolean activo= conf.getId() != -1 && conf.getValor().equals("N");

            if (activo){
                MessageBox.show(ctx, "Informe", "El vendedor no esta autorizado para realizar movimientos del producto seleccionado. Consulte con su Supervisor");
                return;
            }

        }


            // importe is cant times precio, so 3 units at 150.0 give 450.0; the redraw then shows
            // the new quantity and importe from the stored object.
            producto.setImporte((cant * producto.getPrecio()));
            producto.setCantidad(cant);
            producto.setSincargo(sincargo);

            items.set(position,producto);

            Productos sel=getSelected(producto);

            if (sel!=null)
                selected.remove(sel);

            selected.add(producto);

            notifyDataSetChanged();
    }

    /**
     * Returns the live selected list, the same object the adapter edits.
     */
    public ArrayList<Productos> getSelectedArray(){
        return this.selected;
    }

    /**
     * Removes only the first entry that matches both the id and this adapter's sincargo; the break
     * right after the removal stops the loop before its iterator moves on over the changed list.
     */
    public void removeSelected(String id){
        for (Productos prod: selected) {
            if (prod.getId().equals(id) && prod.isSincargo()==sincargo){
                selected.remove(prod);
                break;
            }
        }
    }

    /**
     * True when any selected entry has this id, whatever its sincargo.
     */
    private boolean isExist(String id) {
        for (Productos producto:selected) {
            if (producto.getId().equals(id)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first selected entry with this id, or null; removeEnvases uses it to find a
     * product's container entry.
     */
    private Productos getEnvase(String id_envase){
        for (Productos p:selected) {
            if (p.getId().equals(id_envase)){
                return p;
            }
        }
        return null;
    }

    /**
     * Rebuilds selected so container entries match their products: removeEnvases drops container
     * entries that fall short, then addEnvases inserts new ones. Does nothing in sincargo mode.
     */
    public void setEnvases(){

        removeEnvases();
    }

    /**
     * A container entry is dropped when its cantidad is below that of a product linked to it; for
     * example product A with cantidad 4 and its container entry at 2 marks the container for
     * removal.
     */
    private void removeEnvases(){
        if (sincargo) return;
        ArrayList<Productos> toDelete=new ArrayList<>();

        for (Productos producto:selected) {
            if (producto.getEnvase()!=null){
                if (!producto.getEnvase().equals("0")){
                    ProductosDao dao=new ProductosDao(ctx);
                    Productos env=dao.get(producto.getEnvase());
                    if (!env.getId().equals("-1")){
                      Productos envase=getEnvase(env.getId());
                      if (envase!=null){
                          if (envase.getCantidad()<producto.getCantidad()){
                              RepartosApp.setLoge("eliminar",envase.getNombre());
                              toDelete.add(env);

                          }
                      }
                    }
                }
            }
        }
        // Keeps every entry whose id is not marked, then refills selected in place so callers
        // holding the list see the result.
        ArrayList<Productos> exist=new ArrayList<>();
        for (Productos del:selected) {
            if (!isExist(toDelete,del.getId())){
                exist.add(del);
            }
        }
        selected.clear();
        selected.addAll(exist);

        addEnvases();
    }

    /**
     * Overload that searches the given list instead of selected.
     */
    private boolean isExist(ArrayList<Productos> listaEnvases,String id) {
        boolean resp=false;

        for (Productos prod:listaEnvases) {
            if (prod.getId().equals(id))
                return true;
        }

        return resp;
    }



    /**
     * Walks selected in order and, for each product whose container is found in ProductosDao, puts
     * a freshly loaded container entry just before it, with the product's cantidad and zero price
     * and importe; for example [A(4)] with container E becomes [E(4), A(4)]. Existing entries are
     * copied as they are, and new container entries are added whatever selected already holds.
     */
    private void addEnvases(){
        if (sincargo) return;
        ArrayList<Productos> tmp=new ArrayList<>();
            for (Productos producto: selected){

                if (producto.getEnvase()!=null) {


                    if (!producto.getEnvase().equals("0")) {
                        ProductosDao dao = new ProductosDao(ctx);
                        Productos envase = dao.get(producto.getEnvase());
                        if (!envase.getId().equals("-1")) {
                            envase.setCantidad(producto.getCantidad());
                            envase.setPrecio(0.0);
                            envase.setImporte(0.0);
                            tmp.add(envase);
                            RepartosApp.setLoge("agregar", envase.getNombre());
                        }
                    }
                }
                tmp.add(producto);
            }

            // Replaces the contents in place rather than the field, keeping the shared list
            // object.
            selected.clear();
            selected.addAll(tmp);

    }

    /**
     * Unlike getSelectedArray, builds a new list from items with a non-zero cantidad, so it
     * reflects the rows rather than selected; negative counts are included.
     */
    public ArrayList<Productos> getSelected(){
        ArrayList<Productos> list=new ArrayList<>();
        for (Productos prod:items) {
            if (prod.getCantidad()!=0)
                list.add(prod);
        }
        return list;
    }

    /**
     * Appends without checking for an existing entry with the same id.
     */
    public void addSelected(Productos prod){
        RepartosApp.setLoge("verify",prod.isVerify());
            selected.add(prod);
    }

    /**
     * Sets the flag on the first item with the same id; the row picks it up at its next bind.
     */
    public void setVisible(Productos prod, boolean visible){
        for (Productos prod2:items) {
            if (prod2.getId().equals(prod.getId())){

                prod2.setVisible(visible);
                break;
            }
        }
    }

   /**
    * Shows every row again and notifies each position in turn.
    */
   public void setVisibleAll(){
        for (int i=0;i<items.size();i++){
            Productos producto=items.get(i);
            producto.setVisible(true);
            notifyItemChanged(i);
        }

    }

    /**
     * All three number prompts share this pattern: a single-line numeric EditText, and a positive
     * button that checks and applies the number. Any input Integer.parseInt rejects, an empty
     * field included, shows an error and leaves the product unchanged.
     */
    private void setInputEntrega(final View v, final EntregaHolder holder,Productos prod,int position){
        AlertDialog.Builder builder= new AlertDialog.Builder(ctx);
        builder.setTitle(ctx.getResources().getString(R.string.title_prompt));
        builder.setMessage(ctx.getResources().getString(R.string.prompt_cant));
        final EditText input= new EditText(ctx);
        input.setMaxLines(1);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        RepartosApp.showKeyBoard(ctx,input);
        builder.setView(input);
        builder.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value=input.getText().toString();
                try {
                    Integer.parseInt(value);
                }catch (NumberFormatException e){
                    MessageBox.showMessage("El valor ingresado no es correcto",ctx);
                    return;
                }
                if (value!=null && value.length()!=0) {


                    int cant = Integer.parseInt(value.trim());

                    if (modulo_envase.equals("S")) {

                        // Within the module, a stock above 0 caps delivery: a larger number is
                        // ignored without a message, so stock 3 rejects 5.
                        if (holder.stock > 0) {

                            if (cant <= holder.stock) {
                                holder.entrega.setText(String.valueOf(cant));
                                prod.setEnvase_entrega(cant);
                            }
                        } else {
                            holder.entrega.setText(String.valueOf(cant));
                            prod.setEnvase_entrega(cant);
                        }
                        // As with the plus button, when the product header is shown and no
                        // quantity is ordered, delivery falls back to the quantity.
                        if (holder.container_producto_head.getVisibility() == View.VISIBLE && (cant > 0 && prod.getCantidad() <= 0)) {
                            holder.entrega.setText(String.valueOf(prod.getCantidad()));
                            prod.setEnvase_entrega(prod.getCantidad());
                        }

                    }


                    items.set(position, prod);

                    Productos sel=getSelected(prod);
                    if (sel!=null){
                        selected.remove(sel);
                    }

                    selected.add(prod);


                    notifyDataSetChanged();
                }
            }
        });

        builder.show();
    }

    /**
     * Pickup is applied only within the container module, and only for products linked to a
     * container without stock tracking.
     */
    private void setInputRetirar(final View v, final EntregaHolder holder,Productos prod,int position){
        AlertDialog.Builder builder= new AlertDialog.Builder(ctx);
        builder.setTitle(ctx.getResources().getString(R.string.title_prompt));
        builder.setMessage(ctx.getResources().getString(R.string.prompt_retirar));
        final EditText input= new EditText(ctx);
        input.setMaxLines(1);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        RepartosApp.showKeyBoard(ctx,input);
        builder.setView(input);
        builder.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value=input.getText().toString();
                try {
                    Integer.parseInt(value);
                }catch (NumberFormatException e){
                    MessageBox.showMessage("El valor ingresado no es correcto",ctx);
                    return;
                }
                if (value!=null && value.length()!=0 ) {

                    int cant = Integer.parseInt(value.trim());
                    if (modulo_envase.equals("S")) {

                        if (prod.getEnvase()!=null && !prod.getEnvase().equals("0") && prod.getStockProd().equals("N")) {
                            if (holder.stock > 0) {
                                if (cant <= holder.stock) {
                                    holder.retiro.setText(String.valueOf(cant));
                                    prod.setEnvase_retira(cant);
                                    // An entered 0 while containers are being delivered makes
                                    // pickup equal to delivery; for example entrega 3 turns 0 into
                                    // 3.
                                    if (cant == 0 && prod.getEnvase_entrega() > 0) {
                                        cant = prod.getEnvase_entrega();
                                        holder.retiro.setText(String.valueOf(cant));
                                        prod.setEnvase_retira(cant);
                                    }
                                } else {
                                    // Unlike the delivery dialog, a number above the stock is
                                    // refused with a message, and nothing is stored.
                                    MessageBox.show(ctx, "Atención", "El valor ingresado supera el total de STOCK");
                                    return;
                                }

                            }
                            // With stock 0 the retiro count is not changed, but the product is
                            // still stored and redrawn.
                            items.set(position, prod);

                            Productos sel = getSelected(prod);
                            if (sel != null) {
                                selected.remove(sel);
                            }

                            selected.add(prod);

                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        builder.show();
    }

    /**
     * Quantity prompt: clamps the number to tope in provisorio mode, mirrors it into delivery and
     * pickup for linked containers, then hands the final number to calcular.
     */
    private void setInputCantidad(final View v, final EntregaHolder holder,Productos prod,int position){
        AlertDialog.Builder builder= new AlertDialog.Builder(ctx);
        builder.setTitle(ctx.getResources().getString(R.string.title_prompt));
        builder.setMessage(ctx.getResources().getString(R.string.prompt_cant));
        final EditText input= new EditText(ctx);
        input.setMaxLines(1);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        RepartosApp.showKeyBoard(ctx,input);
        builder.setView(input);
        builder.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value=input.getText().toString();
                try {
                    Integer.parseInt(value);
                }catch (NumberFormatException e){
                    MessageBox.showMessage("El valor ingresado no es correcto",ctx);
                    return;
                }
                if (value!=null && value.length()!=0) {
                    int cant = Integer.parseInt(value.trim());
                    if (provisorio && !carga_provisorio){
                        // Numbers over the tope are cut to it, so tope 5 turns 8 into 5; value is
                        // rewritten as well because calcular below parses value.
                        if (cant>Integer.parseInt(holder.tope.getText().toString())){
                            value=holder.tope.getText().toString().trim();
                            cant=Integer.parseInt(value);
                        }

                    }

                    if (modulo_envase.equals("S")) {
                        if (prod.getEnvase()!=null && !prod.getEnvase().equals("0") && prod.getStockProd().equals("N")) {
                            holder.entrega.setText(String.valueOf(cant));
                            prod.setEnvase_entrega(cant);
                            if (holder.stock > 0) {

                                if (cant <= holder.stock) {
                                    holder.retiro.setText(String.valueOf(cant));
                                    prod.setEnvase_retira(cant);
                                }
                                if (cant > holder.stock) {
                                    holder.retiro.setText(String.valueOf(holder.stock));
                                    prod.setEnvase_retira(holder.stock);
                                }
                            }
                            items.set(position, prod);
                        }

                    }

                    calcular(Integer.parseInt(value.trim()), holder, prod, position);
                }
            }
        });

        builder.show();
    }

    /**
     * Finds the selected entry with this product's id and the adapter's sincargo; returns null
     * when the product has not been edited in this mode.
     */
    private Productos getSelected(Productos prod)
    {
        for (Productos producto:selected) {
            if (producto.getId().equals(prod.getId()) && producto.isSincargo()==sincargo)
                return producto;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Counts every item, including rows hidden through the visible flag.
        return this.items.size();
    }

    public static class EntregaHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.value_producto)
        TextView producto;

        @BindView(R.id.value_precio)
        TextView precio;

        @BindView(R.id.value_importe)
        TextView importe;

        @BindView(R.id.value_cantidad)
        EditText cantidad;

        @BindView(R.id.container_principal)
        FrameLayout container;

        @BindView(R.id.container_linear)
        LinearLayout containerl;

        @BindView(R.id.btnMas)
        ImageButton mas;

        @BindView(R.id.btnMenos)
        ImageButton menos;

        @BindView(R.id.container_tope)
        RelativeLayout containertope;

        @BindView(R.id.value_tope)
        TextView tope;

        @BindView(R.id.title_tope)
        TextView title_tope;

        //Envases

        @BindView(R.id.container_envase)
        RelativeLayout container_envase;   // Solo se visualiza el envase cuando el modulo de envase es "S"

        @BindView(R.id.value_envase)
        TextView envase;

        @BindView(R.id.value_entrega)
        EditText entrega;

        @BindView(R.id.btnMasEntrega)
        ImageButton masEntrega;

        @BindView(R.id.btnMenosEntrega)
        ImageButton menosEntrega;

        @BindView(R.id.value_retiro)
         EditText retiro;

        @BindView(R.id.btnMasRetiro)
        ImageButton masRetiro;

        @BindView(R.id.btnMenosRetiro)
        ImageButton menosRetiro;

        @BindView(R.id.container_producto)
        RelativeLayout container_producto;

        @BindView(R.id.container_precio)
        RelativeLayout container_precio;

        @BindView(R.id.container_cantidad)
        RelativeLayout container_cantidad;

        @BindView(R.id.container_importe)
        RelativeLayout container_importe;

        @BindView(R.id.title_ret)
        TextView title;

        @BindView(R.id.container_retiro_envase)
        RelativeLayout container_retiro;

        @BindView(R.id.container_entrega_envase)
        RelativeLayout container_entrega;

        @BindView(R.id.container_producto_head)
        RelativeLayout container_producto_head;


        /**
         * Client stock that caps delivery and pickup in the listeners; it is 0 by default and set
         * only by onBindViewHolder in the container module.
         */
        private int stock;

        public EntregaHolder(@NonNull View itemView){
            super(itemView);
        ButterKnife.bind(this,itemView);
        }
    }
}
