package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The names BrushStyle (a copy of ui-text's internal BrushStyle: a text foreground of a shader
 * brush and an alpha) uses, imported there with single-type imports, as the tree's Brush is the
 * composition-locals map. ui-text's TextForegroundStyle, which BrushStyle implements, is internal
 * and its color getter has a mangled name, so Brush is its shape; merge's body is ui-text's
 * internal one, not in the first commit. Nothing in the build creates a BrushStyle.
 */
public final class BrushStyleShapes {
    private BrushStyleShapes() {
    }

    /**
     * The shape of ui-text's TextForegroundStyle: getDefaultDuration is its color (packed),
     * resolveWith its takeOrElse, fold its merge, getValue its brush.
     */
    public interface Brush {
        long getDefaultDuration();

        Brush resolveWith(ParseNode fallback);

        Brush fold(Brush other);

        float getAlpha();

        PaintBrush getValue();
    }

    /** The fallback takeOrElse calls: a Function0 of a foreground style. */
    public interface ParseNode extends Function0<Object> {
        default Object get() {
            return invoke();
        }
    }

    /** ui-graphics' Brush as TextForegroundStyle hands it out. */
    public interface PaintBrush {
    }

    /** ui-graphics' ShaderBrush, BrushStyle's value: a brush of the tree (FrameSink). */
    public abstract static class FrameSink extends unnamed.FrameSink implements PaintBrush {
    }

    /** ui-graphics' Color as the compiled color getter reads it. */
    public static final class ColorDefaults {
        /** The getter's read of Color's companion, left by the compiler as an int: it carries nothing. */
        public static final int defaultIndex = 0;
        /** Color.Unspecified, packed. */
        public static final long defaultColor = ColorValue.DEFAULT;

        private ColorDefaults() {
        }
    }

    /** The shape of ui-text's TextForegroundStyle.Unspecified. */
    public static final class BrushDefaults implements Brush {
        public static final BrushDefaults NONE = new BrushDefaults();

        private BrushDefaults() {
        }

        @Override
        public long getDefaultDuration() {
            return ColorDefaults.defaultColor;
        }

        @Override
        public Brush resolveWith(ParseNode fallback) {
            return (Brush) fallback.get();
        }

        @Override
        public Brush fold(Brush other) {
            return HashUtils.merge(this, other);
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }

        @Override
        public PaintBrush getValue() {
            return null;
        }
    }

    /** HashUtils as BrushStyle calls it: TextForegroundStyle's merge. */
    public static final class HashUtils {
        private HashUtils() {
        }

        public static Brush merge(Brush style, Brush other) {
            throw new UnsupportedOperationException("ui-text's internal TextForegroundStyle.merge: not in the first commit");
        }
    }
}
