package unnamed

import androidx.compose.ui.graphics.Path

/** The name ShapePath of the first commit's bodies: compose-ui-graphics's Path (an interface). */
interface ShapePath : Path

/** The view of a real Path under that name: every call is the real path's. */
class ShapePathView(@JvmField val real: Path) : ShapePath, Path by real
