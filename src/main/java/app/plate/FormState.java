package app.plate;

/**
 * Holds form fields as observable state. Strings start empty except step, coverPlates starts
 * true, the other flags start false, and the start and duration start at 0.
 */
public class FormState {
    public final F0.i0_2 selectedItem = F0.b_2.n(null);
    /** The step: "signin", "code", "form", "working" or "done". */
    public final F0.i0_2 step = F0.b_2.n("form");
    /** The error or hint shown under the form, and the status line of the "working" step: one holder. */
    public final F0.i0_2 message = F0.b_2.n("");
    /** Export and upload progress, 0 to 1. */
    public final F0.e0_2 progress = new F0.e0_2(0.0f);
    public final F0.i0_2 signInEmail = F0.b_2.n("");
    public final F0.i0_2 code = F0.b_2.n("");
    public final F0.i0_2 handle = F0.b_2.n("");
    /** Set when the server wants a handle with the code. */
    public final F0.i0_2 needsHandle;
    public final F0.i0_2 title;
    public final F0.i0_2 description;
    public final F0.i0_2 coverPlates;
    public final F0.i0_2 agreed;
    public final F0.g0_2 durationMs;
    public final F0.g0_2 startMs;

    public FormState() {
        Boolean no = Boolean.FALSE;
        this.needsHandle = F0.b_2.n(no);
        this.title = F0.b_2.n("");
        this.description = F0.b_2.n("");
        this.coverPlates = F0.b_2.n(Boolean.TRUE);
        this.agreed = F0.b_2.n(no);
        this.durationMs = new F0.g0_2(0L);
        this.startMs = new F0.g0_2(0L);
        F0.b_2.n("");
    }
}
