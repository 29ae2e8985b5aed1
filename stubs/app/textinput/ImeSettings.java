// Stand-in for Compose's ImeOptions (R8-renamed).
package app.textinput;

public final class ImeSettings {
    public static final ImeSettings DEFAULT = new ImeSettings();
}
