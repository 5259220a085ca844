package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Names EffectGroup takes by single-type import (its EventSink is SlotCancelTableShapes'). EffectGroup
 * is compose-ui's HitPathTracker NodeParent (internal there): applyAll is buildCache(changes,
 * parentCoordinates, internalPointerEvent, isInBounds), removeFinished is cleanUpHits. Nothing
 * creates it.
 */
public final class EffectGroupShapes {
    private EffectGroupShapes() {
    }

    /**
     * NodeParent's children: a real compose-runtime MutableVector, whose content and size (private
     * there) the first commit reads as the fields elements and size, kept in step after removeAt.
     */
    public static final class NodeStack {
        public final MutableVector vector;
        public Object[] elements;
        public int size;

        public NodeStack(EffectNode[] storage) {
            this.vector = new MutableVector(storage, 0);
            this.elements = vector.content;
            this.size = vector.getSize();
        }

        public Object removeAt(int index) {
            Object removed = vector.removeAt(index);
            this.elements = vector.content;
            this.size = vector.getSize();
            return removed;
        }
    }

    /**
     * The shape of compose-ui's HitPathTracker Node as NodeParent walks it: buildCache as apply and
     * its pointer ids as lifecycle. The first commit has no copy of Node, so apply throws.
     */
    public abstract static class EffectNode {
        public PointerIds lifecycle;

        public boolean apply(WorkContext changes, ApplyMode parentCoordinates, MultiStateHolder event, boolean isInBounds) {
            throw new UnsupportedOperationException("the hit path Node's buildCache is not in the first commit");
        }
    }

    /** The shape of compose-ui's PointerIdArray: its size (private there) as refCount. */
    public static final class PointerIds {
        public int refCount;
    }

    /** The changes by pointer id: a real LongSparseArray of PointerInputChanges. */
    public static final class WorkContext extends LongSparseArray {
    }

    /** The parent's LayoutCoordinates. */
    public interface ApplyMode extends LayoutCoordinates {
    }

    /**
     * The shape of compose-ui's InternalPointerEvent (a final class), no member touched; the tree's
     * MultiStateHolder is the lyrics lookups.
     */
    public static final class MultiStateHolder {
    }
}
