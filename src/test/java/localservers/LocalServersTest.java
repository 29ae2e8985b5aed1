package localservers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The local servers over HTTPS with the app's host names, reached through the renamed OkHttp stand-ins. */
public class LocalServersTest {
    static LocalServers servers;

    @BeforeClass
    public static void start() throws Exception {
        servers = LocalServers.start(Files.createTempDirectory("localservers").toFile());
        servers.useInThisJvm();
    }

    @AfterClass
    public static void stop() {
        servers.stop();
    }

    static JSONObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url("https://feed.example/api/feed/" + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    @Test
    public void signInGivesATokenOnlyForTheMailedCode() throws Exception {
        assertTrue(post("code", "{\"email\":\"a@example.org\"}").optBoolean("ok"));
        assertTrue(post("verify", "{\"email\":\"a@example.org\",\"code\":\"x\",\"name\":\"A\"}").has("error"));
        String code = servers.mailbox("a@example.org");
        assertTrue(post("verify", "{\"email\":\"a@example.org\",\"code\":\"" + code + "\"}").optBoolean("needName"));
        String token = post("verify", "{\"email\":\"a@example.org\",\"code\":\"" + code + "\",\"name\":\"A\"}").optString("token");
        assertEquals(32, token.length());
    }

    @Test
    public void reverseGeocodingNamesTheNearestPlace() throws Exception {
        http.HttpClient client = new http.HttpClient(new http.HttpClientBuilder());
        requests.RequestBuilder builder = new requests.RequestBuilder(11);
        builder.url("https://nominatim.openstreetmap.org/reverse?format=jsonv2&lat=37.7795&lon=-122.4195");
        http.HttpCall call = new calls.RealCall(client, builder.build()).execute();
        JSONObject address = new JSONObject(call.body.string()).getJSONObject("address");
        call.close();
        assertEquals("Market Street", address.getString("road"));
        assertEquals("San Francisco", address.getString("city"));
    }

    @Test
    public void uploadWithoutTokenAsksToSignIn() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[64]);
        builders.MultipartBuilder form = new builders.MultipartBuilder(15);
        form.setType(net.MultipartBody.FORM);
        form.addField("agree", "1");
        form.parts.add(helpers.Parts.create("video", "clip.mp4", new net.FileBody(helpers.MediaTypes.get("video/mp4"), clip)));
        requests.RequestBuilder builder = new requests.RequestBuilder(11);
        builder.url("https://api.example/api/feed/upload");
        builder.header("authorization", "Bearer null");
        builder.method("POST", form.build());
        net.HttpCall call = new net.call.RealCall(new http.HttpClient(new http.HttpClientBuilder()), builder.build()).execute();
        assertTrue(call.body.string().contains("Sign in"));
        call.close();
    }
}
