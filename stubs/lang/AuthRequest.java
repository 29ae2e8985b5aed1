// Stand-in for kotlin.text.Regex under the name lang.AuthRequest: a subclass of app.runtime.TextPattern whose callers
// read the compiled Pattern as element.
package lang;

public class AuthRequest extends app.runtime.TextPattern {
    public final Object element;

    public AuthRequest(String pattern, int kind) {
        super(pattern, kind);
        this.element = this.pattern;
    }
}
