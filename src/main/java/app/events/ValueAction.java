/*
 * Adds nothing to m_2: the three constructor values pass straight through to it unchanged.
 */
package app.events;

/** DisplayTask under the name SettingsSections uses: kind 3 hands a contact's text to the listener (its remove button). */
public final class ValueAction extends actions.m_2 {
    public ValueAction(Object target, Object argument, int kind) {
        super(target, argument, kind);
    }
}
