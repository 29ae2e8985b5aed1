// Stand-in for Guava's ImmutableList.Builder (renamed collect.ResultSource); hands on to the real builder.
package collect;

import com.google.common.collect.ImmutableList;

public final class ResultSource<E> {
    public final ImmutableList.Builder<E> builder;

    public ResultSource(int expectedSize) {
        this.builder = ImmutableList.builderWithExpectedSize(expectedSize);
    }

    public ResultSource<E> add(E element) {
        builder.add(element);
        return this;
    }

    public ResultSource<E> addAll(E[] elements) {
        builder.add(elements);
        return this;
    }

    public ResultUtil<E> build() {
        return new ResultUtil<>(builder.build());
    }
}
