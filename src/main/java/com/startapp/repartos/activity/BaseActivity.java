package com.startapp.repartos.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Base of the current screens: toolbar setup and the database backup. The layouts carry their own
 * title in R.id.tittle inside R.id.toolbar, so the action bar's own title is hidden.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Request code of the storage permission asked for by backupdb().
     */
    private static final int REQUEST_CODE_BACKUP = 1;

    /**
     * Sets R.id.toolbar as the action bar with the up arrow; subclasses finish on android.R.id.home.
     */
    protected void setToolbar() {
        setToolbarHome();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Same as setToolbar(), and shows the given text in R.id.tittle.
     */
    protected void setToolbar(String title) {
        setToolbar();
        TextView tittle = findViewById(R.id.tittle);
        tittle.setText(title);
    }

    /**
     * Sets R.id.toolbar as the action bar without the up arrow.
     */
    protected void setToolbarHome() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Backup path for API 23 and later: asks for storage permission first when it is missing.
     */
    protected void backupdb() {
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_BACKUP);
        } else {
            generarBackup();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_BACKUP) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MessageBox.showMessage("Debe aceptar el permiso para poder generar la copia de seguridad", this);
            } else
                generarBackup();
        }
    }

    /**
     * Asks for confirmation, then copies the database to repartos/backups and offers to send it.
     */
    protected void generarBackup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Confirmar");
        builder.setMessage("Se enviará la información en la carpeta repartos/backups/ ¿Confirma la operación?").setCancelable(false)
                .setPositiveButton("Aceptar",
                        new DialogInterface.OnClickListener() {

                            public void onClick(
                                    DialogInterface dialog, int id) {
                                try {
                                    BD_backup();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    MessageBox.showMessage(e.getMessage(), BaseActivity.this);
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

    private void BD_backup() throws IOException {

        String currentDate = new SimpleDateFormat("ddMMyyyy_HHmmss").
                format(new Date());

        String pathBd = "/data/data/com.startapp.repartos.ui/databases/" + RepartosApp.DB_NAME;

        File dbFile = new File(pathBd);
        FileInputStream fis = new FileInputStream(dbFile);
        String state = Environment.getExternalStorageState();

        if (state.equals(Environment.MEDIA_MOUNTED)) {

            String pathBackup = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/repartos" + "/backups";

            File folder = new File(pathBackup);
            if (!folder.exists()) {
                folder.mkdirs();
            }

            String fullPathBackup = pathBackup + "/repartos "
                    + "_" + currentDate + ".aur";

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
                startActivity(emailIntent);

            } catch (Exception e) {
                e.getMessage();

                MessageBox.showMessage("No tiene un servicio " +
                        "de correo electrónico instalado en su dispositivo", this);
            }
        } else {
            Log.e("SD", "no disponible");
            MessageBox.showMessage("Tarjeta Sd No Disponible", this);
        }
    }
}
