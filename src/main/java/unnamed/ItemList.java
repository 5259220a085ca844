package unnamed;

import java.util.List;

/**
 * Combines List with ReadOnlyMarker and adds no methods.
 */
public interface ItemList extends List, ReadOnlyMarker {
}
