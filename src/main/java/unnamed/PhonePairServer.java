/*
 * Runs a small HTTP/1.1 server on a local address so a phone browser can send form data or a file
 * to this device. The constructor opens the server socket, picks a base path from the mode's
 * ordinal, builds the pairing URL from the address and bound port, and then starts a thread with
 * an IndexedAction wrapping this server. handleClient reads one request and routes it by path and
 * method. It either renders the page, parses a posted form into a PairRequest for pairSink, or
 * passes LX-mode uploads to handleUpload, which hands an UploadFile to uploadSink. Every reply
 * goes through sendResponse and asks the client to close the connection.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PhonePairServer implements AutoCloseable {
    public final PairMode mode;
    public final PairSink pairSink;
    public final PairSink uploadSink;
    /**
     * Set true at construction and cleared by close, which also closes serverSocket.
     */
    public final AtomicBoolean running;
    public final ServerSocket serverSocket;
    public final String basePath;
    public final String uploadPath;
    /**
     * Null when no local address was found; otherwise the scheme, address, bound port and
     * basePath, with no path at all for ordinal 1.
     */
    public final String pairUrl;
    public final String displayUrl;

    public PhonePairServer(PairMode pairMode, PairSink pairSink, PairSink pairSink2) {
        this.mode = pairMode;
        this.pairSink = pairSink;
        this.uploadSink = pairSink2;
        this.running = new AtomicBoolean(true);
        String localAddress = CoroutineUtils.findLocalAddress();
        // The socket is opened before the URL is built because the URL needs the port from
        // getLocalPort.
        this.serverSocket = CoroutineUtils.openServerSocket(localAddress);
        int ordinal = pairMode.ordinal();
        if (ordinal == 0) {
            this.basePath = "/navidrome";
        } else if (ordinal == 1) {
            this.basePath = "";
        } else if (ordinal == 2) {
            this.basePath = "/source";
        } else {
            Logger5.unreachable();
            throw null;
        }
        // The upload route hangs off the base path, so ordinal 1 yields "/upload" and ordinal 2
        // yields "/source/upload".
        this.uploadPath = basePath.concat("/upload");
        this.pairUrl = localAddress == null ? null : "http://" + localAddress + ":" + this.serverSocket.getLocalPort() + basePath;
        this.displayUrl = this.pairUrl;
        // Started as the last step, so every field is already assigned when the action receives
        // this server.
        Pairing.startThread("tvapp-phone-pair", new IndexedAction(3, this));
    }

    /**
     * Reads exactly length bytes into a new array; a length of 0 yields an empty array without
     * touching the stream.
     */
    public static byte[] readBytes(InputStream inputStream, int length, int limit) throws IOException {
        if (length < 0 || length > limit) {
            Logger5.fail("Failed requirement.");
            return null;
        }
        byte[] bytes = new byte[length];
        int offset = 0;
        // InputStream.read may return fewer bytes than asked, so the loop keeps filling from
        // offset; e.g. length 5000 might arrive as 4096 and then 904.
        while (offset < length) {
            int chunkCount = inputStream.read(bytes, offset, length - offset);
            // A return of -1 (end of stream) or 0 means the body ended before length bytes
            // arrived.
            if (chunkCount <= 0) {
                Logger5.fail("Unexpected end of request body");
                return null;
            }
            offset += chunkCount;
        }
        return bytes;
    }

    // Reads one line terminated by '\n' (a trailing '\r' is dropped); null at end of stream
    public static String readLine(PhonePairServer server, InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream(128);
        // Caps a line near 8 KiB so a line that never ends cannot grow the buffer without bound.
        while (output.size() <= 8192) {
            int readValue = inputStream.read();
            if (readValue < 0) {
                // At end of stream a partial line without '\n' is still returned; only an empty
                // buffer yields null, which callers treat as a missing line or end of headers.
                return output.size() == 0 ? null : output.toString(ar.a.name());
            }
            // 10 is '\n'; the newline itself is never written into the output.
            if (readValue == 10) {
                String textValue = output.toString(ar.a.name());
                return p53.b0(textValue, '\r');
            }
            output.write(readValue);
        }
        Logger5.fail("HTTP header line too long");
        return null;
    }

    /**
     * Writes a complete response with Connection: close, matching handleClient closing the socket
     * after one request.
     */
    public static void sendResponse(Socket socket, int status, String body) throws IOException {
        Charset charset = ar.a;
        // The body is encoded first so Content-Length counts encoded bytes, which differs from
        // String.length() for non-ASCII text such as the Chinese messages.
        byte[] bodyBytes = body.getBytes(charset);
        String reason = "";
        switch (status) {
            case 400:
                reason = "Bad Request";
                break;
            case 413:
                reason = "Payload Too Large";
                break;
            case 503:
                reason = "Service Unavailable";
                break;
            case 404:
                reason = "Not Found";
                break;
            case 405:
                reason = "Method Not Allowed";
                break;
            // 200 and any unlisted code get an empty reason phrase, giving a status line such as
            // "HTTP/1.1 200 ".
            default:
                break;
        }
        OutputStream outputStream = socket.getOutputStream();
        byte[] headerBytes = ("HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: "
                + bodyBytes.length + "\r\nCache-Control: no-store\r\nConnection: close\r\n\r\n").getBytes(charset);
        outputStream.write(headerBytes);
        outputStream.write(bodyBytes);
        outputStream.flush();
    }

    // Serves a single request; the socket is closed afterwards in every case
    public final void handleClient(Socket socket) throws IOException {
        try {
            // An 8000 ms read timeout makes a stalled client's read throw instead of blocking this
            // handler indefinitely.
            socket.setSoTimeout(8000);
            InputStream inputStream = socket.getInputStream();
            String requestLine = readLine(this, inputStream);
            // A connection closed before any request line gets no response at all.
            if (requestLine != null) {
                boolean isInvalid = true;
                List parts = p53.R(requestLine, new char[]{' '}, 0, 6);
                // The request line needs at least a method and a target; anything shorter is
                // dropped without a reply.
                if (parts.size() >= 2) {
                    // Upper-casing with Locale.ROOT makes "post" match "POST" whatever the device
                    // locale is.
                    String method = ((String) parts.get(0)).toUpperCase(Locale.ROOT);
                    String path = p53.W((String) parts.get(1), '?');
                    LinkedHashMap headers = new LinkedHashMap<>();
                    while (true) {
                        String headerLine = readLine(this, inputStream);
                        // Header reading stops at the blank line or at end of stream.
                        if (headerLine == null || headerLine.length() == 0) {
                            break;
                        }
                        int colon = p53.J(headerLine, ':', 0, 6);
                        if (colon > 0) {
                            // Header names are lower-cased so later lookups such as
                            // "content-length" match any casing; a repeated header keeps its last
                            // value because put replaces.
                            String headerName = p53.a0(headerLine.substring(0, colon)).toString().toLowerCase(Locale.ROOT);
                            headers.put(headerName, p53.a0(headerLine.substring(colon + 1)).toString());
                        }
                    }
                    PairMode mode = this.mode;
                    // The upload route is tested first and only in LX mode; in other modes that
                    // path falls through to the 404 check.
                    if (mode == PairMode.LX && path.equals(this.uploadPath)) {
                        handleUpload(socket, inputStream, method, headers);
                    } else if (!path.equals("/") && !path.equals(basePath)) {
                        sendResponse(socket, 404, "");
                    } else if (method.equals("GET")) {
                        sendResponse(socket, 200, renderPage());
                    } else if (!method.equals("POST")) {
                        sendResponse(socket, 405, "Method not allowed");
                    } else {
                        String lengthText = (String) headers.get("content-length");
                        Integer lengthInt;
                        int length;
                        // A missing or non-numeric Content-Length becomes 0, which the range check
                        // below rejects with 413.
                        if (lengthText != null && (lengthInt = StringUtils2.toIntOrNull(lengthText, 10)) != null) {
                            length = lengthInt;
                        } else {
                            length = 0;
                        }
                        // The body must be 1 to 8192 bytes; e.g. Content-Length 9000 is refused
                        // before any body byte is read.
                        if (1 <= length && length < 8193) {
                            Iterable fields = p53.R(new String(readBytes(inputStream, length, 8192), ar.a),
                                    new char[]{'&'}, 0, 6);
                            ArrayList pairs = new ArrayList<>();
                            // Fields are split on '&'; a field with no '=' is dropped, and
                            // URLDecoder turns '+' into a space and decodes %XX escapes in both
                            // key and value.
                            for (String field : (Iterable<String>) fields) {
                                int separator = p53.J(field, '=', 0, 6);
                                FormField formField;
                                if (separator < 0) {
                                    formField = null;
                                } else {
                                    Charset charset = ar.a;
                                    String key = URLDecoder.decode(field.substring(0, separator), charset.name());
                                    String value = URLDecoder.decode(field.substring(separator + 1), charset.name());
                                    formField = new FormField(key, value);
                                }
                                if (formField != null) {
                                    pairs.add(formField);
                                }
                            }
                            Map form = MapUtilsKt.toMap(pairs);
                            String name = (String) form.get("name");
                            String url = (String) form.get("url");
                            String user = (String) form.get("user");
                            String pass = (String) form.get("pass");
                            // Absent fields become empty strings, then each passes through p53.Z
                            // with its own bound: name 100, url 2048, user 200, pass 500.
                            String urlValue = p53.Z(url == null ? "" : url, 2048);
                            String userValue = p53.Z(user == null ? "" : user, 200);
                            PairRequest request = new PairRequest(p53.Z(name == null ? "" : name, 100),
                                    urlValue,
                                    userValue,
                                    p53.Z(pass != null ? pass : "", 500));
                            // isInvalid starts true; ordinal 0 clears it only when p53.L is false
                            // for both url and user, while ordinals 1 and 2 take it from p53.L on
                            // url alone.
                            int ordinal = mode.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1 && ordinal != 2) {
                                    throw new UnmatchedBranchException();
                                }
                                isInvalid = p53.L(urlValue);
                            } else if (!p53.L(urlValue) && !p53.L(userValue)) {
                                isInvalid = false;
                            }
                            if (isInvalid) {
                                sendResponse(socket, 400,
                                        mode == PairMode.NAVIDROME ? "请填写服务器地址和用户名" : "");
                            } else {
                                // The request reaches pairSink before the success page is written,
                                // so a failed write to the phone does not undo the hand-off.
                                pairSink.send(request);
                                sendResponse(socket, 200,
                                        "<!doctype html><meta charset='utf-8'><meta name=viewport content='width=device-width,initial-scale=1'><style>body{font-family:system-ui;background:#0b0c10;color:#f5f5f7;text-align:center;padding:60px 20px}p{color:#aeb2bb}</style><h2>已发送到咕噜音乐 TV \u2713</h2><p>可以回到电视继续操作。</p>");
                            }
                        } else {
                            sendResponse(socket, 413, "提交内容过大或为空");
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Rethrowing inside try/finally passes the socket and the error to
            // CloseUtils.closeFinally and still propagates the error to the caller.
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(socket, e);
            }
        }
        // Reached on normal completion, including each early path above that sends no reply.
        socket.close();
    }

    @Override
    public final void close() {
        // The flag is cleared before the socket closes; any error from closing is swallowed, so
        // close never throws.
        this.running.set(false);
        try {
            this.serverSocket.close();
        } catch (Throwable unused) {
        }
    }

    /**
     * str is the request method and map holds the lower-cased header names built by handleClient.
     */
    public final void handleUpload(Socket socket, InputStream inputStream, String str, LinkedHashMap map) throws IOException {
        if (!str.equals("POST")) {
            sendResponse(socket, 405, "Method not allowed");
            return;
        }
        PairSink uploadSink = this.uploadSink;
        // A null uploadSink means uploads are off: the reply is 503 and the body is left unread.
        if (uploadSink == null) {
            sendResponse(socket, 503, "电视端未开启文件接收");
            return;
        }
        String encoding = (String) map.get("transfer-encoding");
        Object fileName = "";
        boolean isChunked = p53.D(encoding == null ? "" : encoding, "chunked", true);
        String lengthText = (String) map.get("content-length");
        Integer lengthInt;
        int lengthValue;
        // Without a parsable Content-Length the value is -1, so a non-chunked upload lacking it
        // fails the range check.
        if (lengthText != null && (lengthInt = StringUtils2.toIntOrNull(lengthText, 10)) != null) {
            lengthValue = lengthInt;
        } else {
            lengthValue = -1;
        }
        // Non-chunked bodies must be 1 to 10485760 bytes (10 MiB); chunked bodies skip this check
        // and are capped inside readChunked instead.
        if (!isChunked && (1 > lengthValue || lengthValue >= 10485761)) {
            sendResponse(socket, 413, "文件过大、为空或缺少长度；最大 10 MB");
            return;
        }
        Object decodedName;
        // A malformed percent escape in X-File-Name makes URLDecoder throw; the Failure2 marker
        // then leaves fileName as the empty string.
        try {
            String encodedName = (String) map.get("x-file-name");
            decodedName = URLDecoder.decode(encodedName == null ? "" : encodedName, ar.a.name());
        } catch (Throwable e) {
            decodedName = new Failure2(e);
        }
        if (!(decodedName instanceof Failure2)) {
            fileName = decodedName;
        }
        String rawName = (String) fileName;
        String baseName = p53.V(rawName, '/', rawName);
        String safeName = p53.Z(p53.V(baseName, '\\', baseName), 240);
        if (!StringUtils.endsWith(safeName, "", true) && !StringUtils.endsWith(safeName, ".zip", true)) {
            sendResponse(socket, 400, "");
            return;
        }
        Object bytesResult;
        // Any throwable from reading, such as a timeout or a short body, is caught into Failure2
        // and answered with 400 below.
        try {
            if (isChunked) {
                bytesResult = readChunked(inputStream);
            } else {
                bytesResult = readBytes(inputStream, lengthValue, 10485760);
            }
        } catch (Throwable e) {
            bytesResult = new Failure2(e);
        }
        if (ResultCompat.exceptionOrNull(bytesResult) == null) {
            byte[] bytes = (byte[]) bytesResult;
            // A successful read can still be empty, e.g. a chunked body holding only the "0" size
            // line and a blank line; that is refused with 400.
            if (bytes.length == 0) {
                sendResponse(socket, 400, "");
                return;
            }
            // The file is handed to uploadSink before the 200 reply is written.
            uploadSink.send(new UploadFile(safeName, bytes));
            sendResponse(socket, 200, "");
            return;
        }
        sendResponse(socket, 400, "文件接收不完整");
    }

    /**
     * Builds the whole page as one string from the mode: heading text, form inputs and, for LX
     * mode with an uploadSink, an extra upload card with its script.
     */
    public final String renderPage() {
        PairMode mode = this.mode;
        int ordinal = mode.ordinal();
        String exact;
        if (ordinal == 0) {
            exact = "添加 Navidrome / OpenSubsonic";
        } else if (ordinal == 1) {
            exact = "";
        } else if (ordinal == 2) {
            exact = "";
        } else {
            Logger5.unreachable();
            return null;
        }
        int ordinal1 = mode.ordinal();
        String form;
        if (ordinal1 == 0) {
            form = "<label>显示名称</label><input name=name value='Navidrome' placeholder='我的音乐库'>" + "<label>服务器地址</label><input name=url inputmode=url placeholder='https://music.example.com' required>" + "<label>用户名</label><input name=user autocomplete=username required>" + "<label>密码</label><input name=pass type=password autocomplete=current-password required>";
        } else if (ordinal1 == 1) {
            form = "<label>LX 音源 URL</label><input name=url inputmode=url placeholder='https://example.com/source.js' required>";
        } else if (ordinal1 == 2) {
            form = "";
        } else {
            Logger5.unreachable();
            return null;
        }
        // The script posts the raw file to uploadPath with an X-File-Name header made by
        // encodeURIComponent, which handleUpload reverses with URLDecoder; its 10485760-byte check
        // mirrors the server limit, and the reply text is shown as the status.
        String uploadSection =
                mode == PairMode.LX && this.uploadSink != null ? nj0.u("<div class='card'><h2>或上传音源文件</h2>" + "<p>支持 .js / .zip，最大 10 MB。文件只在当前"
                        + "局域网临时页面打开期间接收，电视端仍会执行 Runtime 验证。</p><input id='lxfile' type='file' "
                        + "accept='.js,.zip,application/javascript,application/zip'>" + "<button type='button' onclick='uploadLxFile()'>"
                        + "上传到电视</button><p id='uploadStatus'></p></div><script>" + "async function uploadLxFile(){" +
                        "const f=document.getElementById('lxfile').files[0];" + "const s=document.getElementById('uploadStatus');" +
                        "if(!f){s.textContent='请先选择 .js 或 .zip 文件';return;}" +
                        "if(f.size>10485760){s.textContent='文件超过 10 MB';return;}" +
                        "s.textContent='正在上传…';try{const r=await fetch('",
                        this.uploadPath,
                        "',{method:'POST'," +
                        "headers:{'Content-Type':'application/octet-stream'," +
                        "'X-File-Name':encodeURIComponent(f.name)},body:f});" + "const t=await r.text();s.textContent=t;if(r.ok){" +
                        "s.style.color='#67e8c2';}}catch(e){s.textContent='上传失败：'+e;}}" + "</script>") : "";
        // The form posts to basePath; for ordinal 1 basePath is empty, and an empty action submits
        // to the page's own URL.
        return nj0.x("<!doctype html><html lang='zh-CN'><meta charset='utf-8'><meta name=viewport " +
                "content='width=device-width,initial-scale=1'><title>咕噜音乐</title>" +
                "<style>body{font-family:system-ui,-apple-system,sans-serif;background:#0b0c10;color:#f5f5f7;max-width:560px;margin:28px auto;padding:20px}" +
                "h1{font-size:28px}h2{font-size:20px}p{color:#aeb2bb;line-height:1.55}" +
                ".card{background:#17191f;border-radius:16px;padding:18px;margin-top:18px}" +
                "label{display:block;margin:14px 0 6px;color:#b8bac2}" +
                "input{box-sizing:border-box;width:100%;font-size:18px;padding:13px;border-radius:12px;border:1px solid #343741;background:#0f1116;color:#fff}" +
                "button{margin-top:20px;width:100%;padding:14px;border:0;border-radius:12px;font-size:18px;font-weight:700;background:#67e8c2;color:#07110d}</style>" +
                "<h1>",
                exact,
                "</h1>" + "<p>手机与电视保持在同一个局域网 / Wi\u2011Fi。提交后内容会直接回到电视。</p>" +
                "<form class=card method=post action='",
                this.basePath, "'>").append(form).append("<button>发送到电视</button></form>").append(uploadSection)
                .append("</html>").toString();
    }

    // Reads a chunked transfer-encoded body, capped at 10 MB
    public final byte[] readChunked(InputStream inputStream) throws IOException {
        // Starts with 8192 bytes of capacity and grows as chunks arrive.
        ByteArrayOutputStream body = new ByteArrayOutputStream(Math.min(10485760, 8192));
        while (true) {
            String lineText = readLine(this, inputStream);
            String sizeText = null;
            if (lineText != null) {
                sizeText = p53.a0(p53.W(lineText, ';')).toString();
            }
            if (sizeText == null) {
                sizeText = "";
            }
            // An empty or missing size line ends the loop and fails with "Missing chunk size".
            boolean isBlank = p53.L(sizeText);
            if (isBlank) {
                break;
            }
            // Chunk sizes are hexadecimal, e.g. "1a" means 26 bytes.
            Integer chunkSize = StringUtils2.toIntOrNull(sizeText, 16);
            if (chunkSize == null) {
                Logger5.fail("Invalid chunk size");
                return null;
            }
            int size = chunkSize;
            // A zero size marks the last chunk: trailer lines are read and discarded up to a blank
            // line or end of stream, then the collected body is returned.
            if (size == 0) {
                do {
                    lineText = readLine(this, inputStream);
                } while (lineText != null && lineText.length() != 0);
                byte[] bytes = body.toByteArray();
                return bytes;
            }
            // Negative sizes are refused, and the running total is summed as long so it cannot
            // overflow int; e.g. 10,000,000 bytes held plus a 600,000-byte chunk exceeds
            // 10,485,760 and fails.
            if (size <= 0 || ((long) body.size()) + ((long) size) > 10485760) {
                Logger5.fail("Chunked upload exceeds limit");
                return null;
            }
            body.write(readBytes(inputStream, size, 10485760), 0, size);
            // Each chunk's data must be followed by an empty line; any other text there means the
            // framing is broken.
            lineText = readLine(this, inputStream);
            if (lineText == null) {
                Logger5.fail("Missing chunk terminator");
                return null;
            }
            if (lineText.length() != 0) {
                Logger5.fail("Invalid chunk terminator");
                return null;
            }
        }
        Logger5.fail("Missing chunk size");
        return null;
    }
}
