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

/**
 * A library lambda constant (merged lambda kind 18) that could not be identified: no body of kind
 * 18 is left in the tree and nothing reads CharSequenceUtils.defaultSpec, so only its kind is kept.
 */
class SpecSwitch(@JvmField val kind: Int)

// attachElement's element: no Compose 1.8.2 modifier element takes these four values, so they stay
// untyped and AttachedElement is a plain Modifier.Element that carries them.
typealias ElementSource = Any
typealias ElementStyle = Any
typealias ElementOptions = Any
typealias ElementCallback = Any

/** A modifier element carrying a source, its style and options, and the callback that answers it. */
data class AttachedElement(
    @JvmField val source: ElementSource, @JvmField val style: ElementStyle,
    @JvmField val options: ElementOptions, @JvmField val callback: ElementCallback
) : androidx.compose.ui.Modifier.Element

/** Kotlin's Iterable.asSequence (kind 1 of the stdlib's merged Sequence { } lambdas). */
class SourceSequence(kind: Int, source: Iterable<*>) : Sequence<Any?> by source.asSequence()

/** Kotlin's Sequence.distinctBy (kind 0: the DistinctSequence stage). */
class SequenceStage(kind: Int, source: Sequence<*>, keySelector: (Any?) -> Any?) :
    Sequence<Any?> by source.distinctBy(keySelector)

/** Kotlin's Sequence.take and Sequence.toList. */
object SequenceOps {
    @JvmStatic fun take(source: Sequence<*>, n: Int): LimitedSequence = LimitedSequence(source, n)
    @JvmStatic fun toList(source: Sequence<*>): List<Any?> = source.toList()
}

/** CharSequenceUtils.fingerprint's steps: which entries count, when two are the same, what is hashed. */
class SequenceLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = when (kind) {
        // 14: an entry counts when it has some text.
        14 -> entry != null && entry.toString().isNotBlank()
        // 15: entries that differ only in case or surrounding blanks are the same entry.
        15 -> entry.toString().trim().lowercase()
        // 16: the entry's trimmed text goes into the hash.
        else -> entry.toString().trim()
    }
}
