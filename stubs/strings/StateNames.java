// Stand-in for the string concatenations that R8 outlined under the name strings.StateNames: a subclass of text.StateNames.
package strings;

public class StateNames extends text.StateNames {
}
