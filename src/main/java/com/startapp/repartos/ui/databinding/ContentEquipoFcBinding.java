/*
 * Binds the content_equipo_fc layout, whose root is a LinearLayout containing five EditTexts and
 * an ImageButton. The factory methods inflate the tree and pass it to bind. bind resolves the six
 * children by ID in order and builds the holder only when all are present; otherwise it throws
 * naming the first absent ID.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentEquipoFcBinding implements ViewBinding {
  /**
   * The only reference to the root. There is no public field for it, so callers use getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editComodato;

  @NonNull
  public final EditText editContrato;

  @NonNull
  public final EditText editMarca;

  @NonNull
  public final EditText editModelo;

  @NonNull
  public final EditText editSerie;

  @NonNull
  public final ImageButton image1;

  private ContentEquipoFcBinding(@NonNull LinearLayout rootView, @NonNull EditText editComodato,
      @NonNull EditText editContrato, @NonNull EditText editMarca, @NonNull EditText editModelo,
      @NonNull EditText editSerie, @NonNull ImageButton image1) {
    this.rootView = rootView;
    this.editComodato = editComodato;
    this.editContrato = editContrato;
    this.editMarca = editMarca;
    this.editModelo = editModelo;
    this.editSerie = editSerie;
    this.image1 = image1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEquipoFcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEquipoFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The root is added manually below so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.content_equipo_fc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEquipoFcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: a layout that omits only edit_marca passes the first two checks, then breaks at
      // the third with id set to R.id.edit_marca. It never looks up edit_modelo, edit_serie or
      // image1.
      id = R.id.edit_comodato;
      EditText editComodato = rootView.findViewById(id);
      if (editComodato == null) {
        break missingId;
      }

      id = R.id.edit_contrato;
      EditText editContrato = rootView.findViewById(id);
      if (editContrato == null) {
        break missingId;
      }

      id = R.id.edit_marca;
      EditText editMarca = rootView.findViewById(id);
      if (editMarca == null) {
        break missingId;
      }

      id = R.id.edit_modelo;
      EditText editModelo = rootView.findViewById(id);
      if (editModelo == null) {
        break missingId;
      }

      id = R.id.edit_serie;
      EditText editSerie = rootView.findViewById(id);
      if (editSerie == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageButton image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ContentEquipoFcBinding((LinearLayout) rootView, editComodato, editContrato,
          editMarca, editModelo, editSerie, image1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
