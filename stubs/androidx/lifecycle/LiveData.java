// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core): the value and the pending value a post hands over.
package androidx.lifecycle;

public abstract class LiveData<T> {
    public static final Object NOT_SET = new Object();

    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    private volatile Object mData = NOT_SET;

    public void setValue(T value) {
        // This only stores the value; androidx also checks for the main thread and notifies
        // observers.
        mData = value;
    }
}
