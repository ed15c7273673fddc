/*
 * Starts the app: it picks where the database file lives, then a background thread reads the
 * license, employee and conf records and sends the user to the right first screen. When
 * RepartosApp.DB_SD is set, the database path is put under DCIM on external storage. On API 33 and
 * up it first waits for all-files access, continuing from onActivityResult or
 * onRequestPermissionsResult through init(). IntentLauncher writes the version keys and fills the
 * RepartosApp static URL and user fields from the license. It then opens InicioAppActivity,
 * LoginActivity, AbrirRepartoActivity or the home screen, and finishes this activity.
 */
package com.startapp.repartos.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.startapp.repartos.activity.AbrirRepartoActivity;
import com.startapp.repartos.activity.RepartoAguaHomeActivity;
import com.startapp.repartos.dao.DaoBase;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.dao.LimiteProductoDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Empleados;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.LimiteProducto;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class SplashActivity extends BasedActivity {

	private static long SLEEP_TIME = 1;
	private ImageView logo;
	private SharedPreferences appSettings;
	private RelativeLayout container;
	private SplashActivity ctx;
	public HashMap<String, Bundle> data;
	/**
	 * Extras handed to the home screen by startHome(). They are filled only on the autologin path,
	 * just before the home screen is opened.
	 */
	private HashMap<String, Bundle> par = new HashMap<String, Bundle>();

	/**
	 * Resumes startup once storage access is granted. It sets DB_NAME to db.aur inside the DCIM
	 * folder of the external storage root, then logs the license and starts the launcher thread,
	 * as the tail of onCreate does.
	 */
	private void init() {
		RepartosApp.DB_NAME = new File(Environment.getExternalStorageDirectory(), "DCIM").getAbsolutePath() + File.separator + "db.aur";

		Licencias l = new LicenciasDao(ctx).get();
		RepartosApp.setLoge("licencia", l.getEmpresa());
		RepartosApp.setLoge("licencia", l.getConfiguraciones());

		IntentLauncher<SplashActivity> launcher = new IntentLauncher<SplashActivity>();
		launcher.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RepartosApp.initComponets(this);
		setContentView(R.layout.splash_activity);

		container = (RelativeLayout) findViewById(R.id.container);

		logo = (ImageView) findViewById(R.id.logo);

		ctx = this;
		// Preferences file "RC". The launcher treats a null reference here as a load failure, and
		// the same file is read again for "visitaall".
		appSettings = getSharedPreferences("RC", MODE_PRIVATE);

		// DB_NAME is only changed inside this branch; with DB_SD off, whatever RepartosApp already
		// holds is used.
		if (RepartosApp.DB_SD) {
			if (Build.VERSION.SDK_INT  >= 33){
				// Without all-files access the settings screen opens for this package and startup
				// stops here; onActivityResult with request code 1 picks it up.
				if (!Environment.isExternalStorageManager()){
					Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
							Uri.parse("package:com.startapp.repartos.ui"));
					startActivityForResult(intent, 1);
					return;
				}
				// Access already held, so init() sets the path and starts the launcher, and the
				// shared tail below is skipped.
				init();
				return;
			} else {
				// API 30 to 32 use the public DCIM directory; older versions build the same
				// DCIM/db.aur path from the storage root.
				if (Build.VERSION.SDK_INT >= 30) {
					RepartosApp.DB_NAME = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/db.aur").getAbsolutePath();
				} else {
					RepartosApp.DB_NAME = new File(Environment.getExternalStorageDirectory(), "DCIM").getAbsolutePath() + File.separator+ "db.aur";
				}
			}
		}

		// Reached when DB_SD is off or below API 33; the path is already decided before this first
		// DAO is built.
		Licencias l = new LicenciasDao(ctx).get();
		RepartosApp.setLoge("licencia", l.getEmpresa());
		RepartosApp.setLoge("licencia", l.getConfiguraciones());
		IntentLauncher<SplashActivity> launcher = new IntentLauncher<SplashActivity>();
		launcher.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		appSettings = getSharedPreferences("RC", MODE_PRIVATE);

		RepartosApp.setColorStatusBar(SplashActivity.this);
	}

	/**
	 * Opens the home screen with the forwarded extras and finishes the splash, so back does not
	 * return here.
	 */
	private void startHome() {
		startActivity(RepartoAguaHomeActivity.newInstance(ctx, par));
		ctx.finish();
	}

	/**
	 * Stores the schema version under conf key "versiondb". An id of -1 means no row, so one is
	 * inserted; otherwise the row is updated only when the stored text differs. It always chains
	 * into setVersionApp(), so one call writes both keys.
	 */
	private void setVersionDb() {
		Conf conf = new ConfDao(ctx).get("versiondb");
		if (conf.getId() == -1) {
			conf.setClave("versiondb");
			conf.setValor(String.valueOf(Dao.getDatabaseVersion()));
			new ConfDao(ctx).insert(conf);
		} else {

			if (!conf.getValor().equals(String.valueOf(Dao.getDatabaseVersion()))) {
				conf.setValor(String.valueOf(Dao.getDatabaseVersion()));
				new ConfDao(ctx).update(conf);
			}

		}
		setVersionApp();
	}

	/**
	 * Same pattern for "versionApp". A missing row is not created while getVersionApp returns
	 * "error", but an existing row is overwritten with any differing value, "error" included.
	 */
	private void setVersionApp() {
		Conf conf = new ConfDao(ctx).get("versionApp");
		String info=RepartosApp.getVersionApp(ctx);
		if (conf.getId() == -1) {

			if(!info.equals("error")) {
				conf.setClave("versionApp");
				conf.setValor(info);
				new ConfDao(ctx).insert(conf);
			}
		} else {
			 if (!conf.getValor().equals(String.valueOf(info))) {
				conf.setValor(String.valueOf(info));
				new ConfDao(ctx).update(conf);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		// Back from the all-files access settings screen; continue once access is granted.
		if (requestCode == 1 && Build.VERSION.SDK_INT >= 33 && Environment.isExternalStorageManager()) {
			init();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch(requestCode) {
			case 1:
				// An empty grantResults array also continues startup, as does a grant of the first
				// permission; a denial leaves the splash waiting.
				if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					init();
				}
				return;
		}
	}

	/**
	 * Worker thread that runs the whole startup decision off the UI thread; dialogs are posted
	 * back through runOnUiThread.
	 */
	private class IntentLauncher<T> extends Thread {
		@Override
		public void run() {

			try {
				// Short pause before reading the database; an interruption is ignored and the work
				// goes on.
				Thread.sleep(100);
			} catch (Exception e) {
			}
			// Without preferences it shows a non-cancelable error dialog whose only button exits
			// the process, unless the activity is already finishing.
			if (appSettings == null) {
				if (!SplashActivity.this.isFinishing()) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AlertDialog.Builder alert_confirm = new AlertDialog.Builder(SplashActivity.this);
							alert_confirm.setTitle("Informe");
							alert_confirm.setMessage("Error al cargar la aplicación");
							alert_confirm.setCancelable(false);
							alert_confirm.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									System.exit(0);
								}
							});
							alert_confirm.create().show();
						}
					});

				}

			} else {
				final Empleados e = new EmpleadosDao(SplashActivity.this.ctx).get();

				RepartosApp.setLoge("empleado", e.getAutologin());

				e.getLegajo();


				// Writes both version keys before any routing happens.
				setVersionDb();
				RepartosApp.FLAG_LOAD = true;
				// conf "nueva_version_visita" = "S" makes the client card open the v2 visit.
				RepartosApp.FLAG_NUEVA_VERSION_VISITA = "S".equals(new ConfDao(SplashActivity.this.ctx).get("nueva_version_visita").getValor());

				// Conf "fecha" is parsed into fecha_valid; when the row is missing the field is
				// reset to null rather than keeping an earlier value.
				Conf c = new ConfDao(SplashActivity.this.ctx).get("fecha");

				if (c.getId() != -1) {
					RepartosApp.fecha_valid = Convert.toDate(c.getValor());
				} else {
					RepartosApp.fecha_valid = null;
				}

				// Test mode points the ip of every license row at URL_REST_TEST with raw SQL,
				// creates a "Test" license when none exists, and clears demo mode.
				if (RepartosApp.FLAG_TEST) {
					new DaoBase(SplashActivity.this.ctx).executeSql("Update licencias set ip='" + RepartosApp.URL_REST_TEST + "'");
					LicenciasDao dao = new LicenciasDao(SplashActivity.this);
					if (dao.get().getId() == -1) {
						Licencias licencias = new Licencias();
						licencias.setEmpresa("Test");
						licencias.setIp(RepartosApp.URL_REST_TEST);
						dao.insert(licencias);
					}
					RepartosApp.FLAG_DEMO = false;
				}
				// Read again here so it sees the test-mode changes made just above.
				final Licencias l=new LicenciasDao(SplashActivity.this.ctx).get();
				RepartosApp.setLoge("licencia-code",l.getCodigo());
				RepartosApp.setLoge("licencia-VALOR",l.getValor());
				// Exact match on "demo". A null or empty IP gets the default base URL, all
				// endpoint fields are rebuilt from it, and it is saved back into the license.
				if(l.getEmpresa().equals("demo")){
					if(l.getIp()==null){
						RepartosApp.URL_BASE = "http://server.example/RepartosRest/";
						RepartosApp.URL_LOGIN_USER = RepartosApp.URL_BASE + "Login";
						RepartosApp.URL_GET = RepartosApp.URL_BASE + "GetRepartos";
						RepartosApp.URL_SINC = RepartosApp.URL_BASE + "PutRepartos";
						RepartosApp.URL_API = RepartosApp.URL_BASE + "webresources/";
						RepartosApp.URL_AUTH = RepartosApp.URL_BASE + "AuthenticationEndpointServlet";
						RepartosApp.URL_ENVIO = RepartosApp.URL_BASE + "addDeviceInfoServlet";
						RepartosApp.URL_REPASO = RepartosApp.URL_BASE + "addRepasoServlet";
						RepartosApp.URL_GET_INFO = RepartosApp.URL_BASE + "get";
						RepartosApp.URL_UPDATE_CLIENTE = RepartosApp.URL_BASE + "updatecliente";
						RepartosApp.URL_ADDPEDIDO= RepartosApp.URL_BASE + "addPedidoStockRepartidor";
						RepartosApp.URL_GASTOS= RepartosApp.URL_BASE + "addGastosService";
						RepartosApp.URL_OT=RepartosApp.URL_BASE + "ot";
						RepartosApp.URL_SINCRO_REAL_TIME=RepartosApp.URL_BASE + "sincroTiempoRealVenta";
						RepartosApp.URL_UPDATE_REAL_TIME=RepartosApp.URL_BASE + "ruta_online";
						RepartosApp.URL_GET_PAGO_UNIDAD=RepartosApp.URL_BASE + "get_info_items_adeudados_unidad";

						l.setIp("http://server.example/RepartosRest/");
						new LicenciasDao(SplashActivity.this).update(l);

					}else if(l.getIp().length()==0) {
						RepartosApp.URL_BASE = "http://server.example/RepartosRest/";
						RepartosApp.URL_LOGIN_USER = RepartosApp.URL_BASE + "Login";
						RepartosApp.URL_GET = RepartosApp.URL_BASE + "GetRepartos";
						RepartosApp.URL_SINC = RepartosApp.URL_BASE + "PutRepartos";
						RepartosApp.URL_API = RepartosApp.URL_BASE + "webresources/";
						RepartosApp.URL_AUTH = RepartosApp.URL_BASE + "AuthenticationEndpointServlet";
						RepartosApp.URL_ENVIO = RepartosApp.URL_BASE + "addDeviceInfoServlet";
						RepartosApp.URL_REPASO = RepartosApp.URL_BASE + "addRepasoServlet";
						RepartosApp.URL_GET_INFO = RepartosApp.URL_BASE + "get";
						RepartosApp.URL_UPDATE_CLIENTE = RepartosApp.URL_BASE + "updatecliente";
						RepartosApp.URL_ADDPEDIDO= RepartosApp.URL_BASE + "addPedidoStockRepartidor";
						RepartosApp.URL_GASTOS= RepartosApp.URL_BASE + "addGastosService";
						RepartosApp.URL_OT=RepartosApp.URL_BASE + "ot";
						RepartosApp.URL_SINCRO_REAL_TIME=RepartosApp.URL_BASE + "sincroTiempoRealVenta";
						RepartosApp.URL_UPDATE_REAL_TIME=RepartosApp.URL_BASE + "ruta_online";
						RepartosApp.URL_GET_PAGO_UNIDAD=RepartosApp.URL_BASE + "get_info_items_adeudados_unidad";

						l.setIp("http://server.example/RepartosRest/");
						new LicenciasDao(SplashActivity.this).update(l);

					}




					RepartosApp.setLoge("Licencia",RepartosApp.URL_ENVIO);
				}
				// Case-insensitive, so "Demo" also counts. Setting the id to 0 makes the -1 check
				// below fail, so a demo license always goes on to the login or home path.
				if(l.getEmpresa().equalsIgnoreCase("demo")){
					l.setId(0);
					new LicenciasDao(SplashActivity.this).update(l);
					RepartosApp.FLAG_DEMO=true;
				}
				// Id -1 means no license is stored, so the license setup screen opens instead.
				if (l.getId() == -1) {
					Intent i = new Intent(ctx, InicioAppActivity.class);
					startActivity(i);
					ctx.finish();
				} else {

					// The license IP is used verbatim as a prefix; for example "h/" + "Login"
					// gives "h/Login", so the stored value needs its own trailing separator.
					RepartosApp.URL_BASE = l.getIp();
					RepartosApp.empresa = l.getEmpresa();
					RepartosApp.URL_LOGIN_USER = RepartosApp.URL_BASE + "Login";
					RepartosApp.URL_GET = RepartosApp.URL_BASE + "GetRepartos";
					RepartosApp.URL_SINC = RepartosApp.URL_BASE + "PutRepartos";
					RepartosApp.URL_API = RepartosApp.URL_BASE + "webresources/";
					RepartosApp.URL_AUTH = RepartosApp.URL_BASE + "AuthenticationEndpointServlet";
					RepartosApp.URL_ENVIO = RepartosApp.URL_BASE + "addDeviceInfoServlet";
					RepartosApp.URL_REPASO = RepartosApp.URL_BASE + "addRepasoServlet";
					RepartosApp.URL_GET_INFO = RepartosApp.URL_BASE + "get";
					RepartosApp.URL_UPDATE_CLIENTE = RepartosApp.URL_BASE + "updatecliente";
					RepartosApp.URL_ADDPEDIDO= RepartosApp.URL_BASE + "addPedidoStockRepartidor";
					RepartosApp.URL_GASTOS= RepartosApp.URL_BASE + "addGastosService";
					RepartosApp.URL_OT=RepartosApp.URL_BASE + "ot";
					RepartosApp.URL_SINCRO_REAL_TIME=RepartosApp.URL_BASE + "sincroTiempoRealVenta";
					RepartosApp.URL_UPDATE_REAL_TIME=RepartosApp.URL_BASE + "ruta_online";
					RepartosApp.URL_GET_PAGO_UNIDAD=RepartosApp.URL_BASE + "get_info_items_adeudados_unidad";

					RepartosApp.setLoge("ip", RepartosApp.URL_BASE);

					// Autologin 0 sends the user to LoginActivity; any other value copies the
					// stored legajo, name and key into the RepartosApp session fields.
					if (e.getAutologin() == 0) {
						Intent i = new Intent(ctx, LoginActivity.class);
						startActivity(i);
						ctx.finish();
					} else {
						RepartosApp.idUsuario = e.getLegajo();
						RepartosApp.nombreUsuario = e.getNombre();
						RepartosApp.pwdUsuario = e.getClave();

						SharedPreferences settings = getSharedPreferences("RC", MODE_PRIVATE);
						// "visitaall" defaults to "N" when never saved.
						RepartosApp.repartosAll = settings.getString("visitaall", "N");

						RepartoAguaHomeActivity.FLAG_TRACKING = false;

						// The launching intent's extras are forwarded to the home screen under the
						// key "bundle".
						if (getIntent().getExtras() != null)
							par.put("bundle", getIntent().getExtras());

						// Conf "abrir_reparto" equal to "S" requires Utils.isValidReparto before
						// home; otherwise AbrirRepartoActivity opens. A missing row or any other
						// value goes straight to home.
						Conf conf = new ConfDao(ctx).get("abrir_reparto");

						RepartosApp.setLoge("Abrir_reparto", conf.getValor());

						if (conf.getId() != -1) {
							if (conf.getValor().equals("S")) {
								RepartosApp.setLoge("valida Reparto","S");


									if (Utils.isValidReparto(ctx) ) {
										startHome();
									} else {
										Intent i = new Intent(ctx, AbrirRepartoActivity.class);
										startActivity(i);
										ctx.finish();
									}

							} else {
								startHome();

							}
						} else {
							startHome();
						}

					}
				}

			}

		}
	}

	/**
	 * Inserts one fixed limit row for client "548" with quantity 32.
	 */
	private  void limiteProductoPrueba() {

		LimiteProducto limiteProducto = new LimiteProducto();
		limiteProducto.setCliente("548");
		limiteProducto.setProducto("BID-ENV-ENV-PRE00");
		limiteProducto.setCantidad(32);

		new LimiteProductoDao(this).insert(limiteProducto);
	}



	/**
	 * Runs syncExtrassAsk on the Timer's own thread with no initial delay and then every 1000 ms;
	 * the Timer is only held locally.
	 */
	public void timer() {
		Timer timer = new Timer();
		syncExtrassAsk syncExtrassAsk = new syncExtrassAsk();
		timer.scheduleAtFixedRate(syncExtrassAsk, 0, 1000);
	}

	class syncExtrassAsk extends TimerTask {

		@Override
		public void run() {
			Log.e("Sync Local", "Test1");
		}
	}
}
