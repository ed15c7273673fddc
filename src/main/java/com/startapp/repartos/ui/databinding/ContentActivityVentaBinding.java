/*
 * Binds the content_activity_venta layout, a RelativeLayout root combining a client card,
 * container layouts, a ViewPager and a TabHost with its tab widget and content frame. inflate
 * creates the tree, and bind resolves ten children before building the binding, three of them by
 * literal numeric IDs rather than the app's R.id constants. The first child not found ends binding
 * with a NullPointerException that names its resource.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.startapp.repartos.ui.R;

public final class ContentActivityVentaBinding implements ViewBinding {
    public final CardView cardCliente;
    public final LinearLayout containerContentVenta;
    public final RelativeLayout containerNombreCliente;
    public final LinearLayout containerVisita;
    /**
     * A ViewPager from the androidx viewpager library. bind only finds it and attaches no adapter.
     */
    public final ViewPager pagers;
    private final RelativeLayout rootView;
    /**
     * Filled from the first literal-ID lookup in bind, not from an R.id constant.
     */
    public final FrameLayout tabcontent;
    /**
     * Filled from the second literal-ID lookup. It is searched from the root like every other
     * child.
     */
    public final TabHost tabhost;
    /**
     * Filled from the third literal-ID lookup.
     */
    public final TabWidget tabs;
    public final TextView titleCliente;
    public final TextView valueNombreCliente;

    private ContentActivityVentaBinding(RelativeLayout relativeLayout, CardView cardView, LinearLayout linearLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout2, ViewPager viewPager, FrameLayout frameLayout, TabHost tabHost, TabWidget tabWidget, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.cardCliente = cardView;
        this.containerContentVenta = linearLayout;
        this.containerNombreCliente = relativeLayout2;
        this.containerVisita = linearLayout2;
        this.pagers = viewPager;
        this.tabcontent = frameLayout;
        this.tabhost = tabHost;
        this.tabs = tabWidget;
        this.titleCliente = textView;
        this.valueNombreCliente = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ContentActivityVentaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContentActivityVentaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached and then added manually when requested. This keeps the
        // return value the layout root, and it means attachToParent with a null viewGroup fails at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.content_activity_venta, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Uses the same pattern as the other lookups: i is updated before each findViewById so that
     * the exception reports the failing ID.
     */
    public static ContentActivityVentaBinding bind(View view) {
        int i = R.id.card_cliente;
        CardView cardView = (CardView) view.findViewById(R.id.card_cliente);
        if (cardView != null) {
            i = R.id.container_content_venta;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.container_content_venta);
            if (linearLayout != null) {
                i = R.id.container_nombre_cliente;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.container_nombre_cliente);
                if (relativeLayout != null) {
                    i = R.id.container_visita;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.container_visita);
                    if (linearLayout2 != null) {
                        i = R.id.pagers;
                        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pagers);
                        if (viewPager != null) {
                            // For the literal IDs, i receives the plain number, and the throw
                            // passes it to getResourceName just like the R.id values.
                            i = 16908305;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(16908305);
                            if (frameLayout != null) {
                                i = 16908306;
                                // Each literal ID is searched from the root, not from inside
                                // tabHost, so bind only requires these views to exist somewhere in
                                // the tree.
                                TabHost tabHost = (TabHost) view.findViewById(16908306);
                                if (tabHost != null) {
                                    i = 16908307;
                                    TabWidget tabWidget = (TabWidget) view.findViewById(16908307);
                                    if (tabWidget != null) {
                                        i = R.id.title_cliente;
                                        TextView textView = (TextView) view.findViewById(R.id.title_cliente);
                                        if (textView != null) {
                                            i = R.id.value_nombre_cliente;
                                            TextView textView2 = (TextView) view.findViewById(R.id.value_nombre_cliente);
                                            if (textView2 != null) {
                                                // Passes eleven arguments: the cast root plus the
                                                // ten children in lookup order.
                                                return new ContentActivityVentaBinding((RelativeLayout) view, cardView, linearLayout, relativeLayout, linearLayout2, viewPager, frameLayout, tabHost, tabWidget, textView, textView2);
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
        // Reached on the first null lookup. Later views are never searched, so only one missing ID
        // is reported per failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
