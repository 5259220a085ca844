package unnamed;

/**
 * The one key press that the held-card handlers track (mb2.m, also JsonUtils.pressState): the
 * card that owns it (a, null when no press is tracked), its key code (b) and device (c), its down
 * time (d) and whether it is consumed (e): a consumed press fires neither action on release.
 */
public final class PressState {
    public Object a;
    public int b;
    public int c;
    public long d;
    public boolean e;

    /**
     * Lets go of owner's press when the card loses focus or leaves the screen: the press is
     * consumed, its pending long-press task cancelled, and the card hears it is no longer pressed.
     */
    public static void release(Object owner, androidx.compose.runtime.MutableState job, androidx.compose.runtime.MutableState onPress) {
        PressState state = mb2.m;
        if (state.a == owner) {
            state.e = true;
        }
        t21 pending = (t21) job.getValue();
        if (pending != null) {
            pending.f(null);
        }
        ((AppLogger) onPress.getValue()).invoke(Boolean.FALSE);
    }
}
