package unnamed;

/**
 * The shape of compose-ui-text's ParagraphStyle, for SpanStyleUtils (its fast copy): the fields
 * as the copy reads them (ParagraphStyle's own getters take value classes, with mangled names,
 * and its constructor is not callable from Java). Packed values: textAlign, textIndent (text
 * direction), lineBreak and hyphens as ints, lineNumber (line height) as a packed TextUnit.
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
    }
}
