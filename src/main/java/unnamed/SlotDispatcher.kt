/*
 * Walks the linked slots from head to the Integer.MAX_VALUE end marker, setting output.current to
 * each index before yielding that slot's value.
 */
package unnamed

internal class SlotDispatcher(
    private val table: LinkedSlots,
    private val output: SlotCursor,
) {
    suspend fun write(sink: SlotSink) {
        var index = table.storage.head
        val buffer = table.storage.links
        while (index != Integer.MAX_VALUE) {
            val nextIndex = (buffer[index] shr 31 and 0x7FFFFFFF).toInt()
            output.current = index
            sink.yieldValue(table.storage.values[index])
            index = nextIndex
        }
    }
}
