// Stand-in for kotlin.text.StringsKt under the name kttext.Strings: a subclass of text.StringSplitter.
package kttext;

public class Strings extends text.StringSplitter {
}
