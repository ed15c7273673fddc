package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * Ties a device sale id to a sync_device record.
 */
public class ItemSyncDevice {
    /**
     * Id of the SyncDevice row.
     */
    private int sync;
    private String idventadevice;

    /**
     * Writes sync and idventadevice; id is AUTOINCREMENT.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("sync", sync);
        cv.put("idventadevice", idventadevice);
        return cv;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public void setIdventadevice(String idventadevice) {
        this.idventadevice = idventadevice;
    }
}
