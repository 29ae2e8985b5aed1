package app.plate;

/** AppColors under the name OutlineDrawer uses. */
public abstract class Palette extends AppColors {
}
