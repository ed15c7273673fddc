/*
 * Holds a context, a Devices object and a string, with no methods.
 */
package com.startapp.repartos.services;

import android.content.Context;

import com.startapp.repartos.model.Devices;

public class MyFirebaseInstanceIDService  {
    private Context context;
    private Devices devices;
    private String previus;
}
