/*
 * Shows the activity_tipo_busqueda layout and does nothing more.
 */
package com.startapp.repartos.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TipoBusquedaActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipo_busqueda);
    }
}
