// Stand-in for ML Kit object detection's logger (R8-renamed); only its library name is read.
package app.objects;

public class ObjectLogger {
    public String name;
}
