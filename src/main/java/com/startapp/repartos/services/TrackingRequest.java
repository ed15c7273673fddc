/*
 * Volley request that reports one Position as a GET, carrying device id, coordinates, time,
 * altitude and battery as query parameters and handing the raw response body to a string listener.
 */
package com.startapp.repartos.services;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.startapp.repartos.model.Position;
import com.startapp.repartos.utils.Convert;

import java.util.HashMap;
import java.util.Map;

public class TrackingRequest extends Request<String> {
    protected Map<String, String> mParams;
    private final Response.Listener<String> mListener;

    public TrackingRequest(String url, Position p, Response.Listener<String> responseListener, Response.ErrorListener listener) {
        super(Method.GET, url, listener);
        mListener = responseListener;
        mParams = new HashMap<String, String>();

        mParams.put("id", p.getDeviceId());
        mParams.put("lat", String.valueOf(p.getLatitude()));
        mParams.put("lon", String.valueOf(p.getLongitude()));
        mParams.put("timestamp", Convert.toYMDHMSS(p.getTime()));
        mParams.put("altitude", String.valueOf(p.getAltitude()));
        mParams.put("batt", String.valueOf(p.getBattery()));
    }

    /**
     * Volley reads getParams only to build a body for POST or PUT, so for this GET the map matters
     * only through getUrl.
     */
    @Override
    protected Map<String, String> getParams() {
        return mParams;
    }

    /**
     * A GET carries no body, so the params go in the query string.
     */
    @Override
    public String getUrl() {
        // The query is rebuilt from the base URL on each call, so repeated calls do not stack
        // parameters; values are percent-encoded and their order follows the HashMap.
        Uri.Builder b = Uri.parse(super.getUrl()).buildUpon();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            b.appendQueryParameter(e.getKey(), e.getValue());
        }
        return b.toString();
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The body is decoded with the platform default charset, ignoring any charset in the
        // response headers.
        return Response.success(new String(response.data), HttpHeaderParser.parseCacheHeaders(response));
    }
}
