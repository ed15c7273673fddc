package org.pelsavan.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.startapp.repartos.dao2.PositionDao;
import com.startapp.repartos.model.Position;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.TrackingRequest;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.utils.Gps;

import java.util.Date;

/**
 * Periodic position tracking for TrackingService. Every INTERVALO it takes the fix of the last
 * one-shot utils.Gps reading, stores it in the tracker database (sync 'N'), sends the pending
 * positions to the tracking URL, then starts a new reading.
 * The device id and URL are the default preferences "id" (else ANDROID_ID) and "url" (the
 * tracking server, set on the tracker's screen MainFragment; R.xml.preferences' defaults are
 * applied on start); without a URL positions are only stored.
 */
public class TrackingController {

    private static final long INTERVALO = 60000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Gps gps;
    private boolean enviando;

    private final Runnable tarea = new Runnable() {
        @Override
        public void run() {
            if (gps != null) {
                // A fix time of 0 means the reading got no location
                if (gps.getFechagps() != 0) {
                    guardar(gps);
                }
                gps.stop();
            }
            gps = new Gps(context);
            handler.postDelayed(this, INTERVALO);
        }
    };

    public TrackingController(Context context) {
        this.context = context;
    }

    public void start() {
        PreferenceManager.setDefaultValues(context, R.xml.preferences, false);
        handler.post(tarea);
    }

    public void stop() {
        handler.removeCallbacks(tarea);
        if (gps != null) {
            gps.stop();
            gps = null;
        }
    }

    private void guardar(Gps lectura) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        Position position = new Position();
        position.setDeviceId(sp.getString("id",
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
        position.setTime(new Date(lectura.getFechagps()));
        position.setLatitude(lectura.getLatitud());
        position.setLongitude(lectura.getLongitud());
        position.setAltitude(lectura.getAltitud());
        position.setSync("N");

        new PositionDao(context).insert(position);

        String url = sp.getString("url", null);
        if (url == null || url.isEmpty()) {
            return;
        }
        enviar(url);
    }

    /**
     * Sends the oldest pending position with TrackingRequest; once the server answers it is
     * marked sent and the next pending one follows. On failure or timeout it stays pending for the
     * next tick; while a send is in flight a tick sends nothing.
     */
    private void enviar(final String url) {
        final PositionDao dao = new PositionDao(context);
        final Position pendiente = dao.get();
        if (enviando || pendiente.getId() == -1) {
            return;
        }
        enviando = true;
        ManagerRequest.getInstance(context).addToQueueTimeout(new TrackingRequest(url, pendiente, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                enviando = false;
                pendiente.setSync("S");
                dao.update(pendiente);
                enviar(url);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                enviando = false;
            }
        }));
    }

}
