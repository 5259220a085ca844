package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

/**
 * The name EmptyMap of the first commit's bodies (PlaylistTracksLoader's no headers, LayoutPolicy's
 * no alignment lines, which types its local as EmptyMap): a view of Kotlin's empty map (an
 * internal object there), read-only as that one.
 */
public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private static final Map<Object, Object> REAL = MapsKt.emptyMap();

    private EmptyMap() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return REAL.entrySet();
    }
}
