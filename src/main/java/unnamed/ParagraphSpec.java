package unnamed;

/**
 * The shape of compose-ui-text's ParagraphStyle, for SpanStyleUtils (its fast copy): the fields
 * as the copy reads them (ParagraphStyle's own getters take value classes, with mangled names,
 * and its constructor is not callable from Java). Packed values: textAlign, textIndent (text
 * direction), lineBreak and hyphens as ints, lineNumber (line height) as a packed TextUnit.
 * Made from a text, its style, spans, placeholders, density and font resolver (TextLayoutMeasurer)
 * it is compose-ui-text's ParagraphIntrinsics of them instead (intrinsics), which MeasuredParagraph
 * lays out; the flag it is made with is kept unidentified.
 */
public final class ParagraphSpec {
    public final int textAlign;
    public final int textIndent;
    public final long lineNumber;
    public final LineIndent lineStyle;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionSpec textMotion;
    public final androidx.compose.ui.text.ParagraphIntrinsics intrinsics;
    public final boolean flag;

    public ParagraphSpec(String text, TextStyleSpec style, java.util.List spanStyles, java.util.List placeholders, DensityScope density,
            FontResolver fontFamilyResolver, boolean flag) {
        this.intrinsics = androidx.compose.ui.text.ParagraphIntrinsicsKt.ParagraphIntrinsics(text, style.real, spanStyles, placeholders, density, fontFamilyResolver);
        this.flag = flag;
        this.textAlign = 0;
        this.textIndent = 0;
        this.lineNumber = 0L;
        this.lineStyle = null;
        this.platformStyle = null;
        this.lineHeightStyle = null;
        this.lineBreak = 0;
        this.hyphens = 0;
        this.textMotion = null;
    }

    public ParagraphSpec(int textAlign, int textIndent, long lineNumber, LineIndent lineStyle, PlatformParagraphStyle platformStyle,
            LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
        this.textAlign = textAlign;
        this.textIndent = textIndent;
        this.lineNumber = lineNumber;
        this.lineStyle = lineStyle;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        this.intrinsics = null;
        this.flag = false;
    }
}
