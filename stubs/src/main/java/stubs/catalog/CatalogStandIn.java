package stubs.catalog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the public music catalogs the Home tab browses (the NetEase Cloud Music web API at
 * music.163.com), which can't be reached here. It is an HTTP proxy on this machine: the JDK's
 * proxy settings point at it ({@link #useAsProxy()}: {@code http.proxyHost}/{@code https.proxyHost}
 * and their ports; the loopback addresses stay direct), so the app's own catalog URLs reach it
 * unchanged. An HTTPS request comes as CONNECT; the stand-in answers it with a certificate for the
 * catalog's host, made at its start with the JDK's keytool, which {@link #sslContext()} trusts.
 * It serves the catalog's hot playlists, one playlist's (chart's) tracks and its song search from a
 * small catalog of its own; every other host and path gets a 404.
 *
 * <p>Start it alone with {@code java -cp stubs/target/classes stubs.catalog.CatalogStandIn PORT}.
 */
public final class CatalogStandIn {
    public static final String HOST = "music.163.com";
    /** The catalog's hot playlists: id, name, description. */
    static final String[][] PLAYLISTS = {{"9001", "Evening Drive", "Songs for the road home"}, {"9002", "Quiet Hours", "Slow songs"}};
    /** The catalog's songs: id, name, artist, album; every playlist and chart holds them all. */
    static final String[][] SONGS = {{"7001", "Lantern Street", "Mira Sol", "Harbour Lights"}, {"7002", "Paper Moon", "Mira Sol", "Harbour Lights"},
            {"7003", "North Wind", "Juno Reyes", "Open Roads"}};

    public final ServerSocket server;
    private final SSLContext context;
    /** Each request it answered, as "host path?query", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private String previousHttp;
    private String previousHttps;
    private String previousHttpPort;
    private String previousHttpsPort;

    public CatalogStandIn(int port) throws Exception {
        this.context = serverContext();
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "catalog-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return this.server.getLocalPort();
    }

    public static void main(String[] args) throws Exception {
        CatalogStandIn standIn = new CatalogStandIn(Integer.parseInt(args[0]));
        System.out.println("Catalog stand-in: proxy on 127.0.0.1:" + standIn.port());
    }

    /** Points the JDK's HTTP and HTTPS proxy settings at this stand-in (stop puts them back). */
    public void useAsProxy() {
        previousHttp = System.getProperty("http.proxyHost");
        previousHttpPort = System.getProperty("http.proxyPort");
        previousHttps = System.getProperty("https.proxyHost");
        previousHttpsPort = System.getProperty("https.proxyPort");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port()));
    }

    public void stop() throws IOException {
        restore("http.proxyHost", previousHttp);
        restore("http.proxyPort", previousHttpPort);
        restore("https.proxyHost", previousHttps);
        restore("https.proxyPort", previousHttpsPort);
        this.server.close();
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /** A TLS context that trusts this stand-in's certificate (for HttpsURLConnection's default socket factory). */
    public SSLContext sslContext() {
        return this.context;
    }

    // --- the certificate ------------------------------------------------------------------------

    private static SSLContext serverContext() throws Exception {
        File store = File.createTempFile("catalog-stand-in", ".p12");
        store.delete();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "catalog", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "2", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-keystore", store.getPath(),
                "-storetype", "PKCS12", "-storepass", "stand-in", "-keypass", "stand-in").redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "stand-in".toCharArray());
        }
        Files.delete(store.toPath());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "stand-in".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    // --- the proxy ------------------------------------------------------------------------------

    private void accept() {
        while (!this.server.isClosed()) {
            try {
                Socket socket = this.server.accept();
                Thread connection = new Thread(() -> serve(socket), "catalog-stand-in-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            String requestLine = readLine(client.getInputStream());
            readHeaders(client.getInputStream());
            String[] parts = requestLine.split(" ");
            if (parts[0].equals("CONNECT")) {
                String host = parts[1].split(":")[0];
                if (!host.equals(HOST)) {
                    client.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
                try (SSLSocket tls = (SSLSocket) this.context.getSocketFactory().createSocket(client, host, client.getPort(), false)) {
                    tls.setUseClientMode(false);
                    String inner = readLine(tls.getInputStream());
                    readHeaders(tls.getInputStream());
                    respond(tls.getOutputStream(), host, inner.split(" ")[1]);
                }
            } else {
                // A plain HTTP request through a proxy names the whole URL.
                URI uri = URI.create(parts[1]);
                respond(client.getOutputStream(), uri.getHost(), uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            }
        } catch (IOException | RuntimeException broken) {
            // The client went away; nothing to answer.
        }
    }

    private void respond(OutputStream out, String host, String target) throws IOException {
        this.requests.add(host + " " + target);
        String body = HOST.equals(host) ? answer(target) : null;
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + (body == null ? "404 Not Found" : "200 OK") + "\r\nContent-Type: application/json;charset=UTF-8\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    /** The catalog's JSON for a path, or null when it has none. */
    static String answer(String target) {
        String path = target.split("\\?")[0];
        switch (path) {
            case "/api/playlist/list": {
                StringBuilder list = new StringBuilder();
                for (String[] playlist : PLAYLISTS) {
                    list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(playlist[0]).append(",\"name\":\"").append(playlist[1])
                            .append("\",\"description\":\"").append(playlist[2]).append("\",\"coverImgUrl\":\"\"}");
                }
                return "{\"code\":200,\"playlists\":[" + list + "]}";
            }
            case "/api/search/get/web":
                return "{\"code\":200,\"result\":{\"songs\":[" + songs() + "]}}";
            case "/api/v6/playlist/detail":
                return "{\"code\":200,\"playlist\":{\"tracks\":[" + songs() + "]}}";
            default:
                return null;
        }
    }

    private static String songs() {
        StringBuilder songs = new StringBuilder();
        for (String[] song : SONGS) {
            songs.append(songs.length() == 0 ? "" : ",").append("{\"id\":").append(song[0]).append(",\"name\":\"").append(song[1])
                    .append("\",\"artists\":[{\"name\":\"").append(song[2]).append("\"}],\"album\":{\"name\":\"").append(song[3])
                    .append("\",\"picUrl\":\"\"},\"duration\":180000}");
        }
        return songs.toString();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.US_ASCII).trim();
    }

    private static void readHeaders(InputStream in) throws IOException {
        while (!readLine(in).isEmpty()) {
            // The headers are not read.
        }
    }
}
