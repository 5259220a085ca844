package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The shape of Compose foundation's internal TextFieldKeyInput, for ResumeContinuation's default
 * case (its process function): the field's value and state, whether it is editable, the dead-key
 * combiner, and where edits go.
 */
public final class KeyHandler {
    public CompositionState composition;
    public boolean editable;
    public final DeadKeyState deadKeys = new DeadKeyState();
    public TextEntry value;
    public Object options;
    /** The current text layout. */
    public Params params;
    public Function1 onValueChange;
    /** Receives the edit commands typed text turns into. */
    public Function1 onCommands;
    public final InputState inputState = new InputState();

    public final void sendCommands(List commands) {
        this.onCommands.invoke(commands);
    }

    /** The current text layout, read when a command runs. */
    public static final class Params {
        public Function0 layout;

        public Object current() {
            return this.layout.invoke();
        }
    }

    /** Whether the last key event was taken by the field. */
    public static final class InputState {
        public boolean consumed;
    }
}
