@file:JvmName("LayoutHelpers")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Layout calls under the names AddSourceScreen uses.

/** materializeModifier (Composer.materialize): the modifier with its composed parts resolved on this composer. */
fun L(composer: Composer, modifier: Modifier): DimensionSpec = ModifierView.of(composer.materialize(modifier))

/**
 * LazyColumn with a vertical arrangement and its content (a LazyListScope function); the other
 * parameters come at their defaults.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b(
    modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Arrangement.Vertical, alignment: Any?, flingBehavior: Any?,
    userScrollEnabled: Boolean, overscroll: Any?, content: AppLogger, composer: Composer, changed: Int, defaults: Int,
) = runOn(composer) {
    LazyColumn(modifier, verticalArrangement = arrangement) { (content as (LazyListScope) -> Unit)(this) }
}
