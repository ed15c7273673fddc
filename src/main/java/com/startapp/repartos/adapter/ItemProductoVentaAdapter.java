/*
 * Lists the product lines of a sale in a RecyclerView and lets the user remove or edit them, with
 * much of the follow-up left to whichever receivers handle the broadcasts it sends.
 * onBindViewHolder writes name, quantity, price and amount, builds an observation text about
 * containers delivered and returned, and decides which buttons show from the adapter flags and the
 * product. A confirmed delete either only broadcasts, or removes the row from items, records it in
 * items_delete and broadcasts a refresh; edit only broadcasts the product id. The items list is
 * the caller's own object and is changed in place.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.ClienteAbonoDao;
import com.startapp.repartos.dao2.LimiteProductoDao;
import com.startapp.repartos.dao2.StockClienteDao;
import com.startapp.repartos.model.LimiteProducto;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.ArrayList;
import java.util.List;

public class ItemProductoVentaAdapter extends RecyclerView.Adapter<ItemProductoVentaAdapter.ItemVentaHolder> {

    /**
     * Rows shown, in order; this is the caller's list itself, so removals in the delete dialog and
     * in validAbono and the replacement in calcular change it for the caller too.
     */
    private ArrayList<Productos> items;
    /**
     * Searched by getDelete; both constructors start it empty.
     */
    private ArrayList<Productos> deleted;
    /**
     * Starts false in both constructors and is only read through isVALID_STOCK here.
     */
    private  boolean VALID_STOCK;
    private StockClienteDao stockClienteDao;
    private  Activity ctx;
    private LimiteProductoDao limiteProductoDao;
    private int idcliente;
    /**
     * True hides the edit button on every row and switches the observation text to the provisional
     * wording at the top of onBindViewHolder.
     */
    private boolean provisorio;
    /**
     * Container mode: "S" shows the container area on every row, rewrites the observation from the
     * delivered and returned counts, and makes a confirmed delete broadcast par_producto_eliminar;
     * any other value keeps the plain handling.
     */
    private String envase_entrega_retiro = "N";
    /**
     * Any value other than "S" hides both delete and edit on each row, though ids "-6" and "-8"
     * get delete back at the end of onBindViewHolder.
     */
    private  String delete;
    /**
     * Products removed through the confirmation dialog, in removal order, for the caller to read
     * via getItems_delete.
     */
    private ArrayList<Productos> items_delete;
    private  ClienteAbonoDao clienteAbonoDao;
    /**
     * edit and remove hide their buttons when false; when both are false and
     * RepartosApp.FLAG_NUEVA_VERSION_VISITA is set, delete goes through deleteItemv2 instead.
     */
    private boolean edit;
    private boolean remove;

    /**
     * Keeps the default container mode "N" and shows both buttons.
     */
    public ItemProductoVentaAdapter(Activity ctx, ArrayList<Productos> items , int idcliente, boolean provisorio) {

        this.ctx = ctx;
        this.items = items;
        this.limiteProductoDao = new LimiteProductoDao(ctx);
        this.stockClienteDao = new StockClienteDao(ctx);
        this.idcliente = idcliente;
        this.deleted = new ArrayList<>();
        this.VALID_STOCK = false;
        this.provisorio = provisorio;
        this.delete = "S";
        items_delete = new ArrayList<>();
        clienteAbonoDao = new ClienteAbonoDao(ctx);
         this.edit = true;
         this.remove = true;
    }

    /**
     * Same set-up as the shorter constructor, plus the container mode and the two button flags,
     * which are also logged.
     */
    public ItemProductoVentaAdapter(Activity ctx, ArrayList<Productos> items , int idcliente, boolean provisorio,String envase_entrega_retiro,boolean button_remove,boolean button_edit){
        this.ctx = ctx;
        this.items = items;
        this.limiteProductoDao = new LimiteProductoDao(ctx);
        this.stockClienteDao = new StockClienteDao(ctx);
        this.idcliente = idcliente;
        this.deleted = new ArrayList<>();
        this.VALID_STOCK = false;
        this.provisorio = provisorio;
        this.delete = "S";
        items_delete = new ArrayList<>();
        clienteAbonoDao = new ClienteAbonoDao(ctx);
        this.envase_entrega_retiro = envase_entrega_retiro;
        this.edit = button_edit;
        this.remove = button_remove;
        RepartosApp.setLoge("Button_edit",button_edit);
        RepartosApp.setLoge("Button_remove",button_remove);
    }

    public ArrayList<Productos> getItems_delete() {
        return items_delete;
    }

    public void setEnvase_entrega_retiro(String envase_retiro_entrega) {
        this.envase_entrega_retiro = envase_retiro_entrega;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public  boolean isVALID_STOCK() {
        return VALID_STOCK;
    }

    /**
     * Replaces the list reference without notifying, so the caller must call a notify method for
     * the rows to redraw.
     */
    public  void setItems(ArrayList<Productos> list) {
        this.items = list;
    }

    @Override
    public ItemVentaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_producto_venta, parent, false);
        return new ItemVentaHolder(view);
    }

    public  ArrayList<Productos> getItems() {
        return items;
    }

    /**
     * Returns a new list of the rows not marked sincargo; together with getItemsSinCargo it splits
     * items in two, each row landing in exactly one.
     */
    public  ArrayList<Productos> getItemsConCargo() {

        ArrayList<Productos> lista = new ArrayList<>();

        for (Productos p: items) {
            if (!p.isSincargo()) {
                lista.add(p);
            }
        }

        return lista;
    }

    public  ArrayList<Productos> getItemsSinCargo() {

        ArrayList<Productos> lista = new ArrayList<>();

        for (Productos p: items) {
            if (p.isSincargo()) {
                lista.add(p);
            }
        }

        return lista;
    }

    @Override
    public void onBindViewHolder(final ItemVentaHolder holder, final int position) {
        // Steps run in order and later ones overwrite earlier visibility and text, so the final
        // state of edit, delete and obs comes from the last matching rule below.
        final Productos producto = items.get(position);

        // Outside provisional mode the container area is hidden; inside it obs is cleared first so
        // a recycled row keeps no old text. Example: a non-provisional product with envase "12"
        // and quantity 3 reads "Entrega/s: 3 Retiro/s: 3", the same count for both; envase "0"
        // gives just "Entrega/s"; a null envase leaves obs empty.
        if(!provisorio){
            holder.comodato.setVisibility(View.GONE);
        }else {
            holder.obs.setText("");
            if(!producto.isProvisorio()){
                if(producto.getEnvase() != null){
                    if(!producto.getEnvase().equalsIgnoreCase("0")){
                        if(producto.getCantidad() > 0) {
                            holder.obs.setText("Entrega/s: " + producto.getCantidad() + " Retiro/s: " + producto.getCantidad());
                        }
                    }else {
                        holder.obs.setText("Entrega/s");
                    }
                }
            }else {
                // Provisional products get the loan wording with their quantity, e.g. 3 gives
                // "Préstamo Envase/s: 3".
                if(producto.getEnvase() != null){
                    if(!producto.getEnvase().equalsIgnoreCase("0")){
                        if(producto.getCantidad() > 0) {
                            holder.obs.setText("Préstamo Envase/s: " + producto.getCantidad());
                        }
                    }else {
                        holder.obs.setText("Entrega/s");
                    }
                }
            }
        }

        // A free-of-charge row always shows the container area and gets this label in place of any
        // text set above, though container mode "S" further down can overwrite the text again.
        if(producto.isSincargo()){
            holder.comodato.setVisibility(View.VISIBLE);
            holder.obs.setText("Entrega Sin Cargo");
        }

        holder.producto.setText(producto.getNombre());
        holder.cantidad.setText(String.valueOf(producto.getCantidad()));

        // Rows marked "AJ" hide edit here; the edit-visibility block further down checks the same
        // mark again.
        if(producto.getObservacion() != null) {
            if (producto.getObservacion().equalsIgnoreCase("AJ")) {
                holder.edit.setVisibility(View.GONE);
            }
        }

        holder.precio.setText("$ "+ Convert.formatMoney(producto.getPrecio()));
        holder.importe.setText("$ "+ Convert.formatMoney(producto.getImporte()));


        // The listener captures this bind's producto and position; because each removal ends in
        // notifyDataSetChanged, all rows are rebound and get listeners with current positions.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The new flow applies only when the global flag is set and both button flags are
                // false; it only asks and broadcasts, leaving the removal to the receiver.
                if(RepartosApp.FLAG_NUEVA_VERSION_VISITA && !edit & !remove){
                    deleteItemv2(producto,view);
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle(view.getContext().getResources().getString(R.string.dialog_confirmar));
                    builder.setMessage(view.getContext().getResources().getString(R.string.dialog_delete_item))
                            .setCancelable(false)
                            .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    RepartosApp.setLoge("modulo_envase", envase_entrega_retiro);
                                    // In mode "N" the refresh broadcast goes out before the list
                                    // changes; for a provisional product it carries the product id
                                    // and the provisional marker "S".
                                    if (envase_entrega_retiro.equals("N")) {
                                        if (!producto.isProvisorio()) {
                                            Intent intent = new Intent("com.startapp.reparto.agua.refresh.itemv");
                                            ctx.sendBroadcast(intent);
                                        } else {
                                            Intent intent = new Intent("com.startapp.reparto.agua.refresh.itemv");
                                            intent.putExtra("par_producto_sele", producto.getId());
                                            intent.putExtra("par_producto_sele_provisorio", "S");
                                            ctx.sendBroadcast(intent);
                                        }
                                        // validAbono returns true when it has already dropped
                                        // every row with this product id, so the single-row
                                        // removal here runs only otherwise.
                                        if (!validAbono(producto)) {
                                            items.remove(position);
                                            items_delete.add(producto);
                                            notifyDataSetChanged();
                                        }
                                    } else {
                                        // In container mode the row is removed first; the
                                        // broadcast then names the product for removal when it had
                                        // delivered containers, and is a plain refresh otherwise.
                                        if (!validAbono(producto)) {
                                            RepartosApp.setLoge("Eliminar", "deleteItemAdapter");
                                            items.remove(position);
                                            items_delete.add(producto);
                                            RepartosApp.setLoge("Eliminar", producto.getId() );

                                            notifyDataSetChanged();
                                        }
                                        if (producto.getEnvase_entrega() > 0 || producto.getEnvase_entrega() > 0) {
                                            RepartosApp.setLoge("Eliminar", "broadcast1");
                                            Intent intent = new Intent("com.startapp.reparto.agua.refresh.itemv");
                                            intent.putExtra("par_producto_eliminar", producto.getId());
                                            ctx.sendBroadcast(intent);
                                        } else {
                                            RepartosApp.setLoge("Eliminar", "broadcast2");
                                            Intent intent = new Intent("com.startapp.reparto.agua.refresh.itemv");
                                            ctx.sendBroadcast(intent);
                                        }
                                    }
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

            }
        });

        // Edit opens nothing itself: it sends the product id and its sincargo flag, and the
        // receiver decides what to do.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.startapp.reparto.agua.refresh.itemv");
                intent.putExtra("par_producto_sele", producto.getId());
                intent.putExtra("par_producto_sele_sincargo", producto.isSincargo());
                ctx.sendBroadcast(intent);
            }
        });

        // Recomputes edit visibility so a recycled holder does not keep the previous row's state:
        // hidden for free-of-charge or "AJ" rows, shown otherwise; the rules below can only hide
        // it again.
        if(producto.isSincargo() || "AJ".equalsIgnoreCase(producto.getObservacion())){
            holder.edit.setVisibility(View.GONE);

        }else {
            holder.edit.setVisibility(View.VISIBLE);
        }

        if(producto.isProvisorio()){
            holder.edit.setVisibility(View.GONE);
        }

        RepartosApp.setLoge("delete",delete);
        // A delete setting other than "S" hides both buttons for every row.
        if(!delete.equals("S")){
            holder.delete.setVisibility(View.GONE);
            holder.edit.setVisibility(View.GONE);
        }

        if("-6".equals(producto.getId())){
            holder.edit.setVisibility(View.GONE);
        }

        if(provisorio){
            holder.edit.setVisibility(View.GONE);
        }

        // Container mode makes the container area visible and, for a row with a quantity and an
        // envase other than "0", stores the quantity as the delivered count on the product itself,
        // so the value persists across rebinds.
        if(envase_entrega_retiro.equals("S")){
           if(holder.comodato.getVisibility() == View.GONE){
               holder.comodato.setVisibility(View.VISIBLE);
           }

           if(producto.getCantidad() > 0) {
               if(producto.getEnvase() != null && !producto.getEnvase().equals("0")) {
                   producto.setEnvase_entrega(producto.getCantidad());
               }
           }

            if(producto.getEnvase_retira() <= producto.getEnvase_entrega()){
              producto.setEnvase_retira(producto.getEnvase_retira());
            }



            // The checks from here on are not exclusive; each match overwrites obs, so the last
            // one that fits wins. Example: delivered 2, returned 1, quantity 2 gives " Entrega/s:
            // 2 Retiro/s: 1"; with quantity 0 this first text would show 0 deliveries, and the
            // later check for zero quantity replaces it with the delivered count 2.
            if(producto.getEnvase_entrega() > 0 && producto.getEnvase_retira() > 0) {
               holder.obs.setText(" Entrega/s: " + producto.getCantidad() + " Retiro/s: " + producto.getEnvase_retira());
            }

            if(producto.getEnvase_entrega() > 0 && producto.getEnvase_retira() == 0) {
                holder.obs.setText(" Entrega/s: " + producto.getEnvase_entrega());
            }

            // A return-only row is shown as free: its stored price is set to 0 and the quantity
            // column shows the returned count, e.g. 3 returns show 3.
            if(producto.getEnvase_entrega() == 0 && producto.getEnvase_retira() >0){
                holder.obs.setText(" Retiros/s: "+ producto.getEnvase_retira());
                producto.setPrecio(0.0);
                holder.precio.setText("$ "+ Convert.formatMoney(producto.getPrecio()));
                holder.importe.setText("$ "+ Convert.formatMoney(producto.getImporte()));
                holder.cantidad.setText(String.valueOf(producto.getEnvase_retira()));

            }

            if(producto.getEnvase_entrega() > 0 && producto.getEnvase_retira() > 0 && producto.getCantidad() == 0){
                holder.obs.setText(" Entrega/s: " + producto.getEnvase_entrega()+ " Retiro/s: " + producto.getEnvase_retira());
            }

            // A quantity with no container counts shows only the bare label.
            if(producto.getEnvase_entrega() == 0 && producto.getEnvase_retira() == 0 && producto.getCantidad() > 0){
                holder.obs.setText(" Entrega/s: ");

            }

            // The earlier delivered-only check already set this text; this one also puts the
            // delivered count in the quantity column, e.g. 4 deliveries show 4.
            if(producto.getCantidad() == 0 && producto.getEnvase_entrega() >0 && producto.getEnvase_retira() == 0){
                holder.obs.setText(" Entrega/s: "+ producto.getEnvase_entrega());
                holder.cantidad.setText(String.valueOf(producto.getEnvase_entrega()));

            }

        }

        // The constructor flags hide buttons last, after all per-product rules.
        if(!edit){
            holder.edit.setVisibility(View.GONE);
        }

        if(!remove){
            holder.delete.setVisibility(View.GONE);
        }

        // Ids "-6" and "-8" always keep their delete button, whatever delete and remove say.
        if(producto.getId().equals("-6")){
            holder.delete.setVisibility(View.VISIBLE);
        }

        if(producto.getId().equals("-8")){
            holder.delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirms, then only broadcasts the id on the change action; items, items_delete and the
     * display stay as they are until something else updates them.
     */
    private void deleteItemv2(final Productos producto, final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(view.getContext().getResources().getString(R.string.dialog_confirmar));
        builder.setMessage(view.getContext().getResources().getString(R.string.dialog_delete_item))
                .setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent("com.startapp.reparto.agua.change.itemv");
                        intent.putExtra("par_producto_eliminar_confirm_vta",producto.getId());
                        ctx.sendBroadcast(intent);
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
     * Linear search of deleted by id; returns the first match or null.
     */
    private Productos getDelete(String idProd){
        for(Productos p: deleted){
            if(p.getId().equals(idProd)){
                return p;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views of one row, assigned by ButterKnife.bind in the constructor.
     */
    public static class ItemVentaHolder  extends RecyclerView.ViewHolder {

       @BindView(R.id.value_precio)
       TextView precio;
       @BindView(R.id.value_importe)
       TextView importe;
       @BindView(R.id.value_cantidad)
       TextView cantidad;
       @BindView(R.id.value_producto)
       TextView producto;
       @BindView(R.id.value_operacion)
       TextView operacion;
       @BindView(R.id.btn_delete)
       LinearLayout delete;
       @BindView(R.id.btn_edit)
       LinearLayout edit;
       @BindView(R.id.container_comodato)
       RelativeLayout comodato;
       @BindView(R.id.value_obs)
       TextView obs;


       public ItemVentaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Asks clienteAbonoDao.isAbonoAdelantado for this client and product id, after a
     * listAdelantados call whose result is not used here. When true, every row with that id is
     * dropped by clearing and refilling the same list object, so the caller's reference sees the
     * change, and the rows are redrawn; in that case the product is not added to items_delete.
     */
    private  boolean validAbono(Productos producto){

        clienteAbonoDao.listAdelantados(this.idcliente);
        boolean flag = clienteAbonoDao.isAbonoAdelantado(this.idcliente,producto.getId());
        if(flag){

            List<Productos> nuevo = new ArrayList<>();
            for(Productos p: items){
                if(!p.getId().equals(producto.getId())){
                    nuevo.add(p);
                }
            }

            this.items.clear();
            this.items.addAll(nuevo);
            notifyDataSetChanged();


        }
        RepartosApp.setLoge("validAbono",flag);
        return  flag;

    }

    /**
     * Total quantity over all rows sharing the product's id, e.g. two rows of the same id with 2
     * and 3 give 5; 0 if none match.
     */
    private int getCantidad(Productos producto){
        int count = 0;
        for(Productos p: items){
            if(p.getId().equals(producto.getId())){
                count += p.getCantidad();
            }
        }
        return count;
    }

    /**
     * Prompts for a new quantity and passes it to calcular; an empty entry closes the dialog with
     * no change.
     */
    private void setInputCantidad(final View view, final ItemVentaHolder holder, final Productos producto, final int position){
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(ctx);
        alert.setTitle(ctx.getResources().getString(R.string.title_prompt));
        alert.setMessage(ctx.getResources().getString(R.string.prompt_cant));
        final EditText input = new EditText(ctx);
        input.setInputType(12290);
        input.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        RepartosApp.showKeyBoard(ctx,input);
        alert.setView(input);
        alert.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                String key = input.getText().toString();
                if(key !=null && key.length() !=0 ){
                    calcular(Integer.parseInt(key),holder,producto,position);
                }

            }
        });
        alert.show();
    }

    /**
     * Only stock-controlled products ("S") with a stored limit are checked. A limit of -1 skips
     * the check; otherwise the entry is refused, leaving the product as it was, when the new
     * quantity plus the client's current stock exceeds the limit. Example: limit 10, stock 7: 4 is
     * refused (11 > 10) and 3 passes (exactly 10).
     */
    private  void calcular(int cant,ItemVentaHolder holder,Productos producto,int position){

        if(producto.getStockProd().equals("S")){
            Double importe = 0.00;
            LimiteProducto limite = limiteProductoDao.get(String.valueOf(this.idcliente),producto.getId());
            if(limite != null){
                Double stockCliente_ = Double.valueOf(stockClienteDao.get(this.idcliente,producto.getId()).getCantidad());
                Double limite_ = limite.getCantidad();
                Double cantdad_ = Double.valueOf(cant);
                String to2decimal_limite = Convert.anexar(String.valueOf(limite_),2);
                String to2decimal_stock_cli = Convert.anexar(String.valueOf(stockCliente_),2);

                if(limite_ != -1){
                    if(cantdad_ + stockCliente_ > limite_){
                        MessageBox.show(ctx,"Atencion","La cantidad ingresada es superior al limite establecido (limite: " + to2decimal_limite + "  \n stock actual:"+ to2decimal_stock_cli+")");
                        return;
                    }
                }
            }

        }

        // On acceptance the amount is recomputed from the stored price, e.g. 3 at 150 gives 450,
        // and only this row is redrawn.
        producto.setImporte(cant * producto.getPrecio());
        producto.setCantidad(cant);
        items.set(position,producto);
        notifyItemChanged(position);
    }
}
