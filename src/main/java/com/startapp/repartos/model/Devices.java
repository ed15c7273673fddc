package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * The push token of this device: the current one, the previous one and whether it was sent.
 */
public class Devices {
    private int id;
    private String current;
    private String previus;
    /**
     * "S" once the token was sent to the server, "N" before.
     */
    private String sync;

    /**
     * Leaves id out: the column is AUTOINCREMENT.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("current", current);
        cv.put("previus", previus);
        cv.put("sync", sync);
        return cv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPrevius(String previus) {
        this.previus = previus;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }
}
