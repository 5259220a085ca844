package unnamed;

/**
 * A runnable over its owner. Kind 4 is PlaybackSession's position ticker: it syncs the position
 * into the state and runs again a second later until the session is released. As an action, kinds
 * 0 and 1 are focus moves of the server form's Test/Save/Cancel column (SourceSettingsContent
 * kind 1: Down from Save, Up from Cancel), kind 2 Up from the form's first field
 * (SettingsSectionContent kind 1): the owner is a state holding the FocusRequester to focus.
 */
public final class StateCallback implements Runnable, ContentSlot {
    public final int kind;
    public final Object owner;

    public StateCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** A focus move (kinds 0, 1) to the requester the state holds. */
    public StateCallback(androidx.compose.runtime.MutableState state, int kind) {
        this(kind, state);
    }

    @Override
    public Object invoke() {
        // Kind 2 (Up from the server form's first field) may have no requester: the key then does nothing.
        if (this.owner == null) {
            return kotlin.Unit.INSTANCE;
        }
        new lm0((androidx.compose.ui.focus.FocusRequester) ((androidx.compose.runtime.MutableState) this.owner).getValue()).requestFocus();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        PlaybackSession session = (PlaybackSession) this.owner;
        if (session.released) {
            return;
        }
        session.syncPosition();
        session.mainHandler.postDelayed(this, 1000L);
    }
}
