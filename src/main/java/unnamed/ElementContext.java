/*
 * A coroutine context whose minusKey and plus are typed to ElementContext instead of plain
 * CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** 上下文元素 — 可折叠/可剪切/可加法的元素。 */
public interface ElementContext extends CoroutineContext {
    Object fold(Function2 operation, Object initial);

    ElementContext minusKey(CoroutineContext.Key key);

    ElementContext plus(ElementContext other);
}
