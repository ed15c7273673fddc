package com.startapp.repartos.model;

/**
 * The paired Bluetooth printer stored in the printer table. An id of -1 means no printer is saved.
 */
public class Printer {
    private int id;
    private String address;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
