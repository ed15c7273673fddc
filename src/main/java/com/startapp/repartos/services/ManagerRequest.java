/*
 * Holds one app-wide Volley request queue and the listener interfaces callers use to receive
 * results. getInstance builds it on first use, and the constructor creates a queue with a disk
 * cache and a single network thread, then starts it. addToQueue and addToQueueTimeout set a 30 s
 * timeout policy before queuing. GenericAsync posts a JSON body through the same queue.
 */
package com.startapp.repartos.services;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.File;

import org.json.JSONObject;

public class ManagerRequest {

   private final static String TAG = ManagerRequest.class.getSimpleName();
    private static final String CACHE_DIR = "com.startapp.repartos.ui";
    private static final int MAX_RETRIES = 3;
    private static final int NETWORK_THREAD_POOL_SIZE = 1;

    protected static ManagerRequest instance;
    public interface ManagerRequestListener {
        void failed();

        void sucess();
    }

    /**
     * Result callback: sucess receives the parsed response and failed receives the Volley error.
     */
    public interface ManagerRequestEntityListener<T> {
        void failed(VolleyError error);

        void sucess(T object);
    }


    private boolean REPLACE_FILES = true;

    protected RequestQueue mRequestQueue;
    protected Context context;
    private DiskBasedCache cache;

    /**
     * Package-private, so code outside the package goes through getInstance and shares one queue.
     */
    ManagerRequest(Context context) {
        this.context = context;
        mRequestQueue = getRequestQueue();
    }

    /**
     * Devuelve la instancia única de ManagerRequest.<br>
     * Si no existe la crea con el contexto de la aplicación.
     *
     * @param context
     * @return ManagerRequest
     */
    public static synchronized ManagerRequest getInstance(Context context) {
        // synchronized, so two threads making the first call still create one instance. The
        // application context is stored, so the singleton does not hold on to the calling
        // Activity.
        if (instance == null) {
            instance = new ManagerRequest(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * Sends HTTP through HurlStack and caches responses on disk under CACHE_DIR in the app cache
     * directory. One network thread sends requests one at a time. start() launches the cache and
     * network threads; without it, queued requests would never be dispatched.
     */
    private RequestQueue getRequestQueue() {
        Log.d(TAG, "New Volley RequestQueue");
        Network newtwork = new BasicNetwork(new HurlStack());

        File rootCache = new File(context.getCacheDir(), CACHE_DIR);
        cache = new DiskBasedCache(rootCache);

        RequestQueue mRequestQueue = new RequestQueue(cache, newtwork, NETWORK_THREAD_POOL_SIZE);
        mRequestQueue.start();

        return mRequestQueue;
    }

    /**
     * Tags the request so cancelDownload(tag) can cancel it and sets a 30000 ms timeout. With a
     * retry count below 1, Volley makes a single attempt per request.
     */
    public void addToQueue(Request request, String tag) {

        request.setTag(tag);
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                -1,
                1.0f));
        mRequestQueue.add(request);

    }

    /**
     * Same timeout and single attempt, but no tag is set, so cancelDownload cannot target these
     * requests.
     */
    public void addToQueueTimeout(Request request) {

        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));
        mRequestQueue.add(request);

    }

    /**
     * POSTs Jbody as JSON to url1 and hands the JSON object reply or the error to listener.
     */
    public void GenericAsync(final Context cts,final JSONObject Jbody, final String url1,
                             final ManagerRequestEntityListener<JSONObject> listener) {


        StringBuilder sb = new StringBuilder(url1);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                sb.toString(), Jbody, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {


                if(listener != null){
                    listener.sucess(response);
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Volley Error-" + error.toString());
                if (listener != null) {
                    listener.failed(error);
                }
            }
        }){
        };

        addToQueue(jsonObjReq, TAG);
    }



    /**
     * Cancels every queued or running request with this tag; Volley delivers no callbacks for
     * cancelled requests.
     */
    public void cancelDownload(String tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }


}
