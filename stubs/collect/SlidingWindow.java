// Stand-in for kotlin.collections.ArrayDeque under the name collect.SlidingWindow. The real ArrayDeque is final, so
// this list hands every call on to one.
package collect;

import java.util.AbstractList;

import kotlin.collections.ArrayDeque;

public class SlidingWindow extends AbstractList<Object> {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    @Override
    public Object get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }

    @Override
    public Object set(int index, Object element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        deque.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return deque.remove(index);
    }

    @Override
    public void clear() {
        deque.clear();
    }

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public Object first() {
        return deque.first();
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }
}
