package unnamed;

import android.view.KeyEvent;

/** A track row's Up (kind 0, on the first row) or Right (kind 1) key: the focus goes to the target, and a held OK lets go. */
public final class FocusNavKeyHandler implements Function1Lambda {
    public final FocusHandle target;
    public final WritableState keyPressed;
    public final int kind;

    public FocusNavKeyHandler(FocusHandle target, WritableState keyPressed, int kind) {
        this.target = target;
        this.keyPressed = keyPressed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int direction = kind == 0 ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_RIGHT;
        if (key.getKeyCode() != direction || key.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        keyPressed.setValue(Boolean.FALSE);
        target.requestFocus();
        return Boolean.TRUE;
    }
}
