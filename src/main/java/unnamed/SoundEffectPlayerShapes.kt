@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.toAndroidFocusDirection

/**
 * Names SoundEffectPlayer takes by single-type import. SoundEffectPlayer is a Compose lambda that
 * plays the focus sound of a move: (direction, repeating) -> the view's playSoundEffect. It reads
 * its first argument as a boxed FocusDirection (KeyEvent2, its int as keyCode); compose-ui 1.9.4
 * has no such lambda, so nothing creates it.
 */
class SoundEffectPlayerShapes private constructor() {
    /** The view the sound is played on: holds a real View; playSoundEffect hands on to it. */
    class HostView(@JvmField val view: View) {
        fun playSoundEffect(soundConstant: Int) {
            view.playSoundEffect(soundConstant)
        }
    }

    /** The shape of a boxed FocusDirection: its value (private there), as keyCode. */
    class KeyEvent2(@JvmField val keyCode: Int)

    /** The direction's View.FOCUS_* constant: compose-ui's toAndroidFocusDirection (null for Enter and Exit). */
    class KeyMapper2 private constructor() {
        companion object {
            @JvmStatic
            fun mapKey(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()
        }
    }

    /** The API 31 sound lookup the lambda calls through soundEffects. */
    class Compat private constructor() {
        fun focusSoundEffect(direction: Int, repeating: Boolean): Int =
            SoundEffectConstants.getConstantForFocusDirection(direction, repeating)

        companion object {
            @JvmField
            val soundEffects = Compat()
        }
    }
}
