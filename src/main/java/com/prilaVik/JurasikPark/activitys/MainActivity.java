/*
 * Hosts the app's single screen: it gives mApp its context first, then puts WalletFragment in as
 * the whole content view.
 */
package com.prilaVik.JurasikPark.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.prilaVik.JurasikPark.utils.mApp;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp.init(this);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // WalletFragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new WalletFragment()).commit();
        }
    }
}
