// Stand-in for the ad SDK, which no registry serves: loads succeed after a short simulated fetch.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
