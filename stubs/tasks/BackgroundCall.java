// Stand-in for the Callable that androidx.core's RequestExecutor runs off the main thread.
package tasks;

public interface BackgroundCall extends java.util.concurrent.Callable<Object> {
}
