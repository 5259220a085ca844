package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The filter sheet's chip row item (InvokeTask case 18): a chip for option items[index], selected
 * while state holds that option; a click selects it.
 */
class ItemContent(private val items: List<Any?>, private val state: MutableState<Any?>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val chip: @Composable (Any?) -> Unit = { option ->
        FilterChip(selected = state.value == option, onClick = { state.value = option }, label = { Text(option.toString()) })
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The chip is a composable lambda: its (Any?, Composer, Int) form, unchecked (see erased).
        erased<(Any?, Composer, Int) -> Unit>(chip)(items[index], composer, 0)
    }
}
