package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

/**
 * The name xf of the first commit's bodies: background, focus callbacks, remembered composable lambdas
 * and the font-scale tables' interpolation.
 */
object xf {
    /** bundleOf(pairs) of the pairs db2 holds. */
    @JvmStatic
    fun q(pairs: Array<db2>): android.os.Bundle =
        androidx.core.os.bundleOf(*Array(pairs.size) { @Suppress("UNCHECKED_CAST") (pairs[it].real as Pair<String, Any?>) })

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

    /**
     * FontScaleConverterTable's lookupAndInterpolate: value found between the points of fromTable and
     * mapped onto the matching points of toTable.
     */
    @JvmStatic
    fun G(value: Float, fromTable: FloatArray, toTable: FloatArray): Float =
        FontScaleConverterTable(fromTable, toTable).convertSpToDp(value)
}
