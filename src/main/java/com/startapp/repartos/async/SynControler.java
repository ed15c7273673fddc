package com.startapp.repartos.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.repartos.dao2.UsuarioDao;

/**
 * Periodic real-time sync (TrackingService, RepartosApp.doSincro): every INTERVALO a
 * SyncRealTime round sends what is still pending. The user and token are read at the first round.
 */
public class SynControler {

    private static final long INTERVALO = 60000;

    private final Context ctx;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SyncRealTime sincro;

    private final Runnable tarea = new Runnable() {
        @Override
        public void run() {
            if (sincro == null) {
                sincro = new SyncRealTime(ctx, new UsuarioDao(ctx).get());
            }
            sincro.sync("");
            handler.postDelayed(this, INTERVALO);
        }
    };

    public SynControler(Context ctx) {
        this.ctx = ctx;
    }

    public void start() {
        handler.post(tarea);
    }

    /**
     * Ends the loop; a round already sending finishes its current record chain.
     */
    public void stop() {
        handler.removeCallbacks(tarea);
    }
}
