package unnamed;

/** The shape of animation-core's AnimationSpec as ActionTask case 1 hands it on (see RangeState): a type only. */
public interface Scope {
}
