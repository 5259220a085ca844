/*
 * Gathers media, subtitle, view-model and job callbacks behind one class, alongside static
 * helpers; the tag changes only toString. Media codecs are created by name inside a trace section,
 * and adapters come from Media3's synchronous factory. The subtitle factory supports no format,
 * and view models are built through JvmViewModelProviders. fetchMetadata downloads a text resource
 * over HTTPS, or plain HTTP for two listed hosts, following redirects by hand; it caps the body
 * through readAtMost and decodes it with decodeWithCharsetDetection. parseTlsVersion maps Java
 * protocol names to OkHttp's TlsVersion.
 */
package unnamed;

import android.app.Application;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;
import androidx.media3.extractor.text.SubtitleParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import okhttp3.TlsVersion;

public class MediaCodecFactory implements CodecAdapter, DecoderFactory, MediaCodecAdapter.Factory, SubtitleParser.Factory, JobContext, ViewModelProvider.Factory {
    public final int tag;
    public static MediaCodecFactory instance;
    public static MediaCodecFactory fallbackInstance;

    public MediaCodecFactory(int tag) {
        this.tag = tag;
    }

    /**
     * The second argument is ignored; this behaves like the one-argument constructor.
     */
    public MediaCodecFactory(int tag, Object ignored) {
        this.tag = tag;
    }

