/*
 * Implements a two-argument function whose work is fixed per instance by variant. Variants 0 to 2
 * cast p0 to a composer, pass it to a RenderHelpers function together with F0.b_2.t(1), and return
 * Unit. Variant 3 appends an element to a comma-separated string. Any other variant merges an
 * M4.f_2 element into an M4.h accumulator by nesting new M4.b_2 values, so the entry found under
 * M4.d_2.N becomes the outer first argument.
 */
package app.plate;

import kotlin.jvm.internal.Intrinsics;

public class ContextFoldFunction implements W4.e_2 {
    public final int variant;

    public ContextFoldFunction(int variant) {
        this.variant = variant;
    }

    /**
     * The first argument is ignored and only variant is kept.
     */
    public ContextFoldFunction(int unused, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                F0.p_2 composer = (F0.p_2) p0;
                ((Number) p1).intValue();
                RenderHelpers.cameraPreview(F0.b_2.t(1), composer);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                F0.p_2 composer2 = (F0.p_2) p0;
                ((Number) p1).intValue();
                RenderHelpers.statusMessage(F0.b_2.t(1), composer2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                F0.p_2 composer3 = (F0.p_2) p0;
                ((Number) p1).intValue();
                RenderHelpers.statusMessage(F0.b_2.t(1), composer3);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String acc = (String) p0;
                M4.f_2 element = (M4.f_2) p1;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Example: acc "" with element E gives E.toString(), and acc "A" then gives "A,
                // E", so no separator comes before the first element.
                String result = acc.length() == 0 ? element.toString() : acc + ", " + element;
                return result;
            }
            default: {
                M4.h acc = (M4.h) p0;
                M4.f_2 element = (M4.f_2) p1;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");

                M4.h withoutKey = acc.r(element.getKey());
                M4.i_2 empty = M4.i_2.N;
                // This compares by identity with M4.i_2.N, so only that exact instance makes the
                // element come back alone.
                if (withoutKey == empty) {
                    return element;
                }

                // Keep the interceptor outermost in the combined context.
                M4.d_2 interceptorKey = M4.d_2.N;
                M4.e_2 interceptor = (M4.e_2) withoutKey.B(interceptorKey);
                if (interceptor == null) {
                    return new M4.b_2(element, withoutKey);
                }

                // In the last case the nesting is interceptor, then element, then whatever r
                // leaves once the interceptor key is removed.
                M4.h rest = withoutKey.r(interceptorKey);
                if (rest == empty) {
                    return new M4.b_2(interceptor, element);
                }

                return new M4.b_2(interceptor, new M4.b_2(element, rest));
            }
        }
    }
}
