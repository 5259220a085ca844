@file:JvmName("ColorParser")

package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** Compose's KeyEvent.type as its int value (Unknown 0, KeyUp 1, KeyDown 2), for Java callers. */
fun keyEventType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyDown -> 2
    KeyEventType.KeyUp -> 1
    else -> 0
}
