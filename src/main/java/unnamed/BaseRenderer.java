package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * The shape of compose-runtime's sealed changelist Operation (its argument counts and execute, which
 * the bodies name draw), as the first commit writes it.
 */
public abstract class BaseRenderer {
    public final int width, height;


    public void draw(DrawTarget drawTarget, NodeApplier nodeApplier, DrawState drawState, Layout layout, DrawOptions drawOptions) {
        throw new UnsupportedOperationException(this + " executes with other arguments");
    }

    // The subclasses name execute's five parameters with classes of their own: each overrides
    // its form (the one above was abstract; no operation overrides it).
    public void draw(Arguments arguments, NodeApplier nodeApplier, PassContext slots, RenderState rememberManager, Cache errorContext) {
        throw new UnsupportedOperationException(this + " executes with other arguments");
    }

    public void draw(RenderStack arguments, NodeApplier nodeApplier, RenderContext slots, RenderState rememberManager, RenderScope errorContext) {
        throw new UnsupportedOperationException(this + " executes with other arguments");
    }

    public void draw(RenderContext arguments, NodeApplier nodeApplier, RenderScope slots, RenderState rememberManager, RenderParams errorContext) {
        throw new UnsupportedOperationException(this + " executes with other arguments");
    }

    public PrepareResult onPrepare(DrawTarget drawTarget) {
        return null;
    }

    @Override
    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // Kotlin gives a null simple name for anonymous classes, and an empty string is returned
        // instead.
        return simpleName == null ? "" : simpleName;
    }

    // Bits 1 and 2 of the mask select the default 0 for width and height.
    public BaseRenderer(int width, int height, int mask) {
        // For example, mask 3 ignores both arguments and gives 0 by 0. Mask 2 keeps width and
        // zeroes height.
        this((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height);
    }

    public BaseRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
