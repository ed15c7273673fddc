/*
 * Holds one text value; setMap also logs each non-null value at info level under the "Sincro" tag.
 */
package com.startapp.repartos.utils;

import android.util.Log;

public class Error {

	private String map;

	public String getMap() {
		return map;
	}

	public void setMap(String map) {
		this.map = map;
		setLoge(map);
	}

	private void setLoge(Object msj) {
		if (msj == null)
			return;
		Log.i("Sincro", String.valueOf(msj));
	}
}
