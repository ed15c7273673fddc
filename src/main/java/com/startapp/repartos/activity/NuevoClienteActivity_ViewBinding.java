/*
 * Attaches NuevoClienteActivity's form views to views in its layout and clears all of them in
 * unbind. These are the text inputs, the two spinners, the frequency list, the titles, the toolbar
 * and the GPS button. The constructor that takes only the activity searches its whole window, so
 * the layout must already be set. Each lookup throws an exception naming the field when its id is
 * absent or the view has another type. A layout change that drops or retypes one of these ids
 * therefore breaks the screen as soon as it opens.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

public class NuevoClienteActivity_ViewBinding implements Unbinder {
  private NuevoClienteActivity target;

  public NuevoClienteActivity_ViewBinding(NuevoClienteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NuevoClienteActivity_ViewBinding(NuevoClienteActivity target, View source) {
    this.target = target;

    // Field names don't always follow the ids: lista comes from rv_frecuencia, title from tittle,
    // and titleorden from title_despc.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rv_frecuencia, "field 'lista'", RecyclerView.class);
    target.nombre = Utils.findRequiredViewAsType(source, R.id.edit_nombre, "field 'nombre'", EditText.class);
    target.direccion = Utils.findRequiredViewAsType(source, R.id.edit_direccion, "field 'direccion'", EditText.class);
    target.altura = Utils.findRequiredViewAsType(source, R.id.edit_altura, "field 'altura'", EditText.class);
    target.telefono = Utils.findRequiredViewAsType(source, R.id.edit_telefono, "field 'telefono'", EditText.class);
    target.cuit = Utils.findRequiredViewAsType(source, R.id.edit_cuit, "field 'cuit'", EditText.class);
    target.zona = Utils.findRequiredViewAsType(source, R.id.edit_zona, "field 'zona'", EditText.class);
    target.iva = Utils.findRequiredViewAsType(source, R.id.spinner_iva, "field 'iva'", Spinner.class);
    target.turno = Utils.findRequiredViewAsType(source, R.id.spinner_turno, "field 'turno'", Spinner.class);
    target.listap = Utils.findRequiredViewAsType(source, R.id.edit_listap, "field 'listap'", EditText.class);
    target.orden = Utils.findRequiredViewAsType(source, R.id.edit_orden, "field 'orden'", EditText.class);
    target.comentarios = Utils.findRequiredViewAsType(source, R.id.edit_comentarios, "field 'comentarios'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.titleorden = Utils.findRequiredViewAsType(source, R.id.title_despc, "field 'titleorden'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gps = Utils.findRequiredViewAsType(source, R.id.button_gps, "field 'gps'", Button.class);
    target.titlelistap = Utils.findRequiredViewAsType(source, R.id.title_listap, "field 'titlelistap'", TextView.class);
    target.containerlistap = Utils.findRequiredViewAsType(source, R.id.container_listap, "field 'containerlistap'", RelativeLayout.class);
    target.depto = Utils.findRequiredViewAsType(source, R.id.edit_depto, "field 'depto'", EditText.class);
    // correo is the editable input, while email is bound to the TextView with id label_email.
    target.correo = Utils.findRequiredViewAsType(source, R.id.edit_correo, "field 'correo'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.label_email, "field 'email'", TextView.class);
    target.ruteo = Utils.findRequiredViewAsType(source, R.id.edit_ruteo, "field 'ruteo'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field first means a second call sees null and
    // throws IllegalStateException rather than clearing again.
    NuevoClienteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added to one list must also
    // be added to the other.
    target.lista = null;
    target.nombre = null;
    target.direccion = null;
    target.altura = null;
    target.telefono = null;
    target.cuit = null;
    target.zona = null;
    target.iva = null;
    target.turno = null;
    target.listap = null;
    target.orden = null;
    target.comentarios = null;
    target.title = null;
    target.titleorden = null;
    target.toolbar = null;
    target.gps = null;
    target.titlelistap = null;
    target.containerlistap = null;
    target.depto = null;
    target.correo = null;
    target.email = null;
    target.ruteo = null;
  }
}
