// Stand-in for kotlin.collections.ArraysKt under the name app.collections.ArrayUtils: a subclass of
// collections.ArrayUtils.
package app.collections;

public class ArrayUtils extends collections.ArrayUtils {
}
