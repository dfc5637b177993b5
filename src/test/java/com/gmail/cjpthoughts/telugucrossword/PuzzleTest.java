/*
 * Robolectric tests of playing a puzzle. open(n) taps the menu cell for puzzle n, builds Puzzle
 * from the queued intent and keeps its PuzzleFragment and the answer grid, and enter feeds a
 * picked letter back through CharMap's result. Menu actions raise dialogs that are read and
 * answered through ShadowAlertDialog, with the main looper idled. The tests cover clue lines, hint
 * colours, saving, checking, clearing, revealing letters with or without ads, the hidden
 * reveal-all and the interstitial tap count.
 */
package com.gmail.cjpthoughts.telugucrossword;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    /**
     * These are the cell backgrounds the tests expect: translucent grey for blocked cells, and
     * translucent red for wrong letters while hints are on. The first hex pair of each colour is
     * the alpha.
     */
    static final int BLOCKED = Color.parseColor("#64cdcdcd");
    static final int RED = Color.parseColor("#64ff0000");
    ApplicationPreferences preferences;
    Puzzle puzzle;
    PuzzleFragment fragment;
    String[] answers;

    @Before
    public void setUp() throws Exception {
        // A fresh preferences instance keeps the hint, ad and click settings of other tests out of
        // this one.
        preferences = AppTest.freshPreferences();
    }

    /** Opens puzzle n from the menu, as a player does. */
    void open(int n) {
        MainActivity main = AppTest.launch();
        main.findViewById(main.getResources().getIdentifier("menuItem" + n, "id", main.getPackageName())).performClick();
        // Puzzle is built from the very intent the menu tap queued, so it starts as it would from
        // the menu, after preferences.currentPuzzle was set.
        puzzle = Robolectric.buildActivity(Puzzle.class, shadowOf(main).getNextStartedActivity()).setup().get();
        fragment = (PuzzleFragment) puzzle.getSupportFragmentManager().findFragmentById(R.id.fragment_puzzle);
        answers = array("puzzle" + n);
    }

    static String[] array(String name) {
        android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
        return resources.getStringArray(resources.getIdentifier(name, "array",
                RuntimeEnvironment.getApplication().getPackageName()));
    }

    int firstCell(boolean playable) {
        // Returns the lowest index with a non-empty answer when playable is true, or with an empty
        // answer when it is false; if answers[0] is empty, firstCell(false) is 0. The loop has no
        // bound, so a grid with no such cell ends in ArrayIndexOutOfBoundsException.
        for (int i = 0; ; i++) if (answers[i].isEmpty() != playable) return i;
    }

    TextViewPlus cell(int i) {
        return fragment.textViews[i];
    }

    static int colour(TextView view) {
        // A cell with no background counts as transparent; any other background is cast to
        // ColorDrawable.
        return view.getBackground() == null ? Color.TRANSPARENT : ((ColorDrawable) view.getBackground()).getColor();
    }

    String[] shown() {
        String[] texts = new String[64];
        for (int i = 0; i < 64; i++) texts[i] = cell(i).getText().toString();
        return texts;
    }

    void click(int id) {
        puzzle.findViewById(id).performClick();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void press(int button) {
        // The button's listener is delivered through a handler message, so the main looper is
        // idled to run it before the test checks its effect.
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForAds() {
        // Advances the paused main looper by two seconds of simulated time; tests call it when an
        // ad must be ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Enters a letter as a player does: taps the cell until the picker opens, whose result lands in the cell. */
    void enter(int i, String letter) {
        cell(i).performClick();
        Intent picker = shadowOf(puzzle).getNextStartedActivity();
        // The first tap may only select the cell, so a second tap is made when no picker intent
        // was queued.
        if (picker == null) {
            cell(i).performClick();
            picker = shadowOf(puzzle).getNextStartedActivity();
        }
        assertEquals(CharMap.class.getName(), picker.getComponent().getClassName());
        // receiveResult hands the result to Puzzle as though CharMap had finished with it; CharMap
        // itself is never run.
        shadowOf(puzzle).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(ApplicationPreferences.RESULT_STRING, letter));
    }

    @Test
    public void openingAPuzzleShowsItsGrid() {
        open(4);
        String[] hints = array("hint4");
        for (int i = 0; i < 64; i++) {
            assertEquals(hints[i], fragment.hints[i].getText().toString());
            // Exactly the cells with an empty answer are blocked, and none is filled in yet.
            assertEquals(answers[i].isEmpty(), colour(cell(i)) == BLOCKED);
            assertEquals("", cell(i).getText().toString());
        }
    }

    @Test
    public void aClueNumberShowsItsAcrossAndDownClues() {
        for (int n = 1; n <= 20; n++) {
            String[] across = array("hintrow" + n), down = array("hintcol" + n), hints = array("hint" + n);
            for (int i = 0; i < 64; i++) {
                if (hints[i].isEmpty()) continue;
                int k = Integer.parseInt(hints[i]);
                if (across[k - 1].isEmpty() || down[k - 1].isEmpty()) continue;
                open(n);
                cell(i).performClick();
                // The across clue goes to the first line and the down clue to the second, each
                // prefixed with its direction label and number.
                assertEquals("అడ్డం " + k + ". " + across[k - 1], fragment.textViewPlusHint1.getText().toString());
                assertEquals("నిలువు " + k + ". " + down[k - 1], fragment.textViewPlusHint2.getText().toString());
                return;
            }
        }
        throw new AssertionError("no number starts both an across and a down word");
    }

    @Test
    public void aDownOnlyNumberTakesTheFirstLine() {
        open(1);
        String[] across = array("hintrow1"), down = array("hintcol1"), hints = array("hint1");
        for (int i = 0; i < 64; i++) {
            if (hints[i].isEmpty() || !across[Integer.parseInt(hints[i]) - 1].isEmpty()) continue;
            cell(i).performClick();
            // With no across clue, the down clue moves up to the first line and the second line
            // stays empty.
            assertEquals("నిలువు " + hints[i] + ". " + down[Integer.parseInt(hints[i]) - 1],
                    fragment.textViewPlusHint1.getText().toString());
            assertEquals("", fragment.textViewPlusHint2.getText().toString());
            return;
        }
        throw new AssertionError("puzzle 1 has no down-only number");
    }

    @Test
    public void thePickedLetterLandsInTheCellAndHintsColourIt() {
        preferences.setHint(true);
        open(2);
        int i = firstCell(true);
        enter(i, "ఱ");
        assertEquals("ఱ", cell(i).getText().toString());
        // With hints on, a wrong letter turns the cell red, and the right letter turns it back to
        // white.
        assertEquals(RED, colour(cell(i)));
        enter(i, answers[i]);
        assertEquals(answers[i], cell(i).getText().toString());
        assertEquals(Color.WHITE, colour(cell(i)));

        // Two taps on a blocked cell, matching enter's retry, still open no picker.
        cell(firstCell(false)).performClick();
        cell(firstCell(false)).performClick();
        assertNull(shadowOf(puzzle).getNextStartedActivity());
    }

    @Test
    public void savedLettersComeBackOnReopening() {
        open(3);
        int i = firstCell(true);
        enter(i, answers[i]);
        click(R.id.menu_save);
        assertEquals("మీరు పూరించిన అక్షరాలు సేవ్ చేసాం. ", shadowOf(dialog()).getMessage().toString());
        open(3);
        assertEquals(answers[i], cell(i).getText().toString());

        enter(i, "ఱ");
        // Leaving with back also keeps the changed letter, and puzzle 5 shows none of puzzle 3's
        // letters.
        puzzle.onBackPressed();
        assertTrue(puzzle.isFinishing());
        open(3);
        assertEquals("ఱ", cell(i).getText().toString());
        open(5);
        assertEquals("", cell(firstCell(true)).getText().toString());
    }

    @Test
    public void checkMarksTheMenuOnlyWhenAllIsRight() {
        open(6);
        // Six taps on the first clue line fill in every answer, giving a fully correct grid to
        // check.
        for (int tap = 0; tap < 6; tap++) fragment.textViewPlusHint1.performClick();
        click(R.id.menu_check);
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("శుభాకాంక్షలు"));
        assertTrue(preferences.getIsFinished(6));
        assertEquals("✔", AppTest.view(AppTest.launch(), R.id.menuItem6).getText().toString());

        // One wrong letter makes the next check fail and clears the finished mark.
        enter(firstCell(true), "ఱ");
        click(R.id.menu_check);
        assertEquals("మీరు పూరించిన కొన్ని అక్షరాలు తప్పుగా ఉన్నాయి. మళ్ళీ ప్రయత్నించండి.",
                shadowOf(dialog()).getMessage().toString());
        assertFalse(preferences.getIsFinished(6));
    }

    @Test
    public void clearEmptiesThePlayableCells() {
        open(7);
        for (int tap = 0; tap < 6; tap++) fragment.textViewPlusHint1.performClick();
        click(R.id.menu_clear);
        // The positive button leaves the grid as it was. The negative one, labelled with the erase
        // text, empties the grid and resets every colour.
        press(AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(answers, shown());
        click(R.id.menu_clear);
        assertEquals("చెరిపివేయండి", dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        for (int i = 0; i < 64; i++) {
            assertEquals("", cell(i).getText().toString());
            assertEquals(answers[i].isEmpty() ? BLOCKED : Color.WHITE, colour(cell(i)));
        }
    }

    @Test
    public void hintsToggleTheRedMarksAndTheLabel() {
        open(8);
        int i = firstCell(true);
        enter(i, "ఱ");
        TextView hint = AppTest.view(puzzle, R.id.menu_hint);
        // Hints start off, and until they are turned on a wrong letter is not marked red.
        assertEquals("☒", hint.getText().toString());
        assertNotEquals(RED, colour(cell(i)));
        click(R.id.menu_hint);
        assertTrue(preferences.getHint());
        assertEquals("☑", hint.getText().toString());
        assertEquals(RED, colour(cell(i)));
        click(R.id.menu_hint);
        assertFalse(preferences.getHint());
        assertEquals(Color.WHITE, colour(cell(i)));
        // Turning hints off returns playable cells to white, while blocked cells keep their grey.
        assertEquals(BLOCKED, colour(cell(firstCell(false))));

        // On API 21 the label switches to plain A and X instead of the box symbols.
        AppTest.onLollipop(() -> {
            click(R.id.menu_hint);
            assertTrue(preferences.getHint());
            assertEquals("A", hint.getText().toString());
            click(R.id.menu_hint);
            assertFalse(preferences.getHint());
            assertEquals("X", hint.getText().toString());
        });
    }

    @Test
    public void aRewardedAdRevealsOneLetterAndAnUnloadedOneSaysSo() {
        open(9);
        // Waiting first lets the rewarded ad load, so the prompt includes the alert2 text and the
        // reveal succeeds.
        waitForAds();
        int i = firstCell(true);
        click(R.id.menu_answer);
        String message = shadowOf(dialog()).getMessage().toString();
        assertTrue(message.contains(puzzle.getString(R.string.alert2)));
        for (String join : new String[]{"? దాని", "ప్రకటనను చూడవలసి", "ఉంటుంది. అవును"})
            assertTrue(join, message.contains(join));
        press(AlertDialog.BUTTON_POSITIVE);
        // The reveal applies to the next cell tapped, not to one chosen beforehand.
        cell(i).performClick();
        assertEquals(answers[i], cell(i).getText().toString());

        int next = i + 1;
        while (answers[next].isEmpty()) next++;
        // No waitForAds precedes this second request, and the tap that follows brings the
        // alertError dialog and leaves the cell empty.
        click(R.id.menu_answer);
        press(AlertDialog.BUTTON_POSITIVE);
        cell(next).performClick();
        assertEquals(puzzle.getString(R.string.alertError), shadowOf(dialog()).getTitle().toString());
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("లేదు. కాసేపటి"));
        assertEquals("", cell(next).getText().toString());
    }

    @Test
    public void withoutAdsALetterIsRevealedAtOnce() {
        preferences.setShowAds(false);
        open(10);
        int i = firstCell(true);
        click(R.id.menu_answer);
        assertFalse(shadowOf(dialog()).getMessage().toString().contains(puzzle.getString(R.string.alert2)));
        // Without ads the prompt omits the alert2 text. Declining reveals nothing, and accepting
        // reveals the next tapped cell at once.
        press(AlertDialog.BUTTON_NEGATIVE);
        cell(i).performClick();
        assertEquals("", cell(i).getText().toString());
        click(R.id.menu_answer);
        press(AlertDialog.BUTTON_POSITIVE);
        cell(i).performClick();
        assertEquals(answers[i], cell(i).getText().toString());
    }

    @Test
    public void theSixthTapOnTheFirstHintLineRevealsAll() {
        open(11);
        // Five taps change nothing; the sixth fills every cell with its answer.
        for (int tap = 0; tap < 5; tap++) fragment.textViewPlusHint1.performClick();
        assertEquals("", cell(firstCell(true)).getText().toString());
        fragment.textViewPlusHint1.performClick();
        assertArrayEquals(answers, shown());
    }

    @Test
    public void theInterstitialShowsPastFiftyTapsOnceLoaded() {
        open(12);
        TextViewPlus blocked = cell(firstCell(false));
        // Taps on a blocked cell are counted in preferences, even though they open nothing.
        for (int tap = 0; tap < 51; tap++) blocked.performClick();
        assertEquals(51, preferences.getClicks());
        waitForAds();
        // Once ads have loaded, the next tap past fifty resets the count to 0.
        blocked.performClick();
        assertEquals(0, preferences.getClicks());

        preferences.setShowAds(false);
        open(12);
        // With ads off, taps are not counted at all.
        cell(firstCell(false)).performClick();
        assertEquals(0, preferences.getClicks());
    }
}
