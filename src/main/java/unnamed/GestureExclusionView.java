/*
 * Excludes the whole view from system gestures by passing a single rectangle from zero to width by
 * height.
 */
package unnamed;

import android.graphics.Rect;

public class GestureExclusionView extends CollectionUtils2 {
    public GestureExclusionView(int mode) {
        super(mode);
    }

    @Override
    public final void v(xi2 view, int width, int height) {
        Rect bounds = new Rect(0, 0, width, height);
        view.setSystemGestureExclusionRects(CollectionsFactory.V(new Rect[]{bounds}));
    }
}
