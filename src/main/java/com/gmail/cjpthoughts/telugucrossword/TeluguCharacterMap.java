/*
 * Builds Telugu letter tables: fixed arrays of vowels, vowels with ం and consonants, plus methods
 * that derive sets of strings from a base string c. Gudintha and PurnaGudintha join c to each
 * vowel sign (the second also adds ం), and Vattulu and PurnaVattulu join the first character of c
 * to each of 34 consonants through the virama ్. Every method fills one private static array and
 * returns that same array, so each call overwrites what the previous call returned. VattuluSpecial
 * and PurnaVattuluSpecial edit the arrays in place, so Vattulu or PurnaVattulu must run first.
 */
package com.gmail.cjpthoughts.telugucrossword;

/**
 * Every member is static, so all callers share the four buffers below.
 */
public class TeluguCharacterMap {

    /**
     * Result buffer for Gudintha. Its 17 slots hold the 16 positions matching Vowels plus the
     * virama form.
     */
    private static final String[] Gudintalu = new String[17];
    /**
     * Result buffer for PurnaGudintha, laid out slot for slot like Gudintalu.
     */
    private static final String[] PurnaGudintalu = new String[17];
    /**
     * Result buffer for Vattulu and VattuluSpecial. Slot i holds the conjunct built with
     * Consonents[i] for i from 0 to 33, which stops at ళ, so క్ష and ఱ get no slot.
     */
    private static final String[] Vattulu = new String[34];
    /**
     * Result buffer for PurnaVattulu and PurnaVattuluSpecial, indexed the same way as Vattulu.
     */
    private static final String[] PurnaVattulu = new String[34];

    /**
     * 16 entries. Index i lines up with Gudintha index i for i from 0 to 15: ఆ at 1 matches ా, and
     * అం and అః at 14 and 15 match ం and ః.
     */
    public static final String[] Vowels = {
            "అ", "ఆ", "ఇ", "ఈ", "ఉ", "ఊ", "ఋ", "ౠ", "ఎ", "ఏ", "ఐ", "ఒ", "ఓ", "ఔ", "అం", "అః"
    };

    /**
     * Each entry of Vowels with ం appended, except indices 14 and 15, which repeat Vowels
     * unchanged. As a result "అం" appears at both index 0 and index 14.
     */
    public static final String[] PurnaVowels = {
            "అం", "ఆం", "ఇం", "ఈం", "ఉం", "ఊం", "ఋం", "ౠం", "ఎం", "ఏం", "ఐం", "ఒం", "ఓం", "ఔం", "అం", "అః"
    };


    /**
     * 36 entries. All but క్ష are one UTF-16 char; క్ష is three (క, virama, ష). The Vattulu
     * methods hard-code the first 34 entries in this same order.
     */
    public static final String[] Consonents = {
            "క", "ఖ", "గ", "ఘ", "ఙ", "చ", "ఛ", "జ", "ఝ", "ఞ",
            "ట", "ఠ", "డ", "ఢ", "ణ", "త", "థ", "ద", "ధ", "న",
            "ప", "ఫ", "బ", "భ", "మ", "య", "ర", "ల", "వ", "శ", "ష", "స", "హ", "ళ", "క్ష", "ఱ"
    };

    /**
     * c is concatenated whole, so a c of any length works. For c = "క": [0] = "క", [1] = "కా",
     * [14] = "కం", [16] = "క్". A null c is not rejected: slot 0 becomes null and the other slots
     * start with the text "null", because Java string concatenation renders null that way.
     */
    public static String[] Gudintha(String c) {
        Gudintalu[0] = c;
        // Slots 1 to 13 take the dependent vowel signs in the same order as the independent vowels
        // Vowels[1] to Vowels[13].
        Gudintalu[1] = c + "ా";
        Gudintalu[2] = c + "ి";
        Gudintalu[3] = c + "ీ";
        Gudintalu[4] = c + "ు";
        Gudintalu[5] = c + "ూ";
        Gudintalu[6] = c + "ృ";
        Gudintalu[7] = c + "ౄ";
        Gudintalu[8] = c + "ె";
        Gudintalu[9] = c + "ే";
        Gudintalu[10] = c + "ై";
        Gudintalu[11] = c + "ొ";
        Gudintalu[12] = c + "ో";
        Gudintalu[13] = c + "ౌ";
        Gudintalu[14] = c + "ం";
        Gudintalu[15] = c + "ః";
        // The virama form has no matching entry in Vowels, which is why this array has 17 slots
        // while Vowels has 16.
        Gudintalu[16] = c + "్";

        // The same array object comes back on every call. A caller that stores it and calls
        // Gudintha again sees the old contents replaced, so it should keep a copy if the earlier
        // result must survive.
        return Gudintalu;
    }

