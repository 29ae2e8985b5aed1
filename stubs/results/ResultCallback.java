// Stand-in name for Media3 MediaLoadData (see app.media.ResultCallback).
package results;

public class ResultCallback extends app.media.ResultCallback {
}
