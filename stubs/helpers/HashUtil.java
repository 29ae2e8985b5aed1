// Stand-in for the Kotlin data-class hashCode helpers that R8 outlined under the name helpers.HashUtil: a subclass of hash.HashUtil.
package helpers;

public class HashUtil extends hash.HashUtil {
}
