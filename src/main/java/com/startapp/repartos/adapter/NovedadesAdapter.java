/*
 * Shows a list of Novedades in a RecyclerView and lets the user pick one entry, asking for extra
 * text for some entries. A tap on the row or its image calls selectNovedad. That method flips the
 * item's selected flag, sets VisitaActivity.FLAG_CHANGE, may open a reason list or a free-text
 * dialog, and usually ends in refresh, which leaves only the tapped id selected. The adapter edits
 * the caller's list and its objects in place, so the selection and obs text are visible to whoever
 * holds that list, including through getItems.
 */
package com.startapp.repartos.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.dao2.MotivosBajaDao;
import com.startapp.repartos.model.MotivosBaja;
import com.startapp.repartos.model.Novedades;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.ArrayList;
import java.util.List;

public class NovedadesAdapter extends RecyclerView.Adapter<NovedadesAdapter.NovedadHolder> {

    public static String obs;

    public static class NovedadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.value_nov)
        TextView novedad;
        @BindView(R.id.title_obs)
        TextView obs;
        @BindView(R.id.image_nov)
        ImageButton image;
        @BindView(R.id.container_principal)
        FrameLayout container;


        public NovedadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Activity ctx;

    /**
     * The caller's list itself: refresh clears and refills this same object, so outside references
     * keep seeing the current entries.
     */
    private List<Novedades> items;



    public NovedadesAdapter(Activity ctx , List<Novedades> items) {


        this.ctx = ctx;
        this.items = items ;
    }

    @Override
    public NovedadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_novedades, parent, false);
        return new NovedadHolder(v);
    }

    @Override
    public void onBindViewHolder(NovedadHolder holder, final int position) {

        final Novedades novedad = items.get(position);

        holder.novedad.setText(novedad.getNombre());

        if (novedad.isSelected()){
            holder.image.setVisibility(View.VISIBLE);
        }else{
            holder.image.setVisibility(View.GONE);
        }

        // The obs line shows only for ids 4 and -1 while selected, the cases where selectNovedad
        // fills obs. For example, an id 4 item selected with obs "late" shows "late"; once
        // deselected the line hides, though refresh leaves obs stored.
        if ((novedad.getId() == 4 || novedad.getId() == -1)
                && novedad.isSelected()) {
            holder.obs.setText(novedad.getObs());
            holder.obs.setVisibility(View.VISIBLE);

        }else{

            holder.obs.setVisibility(View.GONE);
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNovedad(novedad,position);
            }
        });
        // The container and the image both call the same toggle, so a tap anywhere on the row acts
        // alike.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectNovedad(novedad, position);

            }
        });

    }


    public List<Novedades> getItems() {
        return items;
    }

    /**
     * Deselecting only clears the flag and redraws; refresh is not reached, so other items keep
     * their state. Selecting falls through to collect extra input.
     */
    private void selectNovedad(final Novedades novedad , final int position){

        if (novedad.isSelected()) {
            novedad.setSelected(false);
            notifyDataSetChanged();
            VisitaActivity.FLAG_CHANGE = true;
            return;
        }else{

            novedad.setSelected(true);
            VisitaActivity.FLAG_CHANGE = true;

        }


        // For id -1 the reason dialog opens only when MotivosBajaDao lists at least one entry. Its
        // early return skips refresh, so other selected items stay selected. With no entries the
        // item simply goes on to refresh without any dialog.
        if (novedad.getId() == -1 && novedad.isSelected()) {


            MotivosBajaDao mbd = new MotivosBajaDao(ctx);
            List<MotivosBaja> m = mbd.list();

            if (!m.isEmpty()) {
                setMotivoBaja(novedad, position);
                return;
            }
        }

        if (novedad.getId() == 4 && novedad.isSelected() ){

            AlertDialog.Builder dialoginput = new AlertDialog.Builder(ctx);
            dialoginput.setTitle(ctx.getResources().getString(R.string.title_prompt));
            dialoginput.setMessage(ctx.getResources().getString(R.string.prompt_obs));
            dialoginput.setCancelable(true);
            final EditText input = new EditText(ctx);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            input.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            RepartosApp.showKeyBoard(ctx,input);
            dialoginput.setView(input);

            // Back or an outside tap, allowed by setCancelable(true), undoes the selection and
            // clears obs so the row hides its obs line.
            dialoginput.setOnCancelListener(new Dialog.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    novedad.setSelected(false);
                    novedad.setObs("");
                    items.set(position,novedad);
                    notifyItemChanged(position);
                }
            });

            dialoginput.setPositiveButton(ctx.getResources().getString(R.string.prompt_btn), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {

                    String value = input.getText().toString();
                    RepartosApp.setLoge("obs", value.length());
                    // An empty answer is treated like a cancel: the item is deselected and obs
                    // cleared. Otherwise the text becomes obs; typing "closed" shows "closed"
                    // under the name.
                    if (value == null || value.length() == 0) {
                        novedad.setSelected(false);
                        novedad.setObs("");
                        VisitaActivity.FLAG_CHANGE = true;
                        items.set(position,novedad);
                        notifyItemChanged(position);
                    } else {
                        novedad.setObs(value);
                        items.set(position, novedad);
                        notifyItemChanged(position);
                    }
                }
            });
            dialoginput.show();

        }
        // show() does not block, so refresh runs while the dialog is still open. The tapped id
        // becomes the only selected one, and the dialog listeners above later adjust just this
        // item.
        refresh(novedad.getId());
    }

    /**
     * Lists every MotivosBaja in a dialog; a pick stores its name as the item's obs, keeps it
     * selected and redraws that row. No cancel listener is set, so dismissing without a pick
     * leaves the item selected with its previous obs.
     */
    private void setMotivoBaja(final Novedades novedad, final int pos) {


        final Dialog prompt = new Dialog(ctx);
        prompt.setTitle("Motivo de Baja");
        prompt.setCancelable(true);
        prompt.setContentView(R.layout.dialog_motivo_baja);
        ListView list = prompt.findViewById(R.id.list);
        MotivosBajaDao dao = new MotivosBajaDao(ctx);

        List<MotivosBaja> data = new ArrayList<>();

        data.addAll(dao.list());

        MotivoBajaAdapter adapter = new MotivoBajaAdapter(ctx, data, R.layout.item_zona);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                MotivosBaja mb = (MotivosBaja) parent.getItemAtPosition(position);
                novedad.setObs(mb.getNombre());
                novedad.setSelected(true);


                RepartosApp.setLoge("Nov", novedad.getObs());

                items.set(pos, novedad);
                notifyItemChanged(pos);

                prompt.dismiss();

            }
        });

        prompt.show();

    }

    /**
     * Selects every item whose id equals the argument and deselects all others, then redraws
     * everything. For example, ids [1, 4, 7] with argument 4 end as [false, true, false];
     * duplicate ids would all be selected.
     */
    private void refresh(int novedad){

        List<Novedades> temp = new ArrayList<Novedades>();
        for (int i = 0; i < items.size(); i++) {

            Novedades n = items.get(i);
            if (n.getId() != novedad){
                n.setSelected(false);
                temp.add(n);
            }else{
                n.setSelected(true);
                temp.add(n);
            }
        }

        // Clearing and refilling keeps the list object the caller holds instead of replacing it
        // with temp.
        items.clear();
        items.addAll(temp);


        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
