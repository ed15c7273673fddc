package org.pelsavan.client;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;

import org.json.JSONObject;

/**
 * Requests of the tracker module. The answer comes back as a local broadcast of the given action.
 */
public class Services {

    /**
     * Posts the body and broadcasts Intent(action) with String extra "response": the JSON answer,
     * or {"status":"error"} when the request fails, so the receiver always gets a parsable reply.
     */
    public static void postData(String url, JSONObject body, final Context ctx, final String action) {
        PostRequest.PostService(ctx, url, body, new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
            @Override
            public void sucess(JSONObject response) {
                send(response.toString());
            }

            @Override
            public void failed(VolleyError error) {
                send("{\"status\":\"error\"}");
            }

            private void send(String response) {
                Intent intent = new Intent(action);
                intent.putExtra("response", response);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
            }
        });
    }

}
