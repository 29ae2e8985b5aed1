// Stand-in for EmojiCompat's MetadataRepoLoaderCallback (R8-renamed).
package support;

public interface FontLoadCallback {
    void onError(Throwable error);
}
