package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * The key handler of Now Playing's lyrics: while the controls are hidden, OK or a D-pad key calls
 * them up (counted in reveals) and, once they are drawn, focuses play, or next for Right. With the
 * controls shown the keys go on as usual.
 */
public final class PointerHandler implements Formatters2 {
    public final CollectionCallback play;
    public final CoroutineScope scope;
    public final MutableState controlsShown;
    public final AnimatedFloat reveals;
    public final CollectionCallback next;

    public PointerHandler(CollectionCallback play, CoroutineScope scope, MutableState controlsShown, AnimatedFloat reveals, CollectionCallback next) {
        this.play = play;
        this.scope = scope;
        this.controlsShown = controlsShown;
        this.reveals = reveals;
        this.next = next;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (key.getAction() != KeyEvent.ACTION_DOWN || Boolean.TRUE.equals(controlsShown.getValue())) {
            return false;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                controlsShown.setValue(true);
                reveals.setIntValue(reveals.getIntValue() + 1);
                CollectionCallback target = key.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT ? next : play;
                // The controls are drawn on the next frame; the focus moves there then.
                FlowUtils.launch(scope, null, (s, continuation) -> PlaybackStepCoroutineKt.focusAfterFrame(target, 0, (kotlin.coroutines.Continuation) continuation), 3);
                return true;
            default:
                return false;
        }
    }
}
