// Stand-in for Compose's TextLayoutResult (R8-renamed).
package app.text;

public class PostResultTask {
}
