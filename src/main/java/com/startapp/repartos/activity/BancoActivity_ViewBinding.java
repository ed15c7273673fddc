package com.startapp.repartos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.startapp.repartos.ui.R;

/**
 * Binds the @BindView fields of BancoActivity; ButterKnife.bind finds this class by its name.
 */
public class BancoActivity_ViewBinding implements Unbinder {
  private BancoActivity target;

  public BancoActivity_ViewBinding(BancoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BancoActivity_ViewBinding(BancoActivity target, View source) {
    this.target = target;

    target.lista = Utils.findRequiredViewAsType(source, R.id.lista, "field 'lista'", ListView.class);
    target.txtbuscar = Utils.findRequiredViewAsType(source, R.id.text_busqueda, "field 'txtbuscar'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BancoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista = null;
    target.txtbuscar = null;
    target.title = null;
  }
}
