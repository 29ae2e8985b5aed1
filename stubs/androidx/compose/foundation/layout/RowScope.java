// Stand-in for androidx.compose.foundation.layout.RowScope (the receiver of Row and Button content).
package androidx.compose.foundation.layout;

public interface RowScope {
}
