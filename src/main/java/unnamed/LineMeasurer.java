package unnamed;

/**
 * The shape of Compose foundation's internal grid line provider, for InvokeTask cases 14 and 15: the
 * span layout, and the constraints of a child starting at a slot and spanning some slots.
 */
public abstract class LineMeasurer {
    public SpanLayoutProvider spanLayout;

    public abstract long childConstraints(int startSlot, int span);
}
