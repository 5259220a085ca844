package unnamed;

import androidx.compose.runtime.ComposerKt;
import java.util.List;

/**
 * Names FixupInsertNode takes by single-type import. FixupInsertNode is compose-runtime's changelist
 * Operation InsertSlotsWithFixups (internal there); the shapes below are its parts as the file names
 * them. No runtime object is one: the operations that name them cannot run in the real runtime,
 * whose Operation is sealed. Nothing creates it.
 */
public final class FixupInsertNodeShapes {
    private FixupInsertNodeShapes() {
    }

    /** BaseRenderer (the tree's Operation shape) with the execute form FixupInsertNode overrides. */
    public abstract static class BaseRenderer extends unnamed.BaseRenderer {
        public BaseRenderer(int ints, int objects, int mask) {
            super(ints, objects, mask);
        }

        public void execute(OperationArgs args, NodeApplier applier, Sink slots, Cancellation rememberManager, ErrorContext errorContext) {
            throw new UnsupportedOperationException(this + " executes with other arguments");
        }
    }

    /** The tree's OperationArgs, whose getObject FixupInsertNode calls as get. */
    public interface OperationArgs extends unnamed.OperationArgs {
        default Object get(int index) {
            return getObject(index);
        }
    }

    /** The shape of compose-runtime's SlotWriter (SlotEditor) with the members an insert uses. */
    public abstract static class Sink extends SlotEditor {
        public abstract void close(boolean normalClose);

        public abstract void beginInsert();

        public abstract List moveFrom(SlotTable table, int index);

        public abstract void endInsert();
    }

    /** The shape of compose-runtime's SlotTable: a writer on it, and an anchor's group index. */
    public abstract static class SlotTable {
        public abstract Sink openWriter();

        public abstract int anchorIndex(EventDispatcher anchor);
    }

    /** The shape of compose-runtime's Anchor, no member touched; the tree's EventDispatcher is Media3's. */
    public static final class EventDispatcher {
    }

    /** The shape of compose-runtime's RememberManager (RememberTracker). */
    public abstract static class Cancellation extends RememberTracker {
    }

    /** The shape of compose-runtime's OperationErrorContext (ApplyContext). */
    public interface ErrorContext extends ApplyContext {
    }

    /**
     * The error context withCurrentStackTrace(slots) makes: the parent context and the writer (its
     * stack-trace body is not in the first commit). The tree's SoundEffectPlayer is a focus-sound lambda.
     */
    public static final class SoundEffectPlayer implements ErrorContext {
        public final ErrorContext parent;
        public final Sink slots;

        public SoundEffectPlayer(ErrorContext parent, Sink slots) {
            this.parent = parent;
            this.slots = slots;
        }
    }

    /** The shape of compose-runtime's FixupList: its pending and recorded operations (private there). */
    public abstract static class PendingFixups {
        public Operations pending;
        public Operations operations;
    }

    /** The shape of compose-runtime's changelist Operations: empty test and run-all-then-clear. */
    public abstract static class Operations {
        public abstract boolean isEmpty();

        public abstract void executeAll(NodeApplier applier, Sink slots, Cancellation rememberManager, ErrorContext errorContext);
    }

    /** The runtime's error report for a broken invariant. */
    public static final class RuntimeErrors {
        private RuntimeErrors() {
        }

        /** compose-runtime's composeImmediateRuntimeError: throws its ComposeRuntimeError. */
        public static void report(String message) {
            ComposerKt.composeImmediateRuntimeError(message);
        }
    }
}
