package unnamed

/**
 * The shape of compose-ui's NestedScrollConnection as IndexSetBuilder (foundation's
 * ScrollableNestedScrollConnection) implements it: its members take Offset and Velocity value
 * classes and have mangled JVM names, so here they take packed Longs under the bodies' names:
 * onPostScroll (positionAt), onPreFling (preFling), onPreScroll (preScroll), onPostFling (computeAt).
 * IndexSetBuilder names it FlowSlot by an import alias (the tree's FlowSlot is ProxyFunction's slot);
 * its completion resolves there to SourceCoroutine.kt's Continuation<*> alias.
 */
interface NestedScrollSlot {
    fun positionAt(chunkSize: Int, step: Long, targetTimestamp: Long): Long

    fun preFling(available: Long, completion: kotlin.coroutines.Continuation<*>?): Any?

    fun preScroll(source: Int, available: Long): Long

    fun computeAt(boundary: Long, position: Long, step: ContinuationFrame): Any?
}
