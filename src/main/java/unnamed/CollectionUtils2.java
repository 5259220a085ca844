package unnamed;

/**
 * A running recomposer's info record; the running set keys it by identity and hash. Not final:
 * the same name is the base of GestureExclusionView (see v). OwnerContextElement's Key is one too
 * (kind 5), a coroutine-context key.
 */
public class CollectionUtils2 implements ContextKey {
    /** The kind of the merged bodies that construct it with one (the non-Compose pieces). */
    public final int kind;

    public CollectionUtils2() {
        this(0);
    }

    public CollectionUtils2(int kind) {
        this.kind = kind;
    }

    /**
     * The same name is also compose-ui's PopupLayoutHelperImpl, the base of GestureExclusionView
     * (PopupLayoutHelperImpl29): below API 29 a popup sets no gesture exclusion rects.
     */
    public void v(xi2 view, int width, int height) {
    }
}
