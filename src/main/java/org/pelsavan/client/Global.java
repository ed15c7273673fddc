/*
 * Writes each message passed to log to the Android info log under one fixed tag.
 */
package org.pelsavan.client;

import android.util.Log;

public class Global {

    public static void log(String log){

        Log.i("id917a", log);

    }

}
