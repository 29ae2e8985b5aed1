// Stand-in for androidx.compose.runtime.Composer: the composer interface under its real member names.
package androidx.compose.runtime;

public interface Composer {
    boolean getSkipping();

    void skipToGroupEnd();

    void startReplaceGroup(int key);

    void startGroup(int key);

    void endGroup(boolean node);

    void end(boolean node);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void startNode();

    void startReusableNode();

    void createNode(Object factory);

    void useNode();

    F0.m0_2 getCurrentCompositionLocalMap();

    F0.m0_2 currentCompositionLocalMap();
}
