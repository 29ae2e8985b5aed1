// Stand-in for the kotlin.sequences stages that R8 merged under the name app.sequences.SequenceStage (kind 0 filter,
// 1 generateSequence(seed, next), 2 map); hands on to the real SequencesKt.
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceStage implements Sequence<Object> {
    private final Sequence<Object> sequence;

    @SuppressWarnings("unchecked")
    public SequenceStage(int kind, Object function, Object source) {
        switch (kind) {
            case 0:
                sequence = SequencesKt.filter((Sequence<Object>) source, (Function1<Object, Boolean>) function);
                break;
            case 1:
                // generateSequence(seedFunction, next): the seed is asked for when the sequence is walked.
                Function0<Object> seed = (Function0<Object>) source;
                Function1<Object, Object> next = (Function1<Object, Object>) function;
                sequence = () -> SequencesKt.generateSequence(seed.invoke(), next).iterator();
                break;
            default:
                sequence = SequencesKt.map((Sequence<Object>) source, (Function1<Object, Object>) function);
                break;
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
