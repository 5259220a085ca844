@file:JvmName("ModifierUtils")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

// Compose's size modifiers under the names AddSourceScreen calls, in dp (Dp is a value class).

/** fillMaxWidth(fraction). */
fun A(modifier: Modifier, fraction: Float): DimensionSpec = ModifierView.of(modifier.fillMaxWidth(fraction))

/** height(height). */
fun C(modifier: Modifier, height: Float): DimensionSpec = ModifierView.of(MainScreenCompose.height(modifier, height))

/** heightIn(max = max); the mask's bit 1 leaves min at its default. */
@Suppress("UNUSED_PARAMETER")
fun E(modifier: Modifier, max: Float, mask: Int): DimensionSpec = ModifierView.of(modifier.heightIn(max = max.dp))

/** focusRequester(requester), under the import dialog's name. */
fun applyTo(modifier: Modifier, requester: FocusRequester): Modifier = ModifierView.of(ModifierView.real(modifier).focusRequester(requester))
