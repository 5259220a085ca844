package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The name EmptyMap of the first commit's bodies (PlaylistTracksLoader's no headers): Kotlin's empty map. */
public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
