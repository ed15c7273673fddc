/*
 * Broadcast receiver that keeps the ManoObraFcActivity passed to its constructor; onReceive has an
 * empty body, so a delivered intent changes nothing.
 */
package com.startapp.repartos.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.startapp.repartos.activity.ManoObraFcActivity;

public class FcManoObraReceiver extends BroadcastReceiver {
    private ManoObraFcActivity activity;

    public FcManoObraReceiver(ManoObraFcActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
