package com.startapp.repartos.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Base of the screens that read the device location: asks for fine and coarse location and hands
 * the answer to the two hooks.
 */
public abstract class BaseActivityLocation extends BaseActivity {

    /**
     * Distinct from BaseActivity's backup request code, which this class passes on to super.
     */
    private static final int REQUEST_CODE_ACCESS_LOCATION = 2;

    /**
     * Asks for ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION; the answer arrives in one of the hooks.
     */
    protected void requestPermissionAccessLocation() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ACCESS_LOCATION);
    }

    /**
     * Either permission is enough: coarse location alone still gives a position.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_ACCESS_LOCATION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                onAccessLocationPermissionGranted();
                return;
            }
        }
        onAccessLocationPermissionDenied();
    }

    protected abstract void onAccessLocationPermissionGranted();

    protected abstract void onAccessLocationPermissionDenied();
}
