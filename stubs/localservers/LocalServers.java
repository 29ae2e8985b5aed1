// Stand-in for the servers the app calls (feed sign-in, feed upload and page, vehicle lookup, reverse geocoding, map tiles), run on this machine.
package localservers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.MultipartReader;
import okio.Okio;

import org.json.JSONObject;

/**
 * One HTTPS server answers every host name below by its Host header. Clients reach it through a
 * small CONNECT proxy on 127.0.0.1, so the app's URLs stay as written and no name is resolved.
 * The certificate is self-signed for these names and made with the JDK's keytool at start.
 */
public final class LocalServers {
    /**
     * Every host name is answered from one loopback server with made-up data. Reverse geocoding
     * knows only the twelve PLACES, and every map tile is the same blank image. The real Nominatim
     * and OpenStreetMap tile servers cover the whole map instead.
     */
    public static final List<String> HOSTS = List.of("feed.example", "api.example", "roadeye.example",
            "vehicle-api.example", "nominatim.openstreetmap.org", "tile.openstreetmap.org");
    public static final String PASSWORD = "changeit";
    /** One certificate a JVM: clients keep the trust store they first read, so later servers reuse it. */
    private static File firstDir;

    /** Places for reverse geocoding: road, city, state, latitude, longitude. */
    static final String[][] PLACES = {
            {"Market Street", "San Francisco", "California", "37.7793", "-122.4193"},
            {"Hollywood Boulevard", "Los Angeles", "California", "34.1016", "-118.3267"},
            {"Broadway", "New York", "New York", "40.7580", "-73.9855"},
            {"North Michigan Avenue", "Chicago", "Illinois", "41.8947", "-87.6243"},
            {"Congress Avenue", "Austin", "Texas", "30.2747", "-97.7404"},
            {"Pike Street", "Seattle", "Washington", "47.6101", "-122.3421"},
            {"Peachtree Street Northeast", "Atlanta", "Georgia", "33.7606", "-84.3870"},
            {"East Colfax Avenue", "Denver", "Colorado", "39.7401", "-104.9903"},
            {"Las Vegas Boulevard South", "Las Vegas", "Nevada", "36.1147", "-115.1728"},
            {"Biscayne Boulevard", "Miami", "Florida", "25.7781", "-80.1868"},
            {"Boylston Street", "Boston", "Massachusetts", "42.3496", "-71.0785"},
            {"Pennsylvania Avenue Northwest", "Washington", "District of Columbia", "38.8977", "-77.0365"},
    };

