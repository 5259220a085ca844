/*
 * Composable content callback that captures eight render arguments at construction. When the
 * composer invokes it with a Composer and an int, it forwards those arguments unchanged to
 * BaseActivity.render, together with flags recomputed from the stored ones, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentLambda implements SuspendFunction2 {
    public final LongSupplier state;
    public final boolean enabled;
    public final Shape shape;
    public final boolean checked;

    public final long durationMillis;
    public final float alpha;
    public final TextStyle style;
    public final int changedFlags;

    public ComposeContentLambda(LongSupplier longSupplier, boolean z, Shape shape2, boolean z2, long j, float f, TextStyle textStyle, int i) {
        this.state = longSupplier;
        this.enabled = z;
        this.shape = shape2;
        this.checked = z2;
        this.durationMillis = j;
        this.alpha = f;
        this.style = textStyle;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set before recomputing; e.g. stored flags 6 go in as 7.
        int changed = LockUtils.updateChangedFlags(this.changedFlags | 1);
        BaseActivity.render(this.state, this.enabled, this.shape, this.checked, this.durationMillis, this.alpha, this.style, composer, changed);
        return Unit.INSTANCE;
    }
}
