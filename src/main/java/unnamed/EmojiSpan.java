/*
 * Draws one emoji glyph from EmojiMetadata in place of the span's text. getSize scales the glyph
 * to the paint's font height: the height divided by field 14 of the metadata table gives scale,
 * and field 12 times scale gives the width it stores and returns. draw paints the background
 * across that width, then draws the glyph's two chars with the emoji typeface. draw depends on
 * getSize having set the width first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {

    public final EmojiMetadata glyphRasterizer;

    /**
     * Reused for every measurement so getSize does not allocate new font metrics.
     */
    public final Paint.FontMetricsInt fontMetrics;

    /**
     * Created on first use and reused by later draws.
     */
    public TextPaint workPaint;
    /**
     * Stays -1 until getSize has run.
     */
    public short width;

    public float scale;

    public EmojiSpan(EmojiMetadata rasterizer) {
        fontMetrics = new Paint.FontMetricsInt();
        width = -1;
        scale = 1.0f;
        Pairing.checkNotNull(rasterizer, "rasterizer cannot be null");
        glyphRasterizer = rasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
            int start,
            int end,
            float x,
            int top, int y, int bottom,
            Paint paint) {
        TextPaint drawPaint;
        // With no other spans over the range, or only this span, the given paint is used when it
        // is a TextPaint, otherwise null.
        if (!(text instanceof Spanned)) {
            drawPaint = (paint instanceof TextPaint) ? (TextPaint) paint : null;
        } else {
            Spanned sp = (Spanned) text;
            CharacterStyle[] spans = sp.getSpans(start, end, CharacterStyle.class);
            if (spans.length == 0) {
                drawPaint = (paint instanceof TextPaint) ? (TextPaint) paint : null;
            } else {
                // When other character spans cover the range, a copy of the paint takes their draw
                // state; metric-affecting spans are skipped because the size is already fixed by
                // getSize.
                if (spans.length != 1 || spans[0] != this) {
                    // Reuses one paint to apply the draw state of the other spans
                    TextPaint addtionalInTextPaint = workPaint;
                    if (addtionalInTextPaint == null) {
                        addtionalInTextPaint = new TextPaint();
                        workPaint = addtionalInTextPaint;
                    }
                    addtionalInTextPaint.set(paint);
                    for (CharacterStyle span : spans) {
                        if (!(span instanceof MetricAffectingSpan)) {
                            span.updateDrawState(addtionalInTextPaint);
                        }
                    }
                    drawPaint = addtionalInTextPaint;
                } else {
                    drawPaint = (paint instanceof TextPaint) ? (TextPaint) paint : null;
                }
            }
        }
        // Fills from x to x + width between top and bottom when a background colour is set, then
        // restores the paint's colour and style.
        if (drawPaint != null && drawPaint.bgColor != 0) {
            float right = x + width;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(drawPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        EmojiConfig.get();
        // Falls back to the raw paint when no TextPaint was chosen.
        Paint options = drawPaint == null ? paint : drawPaint;
        EmojiMetadata emojiMetadata = this.glyphRasterizer;
        SocketHolder buffer = emojiMetadata.buffer;
        int lengthToDraw = 2;
        Typeface emojiTypeface = (Typeface) buffer.typeface;
        Typeface originalTypeface = options.getTypeface();
        options.setTypeface(emojiTypeface);
        // Each glyph takes two chars in the buffer, so for index 5 the chars at 10 and 11 are
        // drawn.
        int startOffset = emojiMetadata.vtableIndex * lengthToDraw;
        canvas.drawText((char[]) buffer.chars, startOffset, lengthToDraw, x, y, options);
        // The original typeface is restored so the caller's paint is left as it was.
        options.setTypeface(originalTypeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt wfm = this.fontMetrics;
        paint.getFontMetricsInt(wfm);
        // Font height is |descent - ascent|, e.g. ascent -40 and descent 10 give 50.
        float fontHeight = Math.abs(wfm.descent - wfm.ascent) * 1.0f;
        EmojiMetadata emojiMetadata = this.glyphRasterizer;
        TableReader tableReader = emojiMetadata.getTableReader();
        int fieldOffset = tableReader.offset(14);
        // An absent field reads as 0.
        short emojiUnitsPerEm = fieldOffset != 0
                ? ((ByteBuffer) tableReader.buffer).getShort(fieldOffset + tableReader.position)
                : (short) 0;
        // E.g. height 50 and field value 100 give scale 0.5.
        this.scale = fontHeight / emojiUnitsPerEm;
        TableReader tableReader2 = emojiMetadata.getTableReader();
        int fieldOffset2 = tableReader2.offset(14);
        if (fieldOffset2 != 0) {
            ((ByteBuffer) tableReader2.buffer).getShort(fieldOffset2 + tableReader2.position);
        }
        TableReader tableReader3 = emojiMetadata.getTableReader();
        int fieldOffset3 = tableReader3.offset(12);
        short advance = fieldOffset3 != 0
                ? ((ByteBuffer) tableReader3.buffer).getShort(fieldOffset3 + tableReader3.position)
                : (short) 0;
        // E.g. an advance of 120 at scale 0.5 gives width 60; the product is truncated to a short.
        this.width = (short) (advance * this.scale);
        // Copies the paint's own metrics so the line height matches the surrounding text.
        if (fm != null) {
            fm.ascent = wfm.ascent;
            fm.descent = wfm.descent;
            fm.top = wfm.top;
            fm.bottom = wfm.bottom;
        }
        return this.width;
    }
}
