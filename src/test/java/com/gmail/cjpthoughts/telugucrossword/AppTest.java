/*
 * Robolectric tests that drive the app as a user would: the launcher menu, the CharMap picker that
 * returns a Telugu string to its caller, the Answer screen's text size, share, store and
 * ad-removal buttons, the DbHelper record store and TextViewPlus fonts. setUp gives each test a
 * new ApplicationPreferences instance, and the @After step empties the stub billing store, so
 * neither settings nor purchases carry over between tests. PuzzleTest also uses the static helpers
 * freshPreferences, launch, view and onLollipop.
 */
package com.gmail.cjpthoughts.telugucrossword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app;
    ApplicationPreferences preferences;

    /** ApplicationPreferences keeps one instance for the process: each test starts from a new one. */
    static ApplicationPreferences freshPreferences() throws Exception {
        // Nulling the static cache makes the next GetInstance call build a new instance on the
        // current Application; Robolectric creates a new Application for each test, so a kept
        // instance would carry the previous test's context and values.
        Field instance = ApplicationPreferences.class.getDeclaredField("applicationPreferences");
        instance.setAccessible(true);
        instance.set(null, null);
        return ApplicationPreferences.GetInstance(RuntimeEnvironment.getApplication());
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        preferences = freshPreferences();
    }

    @After
    public void emptyStore() {
        // storePurchases is static in the billing stub, so without this a purchase recorded in one
        // test would still be returned by queryPurchases in the next.
        BillingClient.storePurchases.clear();
    }

    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Going through the package's launch intent also proves that the manifest makes
        // MainActivity the launcher entry; setup() then drives create, start, resume and visible,
        // so the views can be read.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void launcherShowsTwentyNumberedPuzzles() {
        MainActivity main = launch();
        // The cells are found by the resource names menuItem1 to menuItem20. With fresh
        // preferences no puzzle is finished, so each cell shows its own number.
        for (int i = 1; i <= 20; i++) {
            int id = main.getResources().getIdentifier("menuItem" + i, "id", main.getPackageName());
            assertEquals(String.valueOf(i), view(main, id).getText().toString());
        }
        assertEquals(1, view(main, R.id.textView_hyperlink).getUrls().length);
        assertEquals(View.VISIBLE, main.findViewById(R.id.adview_space).getVisibility());
    }

    @Test
    public void menuMarksFinishedPuzzlesAndTextSizeOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        preferences.setIsFinished(3, true);
        preferences.setTextSize(22f);
        // The settings change after setup, so this pause and resume is what shows that the menu
        // re-reads them when the user comes back, not only in onCreate.
        controller.pause().resume();
        TextView third = view(controller.get(), R.id.menuItem3);
        assertEquals("✔", third.getText().toString());
        // getTextSize is in pixels; comparing it with 22 relies on Robolectric's default density
        // and font scale of 1.
        assertEquals(22f, third.getTextSize(), 0.01);
        assertEquals("4", view(controller.get(), R.id.menuItem4).getText().toString());

        preferences.setShowAds(false);
        assertEquals(View.GONE, launch().findViewById(R.id.adview_space).getVisibility());
    }

    @Test
    public void menuCellsOpenTheirPuzzleAndSettings() {
        MainActivity main = launch();
        view(main, R.id.menuItem7).performClick();
        assertEquals(Puzzle.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7, preferences.currentPuzzle);
        view(main, R.id.menuItem21).performClick();
        // menuItem21 is in the layout but starts no activity; getNextStartedActivity gives null
        // when nothing was queued.
        assertNull(shadowOf(main).getNextStartedActivity());
        view(main, R.id.menu_settings).performClick();
        assertEquals(Answer.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    static CharMapFragment picker(FragmentActivity activity) {
        return (CharMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_charmap);
    }

    /** Taps the first picker cell that shows the text. */
    static void tap(CharMapFragment picker, String text) {
        // textViews is the fragment's grid. Its texts change each time the picker moves to another
        // table, so cells are found by text wherever their position doesn't matter.
        for (TextView cell : picker.textViews) {
            if (cell.getText().toString().equals(text)) {
                cell.performClick();
                return;
            }
        }
        // Throwing keeps a test from passing silently when the expected letter is not on the table
        // the picker shows.
        throw new AssertionError("no cell shows " + text);
    }

    static String picked(Activity activity) {
        // A pick ends the picker with RESULT_OK and the string under RESULT_STRING, the same extra
        // that PuzzleTest.enter hands to Puzzle.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra(ApplicationPreferences.RESULT_STRING);
    }

    @Test
    public void pickerBuildsAConjunctWithASpecialSign() {
        CharMap activity = Robolectric.buildActivity(CharMap.class).setup().get();
        CharMapFragment picker = picker(activity);
        // Goes from the consonant to its vowel-sign form. The table that follows holds the ్ర sign
        // in cell 17, which leads to a table containing స్త్రీ, and only that last tap ends the
        // activity.
        tap(picker, "స");
        tap(picker, "సీ");
        assertEquals("్ర", picker.textViews[17].getText().toString());
        picker.textViews[17].performClick();
        tap(picker, "స్త్రీ");
        assertEquals("స్త్రీ", picked(activity));
    }

    @Test
    public void pickerReturnsVowelsAndPurnaVowels() {
        CharMap activity = Robolectric.buildActivity(CharMap.class).setup().get();
        CharMapFragment picker = picker(activity);
        // Two taps on cell 5 reach a table where that cell is blank. Tapping the blank cell must
        // not end the picker, and ఆం is then picked from that same table.
        picker.textViews[5].performClick();
        picker.textViews[5].performClick();
        assertEquals("", picker.textViews[5].getText().toString());
        picker.textViews[5].performClick();
        assertFalse(activity.isFinishing());
        tap(picker, "ఆం");
        assertEquals("ఆం", picked(activity));

        activity = Robolectric.buildActivity(CharMap.class).setup().get();
        picker = picker(activity);
        picker.textViews[5].performClick();
        tap(picker, "ఔ");
        assertEquals("ఔ", picked(activity));
    }

    @Test
    public void pickerGoesThroughPurnaTables() {
        CharMap activity = Robolectric.buildActivity(CharMap.class).setup().get();
        CharMapFragment picker = picker(activity);
        tap(picker, "క");
        // Cell 11 on the consonant's table leads to forms ending in ం, such as కాం. Once one is
        // chosen, cell 5 holds it and cell 11 holds the ్య sign, which opens a table containing
        // క్ష్యాం.
        picker.textViews[11].performClick();
        tap(picker, "కాం");
        assertEquals("కాం", picker.textViews[5].getText().toString());
        assertEquals("్య", picker.textViews[11].getText().toString());
        picker.textViews[11].performClick();
        tap(picker, "క్ష్యాం");
        assertEquals("క్ష్యాం", picked(activity));
    }

    @Test
    public void pickerReturnsTheBaseFromItsSlot() {
        CharMap activity = Robolectric.buildActivity(CharMap.class).setup().get();
        CharMapFragment picker = picker(activity);
        tap(picker, "మ");
        tap(picker, "మొ");
        // After a form is chosen, cell 5 shows it, and tapping that slot returns the form itself
        // with no conjunct added.
        picker.textViews[5].performClick();
        assertEquals("మొ", picked(activity));

        activity = Robolectric.buildActivity(CharMap.class).setup().get();
        picker = picker(activity);
        tap(picker, "ల");
        // On the cell 11 path, the chosen లం leads to a table from which ల్లం is returned.
        picker.textViews[11].performClick();
        tap(picker, "లం");
        tap(picker, "ల్లం");
        assertEquals("ల్లం", picked(activity));
    }

    @Test
    public void answerScreenStoresTheTextSize() {
        Answer answer = Robolectric.buildActivity(Answer.class).setup().get();
        assertTrue(((android.widget.RadioButton) answer.findViewById(R.id.tm)).isChecked());
        int[] ids = {R.id.ts, R.id.tm, R.id.tl, R.id.txl};
        float[] sizes = {16f, 18f, 20f, 22f};
        // Clicks run from txl down to ts, so the first click never lands on the already checked
        // tm, which would change nothing. Each click must store its size at once, and the last one
        // leaves 16 for the launch below.
        for (int i = 0; i < ids.length; i++) {
            answer.findViewById(ids[ids.length - 1 - i]).performClick();
            assertEquals(sizes[ids.length - 1 - i], preferences.getTextSize(), 0);
        }
        TextView cell = view(launch(), R.id.menuItem1);
        assertEquals(16f, cell.getTextSize(), 0.01);
    }

    @Test
    public void shareSendsTheStoreAddress() {
        Answer answer = Robolectric.buildActivity(Answer.class).setup().get();
        answer.findViewById(R.id.shareApp).performClick();
        Intent sent = shadowOf(answer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.gmail.cjpthoughts.telugucrossword",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherAppsOpensTheMarketOrElseTheWeb() {
        Answer answer = Robolectric.buildActivity(Answer.class).setup().get();
        answer.findViewById(R.id.otherApps).performClick();
        Intent market = shadowOf(answer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market", market.getData().getScheme());

        Uri web = Uri.parse("https://play.google.com/store/search?q=pub:Sample%20App%20Studio");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser is registered for the web search address, and checkActivities(true) makes
        // starting an intent with no matching activity throw ActivityNotFoundException. The market
        // intent then fails, so the click must fall back to the web address.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        answer.findViewById(R.id.otherApps).performClick();
        assertEquals(web, shadowOf(answer).getNextStartedActivity().getData());
    }

    @Test
    public void backClosesTheAnswerScreen() {
        Answer answer = Robolectric.buildActivity(Answer.class).setup().get();
        answer.findViewById(R.id.back).performClick();
        assertTrue(answer.isFinishing());
    }

    @Test
    public void removeAdsEndsUnpaidUntilAPurchaseIsRecorded() {
        Answer answer = Robolectric.buildActivity(Answer.class).setup().get();
        answer.findViewById(R.id.removeAds).performClick();
        // With nothing bought in the stub store, the tap must raise no toast and leave ads on.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(preferences.getShowAds());

        Purchase other = BillingClient.recordPurchase("another_item");
        // Turning ads off first proves that opening Answer sets the flag from the store's
        // purchases: an unrelated item turns ads back on and is left unacknowledged.
        preferences.setShowAds(false);
        Robolectric.buildActivity(Answer.class).setup();
        assertTrue(preferences.getShowAds());
        assertFalse(other.isAcknowledged());

        // Recorded while the other purchase is still in the list, this purchase gets token-1, so
        // its token differs from the removed token-0.
        Purchase noAds = BillingClient.recordPurchase("telugu_crossword_no_ads");
        BillingClient.storePurchases.remove(other);
        Robolectric.buildActivity(Answer.class).setup();
        assertFalse(preferences.getShowAds());
        assertTrue(noAds.isAcknowledged());
        answer = Robolectric.buildActivity(Answer.class).setup().get();
        assertEquals(View.GONE, answer.findViewById(R.id.removeAdsLayout).getVisibility());
        assertEquals(View.GONE, answer.findViewById(R.id.adview_space).getVisibility());
        assertEquals(View.GONE, launch().findViewById(R.id.adview_space).getVisibility());
    }

    @Test
    public void recordStoreInsertsUpdatesAndReads() {
        DbHelper db = new DbHelper(app);
        ContentValues values = new ContentValues();
        values.put("myColumn", "మొదటి");
        long id = db.insertRecord(values);
        values.put("myColumn", "రెండవ");
        // updateRecord returns the number of rows changed: 1 for the inserted id, 0 for an id with
        // no row.
        assertEquals(1, db.updateRecord(values, id));
        assertEquals(0, db.updateRecord(values, id + 1));
        // try-with-resources closes both cursors; the id with no row gives an empty cursor, not
        // null.
        try (Cursor found = db.queryRecord(id); Cursor missing = db.queryRecord(id + 1)) {
            assertTrue(found.moveToFirst());
            assertEquals("రెండవ", found.getString(found.getColumnIndex("myColumn")));
            assertFalse(missing.moveToFirst());
        }
    }

    @Test
    public void customFontIsSetOnlyOnLollipopAndOlder() {
        MainActivity main = launch();
        TextViewPlus view = new TextViewPlus(main);
        Typeface own = view.getTypeface();
        // Outside onLollipop, the call reports success yet leaves the view's typeface as it was.
        assertTrue(view.setCustomFont(main, "ramabhadra.ttf"));
        assertSame(own, view.getTypeface());

        onLollipop(() -> {
            assertTrue(view.setCustomFont(main, "ramabhadra.ttf"));
            assertNotSame(own, view.getTypeface());
            assertFalse(view.setCustomFont(main, "missing.ttf"));
        });
    }

    /** Runs the body as if on API 21, where the app takes its old-device paths. */
    static void onLollipop(Runnable body) {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static final, so it is rewritten through reflection for any code that reads
        // it while the body runs.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        try {
            body.run();
        } finally {
            // Restoring in finally keeps a failed assertion in the body from leaving API 21 in
            // place for the rest of the test.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
