package unnamed;

import java.util.Map;

/**
 * The shape of Guava's package-private AbstractMapEntry, which ImmutableEntry extends: a Map.Entry
 * (its int argument is the decompiled default-constructor marker).
 */
public abstract class BaseEntry implements Map.Entry {
    protected BaseEntry(int unused) {
    }
}
