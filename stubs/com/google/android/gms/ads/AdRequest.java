// Stand-in for the ad SDK, which no registry serves: loads succeed after a short simulated fetch.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** How long a simulated ad fetch takes before it reports its result on the main thread. */
    public static final long LOAD_MILLIS = 1000;

    private AdRequest() {
    }

    void fetch(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).postDelayed(onLoaded, LOAD_MILLIS);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
