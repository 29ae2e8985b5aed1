// Stand-in for Media3 SampleQueue (R8-renamed): the fields TaskRunner kind 6 resets.
package app.media;

import app.drm.DrmEventDispatcher;
import app.trips.TripDataStore;

public class MediaTrack {
    public TripDataStore listener;
    public DrmEventDispatcher state;
    public Object callback;

    /**
     * This does nothing here, whereas Media3's SampleQueue.reset discards all queued samples.
     */
    public void reset(boolean resetUpstreamFormat) {
    }
}
