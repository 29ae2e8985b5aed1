// Stand-in for Media3's Effects: the audio processors and video effects applied to a clip.
package transform;

import java.util.Collections;
import java.util.List;

public final class Effects {
    public static final Effects NONE = new Effects(Collections.EMPTY_LIST, Collections.EMPTY_LIST);

    public final List audioProcessors;
    public final List videoEffects;

    /**
     * Keeps the given lists; Media3 stores immutable copies.
     */
    public Effects(List audioProcessors, List videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
