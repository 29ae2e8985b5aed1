// Stand-in for an ML Kit inference logger (R8-renamed); only its library name is read.
package app.inference;

public class InferenceLogger {
    public String name;
}
