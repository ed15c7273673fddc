/*
 * Carries one client order and its item lines as plain fields. Only id can be read back; every
 * other field can only be set. Nothing here builds a pedidos_clientes row, so that row must be
 * assembled outside this class.
 */
package com.startapp.repartos.model;

import java.util.List;

/**
 * A client order from pedidos_clientes, with its item lines.
 */
public class PedidosClientes {
    private int id;
    private String fecha;
    private int cliente;
    private String estado;
    private int venta;
    private String mensaje;
    private String turno;
    /**
     * Not a column; loaded from item_pedidoscl.
     */
    private List<ItemPedidosClientes> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }

    /**
     * Stores the list reference as given, with no copy and no null check.
     */
    public void setItems(List<ItemPedidosClientes> items) {
        this.items = items;
    }
}
