/*
 * Pairs a day text with a selected flag, both set in the constructor and changeable later; nothing
 * checks the day text.
 */
package com.startapp.repartos.model;

public class Frecuencia {

    private String dia;
    private boolean selected;

    public Frecuencia(String dia, boolean selected) {
        this.dia = dia;
        this.selected = selected;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
