// Stand-in for androidx.core ViewCompat's per-API implementation object (R8-renamed).
package app.compat;

public class ViewSupportImpl {
}
