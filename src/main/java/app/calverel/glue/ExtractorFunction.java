/*
 * Maps a single input to a derived value, with the selector fixed at construction choosing the
 * extraction. Selectors 0–3 read a TextBlock's text, row bucket, left edge or trimmed text.
 * Selectors 4–8 turn map entries or strings into values or ranking keys where a larger key is
 * better. The remaining selectors give a file's existence, a formatted rectangle, a trip id, a
 * clip uri or a random integer. Every selector rejects a null input through the Kotlin null check.
 */
package app.calverel.glue;

import android.graphics.RectF;

import app.detect.ClipMeta;
import app.detect.TextBlock;
import app.detect.Trip;
import functions.IndexCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import random.RandomSource;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class ExtractorFunction implements IndexCallback {
    public final int selector;

    public ExtractorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.selector) {
            case 0: {
                TextBlock textBlock = (TextBlock) input;
                Intrinsics.checkNotNullParameter(textBlock, "it");
                return textBlock.text;
            }
            case 1: {
                TextBlock textBlock = (TextBlock) input;
                Intrinsics.checkNotNullParameter(textBlock, "it");
                // The float division is truncated toward zero, so a top of 47.9 gives 1 and 50
                // gives 2, and a top of -10 gives 0, which groups blocks into bands 24 units tall.
                return Integer.valueOf((int) (textBlock.box.top / 24));
            }
            case 2: {
                TextBlock textBlock = (TextBlock) input;
                Intrinsics.checkNotNullParameter(textBlock, "it");
                return Float.valueOf(textBlock.box.left);
            }
            case 3: {
                TextBlock textBlock = (TextBlock) input;
                Intrinsics.checkNotNullParameter(textBlock, "it");
                return StringsKt.trim(textBlock.text).toString();
            }
            case 4: {
                Map.Entry<Integer, String> entry = (Map.Entry<Integer, String>) input;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.getValue();
            }
            case 5: {
                Map.Entry<Integer, String> entry = (Map.Entry<Integer, String>) input;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Keys nearer 6 give larger values: key 6 gives 0, while keys 4 and 8 both give
                // -2.
                return Integer.valueOf(-Math.abs(entry.getKey().intValue() - 6));
            }
            case 6: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                // A string of length 7 gives 0, and lengths 5 and 9 both give -2, so lengths
                // nearest 7 rank highest.
                return Integer.valueOf(-Math.abs(text.length() - 7));
            }
            case 7: {
                Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) input;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.getValue();
            }
            case 8: {
                Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) input;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Shorter keys give larger values; "ab" gives -2 and outranks "abcd" at -4.
                return Integer.valueOf(-entry.getKey().length());
            }
            case 9: {
                File file = (File) input;
                Intrinsics.checkNotNullParameter(file, "it");
                return Boolean.valueOf(file.exists());
            }
            case 10: {
                RectF rect = (RectF) input;
                Intrinsics.checkNotNullParameter(rect, "it");
                // This writes four values with three decimals each ('.' in any locale), in left,
                // top, right, bottom order.
                return String.format(Locale.ROOT, "%.3f,%.3f,%.3f,%.3f", Arrays.copyOf(new Object[] { Float.valueOf(rect.left), Float.valueOf(rect.top), Float.valueOf(rect.right), Float.valueOf(rect.bottom) }, 4));
            }
            case 11: {
                Trip trip = (Trip) input;
                Intrinsics.checkNotNullParameter(trip, "it");
                return trip.id;
            }
            case 12: {
                ClipMeta clipMeta = (ClipMeta) input;
                Intrinsics.checkNotNullParameter(clipMeta, "it");
                return clipMeta.uri;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(input, "it");
                // nextInt returns 0 to 2147418111, so the result lies from 65536 to 2147483647
                // (Integer.MAX_VALUE). The input is only checked for null.
                return Integer.valueOf(RandomSource.defaultRandom.getRandom().nextInt(2147418112) + 65536);
            }
            default:
                // Any selector outside 0–13 returns the input unchanged.
                return input;
        }
    }
}
