package com.startapp.repartos.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP headers for the REST server requests.
 */
public class RequestUtil {

    /**
     * JSON headers plus "Authorization: Bearer token" (the token the login returned).
     */
    public static Map<String, String> getHeaderAuth(String token) {
        Map<String, String> headers = getHeadersGeneral();
        headers.put("Authorization", "Bearer " + token);
        return headers;
    }

    public static Map<String, String> getHeadersGeneral() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        return headers;
    }

    /**
     * Headers of a request sent before login; same as getHeadersGeneral.
     */
    public static Map<String, String> getSimpleHeaders(Context ctx) {
        return getHeadersGeneral();
    }
}
