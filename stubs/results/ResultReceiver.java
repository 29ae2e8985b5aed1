// Stand-in name for Media3 MediaSourceEventListener (see app.media.ResultReceiver).
package results;

public interface ResultReceiver extends app.media.ResultReceiver {
}
