package unnamed;

public abstract class NodeElement implements RouteSelector {
    @Override
    public final Object foldIn(final SuspendFunction2 suspendFunction2, final Object o) {
        // Applies the function to the accumulator and this single element.
        return suspendFunction2.invoke(o, this);
    }

    @Override
    public final DimensionSpec then(final DimensionSpec spec) {
        return ComposeLaunch.combine(this, spec);
    }

    @Override
    public final boolean any(final AppLogger predicate) {
        // Tests only this element. The predicate must return a non-null Boolean.
        return (Boolean) predicate.invoke(this);
    }

    /**
     * Subclasses build a fresh node here and refresh an existing one in updateNode.
     */
    public abstract BasePlaybackActivity createNode();

    public abstract void updateNode(final BasePlaybackActivity node);
}
