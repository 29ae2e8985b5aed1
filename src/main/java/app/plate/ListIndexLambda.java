/*
 * Wraps a list as a one-argument index callback: invoke reads the element at the given index and
 * returns null, and both variants run the same steps.
 */
package app.plate;

import java.util.List;

import functions.IndexCallback;
import kotlin.jvm.internal.Lambda;

public final class ListIndexLambda extends Lambda<Object> implements IndexCallback {
    public final int variant;
    public final List items;

    public ListIndexLambda(List list, int variant) {
        super(1);
        this.variant = variant;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                ((Number) p1).intValue();
                this.items.get(((Number) p1).intValue());
                break;
            default:
                ((Number) p1).intValue();
                this.items.get(((Number) p1).intValue());
                break;
        }
        return null;
    }
}
