// Stand-in for datatransport's WorkInitializer (R8-renamed): event store, work scheduler and guard.
package scheduling;

import app.db.DbAccess;
import transport.upload.Uploader;

public class VideoInfo {
    public Object store;
    public Uploader scheduler;
    public DbAccess db;
}
