package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** A layout node's materialized modifier and a LazyRow, under the names the filter sheet's body calls them by. */
object LayoutNodes {
    /** Compose's materialize of the modifier on the composer (the composed elements resolved there). */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): ViewModifier = ModifierView.of(composer.materialize(ModifierView.real(modifier)))

    /** The filter sheet's root (ModifierChain.EMPTY) materialized: the empty modifier. */
    @JvmStatic
    fun materializeModifier(composer: Composer, root: ModifierChain): ViewModifier = materializeModifier(composer, (root as ModifierRoot).real)

    /**
     * A LazyRow with the padding around its items, the arrangement between them and the content
     * (a LazyListScope lambda); the other arguments are left at LazyRow's defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lazyRow(
        modifier: Modifier?, state: Any?, padding: PaddingSpec, arrangement: SpacedArrangement, alignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, overscroll: Any?, content: AppLogger, composer: Composer, changed: Int, defaults: Int,
    ) = runOn(composer) {
        LazyRow(modifier ?: Modifier, contentPadding = padding, horizontalArrangement = arrangement) { content.invoke(this as LazyListScope) }
    }
}
