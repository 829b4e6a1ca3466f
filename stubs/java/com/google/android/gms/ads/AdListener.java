// Stand-in for the ad service's listener (no ad service here): the callbacks WalletFragment overrides.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void c() {
    }

    public void d() {
    }
}
