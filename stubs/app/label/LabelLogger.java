// Stand-in for ML Kit image labelling's logger (R8-renamed); only its library name is read.
package app.label;

public class LabelLogger {
    public String name;
}
