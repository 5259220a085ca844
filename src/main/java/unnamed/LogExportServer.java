package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LogExportServer implements AutoCloseable {

    /**
     * Holds the same value as logUrl.
     */
    public final String logUrlCopy;

    /**
     * Starts true and is set false by close.
     */
    public final AtomicBoolean running;
    public final File logFile;
    public final ServerSocket serverSocket;

    public final String logUrl;

    public LogExportServer(File logFile) {
        this.logFile = logFile;
        this.running = new AtomicBoolean(true);
        String host = CoroutineUtils.findLocalAddress();
        this.serverSocket = CoroutineUtils.openServerSocket(host);
        Integer localPort = this.serverSocket.getLocalPort();
        if (host != null) {
            logUrl = "http://" + host + ":" + localPort + "/log";
        } else {
            // With no local address there is no URL, though the socket is still opened.
            logUrl = null;
        }
        logUrlCopy = logUrl;
        Pairing.startThread("demo-log-export", new IndexedTask(27, this));
    }

    /**
     * Writes a 404 with a plain-text body; Content-Length is the body's byte count in the same
     * charset used to write it.
     */
    public static void sendNotFound(Socket socket) throws IOException {
        Charset charset = TextCharsets.DEFAULT;
        byte[] bytes = "Not Found".getBytes(charset);
        bytes.getClass();
        OutputStream outputStream = socket.getOutputStream();
        StringBuilder sb = new StringBuilder("HTTP/1.1 404 Error\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: ");
        sb.append(bytes.length);
        sb.append("\r\nConnection: close\r\n\r\n");
        byte[] bytes2 = sb.toString().getBytes(charset);
        bytes2.getClass();
        outputStream.write(bytes2);
        outputStream.write(bytes);
        outputStream.flush();
    }

    public final void handleConnection(Socket socket) {
        try {
            File logFile = this.logFile;
            handling:
            {
                try {
                    // A 5 s read timeout stops a silent client from blocking the handler forever.
                    socket.setSoTimeout(5000);
                    InputStream inputStream = socket.getInputStream();
                    inputStream.getClass();
                    InputStreamReader isr = new InputStreamReader(inputStream, TextCharsets.DEFAULT);
                    BufferedReader reader = new BufferedReader(isr, 8192);
                    String requestLine = reader.readLine();
                    if (requestLine == null) {
                        // A connection closed before any request line gets no response; the socket
                        // is just closed.
                        break handling;
                    }

                    // The target is the second space-separated token, e.g. "GET /log?x=1 HTTP/1.1"
                    // gives "/log?x=1"; a missing token becomes "".
                    String target = (String) ListUtils.getOrNull(1, StringUtils.split(requestLine, new char[]{' '}, 0, 6));
                    if (target == null) {
                        target = "";
                    }
                    // Drops the query, so "/log?x=1" becomes "/log".
                    String path = StringUtils.substringBefore(target, '?');
                    // Skip the remaining request headers
                    do {
                        String line = reader.readLine();
                        if (line == null || line.length() == 0) {
                            break;
                        }
                    } while (true);

                    if (!path.equals("/log") && !path.equals("/")) {
                        sendNotFound(socket);
                    } else {
                        // The whole file is read into memory, and Content-Length is its byte
                        // count.
                        byte[] bytes = FileUtils.readBytes(logFile);
                        OutputStream outputStream = socket.getOutputStream();
                        Charset charset = TextCharsets.DEFAULT;
                        byte[] bytes2 = "HTTP/1.1 200 OK\r\n".getBytes(charset);
                        bytes2.getClass();
                        outputStream.write(bytes2);
                        StringBuilder sb = new StringBuilder();
                        sb.append("Content-Type: text/plain; charset=utf-8\r\nContent-Disposition: attachment; filename=\"");
                        // The attachment takes the file's own name.
                        sb.append(logFile.getName());
                        sb.append("\"\r\n");
                        byte[] bytes3 = sb.toString().getBytes(charset);
                        bytes3.getClass();
                        outputStream.write(bytes3);
                        bytes3 = ("Content-Length: " + bytes.length + "\r\nCache-Control: no-store\r\nConnection: close\r\n\r\n").getBytes(charset);
                        bytes3.getClass();
                        outputStream.write(bytes3);
                        outputStream.write(bytes);
                        outputStream.flush();
                    }
                } catch (Throwable e) {
                    // On any error the socket is closed through closeFinally with e, and then e is
                    // rethrown.
                    CloseUtils.closeFinally(socket, e);
                    throw e;
                }
            }
            socket.close();
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions such as IOException without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        this.running.set(false);

        // Errors from closing the server socket are ignored.
        try {
            this.serverSocket.close();
        } catch (Throwable e) {
        }

    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable is thrown as it is without a
        // ClassCastException.
        throw (T) thrown;
    }
}
