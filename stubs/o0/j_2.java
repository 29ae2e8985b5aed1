// Stand-in for androidx.compose.foundation.layout.Arrangement (a = Start, c = Top, e = Center).
package o0;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    public static final Arrangement a = new Arrangement("Start");
    public static final Arrangement b = new Arrangement("End");
    public static final Arrangement c = new Arrangement("Top");
    public static final Arrangement d = new Arrangement("Bottom");
    public static final Arrangement e = new Arrangement("Center");
    public static final Arrangement f = new Arrangement("SpaceBetween");
}
