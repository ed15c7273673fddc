/*
 * Binds the views of the content_nuevo_cliente layout to typed, non-null fields so callers can
 * reach them without looking them up one by one. Callers either hand an already inflated root to
 * bind, or call an inflate overload, which inflates the layout and then passes its root to bind.
 * bind looks up each required view by id in a fixed order and only then calls the private
 * constructor, so a binding object exists only when every view was found. If any view is absent,
 * no object is built and a NullPointerException names the first missing id.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

/**
 * A view binding class for the layout file `content_nuevo_cliente.xml`
 */
public final class ContentNuevoClienteBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to ScrollView, so
   * the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is non-null after construction, because bind calls the constructor only
   * once each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout DireCliente;

  @NonNull
  public final TextView LbAbono;

  @NonNull
  public final TextView LbCalle;

  @NonNull
  public final TextView LbClie;

  @NonNull
  public final TextView LbCuit;

  @NonNull
  public final TextView LbDepto;

  @NonNull
  public final TextView LbFre;

  @NonNull
  public final TextView LbLista;

  @NonNull
  public final TextView LbNum;

  @NonNull
  public final TextView LbPiso;

  @NonNull
  public final TextView LbTel;

  @NonNull
  public final TextView LbZona;

  @NonNull
  public final Button btnAceptarClie;

  @NonNull
  public final CheckBox chJu;

  @NonNull
  public final CheckBox chLu;

  @NonNull
  public final CheckBox chMa;

  @NonNull
  public final CheckBox chMi;

  @NonNull
  public final CheckBox chSa;

  @NonNull
  public final CheckBox chVi;

  @NonNull
  public final Spinner cmbAbono;

  @NonNull
  public final Spinner cmbLista;

  @NonNull
  public final Spinner cmbZona;

  @NonNull
  public final LinearLayout containerAbonos;

  @NonNull
  public final LinearLayout direccion2;

  @NonNull
  public final LinearLayout frec;

  @NonNull
  public final LinearLayout listaPrecio;

  @NonNull
  public final LinearLayout nombreCliente;

  /**
   * Holds the same object as rootView: bind takes the root itself here instead of looking up a
   * child by id.
   */
  @NonNull
  public final ScrollView scrollC;

  @NonNull
  public final LinearLayout telefono;

  @NonNull
  public final EditText txtCalle;

  @NonNull
  public final EditText txtCuit;

  @NonNull
  public final EditText txtDepto;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final EditText txtNumero;

  @NonNull
  public final EditText txtPiso;

  @NonNull
  public final EditText txtTel;

  @NonNull
  public final LinearLayout zonas;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as the TextView and
   * CheckBox runs, so swapping two arguments in the call would still compile but would wire fields
   * to the wrong views. The argument order must match the call in bind exactly.
   */
  private ContentNuevoClienteBinding(@NonNull ScrollView rootView, @NonNull LinearLayout DireCliente,
      @NonNull TextView LbAbono, @NonNull TextView LbCalle, @NonNull TextView LbClie,
      @NonNull TextView LbCuit, @NonNull TextView LbDepto, @NonNull TextView LbFre,
      @NonNull TextView LbLista, @NonNull TextView LbNum, @NonNull TextView LbPiso,
      @NonNull TextView LbTel, @NonNull TextView LbZona, @NonNull Button btnAceptarClie,
      @NonNull CheckBox chJu, @NonNull CheckBox chLu, @NonNull CheckBox chMa, @NonNull CheckBox chMi,
      @NonNull CheckBox chSa, @NonNull CheckBox chVi, @NonNull Spinner cmbAbono,
      @NonNull Spinner cmbLista, @NonNull Spinner cmbZona, @NonNull LinearLayout containerAbonos,
      @NonNull LinearLayout direccion2, @NonNull LinearLayout frec,
      @NonNull LinearLayout listaPrecio, @NonNull LinearLayout nombreCliente,
      @NonNull ScrollView scrollC, @NonNull LinearLayout telefono, @NonNull EditText txtCalle,
      @NonNull EditText txtCuit, @NonNull EditText txtDepto, @NonNull EditText txtNombre,
      @NonNull EditText txtNumero, @NonNull EditText txtPiso, @NonNull EditText txtTel,
      @NonNull LinearLayout zonas) {
    this.rootView = rootView;
    this.DireCliente = DireCliente;
    this.LbAbono = LbAbono;
    this.LbCalle = LbCalle;
    this.LbClie = LbClie;
    this.LbCuit = LbCuit;
    this.LbDepto = LbDepto;
    this.LbFre = LbFre;
    this.LbLista = LbLista;
    this.LbNum = LbNum;
    this.LbPiso = LbPiso;
    this.LbTel = LbTel;
    this.LbZona = LbZona;
    this.btnAceptarClie = btnAceptarClie;
    this.chJu = chJu;
    this.chLu = chLu;
    this.chMa = chMa;
    this.chMi = chMi;
    this.chSa = chSa;
    this.chVi = chVi;
    this.cmbAbono = cmbAbono;
    this.cmbLista = cmbLista;
    this.cmbZona = cmbZona;
    this.containerAbonos = containerAbonos;
    this.direccion2 = direccion2;
    this.frec = frec;
    this.listaPrecio = listaPrecio;
    this.nombreCliente = nombreCliente;
    this.scrollC = scrollC;
    this.telefono = telefono;
    this.txtCalle = txtCalle;
    this.txtCuit = txtCuit;
    this.txtDepto = txtDepto;
    this.txtNombre = txtNombre;
    this.txtNumero = txtNumero;
    this.txtPiso = txtPiso;
    this.txtTel = txtTel;
    this.zonas = zonas;
  }

  /**
   * Returns the root that bind cast to ScrollView, so callers get the concrete type without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build layout params, so the
   * layout_ attributes on the XML root are ignored.
   */
  @NonNull
  public static ContentNuevoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies layout params for the inflated root. A true attachToParent
   * requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ContentNuevoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so attaching happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.content_nuevo_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same lookups and checks as a tree passed straight to
    // bind.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id and returns a binding only if all
   * of them are found. Otherwise it throws NullPointerException. For example, if every view is
   * present except txtCuit, the lookups run through txtCalle, then id holds R.id.txtCuit at the
   * break, and the message ends with id/txtCuit.
   */
  @NonNull
  public static ContentNuevoClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id of the view that
      // failed. Only the first missing view is reported, even if several are absent.
      id = R.id.DireCliente;
      LinearLayout DireCliente = rootView.findViewById(id);
      if (DireCliente == null) {
        break missingId;
      }

      id = R.id.LbAbono;
      TextView LbAbono = rootView.findViewById(id);
      if (LbAbono == null) {
        break missingId;
      }

      id = R.id.LbCalle;
      TextView LbCalle = rootView.findViewById(id);
      if (LbCalle == null) {
        break missingId;
      }

      id = R.id.LbClie;
      TextView LbClie = rootView.findViewById(id);
      if (LbClie == null) {
        break missingId;
      }

      id = R.id.LbCuit;
      TextView LbCuit = rootView.findViewById(id);
      if (LbCuit == null) {
        break missingId;
      }

      id = R.id.LbDepto;
      TextView LbDepto = rootView.findViewById(id);
      if (LbDepto == null) {
        break missingId;
      }

      id = R.id.LbFre;
      TextView LbFre = rootView.findViewById(id);
      if (LbFre == null) {
        break missingId;
      }

      id = R.id.LbLista;
      TextView LbLista = rootView.findViewById(id);
      if (LbLista == null) {
        break missingId;
      }

      id = R.id.LbNum;
      TextView LbNum = rootView.findViewById(id);
      if (LbNum == null) {
        break missingId;
      }

      id = R.id.LbPiso;
      TextView LbPiso = rootView.findViewById(id);
      if (LbPiso == null) {
        break missingId;
      }

      id = R.id.LbTel;
      TextView LbTel = rootView.findViewById(id);
      if (LbTel == null) {
        break missingId;
      }

      id = R.id.LbZona;
      TextView LbZona = rootView.findViewById(id);
      if (LbZona == null) {
        break missingId;
      }

      id = R.id.btnAceptarClie;
      Button btnAceptarClie = rootView.findViewById(id);
      if (btnAceptarClie == null) {
        break missingId;
      }

      id = R.id.chJu;
      CheckBox chJu = rootView.findViewById(id);
      if (chJu == null) {
        break missingId;
      }

      id = R.id.chLu;
      CheckBox chLu = rootView.findViewById(id);
      if (chLu == null) {
        break missingId;
      }

      id = R.id.chMa;
      CheckBox chMa = rootView.findViewById(id);
      if (chMa == null) {
        break missingId;
      }

      id = R.id.chMi;
      CheckBox chMi = rootView.findViewById(id);
      if (chMi == null) {
        break missingId;
      }

      id = R.id.chSa;
      CheckBox chSa = rootView.findViewById(id);
      if (chSa == null) {
        break missingId;
      }

      id = R.id.chVi;
      CheckBox chVi = rootView.findViewById(id);
      if (chVi == null) {
        break missingId;
      }

      id = R.id.cmbAbono;
      Spinner cmbAbono = rootView.findViewById(id);
      if (cmbAbono == null) {
        break missingId;
      }

      id = R.id.cmbLista;
      Spinner cmbLista = rootView.findViewById(id);
      if (cmbLista == null) {
        break missingId;
      }

      id = R.id.cmbZona;
      Spinner cmbZona = rootView.findViewById(id);
      if (cmbZona == null) {
        break missingId;
      }

      id = R.id.container_abonos;
      LinearLayout containerAbonos = rootView.findViewById(id);
      if (containerAbonos == null) {
        break missingId;
      }

      id = R.id.direccion2;
      LinearLayout direccion2 = rootView.findViewById(id);
      if (direccion2 == null) {
        break missingId;
      }

      id = R.id.frec;
      LinearLayout frec = rootView.findViewById(id);
      if (frec == null) {
        break missingId;
      }

      id = R.id.listaPrecio;
      LinearLayout listaPrecio = rootView.findViewById(id);
      if (listaPrecio == null) {
        break missingId;
      }

      id = R.id.nombreCliente;
      LinearLayout nombreCliente = rootView.findViewById(id);
      if (nombreCliente == null) {
        break missingId;
      }

      // A cast rather than a lookup. If the root is not a ScrollView, a ClassCastException is
      // thrown here, before the lookups for telefono and the later views run.
      ScrollView scrollC = (ScrollView) rootView;

      id = R.id.telefono;
      LinearLayout telefono = rootView.findViewById(id);
      if (telefono == null) {
        break missingId;
      }

      id = R.id.txtCalle;
      EditText txtCalle = rootView.findViewById(id);
      if (txtCalle == null) {
        break missingId;
      }

      id = R.id.txtCuit;
      EditText txtCuit = rootView.findViewById(id);
      if (txtCuit == null) {
        break missingId;
      }

      id = R.id.txtDepto;
      EditText txtDepto = rootView.findViewById(id);
      if (txtDepto == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      EditText txtNombre = rootView.findViewById(id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtNumero;
      EditText txtNumero = rootView.findViewById(id);
      if (txtNumero == null) {
        break missingId;
      }

      id = R.id.txtPiso;
      EditText txtPiso = rootView.findViewById(id);
      if (txtPiso == null) {
        break missingId;
      }

      id = R.id.txtTel;
      EditText txtTel = rootView.findViewById(id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.zonas;
      LinearLayout zonas = rootView.findViewById(id);
      if (zonas == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for the rootView
      // argument, and scrollC passes the same object a second time.
      return new ContentNuevoClienteBinding((ScrollView) rootView, DireCliente, LbAbono, LbCalle,
          LbClie, LbCuit, LbDepto, LbFre, LbLista, LbNum, LbPiso, LbTel, LbZona, btnAceptarClie,
          chJu, chLu, chMa, chMi, chSa, chVi, cmbAbono, cmbLista, cmbZona, containerAbonos,
          direccion2, frec, listaPrecio, nombreCliente, scrollC, telefono, txtCalle, txtCuit,
          txtDepto, txtNombre, txtNumero, txtPiso, txtTel, zonas);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // error shows which view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not a layout-specific exception, so callers catching
    // failures from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
