// Stand-in for androidx.profileinstaller's ProfileInstaller.writeProfile. There is no ART profile to install on
// this host, so start does nothing.
package startup;

import android.content.Context;

import config.Settings;

public final class Starter {
    public static final Settings DEFAULT_SETTINGS = new Settings();

    private Starter() {
    }

    public static void start(Context context, StartTarget target, Settings settings, boolean force) {
    }
}
