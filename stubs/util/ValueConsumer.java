// Stand-in for androidx.core.util.Consumer, the listener type CameraX hands record events to.
package util;

public interface ValueConsumer {
    void accept(Object value);
}
