package org.pelsavan.client;

import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Tracker screen: shows the tracking id (argument "idtrack") and whether tracking is on
 * (default preference "status", the one AutostartReceiver reads).
 */
public class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String idtrack = getArguments() != null ? getArguments().getString("idtrack") : null;
        boolean status = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("status", false);

        TextView texto = new TextView(getActivity());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        texto.setPadding(padding, padding, padding, padding);
        texto.setText("Id de seguimiento: " + idtrack + "\nEstado: " + (status ? "activo" : "inactivo"));
        return texto;
    }

}
