package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color

/** The name xf of the first commit's bodies: background, focus callbacks and remembered composable lambdas. */
object xf {
    /** onFocusChanged(callback). */
    @JvmStatic
    fun J(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): ModifierView =
        ModifierView.of(ModifierView.real(modifier).onFocusChanged(onFocusChanged))

    /** background(color); Java hands the color packed. */
    @JvmStatic
    @JvmName("l")
    fun l(color: Color, modifier: Modifier): ModifierView = ModifierView.of(ModifierView.real(modifier).background(color))

    /**
     * rememberComposableLambda(key, true, body) for a text field's decoration box: the body (a
     * first-commit lambda of the field, its composer and change bits) receives the inner field as
     * the two-argument function type it casts to.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun N(key: Int, body: Any, composer: Composer): ComposableLambda = callOn(composer) {
        rememberComposableLambda(key, true) { innerTextField: Any?, fieldComposer: Composer, changed: Int ->
            val inner = innerTextField as (Composer, Int) -> Unit
            (body as (Any?, Any?, Any?) -> Any?).invoke(SuspendFunction2 { c, flags -> inner(c as Composer, flags as Int) }, fieldComposer, changed)
        }
    }
}
