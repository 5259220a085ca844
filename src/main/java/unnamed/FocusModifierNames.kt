package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The name u11 of the first commit's bodies: the focus-event modifier, and an icon they keep. */
object u11 {
    /** Icons.Rounded.MusicNote, built on first use. */
    @JvmField var s: ox0? = null

    /** onFocusEvent(callback). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun K(modifier: Modifier, onFocusEvent: Function1<*, *>): ModifierView =
        ModifierView.of(ModifierView.real(modifier).onFocusEvent(onFocusEvent as (FocusState) -> Unit))

    /** kotlinx's coroutineScope(block), under the name pm's bringIntoView calls it. */
    @JvmStatic
    suspend fun q(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}

/** The name tv1 of the first commit's bodies: border(width dp, color, shape). */
object tv1 {
    /** The color as Kotlin holds it. */
    fun h(modifier: Modifier, width: Float, color: Color, shape: Shape): ModifierView =
        ModifierView.of(ModifierView.real(modifier).border(width.dp, color, shape))

    /** The color packed, as the Java bodies hand it. */
    @JvmStatic
    @JvmName("h")
    fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): ModifierView = h(modifier, width, Color(color.toULong()), shape)
}

/** The name jy of the first commit's bodies: focusGroup. */
object jy {
    @JvmStatic
    fun o(modifier: Modifier): ModifierView = ModifierView.of(ModifierView.real(modifier).focusGroup())
}
