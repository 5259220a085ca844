package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/** Sends one raw HTTP request to a phone server's URL (loopback) and returns the whole answer. */
final class PhoneHttp {
    static String send(String url, String request) throws Exception {
        URI uri = URI.create(url);
        try (Socket socket = new Socket("127.0.0.1", uri.getPort())) {
            socket.getOutputStream().write(request.getBytes(StandardCharsets.UTF_8));
            // Nothing more will come: a body shorter than its length ends at once.
            socket.shutdownOutput();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    static String post(String url, String path, String headers, String body) throws Exception {
        int length = body.getBytes(StandardCharsets.UTF_8).length;
        return send(url, "POST " + path + " HTTP/1.1\r\nHost: tv\r\n" + headers + "Content-Length: " + length + "\r\n\r\n" + body);
    }
}
