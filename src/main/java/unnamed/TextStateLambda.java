package unnamed;

/** A text field's change: the new text goes into the state (kinds 27 and 28: the Add URL dialog's name and URL). */
public final class TextStateLambda implements bp0 {
    public final int kind;
    public final w22 text;

    public TextStateLambda(int kind, w22 text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
