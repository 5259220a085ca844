/*
 * Text span that sets the paint used to draw its characters to a fill or stroke style.
 * FillStyle.DEFAULT selects fill. A StrokeStyle selects stroke and applies its width, miter, join
 * and cap. Any other style goes to Logger5.unsupported.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {

  public final CoroutineUtils style;

  public PaintStyleSpan(CoroutineUtils style) {
    this.style = style;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    // A null paint is ignored.
    if (textPaint != null) {
      CoroutineUtils style = this.style;
      if (SubsonicUtils.equalsNullable(style, FillStyle.DEFAULT)) {
        textPaint.setStyle(Paint.Style.FILL);
        return;
      }
      if (style instanceof StrokeStyle) {
        textPaint.setStyle(Paint.Style.STROKE);
        StrokeStyle strokeStyle = (StrokeStyle) style;
        textPaint.setStrokeWidth(strokeStyle.width);
        textPaint.setStrokeMiter(strokeStyle.miter);
        int strokeJoinInt = strokeStyle.join;
        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back to MITER.
        Paint.Join strokeJoin =
            (strokeJoinInt == 0)
                ? Paint.Join.MITER
                : (strokeJoinInt == 1)
                    ? Paint.Join.ROUND
                    : (strokeJoinInt == 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
        textPaint.setStrokeJoin(strokeJoin);
        int strokeCapInt = strokeStyle.cap;
        // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to BUTT.
        Paint.Cap strokeCap =
            (strokeCapInt == 0)
                ? Paint.Cap.BUTT
                : (strokeCapInt == 1)
                    ? Paint.Cap.ROUND
                    : (strokeCapInt == 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
        textPaint.setStrokeCap(strokeCap);
        // Clears any path effect already set on the paint.
        textPaint.setPathEffect(null);
        return;
      }
      Logger5.unsupported();
    }
  }
}