    /**
     * Same order as Gudintha, with ం added after the sign in slots 0 to 13. For c = "క": [0] =
     * "కం", [1] = "కాం", [13] = "కౌం".
     */
    public static String[] PurnaGudintha(String c) {
        PurnaGudintalu[0] = c + "ం";
        PurnaGudintalu[1] = c + "ాం";
        PurnaGudintalu[2] = c + "ిం";
        PurnaGudintalu[3] = c + "ీం";
        PurnaGudintalu[4] = c + "ుం";
        PurnaGudintalu[5] = c + "ూం";
        PurnaGudintalu[6] = c + "ృం";
        PurnaGudintalu[7] = c + "ౄం";
        PurnaGudintalu[8] = c + "ెం";
        PurnaGudintalu[9] = c + "ేం";
        PurnaGudintalu[10] = c + "ైం";
        PurnaGudintalu[11] = c + "ొం";
        PurnaGudintalu[12] = c + "ోం";
        PurnaGudintalu[13] = c + "ౌం";
        // Slots 14 to 16 equal Gudintha's slots 14 to 16 with no second ం added. For c = "క", slot
        // 14 is "కం", the same as slot 0.
        PurnaGudintalu[14] = c + "ం";
        PurnaGudintalu[15] = c + "ః";
        PurnaGudintalu[16] = c + "్";

        // This is the shared PurnaGudintalu array, overwritten by the next call.
        return PurnaGudintalu;
    }

