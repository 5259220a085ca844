package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.Role

/** The name d30 of the first commit's bodies: clickable, and materializing a modifier for a node. */
object d30 {
    // clickable; mask bit 0 set: enabled takes its default (true).
    @JvmStatic
    fun l(modifier: Modifier, enabled: Boolean, label: String?, role: Role, onClick: () -> Unit, mask: Int): ModifierView =
        ModifierView.of(ModifierView.real(modifier).clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label, role = role, onClick = onClick))

    /** The modifier as the node takes it (composed modifiers resolved). */
    @JvmStatic
    fun L(composer: Composer, modifier: Modifier): ModifierView = ModifierView.of(composer.materialize(ModifierView.real(modifier)))
}
