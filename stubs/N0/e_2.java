// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its renamed name (ctor key, block, tracked).
package N0;

public class e_2 extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public e_2(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
