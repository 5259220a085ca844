package unnamed

import androidx.compose.ui.Modifier

/** A real Compose Modifier seen under the first commit's names for it (DimensionSpec): every call goes to the modifier it holds. */
class ModifierView(@JvmField val real: Modifier) : DimensionSpec, Modifier by real
