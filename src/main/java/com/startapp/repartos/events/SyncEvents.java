/*
 * Carries one message string, set by the constructor and read through getMsg.
 */
package com.startapp.repartos.events;

public class SyncEvents {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public SyncEvents(String msg) {
        this.msg = msg;
    }
}
