// Stand-in for the kotlin.sequences iterators that R8 merged under the name app.sequences.StageIterator: the iterator
// of a sequence, or (with a key selector) the distinct-by-key iterator over another iterator; hands on to SequencesKt.
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class StageIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public StageIterator(Sequence<Object> sequence) {
        this.iterator = sequence.iterator();
    }

    @SuppressWarnings("unchecked")
    public StageIterator(Iterator<Object> source, Object keySelector) {
        this.iterator = SequencesKt.distinctBy(SequencesKt.asSequence(source), (Function1<Object, Object>) keySelector)
                .iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
