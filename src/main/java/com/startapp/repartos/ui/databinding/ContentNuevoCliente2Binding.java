/*
 * Gives typed fields for every view of the content_nuevo_cliente2 form: a RelativeLayout root plus
 * edit fields, spinners, image buttons, labels, a RecyclerView, a ScrollView and containers. The
 * inflate overloads create the tree and pass it to bind, which looks up each id in a fixed order
 * and stops at the first one that is absent. Only when all are present does it call the private
 * constructor with the views it found. The root is stored twice, as rootView and as
 * contentNuevoCliente2, so both refer to one object.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentNuevoCliente2Binding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the same object as
   * contentNuevoCliente2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonGps;

  @NonNull
  public final RelativeLayout containerListap;

  /**
   * Declared as FrameLayout, so the view with id container_principal must be a FrameLayout or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout containerPrincipal;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it always
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout contentNuevoCliente2;

  @NonNull
  public final EditText editAltura;

  @NonNull
  public final EditText editComentarios;

  @NonNull
  public final EditText editCorreo;

  @NonNull
  public final EditText editCuit;

  @NonNull
  public final EditText editDepto;

  @NonNull
  public final EditText editDireccion;

  @NonNull
  public final EditText editListap;

  @NonNull
  public final EditText editNombre;

  @NonNull
  public final EditText editOrden;

  @NonNull
  public final EditText editRuteo;

  @NonNull
  public final EditText editTelefono;

  @NonNull
  public final EditText editZona;

  @NonNull
  public final ImageButton image1;

  @NonNull
  public final ImageButton image2;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final RecyclerView rvFrecuencia;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Spinner spinnerIva;

  @NonNull
  public final Spinner spinnerTurno;

  @NonNull
  public final TextView titleDespc;

  @NonNull
  public final TextView titleListap;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the NonNull annotations
   * hold for each field.
   */
  private ContentNuevoCliente2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonGps, @NonNull RelativeLayout containerListap,
      @NonNull FrameLayout containerPrincipal, @NonNull RelativeLayout contentNuevoCliente2,
      @NonNull EditText editAltura, @NonNull EditText editComentarios, @NonNull EditText editCorreo,
      @NonNull EditText editCuit, @NonNull EditText editDepto, @NonNull EditText editDireccion,
      @NonNull EditText editListap, @NonNull EditText editNombre, @NonNull EditText editOrden,
      @NonNull EditText editRuteo, @NonNull EditText editTelefono, @NonNull EditText editZona,
      @NonNull ImageButton image1, @NonNull ImageButton image2, @NonNull TextView labelEmail,
      @NonNull RecyclerView rvFrecuencia, @NonNull ScrollView scroll, @NonNull Spinner spinnerIva,
      @NonNull Spinner spinnerTurno, @NonNull TextView titleDespc, @NonNull TextView titleListap) {
    this.rootView = rootView;
    this.buttonGps = buttonGps;
    this.containerListap = containerListap;
    this.containerPrincipal = containerPrincipal;
    this.contentNuevoCliente2 = contentNuevoCliente2;
    this.editAltura = editAltura;
    this.editComentarios = editComentarios;
    this.editCorreo = editCorreo;
    this.editCuit = editCuit;
    this.editDepto = editDepto;
    this.editDireccion = editDireccion;
    this.editListap = editListap;
    this.editNombre = editNombre;
    this.editOrden = editOrden;
    this.editRuteo = editRuteo;
    this.editTelefono = editTelefono;
    this.editZona = editZona;
    this.image1 = image1;
    this.image2 = image2;
    this.labelEmail = labelEmail;
    this.rvFrecuencia = rvFrecuencia;
    this.scroll = scroll;
    this.spinnerIva = spinnerIva;
    this.spinnerTurno = spinnerTurno;
    this.titleDespc = titleDespc;
    this.titleListap = titleListap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type instead of View, so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; callers must add it themselves.
   */
  @NonNull
  public static ContentNuevoCliente2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNuevoCliente2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Inflation never attaches, so attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_nuevo_cliente2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNuevoCliente2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // For example, with edit_correo and spinner_turno both absent, the search stops at edit_correo
    // and only that id is reported.
    missingId: {
      id = R.id.button_gps;
      Button buttonGps = rootView.findViewById(id);
      if (buttonGps == null) {
        break missingId;
      }

      id = R.id.container_listap;
      RelativeLayout containerListap = rootView.findViewById(id);
      if (containerListap == null) {
        break missingId;
      }

      id = R.id.container_principal;
      FrameLayout containerPrincipal = rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      // Cast rather than looked up, so no missing check applies. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first three lookups have passed.
      RelativeLayout contentNuevoCliente2 = (RelativeLayout) rootView;

      id = R.id.edit_altura;
      EditText editAltura = rootView.findViewById(id);
      if (editAltura == null) {
        break missingId;
      }

      id = R.id.edit_comentarios;
      EditText editComentarios = rootView.findViewById(id);
      if (editComentarios == null) {
        break missingId;
      }

      id = R.id.edit_correo;
      EditText editCorreo = rootView.findViewById(id);
      if (editCorreo == null) {
        break missingId;
      }

      id = R.id.edit_cuit;
      EditText editCuit = rootView.findViewById(id);
      if (editCuit == null) {
        break missingId;
      }

      id = R.id.edit_depto;
      EditText editDepto = rootView.findViewById(id);
      if (editDepto == null) {
        break missingId;
      }

      id = R.id.edit_direccion;
      EditText editDireccion = rootView.findViewById(id);
      if (editDireccion == null) {
        break missingId;
      }

      id = R.id.edit_listap;
      EditText editListap = rootView.findViewById(id);
      if (editListap == null) {
        break missingId;
      }

      id = R.id.edit_nombre;
      EditText editNombre = rootView.findViewById(id);
      if (editNombre == null) {
        break missingId;
      }

      id = R.id.edit_orden;
      EditText editOrden = rootView.findViewById(id);
      if (editOrden == null) {
        break missingId;
      }

      id = R.id.edit_ruteo;
      EditText editRuteo = rootView.findViewById(id);
      if (editRuteo == null) {
        break missingId;
      }

      id = R.id.edit_telefono;
      EditText editTelefono = rootView.findViewById(id);
      if (editTelefono == null) {
        break missingId;
      }

      id = R.id.edit_zona;
      EditText editZona = rootView.findViewById(id);
      if (editZona == null) {
        break missingId;
      }

      // findViewById returns the first matching descendant, so if the layout repeats an id, only
      // one of those views is bound.
      id = R.id.image1;
      ImageButton image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageButton image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.rv_frecuencia;
      RecyclerView rvFrecuencia = rootView.findViewById(id);
      if (rvFrecuencia == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spinner_iva;
      Spinner spinnerIva = rootView.findViewById(id);
      if (spinnerIva == null) {
        break missingId;
      }

      id = R.id.spinner_turno;
      Spinner spinnerTurno = rootView.findViewById(id);
      if (spinnerTurno == null) {
        break missingId;
      }

      id = R.id.title_despc;
      TextView titleDespc = rootView.findViewById(id);
      if (titleDespc == null) {
        break missingId;
      }

      id = R.id.title_listap;
      TextView titleListap = rootView.findViewById(id);
      if (titleListap == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order. Twelve EditText parameters share a type, so
      // swapping two of them would compile and silently bind the wrong fields.
      return new ContentNuevoCliente2Binding((RelativeLayout) rootView, buttonGps, containerListap,
          containerPrincipal, contentNuevoCliente2, editAltura, editComentarios, editCorreo,
          editCuit, editDepto, editDireccion, editListap, editNombre, editOrden, editRuteo,
          editTelefono, editZona, image1, image2, labelEmail, rvFrecuencia, scroll, spinnerIva,
          spinnerTurno, titleDespc, titleListap);
    }
    // Reached only through a break. getResourceName gives the id's package:type/name form, so the
    // message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
