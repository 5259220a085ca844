package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

/**
 * The filter sheet's "Sort by" chip row (kind 9): a chip for each option of items, selected while
 * the state holds it, as InvokeTask case 18's ItemContent draws them; the first chip takes the
 * sheet's focus requester (theme), so the sheet can take the focus when it opens.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class OptionChips(private val items: List<Any?>, private val theme: CollectionCallback?, private val state: ValueHolder<*>, private val kind: Int) :
    AppLogger {
    override fun invoke(scope: Any?): Any? {
        val choice = state as MutableState<Any?>
        (scope as LazyListScope).items(items.size, contentType = { null }) { index ->
            val option = items[index]
            val first = if (index == 0 && theme != null) Modifier.focusRequester(theme.real) else Modifier
            FilterChip(selected = choice.value == option, onClick = { choice.value = option }, label = { Text(option.toString()) }, modifier = first)
        }
        return Unit
    }
}
