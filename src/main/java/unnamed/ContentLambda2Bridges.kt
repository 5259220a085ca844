@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ContentLambda2Bridges")

package unnamed

import android.view.View
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.LocalInspectionTables
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import kotlinx.coroutines.CoroutineScope

/*
 * Library bodies of ContentLambda2 whose members are internal or mangled for Java (javac cannot
 * read AndroidComposeView's class file either, so the owner travels as a View).
 */

/**
 * One step of compose-foundation's ScrollingLogic.semanticsScrollBy animation (case 7): scrolls by
 * what is left to target as user input, through the logic's nested scroll scope, and adds back
 * what was consumed.
 */
internal fun scrollStep(scrolled: FloatValue, logic: ScrollingLogic, scope: NestedScrollScope, target: Float) {
    with(logic) {
        val consumed = scope.scrollBy((target - scrolled.value).reverseIfNeeded().toOffset(), NestedScrollSource.UserInput).toFloat().reverseIfNeeded()
        scrolled.value += consumed
    }
}

/** compose-ui WrappedComposition.setContent's two effects (default case): 0 the accessibility, 1 the content-capture bounds updates of the owner. */
internal fun boundsUpdates(owner: View, kind: Int): suspend CoroutineScope.() -> Unit = {
    owner as AndroidComposeView
    if (kind == 0) owner.boundsUpdatesAccessibilityEventLoop() else owner.boundsUpdatesContentCaptureEventLoop()
}

/** The rest of WrappedComposition.setContent (default case): the inspection tables, then the Android composition locals, around content. */
@Composable
internal fun provideLocals(owner: View, inspectionTable: MutableSet<CompositionData>?, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalInspectionTables provides inspectionTable) {
        ProvideAndroidCompositionLocals(owner as AndroidComposeView, content)
    }
}
