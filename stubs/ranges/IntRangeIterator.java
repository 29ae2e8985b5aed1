// Stand-in for kotlin.ranges.IntProgressionIterator under the name ranges.IntRangeIterator: walks the real iterator
// and shows "has a next element" as the fields the callers read (hasNext, hasMore).
package ranges;

import kotlin.collections.IntIterator;

public class IntRangeIterator extends IntIterator {
    private final IntIterator iterator;
    public boolean hasNext;
    public boolean hasMore;

    public IntRangeIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
        this.hasMore = hasNext;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        hasMore = hasNext;
        return value;
    }
}
