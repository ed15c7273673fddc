package com.startapp.repartos.adapter;

import android.content.Context;

import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;

import java.util.List;

/**
 * ConsumoAdapter with the client-detail row item_consumo and the app's regular font.
 */
public class ProductoConsumoAdapter extends ConsumoAdapter {

    public ProductoConsumoAdapter(Context context, List<ProductoConsumo> items) {
        super(context, items, R.layout.item_consumo, RepartosApp.fontOpenSansRegular);
    }
}
