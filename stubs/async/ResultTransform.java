// Stand-in for CameraX's futures AsyncFunction under another name (see futures.AsyncFunction).
package async;

public interface ResultTransform {
    Object transform(Object input);
}
