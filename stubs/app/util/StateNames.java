// Stand-in for the string concatenations that R8 outlined under the name app.util.StateNames: a subclass of text.StateNames.
package app.util;

public class StateNames extends text.StateNames {
}
