/*
 * Shows a 42-cell picker of Telugu characters and lets the user drill down until one tapped string
 * is handed back to the host activity. Each show method blanks every cell, may put fixed items in
 * reserved cells, then fills the other cells in order from a TeluguCharacterMap array, jumping
 * over the reserved indices. onClick reads the tapped cell's text together with eState: a tap
 * either moves eState to the next table and redraws the grid, or returns the text as a RESULT_OK
 * intent and finishes the activity. InitTextViews must run before any show method, because
 * clearing touches every cell.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CharMapFragment extends Fragment implements View.OnClickListener {

    /**
     * Cells in layout order; index 5 and indices 11, 17, 23 and 29 are the reserved cells that
     * onClick tests by identity.
     */
    TextView[] textViews = new TextView[42];
    TeluguCharacterMap.STATE eState = TeluguCharacterMap.STATE.CONSONENTS;

    /**
     * Cell 5 keeps the base s, and cells 11, 17, 23 and 29 hold four sign strings that onClick
     * uses to open showVattuluSpecial. The loop skips those five indices, so element 5 lands in
     * cell 6 and element 10 in cell 12, and at most 37 entries fit before the index passes 41.
     */
    private void showVattulu(String s) {
        clearTextViews();
        textViews[5].setText(s);
        textViews[11].setText("్య");
        textViews[17].setText("్ర");
        textViews[23].setText("్ల");
        textViews[29].setText("్వ");

        String[] vattulu = TeluguCharacterMap.Vattulu(s);
        int i = 0, j = 0;
        for(;i < vattulu.length; i++) {
            if(j == 5) ++j;
            if(j == 11) ++j;
            if(j == 17) ++j;
            if(j == 23) ++j;
            if(j == 29) ++j;
            textViews[j].setText(vattulu[i]);
            ++j;
        }
    }

    /**
     * Same five skipped indices, but they stay blank, and onClick ignores blank cells, so only the
     * listed forms can be picked.
     */
    private void showVattuluSpecial(String s) {
        clearTextViews();
        String[] vattulu = TeluguCharacterMap.VattuluSpecial(s);
        int i = 0, j = 0;
        for(;i < vattulu.length; i++) {
            if(j == 5) ++j;
            if(j == 11) ++j;
            if(j == 17) ++j;
            if(j == 23) ++j;
            if(j == 29) ++j;
            textViews[j].setText(vattulu[i]);
            ++j;
        }
    }

    private void showPurnaVattuluSpecial(String s) {
        clearTextViews();
        String[] pv = TeluguCharacterMap.PurnaVattuluSpecial(s);
        int i = 0, j = 0;
        for(;i < pv.length; i++) {
            if(j == 5) ++j;
            if(j == 11) ++j;
            if(j == 17) ++j;
            if(j == 23) ++j;
            if(j == 29) ++j;
            textViews[j].setText(pv[i]);
            ++j;
        }
    }

    /**
     * Same base cell, sign cells and skipping as showVattulu, which lets onClick handle VATTULU
     * and PURNAVATTULU in one branch.
     */
    private void showPurnaVattulu(String s) {
        clearTextViews();
        textViews[5].setText(s);
        textViews[11].setText("్య");
        textViews[17].setText("్ర");
        textViews[23].setText("్ల");
        textViews[29].setText("్వ");

        String[] vattulu = TeluguCharacterMap.PurnaVattulu(s);
        int i = 0, j = 0;
        for(;i < vattulu.length; i++) {
            if(j == 5) ++j;
            if(j == 11) ++j;
            if(j == 17) ++j;
            if(j == 23) ++j;
            if(j == 29) ++j;
            textViews[j].setText(vattulu[i]);
            ++j;
        }
    }

    /**
     * Cell 5 holds the consonant itself and cell 11 a sign that onClick uses to switch to
     * showPurnaGudintalu. The fill skips ten indices (4, 5, 10, 11, 15 to 17, 21 to 23), leaving
     * 32 usable cells. The checks run in ascending order, so a run such as 15 to 17 is crossed in
     * one iteration. Tracing it: element 4 lands in cell 6, element 8 in cell 12, element 11 in
     * cell 18, and elements 14 onward fill cells 24 to 41.
     */
    private void showGudintalu(String s) {
        clearTextViews();
        textViews[5].setText(s);
        textViews[11].setText("ం");

        String[] gudinthalu = TeluguCharacterMap.Gudintha(s);
        int i = 0, j = 0;
        for(;i < gudinthalu.length; i++) {
            if(j == 4) ++j;
            if(j == 5) ++j;
            if(j == 10) ++j;
            if(j == 11) ++j;
            if(j == 15) ++j;
            if(j == 16) ++j;
            if(j == 17) ++j;
            if(j == 21) ++j;
            if(j == 22) ++j;
            if(j == 23) ++j;
            textViews[j].setText(gudinthalu[i]);
            ++j;
        }
    }

    /**
     * Same ten-cell skip as showGudintalu, with s kept in cell 5 so the bare base can still be
     * returned; cell 11 stays blank here.
     */
    private void showPurnaGudintalu(String s) {
        clearTextViews();
        textViews[5].setText(s);

        String[] purnaGudintalu = TeluguCharacterMap.PurnaGudintha(s);
        int i = 0, j = 0;
        for(;i < purnaGudintalu.length; i++) {
            if (j == 4) ++j;
            if (j == 5) ++j;
            if (j == 10) ++j;
            if (j == 11) ++j;
            if (j == 15) ++j;
            if (j == 16) ++j;
            if (j == 17) ++j;
            if (j == 21) ++j;
            if (j == 22) ++j;
            if (j == 23) ++j;
            textViews[j].setText(purnaGudintalu[i]);
            ++j;
        }
    }

    /**
     * The sign in cell 5 is not a result here: in the VOWELS state a tap on cell 5 opens
     * showPurnaVowels. Vowels use the same ten-cell skip as the gudintha tables.
     */
    private void showVowels() {
        clearTextViews();
        textViews[5].setText("ం");
        int i = 0, j = 0;
        for(;i < TeluguCharacterMap.Vowels.length; i++) {
            if (j == 4) ++j;
            if(j == 5) ++j;
            if (j == 10) ++j;
            if (j == 11) ++j;
            if (j == 15) ++j;
            if (j == 16) ++j;
            if (j == 17) ++j;
            if (j == 21) ++j;
            if (j == 22) ++j;
            if (j == 23) ++j;
            textViews[j].setText(TeluguCharacterMap.Vowels[i]);
            ++j;
        }
    }

    /**
     * Cell 5 stays blank, so the link that led here is not tappable again. eState remains VOWELS,
     * so any filled cell is returned.
     */
    private void showPurnaVowels() {
        clearTextViews();
        int i = 0, j = 0;
        for(;i < TeluguCharacterMap.PurnaVowels.length; i++) {
            if (j == 4) ++j;
            if (j == 5) ++j;
            if (j == 10) ++j;
            if (j == 11) ++j;
            if (j == 15) ++j;
            if (j == 16) ++j;
            if (j == 17) ++j;
            if (j == 21) ++j;
            if (j == 22) ++j;
            if (j == 23) ++j;
            textViews[j].setText(TeluguCharacterMap.PurnaVowels[i]);
            ++j;
        }
    }

    /**
     * Start table, filled with the five-index skip; onCreateView then puts Vowels[0] in reserved
     * cell 5 as the way into the vowel table.
     */
    private void showConsonents() {
        clearTextViews();
        int i = 0, j = 0;
        for(;i < TeluguCharacterMap.Consonents.length; i++) {
            if (j == 5) ++j;
            if (j == 11) ++j;
            if (j == 17) ++j;
            if (j == 23) ++j;
            if (j == 29) ++j;
            textViews[j].setText(TeluguCharacterMap.Consonents[i]);
            ++j;
        }
    }
    /**
     * Every one of the 42 IDs must exist in the layout; a missing one leaves a null that the
     * listener loop and clearTextViews would dereference.
     */
    private void InitTextViews(View v) {
        textViews[0] = v.findViewById(R.id.textView_1);
        textViews[1] = v.findViewById(R.id.textView_2);
        textViews[2] = v.findViewById(R.id.textView_3);
        textViews[3] = v.findViewById(R.id.textView_4);
        textViews[4] = v.findViewById(R.id.textView_5);
        textViews[5] = v.findViewById(R.id.textView_6);
        textViews[6] = v.findViewById(R.id.textView_7);
        textViews[7] = v.findViewById(R.id.textView_8);
        textViews[8] = v.findViewById(R.id.textView_9);
        textViews[9] = v.findViewById(R.id.textView_10);
        textViews[10] = v.findViewById(R.id.textView_11);
        textViews[11] = v.findViewById(R.id.textView_12);
        textViews[12] = v.findViewById(R.id.textView_13);
        textViews[13] = v.findViewById(R.id.textView_14);
        textViews[14] = v.findViewById(R.id.textView_15);
        textViews[15] = v.findViewById(R.id.textView_16);
        textViews[16] = v.findViewById(R.id.textView_17);
        textViews[17] = v.findViewById(R.id.textView_18);
        textViews[18] = v.findViewById(R.id.textView_19);
        textViews[19] = v.findViewById(R.id.textView_20);
        textViews[20] = v.findViewById(R.id.textView_21);
        textViews[21] = v.findViewById(R.id.textView_22);
        textViews[22] = v.findViewById(R.id.textView_23);
        textViews[23] = v.findViewById(R.id.textView_24);
        textViews[24] = v.findViewById(R.id.textView_25);
        textViews[25] = v.findViewById(R.id.textView_26);
        textViews[26] = v.findViewById(R.id.textView_27);
        textViews[27] = v.findViewById(R.id.textView_28);
        textViews[28] = v.findViewById(R.id.textView_29);
        textViews[29] = v.findViewById(R.id.textView_30);
        textViews[30] = v.findViewById(R.id.textView_31);
        textViews[31] = v.findViewById(R.id.textView_32);
        textViews[32] = v.findViewById(R.id.textView_33);
        textViews[33] = v.findViewById(R.id.textView_34);
        textViews[34] = v.findViewById(R.id.textView_35);
        textViews[35] = v.findViewById(R.id.textView_36);
        textViews[36] = v.findViewById(R.id.textView_37);
        textViews[37] = v.findViewById(R.id.textView_38);
        textViews[38] = v.findViewById(R.id.textView_39);
        textViews[39] = v.findViewById(R.id.textView_40);
        textViews[40] = v.findViewById(R.id.textView_41);
        textViews[41] = v.findViewById(R.id.textView_42);
        for(TextView textView : textViews) {
            textView.setOnClickListener(this);
        }
    }
    /**
     * Blank text is also what makes onClick ignore a cell.
     */
    private void clearTextViews() {
        for(TextView textView : textViews) {
            textView.setText("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_charmap, container, false);
        ApplicationPreferences applicationPreferences = ApplicationPreferences.GetInstance(getContext());
        if(applicationPreferences.getShowAds()) {
            AdView adView = view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            view.findViewById(R.id.adview_space).setVisibility(View.GONE);
        }

        // Cells must be bound before showConsonents writes to them.
        InitTextViews(view);
        showConsonents();
        // Set after showConsonents because that method clears the grid; the CONSONENTS branch of
        // onClick compares against this exact string.
        textViews[5].setText(TeluguCharacterMap.Vowels[0]);
        return view;
    }

    @Override
    public void onClick(View view) {
        TextView t = (TextView) view;
        String s = t.getText().toString();
        if(s.isEmpty()) {
            return;
        }
        // Each branch that ends the picker puts the text under RESULT_STRING, sets RESULT_OK and
        // finishes the host activity, which needs the fragment to be attached.
        Intent result = new Intent();
        switch(eState) {
            case CONSONENTS:
                if(s.equals(TeluguCharacterMap.Vowels[0])) {
                    eState = TeluguCharacterMap.STATE.VOWELS;
                    showVowels();
                    break;
                }
                else {
                    eState = TeluguCharacterMap.STATE.GUDINTHALU;
                    showGudintalu(s);
                }
                break;

            case VOWELS:

                // Switching tables here leaves eState at VOWELS, so the next tap on a filled cell
                // returns that character.
                if(t == textViews[5]) {
                    showPurnaVowels();
                    break;
                }

                result.putExtra(ApplicationPreferences.RESULT_STRING, s);
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
                break;

            case GUDINTHALU:

                // Cell 5 is the bare consonant, cell 11 leads to the fuller forms, and any other
                // filled cell is a form whose text becomes the base for showVattulu.
                if(t == textViews[5]) {
                    result.putExtra(ApplicationPreferences.RESULT_STRING, s);
                    getActivity().setResult(Activity.RESULT_OK, result);
                    getActivity().finish();
                } else if(t == textViews[11]) {
                    // Reads the base back from cell 5, because s here is the sign from cell 11.
                    showPurnaGudintalu(textViews[5].getText().toString());
                    eState = TeluguCharacterMap.STATE.PURNAGUDINTHALU;
                } else {
                    showVattulu(s);
                    eState = TeluguCharacterMap.STATE.VATTULU;
                }
                break;

            case VATTULU:
            case PURNAVATTULU:
                // The four sign cells open the special list for the tapped sign, and both source
                // states move to VATTULUSPECIAL, where every tap returns. Cell 5 and the listed
                // conjuncts are returned as they are.
                if(t == textViews[11] || t == textViews[17] ||  t == textViews[23] || t == textViews[29]) {
                    if(TeluguCharacterMap.STATE.VATTULU == eState)
                        showVattuluSpecial(s);
                    else
                        showPurnaVattuluSpecial(s);
                    eState = TeluguCharacterMap.STATE.VATTULUSPECIAL;
                } else {
                    result.putExtra(ApplicationPreferences.RESULT_STRING, s);
                    getActivity().setResult(Activity.RESULT_OK, result);
                    getActivity().finish();
                }
                break;

            case VATTULUSPECIAL:
                result.putExtra(ApplicationPreferences.RESULT_STRING, s);
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
                break;

            case PURNAGUDINTHALU:
                if(t == textViews[5]) {
                    result.putExtra(ApplicationPreferences.RESULT_STRING, s);
                    getActivity().setResult(Activity.RESULT_OK, result);
                    getActivity().finish();
                } else {
                    // The tapped fuller form becomes the base of the conjunct table.
                    showPurnaVattulu(s);
                    eState = TeluguCharacterMap.STATE.PURNAVATTULU;
                }
                break;
        }
    }
}
