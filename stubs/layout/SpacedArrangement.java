// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under the name layout.SpacedArrangement.
package layout;

public class SpacedArrangement extends o0.g_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
