/*
 * Shows and runs one 64-cell crossword puzzle, chosen by applicationPreferences.currentPuzzle,
 * inside a Fragment. onCreate fetches the preferences and the database helper and, when ads are
 * enabled, prepares an interstitial and a rewarded ad. onCreateView then loads the answer,
 * clue-number and row/column clue arrays from resources, binds the cell views in init, restores
 * saved letters with populatePuzzle and wires the menu buttons. A cell tap in onClick shows that
 * cell's clues, and a second tap on the same cell opens the CharMap picker, whose result comes
 * back through onActivityResult. The cell views hold the player's letters; savePuzzle copies them
 * to the database, and the checks compare them with listOfChars.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class PuzzleFragment extends Fragment implements View.OnClickListener {
    /**
     * These arrays are loaded from string-array resources by onCreateView. listOfChars holds the
     * answer for each of the 64 cells, and an empty entry marks a blocked cell. listOfHints holds
     * the clue number shown in each cell's corner, or an empty string. listOfRowHints and
     * listOfColHints are indexed by clue number minus one, so clue 4 reads index 3.
     */
    String[] listOfColHints, listOfRowHints, listOfHints,listOfChars;
    /**
     * Colours are #AARRGGBB. Alpha 0x64 is 100 of 255, so grey and red tint at about 39% opacity.
     * grey marks blocked cells and red marks wrong letters while hints are on.
     */
    int grey= Color.parseColor("#64cdcdcd");
    int red=Color.parseColor("#64ff0000");
    int black=Color.BLACK;
    int isAlertDisplayed=0;
    /**
     * Cell views indexed 0..63. The cell at index i carries the tag i+1, so tags, currentTag and
     * previousTag are all 1-based and are turned back into an index with tag-1.
     */
    TextViewPlus[] textViews=new TextViewPlus[64];
    /**
     * Small labels, one per cell. A non-empty label is the clue number that onClick uses to pick
     * the row and column clues for that cell.
     */
    TextView [] hints = new TextView[64];
    /**
     * Two text lines where onClick writes the clues of the tapped cell. The first line also counts
     * taps toward revealing every answer.
     */
    TextViewPlus textViewPlusHint1;
    TextViewPlus textViewPlusHint2;
    /**
     * Set by the answer dialog's positive button. The next tap on a playable cell consumes it and
     * fills that one cell with its answer.
     */
    boolean needAnswer=false;
    /**
     * showAnswer counts taps on the first clue line. Once it passes 5, every further tap reveals
     * the whole grid.
     */
    int showAnswer=0,showAnswerFor=-1;
    ApplicationPreferences applicationPreferences;
    /**
     * Tag of the last playable cell tapped, or -1 before any tap. A tap whose tag equals it counts
     * as a second tap and opens the picker.
     */
    int previousTag=-1;
    /**
     * Tag of the cell being handled, set on every cell tap. It is read later by onActivityResult
     * and by the rewarded-ad callback, so it must still name the intended cell when those run.
     */
    int currentTag=-1;
    /**
     * Stores the player's letters for each puzzle id in the columns v1..v64.
     */
    CrosswordDbHelper db;
    /**
     * Both ad objects are created only when ads are enabled in onCreate; otherwise they stay null.
     * Each use below sits inside a getShowAds check.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedAd rewardedAd;
    /**
     * Shared by every loadRewardedAd call. Its handlers do nothing, so whether an ad is ready is
     * only learned later through rewardedAd.isLoaded().
     */
    RewardedAdLoadCallback adLoadCallback;

    /**
     * Receives the letter chosen in CharMap. onClick starts the picker only on a second tap of the
     * same cell, so currentTag and previousTag name the same cell here. The letter replaces the
     * cell text. With hints on, the cell turns red when it differs from the answer and white when
     * it matches. Exceptions are printed and swallowed, and the grid keeps whatever changes were
     * made before the failing step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        try {
            if (requestCode == ApplicationPreferences.REQUEST_ID && resultCode == Activity.RESULT_OK) {
                String returnString = result.getStringExtra(ApplicationPreferences.RESULT_STRING);
                textViews[currentTag - 1].setText(returnString);
                if(applicationPreferences.getHint()) {
                    if (!textViews[previousTag - 1].getText().equals(listOfChars[previousTag - 1]))
                        textViews[previousTag - 1].setBackgroundColor(red);
                    else
                        textViews[previousTag - 1].setBackgroundColor(Color.WHITE);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs before onCreateView, which relies on the applicationPreferences and db set here. The ad
     * objects are built only if the ads preference is on at this moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        applicationPreferences = ApplicationPreferences.GetInstance(getContext());
        db  = new CrosswordDbHelper(getContext());
        if (applicationPreferences.getShowAds()) {
            // The ads SDK is initialised before any ad object is created or loaded.
            MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");
            mInterstitialAd = new InterstitialAd(getActivity());
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            // The interstitial is reloaded after it closes and after a failed load, so one is
            // usually ready when onClick passes the click threshold. Closing it also resets the
            // saved click count to 0, which restarts the count.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                    applicationPreferences.setClicks(0);
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                }
            });
            adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    // Ad successfully loaded.
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    // Ad failed to load.
                }
            };
            // The instance created here is not loaded, so loadRewardedAd replaces it with a fresh
            // one and starts loading that.
            rewardedAd = new RewardedAd(getActivity(),"ca-app-pub-0000000000000000/2222222222");
            loadRewardedAd();
        }
    }

    /**
     * Builds and loads a new RewardedAd only when the current one is not loaded; a loaded ad is
     * kept for the next answer request. It is called after a reward, after the ad closes, and when
     * a request finds no ad ready. Exceptions are printed and ignored.
     */
    void loadRewardedAd(){
        try {
            if(!rewardedAd.isLoaded()) {
                rewardedAd = new RewardedAd(getActivity(), "ca-app-pub-0000000000000000/2222222222");
                rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Binds the 64 cell views and the 64 clue-number labels in layout order, with cellN and hintN
     * going to index N-1. The tags, colours, sizes and listeners set after the binding depend on
     * listOfChars and listOfHints having been loaded beforehand.
     */
    void init(View v){
        textViews[0] = v.findViewById(R.id.cell1);
        textViews[1] = v.findViewById(R.id.cell2);
        textViews[2] = v.findViewById(R.id.cell3);
        textViews[3] = v.findViewById(R.id.cell4);
        textViews[4] = v.findViewById(R.id.cell5);
        textViews[5] = v.findViewById(R.id.cell6);
        textViews[6] = v.findViewById(R.id.cell7);
        textViews[7] = v.findViewById(R.id.cell8);
        textViews[8] = v.findViewById(R.id.cell9);
        textViews[9] = v.findViewById(R.id.cell10);
        textViews[10] = v.findViewById(R.id.cell11);
        textViews[11] = v.findViewById(R.id.cell12);
        textViews[12] = v.findViewById(R.id.cell13);
        textViews[13] = v.findViewById(R.id.cell14);
        textViews[14] = v.findViewById(R.id.cell15);
        textViews[15] = v.findViewById(R.id.cell16);
        textViews[16] = v.findViewById(R.id.cell17);
        textViews[17] = v.findViewById(R.id.cell18);
        textViews[18] = v.findViewById(R.id.cell19);
        textViews[19] = v.findViewById(R.id.cell20);
        textViews[20] = v.findViewById(R.id.cell21);
        textViews[21] = v.findViewById(R.id.cell22);
        textViews[22] = v.findViewById(R.id.cell23);
        textViews[23] = v.findViewById(R.id.cell24);
        textViews[24] = v.findViewById(R.id.cell25);
        textViews[25] = v.findViewById(R.id.cell26);
        textViews[26] = v.findViewById(R.id.cell27);
        textViews[27] = v.findViewById(R.id.cell28);
        textViews[28] = v.findViewById(R.id.cell29);
        textViews[29] = v.findViewById(R.id.cell30);
        textViews[30] = v.findViewById(R.id.cell31);
        textViews[31] = v.findViewById(R.id.cell32);
        textViews[32] = v.findViewById(R.id.cell33);
        textViews[33] = v.findViewById(R.id.cell34);
        textViews[34] = v.findViewById(R.id.cell35);
        textViews[35] = v.findViewById(R.id.cell36);
        textViews[36] = v.findViewById(R.id.cell37);
        textViews[37] = v.findViewById(R.id.cell38);
        textViews[38] = v.findViewById(R.id.cell39);
        textViews[39] = v.findViewById(R.id.cell40);
        textViews[40] = v.findViewById(R.id.cell41);
        textViews[41] = v.findViewById(R.id.cell42);
        textViews[42] = v.findViewById(R.id.cell43);
        textViews[43] = v.findViewById(R.id.cell44);
        textViews[44] = v.findViewById(R.id.cell45);
        textViews[45] = v.findViewById(R.id.cell46);
        textViews[46] = v.findViewById(R.id.cell47);
        textViews[47] = v.findViewById(R.id.cell48);
        textViews[48] = v.findViewById(R.id.cell49);
        textViews[49] = v.findViewById(R.id.cell50);
        textViews[50] = v.findViewById(R.id.cell51);
        textViews[51] = v.findViewById(R.id.cell52);
        textViews[52] = v.findViewById(R.id.cell53);
        textViews[53] = v.findViewById(R.id.cell54);
        textViews[54] = v.findViewById(R.id.cell55);
        textViews[55] = v.findViewById(R.id.cell56);
        textViews[56] = v.findViewById(R.id.cell57);
        textViews[57] = v.findViewById(R.id.cell58);
        textViews[58] = v.findViewById(R.id.cell59);
        textViews[59] = v.findViewById(R.id.cell60);
        textViews[60] = v.findViewById(R.id.cell61);
        textViews[61] = v.findViewById(R.id.cell62);
        textViews[62] = v.findViewById(R.id.cell63);
        textViews[63] = v.findViewById(R.id.cell64);

        hints[0] = v.findViewById(R.id.hint1);
        hints[1] = v.findViewById(R.id.hint2);
        hints[2] = v.findViewById(R.id.hint3);
        hints[3] = v.findViewById(R.id.hint4);
        hints[4] = v.findViewById(R.id.hint5);
        hints[5] = v.findViewById(R.id.hint6);
        hints[6] = v.findViewById(R.id.hint7);
        hints[7] = v.findViewById(R.id.hint8);
        hints[8] = v.findViewById(R.id.hint9);
        hints[9] = v.findViewById(R.id.hint10);
        hints[10] = v.findViewById(R.id.hint11);
        hints[11] = v.findViewById(R.id.hint12);
        hints[12] = v.findViewById(R.id.hint13);
        hints[13] = v.findViewById(R.id.hint14);
        hints[14] = v.findViewById(R.id.hint15);
        hints[15] = v.findViewById(R.id.hint16);
        hints[16] = v.findViewById(R.id.hint17);
        hints[17] = v.findViewById(R.id.hint18);
        hints[18] = v.findViewById(R.id.hint19);
        hints[19] = v.findViewById(R.id.hint20);
        hints[20] = v.findViewById(R.id.hint21);
        hints[21] = v.findViewById(R.id.hint22);
        hints[22] = v.findViewById(R.id.hint23);
        hints[23] = v.findViewById(R.id.hint24);
        hints[24] = v.findViewById(R.id.hint25);
        hints[25] = v.findViewById(R.id.hint26);
        hints[26] = v.findViewById(R.id.hint27);
        hints[27] = v.findViewById(R.id.hint28);
        hints[28] = v.findViewById(R.id.hint29);
        hints[29] = v.findViewById(R.id.hint30);
        hints[30] = v.findViewById(R.id.hint31);
        hints[31] = v.findViewById(R.id.hint32);
        hints[32] = v.findViewById(R.id.hint33);
        hints[33] = v.findViewById(R.id.hint34);
        hints[34] = v.findViewById(R.id.hint35);
        hints[35] = v.findViewById(R.id.hint36);
        hints[36] = v.findViewById(R.id.hint37);
        hints[37] = v.findViewById(R.id.hint38);
        hints[38] = v.findViewById(R.id.hint39);
        hints[39] = v.findViewById(R.id.hint40);
        hints[40] = v.findViewById(R.id.hint41);
        hints[41] = v.findViewById(R.id.hint42);
        hints[42] = v.findViewById(R.id.hint43);
        hints[43] = v.findViewById(R.id.hint44);
        hints[44] = v.findViewById(R.id.hint45);
        hints[45] = v.findViewById(R.id.hint46);
        hints[46] = v.findViewById(R.id.hint47);
        hints[47] = v.findViewById(R.id.hint48);
        hints[48] = v.findViewById(R.id.hint49);
        hints[49] = v.findViewById(R.id.hint50);
        hints[50] = v.findViewById(R.id.hint51);
        hints[51] = v.findViewById(R.id.hint52);
        hints[52] = v.findViewById(R.id.hint53);
        hints[53] = v.findViewById(R.id.hint54);
        hints[54] = v.findViewById(R.id.hint55);
        hints[55] = v.findViewById(R.id.hint56);
        hints[56] = v.findViewById(R.id.hint57);
        hints[57] = v.findViewById(R.id.hint58);
        hints[58] = v.findViewById(R.id.hint59);
        hints[59] = v.findViewById(R.id.hint60);
        hints[60] = v.findViewById(R.id.hint61);
        hints[61] = v.findViewById(R.id.hint62);
        hints[62] = v.findViewById(R.id.hint63);
        hints[63] = v.findViewById(R.id.hint64);

        // Without answers there is no way to tell blocked cells from playable ones, so setup stops
        // after binding. The cells then get no tags or click listener, and taps on them do
        // nothing.
        if(listOfChars==null)
            return;

        // Blocked cells are greyed and tagged with the Integer 0; playable cells get the String
        // tag of their 1-based position. For example, if listOfChars[9] is non-empty, that cell
        // gets the tag "10", and onClick later parses it back to currentTag 10 and works on index
        // 9.
        for(int i=0;i<64;i++){
            if (listOfChars[i].isEmpty()) {
                textViews[i].setBackgroundColor(grey);
                textViews[i].setTag(0);
            }else{
                textViews[i].setTag(String.valueOf(i + 1));
            }
            // Every cell gets the listener, blocked ones included, so taps on blocked cells still
            // count toward the interstitial before onClick stops on their tag 0.
            textViews[i].setOnClickListener(this);
            textViews[i].setTextSize(applicationPreferences.getTextSize());
            textViews[i].setTextColor(black);
        }
        // Clue-number labels use a text size 8 smaller than the cells. Only non-empty entries are
        // written, so unnumbered cells keep empty labels, which onClick reads as having no clue. A
        // null listOfHints throws here, and the catch in onCreateView skips the rest of the setup.
        for(int i=0;i<64;i++) {
            hints[i].setTag(String.valueOf(i + 1));
            hints[i].setTextSize(applicationPreferences.getTextSize()-8);
            if(!listOfHints[i].isEmpty())
                hints[i].setText(listOfHints[i]);
        }
    }

    /**
     * Returns true only when all 64 cells hold text equal to their answer. Blocked cells are
     * compared too, against their empty answer. Any exception, such as listOfChars being null,
     * counts as not finished.
     */
    boolean isGameOver(){
        try {
            for (int i = 0; i < 64; i++) {
                if (!textViews[i].getText().equals(listOfChars[i]))
                    return false;
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Order matters here. The answer and clue arrays must be loaded before init uses them.
     * populatePuzzle must follow init so saved letters land on bound views before the
     * hint-colouring pass below reads them. Any exception stops the remaining setup, but the
     * inflated view is still returned, so the screen shows with whatever was wired so far.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_puzzle, container, false);
        try {
            // API 21 and below get plain ASCII labels: "=" for the clear menu here, and "A"/"X"
            // for the hint indicator further down.
            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP)
                ((TextView) view.findViewById(R.id.menu_clear)).setText("=");
            /*
             *initialize the listOfChars of the current puzzle
             */
            listOfChars = getStringArray("puzzle" + String.valueOf(applicationPreferences.currentPuzzle));
            /*
             *initialize the list of hints
             */
            listOfHints = getStringArray("hint" + String.valueOf(applicationPreferences.currentPuzzle));
            // Resource names are the prefix plus the puzzle number, so puzzle 3 reads the arrays
            // puzzle3, hint3, hintrow3 and hintcol3. A missing array leaves its field null,
            // because getStringArray returns null.
            listOfRowHints = getStringArray("hintrow" + String.valueOf(applicationPreferences.currentPuzzle));
            listOfColHints = getStringArray("hintcol" + String.valueOf(applicationPreferences.currentPuzzle));
            init(view);
            // Overwrites cell text with the letters saved for this puzzle, when a saved row
            // exists.
            populatePuzzle();
            /*
             *initialize the Ad view
             */
            if (applicationPreferences.getShowAds()) {
                // With ads on, the banner is loaded into adView. With ads off, the space reserved
                // for it is set to GONE, so it takes no room in the layout.
                AdView mAdView = view.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } else {
                view.findViewById(R.id.adview_space).setVisibility(View.GONE);
            }
            // The letters are saved before the confirmation dialog is built, so they are stored
            // even if building the dialog fails. The dialog's only button just dismisses it.
            view.findViewById(R.id.menu_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    savePuzzle();
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setTitle(getString(R.string.app_name));
                    String message = "మీరు పూరించిన అక్షరాలు సేవ్ చేసాం. ";
                    alertDialog.setMessage(message);
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "అవును", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                    /* on older android versions the dialog uses the bundled Telugu font */
                    if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP) {
                        // These lookups run after show() because the dialog's message and button
                        // views exist only once it has been shown.
                        TextView textView = alertDialog.findViewById(android.R.id.message);
                        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "ramabhadra.ttf");
                        textView.setTypeface(font);
                        Button button = alertDialog.findViewById(android.R.id.button1);
                        button.setTypeface(font);
                    }
                }
            });
            // Shows a confirmation whose positive button sets needAnswer and whose negative button
            // clears it; no cell changes here. The ads variant adds two more message parts. In
            // both variants the reveal happens on the next playable-cell tap in onClick.
            view.findViewById(R.id.menu_answer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(applicationPreferences.getShowAds()) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                        alertDialog.setTitle(getString(R.string.alertHeading));
                        String message = getString(R.string.alert1) + getString(R.string.alert2) +
                                getString(R.string.alert3) + getString(R.string.alert4);
                        alertDialog.setMessage(message);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "అవును", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only raises the flag. onClick clears it on the next
                                // playable-cell tap and fills that cell, going through a rewarded
                                // ad when ads are on.
                                needAnswer = true;
                                dialog.dismiss();
                            }
                        });
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "వద్దు", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                needAnswer = false;
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP) {
                            TextView textView = alertDialog.findViewById(android.R.id.message);
                            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "ramabhadra.ttf");
                            textView.setTypeface(font);
                            Button button = alertDialog.findViewById(android.R.id.button1);
                            button.setTypeface(font);
                            button = alertDialog.findViewById(android.R.id.button2);
                            button.setTypeface(font);
                        }
                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                        alertDialog.setTitle(getString(R.string.alertHeading));
                        String message = getString(R.string.alert1) + getString(R.string.alert4);
                        alertDialog.setMessage(message);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "అవును", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                needAnswer = true;
                                dialog.dismiss();
                            }
                        });
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "వద్దు", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                needAnswer = false;
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP) {
                            TextView textView = alertDialog.findViewById(android.R.id.message);
                            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "ramabhadra.ttf");
                            textView.setTypeface(font);
                            Button button = alertDialog.findViewById(android.R.id.button1);
                            button.setTypeface(font);
                            button = alertDialog.findViewById(android.R.id.button2);
                            button.setTypeface(font);
                        }
                    }
                }
            });
            // Tests all cells through isGameOver and records the outcome for this puzzle with
            // setIsFinished: true on a full match, false otherwise. A later check that finds a
            // wrong letter therefore clears an earlier finished mark.
            view.findViewById(R.id.menu_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (isGameOver()) {
                            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                            alertDialog.setTitle(getString(R.string.app_name));
                            String message = "✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲\n";
                            message += "అన్నీ విజయవంతంగా పూర్తిచేసారు. శుభాకాంక్షలు.\n";
                            message += "✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲✲\n";
                            alertDialog.setMessage(message);
                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "అవును", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.show();
                            applicationPreferences.setIsFinished(applicationPreferences.currentPuzzle, true);
                            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP) {
                                TextView textView = alertDialog.findViewById(android.R.id.message);
                                Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "ramabhadra.ttf");
                                textView.setTypeface(font);
                                Button button = alertDialog.findViewById(android.R.id.button1);
                                button.setTypeface(font);
                                button = alertDialog.findViewById(android.R.id.button2);
                                button.setTypeface(font);
                            }
                        } else {
                            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                            alertDialog.setTitle(getString(R.string.app_name));
                            String message = "మీరు పూరించిన కొన్ని అక్షరాలు తప్పుగా ఉన్నాయి. మళ్ళీ ప్రయత్నించండి.";
                            alertDialog.setMessage(message);
                            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "అవును", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.show();
                            applicationPreferences.setIsFinished(applicationPreferences.currentPuzzle, false);
                            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP) {
                                TextView textView = alertDialog.findViewById(android.R.id.message);
                                Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "ramabhadra.ttf");
                                textView.setTypeface(font);
                                Button button = alertDialog.findViewById(android.R.id.button1);
                                button.setTypeface(font);
                                button = alertDialog.findViewById(android.R.id.button2);
                                button.setTypeface(font);
                            }
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // The dialog's positive button only dismisses it; erasing is on the negative button.
            // Erasing empties the playable cells and turns them white. The database keeps the old
            // letters until the next save.
            view.findViewById(R.id.menu_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                        alertDialog.setTitle(getString(R.string.app_name));
                        String message = "మీరు ఇప్పడి వరకు పూరించిన అన్ని అక్షరాలు చెరిపివేయబడతాయి. ";
                        alertDialog.setMessage(message);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "వద్దు", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "చెరిపివేయండి", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Blocked cells are skipped, so their grey background and empty
                                // text stay as they are.
                                for (int i = 0; i < 64; i++) {
                                    if (!listOfChars[i].isEmpty()) {
                                        textViews[i].setText("");
                                        textViews[i].setBackgroundColor(Color.WHITE);
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP) {
                            TextView textView = alertDialog.findViewById(android.R.id.message);
                            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "ramabhadra.ttf");
                            textView.setTypeface(font);
                            Button button = alertDialog.findViewById(android.R.id.button1);
                            button.setTypeface(font);
                            button = alertDialog.findViewById(android.R.id.button2);
                            button.setTypeface(font);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // Shows the hint state. When hints are on, each non-empty cell that differs from its
            // answer turns red. This pass runs after populatePuzzle, so wrong letters restored
            // from the database are flagged when the screen opens. Empty cells are left alone, so
            // unanswered cells do not turn red.
            TextView hintView = view.findViewById(R.id.menu_hint);
            if (applicationPreferences.getHint()) {
                hintView.setText("☑");
                if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP)
                    hintView.setText("A");
                for (int i = 0; i < 64; i++) {
                    if (!textViews[i].getText().toString().isEmpty() && !textViews[i].getText().equals(listOfChars[i]))
                        textViews[i].setBackgroundColor(red);
                }
            } else {
                hintView.setText("☒");
                if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP)
                    hintView.setText("X");
            }
            // Flips the saved hint preference and updates the indicator, then recolours the grid.
            // Turning hints on reddens non-empty wrong cells. Turning hints off resets every
            // playable cell to white and every blocked cell to grey, which also removes any red
            // marks.
            hintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        TextView textView = (TextView) view;
                        if (textView == null)
                            return;
                        if (applicationPreferences.getHint()) {
                            applicationPreferences.setHint(false);
                            textView.setText("☒");
                            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP)
                                textView.setText("X");
                        } else {
                            applicationPreferences.setHint(true);
                            textView.setText("☑");
                            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP)
                                textView.setText("A");
                        }
                        if (applicationPreferences.getHint()) {
                            for (int i = 0; i < 64; i++) {
                                if (!textViews[i].getText().toString().isEmpty() && !textViews[i].getText().equals(listOfChars[i]))
                                    textViews[i].setBackgroundColor(red);
                            }
                        } else {
                            for (int i = 0; i < 64; i++) {
                                if (!listOfChars[i].isEmpty()) {
                                    textViews[i].setBackgroundColor(Color.WHITE);
                                } else {
                                    textViews[i].setBackgroundColor(grey);
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // The first clue line doubles as a hidden trigger. Each tap adds one to showAnswer,
            // and from the sixth tap on (count 6 > 5) showAnswer() fills the whole grid. The
            // counter is not reset anywhere in this class, so every tap after that reveals the
            // grid again.
            textViewPlusHint1=view.findViewById(R.id.hintText1);
            textViewPlusHint1.setTextSize(applicationPreferences.getTextSize()-2);
            textViewPlusHint1.setText("అక్షరాన్ని పూరించటానికి గడిలో రెండుసార్లు నొక్కండి.");
            textViewPlusHint1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAnswer++;
                    if(showAnswer>5){
                        showAnswer();
                    }
                }
            });
            // The second clue line has no click listener. Both lines start with instruction text
            // that onClick replaces with clues.
            textViewPlusHint2=view.findViewById(R.id.hintText2);
            textViewPlusHint2.setTextSize(applicationPreferences.getTextSize()-2);
            textViewPlusHint2.setText(" అక్షరాన్ని పూరించటానికి గడిలో రెండుసార్లు నొక్కండి.");
            return view;
        }catch(Exception e){
            e.printStackTrace();
            return view;
        }
    }

    /**
     * These overrides only call the superclass, so nothing is saved or released here. Letters
     * reach the database only through savePuzzle.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Looks up the named string-array by name in the app package. An unknown name makes
     * getIdentifier return 0, and getStringArray then throws; that exception is caught and turned
     * into null, which callers must treat as a missing array. getActivity() must return the
     * attached activity for the lookup to work.
     */
    String [] getStringArray(String id){
        try {
            Resources resources = getActivity().getResources();
            int resourceId = resources.getIdentifier(id, "array", getActivity().getPackageName());
            return resources.getStringArray(resourceId);
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Runs the same test as isGameOver, but returns false up front when listOfChars is null
     * instead of relying on the exception path.
     */
    boolean checkGame(){
        try {
            if(listOfChars==null)
                return false;
            for (int i = 0; i < 64; i++) {
                if (!textViews[i].getText().equals(listOfChars[i]))
                    return false;
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
    /**
     * Writes every answer into its cell, blocked cells included, and sets playable cells white.
     * Nothing is stored until savePuzzle runs.
     */
    void showAnswer() {
        try {
            // Blocked cells receive their empty answer as text and keep their grey background.
            // Playable cells turn white, which also clears any red hint marks.
            if(listOfChars==null)
                return;
            for (int i = 0; i < 64; i++) {
                textViews[i].setText(listOfChars[i]);
                if (!listOfChars[i].isEmpty())
                    textViews[i].setBackgroundColor(Color.WHITE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Handles taps on both playable and blocked cells, in this order: count the tap toward the
     * interstitial, stop on blocked cells, consume a pending answer request, show the clues for a
     * numbered cell, and open the picker on a repeat tap. previousTag is updated last, so the
     * comparison sees the tag from the tap before this one.
     */
    @Override
    public void onClick(View v) {
        try {
            // Every cell tap, blocked cells included, raises the saved click count. Past
            // NO_OF_CLICKS the interstitial is shown if ready, and reloaded otherwise. The count
            // keeps growing until onAdClosed resets it to 0, so every tap past the threshold tries
            // again.
            if (applicationPreferences.getShowAds()) {
                applicationPreferences.setClicks(applicationPreferences.getClicks() + 1);
                if (applicationPreferences.getClicks() > ApplicationPreferences.NO_OF_CLICKS) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                    }
                }
            }
            TextView textView = (TextView) v;
            if (textView == null)
                return;
            // Blocked cells carry the Integer 0 and playable cells a numeric String, so toString
            // covers both. Tag 0 ends handling and leaves previousTag unchanged. For example,
            // tapping cell 5, then a blocked cell, then cell 5 again still opens the picker.
            currentTag = Integer.parseInt(textView.getTag().toString());
            if(currentTag==0)
                return;
            // needAnswer is cleared first, so one confirmation reveals exactly one cell. A
            // blocked-cell tap returned earlier, so that tap keeps the request pending.
            if (needAnswer) {
                needAnswer = false;
                if (applicationPreferences.getShowAds()) {
                    // When the rewarded ad is ready, the cell is filled only in
                    // onUserEarnedReward. Closing the ad without earning the reward leaves the
                    // cell unchanged, but still starts loading the next ad.
                    if (rewardedAd.isLoaded()) {
                        RewardedAdCallback adCallback = new RewardedAdCallback() {
                            @Override
                            public void onRewardedAdOpened() {
                                // Ad opened.
                            }

                            @Override
                            public void onRewardedAdClosed() {
                                // Ad closed.
                                loadRewardedAd();
                            }

                            // currentTag is read when the reward arrives, not when the ad was
                            // shown, so the filled cell is whichever tag the field holds at that
                            // time.
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem reward) {
                                // User earned reward.
                                textViews[currentTag - 1].setText(listOfChars[currentTag - 1]);
                                textViews[currentTag - 1].setBackgroundColor(Color.WHITE);
                                loadRewardedAd();
                            }

                            @Override
                            public void onRewardedAdFailedToShow(int errorCode) {
                                // Ad failed to display.
                            }
                        };
                        rewardedAd.show(getActivity(), adCallback);
                    }else{
                        // With no ad ready, the player gets an error dialog instead. The request
                        // is already used up, and a new ad load starts for the next attempt.
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                        alertDialog.setTitle(getString(R.string.alertError));
                        String message = getString(R.string.alert5) + getString(R.string.alert6);
                        alertDialog.setMessage(message);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "అవును", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();
                        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.LOLLIPOP) {
                            TextView textViewAlt = alertDialog.findViewById(android.R.id.message);
                            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "ramabhadra.ttf");
                            textViewAlt.setTypeface(font);
                            Button button = alertDialog.findViewById(android.R.id.button1);
                            button.setTypeface(font);
                        }
                        loadRewardedAd();
                    }
                } else {
                    // Without ads, the answer is written at once and any red mark is cleared.
                    textViews[currentTag -1].setText(listOfChars[currentTag -1]);
                    textViews[currentTag -1].setBackgroundColor(Color.WHITE);
                }
                // Returning here skips the clue display and the repeat-tap check, and previousTag
                // keeps its old value.
                return;
            }
            // Only numbered cells change the clue lines; unnumbered cells leave the last clues
            // shown. For example, a cell labelled 4 with both clues present shows row clue 4
            // (listOfRowHints[3]) on the first line and column clue 4 on the second. With no row
            // clue, the column clue moves up to the first line.
            if(!hints[currentTag -1].getText().toString().isEmpty()){
                textViewPlusHint1.setText("");
                textViewPlusHint2.setText("");
                int hintNumber = Integer.parseInt(hints[currentTag - 1].getText().toString());
                if (!listOfRowHints[hintNumber-1].isEmpty()) {
                    String message = "అడ్డం " + String.valueOf(hintNumber) + ". " + listOfRowHints[hintNumber-1];
                    textViewPlusHint1.setText(message);
                }
                if(!listOfColHints[hintNumber-1].isEmpty()){
                    String message = "నిలువు " + String.valueOf(hintNumber) + ". " + listOfColHints[hintNumber-1];
                    if(textViewPlusHint1.getText().toString().isEmpty())
                        textViewPlusHint1.setText(message);
                    else
                        textViewPlusHint2.setText(message);
                }
            }
            // a second tap on the same cell opens the character picker
            if (currentTag == previousTag) {
                isAlertDisplayed = 0;
                Intent i = new Intent(getContext(), CharMap.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(i, ApplicationPreferences.REQUEST_ID);
            }
            // Recorded after the picker check, so a third tap on the same cell opens the picker
            // again.
            previousTag = currentTag;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Copies every cell's text, blocked cells included, into the columns v1..v64, with cell index
     * i going to column v(i+1). This is the same mapping populatePuzzle reads. An existing row for
     * the puzzle id is updated; otherwise _id is added and a new row is inserted.
     */
    void savePuzzle(){
        ContentValues values = new ContentValues();
        values.put("v1",textViews[0].getText().toString());
        values.put("v2",textViews[1].getText().toString());
        values.put("v3",textViews[2].getText().toString());
        values.put("v4",textViews[3].getText().toString());
        values.put("v5",textViews[4].getText().toString());
        values.put("v6",textViews[5].getText().toString());
        values.put("v7",textViews[6].getText().toString());
        values.put("v8",textViews[7].getText().toString());
        values.put("v9",textViews[8].getText().toString());
        values.put("v10",textViews[9].getText().toString());
        values.put("v11",textViews[10].getText().toString());
        values.put("v12",textViews[11].getText().toString());
        values.put("v13",textViews[12].getText().toString());
        values.put("v14",textViews[13].getText().toString());
        values.put("v15",textViews[14].getText().toString());
        values.put("v16",textViews[15].getText().toString());
        values.put("v17",textViews[16].getText().toString());
        values.put("v18",textViews[17].getText().toString());
        values.put("v19",textViews[18].getText().toString());
        values.put("v20",textViews[19].getText().toString());
        values.put("v21",textViews[20].getText().toString());
        values.put("v22",textViews[21].getText().toString());
        values.put("v23",textViews[22].getText().toString());
        values.put("v24",textViews[23].getText().toString());
        values.put("v25",textViews[24].getText().toString());
        values.put("v26",textViews[25].getText().toString());
        values.put("v27",textViews[26].getText().toString());
        values.put("v28",textViews[27].getText().toString());
        values.put("v29",textViews[28].getText().toString());
        values.put("v30",textViews[29].getText().toString());
        values.put("v31",textViews[30].getText().toString());
        values.put("v32",textViews[31].getText().toString());
        values.put("v33",textViews[32].getText().toString());
        values.put("v34",textViews[33].getText().toString());
        values.put("v35",textViews[34].getText().toString());
        values.put("v36",textViews[35].getText().toString());
        values.put("v37",textViews[36].getText().toString());
        values.put("v38",textViews[37].getText().toString());
        values.put("v39",textViews[38].getText().toString());
        values.put("v40",textViews[39].getText().toString());
        values.put("v41",textViews[40].getText().toString());
        values.put("v42",textViews[41].getText().toString());
        values.put("v43",textViews[42].getText().toString());
        values.put("v44",textViews[43].getText().toString());
        values.put("v45",textViews[44].getText().toString());
        values.put("v46",textViews[45].getText().toString());
        values.put("v47",textViews[46].getText().toString());
        values.put("v48",textViews[47].getText().toString());
        values.put("v49",textViews[48].getText().toString());
        values.put("v50",textViews[49].getText().toString());
        values.put("v51",textViews[50].getText().toString());
        values.put("v52",textViews[51].getText().toString());
        values.put("v53",textViews[52].getText().toString());
        values.put("v54",textViews[53].getText().toString());
        values.put("v55",textViews[54].getText().toString());
        values.put("v56",textViews[55].getText().toString());
        values.put("v57",textViews[56].getText().toString());
        values.put("v58",textViews[57].getText().toString());
        values.put("v59",textViews[58].getText().toString());
        values.put("v60",textViews[59].getText().toString());
        values.put("v61",textViews[60].getText().toString());
        values.put("v62",textViews[61].getText().toString());
        values.put("v63",textViews[62].getText().toString());
        values.put("v64",textViews[63].getText().toString());
        // This lookup only decides between update and insert; the cursor's contents are never
        // read. The cursor is closed after either path.
        Cursor c = db.queryRecord(applicationPreferences.currentPuzzle);
        if (c != null && c.moveToFirst()){
             db.updateRecord(values, applicationPreferences.currentPuzzle);
        }else{
            // The row id is the puzzle number, so a later save of the same puzzle finds this row
            // and takes the update path.
            values.put("_id", applicationPreferences.currentPuzzle);
            db.insertRecord(values);
        }
        if (c != null)
            c.close();
    }

    /**
     * Restores the saved letters for the current puzzle. When the query gives null or no row, the
     * grid is left as init set it up. Only text is set, so colours come from init and from the
     * hint pass in onCreateView. There is no try block here, so failures rise to the catch in
     * onCreateView.
     */
    void populatePuzzle(){
        Cursor c = db.queryRecord(applicationPreferences.currentPuzzle);
        if (c == null)
            return;
        if (!c.moveToFirst()) {
            c.close();
            return;
        }
        textViews[0].setText(c.getString(c.getColumnIndex("v1")));
        textViews[1].setText(c.getString(c.getColumnIndex("v2")));
        textViews[2].setText(c.getString(c.getColumnIndex("v3")));
        textViews[3].setText(c.getString(c.getColumnIndex("v4")));
        textViews[4].setText(c.getString(c.getColumnIndex("v5")));
        textViews[5].setText(c.getString(c.getColumnIndex("v6")));
        textViews[6].setText(c.getString(c.getColumnIndex("v7")));
        textViews[7].setText(c.getString(c.getColumnIndex("v8")));
        textViews[8].setText(c.getString(c.getColumnIndex("v9")));
        textViews[9].setText(c.getString(c.getColumnIndex("v10")));
        textViews[10].setText(c.getString(c.getColumnIndex("v11")));
        textViews[11].setText(c.getString(c.getColumnIndex("v12")));
        textViews[12].setText(c.getString(c.getColumnIndex("v13")));
        textViews[13].setText(c.getString(c.getColumnIndex("v14")));
        textViews[14].setText(c.getString(c.getColumnIndex("v15")));
        textViews[15].setText(c.getString(c.getColumnIndex("v16")));
        textViews[16].setText(c.getString(c.getColumnIndex("v17")));
        textViews[17].setText(c.getString(c.getColumnIndex("v18")));
        textViews[18].setText(c.getString(c.getColumnIndex("v19")));
        textViews[19].setText(c.getString(c.getColumnIndex("v20")));
        textViews[20].setText(c.getString(c.getColumnIndex("v21")));
        textViews[21].setText(c.getString(c.getColumnIndex("v22")));
        textViews[22].setText(c.getString(c.getColumnIndex("v23")));
        textViews[23].setText(c.getString(c.getColumnIndex("v24")));
        textViews[24].setText(c.getString(c.getColumnIndex("v25")));
        textViews[25].setText(c.getString(c.getColumnIndex("v26")));
        textViews[26].setText(c.getString(c.getColumnIndex("v27")));
        textViews[27].setText(c.getString(c.getColumnIndex("v28")));
        textViews[28].setText(c.getString(c.getColumnIndex("v29")));
        textViews[29].setText(c.getString(c.getColumnIndex("v30")));
        textViews[30].setText(c.getString(c.getColumnIndex("v31")));
        textViews[31].setText(c.getString(c.getColumnIndex("v32")));
        textViews[32].setText(c.getString(c.getColumnIndex("v33")));
        textViews[33].setText(c.getString(c.getColumnIndex("v34")));
        textViews[34].setText(c.getString(c.getColumnIndex("v35")));
        textViews[35].setText(c.getString(c.getColumnIndex("v36")));
        textViews[36].setText(c.getString(c.getColumnIndex("v37")));
        textViews[37].setText(c.getString(c.getColumnIndex("v38")));
        textViews[38].setText(c.getString(c.getColumnIndex("v39")));
        textViews[39].setText(c.getString(c.getColumnIndex("v40")));
        textViews[40].setText(c.getString(c.getColumnIndex("v41")));
        textViews[41].setText(c.getString(c.getColumnIndex("v42")));
        textViews[42].setText(c.getString(c.getColumnIndex("v43")));
        textViews[43].setText(c.getString(c.getColumnIndex("v44")));
        textViews[44].setText(c.getString(c.getColumnIndex("v45")));
        textViews[45].setText(c.getString(c.getColumnIndex("v46")));
        textViews[46].setText(c.getString(c.getColumnIndex("v47")));
        textViews[47].setText(c.getString(c.getColumnIndex("v48")));
        textViews[48].setText(c.getString(c.getColumnIndex("v49")));
        textViews[49].setText(c.getString(c.getColumnIndex("v50")));
        textViews[50].setText(c.getString(c.getColumnIndex("v51")));
        textViews[51].setText(c.getString(c.getColumnIndex("v52")));
        textViews[52].setText(c.getString(c.getColumnIndex("v53")));
        textViews[53].setText(c.getString(c.getColumnIndex("v54")));
        textViews[54].setText(c.getString(c.getColumnIndex("v55")));
        textViews[55].setText(c.getString(c.getColumnIndex("v56")));
        textViews[56].setText(c.getString(c.getColumnIndex("v57")));
        textViews[57].setText(c.getString(c.getColumnIndex("v58")));
        textViews[58].setText(c.getString(c.getColumnIndex("v59")));
        textViews[59].setText(c.getString(c.getColumnIndex("v60")));
        textViews[60].setText(c.getString(c.getColumnIndex("v61")));
        textViews[61].setText(c.getString(c.getColumnIndex("v62")));
        textViews[62].setText(c.getString(c.getColumnIndex("v63")));
        textViews[63].setText(c.getString(c.getColumnIndex("v64")));
        c.close();
    }
}
