/*
 * Shows delivery clients as cards in a RecyclerView and routes taps on a card to the visit, map,
 * stock, reset, debt and "repaso" screens and dialogs. The constructor and setItems read
 * configuration flags through ConfDao, and onBindViewHolder combines those flags with per-client
 * lookups in several DAOs to decide which labels and buttons each card shows. Click listeners
 * capture the bound client and its position. The repaso dialogs write through ClientesDao and
 * RepasosDao and then drop the row with update(int). Mode setters change how cards render, but
 * only setVisitados and setRepaso redraw by themselves.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.AbrirRepartoActivity;
import com.startapp.repartos.activity.PagoFacturaActivity;
import com.startapp.repartos.activity.PagoItemActivity;
import com.startapp.repartos.activity.PedidosActivity;
import com.startapp.repartos.activity.RecambiosActivity;
import com.startapp.repartos.activity.ResetStockActivity;
import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.activity.VisitaTecnicoActivity;
import com.startapp.repartos.activity.v2.PrincipalVisitaActivity;
import com.startapp.repartos.components.ColorLabelRelativeLayout;
import com.startapp.repartos.dao.AbonosDao;
import com.startapp.repartos.dao.ClienteAbonoDao;
import com.startapp.repartos.dao.StockClienteDao;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.MensajesDao;
import com.startapp.repartos.dao2.PrestamosDao;
import com.startapp.repartos.dao2.ReclamosDao;
import com.startapp.repartos.dao2.RepasosDao;
import com.startapp.repartos.dao2.ResetStockDao;
import com.startapp.repartos.dao2.TurnosDao;
import com.startapp.repartos.dao2.VentasDao;
import com.startapp.repartos.model.Abonos;
import com.startapp.repartos.model.ClienteAbono;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Reclamos;
import com.startapp.repartos.model.Repasos;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.Turnos;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Clientes_cardAdapter extends RecyclerView.Adapter<Clientes_cardAdapter.ClientesHolder> {

    /**
     * Backing list stored by reference. addAll, the loading placeholder methods and the update
     * methods all change it in place.
     */
    private List<Clientes> items;
    /**
     * Position of the last tapped card. It is written in the card click listener and read through
     * getPos_sel.
     */
    private int pos_sel;
    private Activity ctx;
    private ClienteAbonoDao daoc;
    private StockClienteDao daost;
    private ClientesDao dao;
    private VentasDao daov;
    /**
     * When repaso is true, the repaso button deletes an existing repaso; when false, it schedules
     * one. FLAG_CONSOLIDAR comes from the "consiliacion_stock" config and enables the stock reset
     * button.
     */
    private boolean repaso, tecnico, visitados, FLAG_CONSOLIDAR, mensajes;
    /**
     * selected_repaso holds the date picked in the scheduling dialog. fecha_data is the day whose
     * repaso record deleteRepaso looks up.
     */
    private Date selected_repaso, fecha_data;
    private boolean envase_entrega_retiro;
    /**
     * Debt threshold from the "alerta_saldo" config. The value 0.0 turns the alert off, because
     * onBindViewHolder only compares when the threshold is above zero.
     */
    private Double alerta_saldo = 0.0;
    /**
     * Value of the "saldos_unidades" config. "S" replaces the debt text with the debt button.
     */
    private String saldo_unidades;
    /**
     * Prevents addLoading from appending more than one placeholder at a time.
     */
    private boolean isLoaderVisible = false;
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Set from the "prestamos_provisorios" config. When true, each card counts the client's
     * provisional loans.
     */
    private boolean provisorio;
    /**
     * Set from the "abrir_reparto" config. When true, tapping a card first checks that a reparto
     * is open.
     */
    private boolean validar_reparto;

    /**
     * A ConfDao lookup returns an object with id -1 when the key is missing. Each flag below falls
     * back to its default in that case.
     */
    public Clientes_cardAdapter(Activity ctx, List<Clientes> items) {
        this.ctx = ctx;
        this.items = items;
        daoc = new ClienteAbonoDao(ctx);
        daost = new StockClienteDao(ctx);
        dao = new ClientesDao(ctx);
        daov = new VentasDao(ctx);
        repaso = true;
        selected_repaso = new Date();
        visitados = false;
        isLoaderVisible = false;
        FLAG_CONSOLIDAR = false;
        Conf conf = new ConfDao(ctx).get("consiliacion_stock");
        if (conf.getId() != -1 && conf.getValor().equals("S")) FLAG_CONSOLIDAR = true;
        // Defaults the repaso lookup day to now. setFecha_data can replace it later.
        if (fecha_data == null) fecha_data = new Date();
        Conf conf_alerta = new ConfDao(ctx).get("alerta_saldo");
        if (conf_alerta.getId() != -1){
            // trim lets a value such as " 1500 " parse as 1500.0. Text that is not a number makes
            // Double.valueOf throw here.
            alerta_saldo = Double.valueOf(conf_alerta.getValor().trim());
        }
        saldo_unidades = "N";
        Conf conf_saldo_unidades = new ConfDao(ctx).get("saldos_unidades");
        if(conf_saldo_unidades.getId() != -1 && conf_saldo_unidades.getValor() != null)
            saldo_unidades = conf_saldo_unidades.getValor();

        Conf conf_envase = new ConfDao(ctx).get("envase_entrega_retiro");
        envase_entrega_retiro = false;
        // Only the exact value "S" turns this flag on; "s" or null leaves it false.
        if(conf_envase.getId() != -1 && conf_envase.getValor() != null && conf_envase.getValor().equals("S"))
            envase_entrega_retiro = true;

        Conf conf_provisorio = new ConfDao(ctx).get("prestamos_provisorios");
        if (conf_provisorio.getId() != -1){
            // This check ignores case, so "s" also turns provisional loans on.
            if (conf_provisorio.getValor().equalsIgnoreCase("S"))
                provisorio = true;
        }else{
            provisorio = false;
        }

        Conf conf_abrir_reparto = new ConfDao(ctx).get("abrir_reparto");
        if (conf_abrir_reparto.getId() == -1) {
            validar_reparto = false;
        }else{
            // When the key exists, any value other than "S" leaves validar_reparto at its default
            // of false.
            if (conf_abrir_reparto.getValor().equals("S")){
                validar_reparto = true;
            }
        }

    }

    /**
     * This only affects later deleteRepaso calls and does not redraw the list.
     */
    public void setFecha_data(Date fecha_data) {
        this.fecha_data = fecha_data;
    }

    /**
     * No redraw happens here. Cards change only on their next bind.
     */
    public void setTecnico(boolean tecnico) {
        this.tecnico = tecnico;
    }

    public void setVisitados(boolean visitados) {
        this.visitados = visitados;
        notifyDataSetChanged();
    }

    public void setMensajes(boolean mensajes) {
        this.mensajes = mensajes;
    }

    public void setRepaso(boolean repaso) {
        this.repaso = repaso;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and reads the config again, so changes made since construction take
     * effect. Unlike the constructor, a missing "alerta_saldo" resets the threshold to 0.0. The
     * whole list is then redrawn.
     */
    public void setItems(List<Clientes> items) {
        this.items = items;
        Conf conf = new ConfDao(ctx).get("consiliacion_stock");
        if (conf.getId() != -1 && conf.getValor().equals("S")) FLAG_CONSOLIDAR = true;
        Conf conf_alerta = new ConfDao(ctx).get("alerta_saldo");
        if (conf_alerta.getId() != -1){
            alerta_saldo = Double.valueOf(conf_alerta.getValor().trim());
        }else{
            alerta_saldo = 0.0;
        }
        RepartosApp.setLoge("alerta", alerta_saldo);
        Conf conf_saldo_unidades = new ConfDao(ctx).get("saldos_unidades");
        if(conf_saldo_unidades.getId() != -1 && conf_saldo_unidades.getValor() != null)
            saldo_unidades = conf_saldo_unidades.getValor();

        notifyDataSetChanged();
    }

    @Override
    public ClientesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is, so a loading placeholder is drawn
        // as an ordinary card.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cliente_recl, parent, false);
        return new ClientesHolder(v);
    }

    public int getPos_sel() { return pos_sel; }

    /**
     * Appends without notifying the RecyclerView, so the caller must refresh it. A null list is
     * replaced by a new one first.
     */
    public void addAll(List<Clientes> mcLists) { if(items == null) items = new ArrayList<>(); items.addAll(mcLists); }

    /**
     * The placeholder is an empty Clientes appended at the end. Only its insertion is announced.
     */
    public void addLoading() {
        if(isLoaderVisible) return;
        isLoaderVisible = true;
        items.add(new Clientes());
        notifyItemInserted(items.size()-1);
    }

    /**
     * Precondition: the list is not empty. Whatever entry is last gets removed, on the assumption
     * that it is the placeholder from addLoading.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        int position = items.size() - 1;
        Clientes item = items.get(position);
        if (item != null) { items.remove(position); notifyItemRemoved(position); }
    }

    /**
     * Holds one card's views. ButterKnife fills the fields through the generated binding class.
     */
    public static class ClientesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_nombre_cliente) TextView cliente;
        @BindView(R.id.text_deuda) TextView deuda;
        @BindView(R.id.text_direccion_cliente) TextView direccion;
        @BindView(R.id.text_abono_cliente) TextView abono;
        @BindView(R.id.text_msg) TextView msg;
        @BindView(R.id.text_mensaje_repaso) TextView mensaje_repaso;
        @BindView(R.id.text_mensaje) TextView mensaje;
        @BindView(R.id.container_cliente) ColorLabelRelativeLayout container_head;
        @BindView(R.id.container) RelativeLayout container;
        @BindView(R.id.btn_rep) Button repaso;
        @BindView(R.id.text_obs) TextView obs;
        @BindView(R.id.btn_map) Button map;
        @BindView(R.id.btn_recambio) Button recambio;
        @BindView(R.id.btn_stock) Button stock;
        @BindView(R.id.btn_reset) Button reset;
        @BindView(R.id.containers ) RelativeLayout container_load;
        @BindView(R.id.view_alerta_saldo) View alertas;
        @BindView(R.id.container_gps) LinearLayout container_gps;
        @BindView(R.id.btn_gps_cliente) Button gps;
        @BindView(R.id.btn_saldo) Button btn_deuda;
        @BindView(R.id.text_provisorio) TextView mensaje_provisorio;
        public ClientesHolder(View itemView) {
            super(itemView);
            // bind must run before the font calls below, because it is what fills the fields.
            ButterKnife.bind(this, itemView);
            RepartosApp.setFontBold(cliente); RepartosApp.setFontBold(deuda);
            RepartosApp.setFontRegular(direccion); RepartosApp.setFontRegular(abono);
            RepartosApp.setFontRegular(msg);
        }
    }

    /**
     * Holders are recycled, so this method first resets the optional views and then shows only the
     * ones that apply. Later blocks override visibility set by earlier ones, so the order of the
     * blocks decides the final look of the card.
     */
    @Override
    public void onBindViewHolder(final ClientesHolder holder, final int position) {

        final Clientes mc = items.get(position);
        // For example, id 12 with name "JUAN PEREZ" is shown as "12 - Juan Perez".
        holder.cliente.setText(mc.getId()+" - "+ WordUtils.capitalize(mc.getNombre().toLowerCase()));
        holder.deuda.setText("Deuda:$ "+Convert.formatMoney(mc.getSaldo()));
        // The address adds the number, depto and piso only when they are non-empty. For example,
        // calle "SAN MARTIN", numero "123", empty depto and piso "2" gives "San Martin 123 Piso
        // 2".
        String dir = mc.getCalle().toLowerCase();
        if (mc.getNumero().length() > 0) dir += " "+mc.getNumero();
        if (mc.getDepto().length() > 0) dir += " Depto "+mc.getDepto();
        if (mc.getPiso().length() > 0) dir += " Piso "+mc.getPiso();
        if (dir.length() > 0)
            holder.direccion.setText(WordUtils.capitalize(dir.toLowerCase()));
        else
            holder.direccion.setText("Domicilio no registrado");
        // Clears labels that a previous client bound to this recycled holder may have left
        // visible.
        holder.msg.setVisibility(View.GONE);
        holder.mensaje_repaso.setVisibility(View.GONE);
        holder.abono.setVisibility(View.GONE);
        holder.obs.setVisibility(View.GONE);

        if (FLAG_CONSOLIDAR)
            holder.reset.setVisibility(View.VISIBLE);
        else
            holder.reset.setVisibility(View.GONE);

        // The GPS prompt appears only when both coordinates are zero, meaning no location is
        // stored.
        if(mc.getGpslongitud() == 0.0 & mc.getGpslatitud() == 0.0){
            holder.container_gps.setVisibility(View.VISIBLE);
        }else{
            holder.container_gps.setVisibility(View.GONE);
        }

        holder.gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Refines the default set above. With consolidation enabled, the button is hidden once
        // ResetStockDao reports a reset. A client whose reset field is "S" never shows it.
        if (FLAG_CONSOLIDAR){
            if (!new ResetStockDao(ctx).isReset(mc.getId())) holder.reset.setVisibility(View.VISIBLE); else holder.reset.setVisibility(View.GONE);
        }
        if(mc.getReset() != null && mc.getReset().equals("S")) holder.reset.setVisibility(View.GONE);
        holder.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset state is checked again at click time, because a consolidation may have
                // happened since the card was bound.
                if (!new ResetStockDao(ctx).isReset(mc.getId())) {
                    Intent i = null;
                    i = ResetStockActivity.newInstance( ctx, mc.getId(), mc.getNombre());
                    ctx.startActivity(i);
                } else {
                    MessageBox.show(ctx, "Atención", "La Consolidación ya fue realizada");
                }
            }
        });
        // A client with a subscription (ClienteAbono id not -1) gets a colored header, plus a
        // warning when StockClienteDao finds no dispenser. A client without a subscription but
        // with a dispenser gets a different header color. Any other client gets a transparent
        // header.
        ClienteAbono ca = daoc.get(mc.getId());
        if (ca.getId() == -1) holder.abono.setVisibility(View.GONE);
        if (ca.getId() != -1) {
            Abonos abo = new AbonosDao(ctx).get(ca.getAbono());
            if (abo.getId() != -1)
                holder.abono.setText(WordUtils.capitalize(abo.getNombre().toLowerCase())+" ($"+Convert.formatMoney(Double.valueOf(abo.getPrecio()))+")");
            else
                holder.abono.setText("Sin datos del abono");
            holder.abono.setVisibility(View.VISIBLE);
            holder.container_head.setColor("#FAAC58");
            if (!daost.isDispenser(mc.getId())) {
                holder.msg.setText("El cliente no tiene asignado dispenser");
                holder.msg.setVisibility(View.VISIBLE);
            }else{
                holder.msg.setVisibility(View.GONE);
            }
        } else {
            if (daost.isDispenser(mc.getId())) {
                holder.container_head.setColor("#F78181");
                holder.msg.setVisibility(View.GONE);
            }else{
                holder.container_head.setColorTransp();
            }
        }
        // The selection highlight lasts one bind only. The flag is cleared and stored back, so the
        // next bind of this row shows the normal background.
        if (mc.isSelect()) {
            holder.container.setBackgroundColor(Color.parseColor("#01A9DB"));
            holder.deuda.setTextColor(Color.BLACK); holder.abono.setTextColor(Color.BLACK);
            mc.setSelect(false);
            items.set(position, mc);
        }
        else {
            holder.container.setBackground(RepartosApp.getDrawlable(ctx, R.drawable.fondo_fila));
            holder.deuda.setTextColor(Color.parseColor("#CE1513"));
            holder.abono.setTextColor(Color.parseColor("#575757"));
        }
        // The repaso note appears only when the client is marked "S", a repaso record exists and
        // its observation is non-empty.
        if (mc.getRepaso().equals("S")) {
            holder.obs.setVisibility(View.GONE);
            Repasos rep = new RepasosDao(ctx).get(mc.getId());
            if (rep.getId() != -1) {
                if (rep.getObs().length() > 0) {
                    holder.mensaje_repaso.setVisibility(View.VISIBLE);
                    holder.mensaje_repaso.setText(rep.getObs());
                }
            }
        }
        else {
            holder.mensaje_repaso.setVisibility(View.GONE);
        }
        // The label is "Repaso" in both modes. Only the icon and the background tell delete mode
        // apart from scheduling mode.
        if (repaso) {
            Drawable icon = ctx.getResources().getDrawable(R.drawable.ic_delete_white_24dp);
            holder.repaso.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null);
            holder.repaso.setText("Repaso");
            holder.repaso.setBackground(RepartosApp.getDrawlable(ctx, R.drawable.background_delete_item));
        }
        else  {
            Drawable icon = ctx.getResources().getDrawable(R.drawable.ic_restore_white_24dp);
            holder.repaso.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null);
            holder.repaso.setText("Repaso");
            holder.repaso.setBackground(RepartosApp.getDrawlable(ctx, R.drawable.background_repaso));
        }
        // Technician mode hides stock and debt. It reuses the abono label for the linked claim's
        // description and date, and sets a fixed header color that overrides the subscription
        // colors above.
        if (tecnico) {
            holder.stock.setVisibility(View.GONE);    holder.deuda.setVisibility(View.GONE);
            if(mc.getReclamo() == 0)
                holder.abono.setVisibility(View.GONE);
            else {
                holder.abono.setVisibility(View.VISIBLE);
                Reclamos rec = new ReclamosDao(ctx).get(mc.getReclamo());
                String desc = rec.getDescripcion()+" ("+ Convert.toDateDMY(rec.getFecha())+")";
                holder.abono.setText(desc);
            }
            holder.container_head.setColor("#F5F5F5");
            RepartosApp.setLoge("OT", mc.getOt());
        }
        // A null message leaves msg as the subscription block set it. An empty message hides msg,
        // which also hides the dispenser warning.
        if (mc.getMensaje() != null){
            if (mc.getMensaje().length() > 0){
                holder.msg.setText(mc.getMensaje());
                holder.msg.setVisibility(View.VISIBLE);
            }else{
                holder.msg.setVisibility(View.GONE);
            }
        }
        //--- validar alertas ---
        if (alerta_saldo > 0 && !tecnico) {
            if (mc.getSaldo() > alerta_saldo) {
                holder.alertas.setVisibility(View.VISIBLE);
            } else {
                holder.alertas.setVisibility(View.GONE);
            }
        }
        else{
           holder.alertas.setVisibility(View.GONE);
        }
        holder.stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStockCliente(mc);
            }
        });
        holder.recambio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = RecambiosActivity.newInstance(ctx, mc.getId());
                ctx.startActivity(intent);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // position is the value captured when this card was bound.
                pos_sel = position;
                // When an open reparto is required and missing, the app switches to the opening
                // screen and finishes the current activity.
                if (validar_reparto && !Utils.isValidReparto(ctx)){
                    RepartosApp.startIntent(ctx, AbrirRepartoActivity.class, true);
                    ctx.finish();
                }else {
                    if (tecnico) {
                        Intent intent = VisitaTecnicoActivity.newInstance(ctx, mc.getId(), mc.getReclamo(), mc.getOt());
                        // Every visit screen is started with request code 2, so the host activity
                        // cannot tell them apart by code.
                        ctx.startActivityForResult(intent, 2);
                    } else {
                        // In messages mode, a client with no MensajesDao record is refused before
                        // any visit opens.
                        if (mensajes) {
                            MensajesDao dao = new MensajesDao(ctx);
                            if (dao.get(mc.getId()) == null) {
                                MessageBox.show(ctx, "Informe", "El Pedido no existe");
                                return;
                            }
                        }
                        // When turnero is "S", a turno must be open before a visit. Otherwise
                        // setAbrirTurno offers to open one.
                        if (RepartosApp.turnero.equals("S")) {
                            if (RepartosApp.isTurnoAbierto(ctx)) {
                                Intent intent = VisitaActivity.newInstance(ctx, mc.getId());
                                ctx.startActivityForResult(intent, 2);
                            } else {
                                setAbrirTurno(mc);
                            }
                        } else {
                            // With online sync, a new client that already has a sale is blocked
                            // from getting another.
                            if (RepartosApp.FLAG_SYNC_ONLINE && !validVentaClienteNuevo(mc)) {
                                MessageBox.show(ctx, "Atención", "No es posible asignar  otra venta al cliente nuevo");
                                return;
                            }
                            Intent intent = VisitaActivity.newInstance(ctx, mc.getId());
                            // The newer visit screen replaces the classic one when its flag is
                            // set. Both use the same request code.
                            if (RepartosApp.FLAG_NUEVA_VERSION_VISITA)
                                intent = PrincipalVisitaActivity.newInstance(ctx, mc.getId());
                            ctx.startActivityForResult(intent, 2);
                        }
                    }
                }
            }

        });
        // The map button is hidden only when there are no coordinates and no route text.
        if (mc.getGpslatitud() == 0.0 && mc.getGpslongitud() == 0.0 && mc.getRuteo().length() == 0) {
            holder.map.setVisibility(View.GONE);
        }else {
            holder.map.setVisibility(View.VISIBLE);
        }
        holder.map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without route text, maps opens directly with the stored coordinates as the
                // destination. With route text, the route dialog is shown instead.
                if (mc.getRuteo().length() == 0) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr="+mc.getGpslatitud()+","+mc.getGpslongitud()));
                    ctx.startActivity(intent);
                } else setRuteo(mc);
            }
        });

        holder.repaso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  
                // New clients ("S") cannot have repasos, so the button refuses before sync is
                // stopped.
                if (mc.getNuevo().equals("S")){
                    MessageBox.show(ctx, "Informe", "Opción No disponible para clientes nuevos");
                    return;
                }
                RepartosApp.stopSyncRealTime();
                // The adapter mode decides the action: scheduling when repaso is false, deletion
                // when it is true.
                if (!repaso) setRepaso(mc, position);
                else        deleteRepaso(mc, position);
            }
        });
        // In messages mode, the client's raw message is also shown in a separate label.
        if (mensajes){ holder.mensaje.setVisibility(View.VISIBLE); holder.mensaje.setText(mc.getMensaje()); }
        else holder.mensaje.setVisibility(View.GONE);
        //Validar mensaje atributos de saldo
        holder.deuda.setVisibility(View.VISIBLE);
        // configuraciones may be JSON with a boolean "saldo_app". For example, {"saldo_app":false}
        // hides the debt text. A missing key leaves it visible, and malformed JSON forces it
        // visible.
        if (mc.getConfiguraciones() != null){
            try{
                JSONObject atributo = new JSONObject(mc.getConfiguraciones());
                if(!atributo.isNull("saldo_app")){
                    if(!atributo.getBoolean("saldo_app"))
                        holder.deuda.setVisibility(View.GONE);
                    else
                        holder.deuda.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                holder.deuda.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }
        // Runs after the saldo_app check and sets the debt button. With saldos_unidades on it also
        // hides the debt text, and otherwise the text stays hidden in technician mode.
        if (saldo_unidades.equals("S")){
            holder.deuda.setVisibility(View.GONE);
            holder.btn_deuda.setVisibility(View.VISIBLE);
        }else{
            if (tecnico) holder.deuda.setVisibility(View.GONE);
            holder.btn_deuda.setVisibility(View.GONE);
        }
        holder.btn_deuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "saldo_factura" set to true opens the invoice payment screen. false or a missing
                // key opens the item payment screen. Null configuraciones makes the button do
                // nothing.
                if (mc.getConfiguraciones() != null){
                    try {
                        JSONObject atributo = new JSONObject(mc.getConfiguraciones());
                        boolean tipo_deuda = false;
                        if(!atributo.isNull("saldo_factura"))
                            tipo_deuda = atributo.getBoolean("saldo_factura");

                        // Looks up today's sale for the client. When there is none, an empty sale
                        // with a zero total is built, so the payment screens always receive a
                        // Ventas.
                        Ventas v = new Ventas();
                        v = daov.get(mc.getId(), new Date());
                        if(v == null){
                            v = new Ventas();
                            v.setNombre_cliente(mc.getNombre());
                            v.setCliente(mc.getId());
                            v.setItemsvs(new ArrayList<>());
                            v.setTotal(0.0);
                        }else{
                            v.setNombre_cliente(mc.getNombre());
                            v.setItemsvs(daov.list(v)); //Forzamos buscar items
                        }

                        if(!tipo_deuda){
                            // FLAG_VIEW is static, so it is set on the activity class before
                            // launch rather than passed in the intent.
                            PagoItemActivity.FLAG_VIEW = true;
                            Intent inte = PagoItemActivity.newInstance(ctx, v);
                            ctx.startActivity(inte);

                        }else{
                            PagoFacturaActivity.FLAG_VIEW = true;
                            Intent inte = PagoFacturaActivity.newInstance(ctx, v);
                            ctx.startActivity(inte);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Example: a count of 1 shows "El cliente posee 1 provisorio", and a count of 3 shows "El
        // cliente posee 3 provisorios".
        if (provisorio){
            int cant = new PrestamosDao(ctx).getCantProvisorio(mc.getId());
            if (cant > 0){
                String t = " provisorio";
                if (cant > 1) t = " provisorios";
                holder.mensaje_provisorio.setText("El cliente posee "+cant + t);
                holder.mensaje_provisorio.setVisibility(View.VISIBLE);
            }else{
                holder.mensaje_provisorio.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns false only for a new client ("S") that VentasDao already finds a sale for. Every
     * other client passes.
     */
    private boolean validVentaClienteNuevo(final Clientes cliente){
        if (cliente.getNuevo().equals("S")){
            Ventas venta = new VentasDao(ctx).get(cliente);
            if (venta == null) {
                return true;
            }else{
                return false;
            }
        }

        return true;
    }

    /**
     * "Si" inserts an open turno ("AB") dated today, whose value joins today's date and the next
     * number TurnosDao gives for that date, then opens the visit. "No" only closes the dialog and
     * repeats that a turno is required.
     */
    private void setAbrirTurno(final Clientes cliente){
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Confirmar");
        builder.setMessage("¿Desea abrir un nuevo turno?");
        builder.setCancelable(false);
        builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Turnos turno = new Turnos();
                turno.setFecha(Convert.toYMD(new Date()));
                turno.setEstado("AB");
                turno.setValor(Convert.toDMY(new Date())+"_"+new TurnosDao(ctx).getNumero(turno.getFecha()));
                new TurnosDao(ctx).insert(turno);
                Intent intent = VisitaActivity.newInstance(ctx, cliente.getId());
                ctx.startActivityForResult(intent, 2);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                MessageBox.show(ctx, "Informe", "Debe abrir el turno para continuar");
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Shows the stored route text. The map button inside is hidden when both coordinates are zero,
     * and otherwise opens maps with the coordinates as the destination.
     */
    private void setRuteo(final Clientes c) {
        final Dialog prompt = new Dialog(ctx);
        prompt.setTitle("Como llegar?");
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dialog_ruteo);
        Button map = (Button)prompt.findViewById(R.id.btnMapa);
        Button atras = (Button)prompt.findViewById(R.id.btnAtras);
        EditText ruteo = (EditText)prompt.findViewById(R.id.value_ruteo);
        if (c.getGpslatitud() == 0.0 && c.getGpslongitud() == 0) map.setVisibility(View.GONE);
        ruteo.setText(c.getRuteo());
        atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prompt.cancel();
            }
        });
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr="+c.getGpslatitud()+","+c.getGpslongitud()));
                ctx.startActivity(intent);
            }
        });
        prompt.show();
    }

    /**
     * Loads the client's stock rows through the dao2 StockClienteDao and lists them in a
     * RetiroProductosAdapter in display mode (retirar false). An empty label replaces the list
     * when there are no rows.
     */
    private void setStockCliente(final Clientes cliente) {
        final Dialog prompt = new Dialog(ctx);
        prompt.setTitle("Stock Cliente");
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dialog_stock_cliente);
        RecyclerView list = prompt.findViewById(R.id.rv_prestados);
        TextView empty = prompt.findViewById(R.id.title_empty);
        TextView titulo = prompt.findViewById(R.id.title_cliente);
        Button btn_exit = prompt.findViewById(R.id.btn_exit);

        titulo.setText(cliente.getNombre()+"\n"+cliente.getCalle()+" "+cliente.getNumero());
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sync is called before dismissing, because real-time sync was stopped when this
                // dialog was built.
                RepartosApp.doSincro(ctx);
                prompt.dismiss();
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(prompt.getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(llm);

        ArrayList<StockCliente> prestados = new ArrayList<>(), original = new ArrayList<>();
        RepartosApp.stopSyncRealTime();
        final com.startapp.repartos.dao2.StockClienteDao stockClienteDao = new com.startapp.repartos.dao2.StockClienteDao(prompt.getContext());
        prestados = stockClienteDao.select(cliente.getId());
        RepartosApp.setLoge("items", prestados.size());
        final Conf conf = new ConfDao(prompt.getContext()).get("retiro_negativo");
        // A "retiro_negativo" value of "S" in any case turns on the adapter's negative-quantity
        // validation.
        boolean validar_negativo = conf.getId() != -1 && conf.getValor().equalsIgnoreCase("S");

        //--- si hay prestamos provisorios ---
        if (!original.isEmpty()){
            ArrayList<StockCliente> aux = new ArrayList<>();
            for(StockCliente p : prestados){
                StockCliente pro = getPrestado(p.getProducto(), original);
                if (pro != null){
                    p.setIngr(pro.getIngr());
                    p.setCantidad(p.getCantidad()+pro.getIngr());
                }
                aux.add(p);
            }
            prestados.clear();
            prestados.addAll(aux);
        }
        RetiroProductosAdapter adapter = new RetiroProductosAdapter(ctx, prestados, validar_negativo);
        adapter.setRetirar(false);
        adapter.setEntrega_retiro(envase_entrega_retiro);
        list.setAdapter(adapter);

        if(adapter.getItemCount() == 0) {
            list.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }else {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }

        // The layout size is set after setContentView so the dialog spans the full screen width.
        prompt.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        prompt.show();
    }

    /**
     * Linear search by product code that returns the first match, or null when none matches.
     */
    private StockCliente getPrestado(String prod, List<StockCliente> items){
        StockCliente p = null;
        for(StockCliente item : items){
            if(item.getProducto().equals(prod)){
                p = item;
                break;
            }
        }
        return p;
    }

    /**
     * The visit button opens the visit screen with request code 2 and closes the dialog. The other
     * button only closes it.
     */
    private void setDialogVisita(final Clientes cliente) {
        final Dialog prompt = new Dialog(ctx);
        prompt.setTitle("Visita Cliente");
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dialog_visita);
        RepartosApp.FLAG_DATA = false;
        Button btnvisita = (Button)prompt.findViewById(R.id.btnVisita);
        Button btncancelar = (Button) prompt.findViewById(R.id.btnNocpra);
        btnvisita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = VisitaActivity.newInstance(ctx, cliente.getId());
                ctx.startActivityForResult(intent, 2);
                prompt.dismiss();
            }
        });
        btncancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prompt.dismiss();
            }
        });
        prompt.show();
    }

    /**
     * A repaso can be deleted only when a record exists for this client on fecha_data and its
     * sincronizado is "N". A missing or already synchronized record shows the same refusal
     * message.
     */
    private void deleteRepaso(final Clientes cliente, final int pos) {
        RepartosApp.FLAG_DATA = false;
        RepartosApp.stopSyncRealTime();
        boolean delete = false;
        final Repasos rep = new RepasosDao(ctx).get(cliente.getId(), Convert.toYMD(fecha_data));
        if (rep.getId() != -1) {
            if (rep.getSincronizado().equals("N")) delete = true;
        }else{
            delete = false;
        }
        if(!delete){
            MessageBox.show(ctx, "Información", "El registro no puede ser eliminado debido a que ya fue sincronizado");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Confirmar");
        builder.setMessage("¿Confirma la eliminación del Repaso?").setCancelable(false)
                .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The client's repaso flag is reset and the record deleted before
                        // update(pos) drops the row, so the list stays consistent with the
                        // database.
                        cliente.setRepaso("N");
                        dao.update(cliente);
                        new RepasosDao(ctx).delete(rep);
                        update(pos);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * The date defaults to today, and the picker can change selected_repaso. Confirming marks the
     * client "S", inserts an unsynchronized Repasos with the chosen date and note, removes the
     * row, resets the date and triggers sync.
     */
    private void setRepaso(final Clientes cliente, final int pos) {
        final Dialog prompt = new Dialog(ctx);
        prompt.setTitle("Agendar Repaso");
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dialog_repaso);
        RepartosApp.FLAG_DATA = false;
        Button btnrep = (Button)prompt.findViewById(R.id.btnRep);
        ImageButton btnfecha = (ImageButton)prompt.findViewById(R.id.imgFecha);
        final EditText fecha = (EditText)prompt.findViewById(R.id.txtFecha);
        TextView cli = (TextView)prompt.findViewById(R.id.cliente);
        final EditText obs = (EditText)prompt.findViewById(R.id.txtObs);
        cli.setText(cliente.getNombre());
        final Date fec = new Date();
        fecha.setText(Convert.toDMY(fec));
        selected_repaso = fec;
        btnfecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSelectFecha(fecha).show();
            }
        });
        btnrep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cliente.setRepaso("S");
                dao.update(cliente);
                Repasos rep = new Repasos();
                rep.setId_cliente(cliente.getId());
                rep.setFecha(Convert.toYMD(selected_repaso));
                rep.setObs(obs.getText().toString());
                rep.setSincronizado("N");
                rep.setDireccion("");
                rep.setSaldo(0.0);
                // The timestamp uses a fixed GMT-3 offset, not the device's time zone.
                rep.setFechaHora(Convert.getFechaYMDHM(Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"))));
                // The code joins the device id and the current milliseconds. It differs per insert
                // from one device unless two inserts fall in the same millisecond.
                rep.setCodigo(RepartosApp.getDevice(ctx)+String.valueOf(new Date().getTime()));
                new RepasosDao(ctx).insert(rep);
                update(pos);
                //reset selected date
                selected_repaso = new Date();
                RepartosApp.doSincro(ctx);
                prompt.dismiss();
            }
        });
        prompt.show();
    }
    /**
     * Opening the picker first resets the field and selected_repaso to today, so an earlier pick
     * is discarded. Both callbacks update the date, so scrolling the picker already changes it
     * even if the dialog is then cancelled.
     */
    private Dialog getSelectFecha(final TextView date) {
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
        int dia = c.get(Calendar.DAY_OF_MONTH);
        int mes = c.get(Calendar.MONTH);
        int ano = c.get(Calendar.YEAR);
        date.setText(Convert.toDMY(c.getTime()));
        selected_repaso = c.getTime();
        DatePickerDialog dp = new DatePickerDialog(ctx, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.YEAR, year);
                RepartosApp.setLoge("fecha_sel", Convert.toYMD(c.getTime()));
                date.setText(Convert.toDMY(c.getTime()));
                selected_repaso = c.getTime();
            }
        }, ano, mes, dia) {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                super.onDateChanged(view, year, month, day);
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                c.set(Calendar.DAY_OF_MONTH, day);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.YEAR, year);
                RepartosApp.setLoge("fecha_sel", Convert.toYMD(c.getTime()));
                date.setText(Convert.toDMY(c.getTime()));
                selected_repaso = c.getTime();
            }
        };
        return dp;
    }

    /**
     * Sets the flag and then removes the client with List.remove, which matches by equals. The
     * whole list is redrawn.
     */
    public void update(Clientes cliente) {
        cliente.setSelect(true);
        items.remove(cliente);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at pos. An out-of-range pos is logged and ignored. When hosted by
     * PedidosActivity, its order total is recalculated after removal.
     */
    public void update(int pos) {
        try {
            Clientes cliente = items.get(pos);
            if (cliente != null) {
                RepartosApp.setLoge("repaso", "entra");
                items.remove(pos);
                notifyDataSetChanged();
                if (ctx != null) { if (ctx instanceof PedidosActivity) { ((PedidosActivity)ctx).setTotalPedido(); } }
            }
        } catch(IndexOutOfBoundsException e) { e.printStackTrace(); }
    }

    /**
     * Replaces the client at pos in place. An out-of-range pos is logged and nothing changes.
     */
    public void update(Clientes cliente, int pos) {
        try {
            Clientes aux = items.get(pos);
            if (aux != null) {
                items.set(pos, cliente);
                notifyDataSetChanged();
            }
        } catch(IndexOutOfBoundsException e) { e.printStackTrace(); }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows the client's name as the title. Only the back button gets a listener here, and it
     * closes the dialog.
     */
    private void showOption(final Clientes cliente) {
        final Dialog prompt = new Dialog(ctx);
        prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dialog_home);
        Button btinforme = (Button)prompt.findViewById(R.id.action_info);
        Button btcred = (Button)prompt.findViewById(R.id.action_cred);
        Button btnove = (Button)prompt.findViewById(R.id.action_nov);
        Button btprinter = (Button)prompt.findViewById(R.id.action_printer);
        Button btvolver = (Button)prompt.findViewById(R.id.action_volver);
        TextView title = (TextView)prompt.findViewById(R.id.actionclie_nombre);
        title.setText(WordUtils.capitalize(cliente.getNombre().toLowerCase()));
        RepartosApp.setFontRegular(btinforme); RepartosApp.setFontRegular(btcred);
        RepartosApp.setFontRegular(btnove); RepartosApp.setFontRegular(btvolver);
        RepartosApp.setFontRegular(btprinter);
        btvolver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prompt.dismiss();
            }
        });
        prompt.show();
    }
}
