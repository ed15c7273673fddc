/*
 * Binds the fragment_first layout to a ConstraintLayout root, one Button and one TextView. inflate
 * creates the tree and passes its root to bind, which resolves both ids in order and either
 * constructs the binding or throws naming the first absent id. The fields are public final and
 * assigned once.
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

public final class FragmentFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final TextView textviewFirst;

    private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFirst,
            @NonNull TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument; the cast fails in bind if
        // the layout's root is another class.
        return rootView;
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentFirstBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches afterwards if asked, so the returned
        // binding always wraps the layout's own root, never parent.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentFirstBinding.bind(root);
    }

    @NonNull
    public static FragmentFirstBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.button_first;
            Button buttonFirst = rootView.findViewById(id);
            if (buttonFirst == null) {
                break missingId;
            }

            // Checked second; findViewById searches only inside rootView, so matching ids
            // elsewhere on screen are ignored.
            id = R.id.textview_first;
            TextView textviewFirst = rootView.findViewById(id);
            if (textviewFirst == null) {
                break missingId;
            }

            return new FragmentFirstBinding((ConstraintLayout) rootView, buttonFirst, textviewFirst);
        }
        // The id still holds whichever lookup failed, for example R.id.button_first if neither
        // view exists, and is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
