package unnamed;

import java.util.Map;

/**
 * The shape of the MeasureResult that compose-ui's MeasureScope.layout makes (an anonymous object
 * there): its size, alignment lines and the block DensityWrapper hands it (the fourth argument of
 * its layoutWithRulers, which its layout fills with the rulers, null).
 */
public final class FixedLayoutResult extends LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Lambda1 block;

    public FixedLayoutResult(int width, int height, Map alignmentLines, Lambda1 block) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.block = block;
    }

    // PlayerSnapshot's names for MeasureResult (MeasuredLine packs currentPage and pageCount as its size)
    @Override
    public int getCurrentPage() {
        return this.width;
    }

    @Override
    public int getPageCount() {
        return this.height;
    }

    @Override
    public Map getEntries() {
        return this.alignmentLines;
    }

    /** placeChildren: an intrinsics measure result is never placed (compose-ui's does nothing too). */
    @Override
    public void reset() {
    }

    // An intrinsics measure result carries no other content
    @Override
    public AppLogger getLeftContent() {
        return null;
    }

    @Override
    public AppLogger getRightContent() {
        return null;
    }

    @Override
    public SuspendFunction2 getSource() {
        return null;
    }
}
