package com.startapp.repartos.model;

/**
 * The logged-in user and the auth token from the server. usuario maps the column nombre and
 * holds the employee's legajo. An id of -1 means no user is stored.
 */
public class Usuario {
    private int id;
    private String usuario;
    private String clave;
    private String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
