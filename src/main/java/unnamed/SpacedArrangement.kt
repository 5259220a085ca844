package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space) under the first commit's names for it (SpacedArrangement, id,
 * Padding, ItemSpacing): the bodies build it with the space and an alignment object of kind 1 (xf0, Logger5,
 * Config), which places the items from the start or top, as spacedBy does. It serves rows and
 * columns alike. Kotlin, as an arrangement's spacing is a Dp.
 */
open class SpacedArrangement(space: Float, @JvmField val alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The name id of the first commit's bodies: {@link SpacedArrangement}. */
class id(space: Float, alignment: xf0) : SpacedArrangement(space, alignment) {
    /** The arrangement itself, as the bodies that hold it read it. */
    @JvmField val real: Arrangement.HorizontalOrVertical = this
}

/** The name Padding of the first commit's bodies: {@link SpacedArrangement}. */
class Padding(space: Float, alignment: Config) : SpacedArrangement(space, alignment)

/** The name ItemSpacing of the first commit's bodies (the import dialog's button row): {@link SpacedArrangement}. */
class ItemSpacing(space: Float, alignment: Config) : SpacedArrangement(space, alignment)

/** A list's content padding under the first commit's name for it (RoundedShape); every side goes to the real one. */
class PaddingValuesView(@JvmField val real: PaddingValues) : RoundedShape, PaddingValues by real {
    companion object {
        /** PaddingValues(all) as the view. */
        @JvmStatic
        fun all(all: Float): PaddingValuesView = PaddingValuesView(PaddingValues(all.dp))
    }
}

/** The name ContentPadding of the first commit's bodies (MusicContentLambda): PaddingValues(start, top, end, bottom) in dp. */
class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
