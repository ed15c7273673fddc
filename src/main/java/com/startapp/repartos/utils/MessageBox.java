package com.startapp.repartos.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * One-button information dialogs and toasts. ctx must be an activity for the dialogs.
 */
public class MessageBox {

    public static void show(Context ctx, CharSequence title, CharSequence msg) {
        new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("Aceptar", null)
                .show();
    }

    /**
     * Same dialog without a title.
     */
    public static void showMessage(String msg, Context ctx) {
        new AlertDialog.Builder(ctx)
                .setMessage(msg)
                .setPositiveButton("Aceptar", null)
                .show();
    }

    public static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }
}
