/*
 * Holds one device record and turns it into ContentValues with getData for storage. Values pass
 * through unchanged; the two long timestamps go under the literal column names fupdate and
 * fsincro, and every other column goes under a static key constant.
 */
package com.startapp.repartos.model;

import android.content.ContentValues;

public class Celular {
	/**
	 * Column names read only by getData; being static, they are shared by all instances.
	 */
	private static String KeyId="id";
	private static String KeyUrlUpdate="url_update";
	private static String KeyNumero="numero";
	private static String KeyUrlSincro="url_sincro";
	private static String KeyVisita="dia_visita";
	private static String KeyLote="lote";
	private static String KeyOnline="online";
	private String id;
	private String numero;
	private String urlupdate;
	private String urlsincro;
	private String diavisita;
	/**
	 * An int, so it defaults to 0 and getData always stores a number here, never null.
	 */
	private int lote;
	private String online;
	private long fechaupdate;
    private long fechasincro;
	
	/**
	 * Each getter returns its field as is, so unset strings are put as null values. Example: a new
	 * Celular with only id set yields id, null numero, url_update, url_sincro, dia_visita and
	 * online, and 0 for lote, fupdate and fsincro.
	 */
	public ContentValues getData(){
		ContentValues data=new ContentValues();
		data.put(KeyId, getId());
		data.put(KeyNumero, getNumero());
		data.put(KeyUrlUpdate, getUrlupdate());
		data.put(KeyUrlSincro, getUrlsincro());
		data.put(KeyVisita, getDiavisita());
		data.put(KeyLote, getLote());
		data.put(KeyOnline, getOnline());
        data.put("fupdate", getFechaupdate());
        data.put("fsincro", getFechasincro());
		return data;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getNumero() {
		return numero;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public String getUrlupdate() {
		return urlupdate;
	}
	public void setUrlupdate(String urlupdate) {
		this.urlupdate = urlupdate;
	}
	public String getUrlsincro() {
		return urlsincro;
	}
	public void setUrlsincro(String urlsincro) {
		this.urlsincro = urlsincro;
	}
	public String getDiavisita() {
		return diavisita;
	}
	public void setDiavisita(String diavisita) {
		this.diavisita = diavisita;
	}
	public int getLote() {
		return lote;
	}
	public void setLote(int lote) {
		this.lote = lote;
	}

	public String getOnline() {
		return online;
	}

	public void setOnline(String online) {
		this.online = online;
	}

	public long getFechaupdate() {
		return fechaupdate;
	}

	public void setFechaupdate(long fechaupdate) {
		this.fechaupdate = fechaupdate;
	}

	public long getFechasincro() {
		return fechasincro;
	}

	public void setFechasincro(long fechasincro) {
		this.fechasincro = fechasincro;
	}
}
