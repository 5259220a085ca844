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

    // The same name is the legacy text field's undo list node in EditHistory (foundation's
    // UndoManager.Entry): m is the next (older) node, n the TextEntry it keeps.
    public Object m;
    public Object n;

    public AnimationInput(AnimationInput next, Object value) {
        super(null);
        this.hint = null;
        this.m = next;
        this.n = value;
    }
}
