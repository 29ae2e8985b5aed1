package app.detect;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.R6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.W6;

import app.calverel.glue.ExtractorFunction;
import collections.ListCopies;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Text-cleaning helpers for plate OCR. A reading that compacts to one of the
 * noise words is never taken as a plate.
 */
public abstract class PlateTextUtils {
    /**
     * Entries are matched against the compacted form, which has no spaces, so two-word names are
     * stored joined.
     */
    public static final Set<String> noiseWords = SetsKt.setOf(new String[]{
            "FORD", "HONDA", "TOYOTA", "NISSAN", "CHEVROLET", "CHEVY", "TESLA", "SUBARU",
            "HYBRID", "DEALER", "LIMITED", "SPORT", "MASSACHUSETTS", "CALIFORNIA",
            "NEWYORK", "TEXAS", "FLORIDA"});

    /** Uppercase, strip everything except letters, digits, spaces and dashes, trim and collapse whitespace. */
    public static String cleanText(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // A fixed locale keeps upper-casing independent of the device's language.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upper = s.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        // Runs after upper-casing so that lower-case input survives. Tabs and other whitespace are
        // removed here, not collapsed. Example: " ab-12  c!" becomes "AB-12 C".
        Pattern pattern = Pattern.compile("[^A-Z0-9 -]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String replaced1 = pattern.matcher(upper).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaced1, "replaceAll(...)");
        String trimmed = StringsKt.trim(replaced1).toString();
        Pattern whitespace = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        String replaced2 = whitespace.matcher(trimmed).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaced2, "replaceAll(...)");
        return replaced2;
    }

    /** Drop spaces and dashes and map O, I and Q to their digit lookalikes. */
    public static String substituteLookalikes(String s) {
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(s, " ", "", false), "-", "", false), 'O', '0', false), 'I', '1', false), 'Q', '0', false);
    }

    /**
     * Cheap check that a bit of text is plausibly a plate at all: 2-8 characters
     * once compacted, not a noise word, at most two separators, and either 4-8
     * characters mixing letters and digits or 3-7 digits only.
     */
    public static boolean isPlausiblePlate(String s) {
        Intrinsics.checkNotNullParameter(s, "raw");
        String cleaned = cleanText(s);
        String compact = StringsKt.replace(StringsKt.replace(cleaned, " ", "", false), "-", "", false);
        int length = compact.length();
        if (2 > length || length >= 9 || noiseWords.contains(compact)) {
            return false;
        }
        int separators = 0;
        // Separators are counted after cleaning, so a run of spaces counts once.
        for (int i = 0; i < cleaned.length(); i++) {
            char item = cleaned.charAt(i);
            if (item == ' ' || item == '-') {
                separators++;
            }
        }
        if (separators <= 2) {
            int digits = 0;
            for (int i = 0; i < compact.length(); i++) {
                if (Character.isDigit(compact.charAt(i))) {
                    digits++;
                }
            }
            int letters = 0;
            for (int i = 0; i < compact.length(); i++) {
                if (Character.isLetter(compact.charAt(i))) {
                    letters++;
                }
            }
            // Mixed text needs at least 4 characters. Letters alone are always rejected.
            if (digits >= 1 && letters >= 1 && compact.length() >= 4) {
                return true;
            }
            // Digits alone need 3 to 7, so eight digits fail even though they pass the length
            // check above.
            if (digits >= 3 && letters == 0) {
                int compactLength = compact.length();
                return 3 <= compactLength && compactLength < 8;
            }
            return false;
        }
        return false;
    }

    /**
     * Picks the best cleaned reading: readings are grouped by their lookalike-free
     * form, the best-scoring group wins, and within it the reading whose length
     * is most common is returned.
     */
    public static String mostCommonPlate(ArrayList<String> texts) {
        ArrayList plausible = new ArrayList<>();
        for (Object item : texts) {
            if (isPlausiblePlate((String) item)) {
                plausible.add(item);
            }
        }
        ArrayList cleaned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plausible, 10));
        for (Object item : plausible) {
            cleaned.add(cleanText((String) item));
        }
        if (cleaned.isEmpty()) {
            return null;
        }
        ArrayList forms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cleaned, 10));
        for (Object item : cleaned) {
            String text = (String) item;
            forms.add(substituteLookalikes(text));
        }
        // Each distinct lookalike-free form is scored against every reading, duplicates included.
        Object winner = ListCopies.maxWith(ListCopies.toSet(forms), W6.a(new DispatchFunction(0, forms), new ExtractorFunction(6)));
        Intrinsics.checkNotNull(winner);
        String bestForm = (String) winner;
        ArrayList group = new ArrayList<>();
        for (Object item : cleaned) {
            if (substituteLookalikes((String) item).equals(bestForm)) {
                group.add(item);
            }
        }
        Iterable iterable = (Iterable) R6.a(new PathBuilder(3, group)).entrySet();
        Comparator comparator = W6.a(
                new ExtractorFunction(7),
                new ExtractorFunction(8));
        Object maxWith = ListCopies.maxWith(iterable, comparator);
        Intrinsics.checkNotNull(maxWith);
        return (String) ((Map.Entry) maxWith).getKey();
    }

    // The names MainActivity uses.
    public static boolean looksLikePlate(String s) {
        return isPlausiblePlate(s);
    }

    public static String best(ArrayList<String> texts) {
        return mostCommonPlate(texts);
    }

    public static String normalize(String s) {
        return PlateCorrector.normalizePlate(s);
    }
}
