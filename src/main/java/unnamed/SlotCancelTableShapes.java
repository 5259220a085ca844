package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectList;

/**
 * Names SlotCancelTable takes by single-type import (EffectGroup takes EventSink from here too).
 * SlotCancelTable is an unidentified library piece: a table of waiters by int key (an
 * androidx.collection MutableIntObjectMap of MutableObjectLists) whose clear cancels every waiter.
 * Nothing creates it, and its table starts empty.
 */
public final class SlotCancelTableShapes {
    private SlotCancelTableShapes() {
    }

    /** The shape of the unidentified base class whose clear SlotCancelTable overrides. */
    public abstract static class ResolverTaskBase {
        public abstract void clear();
    }

    /**
     * The shape of androidx.collection's IntObjectMap as a table walk reads it: keys as hashes,
     * values, metadata as control (the real map's fields under other names).
     */
    public static class WaiterSetStorage {
        public int[] hashes;
        public Object[] values;
        public long[] control;
    }

    /** The shape of a MutableIntObjectMap: it starts as a real empty map's arrays. */
    public static final class WaiterSet extends WaiterSetStorage {
        public WaiterSet() {
            MutableIntObjectMap empty = new MutableIntObjectMap();
            this.hashes = empty.keys;
            this.values = empty.values;
            this.control = empty.metadata;
        }
    }

    /** The shared empty map SlotCancelTable's constructor reads. */
    public static final class WaiterSetHolder {
        public static final WaiterSet EMPTY = new WaiterSet();

        private WaiterSetHolder() {
        }
    }

    /**
     * The shape of androidx.collection's MutableObjectList: content as items, size as count (the
     * real list's fields under other names); it starts as a real empty list's array.
     */
    public static final class EventSink {
        public Object[] items;
        public int count;

        public EventSink(int initialCapacity) {
            MutableObjectList list = new MutableObjectList(initialCapacity);
            this.items = list.content;
            this.count = list._size;
        }
    }

    /** The shape of a waiter in the table: its cancel handle and the holder of its state. */
    public static final class Waiter {
        public CancelHandle handle;
        public WaiterHolder holder;
    }

    /** The shape of what holds a waiter's state. */
    public static final class WaiterHolder {
        public Object state;
    }

    /** The shape of a waiter's cancel handle. */
    public interface CancelHandle {
        void cancel();
    }

    /** The shape of a waiter's state: cancelled and pending flags, and the wake-up. */
    public static final class WaiterState {
        public boolean cancelled;
        public boolean pending;

        public void notifyWaiter() {
            throw new UnsupportedOperationException("the waiter's wake-up is not in the first commit");
        }
    }
}
