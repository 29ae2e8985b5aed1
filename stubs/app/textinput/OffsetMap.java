// Stand-in for Compose's OffsetMapping (R8-renamed).
package app.textinput;

public interface OffsetMap {
}
