@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed.apputils

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import kotlin.random.XorWowRandom
import kotlinx.coroutines.internal.Segment
import unnamed.SetBuilderShapes
import unnamed.TextValue

// The names AppUtils.kt (merged helpers of Kotlin's stdlib, kotlinx.coroutines, Compose, Guava and
// Media3) uses, imported there one by one, since the tree gives Logger5, LambdaUtil and
// HashMapBackedSet other meanings. Each hands on to its library: where the library keeps the part
// private, by reflection (XorWowRandom's state, kotlinx's CLOSED symbol, Media3's TtmlStyle).

/** The name HashMapBackedSet<E> of AppUtils: the tree's HashMapBackedSet (Kotlin's SetBuilder). */
typealias HashMapBackedSet<E> = unnamed.HashMapBackedSet

/** The element type of the set AppUtils.ifNotEmpty builds; the first commit has no other trace of it. */
typealias OpConstraints = Any

/** kotlinx.coroutines' internal Segment, as SegmentOrClosed's segment returns it. */
typealias QueueSegment = Segment<*>

/** SetBuilder's backing MapBuilder.build(): the map turns read-only. */
fun SetBuilderShapes.BackingMap.compact() {
    real.build()
}

/** The backing map's size. */
val SetBuilderShapes.BackingMap.count: Int
    get() = real.size

/** AnnotatedString.subSequence on the held string. */
fun TextValue.subSequence(start: Int, end: Int): TextValue = TextValue(real.subSequence(start, end))

/**
 * Kotlin's XorWowRandom (Random(seed)), held; x0..x5 are its private x, y, z, w, v and addend,
 * written into the real generator by reflection, and nextInt is the real one's.
 */
class SeededRandom {
    private val real: XorWowRandom = XorWowRandom(1, 0, 0, 0, 0, 0)

    var x0: Int by StateField("x")
    var x1: Int by StateField("y")
    var x2: Int by StateField("z")
    var x3: Int by StateField("w")
    var x4: Int by StateField("v")
    var x5: Int by StateField("addend")

    fun nextInt(): Int = real.nextInt()

    private class StateField(name: String) {
        private val field = XorWowRandom::class.java.getDeclaredField(name).apply { isAccessible = true }

        operator fun getValue(owner: SeededRandom, property: Any?): Int = field.getInt(owner.real)

        operator fun setValue(owner: SeededRandom, property: Any?, value: Int) = field.setInt(owner.real, value)
    }
}

/** Kotlin's failed require and error, as the first commit's bodies raise them. */
object Logger5 {
    @JvmStatic
    fun logError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun logStateError(message: String): Nothing = throw IllegalStateException(message)
}

/** kotlinx.coroutines' private CLOSED symbol of its concurrent linked lists. */
object LambdaUtil {
    @JvmField
    val MISSING_SEGMENT: Any = Class.forName("kotlinx.coroutines.internal.ConcurrentLinkedListKt")
        .getDeclaredField("CLOSED").apply { isAccessible = true }.get(null)
}

/**
 * AwaitPointerEventScope.awaitPointerEvent (Main pass), its event as a ResultHolder. The scope
 * restricts suspension to its own members, so the member is called through its reference.
 */
object Long5 {
    private val AWAIT: suspend (AwaitPointerEventScope, PointerEventPass) -> PointerEvent = AwaitPointerEventScope::awaitPointerEvent

    suspend fun awaitNext(scope: AwaitPointerEventScope): Any = ResultHolder(AWAIT(scope, PointerEventPass.Main))
}

/** A PointerEvent (a final class), held: its pressed buttons packed (flags) and its changes (items). */
class ResultHolder(@JvmField val real: PointerEvent) {
    @JvmField val flags: Int = real.buttons.packedValue
    @JvmField val items: List<PointerInputChange> = real.changes
}

/** A change's changedToDown. */
object PointerFilter {
    @JvmStatic
    fun accepts(change: PointerInputChange): Boolean = change.changedToDown()
}

/**
 * Guava's Suppliers.memoize of a supplier that is not Serializable (its package-private
 * NonSerializableMemoizingSupplier), held; the serializable case is the first commit's MemoizingSupplier.
 */
class ImmutableSupplier(delegate: Supplier<*>) : Supplier<Any?> {
    private val real: Supplier<Any?> = Suppliers.memoize(delegate as Supplier<Any?>)

    override fun get(): Any? = real.get()

    override fun toString(): String = real.toString()
}

/**
 * Media3's TtmlStyle (package-private), held and reached by reflection; add is its chain, which
 * copies the ancestor's unset attributes into this style.
 */
class KeyedGroup {
    val real: Any = CONSTRUCTOR.newInstance()

    fun add(ancestor: KeyedGroup?): KeyedGroup {
        CHAIN.invoke(real, ancestor?.real)
        return this
    }

    private companion object {
        val STYLE: Class<*> = Class.forName("androidx.media3.extractor.text.ttml.TtmlStyle")
        val CONSTRUCTOR = STYLE.getDeclaredConstructor().apply { isAccessible = true }
        val CHAIN = STYLE.getDeclaredMethod("chain", STYLE).apply { isAccessible = true }
    }
}

/** The name ValueSupplier of AppUtils: Guava's Supplier. */
typealias ValueSupplier = Supplier<*>
