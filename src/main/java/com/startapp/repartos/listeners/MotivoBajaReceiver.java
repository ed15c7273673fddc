/*
 * Broadcast receiver with no fields whose onReceive body is empty, so broadcasts have no effect.
 */
package com.startapp.repartos.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MotivoBajaReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
