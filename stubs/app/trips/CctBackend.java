// Stand-in for datatransport's CctTransportBackend (R8-renamed): read timeout and the JSON data encoder.
package app.trips;

public class CctBackend {
    public int readTimeout = 40000;
    public TripDataStore dataEncoder;
}
