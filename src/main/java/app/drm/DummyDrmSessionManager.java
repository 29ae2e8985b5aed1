/*
 * Accepts content without DRM data and fails content that has it. With no drmInitData it reports
 * crypto type 0 and returns no session. Otherwise it reports type 1 and returns a TripDataStore
 * holding a DrmException with code 6001, caused by UnsupportedSchemeError. setPlayerId ignores its
 * arguments.
 */
package app.drm;

import android.os.Looper;

import app.formats.ImageSaveCallback;
import app.player.PlayerIdentity;
import app.trips.TripDataStore;

public final class DummyDrmSessionManager implements DrmSessionManager {
    @Override
    public final int getCryptoType(ImageSaveCallback imageSaveCallback) {
        if (imageSaveCallback.drmInitData != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void setPlayerId(Looper looper, PlayerIdentity playerIdentity) {
    }

    @Override
    public final TripDataStore acquireSession(DrmEventDispatcher drmEventDispatcher, ImageSaveCallback imageSaveCallback) {
        if (imageSaveCallback.drmInitData == null) {
            return null;
        }
        return new TripDataStore(11, new DrmException(6001, new UnsupportedSchemeError()));
    }
}
