/*
 * Adds query parameters to an OkHttp URL builder, choosing a search parameter set or an
 * id-plus-count set from the kind given at construction.
 */
package unnamed;

import kotlin.Unit;

public final class QueryParamsSetter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int count;
    public final int kind;
    public final String query;

    public QueryParamsSetter(int count, int kind, String query) {
        this.kind = kind;
        this.query = query;
        this.count = count;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        String query = this.query;
        okhttp3.HttpUrl.Builder httpUrlBuilder = (okhttp3.HttpUrl.Builder) target;
        // Kind 0 sends query as the search text and uses the same count for artists, albums and
        // songs; any other kind sends query as the id.
        if (kind == 0) {
            httpUrlBuilder.getClass();
            httpUrlBuilder.addQueryParameter("query", query);
            httpUrlBuilder.addQueryParameter("artistCount", String.valueOf(count));
            httpUrlBuilder.addQueryParameter("albumCount", String.valueOf(count));
            httpUrlBuilder.addQueryParameter("songCount", String.valueOf(count));
            return unit;
        } else {
            httpUrlBuilder.getClass();
            httpUrlBuilder.addQueryParameter("id", query);
            // The count is passed through MathUtils.clamp with bounds 1 and 100 before it is
            // added.
            httpUrlBuilder.addQueryParameter("count", String.valueOf(MathUtils.clamp(count, 1, 100)));
            return unit;
        }
    }
}
