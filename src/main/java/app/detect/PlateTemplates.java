/*
 * Holds one static method, fit. It tries every short template and then every long template of the
 * reading's length through PlateCorrector.applyTemplate, and keeps the fit with the highest score.
 */
package app.detect;

import app.core.OcrResult;

import java.util.ArrayList;
import java.util.List;

/** Fits one plate reading to the plate templates. */
public final class PlateTemplates {
    /**
     * Returns the reading fitted to the best template of its length (lookalike characters swapped
     * where the template needs another type) with that template, or the reading unchanged with an
     * empty template when none fits. The text keeps its length. The best template is the one whose
     * letter/digit types the reading already matches most; earlier templates win ties, as in
     * PlateCorrector.pickBestPlate.
     */
    public static OcrResult fit(String text) {
        List<String> templates = new ArrayList<>(PlateCorrector.plateTemplatesShort);
        templates.addAll(PlateCorrector.plateTemplatesLong);
        String bestText = null, bestTemplate = "";
        int bestScore = Integer.MIN_VALUE;
        int index = 0;
        for (String template : templates) {
            // Templates of another length are skipped without advancing index, so index counts
            // only same-length templates, in list order.
            if (template.length() != text.length()) continue;
            String applied = PlateCorrector.applyTemplate(text, template);
            if (applied != null) {
                int matches = 0;
                for (int i = 0; i < text.length(); i++) {
                    // Matches are counted on the reading as it came in, not on the applied text.
                    // Any non-digit counts as 'L'.
                    if ((Character.isDigit(text.charAt(i)) ? 'D' : 'L') == template.charAt(i)) matches++;
                }
                // Each match is worth 10 and each later position costs 1. For example, 5 matches
                // at index 2 score 48 and beat 4 matches at index 0, which score 40.
                int score = matches * 10 - index;
                if (score > bestScore) {
                    bestScore = score;
                    bestText = applied;
                    bestTemplate = template;
                }
            }
            index++;
        }
        return bestText == null ? new OcrResult(text, "") : new OcrResult(bestText, bestTemplate);
    }
}
