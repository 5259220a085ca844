package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyColumn for the first commit's Java bodies (TypeUtils.list), which hand over their composer. */
object ListParts {
    @JvmStatic
    fun lazyColumn(modifier: Modifier, arrangement: Arrangement.Vertical, content: AppLogger, composer: Composer) = runOn(composer) {
        LazyColumn(modifier, verticalArrangement = arrangement) { content.invoke(this as LazyListScope) }
    }
}
