// Stand-in for androidx.compose.foundation.layout.ColumnScope (the receiver of Column and Card content).
package androidx.compose.foundation.layout;

public interface ColumnScope {
}
