// Stand-in for androidx.profileinstaller's install options (R8-renamed).
package config;

public final class Settings {
}
