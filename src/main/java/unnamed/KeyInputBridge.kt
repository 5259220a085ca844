@file:JvmName("KeyInputBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.ui.input.key.KeyEvent

/** Compose foundation's TextFieldKeyInput.process (internal, mangled name) for Java callers; input is a TextFieldKeyInput. */
fun process(input: Any, event: android.view.KeyEvent): Boolean = (input as TextFieldKeyInput).process(KeyEvent(event))
