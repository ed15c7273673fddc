package com.startapp.repartos.adapter;

import android.app.Activity;

import com.startapp.repartos.utils.UtilsVenta;

import java.util.List;

/**
 * Cash-sales twin of CtaCteAdaper: same rows, a tapped row opens the "cantvef" detail.
 */
public class EfectivoAdapter extends CtaCteAdaper {

    public EfectivoAdapter(List<UtilsVenta> items, Activity activity) {
        super(items, activity, "cantvef");
    }
}
