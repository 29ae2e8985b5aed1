// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult: a result known without launching.
package result;

public final class ResultHolder<T> {
    public final T value;

    public ResultHolder(T value) {
        this.value = value;
    }
}
