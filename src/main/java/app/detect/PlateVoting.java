/*
 * Keeps a sliding window of recent PlateRead objects and votes them into one PlateResult. addRead
 * filters reads and trims the window. computeConsensus picks the text length with the most summed
 * confidence and votes each character among reads of that length. It then corrects the text
 * through PlateCorrector and PlateTemplates and scores agreement. hasConsensus and the alias
 * methods rerun it on each call, since nothing is cached; minVotes sets how many reads must map to
 * the final text for it to count as confirmed.
 */
package app.detect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.collections.ListCopies;
import app.core.OcrResult;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlateVoting {
    /**
     * Set by the int constructor; the list constructor leaves it at the Java default of 0, so
     * hasEnoughReads is then true with a single read and every non-null consensus counts as
     * confirmed.
     */
    public int minVotes;
    public final ArrayList reads;

    public PlateVoting(ArrayList reads) {
        this.reads = reads;
    }

    public void addRead(PlateRead plateRead) {
        // Blurry frames, with sharpness below 60, and texts shorter than 2 characters never enter
        // the window.
        if (plateRead.sharpness < 60.0) {
            return;
        }
        if (plateRead.text.length() < 2) {
            return;
        }
        ArrayList reads = this.reads;
        reads.add(plateRead);
        // Keeps at most 12 reads by dropping the oldest after each add, so the vote follows the
        // most recent frames.
        if (reads.size() > 12) {
            reads.remove(0);
        }
    }

    public boolean hasEnoughReads() {
        // The test is strictly greater: with minVotes 2 this needs 3 reads.
        return this.minVotes < this.reads.size();
    }

    public boolean hasConsensus() {
        int matches;
        // Recomputes the whole vote, then recounts agreeing reads the same way computeConsensus
        // does.
        PlateResult consensus = computeConsensus();
        if (consensus == null) {
            return false;
        }
        ArrayList reads = this.reads;
        if (reads != null && reads.isEmpty()) {
            matches = 0;
        } else {
            matches = 0;
            Iterator it = reads.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // A read agrees when its text, fitted to a template, equals the consensus text, so
                // raw reads in different forms can still count.
                if (Intrinsics.areEqual(PlateTemplates.fit(((PlateRead) next).text).text, consensus.text)) {
                    matches++;
                    if (matches < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        if (matches >= this.minVotes) {
            return true;
        }
        return false;
    }

    /**
     * Returns null only for an empty window. Every read's confidences array needs at least as many
     * entries as its text has characters, since the vote indexes it by text position.
     */
    public PlateResult computeConsensus() {
        float lengthScore;
        int matches;
        float charScore;
        ArrayList reads = this.reads;
        if (reads.isEmpty()) {
            return null;
        }
        // Totals confidence per text length: reads of lengths 7, 7 and 6 with sums 6.1, 5.9 and
        // 5.5 give 7 -> 12.0 and 6 -> 5.5. The LinkedHashMap keeps first-seen order for the tie
        // rule below.
        LinkedHashMap scoreByLength = new LinkedHashMap();
        Iterator it = reads.iterator();
        while (it.hasNext()) {
            PlateRead plateRead = (PlateRead) it.next();
            Integer length = Integer.valueOf(plateRead.text.length());
            Float previous = (Float) scoreByLength.get(length);
            if (previous != null) {
                lengthScore = previous.floatValue();
            } else {
                lengthScore = 0.0f;
            }
            scoreByLength.put(length, Float.valueOf(lengthScore + (float) ArraysKt.sum(plateRead.confidences)));
        }
        // Pick the length with the highest summed confidence; the first one wins ties.
        Iterator lengthEntries = scoreByLength.entrySet().iterator();
        Object bestLength;
        if (!lengthEntries.hasNext()) {
            bestLength = null;
        } else {
            bestLength = lengthEntries.next();
            if (lengthEntries.hasNext()) {
                float bestScore = ((Number) ((Map.Entry) bestLength).getValue()).floatValue();
                do {
                    Object candidate = lengthEntries.next();
                    float score = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                    if (Float.compare(bestScore, score) < 0) {
                        bestScore = score;
                        bestLength = candidate;
                    }
                } while (lengthEntries.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) bestLength;
        Intrinsics.checkNotNull(entry);
        int plateLength = ((Number) entry.getKey()).intValue();
        // Only reads of the winning length take part in the per-character vote, since their
        // characters line up position by position.
        ArrayList sameLength = new ArrayList();
        Iterator readIterator = ((Iterable) reads).iterator();
        while (readIterator.hasNext()) {
            Object next = readIterator.next();
            if (((PlateRead) next).text.length() == plateLength) {
                sameLength.add(next);
            }
        }
        char[] voted = new char[plateLength];
        float agreementSum = 0.0f;
        for (int position = 0; position < plateLength; position++) {
            // At each position, every distinct character scores the sum of its readers'
            // confidences there. Unlike the length map this is a HashMap, so ties between
            // characters follow its iteration order rather than read order.
            HashMap scoreByChar = new HashMap();
            Iterator sameLengthIterator = sameLength.iterator();
            while (sameLengthIterator.hasNext()) {
                PlateRead plateRead = (PlateRead) sameLengthIterator.next();
                Character character = Character.valueOf(plateRead.text.charAt(position));
                Float previous = (Float) scoreByChar.get(Character.valueOf(plateRead.text.charAt(position)));
                if (previous != null) {
                    charScore = previous.floatValue();
                } else {
                    charScore = 0.0f;
                }
                scoreByChar.put(character, Float.valueOf(charScore + plateRead.confidences[position]));
            }
            Iterator charEntries = scoreByChar.entrySet().iterator();
            Object bestChar;
            if (!charEntries.hasNext()) {
                bestChar = null;
            } else {
                bestChar = charEntries.next();
                if (charEntries.hasNext()) {
                    float bestScore = ((Number) ((Map.Entry) bestChar).getValue()).floatValue();
                    do {
                        Object candidate = charEntries.next();
                        float score = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                        if (Float.compare(bestScore, score) < 0) {
                            bestScore = score;
                            bestChar = candidate;
                        }
                    } while (charEntries.hasNext());
                }
            }
            Map.Entry charEntry = (Map.Entry) bestChar;
            Intrinsics.checkNotNull(charEntry);
            voted[position] = ((Character) charEntry.getKey()).charValue();
            float winnerScore = ((Number) charEntry.getValue()).floatValue();
            Collection values = scoreByChar.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            Iterator valueIterator = values.iterator();
            float totalScore = 0.0f;
            while (valueIterator.hasNext()) {
                totalScore += ((Number) valueIterator.next()).floatValue();
            }
            // Adds the winner's share of the position total: A at 0.9 and 0.8 against B at 0.7
            // gives 1.7 / 2.4, about 0.71. When every confidence at a position is 0, the share is
            // 0/0 and becomes NaN.
            agreementSum += winnerScore / totalScore;
        }
        String votedText = new String(voted);
        // Holds the average confidence per position across the same-length reads, which decides
        // below whether a normalized character stands against the template's one.
        float[] meanConfidences = new float[plateLength];
        for (int position = 0; position < plateLength; position++) {
            ArrayList positionConfidences = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameLength, 10));
            Iterator sameLengthIterator = sameLength.iterator();
            while (sameLengthIterator.hasNext()) {
                positionConfidences.add(Float.valueOf(((PlateRead) sameLengthIterator.next()).confidences[position]));
            }
            meanConfidences[position] = (float) ListCopies.average(positionConfidences);
        }
        String normalized = PlateCorrector.normalizePlate(votedText);
        OcrResult ocrResult;
        // If normalization changed the length, the per-position confidences no longer line up, so
        // the raw voted text is fitted instead.
        if (normalized.length() != plateLength) {
            ocrResult = PlateTemplates.fit(votedText);
        } else {
            OcrResult parsed = PlateTemplates.fit(normalized);
            String parsedText = (String) parsed.text;
            String parsedPattern = (String) parsed.pattern;
            // An empty pattern means no template matched, so the normalized text is kept as is.
            if (parsedPattern.length() == 0) {
                ocrResult = new OcrResult(normalized, "");
            } else {
                // parsedText is indexed up to the normalized length, so a matched template must
                // give text at least that long.
                int length = normalized.length();
                char[] merged = new char[length];
                // Keep the normalized character only where it differs and the average confidence is high.
                for (int position = 0; position < length; position++) {
                    if (parsedText.charAt(position) != normalized.charAt(position) && meanConfidences[position] >= 0.8f) {
                        merged[position] = normalized.charAt(position);
                    } else {
                        merged[position] = parsedText.charAt(position);
                    }
                }
                String mergedText = new String(merged);
                ocrResult = new OcrResult(mergedText, parsedPattern);
            }
        }
        String resultText = (String) ocrResult.text;
        matches = 0;
        // Counts over the whole window, not just the same-length reads, using the template-fitted
        // form of each read.
        if (!reads.isEmpty()) {
            Iterator countIterator = reads.iterator();
            while (countIterator.hasNext()) {
                Object next = countIterator.next();
                if (Intrinsics.areEqual(PlateTemplates.fit(((PlateRead) next).text).text, resultText)) {
                    matches++;
                    if (matches < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        // Agreement is the mean per-position share scaled by the fraction of reads with the
        // winning length: a mean share of 0.9 with 4 of 5 reads at that length gives 0.9 * 4 / 5 =
        // 0.72. frames is the window size.
        PlateResult plateResult = new PlateResult(resultText, (agreementSum / plateLength) * sameLength.size() / reads.size(), reads.size(), (String) ocrResult.pattern);
        if (matches >= this.minVotes) {
            return plateResult;
        }
        // With too few agreeing reads, frames is capped at 2, so isUncertain reports the result as
        // uncertain while the text and agreement stay the same.
        return new PlateResult(resultText, plateResult.agreement, Math.min(plateResult.frames, 2), plateResult.pattern);
    }

    public PlateVoting(int mask) {
        // Bit 0 of mask set gives minVotes 3, otherwise 2.
        this.minVotes = (mask & 1) != 0 ? 3 : 2;
        this.reads = new ArrayList();
    }

    // The names the plate scans use.
    public void add(PlateRead plateRead) {
        addRead(plateRead);
    }

    /**
     * Like best and add, this is a plain alias, and each call reruns the full vote.
     */
    public PlateResult consensus() {
        return computeConsensus();
    }

    public PlateResult best() {
        return computeConsensus();
    }
}
