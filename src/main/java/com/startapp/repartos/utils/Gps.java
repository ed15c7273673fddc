package com.startapp.repartos.utils;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * localizado and gpsactivo are static, so every instance and the service share the same two flags.
 */
public class Gps extends Service implements LocationListener {

	// Indica el estado del GPS
	public static boolean gpsactivo;

	// Inidica si hemos encontrado la localizacion
	public static boolean localizado;

	// tiempo transcurrido para actualizar la hora de localizacion para esta
	// aplicacion,
	// 0 indica que se actualizara cada vez que se encuentre la localizacion
	private long tiempo = 60000; // 60000 = 1 minuto

	// Distancia minima recorrida para notificar al usuario de posicion, int
	// indicamos en metros.
	private float distancia = 10;

	// Indica si seguimos en modo GPS o Network
	private String modoGps = "";

	// Control de intentos
	private int intentos = 0;

	// Contexto de la App
	private Context ctx;

	// Pedimos al manager de localizacion por GPS y Network
	private LocationManager locationManager;

	// Pedimos la locaclizacion
	private Location location;

	// coordenadas GPS
	private double latitud;

	private double longitud;

	private double altitud;

	private long fechagps;

	private TextView texto;

	private String direccion;

	/**
	 * Constructor por defecto, el del servicio: usamos el propio servicio como contexto (su
	 * contexto base aun no existe al construirlo)
	 */
	public Gps() {

		ctx = this;
		localizado = false;
		gpsactivo = false;
	}

	/**
	 * Constructor con modo Context, para usarlo en cualquier Activity
	 * Automaticamente llamamos a los metodos para obtener localizacion
	 */
	public Gps(Context ctx) {

		// Zero time and distance ask the provider for an update on every fix rather than once per
		// minute or 10 m.
		this.ctx = ctx;
		tiempo = 0;
		distancia = 0;
		localizado = false;
		gpsactivo = false;
		location = null;
		latitud=0;
		longitud=0;
		direccion = "0";
		mensaje = "";
		// getLocation must run first: it fetches the manager and sets GPS as the default provider,
		// which getConsultaGps may then switch.
		getLocation();
		getConsultaGps();
	}

	public String getModoGps() {
		return modoGps;
	}

	public double getLatitud() {
		return latitud;
	}

	public double getLongitud() {
		return longitud;
	}

	public double getAltitud() {
		return altitud;
	}

	public long getFechagps() {
		return fechagps;
	}

	public void setView(TextView texto) {
		this.texto = texto;
		getLocation();
		getConsultaGps();
	}

	/**
	 * Leaves the provider at GPS and returns early without either location permission; any
	 * exception is swallowed.
	 */
	private void getLocation() {

		try {
			locationManager = (LocationManager) ctx.getSystemService(Service.LOCATION_SERVICE);
			modoGps = LocationManager.GPS_PROVIDER;
			// Sin permisos de localizacion no continuamos
			if (checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			location = locationManager.getLastKnownLocation(modoGps);
			if (location != null) {
				latitud = location.getLatitude();
				longitud = location.getLongitude();
				altitud = location.getAltitude();
				fechagps = location.getTime();
			}
		} catch (Exception eg) {

		}
	}
	/**
	 * MSj de error
	 */
	private String mensaje;

	/**
	 * Later checks overwrite earlier ones, so with both providers off the last message is the one
	 * kept.
	 */
	private void mensaje() {
		// getting GPS status
		boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!isGPSEnabled) {
			// no GPS provider is enabled
			mensaje = "GPS No Activo";
		}
		if (!isNetworkEnabled) {
			// no network provider is enabled
			mensaje = "GPS No Activo , Red de Datos NO Disponible";
		}
		if (!isGPSEnabled && !isNetworkEnabled) {
			// no provider is enabled
			mensaje = "No hay Se\ufffdal Disponible ...";
		}
	}

	public String getMensaje() {
		if (locationManager != null) {
			mensaje();
		}
		return mensaje;
	}

