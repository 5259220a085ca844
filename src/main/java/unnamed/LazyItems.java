package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** LazyListScope.item(key, contentType, content) as SearchContentBuilder calls it (mask bit 2: no content type). */
public final class LazyItems {
    private LazyItems() {
    }

    public static void item(ComposeScope scope, Object key, Function3 content, int defaults) {
        scope.item(key, null, content);
    }

    /** LazyListScope.items(count, key, contentType, itemContent), for the Kotlin list that draws the same rows. */
    public static void items(ComposeScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }
}
