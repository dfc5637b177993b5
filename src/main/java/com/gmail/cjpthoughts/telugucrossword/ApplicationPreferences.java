/*
 * Process-wide settings store backed by one private SharedPreferences file. A lazily created
 * singleton exposes typed getters and setters for the hint flag, ad flag, text size, click count
 * and per-puzzle finished flags, along with shared constants and the in-app item name. Each setter
 * writes through the same editor and commits at once, so the next getter call sees the new value.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.content.Context;
import android.content.SharedPreferences;

public class ApplicationPreferences {
    public static final String MyPREFERENCES = "MyPrefsLaosKeyboard" ;
    public static int NO_OF_CLICKS = 50;
    public static int REQUEST_ID = 5983;
    /**
     * Derived from REQUEST_ID: 5983 - 7 = 5976.
     */
    public static int REQUEST_ID_ANSWER = REQUEST_ID - 7;
    public String InAppPurchaseName;

    private static final String HINT = "Hint";
    private static final String SHOW_ADS = "ShowAds";
    private static final String TEXT_SIZE = "TextSize";
    private static final String CLICKS = "Clicks";
    private static final String FINISHED = "Finished";

    public static String RESULT_STRING = "Character";

    // Default 1st
    public int currentPuzzle = 1;

    //Keep instance variable
    private static ApplicationPreferences applicationPreferences = null;

    private SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * The first call's context opens the file; later calls return that same instance and ignore
     * their argument.
     */
    public static ApplicationPreferences GetInstance(Context context) {
        if(applicationPreferences == null) {
            applicationPreferences = new ApplicationPreferences(context);
        }

        return applicationPreferences;
    }

    private ApplicationPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public boolean getHint() {
        return  sharedPreferences.getBoolean(HINT, false);
    }

    public void setHint(boolean value) {
        editor.putBoolean(HINT, value);
        editor.commit();
        editor.apply();
    }

    public boolean getShowAds() {
        // A stored value of 5 means ads have been removed.
        int value = sharedPreferences.getInt(SHOW_ADS, 0);
        // Any stored value other than 5, including the default 0, means ads are shown.
        return value != 5;
    }

    /**
     * Stores 0 for shown and 5 for removed; these are the only two values ever written.
     */
    public void setShowAds(boolean value) {
        if (value) {
            editor.putInt(SHOW_ADS, 0);
            editor.commit();
            editor.apply();
        }
        else {
            editor.putInt(SHOW_ADS, 5);
            editor.commit();
            editor.apply();
        }
    }

    public float getTextSize() {
        return sharedPreferences.getFloat(TEXT_SIZE, 18f);
    }

    public void setTextSize(float value) {
        editor.putFloat(TEXT_SIZE, value);
        editor.commit();
        editor.apply();
    }

    public int getClicks() {
        return sharedPreferences.getInt(CLICKS, 0);
    }

    public void setClicks(int value) {
        editor.putInt(CLICKS, value);
        editor.commit();
        editor.apply();
    }

    public boolean getIsFinished(int cwpuzzle) {
        // The key is the prefix plus the puzzle number, so puzzle 3 uses Finished3; puzzles never
        // marked read false.
        return sharedPreferences.getBoolean(FINISHED + String.valueOf(cwpuzzle), false);
    }

    public void setIsFinished(int cwpuzzle, boolean value) {
        editor.putBoolean(FINISHED + String.valueOf(cwpuzzle), value);
        editor.commit();
        editor.apply();
    }
}