    /**
     * Only c.charAt(0) and, when c is longer than one char, c.charAt(1) are read, and any later
     * chars are dropped. The input shape fits a Gudintha entry: a consonant alone, or a consonant
     * and one sign. An empty c throws StringIndexOutOfBoundsException at charAt(0), and a null c
     * throws NullPointerException at length().
     */
    public static String[] Vattulu(String c) {
        if (c.length() == 1) {
            // char + String concatenates only because the virama is a String literal here. With a
            // char literal '్', the two chars would be added as int code points. Each entry in
            // this branch is 3 chars, for example "క" gives "క్క".
            Vattulu[0] = c.charAt(0) + "్" + "క";
            Vattulu[1] = c.charAt(0) + "్" + "ఖ";
            Vattulu[2] = c.charAt(0) + "్" + "గ";
            Vattulu[3] = c.charAt(0) + "్" + "ఘ";
            Vattulu[4] = c.charAt(0) + "్" + "ఙ";

            Vattulu[5] = c.charAt(0) + "్" + "చ";
            Vattulu[6] = c.charAt(0) + "్" + "ఛ";
            Vattulu[7] = c.charAt(0) + "్" + "జ";
            Vattulu[8] = c.charAt(0) + "్" + "ఝ";
            Vattulu[9] = c.charAt(0) + "్" + "ఞ";

            Vattulu[10] = c.charAt(0) + "్" + "ట";
            Vattulu[11] = c.charAt(0) + "్" + "ఠ";
            Vattulu[12] = c.charAt(0) + "్" + "డ";
            Vattulu[13] = c.charAt(0) + "్" + "ఢ";
            Vattulu[14] = c.charAt(0) + "్" + "ణ";

            Vattulu[15] = c.charAt(0) + "్" + "త";
            Vattulu[16] = c.charAt(0) + "్" + "థ";
            Vattulu[17] = c.charAt(0) + "్" + "ద";
            Vattulu[18] = c.charAt(0) + "్" + "ధ";
            Vattulu[19] = c.charAt(0) + "్" + "న";

            Vattulu[20] = c.charAt(0) + "్" + "ప";
            Vattulu[21] = c.charAt(0) + "్" + "ఫ";
            Vattulu[22] = c.charAt(0) + "్" + "బ";
            Vattulu[23] = c.charAt(0) + "్" + "భ";
            Vattulu[24] = c.charAt(0) + "్" + "మ";

            Vattulu[25] = c.charAt(0) + "్" + "య";
            Vattulu[26] = c.charAt(0) + "్" + "ర";
            Vattulu[27] = c.charAt(0) + "్" + "ల";
            Vattulu[28] = c.charAt(0) + "్" + "వ";
            Vattulu[29] = c.charAt(0) + "్" + "శ";

            Vattulu[30] = c.charAt(0) + "్" + "ష";
            Vattulu[31] = c.charAt(0) + "్" + "స";
            Vattulu[32] = c.charAt(0) + "్" + "హ";
            Vattulu[33] = c.charAt(0) + "్" + "ళ";
        } else {
            // The second char of c moves after the added consonant, so the sign follows the whole
            // cluster, which is the Unicode storage order. For c = "కి": [0] = "క్కి" (4 chars).
            // For c = "కా": [26] = "క్రా".
            Vattulu[0] = c.charAt(0) + "్" + "క" + c.charAt(1);
            Vattulu[1] = c.charAt(0) + "్" + "ఖ" + c.charAt(1);
            Vattulu[2] = c.charAt(0) + "్" + "గ" + c.charAt(1);
            Vattulu[3] = c.charAt(0) + "్" + "ఘ" + c.charAt(1);
            Vattulu[4] = c.charAt(0) + "్" + "ఙ" + c.charAt(1);

            Vattulu[5] = c.charAt(0) + "్" + "చ" + c.charAt(1);
            Vattulu[6] = c.charAt(0) + "్" + "ఛ" + c.charAt(1);
            Vattulu[7] = c.charAt(0) + "్" + "జ" + c.charAt(1);
            Vattulu[8] = c.charAt(0) + "్" + "ఝ" + c.charAt(1);
            Vattulu[9] = c.charAt(0) + "్" + "ఞ" + c.charAt(1);

            Vattulu[10] = c.charAt(0) + "్" + "ట" + c.charAt(1);
            Vattulu[11] = c.charAt(0) + "్" + "ఠ" + c.charAt(1);
            Vattulu[12] = c.charAt(0) + "్" + "డ" + c.charAt(1);
            Vattulu[13] = c.charAt(0) + "్" + "ఢ" + c.charAt(1);
            Vattulu[14] = c.charAt(0) + "్" + "ణ" + c.charAt(1);

            Vattulu[15] = c.charAt(0) + "్" + "త" + c.charAt(1);
            Vattulu[16] = c.charAt(0) + "్" + "థ" + c.charAt(1);
            Vattulu[17] = c.charAt(0) + "్" + "ద" + c.charAt(1);
            Vattulu[18] = c.charAt(0) + "్" + "ధ" + c.charAt(1);
            Vattulu[19] = c.charAt(0) + "్" + "న" + c.charAt(1);

            Vattulu[20] = c.charAt(0) + "్" + "ప" + c.charAt(1);
            Vattulu[21] = c.charAt(0) + "్" + "ఫ" + c.charAt(1);
            Vattulu[22] = c.charAt(0) + "్" + "బ" + c.charAt(1);
            Vattulu[23] = c.charAt(0) + "్" + "భ" + c.charAt(1);
            Vattulu[24] = c.charAt(0) + "్" + "మ" + c.charAt(1);

            Vattulu[25] = c.charAt(0) + "్" + "య" + c.charAt(1);
            Vattulu[26] = c.charAt(0) + "్" + "ర" + c.charAt(1);
            Vattulu[27] = c.charAt(0) + "్" + "ల" + c.charAt(1);
            Vattulu[28] = c.charAt(0) + "్" + "వ" + c.charAt(1);
            Vattulu[29] = c.charAt(0) + "్" + "శ" + c.charAt(1);

            Vattulu[30] = c.charAt(0) + "్" + "ష" + c.charAt(1);
            Vattulu[31] = c.charAt(0) + "్" + "స" + c.charAt(1);
            Vattulu[32] = c.charAt(0) + "్" + "హ" + c.charAt(1);
            Vattulu[33] = c.charAt(0) + "్" + "ళ" + c.charAt(1);
        }

        // Returns the shared Vattulu array. VattuluSpecial later edits this same array, so an
        // array the caller already holds changes with it.
        return Vattulu;
    }

