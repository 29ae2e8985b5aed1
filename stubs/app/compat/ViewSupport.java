// Stand-in for androidx.core ViewCompat (R8-renamed): the shared implementation object.
package app.compat;

public final class ViewSupport {
    public static final ViewSupportImpl impl = new ViewSupportImpl();

    private ViewSupport() {
    }
}
