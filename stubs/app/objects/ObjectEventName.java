// Stand-in for ML Kit object detection's telemetry event names (R8-renamed).
package app.objects;

public enum ObjectEventName {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_OBJECT_INFERENCE
}
