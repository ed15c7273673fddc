/*
 * Reads the boolean "status" from the default shared preferences (false when absent) and, only
 * when it is true, writes "AUTOSTART" to the log; the receiver starts nothing itself.
 */
package org.pelsavan.client;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class AutostartReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent){

        // SHARED PREFERENCES

        SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(context);

        // CARGA DE DATOS

        boolean serviceauto = sp1.getBoolean("status", false);
        if (serviceauto) {
            Global.log("AUTOSTART");
        }

    }

}
