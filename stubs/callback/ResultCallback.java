// Stand-in for androidx.core's RequestExecutor reply Consumer.
package callback;

public interface ResultCallback {
    void accept(Object result);
}
