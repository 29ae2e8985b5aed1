// Stand-in for the item FlushTask builds from a state and a store (R8-renamed; the library is not known).
package app.core;

public final class ItemFactory {
    public final Object state;
    public final Object store;
    public final int kind;

    public ItemFactory(Object state, Object store, int kind) {
        this.state = state;
        this.store = store;
        this.kind = kind;
    }
}
