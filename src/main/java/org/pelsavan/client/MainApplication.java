package org.pelsavan.client;

import android.content.Context;

import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;

/**
 * Static helpers of the tracker module; they delegate to the app's own utilities.
 */
public class MainApplication {

    public static void showMessage(String msg, Context ctx) {
        MessageBox.showMessage(msg, ctx);
    }

    public static boolean isDetectedLocation(Context ctx) {
        return RepartosApp.isDetectedLocation(ctx);
    }

}
