package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.K6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.x7;

import org.json.JSONObject;

import app.calverel.glue.DashInitFactory;
import calls.RealCall;
import capture.CaptureRequestState;
import collections.ArrayUtils;
import collections.ListCopies;
import core.FailureBox;
import core.LazyValue;
import http.HttpBody;
import http.HttpCall;
import http.HttpClient;
import intrinsics.NullChecks;
import requests.RequestBuilder;

public abstract class GeocodeUtils {
    /**
     * Built on first use and shared by every lookup.
     */
    public static final LazyValue client = K6.b(new DashInitFactory(3));

    // Turns a coordinate into a street address through Nominatim.
    // Returns null if the lookup fails. Blocks on the network call.
    public static String reverseGeocode(double lat, double lon) {
        Object objA;
        try {
            HttpClient httpClient = (HttpClient) client.getValue();
            RequestBuilder requestBuilder = new RequestBuilder(11);
            // Coordinates are appended with Double.toString, so 0.0001 is sent as 1.0E-4.
            requestBuilder.url("https://nominatim.openstreetmap.org/reverse?format=jsonv2&zoom=18&addressdetails=1&lat=" + lat + "&lon=" + lon);
            requestBuilder.header("User-Agent", "SampleCalverel/1.1 (+https://vendor.example/calverel-app/)");
            CaptureRequestState capturerequeststateH = requestBuilder.build();
            httpClient.getClass();
            HttpCall httpCallC = new RealCall(httpClient, capturerequeststateH).execute();
            try {
                objA = null;
                // A non-success status gives null without reading the body.
                if (httpCallC.isSuccessful()) {
                    HttpBody httpBody = httpCallC.body;
                    NullChecks.requireNonNull(httpBody);
                    objA = formatAddress(new JSONObject(httpBody.string()));
                }
            } catch (Throwable th) {
                // On a read or parse error the response is closed and the error rethrown to the
                // outer catch.
                x7.a(httpCallC, th);
                throw th;
            }
            httpCallC.close();
        } catch (Throwable th) {
            // Network errors, a bad body or invalid JSON all end as null.
            objA = L6.a(th);
        }
        return (String) (!(objA instanceof FailureBox) ? objA : null);
    }

    /**
     * Builds "number road, place, state", skipping any missing part. With only road and state, the
     * result is "road, state".
     */
    public static String formatAddress(JSONObject jSONObject) {
        String strOptAddressPart2;
        String strOptAddressPart3;
        String strU;
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("address");
        // optString gives "" for a missing key, so an absent display_name returns null.
        if (jSONObjectOptJSONObject == null) {
            String strOptString = jSONObject.optString("display_name");
            if (strOptString.length() != 0) {
                return strOptString;
            }
            return null;
        }
        String strOptAddressPart4 = optAddressPart("house_number", jSONObjectOptJSONObject);
        String strOptAddressPart5 = optAddressPart("road", jSONObjectOptJSONObject);
        String strU2 = ListCopies.joinToString(ArrayUtils.filterNotNull(new String[]{strOptAddressPart4, strOptAddressPart5}), " ", null, null, null, 62);
        String str = strU2.length() != 0 ? strU2 : null;
        String strOptAddressPart6 = optAddressPart("city", jSONObjectOptJSONObject);
        // The place falls back from city to town, then village, then suburb.
        if (strOptAddressPart6 != null || (strOptAddressPart6 = optAddressPart("town", jSONObjectOptJSONObject)) != null || (strOptAddressPart6 = optAddressPart("village", jSONObjectOptJSONObject)) != null) {
            strOptAddressPart2 = strOptAddressPart6;
        } else {
            strOptAddressPart2 = optAddressPart("suburb", jSONObjectOptJSONObject);
        }
        strOptAddressPart3 = optAddressPart("state", jSONObjectOptJSONObject);
        // The state gives the audio rule (AudioPolicy's gate) for where the phone is.
        app.detect.AppSettings.warningState$delegate.setValue(app.detect.AudioPolicy.gateForState(strOptAddressPart3));
        String strU3 = ListCopies.joinToString(ArrayUtils.filterNotNull(new String[]{str, strOptAddressPart2, strOptAddressPart3}), ", ", null, null, null, 62);
        // If every part is empty, display_name is used, or null when that is empty too.
        if (strU3.length() != 0) {
            strU = strU3;
        } else {
            String strOptString2 = jSONObject.optString("display_name");
            if (strOptString2.length() != 0) {
                strU = strOptString2;
            } else {
                strU = null;
            }
        }
        return strU;
    }

    /**
     * An empty or missing value becomes null so the callers' filterNotNull drops it.
     */
    public static final String optAddressPart(String str, JSONObject jSONObject) {
        String strOptString = jSONObject.optString(str);
        NullChecks.requireNonNull(strOptString);
        if (strOptString.length() > 0) {
            return strOptString;
        }
        return null;
    }

    public static String resolve(double lat, double lon) {
        return reverseGeocode(lat, lon);
    }
}
