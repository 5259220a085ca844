/*
 * Merges optional overrides into a ParagraphSpec. copy treats UNSET_INT, null references, and a
 * lineNumber whose bits under 0xff00000000L are all zero as keeping the style's own value. When
 * every supplied override already matches the style, it returns that same object, so callers can
 * detect no change by identity; otherwise it builds a new ParagraphSpec taking each field from the
 * override when one is given.
 */
package unnamed;

public abstract class SpanStyleUtils {
    public static final long UNSET_LONG;
    public static final int UNSET_INT;

    public static final ParagraphSpec copy(ParagraphSpec style, int textAlign, int textIndent, long lineNumber, LineIndent lineStyle, PlatformParagraphStyle platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
        // The no-change path is taken only if every supplied override equals the style's field; a
        // single differing value falls through to building a new spec.
        if (textAlign == UNSET_INT || textAlign == style.textAlign) {
            MetricType[] types = TextMetric.TYPES;
            if (((lineNumber & 0xff00000000L) == 0L || TextMetric.equal(lineNumber, style.lineNumber))
                    && (lineStyle == null || lineStyle.equals(style.lineStyle))
                    && (textIndent == UNSET_INT || textIndent == style.textIndent)
                    && (platformStyle == null || platformStyle.equals(style.platformStyle))
                    && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle))
                    && (lineBreak == UNSET_INT || lineBreak == style.lineBreak)
                    && (hyphens == UNSET_INT || hyphens == style.hyphens)
                    && (textMotion == null || textMotion.equals(style.textMotion))) {
                return style;
            }
        }
        MetricType[] types = TextMetric.TYPES;
        // A lineNumber with those bits all zero keeps the style's value; any nonzero bit there
        // makes the passed value replace it.
        long newLineNumber = (lineNumber & 0xff00000000L) == 0L ? style.lineNumber : lineNumber;
        LineIndent newLineStyle = lineStyle == null ? style.lineStyle : lineStyle;
        int newTextAlign = textAlign == UNSET_INT ? style.textAlign : textAlign;
        int newTextIndent = textIndent == UNSET_INT ? style.textIndent : textIndent;
        PlatformParagraphStyle currentPlatformStyle = style.platformStyle;
        // Keeps the current platform style only when no override is given; with both null the
        // result is null, and any override wins.
        PlatformParagraphStyle newPlatformStyle = currentPlatformStyle != null && platformStyle == null ? currentPlatformStyle : platformStyle;
        LineHeightSpec newLineHeightStyle = lineHeightStyle == null ? style.lineHeightStyle : lineHeightStyle;
        int newLineBreak = lineBreak == UNSET_INT ? style.lineBreak : lineBreak;
        int newHyphens = hyphens == UNSET_INT ? style.hyphens : hyphens;
        TextMotionSpec newTextMotion = textMotion == null ? style.textMotion : textMotion;
        return new ParagraphSpec(newTextAlign, newTextIndent, newLineNumber, newLineStyle, newPlatformStyle, newLineHeightStyle, newLineBreak, newHyphens, newTextMotion);
    }

    static {
        // Because UNSET_INT is 0, passing 0 for textAlign, textIndent, lineBreak or hyphens keeps
        // the style's value rather than setting 0.
        UNSET_INT = 0;
        MetricType[] types = TextMetric.TYPES;
        UNSET_LONG = TextMetric.UNSPECIFIED;
    }
}
