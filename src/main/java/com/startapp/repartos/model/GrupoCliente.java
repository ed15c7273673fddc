package com.startapp.repartos.model;

/**
 * A client listed in grupo_cliente. id -1 means the client is not in the group.
 */
public class GrupoCliente {
    private int id;
    private int cliente;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }
}
