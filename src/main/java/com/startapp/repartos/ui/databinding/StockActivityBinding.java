/*
 * Binds the stock_activity layout, a LinearLayout root holding one required ListView, to a holder
 * whose LstStock field gives direct access to the list. inflate creates the tree and delegates to
 * bind, which checks the list exists before constructing the holder.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class StockActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView LstStock;

    private StockActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView LstStock) {
        this.rootView = rootView;
        this.LstStock = LstStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params. Attaching happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.stock_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.LstStock;
            // findViewById also matches the root itself. A view with this id that is not a
            // ListView makes the cast throw ClassCastException instead.
            ListView LstStock = (ListView) rootView.findViewById(id);
            if (LstStock == null) {
                break missingId;
            }

            return new StockActivityBinding((LinearLayout) rootView, LstStock);
        }
        // Reached only when the list is absent, so the message always names LstStock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
