// Stand-in for the type of an androidx.compose.ui.node.ComposeUiNode setter/constructor under its renamed name.
package p1;

public interface z_2 {
}
