// Stand-in for an ML Kit scanning logger (R8-renamed); only its library name is read.
package app.scan;

public class ScanLogger {
    public String name;
}
