/*
 * Binds the tab_layout layout, a FrameLayout root with a RelativeLayout and a TextView inside, to
 * a holder exposing both children. inflate creates the tree and calls bind, which checks
 * container_transp and then textView before building the holder from them and the root.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class TabLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout containerTransp;

    @NonNull
    public final TextView textView;

    private TabLayoutBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout containerTransp,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.containerTransp = containerTransp;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params. Attaching happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in order. If both children are missing, only container_transp is reported
        // because the first break skips the textView lookup.
        missingId: {
            // The underscored resource id maps to the field containerTransp.
            id = R.id.container_transp;
            RelativeLayout containerTransp = (RelativeLayout) rootView.findViewById(id);
            if (containerTransp == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root cast happens only after both lookups pass, so a wrong root type fails here
            // with ClassCastException.
            return new TabLayoutBinding((FrameLayout) rootView, containerTransp, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
