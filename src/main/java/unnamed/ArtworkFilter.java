package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A predicate of AppTaskContinuation's artwork preload. Kind 23 is "is null": with filterNot it is
 * Kotlin's filterNotNull, so only the list's non-null items are preloaded.
 */
public final class ArtworkFilter implements Function1<Object, Object> {
    public final int kind;

    public ArtworkFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item == null;
    }
}
