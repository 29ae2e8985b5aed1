// Stand-in for Media3 MediaSource.MediaPeriodId (R8-renamed).
package app.media;

public class FrameResult {
}
