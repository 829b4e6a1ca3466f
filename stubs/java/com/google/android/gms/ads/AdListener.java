// Stand-in for the ad service's listener (no ad service here): the callbacks WalletFragment overrides.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
