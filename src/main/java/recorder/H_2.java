/*
 * Adds nothing to DispatchFunction; it only passes kind and target to its constructor.
 */
package recorder;

import app.detect.DispatchFunction;

/** DispatchFunction under the name RenderHelpers uses: kind 4 is the trips screen's list. */
public final class H_2 extends DispatchFunction {
    public H_2(int kind, Object target) {
        super(kind, target);
    }
}
