/*
 * Provides a pooled resource that is created lazily and then wrapped for each caller. fetchCached
 * looks in the caller's coroutine context for a resource that is already bound to it. If it finds
 * one, the suspend block runs directly on that resource. If not, it wraps the lazily created
 * pooled resource in a new ScopedResource and runs the block with that wrapper installed as a
 * context element. close releases the pooled resource only when the lazy holder has left its
 * uninitialized state.
 */
package unnamed;

public final class CachedFlowSource implements ResourceProvider {
    public final SuspendFunction2 scope;
    public final LazyHolder lazyStore;
    public final ResourceFactory source;
    public final String key;

    public CachedFlowSource(ResourceFactory source, String key, SuspendFunction2 scope) {
        this.source = source;
        this.key = key;
        this.scope = scope;
        IndexedAction stateFromCache = new IndexedAction(2, this);
        lazyStore = new LazyHolder(stateFromCache);
    }

    @Override
    public final void close() throws Exception {
        LazyHolder lazyHolder = this.lazyStore;
        // Only close the pooled resource if it was ever created.
        if (lazyHolder.storedValue != Sentinels.UNINITIALIZED) {
            ((PooledResource) this.lazyStore.getValue()).close();
        }
    }

    @Override
    public final Object fetchCached(boolean flag, SuspendFunction2 suspendFunction2, ContextNode continuationImpl) {
        OwnerContextElement ownerContextElement = (OwnerContextElement) continuationImpl.getContext().get(OwnerContextElement.Key);
        ScopedResource owner = ownerContextElement != null ? ownerContextElement.owner : null;
        // Reuse a resource already bound to the calling coroutine.
        if (owner != null) {
            return suspendFunction2.invoke(owner, continuationImpl);
        }
        // Reading lazyStore here creates the pooled resource on the first call that finds no owner
        // in its context.
        ScopedResource resource = new ScopedResource(this.scope, (PooledResource) this.lazyStore.getValue());
        OwnerContextElement element = new OwnerContextElement(resource);
        SaveLyricsCoroutine block = new SaveLyricsCoroutine(suspendFunction2, resource, null, 27);
        return CoroutineUtils.runWithElement(element, block, continuationImpl);
    }
}
