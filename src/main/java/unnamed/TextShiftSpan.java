/*
 * Applies the same change to a TextPaint when measuring and when drawing. Mode 0 moves the
 * baseline by the ceiling of ascent times amount. Any other mode adds amount to the text skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {

    public final int mode;
    public final float amount;

    public TextShiftSpan(float amount, int mode) {
        super();
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        int mode = this.mode;
        float amount = this.amount;
        switch (mode) {
            case 0:
                // ascent() is negative, so a positive amount moves the baseline up, e.g. ascent
                // -20 and amount 0.33 give ceil(-6.6) = -6.
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * amount);
                break;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + amount);
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        int mode = this.mode;
        float amount = this.amount;
        switch (mode) {
            case 0:
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * amount);
                break;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + amount);
                break;
        }
    }
}
