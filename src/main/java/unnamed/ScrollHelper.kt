package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Compose's `role` semantics setter (a value-class parameter), for SwitchLambda case 16. */
object ScrollHelper {
    /** Sets the receiver's role from Role's int value (Button 0 ... Carousel 8). */
    @JvmStatic
    fun applyInsets(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            else -> Role.Carousel
        }
    }
}
