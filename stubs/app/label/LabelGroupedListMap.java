// Stand-in for the Guava list multimap ML Kit image labelling uses (R8-renamed), with its cached key view.
package app.label;

public class LabelGroupedListMap extends LabelGroupedMap {
    public LabelKeyView keys;
}
