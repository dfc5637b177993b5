/*
 * Builds the answer screen's settings panel. It shows or hides the ad banner and the remove-ads
 * option from the stored ad flag, reflects and saves the chosen text size, and wires the share,
 * more-apps, back and remove-ads buttons. All state is read from and written to the
 * ApplicationPreferences singleton fetched in onCreate, so onCreateView relies on onCreate having
 * run first. The remove-ads button hands off to the hosting Answer activity, which owns the
 * billing client.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AnswerFragment extends Fragment {

    ApplicationPreferences applicationPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationPreferences = ApplicationPreferences.GetInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_answer, container, false);
        // The flag is read once when the view is built, so a purchase made while this view is
        // showing leaves the banner in place until the view is recreated.
        if (applicationPreferences.getShowAds()) {
            AdView adView = view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        else {
            // Hiding the whole container with GONE also frees the space the banner would take.
            View adLayout = view.findViewById(R.id.adview_space);
            adLayout.setVisibility(View.GONE);
        }

        // Defaults to 18 when nothing is stored, so a fresh install checks the medium button.
        float textSizeFromPrefrences = applicationPreferences.getTextSize();

        // Exact float comparison holds because the listeners below only ever store the literals
        // 16, 18, 20 and 22; any other stored value leaves every button unchecked.
        if (textSizeFromPrefrences == 16f) {
            RadioButton textS = view.findViewById(R.id.ts);
            textS.setChecked(true);
        }
        if (textSizeFromPrefrences == 18f) {
            RadioButton textM = view.findViewById(R.id.tm);
            textM.setChecked(true);
        }
        if (textSizeFromPrefrences == 20f) {
            RadioButton textL = view.findViewById(R.id.tl);
            textL.setChecked(true);
        }
        if (textSizeFromPrefrences == 22f) {
            RadioButton textxL = view.findViewById(R.id.txl);
            textxL.setChecked(true);
        }

        // Listeners are attached after the initial check, so restoring the saved choice does not
        // write it back. Each listener saves only when its button becomes checked and ignores the
        // unchecked callback.
        RadioButton textS = view.findViewById(R.id.ts);
        textS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    applicationPreferences.setTextSize(16f);
                }
            }
        });

        RadioButton textM = view.findViewById(R.id.tm);
        textM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    applicationPreferences.setTextSize(18f);
                }
            }
        });

        RadioButton textL = view.findViewById(R.id.tl);
        textL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    applicationPreferences.setTextSize(20f);
                }
            }
        });

        RadioButton textxL = view.findViewById(R.id.txl);
        textxL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    applicationPreferences.setTextSize(22f);
                }
            }
        });

        View share = view.findViewById(R.id.shareApp);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First sends the store address for this package as plain text directly; if no
                // activity accepts it, retries the same intent wrapped in a chooser.
                try {
                    String packageName = getActivity().getPackageName();
                    String shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                    startActivity(shareIntent);
                }
                catch (android.content.ActivityNotFoundException ex) {
                    String packageName = getActivity().getPackageName();
                    String shareBody = "https://play.google.com/store/apps/details?id=" + packageName;
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                    startActivity(Intent.createChooser(shareIntent, null));

                }
            }
        });

        View otherApps = view.findViewById(R.id.otherApps);
        otherApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the publisher search in the store app, and falls back to the same search
                // in a browser when no activity handles the market scheme.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://search?q=pub:Sample%20App%20Studio"));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/search?q=pub:Sample%20App%20Studio")));
                }
            }
        });

        View back = view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the hosting activity rather than removing just this fragment.
                getActivity().finish();
            }
        });

        // Returns the same singleton as the field; when ads are already off, the remove-ads option
        // is hidden.
        boolean enabled = ApplicationPreferences.GetInstance(getContext()).getShowAds();
        if(!enabled) {
            view.findViewById(R.id.removeAdsLayout).setVisibility(View.GONE);
        }

        View removeAds = view.findViewById(R.id.removeAds);
        removeAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the host to be Answer; any other host throws a ClassCastException here.
                // The purchase outcome is handled in the activity, not in this fragment.
                Answer answer = (Answer)getActivity();
                answer.startPurchaseProcess();
            }
        });

        return view;
    }
}
