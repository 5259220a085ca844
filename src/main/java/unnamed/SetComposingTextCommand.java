/*
 * Editing command that writes composing text into the buffer and then moves the cursor. The text
 * replaces the current composition, or the selection when there is none. Non-empty text becomes
 * the new composition. The cursor is then placed relative to the collapsed selection using
 * newCursorPosition, clamped to the content.
 */
package unnamed;

public final class SetComposingTextCommand implements Event {
    public final TextValue text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        this.text = new TextValue(str);
        this.newCursorPosition = i;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int length;
        int i;
        int i2 = editingBuffer.compositionStart;
        String str = this.text.value;
        // A compositionStart of -1 means no composition is active.
        if (i2 != -1) {
            editingBuffer.replace(i2, editingBuffer.compositionEnd, str);
            if (str.length() > 0) {
                editingBuffer.setComposition(i2, str.length() + i2);
            }
        } else {
            int i3 = editingBuffer.selectionStart;
            editingBuffer.replace(i3, editingBuffer.selectionEnd, str);
            if (str.length() > 0) {
                editingBuffer.setComposition(i3, str.length() + i3);
            }
        }
        int i4 = editingBuffer.selectionStart;
        int i5 = editingBuffer.selectionEnd;
        // Only a collapsed selection gives a cursor to move from.
        if (i4 != i5) {
            i5 = -1;
        }
        int i6 = this.newCursorPosition;
        // A positive position lands at the selection plus the position minus one; zero or less
        // subtracts the text length instead. With the cursor at 8 and text "abc", 1 gives 8 and 0
        // gives 5.
        if (i6 > 0) {
            length = i5 + i6;
            i = 1;
        } else {
            length = i5 + i6;
            i = str.length();
        }
        // Clamping keeps the result inside the content; a non-collapsed selection starts from -1,
        // so small positions clamp to 0.
        int m = MathUtils.clamp(length - i, 0, ((GapText) editingBuffer.content).length());
        editingBuffer.setSelection(m, m);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetComposingTextCommand) {
                SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
                if (CharSequenceUtils.equalsNullable(this.text.value, setComposingTextCommand.text.value) && this.newCursorPosition == setComposingTextCommand.newCursorPosition) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same two values equals compares: the text value and the cursor position.
        return (this.text.value.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
