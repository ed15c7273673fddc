/*
 * Plain holder of integer counters and a date string, each with a getter and setter. No setter
 * checks or derives values, so the per-category counts such as gastos_pen and clientes_sin stay
 * independent of the sincronizados and pendientes totals. Nothing here recomputes those totals.
 */
package com.startapp.repartos.utils;

public class MonitorSincro {
    private int gastos_pen;
    private int gastos_sin;
    private int repasos_pen;
    private int repasos_sin;
    private int clientes_pen;
    private int clientes_sin;
    /**
     * The date is kept as a String, with no parsing or format check.
     */
    private String fecha;
    /**
     * Counters start at 0 until set and accept any int, negatives included.
     */
    private int sincronizados;
    private int pendientes;

    public int getGastos_pen() {
        return gastos_pen;
    }

    public void setGastos_pen(int gastos_pen) {
        this.gastos_pen = gastos_pen;
    }

    public int getGastos_sin() {
        return gastos_sin;
    }

    public void setGastos_sin(int gastos_sin) {
        this.gastos_sin = gastos_sin;
    }

    public int getRepasos_pen() {
        return repasos_pen;
    }

    public void setRepasos_pen(int repasos_pen) {
        this.repasos_pen = repasos_pen;
    }

    public int getRepasos_sin() {
        return repasos_sin;
    }

    public void setRepasos_sin(int repasos_sin) {
        this.repasos_sin = repasos_sin;
    }

    public int getClientes_pen() {
        return clientes_pen;
    }

    public void setClientes_pen(int clientes_pen) {
        this.clientes_pen = clientes_pen;
    }

    public int getClientes_sin() {
        return clientes_sin;
    }

    public void setClientes_sin(int clientes_sin) {
        this.clientes_sin = clientes_sin;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getSincronizados() {
        return sincronizados;
    }

    public void setSincronizados(int sincronizados) {
        this.sincronizados = sincronizados;
    }

    public int getPendientes() {
        return pendientes;
    }

    public void setPendientes(int pendientes) {
        this.pendientes = pendientes;
    }
}
