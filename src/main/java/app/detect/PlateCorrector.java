/*
 * Merges a list of OCR readings into one PlateResult. pickBestPlate normalizes and filters the
 * readings, fixes one length from the plausible readings, and votes a character for each position.
 * Characters are compared through the letterToDigit map, so a letter and its digit lookalike count
 * as the same character. applyTemplate then fits the voted text to each letter/digit template of
 * that length, swapping lookalike characters through the two conversion maps. Each template that
 * fits is scored by how well the original readings match its letter/digit pattern.
 */
package app.detect;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.R6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.W6;

import app.calverel.glue.ExtractorFunction;
import collections.ListCopies;
import collections.MapBuilders;
import core.ClipNames;
import core.OcrResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ranges.IntProgression;
import ranges.IntRange;
import ranges.IntRangeIterator;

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
     * In every template 'D' needs a digit and 'L' a letter; applyTemplate reads them this way. The
     * order of the short list followed by the long list sets the tie-break index in pickBestPlate.
     */
    public static final List<String> plateTemplatesShort = CollectionsKt.listOf(new String[]{
            "DLLLDD", "DLLDDD", "DDDLLD", "DLDDDD", "DDLLDD", "DDDDLL", "DLLLD", "DDDLL"});
    public static final List<String> plateTemplatesLong = CollectionsKt.listOf(new String[]{
            "LLLDDDD", "DLLLDDD", "LLLDDD", "DDDLLL", "LLDDDD", "LLLLDDD", "DDDDDD",
            "LLDDDDD", "DDDDLLL"});

    /**
     * Keyed by Character. pickBestPlate also uses this map to compare characters while voting, so
     * 'D', 'Q' and 'O' all compare as '0'.
     */
    public static final Object letterToDigit = MapBuilders.mapOf(
            new OcrResult('O', '0'), new OcrResult('Q', '0'), new OcrResult('D', '0'),
            new OcrResult('I', '1'), new OcrResult('L', '1'), new OcrResult('B', '8'),
            new OcrResult('S', '5'), new OcrResult('Z', '2'), new OcrResult('G', '6'),
            new OcrResult('T', '7'));

    /**
     * Digits 3, 4 and 9 have no entry, so a template asking for a letter where one of them stands
     * makes applyTemplate return null.
     */
    public static final Object digitToLetter = MapBuilders.mapOf(
            new OcrResult('0', 'O'), new OcrResult('1', 'I'), new OcrResult('8', 'B'),
            new OcrResult('5', 'S'), new OcrResult('2', 'Z'), new OcrResult('6', 'G'),
            new OcrResult('7', 'T'));

    /** Normalize a raw plate string for comparison: clean + drop spaces/dashes. */
    public static String normalizePlate(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // "ab-12 3" becomes "AB-12 3" after cleaning and "AB123" once spaces and dashes are
        // removed.
        return StringsKt.replace(StringsKt.replace(PlateTextUtils.cleanText(s), " ", "", false), "-", "", false);
    }

    /** Try to coerce OCR text into a given template, fixing type mismatches. */
    public static String applyTemplate(String text, String p) {
        Intrinsics.checkNotNullParameter(p, "p");
        // A length mismatch returns null before any conversion.
        if (text.length() != p.length()) return null;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (p.charAt(i) == 'D' && Character.isDigit(c)) {
                out.append(c);
            } else if (p.charAt(i) == 'L' && Character.isLetter(c)) {
                out.append(c);
            } else if (p.charAt(i) == 'D') {
                // A letter in a 'D' slot with no digit lookalike, such as 'A', rejects the whole
                // template. With "LLLDDD", "0BC123" becomes "OBC123" and "ABCA23" gives null.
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
    public static PlateResult pickBestPlate(ArrayList<String> texts) {
        ArrayList nonNull = new ArrayList<>();
        for (Object next : texts) {
            if (next != null) {
                nonNull.add(next);
            }
        }

        ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNull, 10));
        for (Object obj : nonNull) {
            normalized.add(normalizePlate((String) obj));
        }

        ArrayList plausible = new ArrayList<>();
        for (Object obj : normalized) {
            String reading = (String) obj;
            int length = reading.length();
            // Readings of 4 to 8 characters that also pass isPlausiblePlate; shorter or longer
            // normalized readings are dropped before any counting.
            if (4 <= length && length < 9 && PlateTextUtils.isPlausiblePlate(reading)) {
                plausible.add(reading);
            }
        }
        // Null when nothing is plausible, so callers must handle a missing result.
        if (plausible.isEmpty()) return null;
        Iterable entrySet = (Iterable) R6.a(new PathBuilder(0, plausible)).entrySet();
        Comparator comparator = W6.a(
                new ExtractorFunction(4),
                new ExtractorFunction(5));
        Object maxWith = ListCopies.maxWith(entrySet, comparator);
        Intrinsics.checkNotNull(maxWith);
        // The key of the winning entry becomes the plate length, and only readings of exactly that
        // length take part in voting and template scoring.
        int plateLength = ((Number) ((Map.Entry) maxWith).getKey()).intValue();

        ArrayList sameLength = new ArrayList<>();
        for (Object next : plausible) {
            if (((String) next).length() == plateLength) {
                sameLength.add(next);
            }
        }

        // voted receives the voted character per position. agreement sums, over positions, the winner's
        // share of the readings.
        char[] voted = new char[plateLength];
        float agreement = 0.0f;

        for (int pos = 0; pos < plateLength; pos++) {
            ArrayList column = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sameLength, 10));
            for (Object obj : sameLength) {
                column.add(Character.valueOf(((String) obj).charAt(pos)));
            }
            // Most frequent character at this position.
            Iterator it = ((Iterable) R6.a(new PathBuilder(1, column)).entrySet()).iterator();
            Object top = null;
            if (it.hasNext()) {
                top = it.next();
                if (it.hasNext()) {
                    int bestCount = ((Number) ((Map.Entry) top).getValue()).intValue();
                    do {
                        Object candidate = it.next();
                        int count = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                        if (bestCount < count) {
                            top = candidate;
                            bestCount = count;
                        }
                    } while (it.hasNext());
                }
            }
            Map.Entry topEntry = (Map.Entry) top;
            Intrinsics.checkNotNull(topEntry);
            Object key = topEntry.getKey();
            Object value = topEntry.getValue();
            char topChar = (Character) key;
            int topCount = ((Number) value).intValue();
            char topDigit = topChar;
            Character topConv = (Character) ((Map) letterToDigit).get(topChar);
            if (topConv != null) {
                // Turns the winner into its digit lookalike when it has one, so the lookalike
                // filter below matches by lookalike class, not by exact character.
                topDigit = topConv;
            }
            // Characters at this position that are lookalikes of the winner.
            ArrayList lookalikes = new ArrayList<>();
            for (Object next : column) {
                Character character = (Character) next;
                char asDigit = character;
                Character conv = (Character) ((Map) letterToDigit).get(character);
                if (conv != null) {
                    asDigit = conv;
                }
                // With column ['0', 'O', 'O', '8'] and winner 'O', both '0' and 'O' map to '0' and
                // are kept, while '8' is dropped.
                if (asDigit == topDigit) {
                    lookalikes.add(next);
                }
            }
            Iterator lookalikeIt = ((Iterable) R6.a(new PathBuilder(2, lookalikes)).entrySet()).iterator();
            Object topLookalike;
            if (!lookalikeIt.hasNext()) {
                topLookalike = null;
            } else {
                Object best = lookalikeIt.next();
                if (lookalikeIt.hasNext()) {
                    int bestCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                    do {
                        Object candidate = lookalikeIt.next();
                        int count = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                        if (bestCount < count) {
                            best = candidate;
                            bestCount = count;
                        }
                    } while (lookalikeIt.hasNext());
                }
                topLookalike = best;
            }
            Map.Entry chosen = (Map.Entry) topLookalike;
            Intrinsics.checkNotNull(chosen);
            // The written character comes from the lookalike group, while agreement below still
            // uses the overall winner's count.
            voted[pos] = (Character) chosen.getKey();
            // One position's share: with 4 readings and a winner seen 3 times this adds 0.75, so
            // agreement can reach at most plateLength.
            agreement += ((float) topCount) / ((float) column.size());
        }

        String votedText = new String(voted);
        // Short templates come first, so their index in lengthTemplates is lower than any long
        // template of the same length.
        ArrayList templates = ListCopies.plus(plateTemplatesShort, plateTemplatesLong);
        ArrayList lengthTemplates = new ArrayList<>();
        for (Object template : templates) {
            if (((String) template).length() == plateLength) {
                lengthTemplates.add(template);
            }
        }
        ArrayList fits = new ArrayList<>();
        int index = 0;
        for (Object next : lengthTemplates) {
            int nextIndex = index + 1;
            // Guard against the index counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String template = (String) next;
            String applied = applyTemplate(votedText, template);
            ClipNames fit;
            if (applied != null) {
                // Score: how many reading characters already have the template's type.
                int score = 0;
                for (Object obj : sameLength) {
                    String reading = (String) obj;
                    Intrinsics.checkNotNullParameter(reading, "<this>");
                    // The range is inclusive. Every reading here has the chosen length, the same
                    // as template, so charAt stays in bounds.
                    IntProgression intRange = new IntRange(0, reading.length() - 1, 1);
                    int matches;
                    if (intRange instanceof Collection && ((Collection) intRange).isEmpty()) {
                        matches = 0;
                    } else {
                        Iterator indexIt = intRange.iterator();
                        matches = 0;
                        while (((IntRangeIterator) indexIt).hasMore) {
                            int charIndex = ((IntRangeIterator) indexIt).nextInt();
                            // Each character counts as 'D' if it is a digit and as 'L' otherwise;
                            // the exception fires only if the match counter wraps negative.
                            if ((Character.isDigit(reading.charAt(charIndex)) ? 'D' : 'L') == template.charAt(charIndex)
                                    && ++matches < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    score += matches;
                }
                // Each match is worth 10 and the index at most 9, since length 6 has 10 templates,
                // length 7 has 5 and length 5 has 2. The index penalty therefore only breaks ties:
                // scores 30 at index 0 and index 1 become 300 and 299.
                fit = new ClipNames(template, applied, Integer.valueOf((score * 10) - index));
            } else {
                fit = null;
            }
            if (fit != null) {
                fits.add(fit);
            }
            index = nextIndex;
        }

        Iterator fitIt = fits.iterator();
        Object bestFit;
        if (!fitIt.hasNext()) {
            bestFit = null;
        } else {
            Object best = fitIt.next();
            if (fitIt.hasNext()) {
                int bestScore = ((Number) ((ClipNames) best).third).intValue();
                do {
                    Object candidate = fitIt.next();
                    int score = ((Number) ((ClipNames) candidate).third).intValue();
                    // Strict > over scores that differ after the index penalty, so exactly one fit
                    // wins.
                    if (bestScore < score) {
                        best = candidate;
                        bestScore = score;
                    }
                } while (fitIt.hasNext());
            }
            bestFit = best;
        }
        ClipNames bestMatch = (ClipNames) bestFit;
        String templateName;
        Object plate;
        // Lengths 4 and 8 have no templates, and no template may fit at all; then the raw voted
        // text is kept and the template name is empty.
        if (bestMatch != null) {
            templateName = (String) bestMatch.first;
            plate = bestMatch.second;
        } else {
            templateName = "";
            plate = votedText;
        }
        // Share of plausible readings of the chosen length times mean per-position agreement,
        // capped at 1: 4 of 5 readings with agreement 5.4 over 6 positions gives 0.8 × 0.9 = 0.72.
        float confidence = (((float) sameLength.size()) / ((float) plausible.size()))
                * Math.min(1.0f, agreement / ((float) plateLength));
        // The count stored is the number of plausible readings, including those of other lengths.
        return new PlateResult((String) plate, confidence, plausible.size(), templateName);
    }

    /**
     * Refers to the short template list only.
     */
    public static final List<String> patterns = plateTemplatesShort;

    /**
     * Delegates unchanged, including the null result when no reading is plausible.
     */
    public static PlateResult pickBest(ArrayList<String> texts) {
        return pickBestPlate(texts);
    }
}
