// Stand-in for androidx.compose.ui.Modifier.Companion under the name ui.ModifierCompanion.
package ui;

public class ModifierCompanion extends R0.m_2 {
    public static final ModifierCompanion Companion = new ModifierCompanion();
}
