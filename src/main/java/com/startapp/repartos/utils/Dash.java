package com.startapp.repartos.utils;

/**
 * A dashboard tile or detail row: title and value text, the row id the detail screen receives,
 * and type telling which detail it opens. color and background are not set anywhere, so they stay
 * null and the adapter keeps its own colours.
 */
public class Dash {
    private String id;
    private String title;
    private String value;
    private String type;
    private int cant;
    private String color;
    private String background;

    public Dash() {
    }

    public Dash(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCant() {
        return cant;
    }

    public void setCant(int cant) {
        this.cant = cant;
    }

    public String getColor() {
        return color;
    }

    public String getBackground() {
        return background;
    }
}
