// Stand-in for the ad SDK, which no registry serves: loads succeed after a short simulated fetch.
// One instance serves one ad: show() opens it, grants one reward, then closes it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RewardedAd {
    private final InterstitialAd ad;

    public RewardedAd(Context context, String adUnitId) {
        ad = new InterstitialAd(context);
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onRewardedAdLoaded();
            }
        });
        ad.loadAd(request);
    }

    public boolean isLoaded() {
        return ad.isLoaded();
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!ad.isLoaded()) {
            callback.onRewardedAdFailedToShow(1);
            return;
        }
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                callback.onRewardedAdClosed();
            }
        });
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {
        });
        ad.show();
    }
}
