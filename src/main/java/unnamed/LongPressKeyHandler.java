/*
 * Key listener for one focusable target that tells short presses from long presses on a small set
 * of keys and the menu key. It is active only while focused is true. A single shared press record
 * in mb2.m holds the owning target, key code, device id, down time and a consumed flag, so at most
 * one target owns a press at a time. On a down event it claims that record and starts a delayed
 * long-press coroutine. On an up event it cancels the coroutine, then runs either the long-press
 * or the short-press action. Any other key marks the owned press as consumed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.KeyEvent;

public final class LongPressKeyHandler implements AppLogger {

    public final Object target;
    public final boolean enabled;
    public final k10 scope;
    public final long longPressDelayMillis;
    public final w22 focused;
    public final w22 job;
    public final w22 onKeyPress;
    public final w22 onLongPress;
    public final w22 onShortPress;

    public LongPressKeyHandler(Object target, boolean enabled, k10 scope, long longPressDelayMillis, w22 focused, w22 job, w22 onKeyPress, w22 onLongPress, w22 onShortPress) {
        this.target = target;
        this.enabled = enabled;
        this.scope = scope;
        this.longPressDelayMillis = longPressDelayMillis;
        this.focused = focused;
        this.job = job;
        this.onKeyPress = onKeyPress;
        this.onLongPress = onLongPress;
        this.onShortPress = onShortPress;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).keyEvent;
        PressState pressState = mb2.m;
        keyEvent.getClass();

        // While the card is not focused, every event passes through unhandled and the shared
        // press state is not touched.
        if (!(Boolean) focused.getValue()) {
            return Boolean.FALSE;
        }

        boolean isMenu = keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU;

        // Handled keys always return TRUE, whatever the action, so they never propagate further.
        if (KeyCodes.a(KeyMapper.d(keyEvent.getKeyCode()), KeyCodes.i)
                || KeyCodes.a(KeyMapper.d(keyEvent.getKeyCode()), KeyCodes.s)
                || KeyCodes.a(KeyMapper.d(keyEvent.getKeyCode()), KeyCodes.F)
                || isMenu) {

            int action = BaseCacheKey.B(keyEvent);
            w22 onLongPress = this.onLongPress;

            Object target = this.target;

            if (action == 2) {
                // ACTION_DOWN
                if (enabled) {
                    int keyCode = keyEvent.getKeyCode();
                    int deviceId = keyEvent.getDeviceId();
                    int repeatCount = keyEvent.getRepeatCount();
                    long downTime = SystemClock.uptimeMillis();

                    target.getClass();

                    // A press is claimed only when no target owns the record and this is the first
                    // event of the key, not an auto-repeat; a held key's repeats leave the stored
                    // down time unchanged.
                    if (pressState.a == null && repeatCount <= 0) {
                        pressState.a = target;
                        pressState.b = keyCode;
                        pressState.c = deviceId;
                        pressState.d = downTime;
                        pressState.e = false;

                        ((AppLogger) onKeyPress.getValue()).b(Boolean.TRUE);

                        // The menu key gets no timer, because its release always counts as a short
                        // press that runs the long-press action.
                        if (!isMenu && onLongPress.getValue() != null) {
                            Object longCtx = this.target;
                            long delay = this.longPressDelayMillis;
                            LongPressCoroutine longPressTask = new LongPressCoroutine(delay, longCtx, onKeyPress, onLongPress, null);
                            w22 jobState = this.job;
                            k10 scope = this.scope;
                            jobState.setValue(CoroutineUtils.launch(scope, null, longPressTask, 3));
                        }
                    }
                }

            } else if (action == 1) {
                // ACTION_UP
                t21 existing = (t21) job.getValue();
                if (existing != null) existing.f(null);
                ((AppLogger) onKeyPress.getValue()).b(Boolean.FALSE);

                boolean isLongPress = false;

                if (enabled && !isMenu && onLongPress.getValue() != null) {
                    long longDownTime = SystemClock.uptimeMillis();
                    target.getClass();

                    // For example, with a 500 ms delay, going down at 1000 and up at 1600 gives
                    // 600, which is at least 500, so this is a long press. Setting e here stops
                    // the short-press check below from also firing.
                    if (pressState.a == target
                            && !pressState.e
                            && (longDownTime - pressState.d >= longPressDelayMillis)) {
                        pressState.e = true;
                        isLongPress = true;
                    }
                }

                int kc = keyEvent.getKeyCode();
                int devId = keyEvent.getDeviceId();
                boolean longPressCanceled = keyEvent.isCanceled();

                target.getClass();

                boolean isShortPress = false;

                // The record is released whenever the key code and device match, even if another
                // target owns it; only the owner, with no consumed flag and no cancel, gets a
                // short press.
                if (pressState.a != null && pressState.b == kc && pressState.c == devId) {
                    if (pressState.a == target && !pressState.e && !longPressCanceled) {
                        isShortPress = true;
                    }
                    pressState.a = null;
                }

                if (isLongPress && !longPressCanceled) {
                    Action ls = (Action) onLongPress.getValue();
                    if (ls != null) ls.a();
                } else if (enabled && isShortPress) {
                    Action target2;
                    if (isMenu) {
                        target2 = (Action) onLongPress.getValue();
                        if (target2 != null) target2.a();
                    } else {
                        // onShortPress is used without a null check, so it must hold an action
                        // whenever a short press can happen.
                        target2 = (Action) this.onShortPress.getValue();
                        target2.a();
                    }
                }
            }

            return Boolean.TRUE;
        }

        // Any other key only cancels a pending press
        int action = BaseCacheKey.B(keyEvent);
        // A down event on any other key marks this target's press as consumed, so its later
        // release runs neither action. It also stops the timer and clears the pressed state.
        if (action == 2) {
            Object target = this.target;
            target.getClass();
            if (pressState.a == target) {
                pressState.e = true;
            }
            t21 j = (t21) job.getValue();
            if (j != null) j.f(null);
            ((AppLogger) onKeyPress.getValue()).b(Boolean.FALSE);
        }
        // Returning FALSE lets the unrelated key continue to other handlers.
        return Boolean.FALSE;
    }
}
