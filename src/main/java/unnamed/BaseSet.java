package unnamed;

/**
 * Kotlin's read-only AbstractSet.
 */
public abstract class BaseSet extends kotlin.collections.AbstractSet {
}
