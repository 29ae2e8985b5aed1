// Stand-in for kotlin.text.StringsKt under the name strings.StringSplitter: a subclass of text.StringSplitter.
package strings;

public class StringSplitter extends text.StringSplitter {
}
