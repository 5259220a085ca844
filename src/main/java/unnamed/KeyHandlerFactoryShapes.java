package unnamed;

/**
 * The names KeyHandlerFactory uses, aliased into it by single-type imports. KeyHandlerFactory is
 * the composed-modifier factory of compose-foundation's Modifier.textFieldKeyInput (the legacy text
 * field's key input): it remembers a TextPreparedSelectionState (KeyTracker) and a DeadKeyCombiner
 * (PendingEdits), builds a TextFieldKeyInput (KeyHandler) each pass and hands a reference to its
 * process to Modifier.onKeyEvent (CallDispatcher.keyInput). TextFieldKeyInput, TextPreparedSelectionState
 * and DeadKeyCombiner are internal to compose-foundation 1.9.4, so these are shapes; onKeyEvent and
 * the composer hand on to the real compose-ui and runtime. Nothing in the build creates KeyHandlerFactory.
 */
public final class KeyHandlerFactoryShapes {
    private KeyHandlerFactoryShapes() {
    }

    /**
     * The composer as this body sees it: the tree's UiComposer view of the runtime's composer, whose
     * empty slot reads as SlotDefaults.EMPTY (a MarkerObject; the runtime's Composer.Empty is of a
     * private anonymous class).
     */
    public static final class UiComposer extends unnamed.UiComposer {
        public UiComposer(androidx.compose.runtime.Composer real) {
            super(real instanceof unnamed.Composer ? ((unnamed.Composer) real).real : real);
        }

        @Override
        public Object rememberedValue() {
            Object value = super.rememberedValue();
            return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? SlotDefaults.EMPTY : value;
        }
    }

    /** The composer's empty slot marker as this body types it. */
    public static final class MarkerObject {
        private MarkerObject() {
        }
    }

    /** The empty slot marker the body compares remembered values with (see UiComposer). */
    public static final class SlotDefaults {
        public static final MarkerObject EMPTY = new MarkerObject();

        private SlotDefaults() {
        }
    }

    /** The shape of compose-foundation's TextPreparedSelectionState (internal): the body only creates it. */
    public static final class KeyTracker {
    }

    /** The shape of compose-foundation's DeadKeyCombiner (internal): the body only creates it. */
    public static final class PendingEdits {
    }

    /**
     * The shape of compose-foundation's TextFieldKeyInput (internal and final) as the first commit
     * builds it, with eleven arguments: the field state (LegacyTextFieldState, the tree's Selection),
     * selection manager (TextLayoutState), value, editable, single line, prepared selection state,
     * offset mapping, undo manager (EditHistory), dead key combiner, onValueChange and IME action.
     * The tree's Selection and TextLayoutState hold no real LegacyTextFieldState or
     * TextFieldSelectionManager, so this can't hand on to the real class; the body's process
     * reference (ResumeContinuation variant 23) runs the real TextFieldKeyInput's process, which this
     * shape is not.
     */
    public static final class KeyHandler {
        public final Selection state;
        public final TextLayoutState selectionManager;
        public final TextEntry value;
        public final boolean editable;
        public final boolean singleLine;
        public final KeyTracker preparedSelectionState;
        public final IndexCodec offsetMapping;
        public final EditHistory undoManager;
        public final PendingEdits keyCombiner;
        public final AppLogger onValueChange;
        public final int imeAction;

        public KeyHandler(Selection state, TextLayoutState selectionManager, TextEntry value, boolean editable, boolean singleLine,
                KeyTracker preparedSelectionState, IndexCodec offsetMapping, EditHistory undoManager, PendingEdits keyCombiner,
                AppLogger onValueChange, int imeAction) {
            this.state = state;
            this.selectionManager = selectionManager;
            this.value = value;
            this.editable = editable;
            this.singleLine = singleLine;
            this.preparedSelectionState = preparedSelectionState;
            this.offsetMapping = offsetMapping;
            this.undoManager = undoManager;
            this.keyCombiner = keyCombiner;
            this.onValueChange = onValueChange;
            this.imeAction = imeAction;
        }
    }

    /** Modifier.onKeyEvent under the body's name, from the empty modifier (ModifierChain.EMPTY). */
    public static final class CallDispatcher {
        private CallDispatcher() {
        }

        /** The handler reads each key event as a KeyEventWrapper, as the process reference does. */
        @SuppressWarnings("unchecked")
        public static ViewModifier keyInput(ModifierChain root, AppLogger handler) {
            return ModifierView.of(PressBridges.onKey(((ModifierRoot) root).real, handler));
        }
    }
}
