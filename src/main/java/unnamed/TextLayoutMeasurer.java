/*
 * Turns a line count into height constraints for text in one style. The height of one line and the
 * extra height of each further line are measured once, from one-line and two-line sample
 * paragraphs, and then cached. Width bounds and the maximum height pass through unchanged.
 */
package unnamed;

public final class TextLayoutMeasurer {
    public static TextLayoutMeasurer instance;
    public final FontResolver fontResolver;
    public final DensityScope density;
    // Height of a single line, measured lazily.
    public float scale = Float.NaN;
    // Extra height added by each further line, measured lazily.
    public float baseLine = Float.NaN;

    public final TextStyleSpec textMeasure;
    public final TextStyleSpec textPaint;
    public final DirectionMode layoutSource;


    public TextLayoutMeasurer(DirectionMode layoutDirection, TextStyleSpec textPaint, FontResolver fontResolver, DensityScope density) {
        this.layoutSource = layoutDirection;
        this.textPaint = textPaint;
        this.fontResolver = fontResolver;
        this.density = density;
        this.textMeasure = TextStyles.resolveDefaults(textPaint, layoutDirection);
    }

    /**
     * Takes a line count and packed constraints, and returns the same constraints with a computed
     * minimum height.
     */
    public final long measure(int i, long j) {
        float f = this.scale;
        float f2 = this.baseLine;
        boolean naN = Float.isNaN(f);
        int i2 = 0;
        // Measurement runs while either cached value is still NaN; after that both are reused.
        if (naN || Float.isNaN(f2)) {
            String str = SampleTexts.ONE_LINE;
            TextStyleSpec textMeasure = this.textMeasure;
            NoItems none = NoItems.INSTANCE;
            ParagraphSpec paragraphSpec = new ParagraphSpec(str, textMeasure, none, none, this.density, this.fontResolver, false);
            long b = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            MeasuredParagraph oneLine = new MeasuredParagraph(paragraphSpec, 1, 1, b);
            ParagraphSpec twoLineSpec = new ParagraphSpec(SampleTexts.TWO_LINES, textMeasure, none, none, this.density, this.fontResolver, true);
            long b2 = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            float f3 = new MeasuredParagraph(twoLineSpec, 2, 1, b2).height;
            f = oneLine.height;
            // The cost of each further line is the two-line height minus the one-line height.
            f2 = f3 - f;
            this.scale = f;
            this.baseLine = f2;
        }
        // One line keeps the incoming minimum height. Otherwise the height is round(line + extra ×
        // (lines − 1)), at least 0 and at most the max height. With 20, 18 and 3 lines it is 56,
        // capped to 50 if the max is 50.
        if (i != 1) {
            int round = Math.round(f2 * (i - 1) + f);
            if (round >= 0) {
                i2 = round;
            }
            int g = ConstraintsInfo.maxHeight(j);
            if (i2 > g) {
                i2 = g;
            }
        } else {
            i2 = ConstraintsInfo.minHeight(j);
        }
        int g = ConstraintsInfo.maxHeight(j);
        return ConstraintsFactory.create(ConstraintsInfo.minWidth(j), ConstraintsInfo.maxWidth(j), i2, g);
    }
}
