// Stand-in for kotlin.text.StringsKt.appendElement under the name util.ElementAppender; hands on to the real StringsKt.
package util;

import kotlin.jvm.functions.Function1;

public class ElementAppender {
    public static <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) {
        kotlin.text.StringsKt.appendElement(appendable, element, transform);
    }
}
