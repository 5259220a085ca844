package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The shape of compose-ui's IntrinsicMeasureScope as DensityWrapper implements it: Density's
 * conversions under plain names (theirs take value classes and have mangled JVM names), the
 * layout direction and whether the pass looks ahead. Packed values: Dp as float, TextUnit, DpSize
 * and Size as long.
 */
public interface IntrinsicMeasureScope {
    boolean isLookingAhead();

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    /** TextUnit.toDp. */
    float toDpFromSp(long value);

    /** Float.toDp (pixels). */
    float pxToDp(float value);

    /** DpSize.toSize. */
    long dpSizeToSize(long value);

    /** Dp.roundToPx. */
    int roundDpToPx(float value);

    /** TextUnit.toPx. */
    float toPxFromSp(long value);

    /** Dp.toSp. */
    long dpToSp(float value);

    /** Dp.toPx. */
    float dpToPx(float value);

    /** Int.toDp (pixels). */
    float intPxToDp(int value);

    /** Size.toDpSize. */
    long sizeToDpSize(long value);
}
