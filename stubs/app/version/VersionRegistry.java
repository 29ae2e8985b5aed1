// Stand-in for ML Kit's LibraryVersion (R8-renamed): version strings by library name; none are known here.
package app.version;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionRegistry {
    public static final VersionRegistry shared = new VersionRegistry();

    private final ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();

    /** The version of the named library, or "UNKNOWN" when none is known. */
    public String versionOf(String libraryName) {
        // Nothing ever fills this map, so every name gives "UNKNOWN"; ML Kit reads versions from
        // bundled properties files.
        String version = versions.get(libraryName);
        return version != null ? version : "UNKNOWN";
    }
}
