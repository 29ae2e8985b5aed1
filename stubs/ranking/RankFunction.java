// Stand-in for the rank function the surface sorter's kind 1 orders by (library unclear): an int per item.
package ranking;

public interface RankFunction {
    int rankOf(Object item);
}
