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
}
