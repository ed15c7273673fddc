/*
 * Drives a RecyclerView of send steps, where each row shows a title, a status icon or progress bar
 * and an optional connectivity line. setSync finds a row by its title, marks it "PROC" and starts
 * the sync task tied to that row's position. Each task gets this adapter, the index, the activity,
 * the user and the local-URL flag. The tecnico flag picks which task each position starts. The
 * update methods change a row's status, message, title or connectivity text and then redraw the
 * whole list. One shared total/index pair and two adapter-wide flags, indeter and FLAG_CON, shape
 * how every row is drawn.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.EnviarInfoActivity;
import com.startapp.repartos.async.SyncClientes;
import com.startapp.repartos.async.SyncGastos;
import com.startapp.repartos.async.SyncOt;
import com.startapp.repartos.async.SyncReceive;
import com.startapp.repartos.async.SyncRepaso;
import com.startapp.repartos.async.SyncVentas;
import com.startapp.repartos.model.Usuario;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Envio;

import java.util.List;

public class EnvioAdapter extends RecyclerView.Adapter<EnvioAdapter.EnvioHolder> {

    /**
     * Rows are addressed by position. setSync ties positions 0–4 (or 0–1 when tecnico) to
     * particular sync tasks, so the order of this list decides which task a row starts.
     */
    private List<Envio> items;
    private Activity ctx;
    private boolean FLAG_SYNC;
    private Usuario usuario;
    /**
     * total and index form one progress pair for the whole adapter. Every row in "PROC" state
     * shows the same max and progress, last set by the four-argument updateHolderText.
     */
    private int total;
    private int index;
    private boolean tecnico;
    /**
     * Only the constructor sets this to false and only setSync sets it to true. After the receive
     * step starts, every progress bar bound from then on is indeterminate.
     */
    private boolean indeter;

    /**
     * When true, every row shows its connectivity text. Only updatedHolderConectividad changes it
     * after construction.
     */
    private boolean FLAG_CON;

    public void setFLAG_URL_LOCAL(boolean FLAG_URL_LOCAL) {
        this.FLAG_URL_LOCAL = FLAG_URL_LOCAL;
    }

    /**
     * Passed unchanged to each sync task's constructor in setSync.
     */
    private boolean FLAG_URL_LOCAL;

    public boolean isTecnico() {
        return tecnico;
    }

    /**
     * Set this before calling setSync, because it decides which task a given position starts.
     */
    public void setTecnico(boolean tecnico) {
        this.tecnico = tecnico;
    }

    public EnvioAdapter(List<Envio> items, Activity ctx,Usuario user){
        this.items=items;
        this.ctx=ctx;
        this.FLAG_SYNC = false;
        this.usuario=user;
        FLAG_CON=false;
        indeter = false;
        tecnico = false;
    }

    /**
     * Keeps the given list reference rather than a copy. Later updates by position act on this
     * list.
     */
    public void setItems(List<Envio> items){
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public EnvioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_envio,parent,false);
        return new EnvioHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final EnvioHolder holder, int position) {
        final Envio envio=items.get(position);
        holder.title.setText(envio.getTitle());
        // Applied to every row, not only to the row in progress.
        holder.progressBar.setIndeterminate(indeter);
        if(envio.getStatus().equals("PEN")){
            holder.progressBar.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageDrawable(RepartosApp.getDrawlable(ctx,R.mipmap.ic_pause));
        }
        if(envio.getStatus().equals("PROC")){
            holder.image.setVisibility(View.GONE);
            // On the UI thread, runOnUiThread runs the block at once. From another thread it posts
            // the block.
            ctx.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // With total 20 and index 5, the bar shows a quarter filled.
                    holder.progressBar.setMax(total);
                    holder.progressBar.setProgress(index);
                }
            });

        }
        if(envio.getStatus().equals("FIN")){
            holder.progressBar.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageDrawable(RepartosApp.getDrawlable(ctx,R.mipmap.ic_confirmar));
        }
        if(envio.getStatus().equals("ERROR")){
            holder.progressBar.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageDrawable(RepartosApp.getDrawlable(ctx,R.mipmap.ic_close));

            // Runs on every bind of an ERROR row, so each redraw of the list calls setError again.
            if(ctx instanceof EnviarInfoActivity){
                ((EnviarInfoActivity)ctx).setError();
            }
        }
        if(FLAG_CON){
            holder.conectividad.setText(envio.getConectividad());
            holder.conectividad.setVisibility(View.VISIBLE);
        }else{
            holder.conectividad.setText("");
            holder.conectividad.setVisibility(View.GONE);
        }

        // The status is read when the click happens, from the same Envio object that updateHolder
        // mutates. A row that has turned to ERROR since binding therefore opens the dialog.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(envio.getStatus().equals("ERROR")){
                    final Dialog prompt = new Dialog(ctx);
                    prompt.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Not cancelable, so only the close button dismisses the dialog.
                    prompt.setCancelable(false);
                    prompt.setContentView(R.layout.dialog_gen);
                    ImageButton button = (ImageButton)prompt.findViewById(butterknife.R.id.icon);
                    Button closeButton = (Button) prompt.findViewById(R.id.action_close);
                    TextView title = (TextView)prompt.findViewById(butterknife.R.id.title);
                    TextView msg = (TextView)prompt.findViewById(R.id.msg);
                    title.setText("Envío de información");
                    // Shows the message stored by the three-argument updateHolder.
                    msg.setText(envio.getMsg());
                    button.setImageDrawable(RepartosApp.getDrawlable(ctx,R.mipmap.ic_close));
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (prompt != null) {
                                prompt.dismiss();
                            }
                        }
                    });
                    prompt.show();
                }

            }
        });

    }

    /**
     * A "FIN" title only tells an EnviarInfoActivity that the run has finished. Any other title is
     * matched against the row titles, and the first match starts its task. For example, with
     * tecnico false and title equal to row 2's title, row 2 becomes "PROC" and SyncGastos starts
     * with k=2.
     */
    public void setSync(String title){
        if(title.equals("FIN")){
            if(ctx instanceof EnviarInfoActivity){
                ((EnviarInfoActivity)ctx).setFin();
            }
        }else{
            // k stays -1 when no title matches, and then nothing happens.
            int k = -1;
            for(int j=0; j<items.size(); j++){
                Envio item = items.get(j);

                if(item.getTitle().equals(title)){
                    k=j;
                    break;
                }
            }


            if(k!=-1){
                // For non-tecnico users the positions map as 0 Repaso, 1 Clientes, 2 Gastos, 3
                // Ventas, 4 Receive. A match at any other position changes nothing.
                if(!tecnico){
                    if(k==0){
                        Envio env = items.get(k);
                        env.setStatus("PROC");
                        items.set(k,env);
                        notifyDataSetChanged();
                        new SyncRepaso(this,k,ctx,usuario,FLAG_URL_LOCAL);
                    }
                    if(k==1){
                        Envio env = items.get(k);
                        env.setStatus("PROC");
                        items.set(k,env);
                        notifyDataSetChanged();
                        new SyncClientes(this,k,ctx,usuario,FLAG_URL_LOCAL);
                    }
                    if(k==2){
                        Envio env = items.get(k);
                        env.setStatus("PROC");
                        items.set(k,env);
                        notifyDataSetChanged();
                        new SyncGastos(this,k,ctx,usuario,FLAG_URL_LOCAL);
                    }
                    if(k==3){
                        Envio env = items.get(k);
                        env.setStatus("PROC");
                        items.set(k,env);
                        notifyDataSetChanged();
                        new SyncVentas(this,k,ctx,usuario,FLAG_URL_LOCAL);
                    }

                    if(k==4){
                        Envio env = items.get(k);
                        env.setStatus("PROC");
                        // The receive step turns every progress bar indeterminate before the
                        // redraw.
                        indeter = true;
                        items.set(k,env);
                        notifyDataSetChanged();
                        new SyncReceive(this,k,ctx,usuario,FLAG_URL_LOCAL);
                    }



                }else{
                    // For tecnico users only positions 0 (SyncOt) and 1 (SyncReceive) start a
                    // task.
                    if(k==0){
                        Envio env = items.get(k);
                        env.setStatus("PROC");
                        items.set(k,env);
                        new SyncOt(this,k,ctx,usuario,FLAG_URL_LOCAL);
                        notifyDataSetChanged();
                    }
                    if(k==1){
                        Envio env = items.get(k);
                        env.setStatus("PROC");
                        indeter = true;
                        items.set(k,env);
                        notifyDataSetChanged();
                        new SyncReceive(this,k,ctx,usuario,FLAG_URL_LOCAL);
                    }

                }




            }
        }


    }


    /**
     * Replaces a row's status and redraws. k must be a valid index, or items.get throws.
     */
    public void updateHolder(int k,String value){
        Envio env = items.get(k);
        env.setStatus(value);
        items.set(k,env);
        notifyDataSetChanged();
    }

    /**
     * Also stores the message that the error dialog shows for this row.
     */
    public void updateHolder(int k,String value,String msg){
        Envio env = items.get(k);
        env.setStatus(value);
        env.setMsg(msg);
        items.set(k,env);
        notifyDataSetChanged();
    }

    /**
     * Sets a row's title and the shared progress pair. For example, index 3 and total 10 show 30%
     * on every "PROC" row.
     */
    public void updateHolderText(int k,String value,int index,int total){
        Envio env = items.get(k);
        env.setTitle(value);
        this.index=index;
        this.total=total;
        items.set(k,env);
        notifyDataSetChanged();
    }

    /**
     * Has no index or total parameters, so the assignments below leave the shared progress pair as
     * it was. Only the title changes.
     */
    public void updateHolderText(int k,String value){
        Envio env = items.get(k);
        env.setTitle(value);
        this.index=index;
        this.total=total;
        items.set(k,env);
        notifyDataSetChanged();
    }


    /**
     * The flag affects all rows, but only row k gets the "resolviendo conectividad" text. Other
     * rows show whatever connectivity text they already hold.
     */
    public void updatedHolderConectividad(boolean value,int k){
        FLAG_CON=value;
        Envio env = items.get(k);
        env.setConectividad("resolviendo conectividad");
        items.set(k,env);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Its fields are package-visible so the generated EnvioAdapter$EnvioHolder_ViewBinding can
     * fill them during ButterKnife.bind.
     */
    public static class EnvioHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.text_value)
        TextView title;

        @BindView(R.id.progress_sync)
        ProgressBar progressBar;

        @BindView(R.id.image_sinc)
        ImageView image;

        @BindView(R.id.txt_conectividad)
        TextView conectividad;


        public EnvioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

}
