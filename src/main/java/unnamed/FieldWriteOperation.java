/*
 * An aa2 operation forwarding two jr arguments to the applier's o method.
 */
package unnamed;

public final class FieldWriteOperation extends aa2 {
    public static final FieldWriteOperation DEFAULT = new FieldWriteOperation(0, 2, 1);

    public FieldWriteOperation(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final void a(jr arguments, cd applier, n13 slots, qo2 rememberManager, ba2 context) {
        Object value = arguments.g(0);
        // Argument 1 is the pp0 block, argument 0 its value.
        applier.o((pp0) arguments.g(1), value);
    }
}
