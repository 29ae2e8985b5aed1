package app.detect;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.R6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.W6;

import app.calverel.glue.ExtractorFunction;
import collections.CollectionChecks;
import collections.CollectionUtils;
import collections.ListCopies;
import collections.MapBuilders;
import core.ClipNames;
import core.OcrResult;
import ranges.IntProgression;
import ranges.IntRange;
import ranges.IntRangeIterator;
import runtime.NullChecks;
import text.NumberParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns several OCR readings of one plate into a single corrected plate:
 *
 *   1. Readings are normalized and the most common plausible length wins.
 *   2. Each character position is voted across the readings of that length.
 *   3. The voted text is fitted to the letter/digit plate templates of that
 *      length, swapping lookalike characters (O/0, I/1, B/8 ...) where a
 *      template demands it; the template that best matches the readings wins.
 */
public abstract class PlateCorrector {
    /**
     * D marks a digit position and L a letter position. Both lists hold six-character templates,
     * and pickBestPlate tries short before long, so list order is also the tie-break order.
     */
    public static final List<String> plateTemplatesShort = CollectionChecks.listOf(new String[]{
            "DLLLDD", "DLLDDD", "DDDLLD", "DLDDDD", "DDLLDD", "DDDDLL", "DLLLD", "DDDLL"});
    public static final List<String> plateTemplatesLong = CollectionChecks.listOf(new String[]{
            "LLLDDDD", "DLLLDDD", "LLLDDD", "DDDLLL", "LLDDDD", "LLLLDDD", "DDDDDD",
            "LLDDDDD", "DDDDLLL"});

    /**
     * Several letters share one digit (O, Q and D all become 0), so the two maps are not inverses.
     * A 0 turned into a letter always comes back as O.
     */
    public static final Object letterToDigit = MapBuilders.mapOf(
            new OcrResult('O', '0'), new OcrResult('Q', '0'), new OcrResult('D', '0'),
            new OcrResult('I', '1'), new OcrResult('L', '1'), new OcrResult('B', '8'),
            new OcrResult('S', '5'), new OcrResult('Z', '2'), new OcrResult('G', '6'),
            new OcrResult('T', '7'));

    /**
     * 3, 4 and 9 have no letter lookalike, so a template that needs a letter there cannot be
     * fitted.
     */
    public static final Object digitToLetter = MapBuilders.mapOf(
            new OcrResult('0', 'O'), new OcrResult('1', 'I'), new OcrResult('8', 'B'),
            new OcrResult('5', 'S'), new OcrResult('2', 'Z'), new OcrResult('6', 'G'),
            new OcrResult('7', 'T'));

    /** Normalize a raw plate string for comparison: clean + drop spaces/dashes. */
    public static String normalizePlate(String s) {
        NullChecks.checkParameter("s", s);
        // Example: "ab-12 3" cleans to "AB-12 3" and compacts to "AB123".
        return NumberParser.replace(NumberParser.replace(PlateTextUtils.cleanText(s), " ", ""), "-", "");
    }

