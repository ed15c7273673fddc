/*
 * Forwards sale-item refresh broadcasts to the VisitaActivity given at construction, picking one
 * of four activity calls from which string extras the intent carries.
 */
package com.startapp.repartos.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.ui.RepartosApp;

public class RefreshItemReceiver extends BroadcastReceiver {
    private VisitaActivity activity;

    public RefreshItemReceiver(VisitaActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Intents with any other action are ignored; the action must not be null, since equals is
        // called on it.
        if (intent.getAction().equals("com.startapp.reparto.agua.refresh.itemv")) {

            String cadena = intent.getStringExtra("par_producto_sele");
            // A delete extra takes priority: when it is present, the selected product and the
            // other extras are not used.
            if (intent.getStringExtra("par_producto_eliminar") != null) {
                RepartosApp.setLoge("Eliminar", "deleteitemsventa");
                activity.deleteItemsVenta(intent.getStringExtra("par_producto_eliminar"));
            } else {
                if (cadena == null) {
                    activity.updateItemsVenta();
                    RepartosApp.setLoge("Eliminar", "updateitemsventa");
                } else {
                    // Only the presence of the provisional extra matters, not its value; when it
                    // is absent, the free-of-charge flag defaults to false.
                    if (intent.getStringExtra("par_producto_sele_provisorio") == null) {
                        activity.updateProducto(cadena, intent.getBooleanExtra("par_producto_sele_sincargo", false));
                    } else {
                        activity.updateItemsVentaProvisorio(cadena);
                    }
                }
            }
        }
    }
}
