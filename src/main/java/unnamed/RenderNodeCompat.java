package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;

import java.io.FileNotFoundException;

public abstract class RenderNodeCompat {
    public static void setOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    /**
     * Uses the text from 0 up to i as context, left-to-right because isRtl is false, starting at
     * offset i2. Option 2 is Paint.CURSOR_BEFORE, so the result is the valid cursor position just
     * before i2, or -1 if there is none.
     */
    public static int getTextRunCursorBefore(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }

    public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks the provider for any image type with no cancellation signal; a missing or
        // unreadable file surfaces as FileNotFoundException.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    /**
     * The long[] overloads take packed colour longs rather than int colours; positions may be null
     * for evenly spaced stops.
     */
    public static LinearGradient createLinearGradient(float f, float f2, float f3, float f4, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new LinearGradient(f, f2, f3, f4, colors, positions, tileMode);
    }

    public static RadialGradient createRadialGradient(float f, float f2, float f3, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new RadialGradient(f, f2, f3, colors, positions, tileMode);
    }

    public static SweepGradient createSweepGradient(float f, float f2, long[] colors, float[] positions) {
        return new SweepGradient(f, f2, colors, positions);
    }

    /**
     * Only resets Y rotation to 0 rather than taking an angle, unlike the other setters here.
     */
    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0.0f);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void setPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        renderNode.setPosition(i, i2, i3, i4);
    }

    /**
     * Forces a compositing layer; the paint's alpha, blend mode and colour filter apply when that
     * layer is drawn.
     */
    public static void setUseCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    /**
     * Same context as getTextRunCursorBefore, but option 0 is Paint.CURSOR_AFTER, giving the valid
     * position just after offset i2, or -1 if there is none.
     */
    public static int getTextRunCursorAfter(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
