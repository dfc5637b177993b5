/*
 * Checks the resource data of all 20 puzzles: an 8×8 answer grid where an empty string marks a
 * blocked cell, a parallel grid of clue numbers, and across and down clue lists indexed by number
 * minus one. pickable gathers every string the picker tables can yield, so each answer is shown to
 * be enterable. everyPuzzleKeepsTheRules scans the cells in row-major order, numbering the word
 * starts and matching them against the hint grid and the clue lists.
 */
package com.gmail.cjpthoughts.telugucrossword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Holds the 20 puzzles' arrays to the rules that PuzzleFragment and the picker rest on. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleDataTest {
    static final String[] SPECIALS = {"్య", "్ర", "్ల", "్వ"};

    /** Every string that the picker's tables can return. */
    static Set<String> pickable() {
        Set<String> all = new HashSet<>(Arrays.asList(TeluguCharacterMap.Vowels));
        Collections.addAll(all, TeluguCharacterMap.PurnaVowels);
        for (String c : TeluguCharacterMap.Consonents) {
            all.add(c);
            for (String g : TeluguCharacterMap.Gudintha(c).clone()) {
                all.add(g);
                Collections.addAll(all, TeluguCharacterMap.Vattulu(g));
                for (String special : SPECIALS) {
                    // Called again, with its result unused, before each VattuluSpecial, which
                    // takes only the sign; the set relies on the special table being built from
                    // the last Vattulu call.
                    TeluguCharacterMap.Vattulu(g);
                    Collections.addAll(all, TeluguCharacterMap.VattuluSpecial(special));
                }
            }
            for (String p : TeluguCharacterMap.PurnaGudintha(c).clone()) {
                all.add(p);
                Collections.addAll(all, TeluguCharacterMap.PurnaVattulu(p));
                for (String special : SPECIALS) {
                    TeluguCharacterMap.PurnaVattulu(p);
                    Collections.addAll(all, TeluguCharacterMap.PurnaVattuluSpecial(special));
                }
            }
        }
        return all;
    }

    static boolean open(String[] cells, int r, int c) {
        // Coordinates off the 8×8 grid count as closed, so edge cells can start words and
        // neighbour checks need no bounds tests; for example, (0, -1) is closed.
        return r >= 0 && r < 8 && c >= 0 && c < 8 && !cells[r * 8 + c].isEmpty();
    }

    @Test
    public void everyPuzzleKeepsTheRules() {
        Set<String> pickable = pickable();
        Set<List<String>> seen = new HashSet<>();
        for (int n = 1; n <= 20; n++) {
            String[] cells = PuzzleTest.array("puzzle" + n), hints = PuzzleTest.array("hint" + n);
            String[] across = PuzzleTest.array("hintrow" + n), down = PuzzleTest.array("hintcol" + n);
            assertEquals(64, cells.length);
            assertEquals(64, hints.length);
            // Arrays.asList compares by content, so two puzzles with the same grid collide in the
            // set.
            assertTrue("puzzle " + n + " repeats another", seen.add(Arrays.asList(cells)));
            int number = 0, acrossWords = 0, downWords = 0;
            boolean[] inWord = new boolean[64];
            for (int i = 0; i < 64; i++) {
                int r = i / 8, c = i % 8;
                String where = "puzzle " + n + " cell " + (i + 1);
                if (!cells[i].isEmpty()) assertTrue(where + " " + cells[i], pickable.contains(cells[i]));
                // An across word starts at an open cell whose left is closed and whose right is
                // open. An open cell in column 0 with column 1 open qualifies; a lone open cell
                // between blocked ones does not.
                boolean startsAcross = open(cells, r, c) && !open(cells, r, c - 1) && open(cells, r, c + 1);
                boolean startsDown = open(cells, r, c) && !open(cells, r - 1, c) && open(cells, r + 1, c);
                if (open(cells, r, c) && (open(cells, r, c - 1) || open(cells, r, c + 1)
                        || open(cells, r - 1, c) || open(cells, r + 1, c))) inWord[i] = true;
                // Every letter must touch another open cell, so it lies in some word of two or
                // more letters.
                assertTrue(where, cells[i].isEmpty() || inWord[i]);
                if (!startsAcross && !startsDown) {
                    assertEquals(where, "", hints[i]);
                    continue;
                }
                // Numbers go 1, 2, 3 in row-major order over starting cells, one number per cell
                // even when the cell starts both directions. Clue entry number-1 is non-empty
                // exactly for the directions that start there.
                number++;
                assertEquals(where, String.valueOf(number), hints[i]);
                assertEquals(where, startsAcross, !across[number - 1].isEmpty());
                assertEquals(where, startsDown, !down[number - 1].isEmpty());
                if (startsAcross) acrossWords++;
                if (startsDown) downWords++;
            }
            // Both clue lists hold one entry per number, blank where that direction doesn't start.
            assertEquals(number, across.length);
            assertEquals(number, down.length);
            assertTrue("puzzle " + n, acrossWords >= 4 && downWords >= 4);
        }
    }
}
