/*
 * Connects each annotated view field of InformacionActivity to its layout view by id when created,
 * and sets all of them back to null on unbind. The activity constructor searches from the window's
 * decor view, so it must run after setContentView. Each lookup is required: a missing id or a view
 * of another type makes binding fail at once, not later.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class InformacionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private InformacionActivity target;

  /**
   * Uses the window's decor view as the root, so every view in the activity's layout can be found.
   */
  public InformacionActivity_ViewBinding(InformacionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformacionActivity_ViewBinding(InformacionActivity target, View source) {
    this.target = target;

    // Each field is assigned from its layout id with a type check; the quoted text names the field
    // in the error raised if the view is missing or of another type.
    target.title_empresa = Utils.findRequiredViewAsType(source, R.id.title_empresa, "field 'title_empresa'", TextView.class);
    target.value_empresa = Utils.findRequiredViewAsType(source, R.id.value_empresa, "field 'value_empresa'", TextView.class);
    target.title_interes = Utils.findRequiredViewAsType(source, R.id.title_interes, "field 'title_interes'", TextView.class);
    target.value_interes = Utils.findRequiredViewAsType(source, R.id.value_interes, "field 'value_interes'", TextView.class);
    target.title_ip_local = Utils.findRequiredViewAsType(source, R.id.title_ip_local, "field 'title_ip_local'", TextView.class);
    target.value_ip_local = Utils.findRequiredViewAsType(source, R.id.value_ip_local, "field 'value_ip_local'", TextView.class);
    target.title_ip_publica = Utils.findRequiredViewAsType(source, R.id.title_ip_publica, "field 'title_ip_publica'", TextView.class);
    target.value_ip_publica = Utils.findRequiredViewAsType(source, R.id.value_ip_publica, "field 'value_ip_publica'", TextView.class);
    target.title_impresora = Utils.findRequiredViewAsType(source, R.id.title_impresora, "field 'title_impresora'", TextView.class);
    target.value_impresora = Utils.findRequiredViewAsType(source, R.id.value_impresora, "field 'value_impresora'", TextView.class);
    target.title_version = Utils.findRequiredViewAsType(source, R.id.title_version, "field 'title_version'", TextView.class);
    target.value_version = Utils.findRequiredViewAsType(source, R.id.value_version, "field 'value_version'", TextView.class);
    target.value_licencia = Utils.findRequiredViewAsType(source, R.id.value_licencia, "field 'value_licencia'", TextView.class);
    target.testlocal = Utils.findRequiredViewAsType(source, R.id.button_testlocal, "field 'testlocal'", Button.class);
    target.testpublica = Utils.findRequiredViewAsType(source, R.id.button_testpublica, "field 'testpublica'", Button.class);
    target.value_mensajeria = Utils.findRequiredViewAsType(source, R.id.value_mensajeria, "field 'value_mensajeria'", TextView.class);
    target.buttonm = Utils.findRequiredViewAsType(source, R.id.button_mensajeria, "field 'buttonm'", Button.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_item_turnos, "field 'container'", RelativeLayout.class);
    target.buttont = Utils.findRequiredViewAsType(source, R.id.btn_turno, "field 'buttont'", Button.class);
    target.value_turno = Utils.findRequiredViewAsType(source, R.id.value_turno, "field 'value_turno'", TextView.class);
    target.value_update = Utils.findRequiredViewAsType(source, R.id.value_update, "field 'value_update'", TextView.class);
    target.buttonimpresora = Utils.findRequiredViewAsType(source, R.id.button_impresora, "field 'buttonimpresora'", Button.class);
  }

  @Override
  public void unbind() {
    InformacionActivity target = this.target;
    // A second unbind fails instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views; code that reads them after unbind gets null.
    target.title_empresa = null;
    target.value_empresa = null;
    target.title_interes = null;
    target.value_interes = null;
    target.title_ip_local = null;
    target.value_ip_local = null;
    target.title_ip_publica = null;
    target.value_ip_publica = null;
    target.title_impresora = null;
    target.value_impresora = null;
    target.title_version = null;
    target.value_version = null;
    target.value_licencia = null;
    target.testlocal = null;
    target.testpublica = null;
    target.value_mensajeria = null;
    target.buttonm = null;
    target.container = null;
    target.buttont = null;
    target.value_turno = null;
    target.value_update = null;
    target.buttonimpresora = null;
  }
}
