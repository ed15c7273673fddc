/*
 * Shows two lists of Bluetooth devices and returns the one tapped. onCreate fills the paired list
 * once and registers mReceiver. Each doDiscovery clears the second list, which ACTION_FOUND
 * broadcasts then fill. mDeviceClick stops discovery and splits the tapped row into address and
 * name for the result. onDestroy cancels discovery and unregisters the receiver registered in
 * onCreate, so each registration has a matching unregister.
 */
package com.startapp.repartos.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.databinding.DeviceListBinding;

/**
 * Bluetooth printer picker. Lists the paired devices and, after button_scan, the devices found by
 * discovery. A tap returns RESULT_OK with the device's address and name; Back returns
 * RESULT_CANCELED. Each row reads "name\naddress".
 */
@SuppressLint("MissingPermission")
public class DeviceListActivity extends BaseActivity {
    private static final String TAG = "DeviceListActivity";

    public static String EXTRA_DEVICE_ADDRESS = "device_address";
    public static String EXTRA_DEVICE_NAME = "device_name";

    private DeviceListBinding binding;
    private BluetoothAdapter mBtAdapter;
    private ArrayAdapter<String> newDevices;

    /**
     * Adds each unpaired device that discovery reports to newDevices. getPosition compares whole
     * row strings, so a device reported twice in one scan is listed once.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Paired devices are already in the first list.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    String row = row(device);
                    if (newDevices.getPosition(row) < 0) newDevices.add(row);
                }
            }
        }
    };

    private final AdapterView.OnItemClickListener mDeviceClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stops any running discovery before the picker closes with its result.
            cancelDiscovery();
            String info = (String) parent.getItemAtPosition(position);
            // Splits at the last newline, because the address part has none. Example:
            // "Printer\nAA:BB" gives cut 7, address "AA:BB" and name "Printer". With no newline,
            // cut is -1: the whole text becomes the address and Math.max keeps the name empty.
            int cut = info.lastIndexOf('\n');
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DEVICE_ADDRESS, info.substring(cut + 1));
            intent.putExtra(EXTRA_DEVICE_NAME, info.substring(0, Math.max(cut, 0)));
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        // Set before anything else, so Back or any other exit without a tap reports
        // RESULT_CANCELED; a tap replaces it with RESULT_OK.
        setResult(RESULT_CANCELED);

        ArrayAdapter<String> paired = new ArrayAdapter<>(this, R.layout.device_name);
        newDevices = new ArrayAdapter<>(this, R.layout.device_name);
        binding.pairedDevices.setAdapter(paired);
        binding.pairedDevices.setOnItemClickListener(mDeviceClick);
        binding.newDevices.setAdapter(newDevices);
        binding.newDevices.setOnItemClickListener(mDeviceClick);
        binding.buttonScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDiscovery();
            }
        });

        // Registered before the scan button can be pressed, so no ACTION_FOUND of a scan is
        // missed.
        registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without the Bluetooth permissions (refused on API 31+) the lists stay empty.
        try {
            if (mBtAdapter != null) {
                for (BluetoothDevice device : mBtAdapter.getBondedDevices()) {
                    paired.add(row(device));
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, "paired", e);
        }
    }

    private void doDiscovery() {
        if (mBtAdapter == null) return;
        binding.titleNewDevices.setVisibility(View.VISIBLE);
        // Old results are cleared so each scan lists only its own finds, and a discovery already
        // running is restarted rather than left alone.
        newDevices.clear();
        try {
            if (mBtAdapter.isDiscovering()) mBtAdapter.cancelDiscovery();
            mBtAdapter.startDiscovery();
        } catch (SecurityException e) {
            Log.e(TAG, "scan", e);
        }
    }

    private void cancelDiscovery() {
        try {
            if (mBtAdapter != null) mBtAdapter.cancelDiscovery();
        } catch (SecurityException e) {
            Log.e(TAG, "cancel", e);
        }
    }

    /**
     * A device with no name gives a row that starts with the newline, which the click handler
     * turns into an empty name.
     */
    private static String row(BluetoothDevice device) {
        String name = device.getName();
        return (name == null ? "" : name) + "\n" + device.getAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelDiscovery catches its own SecurityException, so unregisterReceiver still runs.
        cancelDiscovery();
        unregisterReceiver(mReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
