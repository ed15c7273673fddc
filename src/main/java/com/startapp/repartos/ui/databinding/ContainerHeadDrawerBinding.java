/*
 * Binds the container_head_drawer layout, a RelativeLayout root holding a button, an inner
 * RelativeLayout, an image and two text views, each exposed as a final field. inflate builds the
 * tree and defers to bind, which checks the five children in field order and throws a
 * NullPointerException naming the first missing one.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContainerHeadDrawerBinding implements ViewBinding {
    public final Button btnRep;
    public final RelativeLayout fondo;
    public final ImageView imgCont;
    public final TextView lbNombre;
    private final RelativeLayout rootView;
    public final TextView txtVersion;

    private ContainerHeadDrawerBinding(RelativeLayout relativeLayout, Button button, RelativeLayout relativeLayout2, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.btnRep = button;
        this.fondo = relativeLayout2;
        this.imgCont = imageView;
        this.lbNombre = textView;
        this.txtVersion = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ContainerHeadDrawerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and attaches through addView only when asked, so viewGroup must be
     * non-null in that case.
     */
    public static ContainerHeadDrawerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.container_head_drawer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The variable i always holds the ID of the lookup in progress. A failure at txtVersion, for
     * instance, leaves i at R.id.txtVersion for the message below.
     */
    public static ContainerHeadDrawerBinding bind(View view) {
        int i = R.id.btn_rep;
        Button button = (Button) view.findViewById(R.id.btn_rep);
        if (button != null) {
            i = R.id.fondo;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.fondo);
            if (relativeLayout != null) {
                i = R.id.imgCont;
                ImageView imageView = (ImageView) view.findViewById(R.id.imgCont);
                if (imageView != null) {
                    i = R.id.lbNombre;
                    TextView textView = (TextView) view.findViewById(R.id.lbNombre);
                    if (textView != null) {
                        i = R.id.txtVersion;
                        TextView textView2 = (TextView) view.findViewById(R.id.txtVersion);
                        if (textView2 != null) {
                            // The root is cast to RelativeLayout only after all five children are
                            // found. Any other root type throws ClassCastException instead of the
                            // NullPointerException below.
                            return new ContainerHeadDrawerBinding((RelativeLayout) view, button, relativeLayout, imageView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
