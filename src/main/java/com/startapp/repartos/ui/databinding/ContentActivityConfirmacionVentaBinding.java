/*
 * Binds the content_activity_confirmacion_venta layout, the largest tree in this group. Its
 * RelativeLayout root holds four buttons, a CardView, a RecyclerView, three text views and eleven
 * nested layouts, one of them sep. The inflate overloads create the tree and pass it to bind,
 * which resolves twenty children by ID in a fixed order and builds the binding only when every one
 * is present. The fields are final and set once in the private constructor, so pointing a field at
 * a different view needs a new bind call.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentActivityConfirmacionVentaBinding implements ViewBinding {
    public final Button btnDescuento;
    public final Button btnHistorial;
    public final Button btnNovedades;
    public final Button btnRecargo;
    public final CardView cardOpcionesItem;
    public final RelativeLayout container;
    public final RelativeLayout containerBottom;
    public final LinearLayout containerButtons;
    public final RelativeLayout containerButtonsOpciones;
    public final RelativeLayout containerCard;
    public final RelativeLayout containerItemACobrar;
    public final RelativeLayout containerItemResumen;
    public final LinearLayout containerOpciones;
    public final RelativeLayout containerTransp;
    public final LinearLayout containerVendido;
    /**
     * bind sets no adapter or layout manager on this list. The binding only locates it.
     */
    public final RecyclerView rvLista;
    /**
     * bind obtains this root by casting the view it was given, not by an ID lookup.
     */
    private final RelativeLayout rootView;
    public final LinearLayout sep;
    public final TextView titleConfirmar;
    public final TextView titleTotalACobrar;
    public final TextView valueVenta;

    /**
     * Parameter order is positional and must match the call in bind: the root first, then the
     * twenty children in lookup order. Swapping two same-typed arguments, such as two of the
     * RelativeLayouts, would still compile but would wire fields to the wrong views.
     */
    private ContentActivityConfirmacionVentaBinding(RelativeLayout relativeLayout, Button button, Button button2, Button button3, Button button4, CardView cardView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, LinearLayout linearLayout, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, LinearLayout linearLayout2, RelativeLayout relativeLayout8, LinearLayout linearLayout3, RecyclerView recyclerView, LinearLayout linearLayout4, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.btnDescuento = button;
        this.btnHistorial = button2;
        this.btnNovedades = button3;
        this.btnRecargo = button4;
        this.cardOpcionesItem = cardView;
        this.container = relativeLayout2;
        this.containerBottom = relativeLayout3;
        this.containerButtons = linearLayout;
        this.containerButtonsOpciones = relativeLayout4;
        this.containerCard = relativeLayout5;
        this.containerItemACobrar = relativeLayout6;
        this.containerItemResumen = relativeLayout7;
        this.containerOpciones = linearLayout2;
        this.containerTransp = relativeLayout8;
        this.containerVendido = linearLayout3;
        this.rvLista = recyclerView;
        this.sep = linearLayout4;
        this.titleConfirmar = textView;
        this.titleTotalACobrar = textView2;
        this.valueVenta = textView3;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    public static ContentActivityConfirmacionVentaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContentActivityConfirmacionVentaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the returned view as the layout root.
        // With true, LayoutInflater would return the parent instead, and bind would search the
        // wrong tree. A null viewGroup with attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.content_activity_confirmacion_venta, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each of the twenty lookups stores its ID in i, then casts and null-checks the result.
     * Because of the nesting, control reaches the constructor only through all twenty non-null
     * branches, and any null drops straight to the throw. For example, with every view present
     * except container_transp, the lookups stop at the fourteenth step with i set to
     * R.id.container_transp.
     */
    public static ContentActivityConfirmacionVentaBinding bind(View view) {
        int i = R.id.btn_descuento;
        // findViewById matches the root itself or any descendant. A found view of the wrong widget
        // type throws ClassCastException at the cast, before the null check is reached.
        Button button = (Button) view.findViewById(R.id.btn_descuento);
        if (button != null) {
            i = R.id.btn_historial;
            Button button2 = (Button) view.findViewById(R.id.btn_historial);
            if (button2 != null) {
                i = R.id.btn_novedades;
                Button button3 = (Button) view.findViewById(R.id.btn_novedades);
                if (button3 != null) {
                    i = R.id.btn_recargo;
                    Button button4 = (Button) view.findViewById(R.id.btn_recargo);
                    if (button4 != null) {
                        i = R.id.card_opciones_item;
                        // The found view must be an androidx CardView or a subclass of it for this
                        // cast to pass.
                        CardView cardView = (CardView) view.findViewById(R.id.card_opciones_item);
                        if (cardView != null) {
                            i = R.id.container;
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.container);
                            if (relativeLayout != null) {
                                i = R.id.container_bottom;
                                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.container_bottom);
                                if (relativeLayout2 != null) {
                                    i = R.id.container_buttons;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.container_buttons);
                                    if (linearLayout != null) {
                                        i = R.id.container_buttons_opciones;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.container_buttons_opciones);
                                        if (relativeLayout3 != null) {
                                            i = R.id.container_card;
                                            RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.container_card);
                                            if (relativeLayout4 != null) {
                                                i = R.id.container_item_a_cobrar;
                                                RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(R.id.container_item_a_cobrar);
                                                if (relativeLayout5 != null) {
                                                    i = R.id.container_item_resumen;
                                                    RelativeLayout relativeLayout6 = (RelativeLayout) view.findViewById(R.id.container_item_resumen);
                                                    if (relativeLayout6 != null) {
                                                        i = R.id.container_opciones;
                                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.container_opciones);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.container_transp;
                                                            RelativeLayout relativeLayout7 = (RelativeLayout) view.findViewById(R.id.container_transp);
                                                            if (relativeLayout7 != null) {
                                                                i = R.id.container_vendido;
                                                                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.container_vendido);
                                                                if (linearLayout3 != null) {
                                                                    i = R.id.rv_lista;
                                                                    // The RecyclerView is located like any other child,
                                                                    // and nothing here configures it.
                                                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_lista);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.sep;
                                                                        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.sep);
                                                                        if (linearLayout4 != null) {
                                                                            i = R.id.title_confirmar;
                                                                            TextView textView = (TextView) view.findViewById(R.id.title_confirmar);
                                                                            if (textView != null) {
                                                                                i = R.id.title_total_a_cobrar;
                                                                                TextView textView2 = (TextView) view.findViewById(R.id.title_total_a_cobrar);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.value_venta;
                                                                                    TextView textView3 = (TextView) view.findViewById(R.id.value_venta);
                                                                                    if (textView3 != null) {
                                                                                        // Passes the arguments in lookup order to match the
                                                                                        // constructor's parameter list, with the cast root
                                                                                        // leading. Any root that is not a RelativeLayout
                                                                                        // fails here with ClassCastException.
                                                                                        return new ContentActivityConfirmacionVentaBinding((RelativeLayout) view, button, button2, button3, button4, cardView, relativeLayout, relativeLayout2, linearLayout, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, linearLayout2, relativeLayout7, linearLayout3, recyclerView, linearLayout4, textView, textView2, textView3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a missing child leads here. The message names the last ID stored in i, which is the
        // one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
