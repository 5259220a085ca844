/*
 * Snapshot of a measured lazy-layout line that answers every PlayerSnapshot query by delegating to
 * the wrapped measured result. shiftBy tries to move the existing items by a pixel delta and
 * return a new snapshot without measuring again. It returns null whenever a plain shift cannot be
 * used. getPackedSize packs the current page and the page count into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class MeasuredLine implements PlayerSnapshot {
    public final int lane;
    public final float spacing;
    public final boolean vertical;
    public final LayoutInfo layoutInfo;
    public final CoroutineScope alignment;
    public final Density placement;
    public final PlayerSnapshot measured;
    public final boolean reverseLayout;
    public final int afterPadding;
    public final int beforePadding;
    public final int gap;
    public final int index;
    public final float offset;
    public final DirectionValue layoutDirectionValue;
    public final int afterSize;
    public final int beforeSize;
    public final int count;
    public final List items;
    public final AppLogger startScope;
    public final AppLogger endScope;

    /**
     * Parameters map to fields by position; shiftBy copies every field except index, reverseLayout
     * and offset.
     */
    public MeasuredLine(LayoutInfo layoutInfo, int i, boolean z, float f, PlayerSnapshot measureResult, float f2, boolean z2, CoroutineScope coroutineScope, Density density, int i2, AppLogger appLogger, AppLogger appLogger2, int i3, List list, int i4, int i5, int i6, DirectionValue direction, int i7, int i8) {
        this.layoutInfo = layoutInfo;
        this.index = i;
        this.reverseLayout = z;
        this.offset = f;
        this.measured = measureResult;
        this.spacing = f2;
        this.vertical = z2;
        this.alignment = coroutineScope;
        this.placement = density;
        this.lane = i2;
        this.startScope = appLogger;
        this.endScope = appLogger2;
        this.count = i3;
        this.items = list;
        this.beforePadding = i4;
        this.afterPadding = i5;
        this.gap = i6;
        this.layoutDirectionValue = direction;
        this.beforeSize = i7;
        this.afterSize = i8;
    }

    @Override
    public final int getPageCount() {
        return this.measured.getPageCount();
    }

    @Override
    public final int getCurrentPage() {
        return this.measured.getCurrentPage();
    }

    @Override
    public final void reset() {
        this.measured.reset();
    }

    @Override
    public final Map getEntries() {
        return this.measured.getEntries();
    }

    @Override
    public final SuspendFunction2 getSource() {
        return this.measured.getSource();
    }

    @Override
    public final AppLogger getLeftContent() {
        return this.measured.getLeftContent();
    }

    @Override
    public final AppLogger getRightContent() {
        return this.measured.getRightContent();
    }

    /**
     * Returns null when the line is vertical, has no items or has no layoutInfo. It also returns
     * null when index - i falls outside [0, viewportSize), when either the first or the last item
     * is placed, or when the shift would use up the edge room; e.g. index 3 with i = 1 gives index
     * 2.
     */
    public final MeasuredLine shiftBy(int i, boolean z) {
        boolean z2;
        List list = this.items;
        if (this.vertical || list.isEmpty() || this.layoutInfo == null) {
            return null;
        }
        int pageCount = this.layoutInfo.viewportSize;
        int i2 = this.index - i;
        if (i2 >= 0 && i2 < pageCount) {
            LazyLayoutItem firstItem = (LazyLayoutItem) CollectionHelpers.first(list);
            LazyLayoutItem lastItem = (LazyLayoutItem) CollectionHelpers.last(list);
            if (!firstItem.placed && !lastItem.placed) {
                int i3 = -i;
                int i4 = this.beforePadding;
                int i5 = this.afterPadding;
                DirectionValue direction = this.layoutDirectionValue;
                // For i < 0, both the first and the last item's offset plus sizeWithPadding minus
                // its padding must exceed -i; e.g. i = -5 needs both above 5. For i >= 0, both
                // padding minus offset must exceed i, so i = 0 still needs room above 0.
                if (i < 0) {
                    if (Math.min(BaseCacheKey.offsetOf(firstItem, direction) + firstItem.getSizeWithPadding() - i4, BaseCacheKey.offsetOf(lastItem, direction) + lastItem.getSizeWithPadding() - i5) <= i3) {
                        return null;
                    }
                } else if (Math.min(i4 - BaseCacheKey.offsetOf(firstItem, direction), i5 - BaseCacheKey.offsetOf(lastItem, direction)) <= i) {
                    return null;
                }
                int count = list.size();
                for (int i6 = 0; i6 < count; i6++) {
                    LazyLayoutItem lazyLayoutItem = (LazyLayoutItem) list.get(i6);
                    if (!lazyLayoutItem.placed) {
                        // The low half is added as an int, and the mask keeps a carry from
                        // reaching the high half; e.g. (7 << 32) | 10 with i = 3 gives (7 << 32) |
                        // 13, and a low half of 0 with i = -1 becomes 0xFFFFFFFF.
                        long packedOffset = lazyLayoutItem.packedOffset;
                        // high 32 bits stay, low 32 bits are moved by i
                        lazyLayoutItem.packedOffset = ((long) (int) (packedOffset >> 32) << 32) | (((int) (packedOffset & 0xffffffffL) + i) & 0xffffffffL);
                        // When z is set, the animator is called once for each placeable index of
                        // the item, with the item's key.
                        if (z) {
                            int size2 = lazyLayoutItem.placeables.size();
                            for (int i7 = 0; i7 < size2; i7++) {
                                lazyLayoutItem.animator.animate(i7, lazyLayoutItem.key);
                            }
                        }
                    }
                }
                // The new line is marked reversed when this line is reversed or i > 0; its offset
                // becomes i itself rather than the old offset plus i, e.g. i = 4 gives 4.0.
                if (!this.reverseLayout && i <= 0) {
                    z2 = false;
                    return new MeasuredLine(this.layoutInfo, i2, z2, i, this.measured, this.spacing, this.vertical, this.alignment, this.placement, this.lane, this.startScope, this.endScope, this.count, list, this.beforePadding, this.afterPadding, this.gap, direction, this.beforeSize, this.afterSize);
                }
                z2 = true;
                return new MeasuredLine(this.layoutInfo, i2, z2, i, this.measured, this.spacing, this.vertical, this.alignment, this.placement, this.lane, this.startScope, this.endScope, this.count, list, this.beforePadding, this.afterPadding, this.gap, direction, this.beforeSize, this.afterSize);
            }
        }

        return null;
    }

    /**
     * Current page goes in the high 32 bits and the masked page count in the low 32 bits; e.g.
     * page 2 of 5 gives (2 << 32) | 5 = 8589934597.
     */
    public final long getPackedSize() {
        PlayerSnapshot pager = this.measured;
        return ((long) pager.getCurrentPage() << 32) | (pager.getPageCount() & 4294967295L);
    }
}
