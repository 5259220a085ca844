@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * The name AndroidMagnifier of the first commit's bodies: foundation's magnifier modifier
 * (MagnifierElement, a final class) as text fields use it: the source center, the size callback,
 * the text default style and the platform factory; a view of the real modifier. The bodies' lambdas
 * take the first commit's Density and PackedDpSize, so the real values are handed on as those.
 */
class AndroidMagnifier(sourceCenter: AppLogger, onSizeChanged: AppLogger, style: MagnifierStyle) :
    ModifierView(
        Modifier.magnifier(
            sourceCenter = { sourceCenter.invoke(Density(this)) as Offset },
            onSizeChanged = { size -> onSizeChanged.invoke(PackedDpSize(size.packedValue)) },
            useTextDefault = true,
            platformMagnifierFactory = style,
        )
    )
