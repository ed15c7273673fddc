/*
 * Binds the views of FiltroHomeActivity by id into its package-visible fields, and nulls each of
 * them again in unbind. There are eighteen of them: text views, buttons, a Toolbar and three
 * CardViews. Every lookup is required, so a layout missing any of these ids, or holding a view of
 * another type under one, fails when the binding is made rather than later on use. Field names
 * often differ from their ids; for example btnndeu is bound to btn_cta1 and btndeu to btn_cta2.
 * Renaming an id or a field therefore means changing this class as well.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class FiltroHomeActivity_ViewBinding implements Unbinder {
    private FiltroHomeActivity target;

    public FiltroHomeActivity_ViewBinding(FiltroHomeActivity target) {
        // The one-argument form looks the views up under the activity window's decor view, so it
        // must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public FiltroHomeActivity_ViewBinding(FiltroHomeActivity target, View source) {
        this.target = target;

        // Each call casts the found view to the given class; the string is only used in the error
        // message when the lookup fails.
        target.date = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'date'", TextView.class);
        target.edit_zona = Utils.findRequiredViewAsType(source, R.id.txt_zona, "field 'edit_zona'", TextView.class);
        target.btnm = Utils.findRequiredViewAsType(source, R.id.btn_tm, "field 'btnm'", Button.class);
        target.btntt = Utils.findRequiredViewAsType(source, R.id.btn_tt, "field 'btntt'", Button.class);
        target.btnrep = Utils.findRequiredViewAsType(source, R.id.btn_repasos, "field 'btnrep'", Button.class);
        target.btnvis = Utils.findRequiredViewAsType(source, R.id.btn_visitados, "field 'btnvis'", Button.class);
        target.btncln = Utils.findRequiredViewAsType(source, R.id.btn_cl_nuevo, "field 'btncln'", Button.class);
        target.btnsync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btnsync'", Button.class);
        // The id names and field names do not line up here: btn_cta1 feeds btnndeu and btn_cta2
        // feeds btndeu.
        target.btnndeu = Utils.findRequiredViewAsType(source, R.id.btn_cta1, "field 'btnndeu'", Button.class);
        target.btndeu = Utils.findRequiredViewAsType(source, R.id.btn_cta2, "field 'btndeu'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnped = Utils.findRequiredViewAsType(source, R.id.btn_pedidos, "field 'btnped'", Button.class);
        // The three CardView fields visita, cte and pedidos come from the card_visita, card_cta
        // and card_pedidos ids.
        target.visita = Utils.findRequiredViewAsType(source, R.id.card_visita, "field 'visita'", CardView.class);
        target.cte = Utils.findRequiredViewAsType(source, R.id.card_cta, "field 'cte'", CardView.class);
        target.pedidos = Utils.findRequiredViewAsType(source, R.id.card_pedidos, "field 'pedidos'", CardView.class);
        target.edit_estado = Utils.findRequiredViewAsType(source, R.id.txt_estado_pedido, "field 'edit_estado'", TextView.class);
        target.edit_turnop = Utils.findRequiredViewAsType(source, R.id.txt_turno_pedido, "field 'edit_turnop'", TextView.class);
        // btnped1 (btn_ped) and btnped (btn_pedidos) are two separate buttons bound from different
        // ids.
        target.btnped1 = Utils.findRequiredViewAsType(source, R.id.btn_ped, "field 'btnped1'", Button.class);
    }

    @Override
    public void unbind() {
        FiltroHomeActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the activity must not touch these
        // views after unbind.
        target.date = null;
        target.edit_zona = null;
        target.btnm = null;
        target.btntt = null;
        target.btnrep = null;
        target.btnvis = null;
        target.btncln = null;
        target.btnsync = null;
        target.btnndeu = null;
        target.btndeu = null;
        target.toolbar = null;
        target.btnped = null;
        target.visita = null;
        target.cte = null;
        target.pedidos = null;
        target.edit_estado = null;
        target.edit_turnop = null;
        target.btnped1 = null;
    }
}
