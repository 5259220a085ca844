package stubs.lx;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import stubs.catalog.CatalogStandIn;
import stubs.route.ProxyRoute;
import stubs.subsonic.SubsonicStandIn;

/**
 * Stand-in for the outside services of the LX source job, which can't be reached here:
 * <ul>
 * <li>GitHub raw ({@code raw.githubusercontent.com/brirovik/lx-sources/main/FILE}) and the
 * download routes the app tries for it: jsDelivr ({@code cdn.jsdelivr.net/gh/...@main/FILE}), the
 * prefix mirrors gh-proxy.com, ghfast.top, ghproxy.net and a custom HTTPS mirror
 * ({@code mirror.lx.test}), each answering {@code /https://raw.githubusercontent.com/...};</li>
 * <li>the LX source catalog page ({@code lx-catalog.example/lx/}), a plain-text list of the scripts' URLs;</li>
 * <li>the music API the test script asks for a Kuwo song's stream ({@code lx-api.example/url/kw/SONGMID/QUALITY}),
 * which answers the stream of a {@link SubsonicStandIn} song.</li>
 * </ul>
 * The scripts are the project's own ({@code test-source.js}, which resolves through that API, and
 * {@code throwing-source.js}, which fails at start). One HTTP proxy on 127.0.0.1 takes the JVM's
 * requests: {@link #route()} points the JDK's {@code http(s).proxyHost} settings at it and trusts
 * its certificate ({@code standin.p12}, naming those hosts) and the catalog stand-in's. A CONNECT
 * tunnel to one of those hosts goes to the stand-in's own HTTPS server, a plain request to its
 * HTTP server; both answer by the Host header. Any other host (the music catalogs' searches) goes
 * on to the {@link CatalogStandIn} it is given. Requests to 127.0.0.1 (the Subsonic stand-in) stay
 * direct.
 */
public final class LxStandIn {
    public static final String RAW = "https://raw.githubusercontent.com/brirovik/lx-sources/main/";
    public static final String CATALOG = "https://lx-catalog.example/lx/";
    private static final String[] MIRRORS = {"gh-proxy.com", "ghfast.top", "ghproxy.net", "mirror.lx.test"};
    private static final List<String> HOSTS = List.of("raw.githubusercontent.com", "cdn.jsdelivr.net", "gh-proxy.com", "ghfast.top",
            "ghproxy.net", "mirror.lx.test", "lx-catalog.example", "lx-api.example");
    private static final String PASSWORD = "standin";

    /** The Kuwo songs (CatalogStandIn's songmids) the music API streams, with the SubsonicStandIn song each is. */
    private static final String[][] STREAMS = {{"1001", "so-1"}, {"1002", "so-2"}, {"7001", "so-3"}, {"7002", "so-4"}, {"7003", "so-5"}};

    public final SubsonicStandIn music;
    public final CatalogStandIn catalogs;
    public final HttpServer http;
    public final HttpsServer https;
    public final ServerSocket proxy;
    /** Hosts that answer 503, as a route that is down. */
    public final Set<String> down = ConcurrentHashMap.newKeySet();
    /** Each request answered, as "host path". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final SSLContext context;
    private ProxyRoute route;

    public LxStandIn(SubsonicStandIn music, CatalogStandIn catalogs) throws Exception {
        this.music = music;
        this.catalogs = catalogs;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = LxStandIn.class.getResourceAsStream("standin.p12")) {
            keys.load(in, PASSWORD.toCharArray());
        }
        // The JVM's own providers (Robolectric puts Conscrypt first, with which SunJSSE's TLS fails).
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("standin", keys.getCertificate("standin"));
        KeyStore catalogKeys = KeyStore.getInstance("PKCS12");
        try (InputStream in = CatalogStandIn.class.getResourceAsStream("catalog-standin.p12")) {
            catalogKeys.load(in, PASSWORD.toCharArray());
        }
        trusted.setCertificateEntry("catalog", catalogKeys.getCertificate("catalog"));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        https.createContext("/", this::handle);
        https.start();
        proxy = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::accept, "lx-stand-in-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Points the JVM's HTTP and HTTPS requests at the proxy and trusts the stand-in's certificate. */
    public void route() {
        route = new ProxyRoute(proxy.getLocalPort(), context.getSocketFactory());
    }

    /** Puts the JVM's settings back and stops the servers. */
    public void stop() throws IOException {
        if (route != null) {
            route.restore();
        }
        proxy.close();
        http.stop(0);
        https.stop(0);
    }

