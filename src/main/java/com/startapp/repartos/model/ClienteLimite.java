/*
 * Pairs a client number with a double limit, and getData copies both into ContentValues under the
 * columns cliente and limite.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

public class ClienteLimite {
	private int cliente;
	private double limite;
	
	
	public int getCliente() {
		return cliente;
	}
	public void setCliente(int cliente) {
		this.cliente = cliente;
	}
	public double getLimite() {
		return limite;
	}
	public void setLimite(double limite) {
		this.limite = limite;
	}
	public ContentValues getData() {
		ContentValues datos=new ContentValues();
		datos.put("cliente", getCliente());
		datos.put("limite", getLimite());
		return datos;
	}
	
	
}
