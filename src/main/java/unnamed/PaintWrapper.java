package unnamed;

import android.graphics.Paint;

/** The shape of compose-ui's AndroidPaint as the text cursor sets it up: the Android paint and its compose-side settings. */
public abstract class PaintWrapper {
    public Paint paint;
    public Object colorFilter;
    public int blendMode;

    public abstract void setStyle(int style);

    public abstract void setColorFilter(Object filter);

    public abstract void setBlendMode(int mode);

    public abstract int getStrokeCap();

    public abstract void setStrokeCap(int cap);

    public abstract int getStrokeJoin();

    public abstract void setStrokeJoin(int join);

    public abstract void setAlpha(float alpha);
}
