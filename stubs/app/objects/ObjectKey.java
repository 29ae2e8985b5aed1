// Stand-in for ML Kit object detection's telemetry grouping key (R8-renamed).
package app.objects;

public class ObjectKey {
}
