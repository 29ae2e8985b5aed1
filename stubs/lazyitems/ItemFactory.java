// Stand-in for the item-key lambda of androidx.compose.foundation.lazy items(list) under the name lazyitems.ItemFactory:
// the key of item i is key(list[i]).
package lazyitems;

public class ItemFactory implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Object key;
    private final java.util.List list;

    public ItemFactory(Object key, java.util.List list, int id) {
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return ((kotlin.jvm.functions.Function1) key).invoke(list.get(((Number) index).intValue()));
    }
}
