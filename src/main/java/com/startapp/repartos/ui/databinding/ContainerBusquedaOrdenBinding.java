/*
 * Wraps the views of the container_busqueda_orden layout in one object with a final field per
 * view, so callers reach them without repeated lookups. Both inflate overloads build the view tree
 * and hand it to bind, which finds each required child by ID and stops with a NullPointerException
 * naming the first one absent. The root is a RelativeLayout that ends up stored twice, as rootView
 * and as containers.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContainerBusquedaOrdenBinding implements ViewBinding {
    public final LinearLayout actionFilter;
    public final Button btnDiarios;
    public final Button btnLimpiar;
    public final Button btnResantes;
    public final RelativeLayout containerBusqueda;
    public final LinearLayout containerHeadHome;
    /**
     * Holds the same object as the root returned by getRoot, because bind passes the cast root
     * view for both constructor arguments.
     */
    public final RelativeLayout containers;
    private final RelativeLayout rootView;
    public final ImageButton setting;
    public final TextView textFilter;

    /**
     * Private, so instances come only from bind. The arguments follow field order with the root
     * first, and relativeLayout3 receives the root a second time.
     */
    private ContainerBusquedaOrdenBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, Button button, Button button2, Button button3, RelativeLayout relativeLayout2, LinearLayout linearLayout2, RelativeLayout relativeLayout3, ImageButton imageButton, TextView textView) {
        this.rootView = relativeLayout;
        this.actionFilter = linearLayout;
        this.btnDiarios = button;
        this.btnLimpiar = button2;
        this.btnResantes = button3;
        this.containerBusqueda = relativeLayout2;
        this.containerHeadHome = linearLayout2;
        this.containers = relativeLayout3;
        this.setting = imageButton;
        this.textFilter = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ContainerBusquedaOrdenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContainerBusquedaOrdenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach. The layout is built detached, taking layout
        // params from viewGroup when one is given, and is added by hand below. With attachToParent
        // true, a null viewGroup makes the addView call throw a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.container_busqueda_orden, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each child in a fixed order and writes its ID into i just before the lookup, so a
     * null result leaves i naming that exact view. For example, if action_filter and btn_diarios
     * exist but btn_limpiar does not, the third check fails with i equal to R.id.btn_limpiar.
     */
    public static ContainerBusquedaOrdenBinding bind(View view) {
        int i = R.id.action_filter;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.action_filter);
        if (linearLayout != null) {
            i = R.id.btn_diarios;
            Button button = (Button) view.findViewById(R.id.btn_diarios);
            if (button != null) {
                i = R.id.btn_limpiar;
                Button button2 = (Button) view.findViewById(R.id.btn_limpiar);
                if (button2 != null) {
                    i = R.id.btn_resantes;
                    Button button3 = (Button) view.findViewById(R.id.btn_resantes);
                    if (button3 != null) {
                        i = R.id.container_busqueda;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.container_busqueda);
                        if (relativeLayout != null) {
                            i = R.id.container_head_home;
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.container_head_home);
                            if (linearLayout2 != null) {
                                // The root itself is cast rather than looked up. A root that is
                                // not a RelativeLayout throws ClassCastException here, after the
                                // six earlier children were already found.
                                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                i = R.id.setting;
                                ImageButton imageButton = (ImageButton) view.findViewById(R.id.setting);
                                if (imageButton != null) {
                                    i = R.id.text_filter;
                                    TextView textView = (TextView) view.findViewById(R.id.text_filter);
                                    if (textView != null) {
                                        return new ContainerBusquedaOrdenBinding(relativeLayout2, linearLayout, button, button2, button3, relativeLayout, linearLayout2, relativeLayout2, imageButton, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
