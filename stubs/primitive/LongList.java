// Stand-in for androidx.collection MutableLongList: a growable long array.
package primitive;

public final class LongList {
    public long[] content;
    public int size;

    public LongList(int initialCapacity) {
        content = new long[initialCapacity];
    }
}
