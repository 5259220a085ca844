/*
 * Placement step that reads int slot 0 from the scope when drawn and stores it, boxed, as the
 * measure's value. INSTANCE is a shared instance built with 0, 1, 1.
 */
package unnamed;

public final class FirstArgSetter extends ItemPlacement {
    public static final FirstArgSetter INSTANCE = new FirstArgSetter(0, 1, 1);

    public FirstArgSetter(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void draw(DrawScope scope, NodeApplier applier, ComposeMeasure measure, MeasureScope measureScope, Extra extra) {
        measure.setValue(Integer.valueOf(scope.getInt(0)));
    }
}
