// Stand-in for kotlin.collections.MapsKt.mapCapacity under the name collections.MapSizing; hands on to it.
package collections;

public class MapSizing extends J4.y_2 {
    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
