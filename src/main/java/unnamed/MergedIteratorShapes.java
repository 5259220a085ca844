package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * The names MergedIterator (the Compose runtime's PersistentHashMapBuilderEntriesIterator, merged
 * with a read-only iterator) and MapEntryIterator (its TrieNodeMutableEntriesIterator) use,
 * imported there one by one. The trie walk is the runtime's own: sd2, wf3 and rd2 are its classes;
 * yf3 runs MapEntryIterator's next over the real iterator's buffer and index.
 */
public final class MergedIteratorShapes {
    private MergedIteratorShapes() {
    }

    /** The name rd2 of MergedIterator: the runtime's PersistentHashMapBuilder. */
    public static class rd2 extends PersistentHashMapBuilder {
        public rd2(PersistentHashMap map) {
            super(map);
        }
    }

    /** The name wf3 of MergedIterator: the runtime's TrieNodeBaseIterator. */
    public abstract static class wf3 extends TrieNodeBaseIterator {
    }

    /**
     * The name yf3 of MergedIterator: MapEntryIterator as the runtime walks it, a real
     * TrieNodeBaseIterator whose next runs MapEntryIterator's next over its buffer and index.
     */
    public static final class yf3 extends wf3 {
        public final MapEntryIterator body;

        public yf3(MergedIterator owner) {
            this.body = new MapEntryIterator(owner);
        }

        @Override
        public Object next() {
            this.body.entries = getBuffer();
            this.body.index = getIndex();
            Object entry = this.body.next();
            setIndex(this.body.index);
            return entry;
        }
    }

    /**
     * The name sd2 of MergedIterator: the runtime's PersistentHashMapBuilderBaseIterator; o is its
     * private hasNext, refreshed after each call made through here.
     */
    public static final class sd2 extends PersistentHashMapBuilderBaseIterator {
        public boolean o;

        public sd2(rd2 builder, wf3[] path) {
            super(builder, path);
            this.o = super.hasNext();
        }

        @Override
        public Object next() {
            Object next = super.next();
            this.o = super.hasNext();
            return next;
        }

        @Override
        public void remove() {
            super.remove();
            this.o = super.hasNext();
        }
    }

    /** The name k31 of MergedIterator: Kotlin's mutable-iterator marker. */
    public interface k31 extends KMutableIterator {
    }

    /** The read-only collection kind 1 walks (its v); the first commit has no other trace of it. */
    public static final class oj3 {
        public final Collection v;

        public oj3(Collection v) {
            this.v = v;
        }
    }

    /** The element type of oj3's v; the first commit has no other trace of it. */
    public interface qj3 {
    }

    /**
     * The name IndexedIterator of MapEntryIterator: the runtime's TrieNodeBaseIterator as
     * MapEntryIterator's next reads it, its buffer (entries) and index; yf3 copies them in and out.
     */
    public abstract static class IndexedIterator {
        public Object[] entries;
        public int index;

        public abstract Object next();
    }
}
