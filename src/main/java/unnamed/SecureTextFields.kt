/*
 * Wraps composable content so that text fields inside it can neither copy nor cut: the toolbar
 * read from LocalTextToolbar is wrapped in a delegate that forwards every member but drops the
 * copy and cut callbacks from showMenu. That delegate is provided to the content, and a key
 * interceptor around the content consumes copy and cut shortcuts.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onInterceptKeyBeforeSoftKeyboard
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar

/**
 * The shape of compose-foundation's private DisableCutCopy (BasicSecureTextField.kt), for
 * ProxyFunction case 13: the content's text toolbar offers no Copy or Cut, and copy/cut keys are
 * swallowed before they reach the field.
 */
object SecureTextFields {
    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun DisableCutCopy(content: Any) {
        val body = content as @Composable () -> Unit
        val currentToolbar = LocalTextToolbar.current
        // Keyed on the ambient toolbar, so a new wrapper is built only when that toolbar changes
        // and never forwards to a stale one.
        val copyDisabledToolbar = remember(currentToolbar) {
            object : TextToolbar by currentToolbar {
                override fun showMenu(
                    rect: Rect,
                    onCopyRequested: (() -> Unit)?,
                    onPasteRequested: (() -> Unit)?,
                    onCutRequested: (() -> Unit)?,
                    onSelectAllRequested: (() -> Unit)?,
                ) {
                    // Passing null for copy and cut is what leaves those entries out; paste and
                    // select all reach the real menu unchanged.
                    currentToolbar.showMenu(rect, null, onPasteRequested, null, onSelectAllRequested)
                }
            }
        }
        CompositionLocalProvider(LocalTextToolbar provides copyDisabledToolbar) {
            // propagateMinConstraints hands the Box's minimum size on to the content, so the
            // wrapper does not change how the field is measured.
            Box(
                Modifier.onInterceptKeyBeforeSoftKeyboard { event ->
                    // Copy and cut (the keys, or Ctrl+C / Ctrl+X) go no further.
                    event.key == Key.Copy || event.key == Key.Cut ||
                        (event.isCtrlPressed && (event.key == Key.C || event.key == Key.X))
                },
                propagateMinConstraints = true,
            ) { body() }
        }
    }
}
