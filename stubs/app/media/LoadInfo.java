// Stand-in for Media3 LoadEventInfo (R8-renamed).
package app.media;

public class LoadInfo {
}
