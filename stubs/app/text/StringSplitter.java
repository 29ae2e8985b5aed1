// Stand-in for kotlin.text.StringsKt under the name app.text.StringSplitter: a subclass of text.StringSplitter.
package app.text;

public class StringSplitter extends text.StringSplitter {
}
