package app.plate;

/**
 * Holds form fields as observable state. Strings start empty except formName, isEnabled starts
 * true, the other flags start false, and both offsets start at 0.
 */
public class FormState {
    public final F0.i0_2 selectedItem = F0.b_2.n(null);
    /** The clip the form is open for: selectedItem under the name RenderHelpers reads. */
    public final F0.i0_2 clip = selectedItem;
    public final F0.i0_2 formName = F0.b_2.n("form");
    public final F0.i0_2 titleText = F0.b_2.n("");
    public final F0.e0_2 cornerRadius = new F0.e0_2(0.0f);
    public final F0.i0_2 firstName = F0.b_2.n("");
    public final F0.i0_2 lastName = F0.b_2.n("");
    public final F0.i0_2 email = F0.b_2.n("");
    public final F0.i0_2 isLoading;
    public final F0.i0_2 phone;
    public final F0.i0_2 address;
    public final F0.i0_2 isEnabled;
    public final F0.i0_2 isVisible;
    public final F0.g0_2 offsetX;
    public final F0.g0_2 offsetY;

    public FormState() {
        Boolean no = Boolean.FALSE;
        this.isLoading = F0.b_2.n(no);
        this.phone = F0.b_2.n("");
        this.address = F0.b_2.n("");
        this.isEnabled = F0.b_2.n(Boolean.TRUE);
        this.isVisible = F0.b_2.n(no);
        this.offsetX = new F0.g0_2(0L);
        this.offsetY = new F0.g0_2(0L);
        F0.b_2.n("");
    }
}
