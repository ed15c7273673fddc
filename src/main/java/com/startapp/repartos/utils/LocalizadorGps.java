/*
 * Records the device position through a one-shot location listener that the constructor registers
 * at once. It picks the GPS provider when it is enabled and network otherwise, and asks for
 * updates with zero minimum time and distance. The first fix stores latitude, longitude and fix
 * time, then unregisters the listener. After that the getters return that fix. A provider being
 * enabled or disabled first zeroes the values and registers again. Callers poll the getters and
 * call detener when done.
 */
package com.startapp.repartos.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class LocalizadorGps {

	private double latitud;

	private LocationManager mlocManager;

	private double longitud;

	private String proveedor;

	private Context ctx;

	private LocationListener listener;

	private long date;

	private long tiempo = 0;

	private float distancia = 0;

	/**
	 * @param ctx
	 *            Contexto
	 */
	public LocalizadorGps(Context ctx) {
		this.ctx = ctx;

		mlocManager = (LocationManager) ctx
				.getSystemService(Context.LOCATION_SERVICE);

		// These are the values read back before any callback: getLatitud returns -1 and the others
		// return 0. The same values stay if the permission check below fails.
		latitud = -1;
		longitud = 0;
		date = 0;
		proveedor = "";
		// Sin permisos de localizacion no continuamos
		if (checkSelfPermission(ctx,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& checkSelfPermission(
						ctx,
						Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			// Returning here leaves listener null, so no updates are requested and detener does
			// nothing.
			return;
		}
		proveedor = mlocManager.getBestProvider(new Criteria(), false);
		// GPS wins whenever it is enabled; network is chosen otherwise, without checking that it
		// is enabled.
		if (mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			proveedor = LocationManager.GPS_PROVIDER;
		} else {
			proveedor = LocationManager.NETWORK_PROVIDER;
		}

		listener = new LocationListener() {

			@Override
			public void onLocationChanged(Location location) {

				MessageBox.showToast(ctx,"Location1");
				latitud = location.getLatitude();
				longitud = location.getLongitude();
				date = location.getTime();
				// Sin permisos de localizacion no continuamos
				if (checkSelfPermission(ctx,
						Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
						&& checkSelfPermission(ctx,
								Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				// Unregistering after storing the values makes the listener one-shot, so the
				// stored fix stays unless a setter overwrites it.
				mlocManager.removeUpdates(listener);

			}

			@Override
			public void onProviderDisabled(String provider) {
				// A provider change before the first fix drops the -1 start value and sets all
				// three to 0. It then re-selects the provider and registers again, with tiempo and
				// distancia both 0.
				latitud = 0;
				longitud = 0;
				date = 0;

				// Sin permisos de localizacion no continuamos
				if (checkSelfPermission(ctx,
						Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
						&& checkSelfPermission(ctx,
								Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}

				if (mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					proveedor = LocationManager.GPS_PROVIDER;
				} else {
					proveedor = LocationManager.NETWORK_PROVIDER;
				}
				// la function requestLocationUpdates solicitamos actualizaciones
				// al proveedor seleccionado
				mlocManager.requestLocationUpdates(proveedor, tiempo, distancia,
						listener);
			}

			// Same reset and re-registration as onProviderDisabled, so both transitions behave
			// alike.
			@Override
			public void onProviderEnabled(String provider) {
				latitud = 0;
				longitud = 0;
				date = 0;

				// Sin permisos de localizacion no continuamos
				if (checkSelfPermission(ctx,
						Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
						&& checkSelfPermission(ctx,
								Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}

				if (mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					proveedor = LocationManager.GPS_PROVIDER;
				} else {
					proveedor = LocationManager.NETWORK_PROVIDER;
				}
				// la function requestLocationUpdates solicitamos actualizaciones
				// al proveedor seleccionado
				mlocManager.requestLocationUpdates(proveedor, tiempo, distancia,
						listener);
			}

			// Status changes are ignored; only fixes and provider transitions change state.
			@Override
			public void onStatusChanged(String provider, int status,
					Bundle extras) {

			}

		};

		// la function requestLocationUpdates solicitamos actualizaciones al
		// proveedor seleccionado
		mlocManager.requestLocationUpdates(proveedor, 0, 0, listener);
		MessageBox.showToast(ctx,"Pasa check");

	}

	/**
	 * Removes the listener; the owning screen calls it when it closes, also before any fix.
	 */
	public void detener() {
		// listener is null only when the constructor stopped at the permission check, so this test
		// keeps removeUpdates from getting null.
		if (listener != null)
			mlocManager.removeUpdates(listener);
	}

	/**
	 * Checks the permission for the current process id and user id through
	 * Context.checkPermission, returning PERMISSION_GRANTED or PERMISSION_DENIED; a null
	 * permission throws IllegalArgumentException.
	 */
	private int checkSelfPermission(Context ctx, String permission) {

		if (permission == null) {
			throw new IllegalArgumentException("permission is null");
		}
		return ctx.checkPermission(permission, android.os.Process.myPid(),
				android.os.Process.myUid());
	}

	public double getLatitud() {
		return latitud;
	}

	/**
	 * A setter can be overwritten later by the listener if no fix has arrived yet.
	 */
	public void setLatitud(double latitud) {
		this.latitud = latitud;
	}

	public double getLongitud() {
		return longitud;
	}

	public void setLongitud(double longitud) {
		this.longitud = longitud;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}
}
