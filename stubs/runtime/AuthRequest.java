// Stand-in for kotlin.text.Regex under the name runtime.AuthRequest: a subclass of app.runtime.TextPattern.
package runtime;

public class AuthRequest extends app.runtime.TextPattern {
    public AuthRequest(String pattern, int kind) {
        super(pattern, kind);
    }
}
