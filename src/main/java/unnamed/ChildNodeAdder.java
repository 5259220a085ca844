/*
 * Renderer step that takes its first argument as an Action and queues it on the render state's
 * side-effect list; INSTANCE is the shared instance.
 */
package unnamed;

public final class ChildNodeAdder extends BaseRenderer {
    public static final ChildNodeAdder INSTANCE = new ChildNodeAdder(0, 1, 1);

    @Override
    public final void draw(Arguments arguments, NodeApplier nodeApplier, PassContext slots, RenderState rememberManager, Cache didClear) {
        Object obj = arguments.get(0);
        rememberManager.sideEffects.add((Action) obj);
    }

    public ChildNodeAdder(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
