// Stand-in for the ad SDK, which no registry serves: loads succeed after a short simulated fetch.
// A banner is a plain view; a loaded one shows the word "ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        request.fetch(new Runnable() {
            @Override
            public void run() {
                setText("ad");
            }
        });
    }
}
