package unnamed

import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.unit.IntRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex

// Shapes of library-private types that SourceCoroutine's library cases touch; each holds only
// what its case reads or calls.

/** The shape of Compose ui's internal ComposeScrollCaptureCallback, for SourceCoroutine case 2. */
fun interface ScrollCaptureHandler {
    suspend fun captureImage(session: ScrollCaptureSession, captureArea: IntRect): IntRect
}

/** The shape of InfiniteTransition's private onFrame with the duration scale, for SourceCoroutine case 5. */
fun interface FrameTarget {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/**
 * The shape of the text classifier holder of Compose foundation's text context menu, for
 * SourceCoroutine case 16: one classifier, made under the mutex when missing or destroyed.
 */
abstract class TextClassifierHost {
    val mutex = Mutex()
    var classifier: TextClassifier? = null

    abstract suspend fun create(): TextClassifier?
}

/** Work that SourceCoroutine cases 17 and 18 run in a scope, one item at a time. */
fun interface WorkItem {
    suspend fun run(scope: CoroutineScope): Any?
}

/**
 * The shape of a library's private event loop, for SourceCoroutine case 24: events from the
 * channel go one by one to the target current when each receive began.
 */
abstract class EventLoop {
    var activeRunner: Job? = null
    var target: Any? = null
    abstract val channel: ReceiveChannel<Any?>

    abstract suspend fun dispatch(target: Any?, event: Any?)
}
