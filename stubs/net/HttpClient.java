// Stand-in for okhttp3.OkHttpClient under the name net.HttpClient: a subtype of q5.r_2.
package net;

public class HttpClient extends q5.r_2 {
    public HttpClient(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
