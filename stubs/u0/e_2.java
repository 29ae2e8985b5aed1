// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (a(dp) = RoundedCornerShape, a = CircleShape).
package u0;

public final class e_2 {
    /**
     * Built from 50 dp corners here, whereas Compose's CircleShape uses 50 percent corners.
     */
    public static final d_2 a = a(50f);

    public static d_2 a(float dp) {
        c_2 corner = new c_2(dp);
        return new d_2(corner, corner, corner, corner);
    }
}
