// Stand-in for Guava's ImmutableList (renamed collect.ResultList); hands on to com.google.common.collect.ImmutableList.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public class ResultList<E> extends AbstractList<E> {
    public static final ResultList EMPTY = new ResultList<>(ImmutableList.of());

    public final ImmutableList<E> list;

    public ResultList(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
