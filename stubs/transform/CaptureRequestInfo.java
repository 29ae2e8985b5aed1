// Stand-in for Media3's Composition (renamed transform.CaptureRequestInfo): the sequences to export.
package transform;

import collect.ResultUtil;
import effect.CompositorSettings;

public final class CaptureRequestInfo {
    public final ResultUtil sequences;
    public final CompositorSettings compositorSettings;
    public final Effects effects;

    /**
     * Drops transmuxAudio and transmuxVideo, which Media3's Composition keeps.
     */
    public CaptureRequestInfo(ResultUtil sequences, CompositorSettings compositorSettings, Effects effects, boolean transmuxAudio, boolean transmuxVideo) {
        this.sequences = sequences;
        this.compositorSettings = compositorSettings;
        this.effects = effects;
    }
}
