package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The name mb2 of the first commit's bodies: the size modifiers (SizeKt), sizes in dp. Kotlin, as
 * a Dp is a value class.
 */
object mb2 {
    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun A(modifier: Modifier?, fraction: Float): ModifierView = ModifierView.of(ModifierView.real(modifier!!).fillMaxWidth(fraction))

    /** fillMaxSize(fraction). */
    @JvmStatic
    fun y(modifier: Modifier, fraction: Float): ModifierView = ModifierView.of(ModifierView.real(modifier).fillMaxSize(fraction))

    /** height(dp). */
    @JvmStatic
    fun C(modifier: Modifier, height: Float): ModifierView = ModifierView.of(ModifierView.real(modifier).height(height.dp))

    /** width(dp). */
    @JvmStatic
    fun f0(modifier: Modifier, width: Float): ModifierView = ModifierView.of(ModifierView.real(modifier).width(width.dp))

    /** Modifier.size(dp). */
    @JvmStatic
    fun W(size: Float): ModifierView = ModifierView.of(Modifier.size(size.dp))

    /** The held cards' one tracked key press (LongPressKeyHandler, LongPressCoroutine). */
    @JvmField
    val m: PressState = PressState()
}
