/*
 * Caches the first value a ScopedProvider returns and hands it out on every later get, using
 * double-checked locking on volatile fields.
 */
package injection;

public final class DoubleCheckProvider implements di.ValueProvider {
    /**
     * Marks that no value has been stored yet, so a null from the delegate is cached like any
     * other result.
     */
    public static final Object UNSET = new Object();

    public volatile Object value;
    public volatile ScopedProvider delegate;

    public static di.ValueProvider provider(ScopedProvider delegate) {
        // An existing DoubleCheckProvider is returned as is, so wrapping twice adds no second
        // layer.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider result = new DoubleCheckProvider();
        result.value = UNSET;
        result.delegate = delegate;
        return result;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    // The lock is reentrant, so the delegate may call get again on this thread and
                    // set value first; the same value is accepted, while a different one throws.
                    Object currentInstance = value;
                    if (currentInstance != UNSET && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning" +
                                        " different results: " + currentInstance + " & " + result + ". This is likely " +
                                        "due to a circular dependency.");
                    }
                    value = result;

                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it eligible for GC.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
