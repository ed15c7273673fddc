package com.startapp.repartos.model;

/**
 * One key/value setting of the conf table. id -1 means the key is not stored.
 */
public class Conf {
    private int id;
    private String clave;
    private String valor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