    // Inserts c right after the conjunct (first three chars) of each current vattu.
    public static String[] VattuluSpecial(String c) {
        // Vattulu must have been called first, or Vattulu[0] is null and .length() throws
        // NullPointerException. Only slot 0 is tested: Vattulu fills all 34 slots in one branch,
        // so they all share its shape. Length 3 means nothing follows the conjunct, so appending
        // gives the same result as inserting at index 3.
        if (Vattulu[0].length() == 3) {
            // After Vattulu("క"), slot 0 is "క్క". With c = "్ర" it becomes "క్క్ర". An empty c
            // leaves each entry as it was.
            Vattulu[0] += c;
            Vattulu[1] += c;
            Vattulu[2] += c;
            Vattulu[3] += c;
            Vattulu[4] += c;

            Vattulu[5] += c;
            Vattulu[6] += c;
            Vattulu[7] += c;
            Vattulu[8] += c;
            Vattulu[9] += c;

            Vattulu[10] += c;
            Vattulu[11] += c;
            Vattulu[12] += c;
            Vattulu[13] += c;
            Vattulu[14] += c;

            Vattulu[15] += c;
            Vattulu[16] += c;
            Vattulu[17] += c;
            Vattulu[18] += c;
            Vattulu[19] += c;

            Vattulu[20] += c;
            Vattulu[21] += c;
            Vattulu[22] += c;
            Vattulu[23] += c;
            Vattulu[24] += c;

            Vattulu[25] += c;
            Vattulu[26] += c;
            Vattulu[27] += c;
            Vattulu[28] += c;
            Vattulu[29] += c;

            Vattulu[30] += c;
            Vattulu[31] += c;
            Vattulu[32] += c;
            Vattulu[33] += c;
        } else {
            // Everything from index 3 onward is kept after the inserted text. After Vattulu("కా"),
            // slot 0 "క్కా" with c = "్ర" becomes "క్క" + "్ర" + "ా" = "క్క్రా". A second call
            // also lands here, because entries have grown past 3 chars, and it inserts its c ahead
            // of the earlier one: "క్కX" then Y gives "క్కYX".
            Vattulu[0] = Vattulu[0].substring(0, 3) + c + Vattulu[0].substring(3, Vattulu[0].length());
            Vattulu[1] = Vattulu[1].substring(0, 3) + c + Vattulu[1].substring(3, Vattulu[1].length());
            Vattulu[2] = Vattulu[2].substring(0, 3) + c + Vattulu[2].substring(3, Vattulu[2].length());
            Vattulu[3] = Vattulu[3].substring(0, 3) + c + Vattulu[3].substring(3, Vattulu[3].length());
            Vattulu[4] = Vattulu[4].substring(0, 3) + c + Vattulu[4].substring(3, Vattulu[4].length());

            Vattulu[5] = Vattulu[5].substring(0, 3) + c + Vattulu[5].substring(3, Vattulu[5].length());
            Vattulu[6] = Vattulu[6].substring(0, 3) + c + Vattulu[6].substring(3, Vattulu[6].length());
            Vattulu[7] = Vattulu[7].substring(0, 3) + c + Vattulu[7].substring(3, Vattulu[7].length());
            Vattulu[8] = Vattulu[8].substring(0, 3) + c + Vattulu[8].substring(3, Vattulu[8].length());
            Vattulu[9] = Vattulu[9].substring(0, 3) + c + Vattulu[9].substring(3, Vattulu[9].length());

            Vattulu[10] = Vattulu[10].substring(0, 3) + c + Vattulu[10].substring(3, Vattulu[10].length());
            Vattulu[11] = Vattulu[11].substring(0, 3) + c + Vattulu[11].substring(3, Vattulu[11].length());
            Vattulu[12] = Vattulu[12].substring(0, 3) + c + Vattulu[12].substring(3, Vattulu[12].length());
            Vattulu[13] = Vattulu[13].substring(0, 3) + c + Vattulu[13].substring(3, Vattulu[13].length());
            Vattulu[14] = Vattulu[14].substring(0, 3) + c + Vattulu[14].substring(3, Vattulu[14].length());

            Vattulu[15] = Vattulu[15].substring(0, 3) + c + Vattulu[15].substring(3, Vattulu[15].length());
            Vattulu[16] = Vattulu[16].substring(0, 3) + c + Vattulu[16].substring(3, Vattulu[16].length());
            Vattulu[17] = Vattulu[17].substring(0, 3) + c + Vattulu[17].substring(3, Vattulu[17].length());
            Vattulu[18] = Vattulu[18].substring(0, 3) + c + Vattulu[18].substring(3, Vattulu[18].length());
            Vattulu[19] = Vattulu[19].substring(0, 3) + c + Vattulu[19].substring(3, Vattulu[19].length());

            Vattulu[20] = Vattulu[20].substring(0, 3) + c + Vattulu[20].substring(3, Vattulu[20].length());
            Vattulu[21] = Vattulu[21].substring(0, 3) + c + Vattulu[21].substring(3, Vattulu[21].length());
            Vattulu[22] = Vattulu[22].substring(0, 3) + c + Vattulu[22].substring(3, Vattulu[22].length());
            Vattulu[23] = Vattulu[23].substring(0, 3) + c + Vattulu[23].substring(3, Vattulu[23].length());
            Vattulu[24] = Vattulu[24].substring(0, 3) + c + Vattulu[24].substring(3, Vattulu[24].length());

            Vattulu[25] = Vattulu[25].substring(0, 3) + c + Vattulu[25].substring(3, Vattulu[25].length());
            Vattulu[26] = Vattulu[26].substring(0, 3) + c + Vattulu[26].substring(3, Vattulu[26].length());
            Vattulu[27] = Vattulu[27].substring(0, 3) + c + Vattulu[27].substring(3, Vattulu[27].length());
            Vattulu[28] = Vattulu[28].substring(0, 3) + c + Vattulu[28].substring(3, Vattulu[28].length());
            Vattulu[29] = Vattulu[29].substring(0, 3) + c + Vattulu[29].substring(3, Vattulu[29].length());

            Vattulu[30] = Vattulu[30].substring(0, 3) + c + Vattulu[30].substring(3, Vattulu[30].length());
            Vattulu[31] = Vattulu[31].substring(0, 3) + c + Vattulu[31].substring(3, Vattulu[31].length());
            Vattulu[32] = Vattulu[32].substring(0, 3) + c + Vattulu[32].substring(3, Vattulu[32].length());
            Vattulu[33] = Vattulu[33].substring(0, 3) + c + Vattulu[33].substring(3, Vattulu[33].length());
        }

        // The same shared array as Vattulu returned, now edited in place.
        return Vattulu;
    }

