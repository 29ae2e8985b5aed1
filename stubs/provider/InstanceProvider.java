// Stand-in name for javax.inject.Provider (on the class path) as datatransport's generated factories name it.
package provider;

public interface InstanceProvider extends di.ValueProvider {
}
