package com.startapp.repartos.ocom;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Serial-port (SPP) link to the ESC/POS printer. connect() returns at once and opens the socket on
 * a background thread; callers poll getState() until it reads STATE_CONNECTED. write() sends on the
 * calling thread and drops data while not connected.
 */
@SuppressLint("MissingPermission")
public class BluetoothService {
    private static final String TAG = "BluetoothService";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private BluetoothSocket socket;
    private OutputStream out;
    private int state = STATE_NONE;

    /**
     * Callers pass a null handler and read the state by polling, so neither argument is kept.
     */
    public BluetoothService(Context context, Handler handler) {
    }

    public synchronized int getState() {
        return state;
    }

    /**
     * Drops any current link, then connects to the device on a new thread. A socket that cannot be
     * created leaves the state at STATE_NONE.
     */
    public synchronized void connect(BluetoothDevice device) {
        stop();
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        } catch (IOException e) {
            Log.e(TAG, "socket", e);
            return;
        }
        state = STATE_CONNECTING;
        final BluetoothSocket s = socket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                open(s);
            }
        }).start();
    }

    /**
     * Runs on the connect thread. The result only applies while s is still the current socket;
     * a socket replaced or stopped meanwhile is closed.
     */
    private void open(BluetoothSocket s) {
        try {
            s.connect();
            OutputStream o = s.getOutputStream();
            synchronized (this) {
                if (socket == s) {
                    out = o;
                    state = STATE_CONNECTED;
                    return;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "connect", e);
        }
        synchronized (this) {
            if (socket == s) {
                socket = null;
                state = STATE_NONE;
            }
        }
        close(s);
    }

    /**
     * Closes the link, or aborts a pending connect, and returns to STATE_NONE.
     */
    public synchronized void stop() {
        BluetoothSocket s = socket;
        socket = null;
        out = null;
        state = STATE_NONE;
        close(s);
    }

    /**
     * A failed write is taken as a lost link: the service stops, so later writes are dropped.
     */
    public void write(byte[] data) {
        OutputStream o;
        synchronized (this) {
            if (state != STATE_CONNECTED) return;
            o = out;
        }
        try {
            o.write(data);
            o.flush();
        } catch (IOException e) {
            Log.e(TAG, "write", e);
            stop();
        }
    }

    private static void close(BluetoothSocket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException e) {
            Log.e(TAG, "close", e);
        }
    }
}
