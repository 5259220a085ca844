package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A lazy list's scope (LazyListScope) under the name SearchContentBuilder casts it to: every call goes to the real scope. */
public final class ComposeScope implements LazyListScope {
    public final LazyListScope real;

    public ComposeScope(LazyListScope real) {
        this.real = real;
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        this.real.item(key, contentType, content);
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        this.real.items(count, key, contentType, itemContent);
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        this.real.stickyHeader(key, contentType, content);
    }
}
