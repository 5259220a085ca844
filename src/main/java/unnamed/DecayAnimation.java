package unnamed;

/**
 * The shape of SwitchLambda case 14's target (a compose fling lambda with no caller here): a start
 * offset and bounds, and the function that takes them with a velocity to the resulting offset.
 */
public abstract class DecayAnimation {
    public long origin;
    public Object bounds;

    public abstract long calculate(long origin, long velocity, Object bounds);
}
