/*
 * Wraps the content_informacion layout, whose root is a RelativeLayout, and keeps 44 of its views
 * in final public fields: Buttons, RelativeLayout containers, a FrameLayout, a ScrollView, and
 * TextView title and value labels. inflate builds the tree and passes its root to bind. bind finds
 * 43 of them by ID in a fixed order, takes contentInformacion from the cast root, and hands all of
 * them with the root to the private constructor. Any view that cannot be found stops bind at once
 * with a NullPointerException naming that view's ID, so a binding is never returned with views
 * missing.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentInformacionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot(); contentInformacion holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of six Button fields. btnTurno uses the btn_ prefix where the other five use
   * button_, and bind looks each one up by the ID that matches its field name.
   */
  @NonNull
  public final Button btnTurno;

  @NonNull
  public final Button buttonCerrars;

  @NonNull
  public final Button buttonImpresora;

  @NonNull
  public final Button buttonMensajeria;

  @NonNull
  public final Button buttonTestlocal;

  @NonNull
  public final Button buttonTestpublica;

  /**
   * The eleven containerItem fields are all typed RelativeLayout, so changing any of these views
   * to another class in the layout makes its cast in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout containerItemCerrars;

  @NonNull
  public final RelativeLayout containerItemImpresora;

  @NonNull
  public final RelativeLayout containerItemIpInteres;

  @NonNull
  public final RelativeLayout containerItemIpLocal;

  @NonNull
  public final RelativeLayout containerItemIpPublica;

  @NonNull
  public final RelativeLayout containerItemLicencia;

  @NonNull
  public final RelativeLayout containerItemMensajeria;

  @NonNull
  public final RelativeLayout containerItemNombreEmpresa;

  @NonNull
  public final RelativeLayout containerItemTurnos;

  @NonNull
  public final RelativeLayout containerItemUpdate;

  @NonNull
  public final RelativeLayout containerItemVersion;

  /**
   * The only FrameLayout among the fields; its cast in bind assumes the layout keeps that type.
   */
  @NonNull
  public final FrameLayout containerPrincipal;

  /**
   * containerSelectorc and containerTransp are RelativeLayouts outside the containerItem group,
   * looked up by container_selectorc and container_transp.
   */
  @NonNull
  public final RelativeLayout containerSelectorc;

  @NonNull
  public final RelativeLayout containerTransp;

  /**
   * Same object as rootView. bind takes it from the cast root instead of looking it up, so no ID
   * is checked for it.
   */
  @NonNull
  public final RelativeLayout contentInformacion;

  /**
   * Typed ScrollView, so the view with ID scroll_detalle_cliente must be a ScrollView or a
   * subclass of it.
   */
  @NonNull
  public final ScrollView scrollDetalleCliente;

  /**
   * Eleven title fields follow, all TextView; titleData has no value field with the same suffix.
   */
  @NonNull
  public final TextView titleCerrars;

  @NonNull
  public final TextView titleData;

  @NonNull
  public final TextView titleEmpresa;

  @NonNull
  public final TextView titleImpresora;

  @NonNull
  public final TextView titleInteres;

  @NonNull
  public final TextView titleIpLocal;

  @NonNull
  public final TextView titleIpPublica;

  @NonNull
  public final TextView titleLicencia;

  @NonNull
  public final TextView titleMensajeria;

  @NonNull
  public final TextView titleTurno;

  @NonNull
  public final TextView titleVersion;

  /**
   * Eleven value fields, all TextView. valueUpdate is the one value with no title field of the
   * same suffix; containerItemUpdate is the only other field named for update.
   */
  @NonNull
  public final TextView valueCerrars;

  @NonNull
  public final TextView valueEmpresa;

  @NonNull
  public final TextView valueImpresora;

  @NonNull
  public final TextView valueInteres;

  @NonNull
  public final TextView valueIpLocal;

  @NonNull
  public final TextView valueIpPublica;

  @NonNull
  public final TextView valueLicencia;

  @NonNull
  public final TextView valueMensajeria;

  @NonNull
  public final TextView valueTurno;

  @NonNull
  public final TextView valueUpdate;

  @NonNull
  public final TextView valueVersion;

  /**
   * Only bind calls this, passing the views in the same order as the parameters. Many parameters
   * share a type, so a reordered argument still compiles and silently stores the wrong view. The
   * constructor only assigns fields and checks nothing, relying on bind having found every view.
   */
  private ContentInformacionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTurno,
      @NonNull Button buttonCerrars, @NonNull Button buttonImpresora,
      @NonNull Button buttonMensajeria, @NonNull Button buttonTestlocal,
      @NonNull Button buttonTestpublica, @NonNull RelativeLayout containerItemCerrars,
      @NonNull RelativeLayout containerItemImpresora, @NonNull RelativeLayout containerItemIpInteres,
      @NonNull RelativeLayout containerItemIpLocal, @NonNull RelativeLayout containerItemIpPublica,
      @NonNull RelativeLayout containerItemLicencia, @NonNull RelativeLayout containerItemMensajeria,
      @NonNull RelativeLayout containerItemNombreEmpresa,
      @NonNull RelativeLayout containerItemTurnos, @NonNull RelativeLayout containerItemUpdate,
      @NonNull RelativeLayout containerItemVersion, @NonNull FrameLayout containerPrincipal,
      @NonNull RelativeLayout containerSelectorc, @NonNull RelativeLayout containerTransp,
      @NonNull RelativeLayout contentInformacion, @NonNull ScrollView scrollDetalleCliente,
      @NonNull TextView titleCerrars, @NonNull TextView titleData, @NonNull TextView titleEmpresa,
      @NonNull TextView titleImpresora, @NonNull TextView titleInteres,
      @NonNull TextView titleIpLocal, @NonNull TextView titleIpPublica,
      @NonNull TextView titleLicencia, @NonNull TextView titleMensajeria,
      @NonNull TextView titleTurno, @NonNull TextView titleVersion, @NonNull TextView valueCerrars,
      @NonNull TextView valueEmpresa, @NonNull TextView valueImpresora,
      @NonNull TextView valueInteres, @NonNull TextView valueIpLocal,
      @NonNull TextView valueIpPublica, @NonNull TextView valueLicencia,
      @NonNull TextView valueMensajeria, @NonNull TextView valueTurno,
      @NonNull TextView valueUpdate, @NonNull TextView valueVersion) {
    this.rootView = rootView;
    this.btnTurno = btnTurno;
    this.buttonCerrars = buttonCerrars;
    this.buttonImpresora = buttonImpresora;
    this.buttonMensajeria = buttonMensajeria;
    this.buttonTestlocal = buttonTestlocal;
    this.buttonTestpublica = buttonTestpublica;
    this.containerItemCerrars = containerItemCerrars;
    this.containerItemImpresora = containerItemImpresora;
    this.containerItemIpInteres = containerItemIpInteres;
    this.containerItemIpLocal = containerItemIpLocal;
    this.containerItemIpPublica = containerItemIpPublica;
    this.containerItemLicencia = containerItemLicencia;
    this.containerItemMensajeria = containerItemMensajeria;
    this.containerItemNombreEmpresa = containerItemNombreEmpresa;
    this.containerItemTurnos = containerItemTurnos;
    this.containerItemUpdate = containerItemUpdate;
    this.containerItemVersion = containerItemVersion;
    this.containerPrincipal = containerPrincipal;
    this.containerSelectorc = containerSelectorc;
    this.containerTransp = containerTransp;
    this.contentInformacion = contentInformacion;
    this.scrollDetalleCliente = scrollDetalleCliente;
    this.titleCerrars = titleCerrars;
    this.titleData = titleData;
    this.titleEmpresa = titleEmpresa;
    this.titleImpresora = titleImpresora;
    this.titleInteres = titleInteres;
    this.titleIpLocal = titleIpLocal;
    this.titleIpPublica = titleIpPublica;
    this.titleLicencia = titleLicencia;
    this.titleMensajeria = titleMensajeria;
    this.titleTurno = titleTurno;
    this.titleVersion = titleVersion;
    this.valueCerrars = valueCerrars;
    this.valueEmpresa = valueEmpresa;
    this.valueImpresora = valueImpresora;
    this.valueInteres = valueInteres;
    this.valueIpLocal = valueIpLocal;
    this.valueIpPublica = valueIpPublica;
    this.valueLicencia = valueLicencia;
    this.valueMensajeria = valueMensajeria;
    this.valueTurno = valueTurno;
    this.valueUpdate = valueUpdate;
    this.valueVersion = valueVersion;
  }

  /**
   * Returns the same RelativeLayout that bind cast, narrowed from the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not turned into layout params
   * and the root is left detached.
   */
  @NonNull
  public static ContentInformacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent shape the root's layout params without
    // adding the root. inflate therefore returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.content_informacion, parent, false);
    if (attachToParent) {
      // Added here by hand instead; attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInformacionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a break leaves the labeled block, it still
    // names the view that was null, and the code after the block turns it into a resource name.
    int id;
    // Each step sets id, looks up the view under rootView and breaks on null. Steps run in field
    // order, so for a layout missing both button_impresora and title_data the exception names
    // button_impresora, the earlier one.
    missingId: {
      // findViewById searches rootView and its descendants, so each ID must exist somewhere in
      // this tree. The cast to Button throws ClassCastException if the view found is of another
      // type.
      id = R.id.btn_turno;
      Button btnTurno = (Button) rootView.findViewById(id);
      if (btnTurno == null) {
        break missingId;
      }

      id = R.id.button_cerrars;
      Button buttonCerrars = (Button) rootView.findViewById(id);
      if (buttonCerrars == null) {
        break missingId;
      }

      id = R.id.button_impresora;
      Button buttonImpresora = (Button) rootView.findViewById(id);
      if (buttonImpresora == null) {
        break missingId;
      }

      id = R.id.button_mensajeria;
      Button buttonMensajeria = (Button) rootView.findViewById(id);
      if (buttonMensajeria == null) {
        break missingId;
      }

      id = R.id.button_testlocal;
      Button buttonTestlocal = (Button) rootView.findViewById(id);
      if (buttonTestlocal == null) {
        break missingId;
      }

      id = R.id.button_testpublica;
      Button buttonTestpublica = (Button) rootView.findViewById(id);
      if (buttonTestpublica == null) {
        break missingId;
      }

      id = R.id.container_item_cerrars;
      RelativeLayout containerItemCerrars = (RelativeLayout) rootView.findViewById(id);
      if (containerItemCerrars == null) {
        break missingId;
      }

      id = R.id.container_item_impresora;
      RelativeLayout containerItemImpresora = (RelativeLayout) rootView.findViewById(id);
      if (containerItemImpresora == null) {
        break missingId;
      }

      id = R.id.container_item_ip_interes;
      RelativeLayout containerItemIpInteres = (RelativeLayout) rootView.findViewById(id);
      if (containerItemIpInteres == null) {
        break missingId;
      }

      id = R.id.container_item_ip_local;
      RelativeLayout containerItemIpLocal = (RelativeLayout) rootView.findViewById(id);
      if (containerItemIpLocal == null) {
        break missingId;
      }

      id = R.id.container_item_ip_publica;
      RelativeLayout containerItemIpPublica = (RelativeLayout) rootView.findViewById(id);
      if (containerItemIpPublica == null) {
        break missingId;
      }

      id = R.id.container_item_licencia;
      RelativeLayout containerItemLicencia = (RelativeLayout) rootView.findViewById(id);
      if (containerItemLicencia == null) {
        break missingId;
      }

      id = R.id.container_item_mensajeria;
      RelativeLayout containerItemMensajeria = (RelativeLayout) rootView.findViewById(id);
      if (containerItemMensajeria == null) {
        break missingId;
      }

      id = R.id.container_item_nombre_empresa;
      RelativeLayout containerItemNombreEmpresa = (RelativeLayout) rootView.findViewById(id);
      if (containerItemNombreEmpresa == null) {
        break missingId;
      }

      id = R.id.container_item_turnos;
      RelativeLayout containerItemTurnos = (RelativeLayout) rootView.findViewById(id);
      if (containerItemTurnos == null) {
        break missingId;
      }

      id = R.id.container_item_update;
      RelativeLayout containerItemUpdate = (RelativeLayout) rootView.findViewById(id);
      if (containerItemUpdate == null) {
        break missingId;
      }

      id = R.id.container_item_version;
      RelativeLayout containerItemVersion = (RelativeLayout) rootView.findViewById(id);
      if (containerItemVersion == null) {
        break missingId;
      }

      // FrameLayout cast: a layout that changes container_principal to another view class fails
      // here with ClassCastException, not the NullPointerException used for missing views.
      id = R.id.container_principal;
      FrameLayout containerPrincipal = (FrameLayout) rootView.findViewById(id);
      if (containerPrincipal == null) {
        break missingId;
      }

      id = R.id.container_selectorc;
      RelativeLayout containerSelectorc = (RelativeLayout) rootView.findViewById(id);
      if (containerSelectorc == null) {
        break missingId;
      }

      id = R.id.container_transp;
      RelativeLayout containerTransp = (RelativeLayout) rootView.findViewById(id);
      if (containerTransp == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. Because the cast comes after twenty
      // successful lookups, a root that is not a RelativeLayout fails only here, after those views
      // were found.
      RelativeLayout contentInformacion = (RelativeLayout) rootView;

      // Lookups resume after the root cast and continue through the titles and then the values.
      id = R.id.scroll_detalle_cliente;
      ScrollView scrollDetalleCliente = (ScrollView) rootView.findViewById(id);
      if (scrollDetalleCliente == null) {
        break missingId;
      }

      id = R.id.title_cerrars;
      TextView titleCerrars = (TextView) rootView.findViewById(id);
      if (titleCerrars == null) {
        break missingId;
      }

      id = R.id.title_data;
      TextView titleData = (TextView) rootView.findViewById(id);
      if (titleData == null) {
        break missingId;
      }

      id = R.id.title_empresa;
      TextView titleEmpresa = (TextView) rootView.findViewById(id);
      if (titleEmpresa == null) {
        break missingId;
      }

      id = R.id.title_impresora;
      TextView titleImpresora = (TextView) rootView.findViewById(id);
      if (titleImpresora == null) {
        break missingId;
      }

      id = R.id.title_interes;
      TextView titleInteres = (TextView) rootView.findViewById(id);
      if (titleInteres == null) {
        break missingId;
      }

      id = R.id.title_ip_local;
      TextView titleIpLocal = (TextView) rootView.findViewById(id);
      if (titleIpLocal == null) {
        break missingId;
      }

      id = R.id.title_ip_publica;
      TextView titleIpPublica = (TextView) rootView.findViewById(id);
      if (titleIpPublica == null) {
        break missingId;
      }

      id = R.id.title_licencia;
      TextView titleLicencia = (TextView) rootView.findViewById(id);
      if (titleLicencia == null) {
        break missingId;
      }

      id = R.id.title_mensajeria;
      TextView titleMensajeria = (TextView) rootView.findViewById(id);
      if (titleMensajeria == null) {
        break missingId;
      }

      id = R.id.title_turno;
      TextView titleTurno = (TextView) rootView.findViewById(id);
      if (titleTurno == null) {
        break missingId;
      }

      id = R.id.title_version;
      TextView titleVersion = (TextView) rootView.findViewById(id);
      if (titleVersion == null) {
        break missingId;
      }

      id = R.id.value_cerrars;
      TextView valueCerrars = (TextView) rootView.findViewById(id);
      if (valueCerrars == null) {
        break missingId;
      }

      id = R.id.value_empresa;
      TextView valueEmpresa = (TextView) rootView.findViewById(id);
      if (valueEmpresa == null) {
        break missingId;
      }

      id = R.id.value_impresora;
      TextView valueImpresora = (TextView) rootView.findViewById(id);
      if (valueImpresora == null) {
        break missingId;
      }

      id = R.id.value_interes;
      TextView valueInteres = (TextView) rootView.findViewById(id);
      if (valueInteres == null) {
        break missingId;
      }

      id = R.id.value_ip_local;
      TextView valueIpLocal = (TextView) rootView.findViewById(id);
      if (valueIpLocal == null) {
        break missingId;
      }

      id = R.id.value_ip_publica;
      TextView valueIpPublica = (TextView) rootView.findViewById(id);
      if (valueIpPublica == null) {
        break missingId;
      }

      id = R.id.value_licencia;
      TextView valueLicencia = (TextView) rootView.findViewById(id);
      if (valueLicencia == null) {
        break missingId;
      }

      id = R.id.value_mensajeria;
      TextView valueMensajeria = (TextView) rootView.findViewById(id);
      if (valueMensajeria == null) {
        break missingId;
      }

      id = R.id.value_turno;
      TextView valueTurno = (TextView) rootView.findViewById(id);
      if (valueTurno == null) {
        break missingId;
      }

      id = R.id.value_update;
      TextView valueUpdate = (TextView) rootView.findViewById(id);
      if (valueUpdate == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 43 IDs were found.
      id = R.id.value_version;
      TextView valueVersion = (TextView) rootView.findViewById(id);
      if (valueVersion == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters exactly; rootView and
      // contentInformacion are the same object, passed twice.
      return new ContentInformacionBinding((RelativeLayout) rootView, btnTurno, buttonCerrars,
          buttonImpresora, buttonMensajeria, buttonTestlocal, buttonTestpublica,
          containerItemCerrars, containerItemImpresora, containerItemIpInteres,
          containerItemIpLocal, containerItemIpPublica, containerItemLicencia,
          containerItemMensajeria, containerItemNombreEmpresa, containerItemTurnos,
          containerItemUpdate, containerItemVersion, containerPrincipal, containerSelectorc,
          containerTransp, contentInformacion, scrollDetalleCliente, titleCerrars, titleData,
          titleEmpresa, titleImpresora, titleInteres, titleIpLocal, titleIpPublica, titleLicencia,
          titleMensajeria, titleTurno, titleVersion, valueCerrars, valueEmpresa, valueImpresora,
          valueInteres, valueIpLocal, valueIpPublica, valueLicencia, valueMensajeria, valueTurno,
          valueUpdate, valueVersion);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, so the message names the missing view in readable form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so bind's @NonNull result holds;
    // callers that want to tolerate a missing view must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
