/*
 * Applies a batch of recorded fixup operations to a separate slot table, then moves the result
 * into the target slots. Arguments 0, 1 and 2 hold the event dispatcher, source table and pending
 * fixups. The table's writer is closed with false if anything throws, and the error is rethrown;
 * it is closed with true on success, and only then does the insert into slots happen, at the
 * anchor index that the table gives for the dispatcher.
 */
package unnamed;

import unnamed.FixupInsertNodeShapes.BaseRenderer;
import unnamed.FixupInsertNodeShapes.Cancellation;
import unnamed.FixupInsertNodeShapes.ErrorContext;
import unnamed.FixupInsertNodeShapes.EventDispatcher;
import unnamed.FixupInsertNodeShapes.OperationArgs;
import unnamed.FixupInsertNodeShapes.PendingFixups;
import unnamed.FixupInsertNodeShapes.RuntimeErrors;
import unnamed.FixupInsertNodeShapes.SlotTable;
import unnamed.FixupInsertNodeShapes.Sink;
import unnamed.FixupInsertNodeShapes.SoundEffectPlayer;

public final class FixupInsertNode extends BaseRenderer {
    public static final FixupInsertNode DEFAULT = new FixupInsertNode(0, 3, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, Sink slots, Cancellation manager, ErrorContext errorContext) {
        SlotTable table = (SlotTable) args.get(1);
        EventDispatcher eventDispatcher = (EventDispatcher) args.get(0);
        PendingFixups fixups = (PendingFixups) args.get(2);
        Sink writer = table.openWriter();
        try {
            // The player exists only when an error context is supplied; otherwise null is passed
            // to the operations.
            SoundEffectPlayer effectPlayer = errorContext != null ? new SoundEffectPlayer(errorContext, slots) : null;
            if (!fixups.pending.isEmpty()) {
                RuntimeErrors.report("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.executeAll(applier, writer, manager, effectPlayer);
        } catch (Throwable th) {
            writer.close(false);
            throw th;
        }
        writer.close(true);
        slots.beginInsert();
        slots.moveFrom(table, table.anchorIndex(eventDispatcher));
        slots.endInsert();
    }

    public FixupInsertNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
