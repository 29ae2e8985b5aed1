// Stand-in for kotlin.collections.CollectionsKt (removeAll) under the name collect.CollectionsUtil.
package collect;

public class CollectionsUtil extends collections.CollectionsUtil {
}
