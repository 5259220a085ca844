package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A track row's effect, keyed on the list's focus request (index) and the row's track: when the
 * list asks for this row's index, the row takes the focus once it is drawn (the first row through
 * the list's own requester when it has one).
 */
class RowFocusEffect(
    private val index: Int, private val tag: String?, private val key: String, private val itemIndex: Int,
    private val firstRowFocus: FocusHandle?, private val rowFocus: FocusHandle, private val scope: TaskScope?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2Lambda {
    override fun invoke(effectScope: Any?, continuation: Any?): Any? {
        if (index < 0 || index != itemIndex) return Unit
        (effectScope as CoroutineScope).launch {
            val target = if (itemIndex == 0 && firstRowFocus != null) firstRowFocus else rowFocus
            Token.frameClock(coroutineContext).awaitFrame(DelayStep(7))
            tryRequestFocus(target.real)
        }
        return Unit
    }
}
