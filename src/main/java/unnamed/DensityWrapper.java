/*
 * Wraps an IntrinsicMeasureScope and forwards lookahead, density, font scale and every unit
 * conversion to it, while reporting its own LayoutDirection. Layout requests are clamped and
 * range-checked here before a FixedLayoutResult is built from them.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;

public final class DensityWrapper implements LayoutDirectionProvider, IntrinsicMeasureScope {

    public DensityWrapper(IntrinsicMeasureScope delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // The stored direction is returned, never the delegate's; this is the only value the
        // wrapper changes.
        return this.layoutDirection;
    }

    @Override
    public float toDpFromSp(long value) {
        return this.delegate.toDpFromSp(value);
    }

    @Override
    public float pxToDp(float value) {
        return this.delegate.pxToDp(value);
    }

    @Override
    public long dpSizeToSize(long value) {
        return this.delegate.dpSizeToSize(value);
    }

    @Override
    public float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public int roundDpToPx(float value) {
        return this.delegate.roundDpToPx(value);
    }

    @Override
    public float toPxFromSp(long value) {
        return this.delegate.toPxFromSp(value);
    }

    @Override
    public long dpToSp(float value) {
        return this.delegate.dpToSp(value);
    }

    @Override
    public float dpToPx(float value) {
        return this.delegate.dpToPx(value);
    }

    @Override
    public float intPxToDp(int value) {
        return this.delegate.intPxToDp(value);
    }

    @Override
    public long sizeToDpSize(long value) {
        return this.delegate.sizeToDpSize(value);
    }

    /**
     * Negative sizes become 0, so a width of -5 lays out as 0. Each dimension must then fit in 24
     * bits: 16777215 passes, but 16777216 sets bit 24 and reaches the failure report.
     */
    @Override
    public LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, Lambda1 placementBlock,
                     Lambda1 rulerBlock) {
        if (width < 0) {
            width = 0;
        }

        if (height < 0) {
            height = 0;
        }

        // 每个维度只允许 24 位
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            // The message shows the clamped values, not the caller's originals.
            Assert.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // alignmentLines and placementBlock go into the result; rulerBlock is not passed on.
        return new FixedLayoutResult(width, height, alignmentLines, placementBlock);
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, Lambda1 placementBlock) {
        // Goes through layoutWithRulers so the same clamping and 24-bit check apply.
        return this.layoutWithRulers(width, height, alignmentLines, (Lambda1) null, placementBlock);
    }

    /**
     * Receives every density and size conversion unchanged.
     */
    public final IntrinsicMeasureScope delegate;
    public final LayoutDirection layoutDirection;
}
