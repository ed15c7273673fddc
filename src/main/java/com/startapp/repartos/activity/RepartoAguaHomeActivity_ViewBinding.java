/*
 * Connects RepartoAguaHomeActivity's view fields to the views of its inflated layout and later
 * detaches them, through ButterKnife's Unbinder contract. The constructor looks up each id under a
 * root view and stores the typed view straight into the activity's package-visible fields, and
 * unbind sets the same fields back to null. Binding only works once the activity's content view
 * exists, and unbind can succeed once per binding.
 */
package com.startapp.repartos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.startapp.repartos.ui.R;

public class RepartoAguaHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RepartoAguaHomeActivity target;

  @UiThread
  public RepartoAguaHomeActivity_ViewBinding(RepartoAguaHomeActivity target) {
    // Uses the window's decor view as the search root, so each id is found anywhere in the
    // activity window, which requires setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepartoAguaHomeActivity_ViewBinding(RepartoAguaHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name goes into the error message, so a layout edit that removes or
    // retypes any of these views fails here at bind time instead of later as a null or cast error
    // in the activity.
    target.lista = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'lista'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.title_empty, "field 'empty'", TextView.class);
    target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.txtBuscar, "field 'txtbuscar'", EditText.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.text_busqueda, "field 'msg'", TextView.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.navview, "field 'nav'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.lbNombre, "field 'username'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'version'", TextView.class);
    target.total_venta = Utils.findRequiredViewAsType(source, R.id.value_venta, "field 'total_venta'", TextView.class);
    target.total_cobrado = Utils.findRequiredViewAsType(source, R.id.value_cobrado, "field 'total_cobrado'", TextView.class);
    target.total_cliente = Utils.findRequiredViewAsType(source, R.id.value_cantidad, "field 'total_cliente'", TextView.class);
    target.title_cantidad = Utils.findRequiredViewAsType(source, R.id.title_cantidad, "field 'title_cantidad'", TextView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.nav_recycler, "field 'rvMenu'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container_home, "field 'container'", FrameLayout.class);
    target.container_resumen = Utils.findRequiredViewAsType(source, R.id.container_resumen_home, "field 'container_resumen'", RelativeLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.action_filter, "field 'group'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
    target.container_busqueda = Utils.findRequiredViewAsType(source, R.id.container_busqueda, "field 'container_busqueda'", RelativeLayout.class);
    target.diarios = Utils.findRequiredViewAsType(source, R.id.btn_diarios, "field 'diarios'", Button.class);
    target.restantes = Utils.findRequiredViewAsType(source, R.id.btn_resantes, "field 'restantes'", Button.class);
    target.pedidos = Utils.findRequiredViewAsType(source, R.id.btn_pedidos, "field 'pedidos'", Button.class);
    target.container_totales = Utils.findRequiredViewAsType(source, R.id.container_item_resumen, "field 'container_totales'", RelativeLayout.class);
    target.porcentaje = Utils.findRequiredViewAsType(source, R.id.txtporcentaje, "field 'porcentaje'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.containers = Utils.findRequiredViewAsType(source, R.id.containers, "field 'containers'", RelativeLayout.class);
    target.container_content = Utils.findRequiredViewAsType(source, R.id.container_app, "field 'container_content'", LinearLayout.class);
    target.textfilter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'textfilter'", TextView.class);
    target.limpiar = Utils.findRequiredViewAsType(source, R.id.btn_limpiar, "field 'limpiar'", Button.class);
    target.image_drawer = Utils.findRequiredViewAsType(source, R.id.imgCont, "field 'image_drawer'", ImageView.class);
    target.container_demo = Utils.findRequiredViewAsType(source, R.id.container_item_menu, "field 'container_demo'", RelativeLayout.class);
    target.container_vendido = Utils.findRequiredViewAsType(source, R.id.container_item_a_cobrar, "field 'container_vendido'", RelativeLayout.class);
    target.container_cobrado = Utils.findRequiredViewAsType(source, R.id.container_item_cobrado, "field 'container_cobrado'", RelativeLayout.class);
    target.cerrarr = Utils.findRequiredViewAsType(source, R.id.btn_cerrar_r, "field 'cerrarr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepartoAguaHomeActivity target = this.target;
    // this.target is cleared before the fields, so a second call finds null here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views so the old view tree can be
    // released; activity code that reads these fields after unbind gets null.
    target.lista = null;
    target.empty = null;
    target.txtbuscar = null;
    target.msg = null;
    target.nav = null;
    target.drawerLayout = null;
    target.username = null;
    target.version = null;
    target.total_venta = null;
    target.total_cobrado = null;
    target.total_cliente = null;
    target.title_cantidad = null;
    target.rvMenu = null;
    target.container = null;
    target.container_resumen = null;
    target.group = null;
    target.title = null;
    target.container_busqueda = null;
    target.diarios = null;
    target.restantes = null;
    target.pedidos = null;
    target.container_totales = null;
    target.porcentaje = null;
    target.toolbar = null;
    target.containers = null;
    target.container_content = null;
    target.textfilter = null;
    target.limpiar = null;
    target.image_drawer = null;
    target.container_demo = null;
    target.container_vendido = null;
    target.container_cobrado = null;
    target.cerrarr = null;
  }
}
