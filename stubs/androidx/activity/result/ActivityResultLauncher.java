// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the request a registered contract builds.
package androidx.activity.result;

/**
 * Only launch(input), abstract here; androidx also declares unregister and getContract.
 */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
