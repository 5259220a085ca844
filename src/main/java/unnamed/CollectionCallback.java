package unnamed;

/** The name CollectionCallback of the first commit's bodies: a FocusRequester, held as {@link lm0} holds it. */
public final class CollectionCallback extends lm0 {
}
