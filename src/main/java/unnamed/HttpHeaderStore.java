/*
 * Keeps header names mapped to lists of values in insertion order. The no-argument constructor
 * starts empty, the HeaderSource constructor copies a source's map with each value list wrapped
 * unmodifiable, and setCacheControlHeader replaces the lower-cased "cache-control" entry with a
 * one-value list.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class HttpHeaderStore {
    // Set by each constructor; only kind 0 has its own toString
    public final int kind;
    public final LinkedHashMap headers;

    public HttpHeaderStore() {
        this.kind = 0;
        this.headers = new LinkedHashMap();
    }

    public HttpHeaderStore(HeaderSource headerSource) {
        this.kind = 1;
        Map map = headerSource.headers;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Keys and their order are kept; only the value lists are re-wrapped.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), ListUtils.toUnmodifiableList((Collection) entry.getValue()));
        }
        this.headers = linkedHashMap;
    }

    public void setCacheControlHeader(String value) {
        String name = "Cache-Control".toLowerCase(Locale.ROOT);
        name.getClass();
        // put replaces any earlier values under this name rather than appending to them.
        this.headers.put(name, CollectionsFactory.listOf(value));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                String simpleName = ClassReference2.of(HttpHeaderStore.class).getSimpleName();
                if (simpleName == null) {
                    simpleName = "ViewModelStore";
                }
                int hash = hashCode();
                CoroutineUtils.checkRadix(16);
                // Example: a hash of 255 gives "ff", so the result reads like
                // "HttpHeaderStore@ff(keys=[cache-control])".
                String hex = Integer.toString(hash, 16);
                hex.getClass();
                Set keys = ListUtils.toSet(this.headers.keySet());
                return new StringBuilder(simpleName).append("@").append(hex).append("(keys=").append(keys).append(")").toString();
            default:
                return super.toString();
        }
    }
}
