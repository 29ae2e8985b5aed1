package app.events;

import app.calverel.glue.DisplayTask;

/** DisplayTask under the name SettingsContent2 uses: kind 3 hands a contact's text to the listener (its remove button). */
public final class ValueAction implements W4.a_2 {
    public final DisplayTask task;

    public ValueAction(Object target, Object argument, int kind) {
        this.task = new DisplayTask(target, argument, kind);
    }

    @Override
    public final Object d() {
        return this.task.produce();
    }
}
