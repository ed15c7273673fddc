package com.startapp.repartos.services;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.startapp.repartos.model.Position;
import com.startapp.repartos.utils.Convert;

import java.util.HashMap;
import java.util.Map;

public class TrackingRequest extends Request<String> {
    protected Map<String, String> mParams;

    public TrackingRequest(String url, Position p, Response.Listener<String> responseListener, Response.ErrorListener listener) {
        super(Method.GET, url, listener);
        mParams = new HashMap<String, String>();

        mParams.put("id", p.getDeviceId());
        mParams.put("lat", String.valueOf(p.getLatitude()));
        mParams.put("lon", String.valueOf(p.getLongitude()));
        mParams.put("timestamp", Convert.toYMDHMSS(p.getTime()));
        mParams.put("altitude", String.valueOf(p.getAltitude()));
        mParams.put("batt", String.valueOf(p.getBattery()));
    }

    @Override
    protected Map<String, String> getParams() {
        return mParams;
    }

    @Override
    protected void deliverResponse(String response) {
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return null;
    }
}
