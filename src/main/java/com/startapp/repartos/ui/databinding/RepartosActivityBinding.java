/*
 * Binds the repartos_activity layout, whose root is a RelativeLayout, to fourteen typed view
 * fields. Callers either inflate the layout or call bind on a tree that already exists. bind
 * resolves the views in a fixed order and passes them to the private constructor. The container
 * field is not looked up: it is the root view itself, so getRoot() and container return the same
 * object. Any other required view that is absent makes bind throw, naming the first one missing.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class RepartosActivityBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike most roots here. The cast in bind depends on the layout keeping that
   * root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup GrbGrupo1;

  @NonNull
  public final TextView LbTotal;

  @NonNull
  public final ListView LstRepartos;

  @NonNull
  public final RadioButton RbOpcion1;

  @NonNull
  public final RadioButton RbOpcion2;

  @NonNull
  public final RadioButton RbOpcion3;

  @NonNull
  public final Spinner cmbFiltro;

  /**
   * The same object as rootView; bind assigns it from the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView lbEmpresa;

  @NonNull
  public final LinearLayout linea;

  @NonNull
  public final RelativeLayout resumen;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText txtBuscar;

  /**
   * Private, so instances come only from bind, once every looked-up view is non-null.
   */
  private RepartosActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup GrbGrupo1, @NonNull TextView LbTotal, @NonNull ListView LstRepartos,
      @NonNull RadioButton RbOpcion1, @NonNull RadioButton RbOpcion2,
      @NonNull RadioButton RbOpcion3, @NonNull Spinner cmbFiltro, @NonNull RelativeLayout container,
      @NonNull TextView lbEmpresa, @NonNull LinearLayout linea, @NonNull RelativeLayout resumen,
      @NonNull TextView textAll, @NonNull TextView textView2, @NonNull EditText txtBuscar) {
    this.rootView = rootView;
    this.GrbGrupo1 = GrbGrupo1;
    this.LbTotal = LbTotal;
    this.LstRepartos = LstRepartos;
    this.RbOpcion1 = RbOpcion1;
    this.RbOpcion2 = RbOpcion2;
    this.RbOpcion3 = RbOpcion3;
    this.cmbFiltro = cmbFiltro;
    this.container = container;
    this.lbEmpresa = lbEmpresa;
    this.linea = linea;
    this.resumen = resumen;
    this.textAll = textAll;
    this.textView2 = textView2;
    this.txtBuscar = txtBuscar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepartosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepartosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at the inflater and done manually afterwards, so bind receives the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.repartos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepartosActivityBinding bind(@NonNull View rootView) {
    // Last id looked up, read by the failure path to build the message.
    int id;
    // Any null lookup jumps past the return to the throw. Only the first missing view in this
    // sequence is reported.
    missingId: {
      id = R.id.GrbGrupo1;
      RadioGroup GrbGrupo1 = rootView.findViewById(id);
      if (GrbGrupo1 == null) {
        break missingId;
      }

      id = R.id.LbTotal;
      TextView LbTotal = rootView.findViewById(id);
      if (LbTotal == null) {
        break missingId;
      }

      id = R.id.LstRepartos;
      ListView LstRepartos = rootView.findViewById(id);
      if (LstRepartos == null) {
        break missingId;
      }

      id = R.id.RbOpcion1;
      RadioButton RbOpcion1 = rootView.findViewById(id);
      if (RbOpcion1 == null) {
        break missingId;
      }

      id = R.id.RbOpcion2;
      RadioButton RbOpcion2 = rootView.findViewById(id);
      if (RbOpcion2 == null) {
        break missingId;
      }

      id = R.id.RbOpcion3;
      RadioButton RbOpcion3 = rootView.findViewById(id);
      if (RbOpcion3 == null) {
        break missingId;
      }

      id = R.id.cmbFiltro;
      Spinner cmbFiltro = rootView.findViewById(id);
      if (cmbFiltro == null) {
        break missingId;
      }

      // No lookup and no null check: the root view itself serves as the container field. If the
      // root is not a RelativeLayout, this cast throws ClassCastException before any later lookup
      // runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.lbEmpresa;
      TextView lbEmpresa = rootView.findViewById(id);
      if (lbEmpresa == null) {
        break missingId;
      }

      id = R.id.linea;
      LinearLayout linea = rootView.findViewById(id);
      if (linea == null) {
        break missingId;
      }

      id = R.id.resumen;
      RelativeLayout resumen = rootView.findViewById(id);
      if (resumen == null) {
        break missingId;
      }

      // The resource id text_all is exposed under the field name textAll.
      id = R.id.text_all;
      TextView textAll = rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtBuscar;
      EditText txtBuscar = rootView.findViewById(id);
      if (txtBuscar == null) {
        break missingId;
      }

      // The root is cast again here for rootView. It is the same object as container.
      return new RepartosActivityBinding((RelativeLayout) rootView, GrbGrupo1, LbTotal, LstRepartos,
          RbOpcion1, RbOpcion2, RbOpcion3, cmbFiltro, container, lbEmpresa, linea, resumen, textAll,
          textView2, txtBuscar);
    }
    // Builds a readable package:type/entry name from the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
