// Stand-in for androidx.profileinstaller's diagnostics callback (R8-renamed).
package startup;

public class StartTarget {
}
