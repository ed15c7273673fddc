/*
 * Carries one employee's totals as five Strings and turns them into a ContentValues row through
 * getData.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

public class EmpleadosCobros {

    private String empleado;
    private String totalMorosos;
    private String totalMensual;
    private String totalCobro;
    private String totalvendido;

    /**
     * Builds a new ContentValues on each call with five keys; totalCobro goes under
     * "totalcobrado", and the other key texts are lower-case, so they are not the field names.
     * Every value is a String, and a null field is still put under its key as a null value.
     */
    public ContentValues getData() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("empleado", this.getEmpleado() );
        contentValues.put("totalmorosos", this.getTotalMorosos());
        contentValues.put("totalmensual", this.getTotalMensual() );
        contentValues.put("totalcobrado", this.getTotalCobro());
        contentValues.put("totalvendido", this.getTotalvendido());
        return contentValues;
    }


    public String getTotalvendido() {
        return totalvendido;
    }

    public void setTotalvendido(String totalvendido) {
        this.totalvendido = totalvendido;
    }

    public String getEmpleado() {
        return empleado;
    }

    public String getTotalCobro() {
        return totalCobro;
    }

    public String getTotalMensual() {
        return totalMensual;
    }

    public String getTotalMorosos() {
        return totalMorosos;
    }

    public void setEmpleado(String empleado) {
        this.empleado = empleado;
    }

    public void setTotalCobro(String totalCobro) {
        this.totalCobro = totalCobro;
    }

    public void setTotalMensual(String totalMensual) {
        this.totalMensual = totalMensual;
    }

    public void setTotalMorosos(String totalMorosos) {
        this.totalMorosos = totalMorosos;
    }
}
