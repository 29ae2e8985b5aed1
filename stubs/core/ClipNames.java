// Stand-in for kotlin.Triple under the name core.ClipNames: a subclass of the one Triple class, kt.ValueTriple. Some
// callers read its parts as key, icon and label: the same values as first, second and third.
package core;

public class ClipNames<A, B, C> extends kt.ValueTriple<A, B, C> {
    public final A key;
    public final B icon;
    public final C label;

    public ClipNames(A first, B second, C third) {
        super(first, second, third);
        this.key = first;
        this.icon = second;
        this.label = third;
    }
}
