/*
 * Walks the occupied slots of slot-based hash containers as one lazy iterator, picking by `type`
 * what each step yields: map entries, map keys, set elements or map values. Each case casts
 * `source` to its view type, pulls the backing arrays, and indexes them with the slot numbers that
 * `fullSlots` reads from the container's `metadata` words. Nothing runs until the iterator is
 * first advanced, so a wrong `source` type fails with a cast error only then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class MapEntryCoroutine(
    private val source: Any,
    private val type: Int,
) {
    fun invoke(): Iterator<Any?> = iterator {
        when (type) {
            // Each entry is built from the key and value at the same slot index.
            0 -> {
                val view = source as SlotMapView
                val litSlots = fullSlots(view.map.metadata)
                for (slot in litSlots) {
                    yield(
                        Entry(
                            1,
                            view.map.keys[slot],
                            view.map.values[slot],
                        ),
                    )
                }
            }

            1 -> {
                val map = (source as SlotMapView).map
                val keys = map.keys
                val litSlots = fullSlots(map.metadata)
                for (slot in litSlots) {
                    yield(keys[slot])
                }
            }

            2 -> {
                val set = (source as SlotSetView).set
                val elements = set.elements
                val litSlots = fullSlots(set.metadata)
                for (slot in litSlots) {
                    yield(elements[slot])
                }
            }

            else -> {
                val map = (source as SlotMapValues).map as SlotMap
                val values = map.values
                val litSlots = fullSlots(map.metadata)
                for (slot in litSlots) {
                    yield(values[slot])
                }
            }
        }
    }

    // Lazily yields the indices of occupied slots; each metadata word holds eight
    // control bytes, and a byte below 0x80 marks a full slot.
    private fun fullSlots(metadata: LongArray): Sequence<Int> = sequence {
        // The final metadata word is never scanned; with fewer than two words the range is empty
        // and nothing is yielded.
        val lastIndex = metadata.size - 2

        for (groupIndex in 0..lastIndex) {
            var remainingEntries = metadata[groupIndex]

            // Skip words whose slots are all empty or deleted.
            if ((remainingEntries.inv() shl 7) and remainingEntries and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last word only holds seven usable slots.
                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                var slot = 0
                while (slot < slotCount) {
                    // Control bytes are read from the low byte upward, one per slot, as `shr 8`
                    // moves each next byte into place.
                    val state = remainingEntries and 0xFFL

                    if (state < 0x80L) {
                        // Slot number is word index times eight plus position, for example word 2,
                        // position 3 gives 19.
                        yield((groupIndex shl 3) + slot)
                    }

                    remainingEntries = remainingEntries shr 8
                    slot++
                }
                if (slotCount != 8) {
                    return@sequence
                }
            }
        }
    }
}
