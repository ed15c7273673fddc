package com.startapp.repartos.model;

import android.content.ContentValues;

/**
 * Links an employee to a receipt book (talonario). An id of -1 means none was found.
 */
public class TalonariosEmpleados {
    private int id;
    private String empleado;
    private int talonario;

    /**
     * empleado and talonario; id is left to AUTOINCREMENT. Also used for updates by id.
     */
    public ContentValues getData() {
        ContentValues cv = new ContentValues();
        cv.put("empleado", empleado);
        cv.put("talonario", talonario);
        return cv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEmpleado(String empleado) {
        this.empleado = empleado;
    }

    public int getTalonario() {
        return talonario;
    }

    public void setTalonario(int talonario) {
        this.talonario = talonario;
    }
}
