// Stand-in for okhttp3.OkHttpClient under the name q5.r_2: it is a real OkHttpClient.
package q5;

public class r_2 extends okhttp3.OkHttpClient {
    public r_2(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
