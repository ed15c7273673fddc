package com.startapp.repartos.model;

/**
 * A gps status entry for the logs table of the tracker database. Not to be confused with
 * android.util.Log.
 */
public class Log {
    private String gps;
    private String status;

    public String getGps() {
        return gps;
    }

    public String getStatus() {
        return status;
    }
}
