/*
 * Creates the items_sync_device table, holding an id, a sync integer and a text idventadevice, and
 * adds rows to it.
 */
package com.startapp.repartos.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.startapp.repartos.model.ItemSyncDevice;

public class ItemSyncDeviceDao extends Dao {

    public static final String TABLE = "items_sync_device";
    public static final String KEY_ID = "id";

    public static final String KEY_SYNC = "sync";

    public static final String KEY_IDVENTA_DEVICE = "idventadevice";


    public ItemSyncDeviceDao(Context context) {
        super(context);
    }

    /**
     * Opens a writable database, inserts the column values produced by entity.getData, and closes
     * the database again, so each call is a self-contained write.
     */
    public void insert(ItemSyncDevice entity) {

        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, entity.getData());
        db.close();
    }

    public static String getTable() {

        return "create table IF NOT EXISTS " + TABLE + " (" + KEY_ID + " INTEGER primary key AUTOINCREMENT , "
                + KEY_SYNC + " integer,"
                + KEY_IDVENTA_DEVICE + " text);";

    }
}
