/*
 * Registers this device's Firebase instance token with a backend through PostRequest and records
 * each successful registration locally through DevicesDao. The (Activity, boolean) constructor
 * starts the chain: it asks FirebaseInstanceId for the token, stores it in device, and then runs
 * registerDialog when the flag is true or register when it is false. Both methods send the same
 * body from getBodyRegister and insert a Devices row when the reply's status is "ok".
 * registerDialog also shows a progress dialog and messages to the user. Every request, DAO and
 * dialog uses the activity field, so it must be set before any of them run.
 */
package com.startapp.repartos.async;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.startapp.repartos.dao2.DevicesDao;
import com.startapp.repartos.model.Devices;
import com.startapp.repartos.services.ManagerRequest;
import com.startapp.repartos.services.PostRequest;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.MessageBox;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DevicesAsync {
    private String device;
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public DevicesAsync() {
    }

    /**
     * Takes a token from the caller, so register can run without the Firebase lookup.
     */
    public DevicesAsync(String device, Activity act) {
        this.device=device;
        this.activity=act;
        RepartosApp.setLoge("deviceFCM",device);
    }

    /**
     * This constructor and the no-argument one leave device null, and a body built then has no
     * device key, since JSONObject.put with a null value removes the key.
     */
    public DevicesAsync(Activity activity) {
        this.activity=activity;
    }

    public void updateToken(){
        RepartosApp.setLoge("updateToken","llamada");

        DevicesDao daoDevice=new DevicesDao(activity);
        List<Devices> devices=daoDevice.listnSync();

        if(!devices.isEmpty()){
            Devices entitiesDevices=devices.get(0);
        }
    }

    private String previus;

    /**
     * Token retrieval is asynchronous: the listener runs later, only on success, and it is scoped
     * to the activity, so it is removed if the activity stops first. If the lookup fails, no
     * registration is attempted.
     */
    public DevicesAsync(final Activity activity, final boolean flag) {
        this.activity=activity;
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken =instanceIdResult.getToken();
                Log.e("newToken",newToken);
                // device must be set before either call, because getBodyRegister reads it.
                device=newToken;

                if(flag){
                    registerDialog();
                }else{
                    register();
                }
            }
        });
    }

    /**
     * Quiet variant: sends the add request and, on status "ok", stores the token locally; it shows
     * no message on any outcome.
     */
    public void register(){
        try {
            JSONObject json=getBodyRegister();

            PostRequest.PostService(activity,
                    "http://api.server.example:8080/ApiPedidosCLoud/webresources/devices",
                    json,
                    new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                        @Override
                        public void sucess(JSONObject object) {

                            try {
                                String status=object.getString("status");
                                // Only a status of exactly "ok" records the device, and any other
                                // status leaves the local table unchanged. A reply without a
                                // status key throws JSONException, which is caught below.
                                if(status.equals("ok")){
                                   Devices entities=new Devices();
                                   entities.setSync("S");
                                   entities.setCurrent(device);
                                   entities.setPrevius("0");

                                   DevicesDao deviceDao=new DevicesDao(activity);
                                   deviceDao.insert(entities);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failed(VolleyError error) {

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request as register but shows a progress dialog first and dismisses it on
     * every exit path: success, a reply parse error, a request failure or a body build error.
     */
    public void registerDialog(){
        final Dialog dialog= RepartosApp.getProgress(activity);
        dialog.show();

        try {
            JSONObject json=getBodyRegister();

            PostRequest.PostService(activity,
                    "http://api.server.example:8080/ApiPedidosCLoud/webresources/devices",
                    json,
                    new ManagerRequest.ManagerRequestEntityListener<JSONObject>() {
                        @Override
                        public void sucess(JSONObject object) {
                            dialog.dismiss();

                            try {
                                String status=object.getString("status");
                                // When the status is not "ok", the dialog has already been
                                // dismissed and no message is shown.
                                if(status.equals("ok")){
                                    Devices entities=new Devices();
                                    entities.setSync("S");
                                    entities.setCurrent(device);
                                    entities.setPrevius("0");

                                    DevicesDao deviceDao=new DevicesDao(activity);
                                    deviceDao.insert(entities);

                                    MessageBox.show(activity,"Informe","Datos Actualizados");
                                }
                            } catch (JSONException e) {
                                dialog.dismiss();
                                MessageBox.show(activity,"Informe","Ha ocurrido un error interno");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failed(VolleyError error) {
                            dialog.dismiss();

                            // Only connection failures get a message; other Volley errors just
                            // close the dialog.
                            if(error instanceof NoConnectionError){
                                MessageBox.show(activity,"Informe","No hay conexión con el servidor");
                            }
                        }
                    });

        } catch (JSONException e) {
            dialog.dismiss();
            MessageBox.show(activity,"Informe","Ha ocurrido un error interno");
            e.printStackTrace();
        }
    }

    /**
     * Builds the registration body {"device": token, "action": "add"}.
     */
    private JSONObject getBodyRegister()throws JSONException {
        JSONObject json=new JSONObject();

        json.put("device",device);
        json.put("action","add");

        return json;
    }

    private JSONObject getBody(String currentToken, String previus) throws JSONException{
        JSONObject json=new JSONObject();

        json.put("current",currentToken);
        json.put("previus",previus);

        return json;
    }
}
