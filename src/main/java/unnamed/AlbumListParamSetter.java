/*
 * Adds the paging query for one album-list request: when invoked on an OkHttp HttpUrl.Builder, it
 * adds the type, size and offset parameters to that builder and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;

/** Adds getAlbumList2's list type (e.g. "newest", "recent") and its page: size and offset. */
public final class AlbumListParamSetter implements Function1<Object, Object> {
    public final String listType;
    public final int offset;
    public final int limit;
    public final int kind;

    public AlbumListParamSetter(String listType, int offset, int limit, int kind) {
        this.listType = listType;
        this.offset = offset;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        // Any target other than an HttpUrl.Builder fails here with a ClassCastException.
        HttpUrl.Builder url = (HttpUrl.Builder) target;
        // With listType "newest", limit 20 and offset 40, this yields
        // type=newest&size=20&offset=40, the third page of twenty.
        url.addQueryParameter("type", this.listType);
        url.addQueryParameter("size", String.valueOf(this.limit));
        url.addQueryParameter("offset", String.valueOf(this.offset));
        return Unit.INSTANCE;
    }
}
