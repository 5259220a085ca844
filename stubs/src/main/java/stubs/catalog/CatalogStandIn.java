package stubs.catalog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import stubs.route.ProxyRoute;

/**
 * Stand-in for the public music catalogs whose song search the app runs and whose playlists and
 * charts the Home tab browses (NetEase music.163.com, QQ c.y.qq.com, Kuwo search.kuwo.cn over
 * HTTPS, Kugou mobilecdn.kugou.com over HTTP), which can't be reached here. It answers the four
 * search endpoints MusicSearchProvider calls, in each catalog's own JSON shape, from a small
 * catalog of its own: a song matches when its title, artist or one of its tags contains each word of the query,
 * at most the requested count. NetEase also answers its hot playlists and a playlist's (a chart's)
 * tracks: the songs tagged for it. Each catalog's lyric request (Kuwo's on m.kuwo.cn) answers the
 * lyrics it holds for a song, in that catalog's shape, and "none" for the others.
 *
 * <p>It is an HTTP proxy on this machine: the JVM's proxy settings ({@code http.proxyHost/Port},
 * {@code https.proxyHost/Port}, which {@link #install()} sets) route the code's catalog URLs to
 * it unchanged. HTTPS hosts reach it through CONNECT, and it answers them with a certificate for
 * those hosts ({@code catalog-standin.p12} beside this class) that {@link #install()} makes
 * the default HTTPS trust. Addresses on this machine (127.*, localhost) do not go through the
 * proxy. {@link #fail(String)} makes one catalog host answer HTTP 500.
 *
 * <p>Start it alone with {@code java -cp stubs/target/classes stubs.catalog.CatalogStandIn PORT}
 * and run a JVM with {@code -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT} and the same
 * {@code https.} settings.
 */
public final class CatalogStandIn implements AutoCloseable {
    private static final String PASSWORD = "standin";

    public final ServerSocket serverSocket;
    /** Each request served, as "host path?query". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Hosts that answer HTTP 500. */
    public final Set<String> failing = Collections.synchronizedSet(new LinkedHashSet<>());
    private final SSLContext serverContext;
    private final SSLContext clientContext;
    private ProxyRoute route;
    private volatile boolean running = true;

    /** title, artist, album, seconds, id of each catalog's songs. */
    /** A song: title, artist, album, seconds, id, then its tags (what the catalog files it under). */
    private static final String[][] NETEASE = {
            {"Northern Light", "Mira Holt", "Polar", "215", "1001"},
            {"Light Years", "Kite Theory", "Orbit", "198", "1002"},
            {"River Stone", "Mira Holt", "Polar", "187", "1003"},
            {"Lantern Street", "Mira Sol", "Harbour Lights", "180", "7101", "\u70ed\u95e8 playlist"},
            {"Paper Moon", "Mira Sol", "Harbour Lights", "180", "7102", "\u70ed\u95e8 playlist"},
            {"North Wind", "Juno Reyes", "Open Roads", "180", "7103", "\u70ed\u95e8 playlist"},
    };
    /** NetEase's hot playlists: id, name, description; each holds the songs tagged "playlist". */
    private static final String[][] NETEASE_PLAYLISTS = {{"9001", "Evening Drive", "Songs for the road home"}, {"9002", "Quiet Hours", "Slow songs"}};
    private static final String[][] QQ = {
            {"City Lights", "Lin Qiao", "Neon", "201", "003qq1"},
            {"Paper Boats", "Lin Qiao", "Neon", "176", "003qq2"},
    };
    private static final String[][] KUWO = {
            {"Lighthouse", "Harbor Youth", "Coastline", "230", "7001", "\u6d41\u884c"},
            {"Signal Fire (Live)", "Harbor Youth", "Coastline", "241", "7003"},
            {"Slow Dawn", "Harbor Youth", "Coastline", "205", "7002"},
            // The songs the LX health check searches for ("晴天 周杰伦", "稻香 周杰伦").
            {"\u6674\u5929", "\u5468\u6770\u4f26", "\u53f6\u60e0\u7f8e", "269", "1001"},
            {"\u7a3b\u9999", "\u5468\u6770\u4f26", "\u9b54\u6770\u5ea7", "223", "1002"},
    };
    private static final String[][] KUGOU = {
            {"Moonlight Drive", "Echo Lane", "Drive", "187", "a1b2c3"},
            {"Empty Roads", "Echo Lane", "Drive", "193", "d4e5f6"},
    };

