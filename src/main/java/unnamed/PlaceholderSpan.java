/*
 * Replacement span that draws nothing and measures to zero width. Measuring it records the paint's
 * font metrics and marks it laid out, and getFontMetrics fails until then.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt == null) {
            CharSequenceUtils.throwUninitializedProperty("fontMetrics");
            throw null;
        }
        return fontMetricsInt;
    }

    public final int checkLaidOut() {
        if (!this.laidOut) {
            Checks.checkState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Rejects metrics where descent is not below ascent. For example, ascent -20 with descent
        // 5 passes, while ascent 5 with descent 5 fails.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Checks.failValidation("Invalid fontMetrics: line height can not be negative.");
        }
        // laidOut was set to true above, so the check passes and the reported width is 0.
        return checkLaidOut();
    }
}
