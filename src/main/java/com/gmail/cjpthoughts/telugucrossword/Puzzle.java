/*
 * Shows the puzzle screen from its layout. When the user backs out, it asks the layout's puzzle
 * fragment to save the puzzle.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class Puzzle extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first. Any failure in finding, casting or saving the
        // fragment is only printed.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            PuzzleFragment puzzleFragment = (PuzzleFragment) fragmentManager.findFragmentById(R.id.fragment_puzzle);
            puzzleFragment.savePuzzle();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
