package com.startapp.repartos.utils;

/**
 * A title and value row of a report.
 */
public class Fields {
    private String titulo;
    private String valor;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
