// Stand-in for Compose's PositionCalculator (R8-renamed).
package app.layout;

public interface RootPositionProvider {
}
