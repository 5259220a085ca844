/*
 * Builds a key-input modifier for a text field during composition. It remembers one KeyTracker and
 * one PendingEdits across recompositions and wraps them, together with the captured selection,
 * layout state, text entry, edit history, flags and callback, in a new KeyHandler. It then returns
 * an empty modifier chain extended with keyInput bound to a remembered reference to that handler's
 * process method. Only the composer argument is used.
 */
package unnamed;

import unnamed.KeyHandlerFactoryShapes.CallDispatcher;
import unnamed.KeyHandlerFactoryShapes.KeyHandler;
import unnamed.KeyHandlerFactoryShapes.KeyTracker;
import unnamed.KeyHandlerFactoryShapes.MarkerObject;
import unnamed.KeyHandlerFactoryShapes.PendingEdits;
import unnamed.KeyHandlerFactoryShapes.SlotDefaults;
import unnamed.KeyHandlerFactoryShapes.UiComposer;

public final class KeyHandlerFactory implements ComposableContent {
    public final int flags;
    public final IndexCodec listener;
    public final boolean enabled;
    public final EditHistory keyState;
    public final TextEntry inputState;
    public final TextLayoutState focusState;
    public final Selection scopeOwner;
    public final AppLogger onKey;
    public final boolean repeatable;

    public KeyHandlerFactory(Selection selection, TextLayoutState textLayoutState, TextEntry textEntry, boolean z, boolean z2, IndexCodec indexCodec, EditHistory editHistory, AppLogger appLogger, int i) {
        this.scopeOwner = selection;
        this.focusState = textLayoutState;
        this.inputState = textEntry;
        this.enabled = z;
        this.repeatable = z2;
        this.listener = indexCodec;
        this.keyState = editHistory;
        this.onKey = appLogger;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        // Opens a replace group with a fixed key; the end(false) before the return closes it.
        composer.startReplaceGroup(851809892);
        Object trackerValue = composer.rememberedValue();
        MarkerObject empty = SlotDefaults.EMPTY;
        // Created only on the first composition and then reused, so key tracking survives
        // recomposition. The rememberedValue reads must keep this order so each one meets its own
        // slot.
        if (trackerValue == empty) {
            trackerValue = new KeyTracker();
            composer.updateRememberedValue(trackerValue);
        }
        KeyTracker keyTracker = (KeyTracker) trackerValue;
        Object pendingValue = composer.rememberedValue();
        // Pending edits are kept the same way, so edits queued by one handler remain visible to
        // the next.
        if (pendingValue == empty) {
            pendingValue = new PendingEdits();
            composer.updateRememberedValue(pendingValue);
        }
        PendingEdits pendingEdits = (PendingEdits) pendingValue;
        KeyHandler keyHandler = new KeyHandler(this.scopeOwner, this.focusState, this.inputState, this.enabled, this.repeatable, keyTracker, this.listener, this.keyState, pendingEdits, this.onKey, this.flags);
        // The stored process reference is replaced when changedInstance reports the new KeyHandler
        // as changed, or when the slot is still empty.
        boolean changed = composer.changedInstance(keyHandler);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == empty) {
            // Wraps a bound reference to KeyHandler.process, which takes a KeyEvent and returns a
            // boolean.
            ResumeContinuation processRef = new ResumeContinuation(1, keyHandler, KeyHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 23);
            composer.updateRememberedValue(processRef);
            rememberedValue = processRef;
        }
        ViewModifier keyInput = CallDispatcher.keyInput(ModifierChain.EMPTY, (AppLogger) rememberedValue);
        composer.end(false);
        return keyInput;
    }
}
