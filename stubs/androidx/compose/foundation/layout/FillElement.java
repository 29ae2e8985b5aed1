// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize/Width/Height): has no effect here.
package androidx.compose.foundation.layout;

/**
 * Has no direction or fraction, unlike androidx's FillElement.
 */
public final class FillElement implements R0.p_2 {
}
