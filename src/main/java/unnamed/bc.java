package unnamed;

/**
 * The shape of animation-core's AnimationVector, for AnimationVector1D: AnimationVector is sealed
 * (its constructor is private; the accessor constructor is synthetic), so no class outside
 * animation-core can extend it. Its members under the first commit's names: a = get, b = size,
 * c = newVector, d = reset, e = set.
 */
public abstract class bc {
    public abstract float a(int index);

    public abstract int b();

    public abstract bc c();

    public abstract void d();

    public abstract void e(float value, int index);
}