    // --- the proxy -------------------------------------------------------------------------

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                Thread thread = new Thread(() -> tunnel(client), "lx-stand-in-tunnel");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** A CONNECT goes to the HTTPS server; any other request (an absolute URI) to the HTTP server. */
    private void tunnel(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // The request head ends with an empty line.
            while (true) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
                String text = head.toString(StandardCharsets.ISO_8859_1);
                if (text.endsWith("\r\n\r\n")) {
                    break;
                }
            }
            String requestLine = head.toString(StandardCharsets.ISO_8859_1).split("\r\n")[0];
            boolean connect = requestLine.startsWith("CONNECT ");
            // CONNECT host:port, or an absolute URI.
            String target = requestLine.split(" ")[1];
            String host = connect ? target.substring(0, target.lastIndexOf(':')) : java.net.URI.create(target).getHost();
            boolean own = catalogs == null || HOSTS.contains(host);
            int port = !own ? catalogs.port() : connect ? https.getAddress().getPort() : http.getAddress().getPort();
            try (Socket server = new Socket("127.0.0.1", port)) {
                if (!own) {
                    // The catalog stand-in is a proxy too: it gets the request as it came.
                    server.getOutputStream().write(head.toByteArray());
                } else if (connect) {
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    client.getOutputStream().flush();
                } else {
                    server.getOutputStream().write(head.toByteArray());
                }
                Thread back = new Thread(() -> pump(server, client), "lx-stand-in-pump");
                back.setDaemon(true);
                back.start();
                pump(client, server);
                back.join();
            }
        } catch (IOException | InterruptedException ended) {
            // The client or the server closed the connection.
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException closed) {
            // Either side went away.
        }
    }

    // --- the sites -------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
        String path = exchange.getRequestURI().getRawPath();
        requests.add(host + " " + path);
        if (down.contains(host)) {
            send(exchange, 503, "text/plain", "route down");
            return;
        }
        String file = path.substring(path.lastIndexOf('/') + 1);
        switch (host) {
            case "raw.githubusercontent.com":
                script(exchange, path.startsWith("/brirovik/lx-sources/main/") ? file : null);
                return;
            case "cdn.jsdelivr.net":
                script(exchange, path.startsWith("/gh/brirovik/lx-sources@main/") ? file : null);
                return;
            case "lx-catalog.example":
                catalog(exchange);
                return;
            case "lx-api.example":
                musicUrl(exchange, path);
                return;
            default:
                // The prefix mirrors take the raw URL as their path.
                for (String mirror : MIRRORS) {
                    if (host.equals(mirror)) {
                        script(exchange, path.startsWith("/" + RAW) ? file : null);
                        return;
                    }
                }
                send(exchange, 404, "text/plain", "unknown host " + host);
        }
    }

    private void script(HttpExchange exchange, String file) throws IOException {
        InputStream in = file == null || !file.endsWith(".js") ? null : LxStandIn.class.getResourceAsStream(file);
        if (in == null) {
            send(exchange, 404, "text/plain", "404: Not Found");
            return;
        }
        try (in) {
            send(exchange, 200, "text/plain; charset=utf-8", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * The catalog page, a plain-text list (as a repository's README lists its scripts): the
     * scripts on GitHub raw, the test script on jsDelivr too.
     */
    private void catalog(HttpExchange exchange) throws IOException {
        StringBuilder page = new StringBuilder("LX sources\n\n");
        for (String file : new String[]{"test-source.js", "throwing-source.js"}) {
            page.append("- ").append(file).append(": ").append(RAW).append(file).append("\n");
        }
        page.append("- test-source.js (jsDelivr): https://cdn.jsdelivr.net/gh/brirovik/lx-sources@main/test-source.js\n");
        send(exchange, 200, "text/plain; charset=utf-8", page.toString());
    }

    /** The music API: the stream URL of a catalog song, as the test script asks for it. */
    private void musicUrl(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        // /url/SOURCE/SONGMID/QUALITY
        if (parts.length == 5 && parts[1].equals("url") && parts[2].equals("kw")) {
            for (String[] song : STREAMS) {
                if (song[0].equals(parts[3])) {
                    send(exchange, 200, "application/json", "{\"code\":0,\"url\":\"" + music.streamUrl(song[1]) + "\"}");
                    return;
                }
            }
        }
        send(exchange, 200, "application/json", "{\"code\":404,\"msg\":\"no url\"}");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
