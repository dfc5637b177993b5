/*
 * Text view that loads a font file from the app's assets, named by an XML attribute or passed in
 * directly. The font is applied only up to Lollipop; on newer versions the setter reports success
 * and keeps the default typeface.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewPlus extends AppCompatTextView {
    private static final String TAG = "TextViewPlus";
    public TextViewPlus(final Context context) {
        super(context);
    }
    public TextViewPlus(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setCustomFont(context, attrs);
    }
    public TextViewPlus(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.setCustomFont(context, attrs);
    }
    private void setCustomFont(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        // Index 0 is the first attribute of the TextViewPlus styleable. It is null when the layout
        // leaves it unset, which then fails the asset load below.
        final String customFont = a.getString(0);
        this.setCustomFont(context, customFont);
        a.recycle();
    }
    public boolean setCustomFont(final Context context, final String asset) {
        // Above API 21 nothing is loaded, yet true is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        else {
            Typeface tf = null;
            try {
                tf = Typeface.createFromAsset(context.getAssets(), asset);
            } catch (final Exception e) {
                Log.e(TAG, "Could not get typeface: " + e.getMessage());
                // A missing or unreadable asset is logged and gives false, leaving the current
                // typeface unchanged.
                return false;
            }
            this.setTypeface(tf);
            return true;
        }
    }
}
