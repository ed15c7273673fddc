/*
 * Binds the fragment_cliente_page1 layout to typed view references. The inflate overloads build
 * the view tree from that layout and hand its root to bind, which looks up every required child by
 * id and passes them all to the private constructor. The result holds a LinearLayout root plus
 * thirty-three views: two ImageButtons, a Button, ten RelativeLayouts, a FrameLayout, a ScrollView
 * and eighteen TextViews, in public final fields assigned once and never changed. If any id is
 * absent from the tree, bind throws instead of returning a partly filled binding, so callers can
 * read every field without null checks.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

// Detalle cliente 1º Página
public final class FragmentClientePage1Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
     * view it receives to LinearLayout, so the layout's top element must be a LinearLayout or bind
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnLlamar;

    @NonNull
    public final Button btnMap;

    @NonNull
    public final ImageButton btnWsap;

    /**
     * The nine containerItem fields are RelativeLayout containers, each looked up separately in
     * bind, so removing any single one from the layout makes bind throw for the whole screen.
     */
    @NonNull
    public final RelativeLayout containerItemCodigo;

    @NonNull
    public final RelativeLayout containerItemComentarios;

    @NonNull
    public final RelativeLayout containerItemCuit;

    @NonNull
    public final RelativeLayout containerItemDeuda;

    @NonNull
    public final RelativeLayout containerItemDomicilio;

    @NonNull
    public final RelativeLayout containerItemEmail;

    @NonNull
    public final RelativeLayout containerItemNombre;

    @NonNull
    public final RelativeLayout containerItemPago;

    @NonNull
    public final RelativeLayout containerItemTelefono;

    @NonNull
    public final FrameLayout containerPrincipal;

    /**
     * containerTransp is a RelativeLayout while containerPrincipal is a FrameLayout. If either
     * view's class changes in the layout, this field type must change too, because bind casts each
     * lookup to the declared type and a mismatch throws.
     */
    @NonNull
    public final RelativeLayout containerTransp;

    @NonNull
    public final ScrollView scrollDetalleCliente;

    /**
     * The nine title fields and the nine value fields that follow are plain TextViews. This class
     * only holds the references; any text they show is set by the code that uses the binding.
     */
    @NonNull
    public final TextView titleCodigo;

    @NonNull
    public final TextView titleComentarios;

    @NonNull
    public final TextView titleCuit;

    @NonNull
    public final TextView titleDeuda;

    @NonNull
    public final TextView titleDomicilio;

    @NonNull
    public final TextView titleEmail;

    @NonNull
    public final TextView titleNombre;

    @NonNull
    public final TextView titlePago;

    @NonNull
    public final TextView titleTel;

    @NonNull
    public final TextView valueCodigo;

    @NonNull
    public final TextView valueComentarios;

    @NonNull
    public final TextView valueCuit;

    @NonNull
    public final TextView valueDeuda;

    @NonNull
    public final TextView valueDomicilio;

    @NonNull
    public final TextView valueEmail;

    @NonNull
    public final TextView valueNombre;

    @NonNull
    public final TextView valuePago;

    @NonNull
    public final TextView valueTel;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null; the constructor only stores them. Parameter order must match the argument order in
     * bind's return statement: many parameters share the TextView or RelativeLayout type, so a
     * swapped pair would still compile and bind the wrong view.
     */
    private FragmentClientePage1Binding(@NonNull LinearLayout rootView, @NonNull ImageButton btnLlamar,
            @NonNull Button btnMap, @NonNull ImageButton btnWsap, @NonNull RelativeLayout containerItemCodigo,
            @NonNull RelativeLayout containerItemComentarios, @NonNull RelativeLayout containerItemCuit,
            @NonNull RelativeLayout containerItemDeuda, @NonNull RelativeLayout containerItemDomicilio,
            @NonNull RelativeLayout containerItemEmail, @NonNull RelativeLayout containerItemNombre,
            @NonNull RelativeLayout containerItemPago, @NonNull RelativeLayout containerItemTelefono,
            @NonNull FrameLayout containerPrincipal, @NonNull RelativeLayout containerTransp,
            @NonNull ScrollView scrollDetalleCliente, @NonNull TextView titleCodigo,
            @NonNull TextView titleComentarios, @NonNull TextView titleCuit, @NonNull TextView titleDeuda,
            @NonNull TextView titleDomicilio, @NonNull TextView titleEmail, @NonNull TextView titleNombre,
            @NonNull TextView titlePago, @NonNull TextView titleTel, @NonNull TextView valueCodigo,
            @NonNull TextView valueComentarios, @NonNull TextView valueCuit, @NonNull TextView valueDeuda,
            @NonNull TextView valueDomicilio, @NonNull TextView valueEmail, @NonNull TextView valueNombre,
            @NonNull TextView valuePago, @NonNull TextView valueTel) {
        this.rootView = rootView;
        this.btnLlamar = btnLlamar;
        this.btnMap = btnMap;
        this.btnWsap = btnWsap;
        this.containerItemCodigo = containerItemCodigo;
        this.containerItemComentarios = containerItemComentarios;
        this.containerItemCuit = containerItemCuit;
        this.containerItemDeuda = containerItemDeuda;
        this.containerItemDomicilio = containerItemDomicilio;
        this.containerItemEmail = containerItemEmail;
        this.containerItemNombre = containerItemNombre;
        this.containerItemPago = containerItemPago;
        this.containerItemTelefono = containerItemTelefono;
        this.containerPrincipal = containerPrincipal;
        this.containerTransp = containerTransp;
        this.scrollDetalleCliente = scrollDetalleCliente;
        this.titleCodigo = titleCodigo;
        this.titleComentarios = titleComentarios;
        this.titleCuit = titleCuit;
        this.titleDeuda = titleDeuda;
        this.titleDomicilio = titleDomicilio;
        this.titleEmail = titleEmail;
        this.titleNombre = titleNombre;
        this.titlePago = titlePago;
        this.titleTel = titleTel;
        this.valueCodigo = valueCodigo;
        this.valueComentarios = valueComentarios;
        this.valueCuit = valueCuit;
        this.valueDeuda = valueDeuda;
        this.valueDomicilio = valueDomicilio;
        this.valueEmail = valueEmail;
        this.valueNombre = valueNombre;
        this.valuePago = valuePago;
        this.valueTel = valueTel;
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrower than the View the
     * ViewBinding interface declares, so callers can use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentClientePage1Binding inflate(@NonNull LayoutInflater inflater) {
        return FragmentClientePage1Binding.inflate(inflater, null, false);
    }

    /**
     * The parent is passed to LayoutInflater with attachToRoot false, so it only supplies layout
     * params. Attaching, when requested, is done afterwards by addView; this keeps root as the
     * inflated view rather than the parent that LayoutInflater returns when it attaches. parent is
     * dereferenced only when attachToParent is true, so null is acceptable only with false.
     */
    @NonNull
    public static FragmentClientePage1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cliente_page1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the lookups see the same tree either way. A missing id
        // therefore throws even when the view has already been attached to parent.
        return FragmentClientePage1Binding.bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, not only one produced by inflate. Lookups run
     * in field order and stop at the first miss: if both btnLlamar and value_tel are absent, id
     * still holds R.id.btnLlamar when the block is left, so only that id is reported.
     */
    @NonNull
    public static FragmentClientePage1Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // id is set before each findViewById so that a break leaves it naming the view just
        // searched for. Moving an assignment after its lookup would report the previous id
        // instead.
        missingId: {
            id = R.id.btnLlamar;
            // findViewById searches rootView and its descendants, and the generic result is cast
            // to the declared type on assignment. A view with this id but a different class
            // therefore makes bind throw ClassCastException rather than return.
            ImageButton btnLlamar = rootView.findViewById(id);
            if (btnLlamar == null) {
                break missingId;
            }

            // The ids mix naming styles (btnLlamar, btn_map), so each lookup must use the id
            // exactly as spelled in the layout, not one derived from the field name.
            id = R.id.btn_map;
            Button btnMap = rootView.findViewById(id);
            if (btnMap == null) {
                break missingId;
            }

            id = R.id.btn_wsap;
            ImageButton btnWsap = rootView.findViewById(id);
            if (btnWsap == null) {
                break missingId;
            }

            id = R.id.container_item_codigo;
            RelativeLayout containerItemCodigo = rootView.findViewById(id);
            if (containerItemCodigo == null) {
                break missingId;
            }

            id = R.id.container_item_comentarios;
            RelativeLayout containerItemComentarios = rootView.findViewById(id);
            if (containerItemComentarios == null) {
                break missingId;
            }

            id = R.id.container_item_cuit;
            RelativeLayout containerItemCuit = rootView.findViewById(id);
            if (containerItemCuit == null) {
                break missingId;
            }

            id = R.id.container_item_deuda;
            RelativeLayout containerItemDeuda = rootView.findViewById(id);
            if (containerItemDeuda == null) {
                break missingId;
            }

            id = R.id.container_item_domicilio;
            RelativeLayout containerItemDomicilio = rootView.findViewById(id);
            if (containerItemDomicilio == null) {
                break missingId;
            }

            id = R.id.container_item_email;
            RelativeLayout containerItemEmail = rootView.findViewById(id);
            if (containerItemEmail == null) {
                break missingId;
            }

            id = R.id.container_item_nombre;
            RelativeLayout containerItemNombre = rootView.findViewById(id);
            if (containerItemNombre == null) {
                break missingId;
            }

            id = R.id.container_item_pago;
            RelativeLayout containerItemPago = rootView.findViewById(id);
            if (containerItemPago == null) {
                break missingId;
            }

            id = R.id.container_item_telefono;
            RelativeLayout containerItemTelefono = rootView.findViewById(id);
            if (containerItemTelefono == null) {
                break missingId;
            }

            id = R.id.container_principal;
            FrameLayout containerPrincipal = rootView.findViewById(id);
            if (containerPrincipal == null) {
                break missingId;
            }

            id = R.id.container_transp;
            RelativeLayout containerTransp = rootView.findViewById(id);
            if (containerTransp == null) {
                break missingId;
            }

            id = R.id.scroll_detalle_cliente;
            ScrollView scrollDetalleCliente = rootView.findViewById(id);
            if (scrollDetalleCliente == null) {
                break missingId;
            }

            id = R.id.title_codigo;
            TextView titleCodigo = rootView.findViewById(id);
            if (titleCodigo == null) {
                break missingId;
            }

            id = R.id.title_comentarios;
            TextView titleComentarios = rootView.findViewById(id);
            if (titleComentarios == null) {
                break missingId;
            }

            id = R.id.title_cuit;
            TextView titleCuit = rootView.findViewById(id);
            if (titleCuit == null) {
                break missingId;
            }

            id = R.id.title_deuda;
            TextView titleDeuda = rootView.findViewById(id);
            if (titleDeuda == null) {
                break missingId;
            }

            id = R.id.title_domicilio;
            TextView titleDomicilio = rootView.findViewById(id);
            if (titleDomicilio == null) {
                break missingId;
            }

            id = R.id.title_email;
            TextView titleEmail = rootView.findViewById(id);
            if (titleEmail == null) {
                break missingId;
            }

            id = R.id.title_nombre;
            TextView titleNombre = rootView.findViewById(id);
            if (titleNombre == null) {
                break missingId;
            }

            id = R.id.title_pago;
            TextView titlePago = rootView.findViewById(id);
            if (titlePago == null) {
                break missingId;
            }

            id = R.id.title_tel;
            TextView titleTel = rootView.findViewById(id);
            if (titleTel == null) {
                break missingId;
            }

            id = R.id.value_codigo;
            TextView valueCodigo = rootView.findViewById(id);
            if (valueCodigo == null) {
                break missingId;
            }

            id = R.id.value_comentarios;
            TextView valueComentarios = rootView.findViewById(id);
            if (valueComentarios == null) {
                break missingId;
            }

            id = R.id.value_cuit;
            TextView valueCuit = rootView.findViewById(id);
            if (valueCuit == null) {
                break missingId;
            }

            id = R.id.value_deuda;
            TextView valueDeuda = rootView.findViewById(id);
            if (valueDeuda == null) {
                break missingId;
            }

            id = R.id.value_domicilio;
            TextView valueDomicilio = rootView.findViewById(id);
            if (valueDomicilio == null) {
                break missingId;
            }

            id = R.id.value_email;
            TextView valueEmail = rootView.findViewById(id);
            if (valueEmail == null) {
                break missingId;
            }

            id = R.id.value_nombre;
            TextView valueNombre = rootView.findViewById(id);
            if (valueNombre == null) {
                break missingId;
            }

            id = R.id.value_pago;
            TextView valuePago = rootView.findViewById(id);
            if (valuePago == null) {
                break missingId;
            }

            id = R.id.value_tel;
            TextView valueTel = rootView.findViewById(id);
            if (valueTel == null) {
                break missingId;
            }

            // Reached only when all thirty-three lookups succeed. The cast to LinearLayout happens
            // here, after the children are found, so a wrong root type is reported only once every
            // id is present.
            return new FragmentClientePage1Binding((LinearLayout) rootView, btnLlamar, btnMap, btnWsap,
                    containerItemCodigo, containerItemComentarios, containerItemCuit, containerItemDeuda,
                    containerItemDomicilio, containerItemEmail, containerItemNombre, containerItemPago,
                    containerItemTelefono, containerPrincipal, containerTransp, scrollDetalleCliente,
                    titleCodigo, titleComentarios, titleCuit, titleDeuda, titleDomicilio, titleEmail,
                    titleNombre, titlePago, titleTel, valueCodigo, valueComentarios, valueCuit, valueDeuda,
                    valueDomicilio, valueEmail, valueNombre, valuePago, valueTel);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, for example package:id/btn_map when btn_map is missing, so the
        // message names the view instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The local missingId string shares its name with the block label; Java allows this
        // because labels and variables live in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
