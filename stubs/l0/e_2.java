// Stand-in for androidx.compose.foundation.gestures.Orientation.
package l0;

public enum e_2 {
    P, Q
}
