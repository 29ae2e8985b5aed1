// Stand-in name for javax.inject.Provider (on the class path), as the shaded Dagger copy in datatransport names it.
package di;

public interface ValueProvider extends javax.inject.Provider<Object> {
}
