// Stand-in for Play services' Tasks under the renamed name support.TaskAwaiter (await is inherited).
package support;

public final class TaskAwaiter extends com.google.android.gms.tasks.Tasks {
}
