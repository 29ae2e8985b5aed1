// Stand-in for androidx.compose.ui.Modifier.Companion under the name ui.EmptyModifier.
package ui;

public class EmptyModifier extends R0.m_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
