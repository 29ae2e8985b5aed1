// Stand-in for the Guava list multimap ML Kit object detection uses (R8-renamed), with its cached key view.
package app.objects;

public class ObjectGroupedListMap extends ObjectGroupedMap {
    public ObjectKeyView keys;
}
