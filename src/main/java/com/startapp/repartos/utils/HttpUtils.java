package com.startapp.repartos.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * Parameters build up across calls until clearParametros; every POST sends the whole list.
 */
public class HttpUtils {

    private List<BasicNameValuePair> parametros;

    public HttpUtils() {
        parametros = new ArrayList<BasicNameValuePair>();
    }

    /**
     * Add parametro in a list
     *
     * @param atributo nombre del parametro
     * @param valores valor del parametro
     */
    public void setParametro(String atributo, String valores) {
        // Duplicate names are allowed, and both pairs are sent.
        parametros.add(new BasicNameValuePair(atributo, valores));
    }

    /**
     * clean list
     */
    public void clearParametros() {
        parametros.clear();
    }

    /**
     * Envia los parametros por POST a la url
     *
     * @param url direccion del servidor
     * @param timeout tiempo maximo de conexion en milisegundos
     * @return respuesta del servidor
     * @throws ClientProtocolException
     * @throws IOException
     */
    public String callHttp(String url, int timeout)
            throws ClientProtocolException, IOException {

        // Envio parametros post
        HttpParams httpParameters = new BasicHttpParams();

        // Only the connection timeout is set; the read timeout stays at the client default.
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);

        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        HttpPost httppost = new HttpPost(url);
        // Sent as an application/x-www-form-urlencoded body with the entity's default charset.
        httppost.setEntity(new UrlEncodedFormEntity(parametros));

        // Ejecuto y recibo la respuesta del servidor
        HttpResponse httpResp = httpclient.execute(httppost);

        // Leemos lo recibido
        String respuesta = EntityUtils.toString(httpResp.getEntity());

        System.gc();

        return respuesta;
    }

    /**
     * Returns the live list, so changes made through it affect later requests.
     */
    public List<BasicNameValuePair> getParametros() {
        return parametros;
    }

    /**
     * url and archivo are joined as they are, so any separator must already be in one of them; a
     * stream that cannot be decoded gives null.
     */
    public Bitmap callHttp(String url, String archivo)
            throws MalformedURLException, IOException {
        InputStream in = new URL(url + archivo)
                .openConnection().getInputStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    public String callHttp(String url, int timeout, String tipo)
            throws ClientProtocolException, IOException {
        String respuesta = "";

        HttpParams httpParameters = new BasicHttpParams();
        // A timeout of zero or less keeps the client default.
        if (timeout > 0)
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);

        // Ejecuto y recibo la respuesta del servidor
        HttpResponse httpResp;

        // tipo is matched case-insensitively; any value other than post or get returns "" without
        // a request, and null throws.
        if (tipo.equalsIgnoreCase("post")) {
            HttpPost httppost = new HttpPost(url);
            httppost.setEntity(new UrlEncodedFormEntity(parametros));

            httpResp = httpclient.execute(httppost);

            // Leemos lo recibido
            respuesta = EntityUtils.toString(httpResp.getEntity());

        }

        if (tipo.equalsIgnoreCase("get")) {
            // GET sends no parameters; any query must already be in url.
            HttpGet httppostGET = new HttpGet(url);

            httpResp = httpclient.execute(httppostGET);

            // Leemos lo recibido
            respuesta = EntityUtils.toString(httpResp.getEntity());

        }

        System.gc();

        return respuesta;
    }
}
