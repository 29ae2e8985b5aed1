// Stand-in for the string concatenations that R8 outlined under the name helpers.StateNames: a subclass of text.StateNames.
package helpers;

public class StateNames extends text.StateNames {
}
