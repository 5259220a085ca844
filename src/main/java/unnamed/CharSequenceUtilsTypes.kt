package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.google.common.util.concurrent.AbstractFuture
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import okio.ByteString

// Names that only CharSequenceUtils uses, for library types it names without type arguments.

/** A composition local with its provided value (runtime's ProvidedValue). */
typealias ProvidedLocalValue = ProvidedValue<*>

/** ui's SemanticsPropertyKey, as the Android semantics keys are built. */
typealias PropertyKey = SemanticsPropertyKey<Any?>

/** The collector that emitAllFrom emits into (coroutines' FlowCollector). */
typealias FlowSink = FlowCollector<Any?>

/** The channel that emitAllFrom drains (coroutines' ReceiveChannel). */
typealias ReceiveSource = ReceiveChannel<Any?>

/**
 * Guava AbstractFuture's waiter and listener nodes are private to Guava, so they can't be named
 * here; CharSequenceUtils' abstract atomic-helper members take them as plain objects.
 */
typealias FutureWaiter = Any
typealias FutureListener = Any

/** Guava's AbstractFuture, whose atomic helper those members are. */
typealias FutureImpl = AbstractFuture<*>

/** The byte at [index] (okio's ByteString.getByte). */
fun ByteString.byteAt(index: Int): Byte = this[index]

/**
 * The merge policy of the Android semantics keys (SemanticsPropertiesAndroid): the parent's value
 * is kept. That is compose-ui's TestTagsAsResourceId policy (kind 28); the AccessibilityClassName
 * and CredentialRequest keys (kinds 20, 29) are not in compose-ui 1.8.2, so they are taken to merge
 * the same way.
 */
class MergeLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(parentValue: Any?, childValue: Any?): Any? = parentValue
}

/**
 * foundation's LazyGridSlotsProvider, which is internal to foundation, so Kotlin can't name it;
 * ComposeCalls.verticalLazyGrid hands it on as that type.
 */
typealias ItemContentSpec = Any

/**
 * ui's empty dialog content (ComposableSingletons of AndroidDialog, lambda-1, key 210148896): it
 * emits nothing.
 */
class EmptyDialogContent(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
