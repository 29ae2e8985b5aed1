/*
 * Looks up a street address for a coordinate over HTTP and builds a short one-line address from
 * the JSON reply. reverseGeocode runs the request on the shared, lazily built client, then hands
 * the parsed body to formatAddress, which picks address parts with optAddressPart. formatAddress
 * also writes the audio gate for the reported state into AppSettings, so a lookup whose reply has
 * an address object updates that setting too.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.calverel.glue.DashInitFactory;
import calls.RealCall;
import capture.CaptureRequestState;
import collections.ListCopies;
import core.FailureBox;
import kotlin.Lazy;
import http.HttpBody;
import http.HttpCall;
import http.HttpClient;
import requests.RequestBuilder;

public abstract class GeocodeUtils {
    /**
     * DashInitFactory builds the client on first use, and every later lookup shares it.
     */
    public static final Lazy client = LazyKt.lazy(new DashInitFactory(3));

    // Turns a coordinate into a street address through Nominatim.
    // Returns null if the lookup fails. Blocks on the network call.
    public static String reverseGeocode(double lat, double lon) {
        Object address;
        try {
            HttpClient httpClient = (HttpClient) client.getValue();
            RequestBuilder requestBuilder = new RequestBuilder(11);
            requestBuilder.url("https://nominatim.openstreetmap.org/reverse?format=jsonv2&zoom=18&addressdetails=1&lat=" + lat + "&lon=" + lon);
            requestBuilder.header("User-Agent", "SampleCalverel/1.1 (+https://vendor.example/calverel-app/)");
            CaptureRequestState request = requestBuilder.build();
            httpClient.getClass();
            // execute runs the call on the calling thread.
            HttpCall response = new RealCall(httpClient, request).execute();
            try {
                address = null;
                // A non-success status leaves address null, so the method returns null without
                // parsing the body.
                if (response.isSuccessful()) {
                    HttpBody httpBody = response.body;
                    Intrinsics.checkNotNull(httpBody);
                    address = formatAddress(new JSONObject(httpBody.string()));
                }
            } catch (Throwable th) {
                // If reading or parsing fails, the response is closed with the throwable attached,
                // and the throwable is rethrown to the outer catch.
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable th) {
            // Any throwable from building, sending or reading ends here. When L6.a yields a
            // FailureBox, the return below gives null.
            address = L6.a(th);
        }
        return (String) (!(address instanceof FailureBox) ? address : null);
    }

    public static String formatAddress(JSONObject result) {
        String place;
        String state;
        String formatted;
        JSONObject address = result.optJSONObject("address");
        if (address == null) {
            String displayName = result.optString("display_name");
            if (displayName.length() != 0) {
                return displayName;
            }
            return null;
        }
        // Example: house_number 12, road Main St, city Springfield and state Ohio give street "12
        // Main St" and the result "12 Main St, Springfield, Ohio".
        String houseNumber = optAddressPart("house_number", address);
        String road = optAddressPart("road", address);
        String streetJoined = ListCopies.joinToString(ArraysKt.filterNotNull(new String[]{houseNumber, road}), " ", null, null, null, 62);
        String street = streetJoined.length() != 0 ? streetJoined : null;
        String locality = optAddressPart("city", address);
        // Locality takes the first present value of city, town, village, then suburb; place stays
        // null if none is set.
        if (locality != null || (locality = optAddressPart("town", address)) != null || (locality = optAddressPart("village", address)) != null) {
            place = locality;
        } else {
            place = optAddressPart("suburb", address);
        }
        state = optAddressPart("state", address);
        // The state gives the audio rule (AudioPolicy's gate) for where the phone is.
        app.detect.AppSettings.warningState$delegate.setValue(app.detect.AudioPolicy.gateForState(state));
        String joined = ListCopies.joinToString(ArraysKt.filterNotNull(new String[]{street, place, state}), ", ", null, null, null, 62);
        if (joined.length() != 0) {
            formatted = joined;
        } else {
            String displayName2 = result.optString("display_name");
            if (displayName2.length() != 0) {
                formatted = displayName2;
            } else {
                formatted = null;
            }
        }
        return formatted;
    }

    /**
     * Missing keys and empty values both come back as null, which lets callers drop them with
     * filterNotNull.
     */
    public static final String optAddressPart(String key, JSONObject object) {
        String value = object.optString(key);
        Intrinsics.checkNotNull(value);
        if (value.length() > 0) {
            return value;
        }
        return null;
    }

    public static String resolve(double lat, double lon) {
        return reverseGeocode(lat, lon);
    }
}
