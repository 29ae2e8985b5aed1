// Stand-in for Play services' TelemetryData (R8-renamed): the Parcelable a telemetry call sends.
package listeners;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class OutputListener implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike TelemetryData's writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
