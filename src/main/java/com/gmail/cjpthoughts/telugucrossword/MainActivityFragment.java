/*
 * Draws the home screen: a grid of twenty numbered puzzle cells, an optional ad banner, a linked
 * text line and a button that opens the Answer activity. Each of the first twenty cells stores its
 * puzzle number as a tag and shows either that number or a check mark, depending on the stored
 * finished flag. onResume repeats this refresh, so progress and text size are current when the
 * user returns. A tap stores the chosen number in the shared ApplicationPreferences instance and
 * then starts Puzzle with an intent that carries no extras.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.regex.Pattern;

public class MainActivityFragment extends Fragment implements View.OnClickListener {

    /**
     * Shared instance set in onCreate; onCreateView, onResume and onClick all read it, so it must
     * be assigned first.
     */
    ApplicationPreferences applicationPreferences;
    public MainActivityFragment() {
    }

    /**
     * All 25 cells are bound, but only indices 0 to 19 get a size, tag, text and listener.
     */
    TextView[] textViews = new TextView[25];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the ads SDK before onCreateView may request a banner.
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");
        applicationPreferences = ApplicationPreferences.GetInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            ((TextView)view.findViewById(R.id.menu_settings)).setText("*");
        }

        TextView tv = view.findViewById(R.id.textView_hyperlink);
        tv.setText("https://puzzles.example/crossword");
        Pattern pattern = Pattern.compile("https://puzzles.example/crossword");

        // Linkify turns the text that matches the pattern into a tappable link.
        Linkify.addLinks(tv, pattern, "https://");

        if(applicationPreferences.getShowAds()) {
            AdView adView = view.findViewById(R.id.adView);
            adView.setBackgroundColor(Color.WHITE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            view.findViewById(R.id.adview_space).setVisibility(View.GONE);
        }

        view.findViewById(R.id.menu_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), Answer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        textViews[0] = view.findViewById(R.id.menuItem1);
        textViews[1] = view.findViewById(R.id.menuItem2);
        textViews[2] = view.findViewById(R.id.menuItem3);
        textViews[3] = view.findViewById(R.id.menuItem4);
        textViews[4] = view.findViewById(R.id.menuItem5);
        textViews[5] = view.findViewById(R.id.menuItem6);
        textViews[6] = view.findViewById(R.id.menuItem7);
        textViews[7] = view.findViewById(R.id.menuItem8);
        textViews[8] = view.findViewById(R.id.menuItem9);
        textViews[9] = view.findViewById(R.id.menuItem10);
        textViews[10] = view.findViewById(R.id.menuItem11);
        textViews[11] = view.findViewById(R.id.menuItem12);
        textViews[12] = view.findViewById(R.id.menuItem13);
        textViews[13] = view.findViewById(R.id.menuItem14);
        textViews[14] = view.findViewById(R.id.menuItem15);
        textViews[15] = view.findViewById(R.id.menuItem16);
        textViews[16] = view.findViewById(R.id.menuItem17);
        textViews[17] = view.findViewById(R.id.menuItem18);
        textViews[18] = view.findViewById(R.id.menuItem19);
        textViews[19] = view.findViewById(R.id.menuItem20);
        textViews[20] = view.findViewById(R.id.menuItem21);
        textViews[21] = view.findViewById(R.id.menuItem22);
        textViews[22] = view.findViewById(R.id.menuItem23);
        textViews[23] = view.findViewById(R.id.menuItem24);
        textViews[24] = view.findViewById(R.id.menuItem25);


        for(int i=0;i<20;i++) {
            textViews[i].setTextSize(applicationPreferences.getTextSize());
            textViews[i].setOnClickListener(this);
            // The tag holds the one-based puzzle number, so cell 0 is puzzle 1; onClick reads it
            // back.
            textViews[i].setTag(i+1);
            if(applicationPreferences.getIsFinished(i+1)) {
                textViews[i].setText("✔");
            } else {
                textViews[i].setText(String.valueOf(i + 1));
            }
        }

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Repeats the per-cell refresh from onCreateView, so finished flags and text size changed
        // on other screens show after the user returns.
        for(int i=0;i<20;i++) {
            textViews[i].setTextSize(applicationPreferences.getTextSize());
            if(applicationPreferences.getIsFinished(i+1)) {
                textViews[i].setText("✔");
            } else {
                textViews[i].setText(String.valueOf(i + 1));
            }
        }

    }
    @Override
    public void onClick(View view) {
        TextView tv = (TextView) view;
        if(tv == null) return;
        // Only cells that received a tag in onCreateView have this listener, so the parse always
        // sees a number from 1 to 20.
        applicationPreferences.currentPuzzle = Integer.parseInt(tv.getTag().toString());
        if(applicationPreferences.currentPuzzle > 20) return;
        Intent intent = new Intent(getContext(), Puzzle.class);

        startActivity(intent);
    }
}
