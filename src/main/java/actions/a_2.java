/*
 * Builds one DashInitFactory from the kind at construction, and every d() call returns that same
 * factory's d() result.
 */
package actions;

import app.calverel.glue.DashInitFactory;

/** DashInitFactory under the name RenderHelpers uses: kind 7 closes the toast. */
public final class a_2 implements W4.a_2 {
    public final DashInitFactory factory;

    public a_2(int kind) {
        this.factory = new DashInitFactory(kind);
    }

    @Override
    public final Object d() {
        return this.factory.d();
    }
}
