/*
 * Binds the nuevo_cliente_activity layout, a form under a ScrollView root, to one public final
 * field per named view: labels, text inputs, check boxes, spinners, grouping LinearLayouts and an
 * accept button. inflate loads the layout and calls bind, which looks the views up one by one in a
 * fixed sequence and stops at the first missing id. Only a complete set reaches the private
 * constructor. Every field except scrollC comes from findViewById, while scrollC and rootView are
 * the same root object cast to ScrollView.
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

public final class NuevoClienteActivityBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout DireCliente;

  public final TextView LbAbono;

  public final TextView LbCalle;

  public final TextView LbClie;

  public final TextView LbCuit;

  public final TextView LbDepto;

  public final TextView LbFre;

  public final TextView LbLista;

  public final TextView LbNum;

  public final TextView LbPiso;

  public final TextView LbTel;

  public final TextView LbZona;

  public final Button btnAceptarClie;

  public final CheckBox chJu;

  public final CheckBox chLu;

  public final CheckBox chMa;

  public final CheckBox chMi;

  public final CheckBox chSa;

  public final CheckBox chVi;

  public final Spinner cmbAbono;

  public final Spinner cmbLista;

  public final Spinner cmbZona;

  public final LinearLayout containerAbonos;

  public final LinearLayout direccion2;

  public final LinearLayout frec;

  public final LinearLayout listaPrecio;

  public final LinearLayout nombreCliente;

  /**
   * Not a child view: bind sets this to the root itself, so it is identical to rootView and
   * getRoot().
   */
  public final ScrollView scrollC;

  public final LinearLayout telefono;

  public final EditText txtCalle;

  public final EditText txtCuit;

  public final EditText txtDepto;

  public final EditText txtNombre;

  public final EditText txtNumero;

  public final EditText txtPiso;

  public final EditText txtTel;

  public final LinearLayout zonas;

  /**
   * Arguments are positional and many neighbours share a type. Swapping two TextView or EditText
   * arguments here or in the call from bind still compiles but binds the wrong view, so the order
   * must match that call.
   */
  private NuevoClienteActivityBinding(ScrollView rootView, LinearLayout DireCliente,
      TextView LbAbono, TextView LbCalle, TextView LbClie, TextView LbCuit, TextView LbDepto,
      TextView LbFre, TextView LbLista, TextView LbNum, TextView LbPiso, TextView LbTel,
      TextView LbZona, Button btnAceptarClie, CheckBox chJu, CheckBox chLu, CheckBox chMa,
      CheckBox chMi, CheckBox chSa, CheckBox chVi, Spinner cmbAbono, Spinner cmbLista,
      Spinner cmbZona, LinearLayout containerAbonos, LinearLayout direccion2, LinearLayout frec,
      LinearLayout listaPrecio, LinearLayout nombreCliente, ScrollView scrollC,
      LinearLayout telefono, EditText txtCalle, EditText txtCuit, EditText txtDepto,
      EditText txtNombre, EditText txtNumero, EditText txtPiso, EditText txtTel,
      LinearLayout zonas) {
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
   * Returns the ScrollView root, the same object held in scrollC.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NuevoClienteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuevoClienteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives its root. parent only lends
    // layout params unless attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.nuevo_cliente_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuevoClienteActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor. Because id is assigned before every
    // lookup, it then holds the id that failed, which the lines after the block turn into the
    // exception text.
    missingId: {
      id = R.id.DireCliente;
      // findViewById searches the root and its descendants, and the result is cast to the
      // assignment type. A view with the right id but another class throws ClassCastException here
      // instead of the missing-view exception.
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

      // Lookups stop at the first null, so if several views are absent only the earliest in this
      // sequence is reported. For example, with LbTel and btnAceptarClie both missing, the message
      // names LbTel.
      id = R.id.btnAceptarClie;
      Button btnAceptarClie = rootView.findViewById(id);
      if (btnAceptarClie == null) {
        break missingId;
      }

      // The check boxes are required too, so a layout without one fails binding rather than
      // leaving a null field.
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

      // Spinners are bound as views only; bind sets no adapter or selection on them.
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

      // The field name containerAbonos differs from the resource id container_abonos, and the
      // lookup uses the id.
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

      // scrollC comes from casting the root, not from a search, so it cannot be missing and takes
      // no id. A root that is not a ScrollView throws ClassCastException here.
      ScrollView scrollC = (ScrollView) rootView;

      id = R.id.telefono;
      LinearLayout telefono = rootView.findViewById(id);
      if (telefono == null) {
        break missingId;
      }

      // The EditText fields are stored as found; bind reads no text and sets no input rules.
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

      // zonas is the last required view, so reaching the constructor call below means every lookup
      // succeeded and no field is null.
      id = R.id.zonas;
      LinearLayout zonas = rootView.findViewById(id);
      if (zonas == null) {
        break missingId;
      }

      return new NuevoClienteActivityBinding((ScrollView) rootView, DireCliente, LbAbono, LbCalle,
          LbClie, LbCuit, LbDepto, LbFre, LbLista, LbNum, LbPiso, LbTel, LbZona, btnAceptarClie,
          chJu, chLu, chMa, chMi, chSa, chVi, cmbAbono, cmbLista, cmbZona, containerAbonos,
          direccion2, frec, listaPrecio, nombreCliente, scrollC, telefono, txtCalle, txtCuit,
          txtDepto, txtNombre, txtNumero, txtPiso, txtTel, zonas);
    }
    // getResourceName turns the failing numeric id into its resource name, for example the name of
    // R.id.zonas, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
