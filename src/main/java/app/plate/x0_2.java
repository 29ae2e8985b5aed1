package app.plate;

/** PermissionCardContent under the name RenderHelpers uses: the two dialog dismiss buttons. */
public final class x0_2 extends PermissionCardContent {
    public x0_2(MainViewModel model, int variant) {
        super(model, variant);
    }
}
