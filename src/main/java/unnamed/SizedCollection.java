package unnamed;

import java.util.Collection;

/** The name SizedCollection of the collection PlatformCompat.spliteratorOf splits (java.util.Collection). */
public interface SizedCollection extends Collection {
}
