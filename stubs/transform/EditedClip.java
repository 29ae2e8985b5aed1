// Stand-in for Media3's EditedMediaItem (renamed transform.EditedClip): a clip with its effects.
package transform;

import media.ClipItem;

public final class EditedClip {
    public final ClipItem item;
    public final Effects effects;

    /**
     * Keeps only item and effects, unlike Media3's EditedMediaItem.
     */
    public EditedClip(ClipItem item, boolean removeAudio, boolean removeVideo, long durationUs, int frameRate, Effects effects) {
        this.item = item;
        this.effects = effects;
    }
}
