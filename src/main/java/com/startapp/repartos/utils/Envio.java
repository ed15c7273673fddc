package com.startapp.repartos.utils;

/**
 * One step of the send screen: title, status ("PEN", "PROC", "FIN" or "ERROR"), the server
 * message and the connectivity text.
 */
public class Envio {
    private String title;
    private String status;
    private String msg;
    private String conectividad;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getConectividad() {
        return conectividad;
    }

    public void setConectividad(String conectividad) {
        this.conectividad = conectividad;
    }
}