    public final File dir;
    public final File trustStore;
    private final HttpsServer https;
    private final ServerSocket proxy;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "localservers");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> names = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger lastPost = new AtomicInteger();
    private byte[] tile;

    private LocalServers(File dir) throws Exception {
        this.dir = dir;
        dir.mkdirs();
        File keyStore = new File(dir, "server.p12");
        this.trustStore = new File(dir, "truststore.p12");
        if (!keyStore.exists() || !trustStore.exists()) {
            if (firstDir != null) {
                java.nio.file.Files.copy(new File(firstDir, "server.p12").toPath(), keyStore.toPath());
                java.nio.file.Files.copy(new File(firstDir, "truststore.p12").toPath(), trustStore.toPath());
            } else {
                makeCertificate(keyStore);
            }
        }
        if (firstDir == null) firstDir = dir;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // With -Dlocalservers.httpsPort=443 (root only) another JVM can skip the proxy and use
        // -Djdk.net.hosts.file=<dir>/hosts with the trust store instead.
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("localservers.httpsPort", 0)), 0);
        StringBuilder hosts = new StringBuilder();
        for (String host : HOSTS) {
            hosts.append("127.0.0.1 ").append(host).append('\n');
        }
        java.nio.file.Files.writeString(new File(dir, "hosts").toPath(), hosts);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(pool);
        https.createContext("/", this::handle);
        https.start();
        proxy = new ServerSocket(Integer.getInteger("localservers.port", 0), 50, InetAddress.getLoopbackAddress());
        pool.execute(this::acceptTunnels);
    }

    /** Starts the servers, keeping the certificate, trust store and uploads in dir. */
    public static LocalServers start(File dir) throws Exception {
        return new LocalServers(dir);
    }

    public int proxyPort() {
        return proxy.getLocalPort();
    }

    /** The JVM options that point another JVM's HTTPS at these servers. */
    public String jvmOptions() {
        return "-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + proxyPort()
                + " -Djavax.net.ssl.trustStore=" + trustStore.getAbsolutePath()
                + " -Djavax.net.ssl.trustStoreType=PKCS12 -Djavax.net.ssl.trustStorePassword=" + PASSWORD;
    }

    /**
     * Points this JVM at the servers: the host names above go through the proxy, others as before,
     * and the trust store (the JDK's CAs plus this certificate) becomes the default one.
     */
    public void useInThisJvm() {
        // One selector a JVM, pointed at the latest servers: clients keep the selector they were built
        // with (the app's shared geocoding client), so they reach later instances too.
        tunnel = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), proxyPort()));
        if (!(ProxySelector.getDefault() instanceof TunnelSelector)) ProxySelector.setDefault(new TunnelSelector(ProxySelector.getDefault()));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
    }

    private static volatile Proxy tunnel;

    private static final class TunnelSelector extends ProxySelector {
        private final ProxySelector previous;

        TunnelSelector(ProxySelector previous) {
            this.previous = previous;
        }

        @Override
        public List<Proxy> select(URI uri) {
            if (HOSTS.contains(uri.getHost())) {
                return List.of(tunnel);
            }
            return previous != null ? previous.select(uri) : List.of(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }

    /** The last sign-in code mailed to this address, or null; the code is also printed. */
    public String mailbox(String email) {
        return codes.get(email);
    }

    public void stop() {
        https.stop(0);
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    /** Usage: LocalServers [dir]; prints the JVM options for the app, then serves until stopped. */
    public static void main(String[] args) throws Exception {
        LocalServers servers = start(new File(args.length > 0 ? args[0] : "target/localservers"));
        System.out.println("localservers: " + servers.jvmOptions());
        Thread.currentThread().join();
    }

    private void makeCertificate(File keyStore) throws Exception {
        keyStore.delete();
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : HOSTS) {
            san.append(san.length() > 4 ? ",dns:" : "dns:").append(host);
        }
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "localservers", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                "-dname", "CN=localservers", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + out);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.exists()) {
            KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(cacerts)) {
                jdk.load(in, null);
            }
            for (String alias : Collections.list(jdk.aliases())) {
                trust.setCertificateEntry(alias, jdk.getCertificate(alias));
            }
        }
        trust.setCertificateEntry("localservers", ks.getCertificate("localservers"));
        try (OutputStream out2 = new FileOutputStream(trustStore)) {
            trust.store(out2, PASSWORD.toCharArray());
        }
    }

    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                pool.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    // Answers "CONNECT host:443" for the known host names by joining the client to the HTTPS server.
    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    client.close();
                    return;
                }
                head.write(b);
            }
            String[] line = head.toString(StandardCharsets.ISO_8859_1).split("\r\n")[0].split(" ");
            String host = line.length > 1 ? line[1].replaceFirst(":\\d+$", "") : "";
            if (!line[0].equals("CONNECT") || !HOSTS.contains(host)) {
                client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.close();
                return;
            }
            Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> pipe(server, client));
            pipe(client, server);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        }
        closeQuietly(from);
        closeQuietly(to);
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            if (host.equals("feed.example") && path.equals("/api/feed/code")) {
                sendCode(ex);
            } else if (host.equals("feed.example") && path.equals("/api/feed/verify")) {
                verify(ex);
            } else if (host.equals("api.example") && path.equals("/api/feed/upload")) {
                upload(ex);
            } else if (host.equals("roadeye.example") && path.startsWith("/calverel-feed")) {
                feedPage(ex, path);
            } else if (host.equals("vehicle-api.example") && path.equals("/api/identify")) {
                identify(ex);
            } else if (host.equals("nominatim.openstreetmap.org") && path.equals("/reverse")) {
                reverse(ex);
            } else if (host.equals("tile.openstreetmap.org") && path.matches("/\\d+/\\d+/\\d+\\.png")) {
                tile(ex, path);
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
        } catch (Exception e) {
            send(ex, 500, "application/json", "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}");
        } finally {
            ex.close();
        }
    }

    private void sendCode(HttpExchange ex) throws Exception {
        String email = readJson(ex).optString("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            sendJson(ex, 400, new JSONObject().put("ok", false).put("error", "Enter a valid e-mail address"));
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email, code);
        System.out.println("localservers: sign-in code for " + email + ": " + code);
        sendJson(ex, 200, new JSONObject().put("ok", true));
    }

    private void verify(HttpExchange ex) throws Exception {
        JSONObject req = readJson(ex);
        String email = req.optString("email").trim();
        String name = req.optString("name").trim();
        if (!req.optString("code").trim().equals(codes.get(email))) {
            sendJson(ex, 401, new JSONObject().put("error", "That code is not right; ask for a new one"));
            return;
        }
        if (name.isEmpty() && !names.containsKey(email)) {
            sendJson(ex, 400, new JSONObject().put("needName", true).put("error", "Enter the name to show with your posts"));
            return;
        }
        if (!name.isEmpty()) {
            names.put(email, name);
        }
        codes.remove(email);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), email);
        sendJson(ex, 200, new JSONObject().put("token", token.toString()).put("name", names.get(email)));
    }

    private void upload(HttpExchange ex) throws Exception {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String email = tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (email == null) {
            sendJson(ex, 401, new JSONObject().put("error", "Sign in to post to the feed"));
            return;
        }
        Map<String, String> post = new HashMap<>();
        int id = lastPost.incrementAndGet();
        File clip = new File(dir, "uploads/" + id + ".mp4");
        clip.getParentFile().mkdirs();
        readParts(ex, post, "video", clip);
        if (!clip.exists() || clip.length() == 0) {
            sendJson(ex, 400, new JSONObject().put("error", "The upload has no video"));
            return;
        }
        if (!"1".equals(post.get("agree"))) {
            clip.delete();
            sendJson(ex, 400, new JSONObject().put("error", "Agree to the feed rules to post"));
            return;
        }
        post.put("author", names.getOrDefault(email, email));
        post.put("time", java.time.Instant.now().toString());
        post.put("file", clip.getName());
        posts.add(post);
        sendJson(ex, 200, new JSONObject().put("ok", true).put("id", id));
    }

    private void feedPage(HttpExchange ex, String path) throws IOException {
        Matcher clip = Pattern.compile("/calverel-feed/clips/(\\d+\\.mp4)").matcher(path);
        if (clip.matches()) {
            File file = new File(dir, "uploads/" + clip.group(1));
            if (file.exists()) {
                send(ex, 200, "video/mp4", java.nio.file.Files.readAllBytes(file.toPath()));
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
            return;
        }
        String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
        Matcher fs = Pattern.compile("(?:^|;\\s*)fs=([^;]*)").matcher(cookie);
        String email = fs.find() ? tokens.get(fs.group(1)) : null;
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>Feed</title></head><body><h1>Feed</h1>\n");
        html.append(email == null ? "<p>Not signed in</p>\n" : "<p>Signed in as " + esc(names.getOrDefault(email, email)) + "</p>\n");
        List<Map<String, String>> list;
        synchronized (posts) {
            list = new ArrayList<>(posts);
        }
        if (list.isEmpty()) {
            html.append("<p>No posts yet</p>\n");
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            Map<String, String> post = list.get(i);
            html.append("<article><h2>").append(esc(post.get("title"))).append("</h2><p>")
                    .append(esc(post.get("loc"))).append(" · ").append(esc(post.get("dur"))).append(" s · by ")
                    .append(esc(post.get("author"))).append(" · ").append(esc(post.get("time")))
                    .append("1".equals(post.get("blurred")) ? " · plates covered" : "")
                    .append("</p><video controls src=\"/calverel-feed/clips/").append(post.get("file")).append("\"></video></article>\n");
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>\n").toString());
    }

    private void identify(HttpExchange ex) throws Exception {
        Map<String, String> fields = new HashMap<>();
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        readParts(ex, fields, "image", image);
        BufferedImage photo = image.size() == 0 ? null : ImageIO.read(new ByteArrayInputStream(image.toByteArray()));
        if (!"vehicle".equals(fields.get("mode")) || photo == null) {
            sendJson(ex, 400, new JSONObject().put("error", "Send mode=vehicle and a JPEG or PNG image"));
            return;
        }
        sendJson(ex, 200, new JSONObject().put("name", "").put("make", "").put("model", "")
                .put("year_from", 0).put("year_to", 0).put("color", mainColour(photo))
                .put("confidence", "low").put("body", "other")
                .put("unknown", "This stand-in reads only the main colour of the photo; make, model, years and body are not known"));
    }

    // The colour name most pixels share: black, grey and white by brightness, others by hue. Pure black
    // pixels (all channels under 16, as JPEG keeps them) are the covers the app draws over the plate and are not counted.
    static String mainColour(BufferedImage photo) {
        String[] names = {"black", "grey", "white", "red", "orange", "yellow", "green", "blue", "purple"};
        int[] votes = new int[names.length];
        float[] hsb = new float[3];
        int step = Math.max(1, Math.max(photo.getWidth(), photo.getHeight()) / 200);
        for (int y = 0; y < photo.getHeight(); y += step) {
            for (int x = 0; x < photo.getWidth(); x += step) {
                int rgb = photo.getRGB(x, y);
                if (((rgb >> 16) & 0xff) < 16 && ((rgb >> 8) & 0xff) < 16 && (rgb & 0xff) < 16) continue;
                Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, hsb);
                float hue = hsb[0] * 360;
                int i = hsb[2] < 0.22f ? 0 : hsb[1] < 0.2f ? (hsb[2] > 0.75f ? 2 : 1)
                        : hue < 15 || hue >= 330 ? 3 : hue < 40 ? 4 : hue < 70 ? 5 : hue < 165 ? 6 : hue < 260 ? 7 : 8;
                votes[i]++;
            }
        }
        int best = 0;
        for (int i = 1; i < votes.length; i++) {
            if (votes[i] > votes[best]) {
                best = i;
            }
        }
        return names[best];
    }

    private void reverse(HttpExchange ex) throws Exception {
        // Only lat and lon are read here; zoom, format and the other reverse parameters that
        // Nominatim honours are ignored.
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } catch (RuntimeException e) {
            sendJson(ex, 400, new JSONObject().put("error", "lat and lon are required"));
            return;
        }
        // The nearest of the twelve PLACES is the only candidate. A point in Paris, for example,
        // is thousands of kilometres from all of them and gets the error below, although Nominatim
        // would name it.
        String[] nearest = null;
        double km = Double.MAX_VALUE;
        for (String[] place : PLACES) {
            double d = distanceKm(lat, lon, Double.parseDouble(place[3]), Double.parseDouble(place[4]));
            if (d < km) {
                km = d;
                nearest = place;
            }
        }
        // The road is named only within 500 m of the listed point and the city within 50 km.
        if (km > 50) {
            sendJson(ex, 200, new JSONObject().put("error", "Unable to geocode"));
            return;
        }
        JSONObject address = new JSONObject();
        if (km <= 0.5) {
            address.put("road", nearest[0]);
        }
        address.put("city", nearest[1]).put("state", nearest[2]).put("country", "United States").put("country_code", "us");
        String display = (km <= 0.5 ? nearest[0] + ", " : "") + nearest[1] + ", " + nearest[2] + ", United States";
        // The query coordinates are echoed back, whereas Nominatim returns the coordinates of the
        // place it matched.
        sendJson(ex, 200, new JSONObject().put("lat", String.valueOf(lat)).put("lon", String.valueOf(lon))
                .put("display_name", display).put("address", address));
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private void tile(HttpExchange ex, String path) throws IOException {
        String[] zxy = path.substring(1, path.length() - 4).split("/");
        int z = Integer.parseInt(zxy[0]);
        long n = 1L << Math.min(z, 62);
        if (z > 19 || Long.parseLong(zxy[1]) >= n || Long.parseLong(zxy[2]) >= n) {
            send(ex, 404, "text/plain", "No such tile");
            return;
        }
        // Every valid tile gets the same flat 256 by 256 PNG in one light colour, drawn once and
        // cached under this lock; tile.openstreetmap.org serves rendered map images that differ by
        // z, x and y.
        synchronized (this) {
            if (tile == null) {
                BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                g.setColor(new Color(242, 239, 233));
                g.fillRect(0, 0, 256, 256);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                tile = png.toByteArray();
            }
        }
        send(ex, 200, "image/png", tile);
    }

    private static JSONObject readJson(HttpExchange ex) throws Exception {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return new JSONObject(body.isEmpty() ? "{}" : body);
    }

    // Reads a multipart/form-data body: text fields into fields, the file part named fileField into out.
    private static void readParts(HttpExchange ex, Map<String, String> fields, String fileField, Object out) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) {
            return;
        }
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())), boundary.group(1))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                String field = name.find() ? name.group(1) : "";
                if (field.equals(fileField)) {
                    try (OutputStream sink = out instanceof File ? new FileOutputStream((File) out) : (OutputStream) out) {
                        part.body().inputStream().transferTo(sink);
                    }
                } else {
                    fields.put(field, part.body().readUtf8());
                }
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void sendJson(HttpExchange ex, int status, JSONObject json) throws IOException {
        send(ex, status, "application/json", json.toString());
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