    /** Try to coerce OCR text into a given template, fixing type mismatches. */
    public static String applyTemplate(String text, String p) {
        NullChecks.checkParameter("p", p);
        // Only p is null-checked; the lengths must match, otherwise there is no fit.
        if (text.length() != p.length()) return null;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Characters that already have the right type are kept. Any other template character
            // than D is treated as L. Example: "0BC123" with "LLLDDD" gives "OBC123".
            if (p.charAt(i) == 'D' && Character.isDigit(c)) {
                out.append(c);
            } else if (p.charAt(i) == 'L' && Character.isLetter(c)) {
                out.append(c);
            } else if (p.charAt(i) == 'D') {
                // Returns null as soon as one position has no lookalike of the needed type.
                Character conv = (Character) ((Map) letterToDigit).get(c);
                if (conv == null) return null;
                out.append(conv.charValue());
            } else {
                Character conv = (Character) ((Map) digitToLetter).get(c);
                if (conv == null) return null;
                out.append(conv.charValue());
            }
        }
        return out.toString();
    }

    /**
     * Combine many per-frame OCR readings into one corrected plate. Steps:
     * normalize the readings, keep the plausible ones, take the most common
     * length, vote the most likely character at each position, then fit the
     * result to the plate templates and score each template against the readings.
     */
    public static PlateResult pickBestPlate(ArrayList<String> ts) {
        // Null readings are dropped before anything else.
        ArrayList arrayList3 = new ArrayList<>();
        for (Object next : ts) {
            if (next != null) {
                arrayList3.add(next);
            }
        }

        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList3));
        for (Object obj : arrayList3) {
            arrayList2.add(normalizePlate((String) obj));
        }

        ArrayList arrayList7 = new ArrayList<>();
        for (Object obj : arrayList2) {
            String str = (String) obj;
            int length = str.length();
            // Only lengths 4 to 8 pass, and the plausibility check cleans the string again on its
            // own.
            if (4 <= length && length < 9 && PlateTextUtils.isPlausiblePlate(str)) {
                arrayList7.add(str);
            }
        }
        // No plausible reading means no result, not an empty plate.
        if (arrayList7.isEmpty()) return null;
        // The key of the winning entry is read as the chosen length. The list is non-empty here,
        // so a winner always exists.
        Iterable entrySet = (Iterable) R6.a(new PathBuilder(0, arrayList7)).entrySet();
        Comparator comparator = W6.a(
                new ExtractorFunction(4),
                new ExtractorFunction(5));
        Object maxWith = ListCopies.maxWith(entrySet, comparator);
        NullChecks.checkNotNull(maxWith);
        int intValue = ((Number) ((Map.Entry) maxWith).getKey()).intValue();

        ArrayList arrayList8 = new ArrayList<>();
        for (Object next2 : arrayList7) {
            if (((String) next2).length() == intValue) {
                arrayList8.add(next2);
            }
        }

        // cArr receives the voted character per position. f sums, over positions, the winner's
        // share of the readings.
        char[] cArr = new char[intValue];
        float f = 0.0f;

        for (int i2 = 0; i2 < intValue; i2++) {
            ArrayList arrayList2b = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList8));
            for (Object obj2 : arrayList8) {
                arrayList2b.add(Character.valueOf(((String) obj2).charAt(i2)));
            }
            // Most frequent character at this position.
            Iterator it = ((Iterable) R6.a(new PathBuilder(1, arrayList2b)).entrySet()).iterator();
            Object maxBy = null;
            if (it.hasNext()) {
                maxBy = it.next();
                if (it.hasNext()) {
                    int intValue2 = ((Number) ((Map.Entry) maxBy).getValue()).intValue();
                    do {
                        Object next3 = it.next();
                        int intValue3 = ((Number) ((Map.Entry) next3).getValue()).intValue();
                        // Strict < keeps the earlier entry on equal counts.
                        if (intValue2 < intValue3) {
                            maxBy = next3;
                            intValue2 = intValue3;
                        }
                    } while (it.hasNext());
                }
            }
            Map.Entry entry3 = (Map.Entry) maxBy;
            NullChecks.checkNotNull(entry3);
            Object key = entry3.getKey();
            Object value3 = entry3.getValue();
            char topChar = (Character) key;
            int topCount = ((Number) value3).intValue();
            // The winner is reduced to its digit form so that its lookalikes can be gathered with
            // it.
            char topDigit = topChar;
            Character topConv = (Character) ((Map) letterToDigit).get(topChar);
            if (topConv != null) {
                topDigit = topConv;
            }
            // Characters at this position that are lookalikes of the winner.
            ArrayList arrayList4 = new ArrayList<>();
            for (Object next4 : arrayList2b) {
                Character character = (Character) next4;
                char charValue2 = character;
                Character conv = (Character) ((Map) letterToDigit).get(character);
                if (conv != null) {
                    charValue2 = conv;
                }
                // Characters without a digit lookalike are compared as they are.
                if (charValue2 == topDigit) {
                    arrayList4.add(next4);
                }
            }
            Iterator it3 = ((Iterable) R6.a(new PathBuilder(2, arrayList4)).entrySet()).iterator();
            Object maxBy2;
            if (!it3.hasNext()) {
                maxBy2 = null;
            } else {
                Object next5 = it3.next();
                if (it3.hasNext()) {
                    int intValue4 = ((Number) ((Map.Entry) next5).getValue()).intValue();
                    do {
                        Object next6 = it3.next();
                        int intValue5 = ((Number) ((Map.Entry) next6).getValue()).intValue();
                        if (intValue4 < intValue5) {
                            next5 = next6;
                            intValue4 = intValue5;
                        }
                    } while (it3.hasNext());
                }
                maxBy2 = next5;
            }
            Map.Entry entry4 = (Map.Entry) maxBy2;
            // Never null, because the winner itself is always among its own lookalikes.
            NullChecks.checkNotNull(entry4);
            cArr[i2] = (Character) entry4.getKey();
            // Only the exact winner's count adds confidence, not its lookalikes. Example: 3 of 4
            // readings agree, which adds 0.75.
            f += ((float) topCount) / ((float) arrayList2b.size());
        }

        String str3 = new String(cArr);
        // Only templates of the chosen length are tried. Length 8 has none.
        ArrayList templates = ListCopies.plus(plateTemplatesShort, plateTemplatesLong);
        ArrayList arrayList10 = new ArrayList<>();
        for (Object next7 : templates) {
            if (((String) next7).length() == intValue) {
                arrayList10.add(next7);
            }
        }
        ArrayList arrayList11 = new ArrayList<>();
        int i6 = 0;
        for (Object next8 : arrayList10) {
            int i7 = i6 + 1;
            if (i6 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            String str5 = (String) next8;
            String applied = applyTemplate(str3, str5);
            ClipNames clipNames;
            if (applied != null) {
                // Score: how many reading characters already have the template's type.
                int i3 = 0;
                for (Object obj3 : arrayList8) {
                    String str2 = (String) obj3;
                    NullChecks.checkParameter("<this>", str2);
                    // The range is inclusive. Every reading here has the chosen length, the same
                    // as str5, so charAt stays in bounds.
                    IntProgression intRange = new IntRange(0, str2.length() - 1, 1);
                    int i4;
                    if (intRange instanceof Collection && ((Collection) intRange).isEmpty()) {
                        i4 = 0;
                    } else {
                        Iterator it2 = intRange.iterator();
                        i4 = 0;
                        while (((IntRangeIterator) it2).hasMore) {
                            int nextInt = ((IntRangeIterator) it2).nextInt();
                            // Anything that is not a digit counts as a letter position.
                            if ((Character.isDigit(str2.charAt(nextInt)) ? 'D' : 'L') == str5.charAt(nextInt)
                                    && ++i4 < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    i3 += i4;
                }
                // Score is matches × 10 minus the template's index. Example: 16 matches at index 2
                // gives 158. At most nine templates share a length, so the index only decides
                // between equal match counts.
                clipNames = new ClipNames(str5, applied, Integer.valueOf((i3 * 10) - i6));
            } else {
                clipNames = null;
            }
            if (clipNames != null) {
                arrayList11.add(clipNames);
            }
            i6 = i7;
        }

        Iterator it4 = arrayList11.iterator();
        Object maxBy3;
        if (!it4.hasNext()) {
            maxBy3 = null;
        } else {
            Object next9 = it4.next();
            if (it4.hasNext()) {
                int intValue6 = ((Number) ((ClipNames) next9).third).intValue();
                do {
                    Object next10 = it4.next();
                    int intValue7 = ((Number) ((ClipNames) next10).third).intValue();
                    if (intValue6 < intValue7) {
                        next9 = next10;
                        intValue6 = intValue7;
                    }
                } while (it4.hasNext());
            }
            maxBy3 = next9;
        }
        ClipNames bestMatch = (ClipNames) maxBy3;
        String str6;
        Object plate;
        if (bestMatch != null) {
            str6 = (String) bestMatch.first;
            plate = bestMatch.second;
        } else {
            // When no template fits, the raw voted text is returned with an empty template name.
            str6 = "";
            plate = str3;
        }
        // Confidence is the share of plausible readings with the chosen length, times the mean
        // positional agreement capped at 1. Example: 8 of 10 readings and 0.9 agreement gives
        // 0.72.
        float size = (((float) arrayList8.size()) / ((float) arrayList7.size()))
                * Math.min(1.0f, f / ((float) intValue));
        return new PlateResult((String) plate, size, arrayList7.size(), str6);
    }

    public static final List<String> patterns = plateTemplatesShort;

    public static PlateResult pickBest(ArrayList<String> texts) {
        return pickBestPlate(texts);
    }
}
