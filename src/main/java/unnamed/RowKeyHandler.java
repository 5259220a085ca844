package unnamed;

import android.view.KeyEvent;

/** A track row's keys: OK (or Enter) shows the row pressed while it is held; the key itself goes on. */
public final class RowKeyHandler implements Function1Lambda {
    public final TaskScope scope;
    public final int itemIndex;
    public final String key;
    public final ListState listState;
    public final WritableState keyPressed;

    public RowKeyHandler(TaskScope scope, int itemIndex, String key, ListState listState, WritableState keyPressed) {
        this.scope = scope;
        this.itemIndex = itemIndex;
        this.key = key;
        this.listState = listState;
        this.keyPressed = keyPressed;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (key.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            keyPressed.setValue(key.getAction() == KeyEvent.ACTION_DOWN);
        }
        return Boolean.FALSE;
    }
}
