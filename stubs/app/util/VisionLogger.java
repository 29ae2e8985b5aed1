// Stand-in for an ML Kit vision logger (R8-renamed); only its library name is read.
package app.util;

public class VisionLogger {
    public String name;
}
