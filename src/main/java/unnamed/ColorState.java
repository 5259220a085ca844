package unnamed;

/**
 * The name ColorState of the first commit's Compose bodies: a boxed Compose Color as ui-text's
 * AndroidTextPaint keeps its last color (ComposeTextPaint); value is the packed long.
 */
public final class ColorState {
    public final long value;

    public ColorState(long value) {
        this.value = value;
    }
}
