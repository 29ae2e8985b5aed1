/*
 * Two-argument function object whose variant picks one of several unrelated behaviours over a
 * single captured value. These are forwarding a bitmap and rectangle as a pair, rendering
 * composable screens, storing a pointer position, and finding the next delimiter in text. The
 * delimiter variants return a pair of match index and match length, or null when nothing is found.
 */
package app.plate;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class TextSearchFunction implements W4.e_2 {

    public final int variant;

    public final Object captured;

    /**
     * The first argument is not stored; both constructors keep only variant and the captured
     * value.
     */
    public TextSearchFunction(int ignored, int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    public TextSearchFunction(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object j(Object first, Object second) {
        Object result = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.captured;
        switch (this.variant) {
            case 0:
                W4.c_2 callback = (W4.c_2) target;
                Bitmap bitmap = (Bitmap) first;
                RectF rectF = (RectF) second;
                // Variant 0 packs the bitmap and rectangle into one I4.g_2 and passes it to the
                // captured callback.
                callback.c(new I4.g_2(bitmap, rectF));
                return unit;
            case 1:
                ArrayList trips = (ArrayList) target;
                F0.p_2 composer = (F0.p_2) first;
                // Variants 1 to 3 treat the first argument as the composer and pass the captured
                // value to a composable; the second argument is unused.
                CalverelScreensKt.tripMap(trips, composer, F0.b_2.t(1));
                return unit;
            case 2:
                N0.e_2 source = (N0.e_2) target;
                F0.p_2 composer2 = (F0.p_2) first;
                AppTheme.theme(source, composer2, F0.b_2.t(7));
                return unit;
            case 3:
                String text = (String) target;
                F0.p_2 composer3 = (F0.p_2) first;
                ClipPlayer.feedScreen(text, composer3, F0.b_2.t(1));
                return unit;
            case 4:
                F0.a0_2 offsetState = (F0.a0_2) target;
                j1.r_2 change = (j1.r_2) first;
                X0.b_2 dragAmount = (X0.b_2) second;
                Intrinsics.checkNotNullParameter(change, "ch");
                // Variant 4 stores change.c in the offset state; the drag amount in the second
                // argument is not used.
                long position = change.c;
                offsetState.setValue(new X0.b_2(position));
                return unit;
            case 5:
                char[] delimiters = (char[]) target;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                // Variant 5 finds the first captured character at or after startIndex,
                // case-sensitively. For example, delimiters , and ; in a;b,c from 0 give the pair
                // (1, 1); the length is always 1.
                int charIndex = StringsKt.indexOfAny(charSequence, delimiters, startIndex, false);
                if (charIndex >= 0) {
                    result = new I4.g_2(charIndex, 1);
                }
                return result;
            default:
                // Finds the first of the given delimiters at or after the start index.
                List list = (List) target;
                CharSequence charSequence2 = (CharSequence) first;
                int startIndex2 = (Integer) second;
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                I4.g_2 match = null;
                // With exactly one delimiter string, a plain case-sensitive indexOf from
                // startIndex gives the match.
                if (list.size() == 1) {
                    int size = list.size();
                    if (size != 0) {
                        if (size == 1) {
                            String delimiter = (String) list.get(0);
                            int delimiterIndex = StringsKt.indexOf(charSequence2, delimiter, startIndex2, false);
                            if (delimiterIndex >= 0) {
                                match = new I4.g_2(Integer.valueOf(delimiterIndex), delimiter);
                            }
                        } else {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                    } else {
                        throw new NoSuchElementException("List is empty.");
                    }
                } else {
                    // With zero or several delimiters, a negative start is clamped to 0 and each
                    // position is tried in turn up to the range bound. An empty list never matches
                    // and yields null.
                    int index = startIndex2 >= 0 ? startIndex2 : 0;
                    c5.d_2 range = new c5.d_2(index, charSequence2.length(), 1);
                    // A String goes through regionMatches and any other CharSequence through
                    // regionMatchesImpl; the two loops otherwise behave the same.
                    if (charSequence2 instanceof String) {
                        int step = range.P;
                        int last = range.O;
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Object found = null;
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    String candidate = (String) next;
                                    // At each position the delimiters are tried in list order, so
                                    // the earliest position wins and ties go to the earlier list
                                    // entry. For example, [ab, a] in xab from 0 gives index 1 with
                                    // ab.
                                    if (StringsKt.regionMatches(candidate, 0, (String) charSequence2, index, candidate.length(), false)) {
                                        found = next;
                                        break;
                                    }
                                }
                                String foundDelimiter = (String) found;
                                if (foundDelimiter != null) {
                                    match = new I4.g_2(Integer.valueOf(index), foundDelimiter);
                                    break;
                                }
                                // The loop stops when index reaches the bound before stepping, so
                                // it never runs past the range.
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    } else {
                        int step2 = range.P;
                        int last2 = range.O;
                        if (step2 > 0 && index <= last2 || step2 < 0 && last2 <= index) {
                            while (true) {
                                Object found2 = null;
                                Iterator it2 = list.iterator();
                                while (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    String candidate2 = (String) next2;
                                    if (StringsKt.regionMatchesImpl(candidate2, 0, charSequence2, index, candidate2.length(), false)) {
                                        found2 = next2;
                                        break;
                                    }
                                }
                                String foundDelimiter2 = (String) found2;
                                if (foundDelimiter2 != null) {
                                    match = new I4.g_2(Integer.valueOf(index), foundDelimiter2);
                                    break;
                                }
                                if (index == last2) {
                                    break;
                                }
                                index += step2;
                            }
                        }
                    }
                }
                if (match != null) {
                    Object matchIndex = match.N;
                    String matchedDelimiter = (String) match.O;
                    // The match is reduced to its index and delimiter length, so (1, ab) becomes
                    // (1, 2).
                    result = new I4.g_2(matchIndex, Integer.valueOf(matchedDelimiter.length()));
                }
                return result;
        }
    }
}
