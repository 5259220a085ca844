/*
 * Wraps a media3 DataSource and forwards every call to it, adding the byte count of each
 * successful read to bytesRead. open first records the requested URI and clears the headers, then
 * delegates. A finally block then replaces them with the upstream's resolved URI, when it is
 * non-null, and with its headers, so they are refreshed even when open throws. getUri and
 * getResponseHeaders ask the upstream directly rather than returning the stored fields.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingStreamSource implements DataSource {

    /**
     * Running total over every open of this wrapper; it is never reset, and the -1 end-of-input
     * result is not added.
     */
    public long bytesRead;
    public final DataSource upstream;
    public Uri uri;
    public Map responseHeaders;

    public CountingStreamSource(DataSource upstream) {
        // getClass() acts as a null check, so a null upstream fails here with NullPointerException
        // instead of on first use.
        upstream.getClass();
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec spec) throws IOException {
        DataSource upstream = this.upstream;
        this.uri = spec.uri;
        this.responseHeaders = Collections.emptyMap();
        try {
            return upstream.open(spec);
        } finally {
            final Uri uri = upstream.getUri();
            if (uri != null) {
                this.uri = uri;
            }
            this.responseHeaders = upstream.getResponseHeaders();
        }

    }

    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        int read = this.upstream.read(b, off, len);
        // -1 signals end of input, so it must not be added; 0 and positive counts are summed as
        // returned.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }


    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }
}
