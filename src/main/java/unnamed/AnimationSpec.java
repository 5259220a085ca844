package unnamed;

/**
 * The shape of animation-core's AnimationSpec as InfiniteRepeatable implements it: its vectorize,
 * here createSpec, takes the bodies' converter (AnimationInput) and gives their vectorized spec
 * (AnimatedSpec). Files that mean the real AnimationSpec import it.
 */
public interface AnimationSpec {
    AnimatedSpec createSpec(AnimationInput input);
}
