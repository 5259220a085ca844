package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a read-only Kotlin set.
 */
public interface SetMarker extends KMappedMarker {
}
