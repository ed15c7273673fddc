/*
 * Static helpers that send a JSON POST through Volley and report the outcome to a
 * ManagerRequest.ManagerRequestEntityListener. Every overload builds a JsonObjectRequest whose
 * success listener calls sucess with the parsed reply and whose error listener logs the
 * VolleyError and calls failed. The overloads differ in whether a body is sent, whether a caller
 * header map replaces the headers, and whether the content type is forced to bare
 * application/json. They also differ in whether the request goes to ManagerRequest's tagged queue
 * or its timeout queue. All except the bodiless one log the URL and body through
 * RepartosApp.setLoge first.
 */
package com.startapp.repartos.services;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.startapp.repartos.ui.RepartosApp;

import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no state; each call builds and queues one independent request.
 */
public class PostRequest {
    private static final String TAG = "PostRequest";

    // Sin parametros
    public static void PostService(final Context context, final String URL, final ManagerRequest.ManagerRequestEntityListener<JSONObject> onPedidoProcesado, final Map<String, String> paramsMap) {
        // Passing null as the JSON body makes Volley send the POST with no body at all.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null listener is allowed; the reply is then dropped.
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null)
                            e.sucess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error is printed and logged before the listener is told, so failures
                        // reach the log even when no listener was given.
                        error.printStackTrace();
                        Log.e(TAG, "Volley Error-" + error.toString());
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null)
                            e.failed(error);
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                // Volley's JSON request otherwise reports application/json with a UTF-8 charset
                // parameter; this override sends the bare type.
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A null header map falls back to Volley's default headers, so callers may omit
                // headers entirely.
                return paramsMap != null ? paramsMap : super.getHeaders();
            }
        };

        // The request goes out asynchronously: the method returns at once and the listener runs
        // later.
        ManagerRequest.getInstance(context).addToQueue(request, TAG);
    }

    /**
     * Sends json as the body with the caller's headers and Volley's default JSON content type;
     * json must be non-null because it is logged before the request is built.
     */
    public static void PostService(final Context context, final String URL, JSONObject json, final ManagerRequest.ManagerRequestEntityListener<JSONObject> onPedidoProcesado, final Map<String, String> paramsMap) {
        RepartosApp.setLoge("url", URL);
        RepartosApp.setLoge("json-service", json.toString());

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                URL,
                json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null) {
                            e.sucess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.e(TAG, "Volley Error-" + error.toString());
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null) {
                            e.failed(error);
                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The caller's map becomes the full header set exactly as given, with no fallback
                // when it is null.
                return paramsMap;
            }
        };

        ManagerRequest.getInstance(context).addToQueue(request, TAG);
    }

    /**
     * Same request as the previous overload, but timeout chooses between the tagged queue and
     * ManagerRequest's timeout queue.
     */
    public static void PostService(final Context context, final String URL, JSONObject json, final ManagerRequest.ManagerRequestEntityListener<JSONObject> onPedidoProcesado, final Map<String, String> paramsMap, boolean timeout) {
        RepartosApp.setLoge("url", URL);
        RepartosApp.setLoge("json-service", json.toString());

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                URL,
                json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null) {
                            e.sucess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.e(TAG, "Volley Error-" + error.toString());
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null)
                            e.failed(error);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return paramsMap;
            }
        };
        // With timeout true the request goes through addToQueueTimeout, which takes no tag.
        if (!timeout)
            ManagerRequest.getInstance(context).addToQueue(request, TAG);
        else
            ManagerRequest.getInstance(context).addToQueueTimeout(request);
    }

    // Sin cabecera
    public static void PostService(final Context context, final String URL, JSONObject json, final ManagerRequest.ManagerRequestEntityListener<JSONObject> onPedidoProcesado) {
        RepartosApp.setLoge("url", URL);
        RepartosApp.setLoge("json", json.toString());

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                URL,
                json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null)
                            e.sucess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.e(TAG, "Volley Error-" + error.toString());
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null)
                            e.failed(error);
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        ManagerRequest.getInstance(context).addToQueue(request, TAG);
    }

    /**
     * Body-without-headers variant with the same timeout choice as the header overload above.
     */
    public static void PostService(final Context context, final String URL, JSONObject json, final ManagerRequest.ManagerRequestEntityListener<JSONObject> onPedidoProcesado, boolean timeout) {
        RepartosApp.setLoge("url", URL);
        RepartosApp.setLoge("json", json.toString());

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                URL,
                json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null)
                            e.sucess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.e(TAG, "Volley Error-" + error.toString());
                        ManagerRequest.ManagerRequestEntityListener<JSONObject> e = onPedidoProcesado;
                        if (e != null)
                            e.failed(error);
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        if (!timeout)
            ManagerRequest.getInstance(context).addToQueue(request, TAG);
        else
            ManagerRequest.getInstance(context).addToQueueTimeout(request);
    }
}
