// Stand-in for EmojiCompat's font-provider config (R8-renamed): its loader.
package fontload;

public class ProviderHolder {
    public FontLoader loader;
}
