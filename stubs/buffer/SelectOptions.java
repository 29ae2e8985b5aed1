// Stand-in for okio.Options (final) under the name buffer.SelectOptions: holds the real options and their trie.
package buffer;

public final class SelectOptions {
    public final okio.Options real;
    public final int[] trie;

    public SelectOptions(okio.Options real) {
        this.real = real;
        this.trie = real.getTrie$okio();
    }
}
