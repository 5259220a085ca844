/*
 * TextPaint that remembers the last colour, brush, stroke, shadow, decoration and blend mode it
 * was given, and skips the underlying Paint calls when an equal value arrives again. A solid
 * colour and a shader brush exclude each other: setColorValue clears the stored brush, size and
 * shader, and a shader brush clears colorState. Shader, stroke and blend settings go through a
 * FrameCallback that wraps this paint and is created on first use by getCache.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {
    public ShadowStyle shadow;
    public FrameCallback cache;
    public int blendMode;
    public ColorState colorState;
    public LazyValue shaderCache;
    public CoroutineUtils stroke;
    public FrameSink brush;
    public SizeState sizeState;
    public TextLineStyle textDecoration;

    public ComposeTextPaint(int i) {
        super(i);
    }

    /**
     * Creates the FrameCallback on the first call and returns the same instance afterwards, so
     * every setter works on one wrapper.
     */
    public final FrameCallback getCache() {
        FrameCallback frameCallback = this.cache;
        if (frameCallback != null) {
            return frameCallback;
        }
        FrameCallback frameCallback2 = new FrameCallback(this);
        this.cache = frameCallback2;
        return frameCallback2;
    }

    public final void setColorValue(long j) {
        ColorState colorState2 = this.colorState;
        // The paint changes only when the new colour differs from the stored one and is not 16;
        // passing 16 leaves colour and shader untouched.
        if ((colorState2 == null ? true : !TimeUtils.same(colorState2.value, j)) && j != 16) {
            this.colorState = new ColorState(j);
            setColor(ColorParser.toArgb(j));
            // A new solid colour drops the brush, its size and the lazy shader, so the next shader
            // brush has to build them again.
            this.shaderCache = null;
            this.brush = null;
            this.sizeState = null;
            setShader((Shader) null);
        }
    }

    /**
     * A null brush clears all shader state. A SolidBrush becomes a plain colour through
     * setColorValue with alpha f applied by ColorUtils.withAlpha. A Repository brush becomes a
     * lazily built shader for size j.
     */
    public final void setBrush(FrameSink frameSink, long j, float f) {
        if (frameSink == null) {
            this.shaderCache = null;
            this.brush = null;
            this.sizeState = null;
            setShader((Shader) null);
        } else if (frameSink instanceof SolidBrush) {
            setColorValue(ColorUtils.withAlpha(((SolidBrush) frameSink).color, f));
        } else if (frameSink instanceof Repository) {
            SizeState sizeState2 = this.sizeState;
            // The lazy shader is replaced only when the brush differs, no size is stored yet, or
            // the size no longer matches. A size equal to the constant below keeps whatever shader
            // state was already there.
            if (!SubsonicUtils.equalsNullable(this.brush, frameSink) || sizeState2 == null || !SizeState.matches(sizeState2.value, j)) {
                if (j != 9205357640488583168L) {
                    this.brush = frameSink;
                    this.sizeState = new SizeState(j);
                    this.shaderCache = Shaders.lazy(new ShaderLazy(frameSink, j));
                }
            }
            FrameCallback cache2 = getCache();
            LazyValue lazyValue = this.shaderCache;
            Shader shader = null;
            if (lazyValue != null) {
                // Reading the lazy value builds the shader on first use; the shader stays null if
                // none was ever set up.
                shader = (Shader) lazyValue.getValue();
            }
            cache2.shader = shader;
            cache2.paint.setShader(shader);
            // Clearing colorState means a later setColorValue with the earlier colour is applied
            // again instead of being skipped.
            this.colorState = null;
            CallDispatcher.applyAlpha(this, f);
        } else {
            // Any other brush type goes to the shared no-branch-matched handler.
            SharedLambdas.noWhenBranchMatched();
        }
    }

    /**
     * A null stroke, or one equal to the stored stroke, is ignored. FillStyle.DEFAULT switches to
     * fill. A StrokeStyle copies its width, miter, join and cap onto the cached paint and removes
     * any path effect.
     */
    public final void setStroke(CoroutineUtils coroutineUtils) {
        if (coroutineUtils != null && !SubsonicUtils.equalsNullable(this.stroke, coroutineUtils)) {
            this.stroke = coroutineUtils;
            if (coroutineUtils.equals(FillStyle.DEFAULT)) {
                setStyle(Paint.Style.FILL);
            } else if (coroutineUtils instanceof StrokeStyle) {
                getCache().setStrokeStyle(1);
                FrameCallback cache2 = getCache();
                StrokeStyle strokeStyle = (StrokeStyle) coroutineUtils;
                cache2.paint.setStrokeWidth(strokeStyle.width);
                getCache().paint.setStrokeMiter(strokeStyle.miter);
                getCache().setStrokeJoin(strokeStyle.join);
                getCache().setStrokeCap(strokeStyle.cap);
                getCache().paint.setPathEffect(null);
            } else {
                SharedLambdas.noWhenBranchMatched();
            }
        }
    }

    /**
     * A null shadow, or one equal to the stored shadow, is ignored. ShadowStyle.NONE removes the
     * layer; any other shadow installs a layer from its radius, offset and colour.
     */
    public final void setShadow(ShadowStyle shadow2) {
        if (shadow2 != null && !SubsonicUtils.equalsNullable(this.shadow, shadow2)) {
            this.shadow = shadow2;
            if (shadow2.equals(ShadowStyle.NONE)) {
                clearShadowLayer();
                return;
            }
            ShadowStyle shadow3 = this.shadow;
            float blurRadius = shadow3.blurRadius;
            // offset packs two float bit patterns: the high 32 bits hold the x offset and the low
            // 32 bits hold the y offset.
            long j = shadow3.offset;
            // A zero radius would remove the shadow layer, so the smallest positive value is used instead.
            setShadowLayer(blurRadius == 0.0f ? Float.MIN_VALUE : blurRadius, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), ColorParser.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextLineStyle textDecoration2) {
        if (textDecoration2 != null && !SubsonicUtils.equalsNullable(this.textDecoration, textDecoration2)) {
            this.textDecoration = textDecoration2;
            int integer = textDecoration2.mask;
            boolean z = true;
            // (mask | 1) == mask tests bit 0 for underline, and the check below tests bit 1 for
            // strike-through. Mask 3 turns both on; mask 2 turns on only strike-through.
            setUnderlineText((integer | 1) == integer);
            int i = this.textDecoration.mask | 2;
            TextLineStyle textDecoration3 = this.textDecoration;
            if ((i | textDecoration3.mask) != textDecoration3.mask) {
                z = false;
            }
            setStrikeThruText(z);
        }
    }

    /**
     * The mode is forwarded only when it changes. Because blendMode starts at 0, a first call with
     * 0 is skipped.
     */
    public final void setBlendMode(int i) {
        if (i != this.blendMode) {
            getCache().setBlendMode(i);
            this.blendMode = i;
        }
    }
}
