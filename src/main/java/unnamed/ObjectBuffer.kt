package unnamed

/** The shape of the buffer the Recomposer's per-frame queue takes: an array of the given capacity. */
class ObjectBuffer(capacity: Int) {
    @JvmField
    val items = arrayOfNulls<Any>(capacity)
}
