// Stand-in for the string concatenations that R8 outlined under the name names.StateNames: a subclass of text.StateNames.
package names;

public class StateNames extends text.StateNames {
}
