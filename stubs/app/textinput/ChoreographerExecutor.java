// Stand-in for Compose UI's frame-aligned executor (R8-renamed): runs each task on the next Choreographer frame.
package app.textinput;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final int kind;
    public final Choreographer choreographer;

    public ChoreographerExecutor(int kind, Choreographer choreographer) {
        this.kind = kind;
        this.choreographer = choreographer;
    }

    @Override
    public void execute(Runnable command) {
        choreographer.postFrameCallback(frameTimeNanos -> command.run());
    }
}
