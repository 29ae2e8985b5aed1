/*
 * Contract for DRM session handling, where prepare and release default to no-ops. Implementations
 * must acquire a session for an ImageSaveCallback, report its crypto type, and accept a player
 * identity with its Looper. DUMMY is one shared DummyDrmSessionManager.
 */
package app.drm;

import android.os.Looper;

import app.formats.ImageSaveCallback;
import app.player.PlayerIdentity;
import app.trips.TripDataStore;

public interface DrmSessionManager {
    public static final DummyDrmSessionManager DUMMY = new DummyDrmSessionManager();

    default void prepare() {
    }

    default void release() {
    }

    TripDataStore acquireSession(DrmEventDispatcher drmEventDispatcher, ImageSaveCallback imageSaveCallback);

    int getCryptoType(ImageSaveCallback imageSaveCallback);

    void setPlayerId(Looper looper, PlayerIdentity playerIdentity);
}