    public static MediaCodec createCodec(final MediaCodecAdapter.Configuration config) throws IOException {
        final String name = config.codecInfo.name;
        // The trace section carries the codec name so codec creation shows up in system traces.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    /**
     * Decodes as UTF-8 and returns that text when it has no U+FFFD replacement character.
     * Otherwise it tries the charset named in the content type, then GB18030, then UTF-8, and
     * keeps whichever decoding scores lowest.
     */
    public static String decodeWithCharsetDetection(String contentType, final byte[] bytes) {
        String defaultText = new String(bytes, Charsets.UTF_8);
        if (defaultText.indexOf('\ufffd') < 0) return defaultText;

        // Case-insensitive match of a charset parameter, optionally quoted; group 1 is the name,
        // so text/plain; charset=Big5 yields Big5.
        Pattern pattern =
                Pattern.compile("(?i)charset\\s*=\\s*[\"']?([^;\\s\"']+)");
        // A null content type is searched as empty, which finds no charset.
        if (contentType == null) {
            contentType = "";
        }
        Matcher matcher = pattern.matcher(contentType);
        final MatchResult match = new Regex(pattern).find(contentType, 0);

        String name = null;

        if (match != null) {
            name = (String) ListUtils.getOrNull(1, match.getGroupValues());
        }

        List candidates = ListHelpers.newBuilder();
        if (name != null) {
            Object result;
            // Unknown or malformed names make Charset.forName throw; the failure is wrapped and
            // the candidate dropped.
            try {
                result = Charset.forName(name);
            } catch (final Throwable e) {
                result = new Failure2(e);
            }

            Charset charset = (Charset) (result instanceof Failure2 ? null : result);
            if (charset != null) {
                candidates.add(charset);
            }
        }

        Object gbResult;
        try {
            // GB18030 is added only when the runtime provides it.
            gbResult = Charset.forName("GB18030");
        } catch (final Throwable e) {
            gbResult = new Failure2(e);
        }

        Charset gb18030 = (Charset) (gbResult instanceof Failure2 ? null : gbResult);
        if (gb18030 != null) {
            candidates.add(gb18030);
        }

        // UTF-8 is always last, so the list is never empty.
        candidates.add(Charsets.UTF_8);

        List sources = ListHelpers.build(candidates);

        // Drops later charsets whose uppercase canonical name was already seen and keeps the
        // first, so a declared UTF-8 is not decoded twice.
        HashSet seenNames = new HashSet<>();
        ArrayList dedupCharsets = new ArrayList<>();
        ListIterator iterator = sources.listIterator(0);

        while (iterator.hasNext()) {
            Object next = iterator.next();
            String upperName = ((Charset) next).name().toUpperCase(Locale.ROOT);

            if (seenNames.add(upperName)) {
                dedupCharsets.add(next);
            }
        }

        ArrayList decodedCandidates =
                new ArrayList<>(IterableUtils.sizeOrDefault(dedupCharsets));

        for (Object charset : dedupCharsets) {
            decodedCandidates.add(new String(bytes, (Charset) charset));
        }

        // Prefer the decoding with the fewest replacement and control characters.
        Iterator candidateIterator = decodedCandidates.iterator();
        Object bestCandidate = null;

        if (candidateIterator.hasNext()) {
            bestCandidate = candidateIterator.next();
            if (candidateIterator.hasNext()) {
                String first = (String) bestCandidate;
                int replacements = 0;

                for (int j = 0; j < first.length(); j++) {
                    if (first.charAt(j) == '\ufffd') {
                        replacements++;
                    }
                }

                int controls = 0;

                for (int j = 0; j < first.length(); j++) {
                    char c = first.charAt(j);
                    // Controls are code points 0 to 8 and 14 to 31; tab, line feed, vertical tab,
                    // form feed and carriage return are not counted.
                    if ((0 <= c && c < 9) || (14 <= c && c < 32)) {
                        controls++;
                    }
                }

                // Each replacement character costs 1000 and each control 20: 2 replacements and no
                // controls score 2000, which loses to 0 replacements and 5 controls at 100.
                int bestScore = controls * 20 + replacements * 1000;

                do {
                    Object candidate = candidateIterator.next();
                    String text = (String) candidate;
                    int candidateReplacements = 0;

                    for (int j = 0; j < text.length(); j++) {
                        if (text.charAt(j) == '\ufffd') {
                            candidateReplacements++;
                        }
                    }

                    int candidateControls = 0;

                    for (int j = 0; j < text.length(); j++) {
                        char c = text.charAt(j);
                        if ((0 <= c && c < 9) || (14 <= c && c < 32)) {
                            candidateControls++;
                        }
                    }

                    int score = candidateControls * 20 + candidateReplacements * 1000;
                    // Strict comparison keeps the earlier candidate on a tie, so the declared
                    // charset wins over GB18030, and both win over UTF-8.
                    if (bestScore > score) {
                        bestCandidate = candidate;
                        bestScore = score;
                    }
                } while (candidateIterator.hasNext());
            }
        }

        String best = (String) bestCandidate;
        // bestCandidate is null only if no candidate was decoded, in which case the UTF-8 text is
        // returned.
        return best != null ? best : defaultText;
    }

    @Override
    public void onRelease(final Object listener) {
    }

    public static TlsVersion parseTlsVersion(final String javaName) {
        // Dispatches on the string's hash code and confirms with equals, accepting exactly SSLv3,
        // TLSv1, TLSv1.1, TLSv1.2 and TLSv1.3. Any other name, including one in different case,
        // throws IllegalArgumentException, and null fails at hashCode.
        int hash = javaName.hashCode();

        if (hash != 79201641) {
            if (hash != 79923350) {
                switch (hash) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (javaName.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }

        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    public static String fetchMetadata(final String url, final Map headers)
            throws IOException, URISyntaxException {
        URI uri = new URI(url);

        // Each pass makes one request and a redirect moves uri and loops, so four responses are
        // allowed in total; a fourth redirect ends in the exception after the loop.
        for (int attempt = 0; attempt < 4; attempt++) {
            String scheme = uri.getScheme();
            String location = "";
            if (scheme == null) {
                scheme = "";
            }

            Locale locale = Locale.ROOT;
            String lowerScheme = scheme.toLowerCase(locale);

            boolean allowed;
            // The scheme is checked on every pass, including redirect targets, so a redirect from
            // HTTPS to plain HTTP is refused unless it points at a listed host. A missing scheme
            // is treated as empty and refused.
            if (lowerScheme.equals("https")) {
                allowed = true;
            } else if (!lowerScheme.equals("http")) {
                allowed = false;
            } else {
                final Set kugouMetadataHosts = ArrayUtils.toSet(new String[]{
                        "mobilecdn.kugou.com",
                        "mobilecdnbj.kugou.com"
                });

                String host = uri.getHost();
                if (host == null) {
                    host = "";
                }

                // Host comparison is case-insensitive; a URI without a host never matches.
                allowed = kugouMetadataHosts.contains(host.toLowerCase(locale));
            }

            if (!allowed) {
                throw new IllegalArgumentException("Public metadata requests require HTTPS, except approved Kugou metadata hosts.");
            }

            URLConnection urlConnection = uri.toURL().openConnection();

            // Only http and https pass the check above, so the connection is an HttpURLConnection.
            final HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setConnectTimeout(4000);
            connection.setReadTimeout(6000);
            // Redirects are followed manually so each target passes the scheme check.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Safari/537.36");
            connection.setRequestProperty("Accept", "application/json,text/plain,*/*");
            // Caller headers are set after the defaults and replace any with the same name.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            try {
                int responseCode = connection.getResponseCode();
                if (300 <= responseCode && responseCode < 400) {
                    String headerField = connection.getHeaderField("Location");
                    if (headerField != null) {
                        location = headerField;
                    }

                    if (StringUtils.isBlank(location)) {
                        throw new IllegalArgumentException("Metadata redirect is missing Location.");
                    }

                    // Location is resolved against the current URI, so relative redirects work;
                    // the finally block still disconnects before the next pass.
                    uri = uri.resolve(location);
                    continue;
                }

                if (200 > responseCode || responseCode >= 300) {
                    throw new IllegalArgumentException("Metadata HTTP " + responseCode);
                }

                InputStream inputStream = connection.getInputStream();
                byte[] bytes;
                try {
                    // readAtMost stops soon after passing the limit, so an oversized body is
                    // detected below without reading it whole. If reading throws, the stream is
                    // closed with the failure attached.
                    bytes = readAtMost(inputStream, 2000000);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(inputStream, e);
                    throw e;
                }

                inputStream.close();
                // A body of 2,000,001 or more bytes is rejected; exactly 2,000,000 is accepted.
                if (bytes.length > 2000000) {
                    throw new IllegalArgumentException("Metadata response is too large.");
                }

                // The Content-Type header, possibly null, supplies the charset hint.
                return decodeWithCharsetDetection(connection.getContentType(), bytes);
            } finally {
                connection.disconnect();
            }
        }

        throw new IllegalStateException("Metadata redirected too many times.");
    }

    @Override
    public int getCueReplacementBehavior(final Format format) {
        return 1;
    }

    @Override
    public MediaCodecAdapter createAdapter(final MediaCodecAdapter.Configuration config) throws IOException {
        // The body copied Media3's SynchronousMediaCodecAdapter.Factory.createAdapter: call it.
        return new SynchronousMediaCodecAdapter.Factory().createAdapter(config);
    }

    @Override
    public ViewModel create(final Class modelClass) {
        // Every ViewModel create overload ends here; creation extras are ignored and the model
        // class is instantiated through JvmViewModelProviders.
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }

    @Override
    public Object createClock() {
        return new SystemClock2(-9223372036854775807L);
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public long getDurationUs(final Object input) {
        return -1L;
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onSeek(long timeUs) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public ViewModel create(
            final Class modelClass, final CreationExtras extras
    ) {
        return create(modelClass);
    }

    @Override
    public ViewModel create(
            final KClass reference, final CreationExtras extras
    ) {
        // Converts the Kotlin class to its Java class and reuses the Class overload.
        return create(JvmClassMappingKt.getJavaClass(reference), extras);
    }

    @Override
    public SubtitleParser create(Format format) {
        // supportsFormat reports false for every format, and creating a parser throws.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    public boolean canHandleText(final CharSequence text) {
        return false;
    }

    @Override
    public String toString() {
        // Tags 2, 17 and 19 get fixed labels. Tags 17 and 19 also append this object's hash code
        // in hex and a value type name, and other tags use Object.toString.
        switch (tag) {
            case 2:
                return "ReusedSlotId";
            case 17: {
                int hashCode = hashCode();
                CharsKt.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hex + "<" + Application.class.getName() + ">";
            }
            case 19: {
                int hashCode = hashCode();
                CharsKt.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hex + "<" + String.class.getName() + ">";
            }
            default:
                return super.toString();
        }
    }

    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    /** Reads the stream to its end or until more than limit bytes are read, whichever comes first. */
    private static byte[] readAtMost(InputStream input, int limit) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // The size check runs before each read, so the result can exceed limit by up to one buffer
        // of 8192 bytes; with limit 2,000,000, reading stops once 2,000,001 or more bytes are
        // held.
        while (out.size() <= limit && (read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The shape of a library's private clock made by createClock: its start time (C.TIME_UNSET when unset). */
    public static final class SystemClock2 {
        public final long startTimeUs;

        public SystemClock2(long startTimeUs) {
            this.startTimeUs = startTimeUs;
        }
    }
}
