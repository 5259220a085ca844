package unnamed;

/**
 * The shape of foundation's TextFieldSelectionManager as LayoutCallback reads it: the field's
 * state, its offset mapping and current value (a TextFieldValue, TextValue here). Refreshing the
 * handles and a handle's position are the manager's bodies, which the first commit doesn't have.
 */
public final class SelectionController {
    public FieldLayoutState fieldState;
    public IndexCodec offsetMapping;
    public TextValue value;

    public TextValue currentValue() {
        return this.value;
    }

    public void updateHandles() {
        throw new UnsupportedOperationException("TextFieldSelectionManager's handle update is not in the first commit");
    }

    public long handlePosition(boolean start) {
        throw new UnsupportedOperationException("TextFieldSelectionManager's handle position is not in the first commit");
    }
}
