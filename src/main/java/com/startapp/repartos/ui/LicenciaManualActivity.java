/*
 * Lets the user enter a server IP, a port and a company code by hand and saves them as the only
 * licence record. cargarLicManual is wired to the layout's button. It checks that all three fields
 * are filled, then builds a Licencias whose ip is an http base address ending in the RepartosRest
 * path. It replaces all stored licences with this one and restarts the app at SplashActivity in a
 * cleared task.
 */
package com.startapp.repartos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.dao.LicenciasDao;
import com.startapp.repartos.model.Licencias;
import com.startapp.repartos.utils.MessageBox;
import com.startapp.repartos.utils.macodir;

public class LicenciaManualActivity extends BasedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.merge_licenciam);
        setDrawer((DrawerLayout) findViewById(R.id.drawer_layout_licencia));
        setTextMenu("Licencia Local");
        ((ImageButton) findViewById(R.id.imageBack)).setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        RepartosApp.setAlpha((Button) findViewById(R.id.btnLicMan),40);
        ((TextView) findViewById(R.id.LbEmp)).setTypeface(fontHelveticaNeueThin);
        ((TextView) findViewById(R.id.LbCod)).setTypeface(fontHelveticaNeueThin);
        ((EditText) findViewById(R.id.txtIpServer)).setTypeface(fontHelveticaNeueThin);
        ((EditText) findViewById(R.id.txtCodigo)).setTypeface(fontHelveticaNeueThin);
        ((Button) findViewById(R.id.btnLicMan)).setTypeface(fontHelveticaNeueThin);

        RepartosApp.hideKeyBoard(this, (EditText) findViewById(R.id.txtIpServer));
        RepartosApp.hideKeyBoard(this, (EditText) findViewById(R.id.txtCodigo));
    }

    /**
     * Checks run in order: IP, then port (held in txtCodigo), then company. The first empty field
     * gets a message and focus, and nothing is saved.
     */
    public void cargarLicManual(View v) {
        if (((EditText) findViewById(R.id.txtIpServer)).getText().toString().length() == 0) {
            MessageBox.showMessage("Debe ingresar el N\u00ba Ip", this);
            ((EditText) findViewById(R.id.txtIpServer)).requestFocus();
            return;
        }
        if (((EditText) findViewById(R.id.txtCodigo)).getText().toString().length() == 0) {
            MessageBox.showMessage("Debe ingresar el puerto", this);
            ((EditText) findViewById(R.id.txtCodigo)).requestFocus();
            return;
        }
        if (((EditText) findViewById(R.id.txtCodEmpresa)).getText().toString().length() == 0) {
            MessageBox.showMessage("Debe ingresar la Empresa", this);
            ((EditText) findViewById(R.id.txtCodEmpresa)).requestFocus();
            return;
        }

        String ip = ((EditText) findViewById(R.id.txtIpServer)).getText().toString();
        String puerto = ((EditText) findViewById(R.id.txtCodigo)).getText().toString();

        macodir mac = new macodir();

        Licencias item = new Licencias();
        // The code comes from macodir.cod with "rc", the same value that is stored in valor.
        item.setCodigo(mac.cod("rc"));
        item.setValor("rc");
        // The address is built from the http scheme, the IP, a colon, the port and
        // "/RepartosRest/". The inputs are only checked for being non-empty.
        item.setIp("http://" + ip + ":" + puerto + "/RepartosRest/");
        item.setEmpresa(((EditText) findViewById(R.id.txtCodEmpresa)).getText().toString());
        // The date is stored as the current epoch time in milliseconds.
        item.setFecha(System.currentTimeMillis());

        // Clearing the table first leaves the new licence as the only row.
        new LicenciasDao(this).deleteAllTable();
        new LicenciasDao(this).insert(item);
        MessageBox.showMessage("Licencia Cargada", this);

        Intent i = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the current back stack, so SplashActivity starts
        // fresh with the new licence.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

}
