package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The name ShaderLazy of the first commit's Compose bodies: ui-text's AndroidTextPaint's
 * derivedStateOf calculation, brush.createShader(size), over a ShaderBrush (a FrameSink that is a
 * Repository, whose lookup is createShader there).
 */
public final class ShaderLazy implements Function0 {
    public final FrameSink brush;
    public final long size;

    public ShaderLazy(FrameSink brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return ((Repository) this.brush).lookup(this.size);
    }
}
