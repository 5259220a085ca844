package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The queue panel's list: one row a queue entry (its number, title and artist; the playing one
 * marked). Focus on a row selects it, OK plays it, Right goes to the panel's Play button; the
 * selected row takes the list's focus requester, so the focus comes back to the selection.
 */
class QueueListContentLambda(
    private val queue: MediaTransition, private val listRequester: lm0, private val onPlay: bp0, private val selectedIndex: w22,
    private val closeRequester: lm0, private val playRequester: lm0, private val kind: Int,
) : bp0 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(queue.items.size) { index ->
            val entry = queue.items[index] as QueueEntry2
            queueEntryRow(
                index, entry, index == queue.currentIndex, index == selectedIndexOf(selectedIndex),
                if (index == selectedIndexOf(selectedIndex)) listRequester.real else null,
                onFocused = { selectedIndex.value = index },
                onRight = { playRequester.requestFocus() },
                onUpFromTop = if (index == 0) ({ closeRequester.requestFocus() }) else null,
                onClick = { onPlay.invoke(index) },
                // The panel's first placement of the selected row gives it the focus.
                onPlaced = {
                    if (index == selectedIndexOf(selectedIndex) && listRequester.focusOnArrival) {
                        listRequester.focusOnArrival = false
                        listRequester.requestFocus()
                    }
                },
            )
        }
        return Unit
    }
}
