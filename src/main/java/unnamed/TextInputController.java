package unnamed;

/**
 * The shape of a foundation text field's selection state (TextFieldSelectionManager's, Kotlin-internal,
 * its members behind accessors) as PlayerStateAction's semantics lambdas read it: whether it is
 * locked, its value and selection, the edit processor it resets, and the IME's done action.
 */
public abstract class TextInputController {
    public boolean locked;
    public TextValue value;
    public TextRange selection;
    public Action onDone;
    public EditProcessor editProcessor;

    /** The shape of the edit processor, told the new value. */
    public interface EditProcessor {
        void update(TextValue value);
    }

    /** The value the field shows now. */
    public abstract TextValue currentValue();

    /** Redraws the selection, showing the floating toolbar when asked. */
    public abstract void refresh(boolean showToolbar);

    /** createTextFieldValue: the text with the given selection. */
    public static TextValue withSelection(TextValue annotatedText, long selection) {
        return new TextValue(annotatedText, selection);
    }
}
