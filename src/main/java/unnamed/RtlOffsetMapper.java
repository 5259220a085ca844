/*
 * Wraps another BringIntoViewSpec and changes its inputs before delegating. On every call it reads
 * an item offset from offsetProvider and subtracts it from the container end. It also subtracts it
 * from the requested offset, except when the layout is right-to-left and not reversed. The
 * delegate then computes the scroll distance; the animation spec is the interface default.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.ui.unit.LayoutDirection;

public final class RtlOffsetMapper implements BringIntoViewSpec {
    public final BringIntoViewSpec delegate;
    public final boolean reverse;
    public final LayoutDirection layoutDirection;
    public final Action offsetProvider;

    public RtlOffsetMapper(Action offsetProvider, LayoutDirection layoutDirection, boolean isReverseLayout, BringIntoViewSpec delegate) {
        this.offsetProvider = offsetProvider;
        this.layoutDirection = layoutDirection;
        this.reverse = isReverseLayout;
        this.delegate = delegate;
    }

    @Override
    public final float calculateScrollDistance(float offset, float currentStart, float currentEnd) {

        int itemOffset = ((Number) this.offsetProvider.invoke()).intValue();
        boolean isRtl = this.layoutDirection == LayoutDirection.Rtl;
        // E.g. itemOffset 10, offset 50 and currentEnd 300: in LTR the delegate gets 40 and 290;
        // in RTL that is not reversed it gets 50 and 290.
        float start = (this.reverse || !isRtl) ? offset - itemOffset : offset;

        return this.delegate.calculateScrollDistance(start, currentStart, currentEnd - itemOffset);
    }

    @Override
    public final AnimationSpec getScrollAnimationSpec() {
        return BringIntoViewSpec.super.getScrollAnimationSpec(); // foundation's default scroll spec
    }


}
