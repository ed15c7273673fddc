/*
 * Groups a code string, a Drawable and a title for one visit option; the setters store the given
 * references and no field is checked for null.
 */
package com.startapp.repartos.utils;

import android.graphics.drawable.Drawable;

public class OpcionesVisita {
	private String code;
	private Drawable idDrawlable;
	private String title;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Drawable getIdDrawlable() {
		return idDrawlable;
	}

	public void setIdDrawlable(Drawable idDrawlable) {
		this.idDrawlable = idDrawlable;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
