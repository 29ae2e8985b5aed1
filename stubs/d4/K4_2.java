// Stand-in for Play services' Tasks under the renamed name d4.K4_2 (b = await).
package d4;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

public final class K4_2 extends com.google.android.gms.tasks.Tasks {
    public static <T> T b(Task<T> task) throws ExecutionException, InterruptedException {
        return await(task);
    }
}
