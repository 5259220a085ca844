package unnamed;

/**
 * The shape of animation-core's TargetBasedAnimation as ActionTask case 1 builds it (see
 * RangeState): the spec, the value converter, the initial and target values and the initial
 * velocity.
 */
public final class RangeJob {
    public final Scope spec;
    public final KeyMapper converter;
    public final Float initial;
    public final Float target;
    public final Object initialVelocity;

    public RangeJob(Scope spec, KeyMapper converter, Float initial, Float target, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initial = initial;
        this.target = target;
        this.initialVelocity = initialVelocity;
    }
}
