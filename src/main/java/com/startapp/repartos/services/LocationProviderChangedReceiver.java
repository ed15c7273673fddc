/*
 * Broadcast receiver whose onReceive does nothing with the context or intent it gets.
 */
package com.startapp.repartos.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationProviderChangedReceiver extends BroadcastReceiver {
    boolean isGpsEnabled;
    boolean isNetworkEnabled;
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
