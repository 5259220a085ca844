/*
 * Immutable request description built from a DataRequestBuilder; toBuilder copies the seven values
 * back so a variant can be derived from an existing request.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DataRequest {
    public static final AtomicLong nextId = new AtomicLong();
    public final long position;

    public final Map headers;
    public final DataSource2 source;
    public final Uri uri;
    public final long length;
    public final long flags;
    public final long key;

    public DataRequest(DataRequestBuilder b) {
        this.position = b.position;
        // A builder value of another type makes these casts throw ClassCastException.
        this.source = (DataSource2) b.source;
        this.uri = (Uri) b.uri;
        this.headers = (Map) b.headers;
        this.length = b.length;
        this.flags = b.flags;
        this.key = b.key;
    }

    /**
     * The headers map is passed by reference, so the new builder and this request share it.
     */
    public final DataRequestBuilder toBuilder() {
        DataRequestBuilder builder = new DataRequestBuilder();
        builder.position = this.position;
        builder.source = this.source;
        builder.uri = this.uri;
        builder.headers = this.headers;
        builder.length = this.length;
        builder.flags = this.flags;
        builder.key = this.key;
        return builder;
    }
}