    /** The lyrics the catalogs hold (LRC), by catalog host and song id; the other songs have none. */
    private static final Map<String, String> LYRICS = Map.of(
            "music.163.com 1001", "[00:00.00]North of the harbour\n[00:04.00]The sky turns green",
            "c.y.qq.com 003qq1", "[00:00.00]Neon on the river\n[00:03.50]City lights",
            "mobilecdn.kugou.com a1b2c3", "[00:00.00]Headlights on the hill\n[00:05.00]Moonlight drive",
            "m.kuwo.cn 7001", "[00:00.00]A beam across the bay\n[00:01.00]Keeper of the light\n[00:09.00]Ships come home");

    public CatalogStandIn(int port) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = CatalogStandIn.class.getResourceAsStream("catalog-standin.p12")) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("catalog", keys.getCertificate("catalog"));
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, trustManagers.getTrustManagers(), null);
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "catalog-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Makes host (e.g. "search.kuwo.cn") answer HTTP 500 from now on. */
    public void fail(String host) {
        failing.add(host);
    }

    /** An HTTPS socket factory that trusts this stand-in's certificate. */
    public SSLSocketFactory clientSocketFactory() {
        return clientContext.getSocketFactory();
    }

    /** Routes this JVM's HTTP and HTTPS requests (except to this machine) through the stand-in. */
    public void install() {
        route = new ProxyRoute(port(), clientSocketFactory());
    }

    /** Undoes install() and stops serving. */
    @Override
    public void close() throws IOException {
        running = false;
        if (route != null) {
            route.restore();
        }
        serverSocket.close();
    }

    private void acceptLoop() {
        while (running) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            Thread client = new Thread(() -> serve(socket), "catalog-stand-in-client");
            client.setDaemon(true);
            client.start();
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(10000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            Map<String, String> headers = readHeaders(reader);
            String[] parts = requestLine.split(" ");
            if (parts[0].equals("CONNECT")) {
                // HTTPS through the proxy: the tunnel is answered here, with TLS for the named host.
                String host = parts[1].substring(0, parts[1].lastIndexOf(':'));
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket tls = (SSLSocket) serverContext.getSocketFactory().createSocket(s, host, 443, false);
                tls.setUseClientMode(false);
                tls.startHandshake();
                BufferedReader inner = new BufferedReader(new InputStreamReader(tls.getInputStream(), StandardCharsets.ISO_8859_1));
                String innerLine = inner.readLine();
                if (innerLine == null) {
                    return;
                }
                Map<String, String> innerHeaders = readHeaders(inner);
                answer(host, innerLine.split(" ")[1], tls.getOutputStream());
                tls.close();
                return;
            }
            // Plain HTTP through the proxy: the request names the whole URL.
            URI uri = URI.create(parts[1]);
            String host = uri.getHost() != null ? uri.getHost() : headers.getOrDefault("host", "");
            answer(host, uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : ""), s.getOutputStream());
        } catch (IOException | RuntimeException e) {
            // A broken client connection ends that exchange only.
        }
    }

    private static Map<String, String> readHeaders(BufferedReader reader) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private void answer(String host, String target, OutputStream out) throws IOException {
        requests.add(host + " " + target);
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> params = new LinkedHashMap<>();
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        int status = 200;
        String body;
        if (failing.contains(host)) {
            status = 500;
            body = "{\"error\":\"stand-in failure\"}";
        } else if (host.equals("music.163.com") && path.equals("/api/search/get/web")) {
            body = netease(params.getOrDefault("s", ""), count(params.get("limit")));
        } else if (host.equals("music.163.com") && path.equals("/api/playlist/list")) {
            StringBuilder list = new StringBuilder();
            for (String[] playlist : NETEASE_PLAYLISTS) {
                comma(list).append("{\"id\":").append(playlist[0]).append(",\"name\":").append(quote(playlist[1]))
                        .append(",\"description\":").append(quote(playlist[2])).append(",\"coverImgUrl\":\"\"}");
            }
            body = "{\"code\":200,\"playlists\":[" + list + "]}";
        } else if (host.equals("music.163.com") && path.equals("/api/v6/playlist/detail")) {
            body = "{\"code\":200,\"playlist\":{\"tracks\":[" + neteaseSongs(matches(NETEASE, "playlist", 100)) + "]}}";
        } else if (host.equals("c.y.qq.com") && path.equals("/soso/fcgi-bin/client_search_cp")) {
            body = qq(params.getOrDefault("w", ""), count(params.get("n")));
        } else if (host.equals("search.kuwo.cn") && path.equals("/r.s")) {
            body = kuwo(params.getOrDefault("all", ""), count(params.get("rn")));
        } else if (host.equals("mobilecdn.kugou.com") && path.equals("/api/v3/search/song")) {
            body = kugou(params.getOrDefault("keyword", ""), count(params.get("pagesize")));
        } else if (host.equals("music.163.com") && path.equals("/api/song/lyric")) {
            String lrc = LYRICS.get(host + " " + params.get("id"));
            body = lrc == null ? "{\"nolyric\":true,\"code\":200}" : "{\"lrc\":{\"version\":1,\"lyric\":" + quote(lrc).replace("\n", "\\n") + "},\"code\":200}";
        } else if (host.equals("c.y.qq.com") && path.equals("/lyric/fcgi-bin/fcg_query_lyric_new.fcg")) {
            // QQ's lyric is base64-encoded.
            String lrc = LYRICS.get(host + " " + params.get("songmid"));
            body = lrc == null ? "{\"retcode\":-1901,\"code\":-1901,\"subcode\":-1901}"
                    : "{\"retcode\":0,\"code\":0,\"subcode\":0,\"lyric\":\"" + Base64.getEncoder().encodeToString(lrc.getBytes(StandardCharsets.UTF_8)) + "\",\"trans\":\"\"}";
        } else if (host.equals("mobilecdn.kugou.com") && path.equals("/new/app/i/krc.php")) {
            // Kugou answers the LRC text itself, empty for none.
            body = LYRICS.getOrDefault(host + " " + params.get("hash"), "");
        } else if (host.equals("m.kuwo.cn") && path.equals("/newh5/singles/songinfoandlrc")) {
            body = kuwoLyrics(LYRICS.get(host + " " + params.get("musicId")));
        } else {
            status = 404;
            body = "{}";
        }
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + data.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.flush();
    }

    private static int count(String value) {
        try {
            return value == null ? 20 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 20;
        }
    }

    /** The songs of a catalog whose title or artist contains each word of query, ignoring case, at most limit. */
    private static List<String[]> matches(String[][] songs, String query, int limit) {
        String[] words = query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<String[]> found = new ArrayList<>();
        for (String[] song : songs) {
            String title = song[0].toLowerCase(Locale.ROOT);
            String artist = song[1].toLowerCase(Locale.ROOT);
            String tags = song.length > 5 ? song[5].toLowerCase(Locale.ROOT) : "";
            boolean match = true;
            for (String word : words) {
                match &= title.contains(word) || artist.contains(word) || tags.contains(word);
            }
            if (found.size() < limit && match) {
                found.add(song);
            }
        }
        return found;
    }

    private static String netease(String query, int limit) {
        return "{\"result\":{\"songs\":[" + neteaseSongs(matches(NETEASE, query, limit)) + "],\"songCount\":" + matches(NETEASE, query, 100).size() + "},\"code\":200}";
    }

    private static StringBuilder neteaseSongs(List<String[]> found) {
        StringBuilder songs = new StringBuilder();
        for (String[] song : found) {
            comma(songs).append("{\"id\":").append(song[4]).append(",\"name\":").append(quote(song[0]))
                    .append(",\"artists\":[{\"name\":").append(quote(song[1])).append("}]")
                    .append(",\"album\":{\"id\":50").append(song[4].charAt(3)).append(",\"name\":").append(quote(song[2]))
                    .append(",\"picUrl\":\"http://p1.music.126.net/cover/").append(song[4]).append(".jpg\"}")
                    .append(",\"duration\":").append(Integer.parseInt(song[3]) * 1000).append("}");
        }
        return songs;
    }

    private static String qq(String query, int limit) {
        StringBuilder list = new StringBuilder();
        for (String[] song : matches(QQ, query, limit)) {
            comma(list).append("{\"songmid\":").append(quote(song[4])).append(",\"songname\":").append(quote(song[0]))
                    .append(",\"singer\":[{\"name\":").append(quote(song[1])).append("}]")
                    .append(",\"albummid\":\"alb-").append(song[4]).append("\",\"albumname\":").append(quote(song[2]))
                    .append(",\"interval\":").append(song[3]).append("}");
        }
        return "{\"code\":0,\"data\":{\"song\":{\"list\":[" + list + "]}}}";
    }

    private static String kuwo(String query, int limit) {
        StringBuilder list = new StringBuilder();
        for (String[] song : matches(KUWO, query, limit)) {
            comma(list).append("{\"MUSICRID\":\"MUSIC_").append(song[4]).append("\",\"SONGNAME\":").append(quote(song[0]))
                    .append(",\"ARTIST\":").append(quote(song[1])).append(",\"ALBUM\":").append(quote(song[2]))
                    .append(",\"duration\":").append(song[3]).append("}");
        }
        return "{\"abslist\":[" + list + "]}";
    }

    private static String kugou(String query, int limit) {
        StringBuilder info = new StringBuilder();
        for (String[] song : matches(KUGOU, query, limit)) {
            comma(info).append("{\"hash\":").append(quote(song[4])).append(",\"songname\":").append(quote(song[0]))
                    .append(",\"singername\":").append(quote(song[1])).append(",\"album_name\":").append(quote(song[2]))
                    .append(",\"duration\":").append(song[3]).append("}");
        }
        return "{\"status\":1,\"data\":{\"info\":[" + info + "]}}";
    }

    /** Kuwo's lyric answer: each LRC line as its text and its start in seconds; lrclist null for none. */
    private static String kuwoLyrics(String lrc) {
        if (lrc == null) {
            return "{\"status\":200,\"data\":{\"lrclist\":null}}";
        }
        StringBuilder list = new StringBuilder();
        for (String line : lrc.split("\n")) {
            double seconds = Integer.parseInt(line.substring(1, 3)) * 60 + Double.parseDouble(line.substring(4, 9));
            comma(list).append("{\"lineLyric\":").append(quote(line.substring(10))).append(",\"time\":\"").append(seconds).append("\"}");
        }
        return "{\"status\":200,\"msg\":\"\u6210\u529f\",\"data\":{\"lrclist\":[" + list + "]}}";
    }

    private static StringBuilder comma(StringBuilder builder) {
        return builder.length() > 0 ? builder.append(',') : builder;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws Exception {
        CatalogStandIn standIn = new CatalogStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Catalog stand-in (HTTP proxy) on 127.0.0.1:" + standIn.port());
        Thread.currentThread().join();
    }
}
