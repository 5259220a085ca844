package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The shape of kotlinx's private UndispatchedMarker (ThreadLocalContextElement's KEY): a context
 * element that is its own key.
 */
object ElementKey : CoroutineContext.Element, CoroutineContext.Key<ElementKey> {
    override val key: CoroutineContext.Key<*> get() = this

    @JvmField
    val KEY: ElementKey = this
}
