package com.startapp.repartos.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.startapp.repartos.ui.BasedActivity;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.MessageBox;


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

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_BACKUP);
        } else {
            generarBackup();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_BACKUP) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MessageBox.showMessage("Debe aceptar el permiso para poder generar la copia de seguridad", this);
            } else
                generarBackup();
        }
    }

    /**
     * Asks for confirmation, then copies the database to repartos/backups and offers to send it.
     */
    protected void generarBackup() {
        BasedActivity.generarBackup(this);
    }
}
