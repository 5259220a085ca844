package unnamed;

import java.util.Map;

/**
 * The shape of compose-ui's MeasureScope (the tree's MeasureScope names another thing) as
 * DensityWrapper implements it: an IntrinsicMeasureScope that makes a layout's result.
 */
public interface LayoutDirectionProvider extends IntrinsicMeasureScope {
    LayoutResult layout(int width, int height, Map alignmentLines, Lambda1 placementBlock);

    /** layout(width, height, alignmentLines, rulers, placementBlock). */
    LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, Lambda1 rulerBlock, Lambda1 placementBlock);

    /** layout with a placement block that is a plain Kotlin Function1 (LayoutPolicy's ActionFunction). */
    default LayoutResult layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return layout(width, height, alignmentLines, (Lambda1) placementBlock::invoke);
    }
}
