/*
 * Cancels every waiter in a hash table that maps an int key to a list of waiters. clear walks the
 * table's control words, and for each occupied slot it goes through that slot's waiter list. For
 * each waiter it cancels the handle, drops it, marks the waiter's state as cancelled and no longer
 * pending, and then notifies the waiter. The table itself is not emptied.
 */
package unnamed;

import unnamed.SlotCancelTableShapes.CancelHandle;
import unnamed.SlotCancelTableShapes.EventSink;
import unnamed.SlotCancelTableShapes.ResolverTaskBase;
import unnamed.SlotCancelTableShapes.Waiter;
import unnamed.SlotCancelTableShapes.WaiterSet;
import unnamed.SlotCancelTableShapes.WaiterSetHolder;
import unnamed.SlotCancelTableShapes.WaiterSetStorage;
import unnamed.SlotCancelTableShapes.WaiterState;

public final class SlotCancelTable extends ResolverTaskBase {

    public final WaiterSet waiters;

    public SlotCancelTable() {
        final WaiterSet empty = WaiterSetHolder.EMPTY;
        this.waiters = new WaiterSet();
    }

    @Override
    public final void clear() {
        WaiterSetStorage waiterSetStorage = this.waiters;
        int[] keys = waiterSetStorage.hashes;
        Object[] values = waiterSetStorage.values;
        long[] metadata = waiterSetStorage.control;
        // Each control long covers a group of 8 slots, one byte each. last is the index of the
        // final control word the walk visits.
        int last = metadata.length - 2;
        // Walk every occupied slot of the table and cancel all of its waiters
        if (last >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                if ((((~slot) << 7) & slot & -9187201950435737472L) != (-9187201950435737472L)) {
                    // i2 is 8 for every group except the last one, where it is 7. For example,
                    // with i equal to last, (i - last) is 0, its complement is -1, and the shift
                    // gives 1. The walk therefore ends after seven slots of the final group.
                    int i2 = 8 - ((((i - last) ^ -1) >>> 31) & 1);
                    for (int j = 0; j < i2; j++) {
                        if ((255 & slot) < 128) {
                            // Slot j of group i lives at i * 8 + j. For example, group 2 with j 3
                            // reads slot 19 in both the keys array and the values array.
                            int slotIndex = (i << 3) + j;
                            int key = keys[slotIndex];
                            EventSink sink = (EventSink) values[slotIndex];
                            Object[] items = sink.items;
                            int size = sink.count;
                            for (int index = 0; index < size; index++) {
                                Waiter waiter = (Waiter) items[index];
                                CancelHandle cancelHandle = waiter.handle;
                                if (cancelHandle != null) {
                                    cancelHandle.cancel();
                                }
                                waiter.handle = null;
                                WaiterState state = (WaiterState) waiter.holder.state;
                                state.cancelled = true;
                                state.pending = false;
                                state.notifyWaiter();
                            }
                        }
                        // Shifting right by 8 moves the next slot's byte into the low byte for the
                        // test at the top of the loop.
                        slot >>= 8;
                    }
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == last) {
                    return;
                }
                i++;
            }
        }
    }
}
