package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A real Compose vertical arrangement seen under the first commit's name for it (MarkerObject): every call goes to the one it holds. */
class ArrangementView(@JvmField val real: Arrangement.Vertical) : MarkerObject, Arrangement.Vertical by real
