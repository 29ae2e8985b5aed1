// Stand-in for datatransport's CctTransportBackend.HttpRequest (R8-renamed).
package app.trips;

public final class HttpRequest {
    public final Object url;
    public final Object payload;
    public final Object apiKey;

    public HttpRequest(Object url, Object payload, Object apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
