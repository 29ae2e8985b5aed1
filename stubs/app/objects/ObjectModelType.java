// Stand-in for ML Kit object detection's telemetry model types (R8-renamed).
package app.objects;

public enum ObjectModelType {
    TYPE_THICK
}
