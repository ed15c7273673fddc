/*
 * Supplies the CREATE TABLE statement for producto_rubro, which links a text product key to an
 * integer rubro; this class adds no queries of its own.
 */
package com.startapp.repartos.dao2;

import android.content.Context;

public class ProductoRubroDao extends Dao {

    public ProductoRubroDao(Context context) {
        super(context);
    }


    public static String getTable() {
        return " CREATE TABLE  IF NOT EXISTS producto_rubro(" +
                "id integer PRIMARY KEY AUTOINCREMENT," +
                "producto text," +
                "rubro int" +
                ")";
    }
}
