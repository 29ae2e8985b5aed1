// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal and Vertical): a named value.
package androidx.compose.foundation.layout;

public class Arrangement implements o0.d_2 {
    public final String name;

    public Arrangement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
