// Stand-in for the Kotlin data-class hashCode helpers that R8 outlined under the name hashing.HashUtil: a subclass of hash.HashUtil.
package hashing;

public class HashUtil extends hash.HashUtil {
}
