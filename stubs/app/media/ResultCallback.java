// Stand-in for Media3 MediaLoadData (R8-renamed).
package app.media;

public class ResultCallback {
}
