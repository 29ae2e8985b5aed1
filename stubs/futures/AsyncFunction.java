// Stand-in for CameraX's futures AsyncFunction: turns an input into a future.
package futures;

import concurrent.ListenableResult;

public interface AsyncFunction {
    ListenableResult apply(Object input) throws Exception;
}
