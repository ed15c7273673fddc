/*
 * Gives typed access to the content_abrir_reparto layout, whose LinearLayout root holds a login
 * button, an image, a label and a password field. Callers inflate through either overload or bind
 * an existing tree, and bind rejects the tree when any of the four children is absent.
 */
package com.startapp.repartos.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.startapp.repartos.ui.R;

public final class ContentAbrirRepartoBinding implements ViewBinding {
    public final Button btnLogin;
    public final ImageView imgCont;
    public final TextView lblLogin;
    private final LinearLayout rootView;
    public final EditText txtPwd;

    private ContentAbrirRepartoBinding(LinearLayout linearLayout, Button button, ImageView imageView, TextView textView, EditText editText) {
        this.rootView = linearLayout;
        this.btnLogin = button;
        this.imgCont = imageView;
        this.lblLogin = textView;
        this.txtPwd = editText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ContentAbrirRepartoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContentAbrirRepartoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, the root is added with addView, and a
        // null viewGroup then fails at that call.
        View inflate = layoutInflater.inflate(R.layout.content_abrir_reparto, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks btnLogin, imgCont, lblLogin and txtPwd in that order. If both btnLogin and txtPwd are
     * missing, only btnLogin is reported, because the first null ends the search.
     */
    public static ContentAbrirRepartoBinding bind(View view) {
        int i = R.id.btnLogin;
        Button button = (Button) view.findViewById(R.id.btnLogin);
        if (button != null) {
            i = R.id.imgCont;
            ImageView imageView = (ImageView) view.findViewById(R.id.imgCont);
            if (imageView != null) {
                i = R.id.lblLogin;
                TextView textView = (TextView) view.findViewById(R.id.lblLogin);
                if (textView != null) {
                    i = R.id.txtPwd;
                    EditText editText = (EditText) view.findViewById(R.id.txtPwd);
                    if (editText != null) {
                        // The root is cast to LinearLayout only here, after all four lookups
                        // succeed, so a root of another type throws ClassCastException at this
                        // point.
                        return new ContentAbrirRepartoBinding((LinearLayout) view, button, imageView, textView, editText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
