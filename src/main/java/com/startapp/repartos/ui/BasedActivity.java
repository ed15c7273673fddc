/*
 * Base activity for the app's screens. On creation it loads the Open Sans typefaces and installs a
 * ViewPump/Calligraphy interceptor so inflated views default to the regular face. It builds a
 * seven-entry side drawer, and each entry opens a screen or runs an action. One action copies the
 * database file to external storage and shares it, behind a runtime permission on API 23+. Another
 * clears the session and routes to login or the start screen, depending on the stored license. A
 * third asks the license service for server addresses and rebuilds every endpoint URL. Subclasses
 * must call setDrawer before setList.
 */
package com.startapp.repartos.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.VolleyError;
import com.startapp.repartos.adapter.DrawerAdapter;
import com.startapp.repartos.dao.EmpleadosDao;
import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.dao2.Dao;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.RowView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelsavan.client.TrackingService;

/**
 * Screens extend this class to get the drawer menu, the shared fonts, the menu/back button
 * handling and the hardware menu key toggle.
 */
public class BasedActivity extends AppCompatActivity {

    /**
     * Drawer panel passed to setList; showDrawer opens and closes the drawer against this view, so
     * it stays null until setList runs.
     */
    private View list;
    /**
     * Always this activity, assigned in onCreate; listeners and the static backup helper use it
     * where an Activity is needed.
     */
    private Activity ctx;
    /**
     * Company label in the drawer; updateDrawer keeps it GONE, but its current text decides
     * whether license details are filled in.
     */
    private TextView textEmp;
    /**
     * Title label; setList and setTextMenu look it up and apply the regular face.
     */
    protected TextView textMenu;
    /**
     * Supplied by the subclass through setDrawer; setList calls setBackgroundColor on it, so it
     * must be set first.
     */
    private DrawerLayout drawer;
    /**
     * Cleared in onCreate and set true in onPause.
     */
    private boolean FLAG_PAUSE = false;
    /**
     * Despite their names, these hold Open Sans faces; the plain and "Thin" fields are both loaded
     * from the regular file.
     */
    protected Typeface fontHelveticaNeue, fontHelveticaNeueThin, fontHelveticaNeueBold;

    public DrawerLayout getDrawer() {
        return drawer;
    }

