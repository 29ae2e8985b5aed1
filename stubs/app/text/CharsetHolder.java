// Stand-in for kotlin.text.Charsets under the name app.text.CharsetHolder: a subclass of text.CharsetHolder.
package app.text;

public class CharsetHolder extends text.CharsetHolder {
}
