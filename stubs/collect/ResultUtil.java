// Stand-in for Guava's ImmutableList factories (renamed collect.ResultUtil); a ResultList, backed by the real ImmutableList.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class ResultUtil<E> extends ResultList<E> {
    public ResultUtil(ImmutableList<E> list) {
        super(list);
    }

    public static <E> ResultUtil<E> of(E element) {
        return new ResultUtil<>(ImmutableList.of(element));
    }

    public static <E> ResultUtil<E> copyOf(Collection<? extends E> elements) {
        return new ResultUtil<>(ImmutableList.copyOf(elements));
    }
}
