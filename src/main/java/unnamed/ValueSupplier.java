/*
 * Supplies a new ColorValue on each call. Kind 0 builds it from a fixed packed int via
 * Colors.fromInt, and any other kind uses ColorValue.DEFAULT; the two shared instances cover kinds
 * 0 and 1.
 */
package unnamed;

public final class ValueSupplier implements Action {
    public static final ValueSupplier primarySupplier = new ValueSupplier(0);
    public static final ValueSupplier secondarySupplier = new ValueSupplier(1);
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                long color = Colors.fromInt(1308617531);
                return new ColorValue(color);
            }
            default: {
                long color = ColorValue.DEFAULT;
                return new ColorValue(color);
            }
        }
    }
}
