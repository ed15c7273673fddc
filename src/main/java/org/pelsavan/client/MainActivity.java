/*
 * Shows MainFragment full-screen, passing it the "idtrack" string from the launching intent's
 * extras, and ignores the back button.
 */
package org.pelsavan.client;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtenemos el valor del id_track
        String aux = getIntent().getExtras().getString("idtrack");
        Global.log("id track eS: " + aux);

        // Only on first creation; after a configuration change the fragment manager restores the
        // existing fragment, so adding one here again would stack a duplicate.
        if (savedInstanceState == null) {
            MainFragment mMainFragment = new MainFragment();
            Bundle mBundle = new Bundle();
            mBundle.putString("idtrack",aux);
            mMainFragment.setArguments(mBundle);
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, mMainFragment).commit();
        }
    }


    @Override
    public void onBackPressed() {
        // disable back button.
    }
}
