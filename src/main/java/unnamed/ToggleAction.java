/*
 * Two-argument function object: invoke casts its first argument to a Composer and passes the
 * stored sticky and enabled flags to drawEqualizerBars, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleAction implements SuspendFunction2 {
    public final boolean enabled;
    public final boolean sticky;

    public ToggleAction(final int flags, final boolean sticky, final boolean enabled) {
        this.sticky = sticky;
        this.enabled = enabled;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        MusicPlayerUiKt.drawEqualizerBars(this.sticky, this.enabled, composer, BitUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
