/*
 * Builds one DisplayTask from target, argument and kind at construction, and every d() returns
 * that task's produce() result. The class is left open so ValueAction can extend it.
 */
package actions;

import app.calverel.glue.DisplayTask;

/** DisplayTask under the name RenderHelpers uses: kind 1 hides the banner, kind 2 exports a trip. */
public class m_2 implements W4.a_2 {
    public final DisplayTask task;

    public m_2(Object target, Object argument, int kind) {
        this.task = new DisplayTask(target, argument, kind);
    }

    @Override
    public final Object d() {
        return this.task.produce();
    }
}
