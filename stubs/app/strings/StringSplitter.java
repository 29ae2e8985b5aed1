// Stand-in for kotlin.text.StringsKt under the name app.strings.StringSplitter: a subclass of text.StringSplitter.
package app.strings;

public class StringSplitter extends text.StringSplitter {
}