    /**
     * c must have 2 or more chars. PurnaGudintha("క") yields only 2-char entries (slots 0, 14, 15,
     * 16) and 3-char entries (slots 1 to 13). A 1-char or empty c takes the else branch and throws
     * StringIndexOutOfBoundsException at charAt(1), and chars beyond index 2 are dropped.
     */
    public static String[] PurnaVattulu(String c) {
        if (c.length() == 2) {
            // Two-char input such as "కం" gives "క్కం": the trailing char follows the added
            // consonant.
            PurnaVattulu[0] = c.charAt(0) + "్" + "క" + c.charAt(1);
            PurnaVattulu[1] = c.charAt(0) + "్" + "ఖ" + c.charAt(1);
            PurnaVattulu[2] = c.charAt(0) + "్" + "గ" + c.charAt(1);
            PurnaVattulu[3] = c.charAt(0) + "్" + "ఘ" + c.charAt(1);
            PurnaVattulu[4] = c.charAt(0) + "్" + "ఙ" + c.charAt(1);

            PurnaVattulu[5] = c.charAt(0) + "్" + "చ" + c.charAt(1);
            PurnaVattulu[6] = c.charAt(0) + "్" + "ఛ" + c.charAt(1);
            PurnaVattulu[7] = c.charAt(0) + "్" + "జ" + c.charAt(1);
            PurnaVattulu[8] = c.charAt(0) + "్" + "ఝ" + c.charAt(1);
            PurnaVattulu[9] = c.charAt(0) + "్" + "ఞ" + c.charAt(1);

            PurnaVattulu[10] = c.charAt(0) + "్" + "ట" + c.charAt(1);
            PurnaVattulu[11] = c.charAt(0) + "్" + "ఠ" + c.charAt(1);
            PurnaVattulu[12] = c.charAt(0) + "్" + "డ" + c.charAt(1);
            PurnaVattulu[13] = c.charAt(0) + "్" + "ఢ" + c.charAt(1);
            PurnaVattulu[14] = c.charAt(0) + "్" + "ణ" + c.charAt(1);

            PurnaVattulu[15] = c.charAt(0) + "్" + "త" + c.charAt(1);
            PurnaVattulu[16] = c.charAt(0) + "్" + "థ" + c.charAt(1);
            PurnaVattulu[17] = c.charAt(0) + "్" + "ద" + c.charAt(1);
            PurnaVattulu[18] = c.charAt(0) + "్" + "ధ" + c.charAt(1);
            PurnaVattulu[19] = c.charAt(0) + "్" + "న" + c.charAt(1);

            PurnaVattulu[20] = c.charAt(0) + "్" + "ప" + c.charAt(1);
            PurnaVattulu[21] = c.charAt(0) + "్" + "ఫ" + c.charAt(1);
            PurnaVattulu[22] = c.charAt(0) + "్" + "బ" + c.charAt(1);
            PurnaVattulu[23] = c.charAt(0) + "్" + "భ" + c.charAt(1);
            PurnaVattulu[24] = c.charAt(0) + "్" + "మ" + c.charAt(1);

            PurnaVattulu[25] = c.charAt(0) + "్" + "య" + c.charAt(1);
            PurnaVattulu[26] = c.charAt(0) + "్" + "ర" + c.charAt(1);
            PurnaVattulu[27] = c.charAt(0) + "్" + "ల" + c.charAt(1);
            PurnaVattulu[28] = c.charAt(0) + "్" + "వ" + c.charAt(1);
            PurnaVattulu[29] = c.charAt(0) + "్" + "శ" + c.charAt(1);

            PurnaVattulu[30] = c.charAt(0) + "్" + "ష" + c.charAt(1);
            PurnaVattulu[31] = c.charAt(0) + "్" + "స" + c.charAt(1);
            PurnaVattulu[32] = c.charAt(0) + "్" + "హ" + c.charAt(1);
            PurnaVattulu[33] = c.charAt(0) + "్" + "ళ" + c.charAt(1);
        } else {
            // Both trailing chars follow the added consonant in their original order. For c =
            // "కాం": [0] = "క్కాం", and [26] = "క్రాం".
            PurnaVattulu[0] = c.charAt(0) + "్" + "క" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[1] = c.charAt(0) + "్" + "ఖ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[2] = c.charAt(0) + "్" + "గ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[3] = c.charAt(0) + "్" + "ఘ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[4] = c.charAt(0) + "్" + "ఙ" + c.charAt(1) + c.charAt(2);

            PurnaVattulu[5] = c.charAt(0) + "్" + "చ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[6] = c.charAt(0) + "్" + "ఛ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[7] = c.charAt(0) + "్" + "జ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[8] = c.charAt(0) + "్" + "ఝ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[9] = c.charAt(0) + "్" + "ఞ" + c.charAt(1) + c.charAt(2);

            PurnaVattulu[10] = c.charAt(0) + "్" + "ట" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[11] = c.charAt(0) + "్" + "ఠ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[12] = c.charAt(0) + "్" + "డ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[13] = c.charAt(0) + "్" + "ఢ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[14] = c.charAt(0) + "్" + "ణ" + c.charAt(1) + c.charAt(2);

            PurnaVattulu[15] = c.charAt(0) + "్" + "త" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[16] = c.charAt(0) + "్" + "థ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[17] = c.charAt(0) + "్" + "ద" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[18] = c.charAt(0) + "్" + "ధ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[19] = c.charAt(0) + "్" + "న" + c.charAt(1) + c.charAt(2);

            PurnaVattulu[20] = c.charAt(0) + "్" + "ప" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[21] = c.charAt(0) + "్" + "ఫ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[22] = c.charAt(0) + "్" + "బ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[23] = c.charAt(0) + "్" + "భ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[24] = c.charAt(0) + "్" + "మ" + c.charAt(1) + c.charAt(2);

            PurnaVattulu[25] = c.charAt(0) + "్" + "య" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[26] = c.charAt(0) + "్" + "ర" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[27] = c.charAt(0) + "్" + "ల" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[28] = c.charAt(0) + "్" + "వ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[29] = c.charAt(0) + "్" + "శ" + c.charAt(1) + c.charAt(2);

            PurnaVattulu[30] = c.charAt(0) + "్" + "ష" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[31] = c.charAt(0) + "్" + "స" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[32] = c.charAt(0) + "్" + "హ" + c.charAt(1) + c.charAt(2);
            PurnaVattulu[33] = c.charAt(0) + "్" + "ళ" + c.charAt(1) + c.charAt(2);
        }

        // Returns the shared PurnaVattulu array, which PurnaVattuluSpecial edits in place.
        return PurnaVattulu;
    }

