// Stand-in name for datatransport's WorkInitializer (see scheduling.VideoInfo).
package app.sync;

public class SyncWorker extends scheduling.VideoInfo {
}
