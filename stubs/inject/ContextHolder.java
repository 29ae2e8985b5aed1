// Stand-in for Dagger's InstanceFactory (datatransport's shaded copy): a provider of one fixed instance.
package inject;

public final class ContextHolder implements di.ValueProvider {
    public final Object instance;

    public ContextHolder(Object instance) {
        // Null is accepted here, whereas Dagger's InstanceFactory.create rejects it.
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
