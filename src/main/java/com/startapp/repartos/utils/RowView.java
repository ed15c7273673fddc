package com.startapp.repartos.utils;

import android.graphics.drawable.Drawable;

/**
 * A drawer, menu or spinner row: id of the option, its text and icon, and whether it is selected.
 */
public class RowView {
    private int id;
    private String text;
    private Drawable idDrawlable;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Drawable getIdDrawlable() {
        return idDrawlable;
    }

    public void setIdDrawlable(Drawable idDrawlable) {
        this.idDrawlable = idDrawlable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
