/*
 * Routes broadcasts whose action ends in refresh.item.fc to the VisitaTecnicoActivity given at
 * construction, passing the serialized StockCliente extra to updateItemsFc or addManoObra
 * depending on the opcion extra.
 */
package com.startapp.repartos.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.startapp.repartos.activity.VisitaTecnicoActivity;
import com.startapp.repartos.model.StockCliente;

public class RefreshItemTecnicoReceiver extends BroadcastReceiver {
    private VisitaTecnicoActivity activity;

    public RefreshItemTecnicoReceiver(VisitaTecnicoActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        StockCliente stockCliente;

        if (intent.getAction().equals("com.startapp.reparto.agua.refresh.item.fc")) {

            stockCliente = (StockCliente) intent.getSerializableExtra("par_stock_cliente");
            // opcion must be present, since equals is called on it; any value other than fc or
            // manobra leaves the activity untouched.
            String opcion = intent.getStringExtra("opcion");
            if (opcion.equals("fc")) {
                activity.updateItemsFc(stockCliente);
            }
            if (opcion.equals("manobra")) {
                activity.addManoObra(stockCliente);
            }
        }
    }
}
