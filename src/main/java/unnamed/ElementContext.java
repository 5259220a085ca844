package unnamed;

/** 上下文元素 — 可折叠/可剪切/可加法的元素。 */
public interface ElementContext {
    Object fold(Lambda2 operation, Object initial);

    ContextElement get(ContextKey key);

    ElementContext minusKey(ContextKey key);

    ElementContext plus(ElementContext other);
}
