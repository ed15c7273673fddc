/*
 * Binds the fragment_first2 layout to a ConstraintLayout root with one Button and one TextView.
 * inflate turns the layout into views and hands the root to bind, which finds both children by id
 * and builds the instance through the private constructor, or throws naming the first id it could
 * not find.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class FragmentFirst2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final TextView textviewFirst;

    private FragmentFirst2Binding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFirst,
            @NonNull TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as ConstraintLayout, the type bind cast it to, so callers need no
        // further cast.
        return rootView;
    }

    @NonNull
    public static FragmentFirst2Binding inflate(@NonNull LayoutInflater inflater) {
        return FragmentFirst2Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirst2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given; the parent only provides layout
        // params, and attaching happens below only if requested.
        View root = inflater.inflate(R.layout.fragment_first2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentFirst2Binding.bind(root);
    }

    @NonNull
    public static FragmentFirst2Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.button_first;
            Button buttonFirst = rootView.findViewById(id);
            if (buttonFirst == null) {
                break missingId;
            }

            // Reached only after button_first was found. If both ids are missing, the reported id
            // is button_first.
            id = R.id.textview_first;
            TextView textviewFirst = rootView.findViewById(id);
            if (textviewFirst == null) {
                break missingId;
            }

            return new FragmentFirst2Binding((ConstraintLayout) rootView, buttonFirst, textviewFirst);
        }
        // Maps the numeric id left at the break to its resource name, for example
        // package:id/textview_first, so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
