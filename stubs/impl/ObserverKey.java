// Stand-in for a CameraX StateObservable observer (R8-renamed).
package impl;

public interface ObserverKey {
    void onNewData(Object value);
}