	/**
	 * Elige el proveedor disponible y solicita actualizaciones de localizacion
	 */
	private void getConsultaGps() {


		// Once a fix has been taken (or stop() has run), any further call only stops updates
		// again.
		if (localizado) {
			stop();
			return;
		}
		try {
			if (location == null) {
				locationManager = (LocationManager) ctx.getSystemService(Service.LOCATION_SERVICE);
			}
			// getting GPS status
			boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

			// getting network status
			boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

			// With both providers off, the network check runs last and GPS is chosen; with both
			// on, the current mode is kept.
			if (!isGPSEnabled) {
				// no GPS provider is enabled
				modoGps = LocationManager.NETWORK_PROVIDER;
			}
			if (!isNetworkEnabled) {
				// no network provider is enabled
				modoGps = LocationManager.GPS_PROVIDER;
			}
		} catch (Exception ege) {
			ege.printStackTrace();
		}
		// la function requestLocationUpdates solicitamos actualizaciones al
		// proveedor seleccionado
		// Sin permisos de localizacion no continuamos
		if (checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		locationManager.requestLocationUpdates(modoGps, tiempo, distancia, this);

		// Zero coordinates and cleared flags mean "no fix yet" to callers of the getters.
		if (location == null) {
			latitud = 0;
			longitud = 0;
			altitud = 0;
			fechagps = 0;
			localizado = false;
			gpsactivo = false;
		}

	}

	/**
	 * Muestra la posicion del Gps en el TextView
	 * */
	private void mostrar() {
		Date dt = new Date();
		dt.setTime(fechagps);
		texto.setText("Latitud: " + latitud + ", Longitud: " + longitud + "Altitud:" + altitud + ", Proveedor:" + modoGps);
		stop();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Este listener solo se activa cuando encuentra una nueva localizacion o se
	 * cumplen los requerimientos, tiempo y/o distancia.
	 */
	@Override
	public void onLocationChanged(Location loca) {

		// si la localizacion ya esta definida, salimos del metodo
		// Para evitar bucle de este metodo
		if (localizado) {
			// A fix is already held, so further callbacks only remove the listener.
			stop();
			return;
		}

		// A non-null fix is accepted only while fewer than 3 failed attempts have been counted.
		if (loca != null && intentos < 3) {
			location = loca;
			// si existe localizacion, obtenemos los datos y asignamos a las
			// variables
			latitud = loca.getLatitude();
			longitud = location.getLongitude();
			altitud = location.getAltitude();
			fechagps = location.getTime();
			// Si hemos obtenido localizacion, salimos
			localizado = true;
			setDireccion();
			if (texto != null) {
				mostrar();
			}
			stop();
			location = null;
			intentos = 0;

		} else {

			// A null fix counts as a failed attempt.
			intentos++;

			// Tras 3 intentos sin localizacion, modificamos el modo de consulta
			// en caso de estar en modo GPS, pasamos a modo Network, y viceversa
			try {
				if (modoGps.equals(LocationManager.GPS_PROVIDER) && intentos >= 3) {
					if (locationManager == null) {
						locationManager = (LocationManager) ctx.getSystemService(Service.LOCATION_SERVICE);
					}
					modoGps = LocationManager.NETWORK_PROVIDER;
					// Resetting the counter here keeps the network check below from flipping
					// straight back to GPS in the same call.
					intentos = 0;
				}

				// si intentos por network
				if (modoGps.equals(LocationManager.NETWORK_PROVIDER) && intentos >= 3) {
					if (locationManager == null) {
						locationManager = (LocationManager) ctx.getSystemService(Service.LOCATION_SERVICE);
					}
					modoGps = LocationManager.GPS_PROVIDER;
					intentos = 0;
				}

				// Estado de conexion del GPS
				if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					gpsactivo = true;
				} else {
					gpsactivo = false;
				}
				// Sin permisos de localizacion no continuamos
				if (checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}

				locationManager.requestLocationUpdates(modoGps, tiempo, distancia, this);
			} catch (Exception ege) {
			}
		}
	}

	/**
	 * Cuando se desabilita el proveedor de datos (GPS o NETWORK)
	 */

	@Override
	public void onProviderDisabled(String provider) {

		// location is null after any stop(), so this counts as a failed attempt unless a fix is
		// already held.
		getConsultaGps();
		onLocationChanged(location);
	}

	/**
	 * Cuando este activo el proveedor de datos volvemos a consultar si tenemos
	 * localizacion
	 */
	@Override
	public void onProviderEnabled(String provider) {
		getConsultaGps();
		onLocationChanged(location);

	}

	/**
	 * Out of service (0), temporarily unavailable (1) and available (2) all trigger the same
	 * provider re-selection.
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

		// 0 fuera de servicio
		if (status == 0) {
			getConsultaGps();
		}
		// 2 disponible
		if (status == 2) {
			getConsultaGps();
		}
		// 1 temporalmente no disponible
		if (status == 1) {
			getConsultaGps();
		}
	}

	// Valor Dirrec0on
	private void setDireccion() {
		// Leaves direccion unchanged, "0" after the context constructor, unless a fix is held.
		if (!localizado)
			return;

		try {
			Geocoder geo = new Geocoder(ctx, Locale.getDefault());
			List<Address> addresses = geo.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (addresses == null)
				return;
			if (!addresses.isEmpty()) {
				// At most one result is requested, and only its first address line is kept.
				direccion = addresses.get(0).getAddressLine(0);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getDireccion() {
		return direccion;
	}
	/**
	 * Detenemos el GPS de forma manual
	 * */
	public void stop() {
		// Marking as located first makes later calls to getConsultaGps and onLocationChanged stop
		// at once.
		localizado = true;

		if (locationManager != null) {
			// Sin permisos de localizacion no continuamos
			if (checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			locationManager.removeUpdates(this);
		}
		// Without permission this is never reached, so the manager and location are kept.
		locationManager = null;
		location = null;
	}

	/**
	 Check permission
	 */
	private int checkSelfPermission(Context context, String permission) {
		// Checks against this app's own process and uid; a null permission throws instead of
		// returning denied.
		if (permission == null) {
			throw new IllegalArgumentException("permission is null");
		}
		return context.checkPermission(permission, android.os.Process.myPid(),
				android.os.Process.myUid());
	}
}
