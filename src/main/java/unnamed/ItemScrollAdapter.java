/*
 * Renderer whose draw stores a ProxyFunction over the render state in the scope's current slot and
 * then finishes the scope; DEFAULT_ACTION is one shared instance.
 */
package unnamed;

public final class ItemScrollAdapter extends BaseRenderer {
   public static final ItemScrollAdapter DEFAULT_ACTION = new ItemScrollAdapter(0, 0, 3);

   @Override
   public final void draw(RenderContext context, NodeApplier applier, RenderScope scope, RenderState state, RenderParams params) {
      scope.update(scope.currentSlot, new ProxyFunction(6, state));
      scope.finish();
   }

   public ItemScrollAdapter(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
