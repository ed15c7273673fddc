package org.pelsavan.client;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.startapp.repartos.ui.R;

/**
 * Tracker screen: the tracker's settings of R.xml.preferences ("id", "url", "status", kept in the
 * default preferences that TrackingController and AutostartReceiver read), under the tracking id
 * (argument "idtrack").
 */
public class MainFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);

        Preference idtrack = new Preference(getActivity());
        idtrack.setTitle("Id de seguimiento");
        idtrack.setSummary(getArguments() != null ? getArguments().getString("idtrack") : null);
        idtrack.setOrder(-1);
        getPreferenceScreen().addPreference(idtrack);
    }

}
