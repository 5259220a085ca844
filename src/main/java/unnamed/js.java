package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The name js of the first commit's bodies: Kotlin's collection functions. */
public final class js {
    private js() {
    }

    /** Iterable.toList(). */
    public static List L0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
