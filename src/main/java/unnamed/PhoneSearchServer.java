/*
 * Runs a small HTTP server on the device's local address so a phone on the same network can submit
 * a search query that is handed to searchListener. The constructor opens the socket, builds the
 * /search address and starts background work; handleClient serves one connection, where a GET
 * returns an input form and a POST reads form field q and passes the trimmed, length-limited text
 * to the listener before confirming. close clears the running flag and closes the server socket.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PhoneSearchServer implements AutoCloseable {
    public final InvokeTask searchListener;
    public final AtomicBoolean running;
    public final ServerSocket serverSocket;
    public final String searchPageUrl;
    public final String searchUrl;

    public PhoneSearchServer(InvokeTask searchListener) {
        this.searchListener = searchListener;
        this.running = new AtomicBoolean(true);
        String host = CoroutineUtils.findLocalAddress();
        this.serverSocket = CoroutineUtils.openServerSocket(host);
        // Both URLs are null when no local address is found; the port is taken from the socket
        // actually bound.
        this.searchUrl = host == null ? null : "http://" + host + ":" + this.serverSocket.getLocalPort() + "/search";
        this.searchPageUrl = searchUrl;
        // Started last, so every field is assigned before the background work receives this
        // object.
        Pairing.startThread("gulu-phone-search", new IndexedAction(4, this));
    }

    /**
     * The body is encoded first so Content-Length counts bytes, not characters; Connection: close
     * tells the client the socket ends after this one response.
     */
    public static void writeResponse(Socket socket, int status, String body) throws IOException {
        byte[] data = body.getBytes(ar.a);
        OutputStream output = socket.getOutputStream();
        String header = "HTTP/1.1 " + status + " OK\r\n"
                + "Content-Type: text/html; charset=utf-8\r\n"
                + "Content-Length: " + data.length + "\r\n"
                + "Cache-Control: no-store\r\n"
                + "Connection: close\r\n"
                + "\r\n";
        output.write(header.getBytes(ar.a));
        output.write(data);
        output.flush();
    }

    public final void handleClient(Socket socket) throws IOException {
        try {
            // Every path that leaves this block normally closes the socket below.
            request:
            {
                // With a 5000 ms read timeout, a stalled client makes a read throw, and the catch
                // below closes the socket and rethrows.
                socket.setSoTimeout(5000);
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), ar.a));
                String requestLine = reader.readLine();
                // An empty connection gets no response; the socket is just closed.
                if (requestLine == null) {
                    break request;
                }
                List<String> requestParts = StringUtils.split(requestLine, new char[]{' '}, 0, 6);
                // A request line without a target, such as just GET, is dropped the same way.
                if (requestParts.size() < 2) {
                    break request;
                }

                String method = requestParts.get(0);
                // Query strings are ignored for routing: /search?x=1 becomes /search.
                String path = StringUtils.substringBefore(requestParts.get(1), '?');
                Map<String, String> headers = new LinkedHashMap<>();
                String headerLine;
                // Headers end at the first blank line or end of stream; names are trimmed and
                // lowercased so the content-length lookup matches any case, and a repeated header
                // keeps its last value. Lines without a colon, or starting with one, are skipped.
                while ((headerLine = reader.readLine()) != null && headerLine.length() != 0) {
                    int separator = StringUtils.indexOf(headerLine, ':', 0, 6);
                    if (separator > 0) {
                        headers.put(StringUtils.trim(headerLine.substring(0, separator)).toString().toLowerCase(Locale.ROOT), StringUtils.trim(headerLine.substring(separator + 1)).toString());
                    }
                }

                // Only the root and /search are served; other paths get an empty 404 whatever the
                // method.
                if (!path.equals("/") && !path.equals("/search")) {
                    writeResponse(socket, 404, "");
                    break request;
                }

                // A GET on either path gets the same form, which posts field q to /search.
                if (SubsonicUtils.equalsNullable(method, "GET")) {
                    String htmlPage = "<!doctype html><html lang='zh-CN'><meta charset='utf-8'>"
                            + "<meta name=viewport content='width=device-width,initial-scale=1'>"
                            + "<title>咕噜音乐 · 手机搜歌</title>"
                            + "<style>body{font-family:system-ui,-apple-system,sans-serif;background:#0b0c10;color:#f5f5f7;max-width:560px;margin:28px auto;padding:20px}"
                            + "h1{font-size:28px;margin-bottom:8px}p{color:#aeb2bb;line-height:1.55}"
                            + ".card{background:#17191f;border-radius:16px;padding:18px;margin-top:18px}"
                            + "input{box-sizing:border-box;width:100%;font-size:20px;padding:15px 16px;border-radius:12px;border:1px solid #343741;background:#0f1116;color:#fff}"
                            + "button{margin-top:14px;width:100%;padding:15px;border:0;border-radius:12px;font-size:19px;font-weight:700;background:#67e8c2;color:#07110d}</style>"
                            + "<h1>咕噜音乐 · 手机搜歌</h1>"
                            + "<p>手机与电视保持在同一个局域网 / Wi\u2011Fi。输入歌曲、歌手或专辑，电视搜索页会自动更新。</p>"
                            + "<form class=card method=post action='/search'>"
                            + "<input name=q autocomplete=off autofocus placeholder='例如：周杰伦 晴天' required>"
                            + "<button>发送到电视搜索</button></form></html>";
                    writeResponse(socket, 200, htmlPage);
                    break request;
                }

                if (!SubsonicUtils.equalsNullable(method, "POST")) {
                    writeResponse(socket, 405, "<h2>Method not allowed</h2>");
                    break request;
                }

                // A missing or non-numeric Content-Length yields an empty body, and the length is
                // clamped to 0..4096, so a value of 10000 reads at most 4096 characters.
                String lengthValue = headers.get("content-length");
                Integer contentLengthBoxed = lengthValue == null ? null : StringUtils2.toIntOrNull(lengthValue, 10);
                int contentLength = contentLengthBoxed == null ? 0 : MathUtils.clamp(contentLengthBoxed, 0, 4096);

                char[] bodyChars = new char[contentLength];
                int offset = 0;
                // read may return fewer characters than asked, so this loops; it stops early at
                // end of stream and keeps what arrived.
                while (offset < bodyChars.length) {
                    int read = reader.read(bodyChars, offset, bodyChars.length - offset);
                    if (read <= 0) {
                        break;
                    }
                    offset += read;
                }

                String bodyText = new String(bodyChars, 0, offset);
                List<String> pairs = StringUtils.split(bodyText, new char[]{'&'}, 0, 6);
                ArrayList<FormField> formFields = new ArrayList<>();
                // Pairs are split on the raw text, then each at its first '=' and both sides
                // URL-decoded, so q=a+b%26c yields key q and value "a b&c"; pairs without '=' are
                // dropped.
                for (String pair : pairs) {
                    int eq = StringUtils.indexOf(pair, '=', 0, 6);
                    FormField formField = eq < 0 ? null : new FormField(
                            URLDecoder.decode(pair.substring(0, eq), ar.a.name()),
                            URLDecoder.decode(pair.substring(eq + 1), ar.a.name())
                    );
                    if (formField != null) {
                        formFields.add(formField);
                    }
                }
                Map<String, String> formValues = MapUtilsKt.toMap(formFields);
                String rawQuery = formValues.get("q");
                // A missing q is treated as empty, so it ends in the 400 below.
                if (rawQuery == null) {
                    rawQuery = "";
                }
                // The text is trimmed, then truncated with a limit of 160; a blank result gets an
                // empty 400 and the listener is not called.
                String query = StringUtils.truncate(StringUtils.trim(rawQuery).toString(), 160);
                if (StringUtils.isBlank(query)) {
                    writeResponse(socket, 400, "");
                    break request;
                }

                // The listener is called before the reply is written; if it throws, the client
                // gets no response and the catch closes the socket.
                searchListener.invoke(query);
                // Strip markup characters before echoing the query back into the page.
                String safeQuery = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(query, "&", "", false), "<", "", false), ">", "", false);
                String responseHtml = "<!doctype html><meta charset='utf-8'>"
                        + "<meta name=viewport content='width=device-width,initial-scale=1'>"
                        + "<style>body{font-family:system-ui;background:#0b0c10;color:#f5f5f7;text-align:center;padding:60px 20px}p{color:#aeb2bb}a{color:#67e8c2}</style>"
                        + "<h2>已发送到电视 ✓</h2><p>" + safeQuery + "</p><p><a href='/search'>继续搜索</a></p>";
                writeResponse(socket, 200, responseHtml);
            }
        } catch (Throwable error) {
            // Hands the socket and the error to CloseUtils.closeFinally, then rethrows the
            // original error to the caller.
            CloseUtils.closeFinally(socket, error);
            throw error;
        }
        // Reached only on normal paths, including every break out of the labelled block.
        socket.close();
    }

    @Override
    public void close() {
        // Clears running before closing the socket; errors from closing are swallowed, so repeated
        // calls do not throw.
        running.set(false);
        try {
            serverSocket.close();
        } catch (Throwable ignored) {
        }
    }

}
