/*
 * Adds no members to ValueProvider; DoubleCheckProvider.provider takes this type.
 */
package injection;

public interface ScopedProvider extends di.ValueProvider {}
