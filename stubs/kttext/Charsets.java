// Stand-in for kotlin.text.Charsets under the name kttext.Charsets: a subclass of text.CharsetHolder.
package kttext;

public class Charsets extends text.CharsetHolder {
}
