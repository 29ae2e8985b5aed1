// Stand-in for Media3 ProgressiveMediaPeriod (R8-renamed): its sample queues and extractor holder.
package app.media;

import app.media.api.ReleaseListener;
import app.trips.EventDispatcher;

public class MediaLoader implements ReleaseListener {
    public MediaTrack[] tracks = new MediaTrack[0];
    public EventDispatcher dispatcher;
}
