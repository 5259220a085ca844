package stubs.lyrics;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for LRCLIB (lrclib.net), the lyric provider the app asks last, which can't be reached
 * here. It answers {@code GET /api/get?track_name=..&artist_name=..} over HTTPS with the lyrics of
 * its own (LRC text by title and artist), and 404 for a song it has none for, as LRCLIB does. The
 * JDK hosts file of the tests ({@code stubs/hosts}) sends lrclib.net to {@link #ADDRESS}, where it
 * listens on 443; its certificate for lrclib.net is made at start with the JDK's keytool, and
 * {@link #trust()} makes the JVM's HTTPS connections trust it.
 */
public final class LrclibStandIn {
    /** The address stubs/hosts gives lrclib.net. */
    public static final String ADDRESS = "127.0.0.21";

    /** Synced (LRC) lyrics by "title\nartist", lower-cased. */
    public final Map<String, String> lyrics = new LinkedHashMap<>();
    public final HttpsServer server;
    private final SSLContext context;
    private SSLSocketFactory previous;
    private String previousNonProxyHosts;

    public LrclibStandIn() throws Exception {
        File dir = Files.createTempDirectory("lrclib").toFile();
        File store = new File(dir, "lrclib.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "lrclib",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=lrclib.net", "-ext", "SAN=dns:lrclib.net", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/api/get", this::get);
        server.start();
    }

    /** Adds a song's synced lyrics (LRC text). */
    public LrclibStandIn add(String title, String artist, String lrc) {
        lyrics.put(key(title, artist), lrc);
        return this;
    }

    /**
     * Makes the JVM's HTTPS connections trust this stand-in's certificate, and reach lrclib.net
     * directly when a stand-in's proxy is routed later (undone by stop).
     */
    public LrclibStandIn trust() {
        previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        previousNonProxyHosts = System.getProperty("http.nonProxyHosts");
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]|0.0.0.0|[::0]|lrclib.net");
        return this;
    }

    public void stop() {
        if (previous != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(previous);
            if (previousNonProxyHosts == null) {
                System.clearProperty("http.nonProxyHosts");
            } else {
                System.setProperty("http.nonProxyHosts", previousNonProxyHosts);
            }
        }
        server.stop(0);
    }

    private static String key(String title, String artist) {
        return (title + "\n" + artist).toLowerCase(Locale.ROOT);
    }

    private void get(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String lrc = lyrics.get(key(params.getOrDefault("track_name", ""), params.getOrDefault("artist_name", "")));
        byte[] body;
        int status;
        if (lrc == null) {
            status = 404;
            body = "{\"code\":404,\"name\":\"TrackNotFound\",\"message\":\"Failed to find specified track\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            status = 200;
            String escaped = lrc.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
            body = ("{\"trackName\":\"" + params.get("track_name") + "\",\"artistName\":\"" + params.get("artist_name")
                    + "\",\"plainLyrics\":null,\"syncedLyrics\":\"" + escaped + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
