// Stand-in for a CameraX use-case config builder (kind 3: Preview.Builder) under its renamed name.
package video;

import camimpl.MutableOptions;

/**
 * Only holds options and has no build method.
 */
public final class PostResultTask {
    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public PostResultTask(int kind) {
        this.kind = kind;
    }
}
