// Stand-in for datatransport's WorkScheduler: schedules an upload of one context's events.
package transport.upload;

import transport.TransportContext;

public interface Uploader {
    void schedule(TransportContext context, int attemptNumber, boolean force);
}
