/*
 * Binds the content_alertas layout, a LinearLayout root whose one required child is a
 * RecyclerView. Inflation goes through bind, which needs only that single lookup.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentAlertasBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvAlarmas;

    private ContentAlertasBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rvAlarmas = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ContentAlertasBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContentAlertasBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and attaches only on request. attachToParent with a null viewGroup
        // fails at addView.
        View inflate = layoutInflater.inflate(R.layout.content_alertas, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With only one lookup, no ID variable is tracked, and the throw names R.id.rv_alarmas
     * directly. A root that is not a LinearLayout throws ClassCastException at the cast instead.
     */
    public static ContentAlertasBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_alarmas);
        if (recyclerView != null) {
            return new ContentAlertasBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_alarmas)));
    }
}
