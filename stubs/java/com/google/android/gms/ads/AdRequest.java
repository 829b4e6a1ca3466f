// Stand-in for the ad service's request (no ad service here): carries the test device id.
package com.google.android.gms.ads;

public class AdRequest {

    final String testDevice;

    AdRequest(String testDevice) {
        this.testDevice = testDevice;
    }

    public static class Builder {

        private String testDevice;

        public Builder b(String testDevice) {
            this.testDevice = testDevice;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevice);
        }
    }
}
