package unnamed;

/**
 * The shape of compose-foundation's private fling dispatcher, for Callback6 case 7: it takes a
 * velocity (a packed compose Velocity) from the given nested-scroll source.
 */
public abstract class FlingController {
    public abstract void dispatch(int source, long velocity);
}
