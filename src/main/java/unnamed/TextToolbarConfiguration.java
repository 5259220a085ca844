package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

/**
 * The name TextToolbarConfiguration of the first commit's bodies: compose-ui's ViewConfiguration,
 * whose getters the bodies name without "get". The minimum touch target stays Compose's own
 * (48 x 48 dp, as minimumTouchTarget packs it): its getter has a mangled name Java can't override.
 */
public interface TextToolbarConfiguration extends ViewConfiguration {
    float maximumFlingVelocity();

    long doubleTapTimeoutMillis();

    long longPressTimeoutMillis();

    float touchSlop();

    float handwritingSlop();

    float handwritingGestureLineMargin();

    long minimumTouchTarget();

    @Override
    default float getMaximumFlingVelocity() {
        return maximumFlingVelocity();
    }

    @Override
    default long getDoubleTapTimeoutMillis() {
        return doubleTapTimeoutMillis();
    }

    /** The first commit's copy has no minimum double-tap time; 40 ms is the platform's, as compose-ui's AndroidViewConfiguration returns. */
    @Override
    default long getDoubleTapMinTimeMillis() {
        return 40L;
    }

    @Override
    default long getLongPressTimeoutMillis() {
        return longPressTimeoutMillis();
    }

    @Override
    default float getTouchSlop() {
        return touchSlop();
    }

    @Override
    default float getHandwritingSlop() {
        return handwritingSlop();
    }

    @Override
    default float getHandwritingGestureLineMargin() {
        return handwritingGestureLineMargin();
    }
}
