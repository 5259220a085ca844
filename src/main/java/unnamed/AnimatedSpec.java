package unnamed;

/** The shape of animation-core's VectorizedAnimationSpec as AnimationSpec.createSpec gives it (TimedSpec is one). */
public interface AnimatedSpec {
}