    /**
     * Must run before setList, which dereferences the drawer without a null check.
     */
    public void setDrawer(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    public View getList() {
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // permitAll lifts StrictMode thread checks, so disk and network work started on the UI
        // thread (such as the synchronous database copy in BD_backup) is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setFonts();
        ctx = this;
        FLAG_PAUSE = false;
        RepartosApp.setColorStatusBar(this, "#000000");
    }

    /**
     * Runs on every onCreate of every subclass, reloading the typefaces and reinitialising
     * ViewPump each time.
     */
    private void setFonts() {
        fontHelveticaNeueBold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        fontHelveticaNeueThin = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/OpenSans-Regular.ttf");
        fontHelveticaNeue = Typeface.
                createFromAsset(getApplicationContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        // The regular face is published through the field named Thin, so
        // RepartosApp.fontOpenSansRegular and this class's plain font refer to the same file.
        RepartosApp.fontOpenSansRegular = fontHelveticaNeueThin;
        RepartosApp.fontOpenSansBold = fontHelveticaNeueBold;
        // Views inflated afterwards get the regular font by default; a layout can override it per
        // view through the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        validDate();
    }

    /**
     * Empty hook that subclasses override; it is called on every onResume.
     */
    protected void validDate() {

    }

    /**
     * Plays the animation idAnimate on the view idView, restarting it if the view is already
     * animating; if no such view exists in the layout, nothing happens.
     */
    protected void animate(int idView, int idAnimate) {
        //cargo animación
        Animation animate = AnimationUtils.loadAnimation(this, idAnimate);
        //lleva la animación a su estado desactivado, por lo que puedo empezar a animar sin
        //problemas.
        animate.reset();
        View view = findViewById(idView);
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(animate);
        }
    }

    /**
     * Builds the drawer list and wires its actions. The layout must contain ListDrawer, lbNombre,
     * textMenu, lbEmpr, txtVersion and lbLicencia, and the drawer field must already be set, or
     * this throws a NullPointerException.
     */
    public void setList(final View view) {
        RowView rowBackup = new RowView();
        rowBackup.setText("Backup");
        rowBackup.setSelect(false);
        rowBackup.setIdDrawlable(view.getResources().getDrawable(R.mipmap.ic_shared));

        // Created early but configured further down; only the order of the add calls determines
        // its position.
        RowView rowLicencia = new RowView();

        // Stored for showDrawer; the local ListView declared below shadows this field inside the
        // method.
        this.list = view;
        List<RowView> listRow = new ArrayList<RowView>();


        RowView rowSincro = new RowView();
        rowSincro.setText("Sincronización");
        rowSincro.setSelect(false);
        rowSincro.setIdDrawlable(view.getResources().getDrawable(R.mipmap.ic_sincro));

        RowView rowInformes = new RowView();
        rowInformes.setText("Informes");
        rowInformes.setSelect(false);
        rowInformes.setIdDrawlable(view.getResources().getDrawable(R.mipmap.ic_note));

        rowLicencia.setText("Licencia");
        rowLicencia.setSelect(false);
        rowLicencia.setIdDrawlable(view.getResources().getDrawable(R.mipmap.ic_licencia));

        RowView rowNuevoCliente = new RowView();
        rowNuevoCliente.setText("Nuevo Cliente");
        rowNuevoCliente.setSelect(false);
        rowNuevoCliente.setIdDrawlable(view.getResources().getDrawable(R.mipmap.ic_nuevoc));

        RowView rowSolucionar = new RowView();
        rowSolucionar.setText("Solucionar Problemas");
        rowSolucionar.setSelect(false);
        rowSolucionar.setIdDrawlable(view.getResources().getDrawable(R.mipmap.ic_solucionar));

        RowView rowCerrar = new RowView();
        rowCerrar.setText("Cerrar Sesión");
        rowCerrar.setSelect(false);
        rowCerrar.setIdDrawlable(view.getResources().getDrawable(R.mipmap.ic_cerrars));

        // These adds fix the positions the click switch relies on: 0 sync, 1 reports, 2 backup, 3
        // license, 4 new client, 5 troubleshoot, 6 logout. Reordering them without updating the
        // switch would route clicks to the wrong action.
        listRow.add(rowSincro);
        listRow.add(rowInformes);
        listRow.add(rowBackup);
        listRow.add(rowLicencia);
        listRow.add(rowNuevoCliente);
        listRow.add(rowSolucionar);
        listRow.add(rowCerrar);


        ListView list = findViewById(R.id.ListDrawer);

        // Rows are drawn with the regular face in black, using the item_drawer row layout.
        DrawerAdapter adapter = new DrawerAdapter(this, listRow, R.layout.item_drawer,
                fontHelveticaNeueThin, Color.BLACK);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> ListView, final View v, int position, long arg3) {

                // Listener is attached only to ListDrawer, so this check always holds here; it
                // keeps clicks from another list from being handled.
                if (ListView.getId() == R.id.ListDrawer) {
                    switch (position) {
                        case 0:

                            if (drawer != null)
                                drawer.closeDrawers();

                            Intent intent = new Intent(ListView.getContext(),
                                    MenuSincroActivity.class);
                            startActivity(intent);

                            break;
                        case 1:

                            if (drawer != null)
                                drawer.closeDrawers();

                            intent = new Intent(ListView.getContext(), MenuInformesActivity.class);
                            startActivity(intent);

                            break;
                        // Backup: the demo user (case-insensitive match on "demo") is refused. On
                        // API 23+ the write permission is checked first; older versions go
                        // straight to the confirmation dialog.
                        case 2:
                            if (drawer != null)
                                drawer.closeDrawers();

                            if (RepartosApp.nombreUsuario.equalsIgnoreCase("demo")) {
                                MessageBox.showMessage("No disponible en versión Demo", ctx);
                                return;
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                configureapi23();
                            } else {
                                generarBackup(ctx);
                            }
                            break;
                        // License entry: a stored license with an id other than -1 and a company
                        // other than exactly "demo" (case-sensitive here) counts as already
                        // loaded. An id of -1 or a demo company opens the license screen.
                        case 3:

                            if (drawer != null)
                                drawer.closeDrawers();

                            Licencias licencia = new LicenciasDao(ctx).get();

                            if (licencia.getId() != -1 && !licencia.getEmpresa().equals("demo")) {
                                MessageBox.showMessage("La liciencia ya fue cargada", ctx);
                                return;
                            }
                            intent = new Intent(ListView.getContext(), LicenciasActivity.class);
                            startActivity(intent);

                            break;
                        // New client: refused for the demo user and for any license whose company
                        // text contains "EJEMPLO" (case-sensitive).
                        case 4:

                            if (drawer != null)
                                drawer.closeDrawers();

                            if (RepartosApp.nombreUsuario.equalsIgnoreCase("demo")) {
                                MessageBox.showMessage("No disponible en versión Demo", ctx);
                                return;
                            }

                            Licencias lice = new LicenciasDao(ctx).get();
                            if (lice.getEmpresa().contains("EJEMPLO")) {
                                MessageBox.show(ListView.getContext(), "Atención", "Módulo No Habilitado. Contacte con el administrador del sistema");
                                return;
                            }

                            Intent i = new Intent(ListView.getContext(), NuevoClienteActivity.class);
                            startActivity(i);

                            break;
                        case 5:

                            if (drawer != null)
                                drawer.closeDrawers();

                            solucionar();

                            break;
                        // Logout: unlike the other entries, this branch does not close the drawer.
                        // It is blocked only when RepartosApp.flag_act is true and at least one
                        // sale is still stored locally.
                        case 6:

                            List<Ventas> listVentas = new VentasDao(v.getContext()).getVentas();

                            if (RepartosApp.flag_act && listVentas.size() > 0) {
                                MessageBox.show(v.getContext(), "Atención", "No es posible cerrar sesión " +
                                        "porque el usuario tiene información a sincronizar");
                                return;
                            }

                            // Confirmation dialog that cannot be dismissed by back or outside
                            // touch; only "Si" proceeds, and "No" simply cancels.
                            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

                            builder.setTitle("Confirmar");
                            builder.setMessage("Al cerrar sesión se eliminarán todos los datos del usuario.\n" +
                                            "¿Desea Continuar?").setCancelable(false)
                                    .setPositiveButton("Si",
                                            new DialogInterface.OnClickListener() {

                                                public void onClick(
                                                        DialogInterface dialog, int id) {

                                                    cerrarSesion(v.getContext());
                                                }
                                            }).setNegativeButton("No",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog, int id) {
                                                    dialog.cancel();

                                                }
                                            });

                            AlertDialog menuDialog = builder.create();
                            menuDialog.show();

                            break;
                    }
                }
            }
        });

        TextView txt = findViewById(R.id.lbNombre);

        txt.setTypeface(fontHelveticaNeueThin);

        // Requires the drawer set through setDrawer; a null drawer throws here.
        drawer.setBackgroundColor(Color.TRANSPARENT);

        textMenu = findViewById(R.id.textMenu);

        textMenu.setTypeface(fontHelveticaNeueThin);

        // Fills the drawer header only after the labels above have their fonts.
        updateDrawer();
    }

    /**
     * Looks up the title lazily, so it also works on screens that never call setList; the layout
     * must still contain textMenu.
     */
    public void setTextMenu(String text) {
        if (textMenu == null) {
            textMenu = findViewById(R.id.textMenu);
            textMenu.setTypeface(fontHelveticaNeueThin);
        }
        textMenu.setText(text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showDrawer();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toggles the drawer panel; it does nothing until both setDrawer and setList have run.
     */
    public void showDrawer() {
        if (drawer != null && list != null) {
            if (drawer.isDrawerOpen(list)) {
                drawer.closeDrawer(list);
            } else {
                drawer.openDrawer(list);
            }
        }
    }

    /**
     * One image button acts as either menu or back: its current drawable is compared with
     * R.drawable.menu by constant state. If they match, the drawer toggles; otherwise the screen
     * closes.
     */
    public void showMenu(View v) {

        ImageButton back = findViewById(R.id.imageBack);

        Boolean constant;

        // On KitKat and below the drawable comes from Resources.getDrawable; newer versions use
        // ContextCompat. Either result feeds the same constant-state comparison.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            constant = back.getDrawable().getConstantState()
                    .equals(getResources().getDrawable(R.drawable.menu).getConstantState());
        else
            constant = back.getDrawable().getConstantState()
                    .equals(ContextCompat.getDrawable(this, R.drawable.menu).getConstantState());

        if (constant) {
            showDrawer();
        } else {
            // When RepartosApp.accion is "item" after trimming, the caller receives result code 1
            // and the flag is cleared before finishing. Any other value finishes with the default
            // result; a null accion would throw here.
            if (RepartosApp.accion.trim().equals("item")) {
                setResult(1);
                RepartosApp.accion = "";
                finish();
                return;
            }
            finish();
        }
    }

    /**
     * Refreshes the drawer header: user name, a hidden company label, the app version and, in one
     * case, the license activation date.
     */
    public void updateDrawer() {

        TextView txt = findViewById(R.id.lbNombre);
        txt.setTypeface(fontHelveticaNeueThin);
        txt.setText(RepartosApp.nombreUsuario);

        textEmp = findViewById(R.id.lbEmpr);
        textEmp.setTypeface(fontHelveticaNeueBold);
        textEmp.setVisibility(View.GONE);

        txt = findViewById(R.id.txtVersion);
        txt.setTypeface(fontHelveticaNeueThin);
        try {
            // Produces text like "Versión: 2.3 (41)" from versionName and versionCode.
            txt.setText("Versión: "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName + " (" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        txt = findViewById(R.id.lbLicencia);
        txt.setTypeface(fontHelveticaNeueThin);

        if (textEmp.getText().toString().equalsIgnoreCase("demo")) {

            Licencias lic = new LicenciasDao(ctx).get();

            if (lic.getId() != -1) {
                textEmp.setVisibility(View.GONE);
                textEmp.setText(lic.getEmpresa());
                // The stored license date is a millisecond timestamp, formatted through
                // Convert.toDMY.
                txt.setText("Licencia Activada el " + Convert.toDMY(new Date(lic.getFecha())));
            }
        }


    }

    /**
     * Copies the database file byte for byte into the repartos/backups folder on external storage,
     * then offers it through a send intent. IOExceptions, including a missing database file,
     * propagate to generarBackup, which shows the message.
     */
    private static void BD_backup(Activity ctx) throws IOException {

        // The timestamp in the file name follows day-month-year, an underscore, then
        // hours-minutes-seconds, so each backup taken in a different second gets its own name.
        String currentDate = new SimpleDateFormat("ddMMyyyy_HHmmss").
                format(new Date());

        String pathBd = ctx.getDatabasePath(RepartosApp.DB_NAME).getPath();

        File dbFile = new File(pathBd);
        // Opened before the try block, so if opening fails there is nothing for the finally clause
        // to close.
        FileInputStream fis = new FileInputStream(dbFile);
        try {
        String state = Environment.getExternalStorageState();


        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;

        // Only MEDIA_MOUNTED counts as writable; a read-only mount or any other state leads to the
        // "Tarjeta Sd No Disponible" branch without writing anything.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // We can read and write the media
            mExternalStorageAvailable = mExternalStorageWriteable = true;

        } else if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            // We can only read the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;

        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            // to know is we can neither read nor write
            mExternalStorageAvailable = mExternalStorageWriteable = false;
        }

        if (mExternalStorageAvailable && mExternalStorageWriteable) {

            // Backups go to repartos/backups under the external storage root; the folder is
            // created when absent.
            String pathBackup = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/repartos" + "/backups";

            File folder = new File(pathBackup);
            if (!folder.exists()) {
                folder.mkdirs();
            }

            // File names take the form "repartos _<timestamp>.aur", with a space before the
            // underscore.
            String fullPathBackup = pathBackup + "/repartos "
                    + "_" + currentDate + ".aur";

            // Copies in 1024-byte chunks until read returns -1 at end of file.
            OutputStream output = new FileOutputStream(fullPathBackup);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
            output.close();
            fis.close();

            try {

                File f = new File(fullPathBackup);

                Intent emailIntent = new Intent();

                emailIntent.setAction(Intent.ACTION_SEND);

                emailIntent.putExtra(Intent.EXTRA_STREAM,
                        Uri.fromFile(f));
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent.setType("file/*");
                ctx.startActivity(emailIntent);

            } catch (Exception e) {
                e.getMessage();

                MessageBox.showMessage("No tiene un servicio " +
                        "de correo electrónico instalado en su dispositivo", ctx);
            }
        } else {
            Log.e("SD", "no disponible");
            MessageBox.showMessage("Tarjeta Sd No Disponible", ctx);
        }
        } finally {
            // Runs on every path, including the unwritable-storage branch.
            fis.close();
        }
    }

    /**
     * Logs the user out. The employee session is cleared first, then the tracking service is
     * stopped if the "tracking" setting is "S". The license row is read and logged, and the next
     * screen depends on whether its company is "demo".
     */
    private void cerrarSesion(Context ctx) {

        EmpleadosDao empDao = new EmpleadosDao(ctx);
        empDao.cerrarSesion();

        final Conf tracking = RepartosApp.conf.get("tracking");

        if (tracking != null) {

            // Stops TrackingService only when it is found running; a missing "tracking" entry
            // skips this step.
            if (tracking.getValor().equals("S")){
                if (isMyServiceRunning(TrackingService.class))
                    stopService(new Intent(this, TrackingService.class));
            }
        }

        Licencias bd = new LicenciasDao(ctx).get();

        RepartosApp.setLoge("licencia-id", bd.getId());

        RepartosApp.setLoge("licencia-empresa", bd.getEmpresa());

        // For a real company the license row is kept and the user returns to LoginActivity. For a
        // demo license (case-insensitive) the row is deleted and the app restarts at
        // InicioAppActivity.
        if (!bd.getEmpresa().equalsIgnoreCase("demo")) {

            RepartosApp.setLoge("licencia", "no borra licencia");

            Intent intent = new Intent(ctx, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {

            RepartosApp.setLoge("licencia", "borra licencia");

            new LicenciasDao(ctx).delete();

            Intent intent = new Intent(ctx, InicioAppActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Finishes this screen after starting the next one, so back does not return to the
        // logged-out screen.
        finish();
    }

    /**
     * Reports whether a service with the exact class name of serviceClass appears among those
     * returned by ActivityManager. Any exception is logged and treated as not running.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {

        try {

            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices
                    (Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }

        } catch (Exception e) {
            RepartosApp.setLoge("service", e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    @SuppressWarnings("unused")
    private void exitApp() {
        AlertDialog alertDialog = new AlertDialog.Builder(
                this).create();
        alertDialog.setTitle("Confirmar");
        alertDialog.setMessage("¿Desea salir de la aplicación?");
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, "Si",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        System.gc();
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        finish();
                        System.exit(0);
                    }
                });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", (DialogInterface.OnClickListener) null);
        alertDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        FLAG_PAUSE = true;
        if (RepartosApp.mTimer != null)
            RepartosApp.mTimer.cancel();
    }

    /**
     * API 23+ path for the backup entry: with permission granted it shows the backup confirmation
     * at once; otherwise it requests permission, and onRequestPermissionsResult continues from
     * there.
     */
    private void configureapi23() {
// Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestWritePermission();

        } else {
            generarBackup(ctx);
        }
    }

    /**
     * Request code 1 must match the case in onRequestPermissionsResult, or the backup never starts
     * after the user grants access.
     */
    private void requestWritePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {

                // An empty result array, as happens when the request is interrupted, is treated
                // like a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MessageBox.showMessage("Debe aceptar el permiso para poder generar la copia de seguridad", this);
                } else
                    generarBackup(ctx);
            }
        }
    }

    /**
     * Static so other screens can start a backup with their own Activity. It shows a confirmation;
     * on "Aceptar" it runs BD_backup on the UI thread and, when a logout was requested, ends the
     * session afterwards.
     */
    public static void generarBackup(final Activity ctx) {
        // Set by InformacionActivity.doCerrarSesion: the backup is then followed by the logout.
        final boolean cerrar = RepartosApp.FLAG_CERRARS;
        RepartosApp.FLAG_CERRARS = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setTitle("Confirmar");
        builder.setMessage("Se enviará la información en la carpeta repartos/backups/ ¿Confirma la operación?").setCancelable(false)
                .setPositiveButton("Aceptar",
                        new DialogInterface.OnClickListener() {

                            public void onClick(
                                    DialogInterface dialog, int id) {
                                try {
                                    BD_backup(ctx);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    MessageBox.showMessage(e.getMessage(), ctx);
                                    return;
                                }
                                // BD_backup returns normally without writing when storage is
                                // unavailable, so mounted storage is checked again here. A failed
                                // share intent is caught inside BD_backup and does not stop the
                                // logout.
                                if (cerrar && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                    new Dao(ctx).cerrarSesion();
                                    ctx.stopService(new Intent(ctx, TrackingService.class));
                                    Intent intent = new Intent(ctx, LoginActivity.class);
                                    // CLEAR_TASK together with NEW_TASK removes every existing
                                    // activity from the task, so LoginActivity becomes the only
                                    // screen.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    ctx.startActivity(intent);
                                }
                            }
                        }).setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                dialog.cancel();

                            }
                        });

        AlertDialog menuDialog = builder.create();
        menuDialog.show();
    }

    /**
     * Refreshes the server addresses from the license service. Without network it only shows a
     * message. A stored company that is not all digits triggers getLicencia, which stores an id
     * from the service and calls this method again.
     */
    public void solucionar() {

        if (!RepartosApp.isNetworkAvailable(this)) {
            MessageBox.show(ctx, "Informe", "Red de datos no disponible, verifique su conexión");
            return;
        }

        final Licencias bd = new LicenciasDao(this).get();

        if (!isNumeric(bd.getEmpresa()))
            getLicencia();
        else {

            // Spinner that cannot be cancelled; each callback and the catch block dismiss it.
            final ProgressDialog progressDialog = new ProgressDialog(this);

            progressDialog.setCancelable(false);

            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("Espere un momento...");
            progressDialog.setProgress(0);
            progressDialog.show();

            try {

                // Sends {"company-id": <stored company>} to getInfoToSync; the reply arrives
                // through the sucess or failed callback.
                PostRequest.PostService(ctx,
                        "http://licencias.example:8080/PinService/webresources/getInfoToSync",
                        getBodySync(bd.getEmpresa()), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {

                            @Override
                            public void sucess(JSONObject t) {

                                if (progressDialog != null)
                                    progressDialog.dismiss();

                                try {

                                    // Only status "ok" changes anything; any other status just
                                    // closes the spinner without a message. A missing key throws
                                    // JSONException, and its message is shown.
                                    if (t.getString("status").equals("ok")) {

                                        String ipPublica = t.getString("ip-publica");
                                        String ipLocal = t.getString("ip-local");
                                        String context = t.getString("context-api");
                                        String protocolo = t.getString("ssl");

                                        if (protocolo.equals("N"))
                                            protocolo = "http://";
                                        else
                                            protocolo = "https://";

                                        String urlBase = protocolo + ipLocal + context;
                                        ConfDao confDao = new ConfDao(ctx);

                                        // Each setting is replaced by deleting and reinserting the
                                        // row for its key. The object returned by confDao.get is
                                        // used without a null check.
                                        Conf conf = confDao.get("local");
                                        conf.setClave("local");
                                        conf.setValor(ipLocal);
                                        confDao.delete(conf);
                                        confDao.insert(conf);

                                        // The public address is only stored as a setting; the base
                                        // URL is built from the local address.
                                        conf = confDao.get("publica");
                                        conf.setClave("publica");
                                        conf.setValor(ipPublica);
                                        confDao.delete(conf);
                                        confDao.insert(conf);

                                        LicenciasDao licenciaDao = new LicenciasDao(ctx);
                                        // Stores the new base URL through LicenciasDao.updateIp in
                                        // addition to the in-memory field below.
                                        licenciaDao.updateIp(urlBase);

                                        RepartosApp.URL_BASE = urlBase;

                                        // Every endpoint is the base plus a fixed suffix appended
                                        // directly, for example URL_LOGIN_USER = base + "Login",
                                        // so context-api must supply any trailing slash.
                                        RepartosApp.URL_LOGIN_USER = RepartosApp.URL_BASE + "Login";

                                        RepartosApp.URL_GET = RepartosApp.URL_BASE + "GetRepartos";

                                        RepartosApp.URL_SINC = RepartosApp.URL_BASE + "PutRepartos";

                                        RepartosApp.URL_API = RepartosApp.URL_BASE + "webresources/";

                                        RepartosApp.URL_AUTH = RepartosApp.URL_BASE + "AuthenticationEndpointServlet";

                                        RepartosApp.URL_ENVIO = RepartosApp.URL_BASE + "addDeviceInfoServlet";

                                        RepartosApp.URL_REPASO = RepartosApp.URL_BASE + "addRepasoServlet";

                                        RepartosApp.URL_GET_INFO = RepartosApp.URL_BASE + "get";

                                        RepartosApp.URL_UPDATE_CLIENTE = RepartosApp.URL_BASE + "updatecliente";

                                        RepartosApp.URL_ADDPEDIDO = RepartosApp.URL_BASE + "addPedidoStockRepartidor";

                                        RepartosApp.URL_GASTOS = RepartosApp.URL_BASE + "addGastosService";

                                        RepartosApp.URL_OT = RepartosApp.URL_BASE + "ot";

                                        RepartosApp.URL_SINCRO_REAL_TIME = RepartosApp.URL_BASE + "sincroTiempoRealVenta";

                                        RepartosApp.URL_UPDATE_REAL_TIME = RepartosApp.URL_BASE + "ruta_online";

                                        MessageBox.showMessage("Proceso Finalizado", ctx);
                                    }


                                } catch (JSONException e) {

                                    if (progressDialog != null)
                                        progressDialog.dismiss();

                                    MessageBox.showMessage(e.getMessage(), ctx);
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void failed(VolleyError error) {

                                if (progressDialog != null)
                                    progressDialog.dismiss();

                                MessageBox.showMessage(error.getMessage(), ctx);
                            }
                        });

            } catch (Exception e) {
                progressDialog.dismiss();
                MessageBox.showMessage(e.getMessage(), ctx);
            }
        }
    }

    /**
     * Asks getLicenceRC for this device's license. On status "ok" it stores the returned "id" as
     * the company and reruns solucionar, which then takes the numeric branch when that id is all
     * digits.
     */
    private void getLicencia() {

        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setCancelable(false);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Espere un momento...");
        progressDialog.setProgress(0);
        progressDialog.show();

        try {

            PostRequest.PostService(ctx,
                    "http://licencias.example:8080/PinService/webresources/getLicenceRC",
                    getBodyGet(), new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {

                        @Override
                        public void sucess(JSONObject t) {

                            if (progressDialog != null)
                                progressDialog.dismiss();

                            try {

                                if (t.getString("status").equals("ok")) {

                                    // A fresh Licencias carrying only the company is passed to
                                    // update.
                                    Licencias licencia = new Licencias();
                                    licencia.setEmpresa(t.getString("id"));
                                    new LicenciasDao(ctx).update(licencia);
                                    solucionar();
                                }


                            } catch (JSONException e) {

                                if (progressDialog != null)
                                    progressDialog.dismiss();

                                MessageBox.showMessage(e.getMessage(), ctx);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void failed(VolleyError error) {

                            if (progressDialog != null)
                                progressDialog.dismiss();

                            MessageBox.showMessage(error.getMessage(), ctx);
                        }
                    });

        } catch (Exception e) {
            progressDialog.dismiss();
            MessageBox.showMessage(e.getMessage(), ctx);
        }
    }

    /**
     * Request body for getLicenceRC: {"device": <value from RepartosApp.getDevice>}.
     */
    private JSONObject getBodyGet() throws JSONException {

        JSONObject body = new JSONObject();
        body.put("device", RepartosApp.getDevice(this));
        return body;
    }

    /**
     * Request body for getInfoToSync: {"company-id": lic}.
     */
    private JSONObject getBodySync(String lic) throws JSONException {

        JSONObject body = new JSONObject();
        body.put("company-id", lic);
        return body;
    }

    /**
     * True only when the whole string is one or more ASCII-style digits: "1234" gives true, while
     * "12a", "demo" and "" give false, because Pattern.matches requires a full match.
     */
    private boolean isNumeric(String cadena) {

        return Pattern.matches("\\d+", cadena);
    }
}
