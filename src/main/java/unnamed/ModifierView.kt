package unnamed

import androidx.compose.ui.Modifier

/** A real Compose Modifier seen under the first commit's names for it (DimensionSpec, ViewModifier): every call goes to the modifier it holds. */
class ModifierView(@JvmField val real: Modifier) : DimensionSpec, ViewModifier, Modifier by real {
    companion object {
        /** The view of a modifier (the modifier itself when it is one already). */
        @JvmStatic
        fun of(modifier: Modifier): ModifierView = modifier as? ModifierView ?: ModifierView(modifier)

        /** The real modifier of a view. */
        @JvmStatic
        fun real(modifier: Modifier): Modifier = (modifier as? ModifierView)?.real ?: modifier
    }
}
