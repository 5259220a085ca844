@file:JvmName("PressBridges")

package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics

// Compose calls of the held-card modifier (GestureLongPressFactory) whose parameters or results
// are value classes (Key, KeyEvent, KeyEventType, Role, Offset): Java cannot name them.

/** Key(nativeKeyCode) as its packed Long (KeyMapper.d). */
fun keyOf(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

/** A key event's type as its int value: 2 down, 1 up, 0 unknown (BaseCacheKey.B). */
fun keyEventType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyDown -> 2
    KeyEventType.KeyUp -> 1
    else -> 0
}

/** Modifier.onKeyEvent handing each event to the handler as the bodies' KeyEventWrapper (CallDispatcher.attachHandler). */
fun onKey(modifier: Modifier, handler: Function1<Any?, Any?>): Modifier =
    modifier.onKeyEvent { handler.invoke(KeyEventWrapper(it.nativeKeyEvent)) as Boolean }

/**
 * The held card's semantics, merging its texts, and focus target (TypeUtils.compose): the role (a Role's int value),
 * a click and, when given, a long click, which screen readers and tests run; disabled when not
 * enabled. The keys themselves are handled by the card's key handler above it.
 */
fun pressSemantics(modifier: Modifier, enabled: Boolean, role: Int, longClick: Function0<*>?, click: Function0<*>?): Modifier =
    modifier.semantics(mergeDescendants = true) {
        ScrollHelper.applyInsets(this, role)
        if (enabled) {
            onClick { click?.invoke(); true }
            if (longClick != null) onLongClick { longClick.invoke(); true }
        } else {
            disabled()
        }
    }.focusable(enabled)

/** DrawTransform.scale(scaleX, scaleY, pivot) with the pivot packed (ReferenceHolder.scale). */
fun scale(transform: Any?, scaleX: Float, scaleY: Float, pivot: Long) {
    val x = java.lang.Float.intBitsToFloat((pivot ushr 32).toInt())
    val y = java.lang.Float.intBitsToFloat(pivot.toInt())
    (transform as DrawTransform).scale(scaleX, scaleY, Offset(x, y))
}
