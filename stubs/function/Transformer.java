// Stand-in for CameraX's arch Function: maps one value to another.
package function;

public interface Transformer {
    Object apply(Object input);
}