    // Inserts c right after the conjunct (first three chars) of each current purna vattu.
    public static String[] PurnaVattuluSpecial(String c) {

        // PurnaVattulu must have run first, or these entries are null and throw
        // NullPointerException. No length test is needed, because every entry PurnaVattulu builds
        // has at least 4 chars, so substring(3) always has a tail. For "క్కాం" and c = "్ర" the
        // result is "క్క్రాం". Repeated calls insert each new c ahead of the earlier ones.
        PurnaVattulu[0] = PurnaVattulu[0].substring(0, 3)
                + c + PurnaVattulu[0].substring(3, PurnaVattulu[0].length());
        PurnaVattulu[1] = PurnaVattulu[1].substring(0, 3)
                + c + PurnaVattulu[1].substring(3, PurnaVattulu[1].length());
        PurnaVattulu[2] = PurnaVattulu[2].substring(0, 3)
                + c + PurnaVattulu[2].substring(3, PurnaVattulu[2].length());
        PurnaVattulu[3] = PurnaVattulu[3].substring(0, 3)
                + c + PurnaVattulu[3].substring(3, PurnaVattulu[3].length());
        PurnaVattulu[4] = PurnaVattulu[4].substring(0, 3)
                + c + PurnaVattulu[4].substring(3, PurnaVattulu[4].length());

        PurnaVattulu[5] = PurnaVattulu[5].substring(0, 3)
                + c + PurnaVattulu[5].substring(3, PurnaVattulu[5].length());
        PurnaVattulu[6] = PurnaVattulu[6].substring(0, 3)
                + c + PurnaVattulu[6].substring(3, PurnaVattulu[6].length());
        PurnaVattulu[7] = PurnaVattulu[7].substring(0, 3)
                + c + PurnaVattulu[7].substring(3, PurnaVattulu[7].length());
        PurnaVattulu[8] = PurnaVattulu[8].substring(0, 3)
                + c + PurnaVattulu[8].substring(3, PurnaVattulu[8].length());
        PurnaVattulu[9] = PurnaVattulu[9].substring(0, 3)
                + c + PurnaVattulu[9].substring(3, PurnaVattulu[9].length());

        PurnaVattulu[10] = PurnaVattulu[10].substring(0, 3)
                + c + PurnaVattulu[10].substring(3, PurnaVattulu[10].length());
        PurnaVattulu[11] = PurnaVattulu[11].substring(0, 3)
                + c + PurnaVattulu[11].substring(3, PurnaVattulu[11].length());
        PurnaVattulu[12] = PurnaVattulu[12].substring(0, 3)
                + c + PurnaVattulu[12].substring(3, PurnaVattulu[12].length());
        PurnaVattulu[13] = PurnaVattulu[13].substring(0, 3)
                + c + PurnaVattulu[13].substring(3, PurnaVattulu[13].length());
        PurnaVattulu[14] = PurnaVattulu[14].substring(0, 3)
                + c + PurnaVattulu[14].substring(3, PurnaVattulu[14].length());

        PurnaVattulu[15] = PurnaVattulu[15].substring(0, 3)
                + c + PurnaVattulu[15].substring(3, PurnaVattulu[15].length());
        PurnaVattulu[16] = PurnaVattulu[16].substring(0, 3)
                + c + PurnaVattulu[16].substring(3, PurnaVattulu[16].length());
        PurnaVattulu[17] = PurnaVattulu[17].substring(0, 3)
                + c + PurnaVattulu[17].substring(3, PurnaVattulu[17].length());
        PurnaVattulu[18] = PurnaVattulu[18].substring(0, 3)
                + c + PurnaVattulu[18].substring(3, PurnaVattulu[18].length());
        PurnaVattulu[19] = PurnaVattulu[19].substring(0, 3)
                + c + PurnaVattulu[19].substring(3, PurnaVattulu[19].length());

        PurnaVattulu[20] = PurnaVattulu[20].substring(0, 3)
                + c + PurnaVattulu[20].substring(3, PurnaVattulu[20].length());
        PurnaVattulu[21] = PurnaVattulu[21].substring(0, 3)
                + c + PurnaVattulu[21].substring(3, PurnaVattulu[21].length());
        PurnaVattulu[22] = PurnaVattulu[22].substring(0, 3)
                + c + PurnaVattulu[22].substring(3, PurnaVattulu[22].length());
        PurnaVattulu[23] = PurnaVattulu[23].substring(0, 3)
                + c + PurnaVattulu[23].substring(3, PurnaVattulu[23].length());
        PurnaVattulu[24] = PurnaVattulu[24].substring(0, 3)
                + c + PurnaVattulu[24].substring(3, PurnaVattulu[24].length());

        PurnaVattulu[25] = PurnaVattulu[25].substring(0, 3)
                + c + PurnaVattulu[25].substring(3, PurnaVattulu[25].length());
        PurnaVattulu[26] = PurnaVattulu[26].substring(0, 3)
                + c + PurnaVattulu[26].substring(3, PurnaVattulu[26].length());
        PurnaVattulu[27] = PurnaVattulu[27].substring(0, 3)
                + c + PurnaVattulu[27].substring(3, PurnaVattulu[27].length());
        PurnaVattulu[28] = PurnaVattulu[28].substring(0, 3)
                + c + PurnaVattulu[28].substring(3, PurnaVattulu[28].length());
        PurnaVattulu[29] = PurnaVattulu[29].substring(0, 3)
                + c + PurnaVattulu[29].substring(3, PurnaVattulu[29].length());

        PurnaVattulu[30] = PurnaVattulu[30].substring(0, 3)
                + c + PurnaVattulu[30].substring(3, PurnaVattulu[30].length());
        PurnaVattulu[31] = PurnaVattulu[31].substring(0, 3)
                + c + PurnaVattulu[31].substring(3, PurnaVattulu[31].length());
        PurnaVattulu[32] = PurnaVattulu[32].substring(0, 3)
                + c + PurnaVattulu[32].substring(3, PurnaVattulu[32].length());
        PurnaVattulu[33] = PurnaVattulu[33].substring(0, 3)
                + c + PurnaVattulu[33].substring(3, PurnaVattulu[33].length());

        // The same array object that PurnaVattulu returned, now holding the edited entries.
        return PurnaVattulu;
    }

    /**
     * Seven constants, each named after one of the tables or methods above. No method in this
     * class reads or sets them.
     */
    public enum STATE {
        VOWELS, CONSONENTS, GUDINTHALU, VATTULU, PURNAGUDINTHALU, PURNAVATTULU, VATTULUSPECIAL
    }

}
