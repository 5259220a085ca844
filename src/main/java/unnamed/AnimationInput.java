package unnamed;

/**
 * The API 29 artwork layer of later Media3 versions, which 1.8 does not have; every call goes to
 * the inner layer, and the hint is kept.
 */
public final class AnimationInput extends CacheLayer {
    public final SizeHint hint;

    public AnimationInput(CacheLayer inner, SizeHint hint) {
        super(inner);
        this.hint = hint;
    }
}
