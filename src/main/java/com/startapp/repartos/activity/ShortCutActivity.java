/*
 * Activity that only runs AppCompatActivity's own setup in onCreate; it sets no layout and does
 * not finish itself.
 */
package com.startapp.repartos.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ShortCutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
