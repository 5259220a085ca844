/*
 * Packs six small coroutine bodies into one continuation class, with receiver as each body's
 * input. invoke builds a fresh continuation through create, with the same receiver and index, then
 * runs its invokeSuspend. The bodies refill and compact a shared stream buffer under its lock,
 * probe an HTTP(S) URL to judge whether it serves audio, invoke an action, request focus on a
 * target or on the first of a list, and load a source into its loader.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import unnamed.SuspendTypes.Function2;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

/** Merged coroutine lambda bodies; caseIndex selects the body. */
public final class ProbeContinuation extends ContinuationBase implements Function2 {
    public final int caseIndex;
    public final Object receiver;

    public ProbeContinuation(Object receiver, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.caseIndex) {
            case 0:
                // Each case runs on a new continuation from create, never on this instance.
                return ((ProbeContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((ProbeContinuation) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((ProbeContinuation) create(continuation, scope)).invokeSuspend(unit);
            // Case 3 and the default discard the body's result and return Unit.
            case 3:
                ((ProbeContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((ProbeContinuation) create(continuation, scope)).invokeSuspend(unit);
            default:
                ((ProbeContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        Object obj2 = this.receiver;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                return new ProbeContinuation(obj2, completion, 0);
            case 1:
                return new ProbeContinuation(obj2, completion, 1);
            case 2:
                return new ProbeContinuation(obj2, completion, 2);
            case 3:
                return new ProbeContinuation(obj2, completion, 3);
            case 4:
                return new ProbeContinuation(obj2, completion, 4);
            // Any index outside 0 to 4 becomes 5, which still runs the default body.
            default:
                return new ProbeContinuation(obj2, completion, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.caseIndex) {
            case 0: {
                ResultUtils.throwOnFailure(o);
                StreamReader stream = (StreamReader) this.receiver;
                // All buffer work happens under the stream's lock, and nothing is done when the
                // stream is not open or is already closed.
                synchronized (stream.lock) {
                    if (!stream.isOpen || stream.isClosed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // lets the checked catch compile around a call without a throws clause
                        if (false) {
                            throw (IOException) null;
                        }
                        // A fill failure only sets hasError; the compaction step below still runs.
                        stream.fillBuffer();
                    } catch (IOException e) {
                        stream.hasError = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Compaction starts at a size of 2000; e.g. 1999 leaves the buffer
                        // untouched.
                        if (stream.size >= 2000) {
                            stream.compact();
                        }
                    } catch (IOException e2) {
                        stream.hasReadError = true;
                        // After a compaction failure the reader is swapped for one over a
                        // NullSink, and the failure is recorded in hasReadError.
                        stream.reader = new BufferHolder(new NullSink());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(o);
                final String url = (String) this.receiver;
                if (StringMatching.startsWith(url, "http://", true) || StringMatching.startsWith(url, "https://", true)) {
                    HttpURLConnection conn = null;
                    try {
                        URLConnection urlConnection = new URL(url).openConnection();
                        urlConnection.getClass();
                        conn = (HttpURLConnection) urlConnection;
                        // Redirects are followed, connect and read each time out after 2500 ms,
                        // and the Range header asks only for bytes 0 to 4095, the first 4096.
                        conn.setInstanceFollowRedirects(true);
                        conn.setConnectTimeout(2500);
                        conn.setReadTimeout(2500);
                        conn.setRequestMethod("GET");
                        conn.setRequestProperty("Range", "bytes=0-4095");
                        conn.setRequestProperty("Accept", "audio/*,application/octet-stream,*/*;q=0.8");
                        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 10; TV) AppleWebKit/537.36 Chrome/120 Safari/537.36");
                        // getResponseCode sends the request; a connection or timeout failure here
                        // lands in the Throwable catch.
                        int code = conn.getResponseCode();
                        String contentType = conn.getContentType();
                        String contentTypeRaw = contentType == null ? "" : contentType;
                        // Keeps the media type before any ';', trimmed and lower-cased:
                        // "Audio/MPEG; charset=x" becomes "audio/mpeg", and a missing header
                        // becomes "".
                        String contentTypeLower = StringUtils.trim(
                                        StringUtils.substringBefore(contentTypeRaw, ';'))
                                .toString()
                                .toLowerCase(Locale.ROOT);
                        // Only 2xx statuses, including 206 for an honored range, go on to inspect
                        // the body.
                        if (200 <= code && code < 300) {
                            // Text-like types are rejected before any body bytes are read.
                            boolean isProbablyText = StringMatching.startsWith(contentTypeLower, "text/", false)
                                    || StringUtils.contains(contentTypeLower, "json", false)
                                    || StringUtils.contains(contentTypeLower, "xml", false)
                                    || StringUtils.contains(contentTypeLower, "html", false);
                            if (isProbablyText) {
                                FormField formField = new FormField(false, "non-audio-content-type=".concat(contentTypeLower));
                                return formField;
                            }
                            byte[] prefix;
                            InputStream inputStream = conn.getInputStream();
                            try {
                                byte[] bytes = new byte[32];
                                // A single read of at most 32 bytes; it may return fewer, and a
                                // result of 0 or -1 yields an empty prefix.
                                int read = inputStream.read(bytes);
                                if (read > 0) {
                                    prefix = Arrays.copyOf(bytes, read);
                                } else {
                                    prefix = new byte[0];
                                }
                            } catch (Throwable th) {
                                // On a read failure the stream is closed with the error attached
                                // and the error rethrown, so it ends in the outer catch.
                                CloseUtils.closeFinally(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                            // Decoding as UTF-8 turns invalid bytes into replacement characters,
                            // so the last signature check reads the raw prefix bytes rather than
                            // probeText.
                            String probeText = new String(prefix, Charsets.UTF_8);
                            String textTrimStart = StringUtils.trimStart(probeText).toString();
                            // A body starting with <, { or [ after leading whitespace is reported
                            // as text, whatever its content type says.
                            boolean looksLikeText = StringMatching.startsWith(textTrimStart, "<", false)
                                    || StringMatching.startsWith(textTrimStart, "{", false)
                                    || StringMatching.startsWith(textTrimStart, "[", false);
                            if (looksLikeText) {
                                FormField formField2 = new FormField(false, "text-payload type=" + (StringUtils.isBlank(contentTypeLower) ? "unknown" : contentTypeLower));
                                return formField2;
                            }
                            // Signature test: fixed ASCII prefixes, "ftyp" at characters 4 to 7,
                            // or a first byte of all ones followed by a byte whose top three bits
                            // are set.
                            boolean magic = StringMatching.startsWith(probeText, "ID3", false)
                                    || StringMatching.startsWith(probeText, "fLaC", false)
                                    || StringMatching.startsWith(probeText, "OggS", false)
                                    || StringMatching.startsWith(probeText, "RIFF", false)
                                    || (probeText.length() >= 8
                                    && probeText.substring(4, 8).equals("ftyp"))
                                    || (prefix.length >= 2
                                    && (prefix[0] & 255) == 255
                                    && (prefix[1] & 224) == 224);
                            boolean audioType = StringMatching.startsWith(contentTypeLower, "audio/", false)
                                    || contentTypeLower.equals("application/octet-stream")
                                    || StringUtils.contains(contentTypeLower, "mpegurl", false)
                                    || StringUtils.contains(contentTypeLower, "m3u8", false)
                                    || StringUtils.contains(contentTypeLower, "ogg", false)
                                    || StringUtils.contains(contentTypeLower, "flac", false);
                            // Accepted when a signature, an audio-like type or no type at all is
                            // present; e.g. code 206, type "" and a body starting "ID3" give true
                            // with "http-206 type=unknown magic=true".
                            FormField formField3 = new FormField(
                                    magic || audioType || StringUtils.isBlank(
                                            contentTypeLower
                                    ),
                                    "http-" + code + " type=" + (StringUtils.isBlank(
                                            contentTypeLower
                                    ) ? "unknown" : contentTypeLower) + " magic=" + magic
                            );
                            return formField3;
                        } else {
                            // Non-2xx answers are always rejected, e.g. "http-404 type=text/html".
                            String str5 = "http-" + code + " type=" + (StringUtils.isBlank(
                                    contentTypeLower
                            ) ? "unknown" : contentTypeLower);
                            FormField formField4 = new FormField(false, str5);
                            return formField4;
                        }
                    } catch (Throwable th3) {
                        // Any failure, including the rethrow from the body read, becomes a
                        // rejection named by the exception's simple class and its message passed
                        // through truncate with limit 100.
                        String className = th3.getClass().getSimpleName();
                        String message = th3.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        String message2 = className + ":" + StringUtils.truncate(
                                message,
                                100
                        );
                        FormField field = new FormField(false, message2);
                        return field;
                    } finally {
                        // The finally runs after every return in the try, so the connection is
                        // disconnected on every path that opened it.
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }
                FormField formField5 = new FormField(false, "unsupported-scheme");
                return formField5;
            }
            case 2:
                ResultUtils.throwOnFailure(o);
                return ((Action) this.receiver).invoke();
            case 3:
                ResultUtils.throwOnFailure(o);
                // Focuses the first element of the list; an empty list throws.
                FocusTarget.requestFocus((FocusTarget) ((List) this.receiver).get(0));
                return Unit.INSTANCE;
            case 4: {
                ResultUtils.throwOnFailure(o);
                SourceLoader loader = (SourceLoader) this.receiver;
                // Stores the loaded result on the loader and also returns it as this body's
                // result.
                return loader.result = SourceCache.load(loader.resolver, loader.uri);
            }
            default:
                ResultUtils.throwOnFailure(o);
                FocusTarget.requestFocus((FocusTarget) this.receiver);
                return Unit.INSTANCE;
        }
    }
}
