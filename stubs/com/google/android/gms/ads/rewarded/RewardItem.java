// Stand-in for the ad SDK, which no registry serves: loads succeed after a short simulated fetch.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
