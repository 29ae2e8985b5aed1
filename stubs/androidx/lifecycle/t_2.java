// Stand-in for androidx.lifecycle.LifecycleOwner under its renamed name: z() is getLifecycle.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    LifecycleRegistry z();
}
