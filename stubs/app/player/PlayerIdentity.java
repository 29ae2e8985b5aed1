// Stand-in for Media3 PlayerId (R8-renamed).
package app.player;

public final class PlayerIdentity {
}
