/*
 * Holds independent top-level helpers that share no state and work only on their arguments. They
 * seed a random generator from a 64-bit value, await pointer results until a batch passes a
 * filter, and build a media-button Intent. Others read XML pull-parser positions and attributes,
 * slice text around a selection range with overflow-guarded bounds, and copy or merge sets and
 * keyed groups. asSegment and isMissingSegment both test the same LambdaUtil sentinel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import java.io.Serializable
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import android.net.Uri as UriHelper
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as ResultSource
import androidx.compose.ui.input.pointer.PointerInputChange as PointerEvent
import unnamed.MapUtilsKt.mapCapacity
import unnamed.MemoizingSupplier as CachingSupplier
import unnamed.TextRange as SelectionRange
import unnamed.apputils.HashMapBackedSet
import unnamed.apputils.ImmutableSupplier
import unnamed.apputils.KeyedGroup
import unnamed.apputils.LambdaUtil
import unnamed.apputils.Logger5
import unnamed.apputils.Long5
import unnamed.apputils.OpConstraints
import unnamed.apputils.PointerFilter
import unnamed.apputils.QueueSegment
import unnamed.apputils.ResultHolder
import unnamed.apputils.SeededRandom
import unnamed.apputils.ValueSupplier
import unnamed.apputils.compact
import unnamed.apputils.count
import unnamed.apputils.subSequence

/**
 * The seed's low 32 bits go to x0 and its high bits to x1, and x4 and x5 are derived from them;
 * for example seed 0x100000002 gives low 2, high 1, x4 -3 and x5 (2 shl 10) xor (1 ushr 4) = 2048.
 */
fun createSeededRandom(seed: Long): SeededRandom? {
    val low: Int = seed.toInt()
    val high = (seed shr 32).toInt()
    val inverted = low.inv()
    val random = SeededRandom()
    random.x0 = low
    random.x1 = high
    random.x2 = 0
    random.x3 = 0
    random.x4 = inverted
    random.x5 = (low shl 10) xor (high ushr 4)
    if ((low or high or inverted) != 0) {
        // Warm up the generator before handing it out.
        for (it in 0..63) {
            random.nextInt()
        }
        return random
    }
    Logger5.logError("Initial state must have at least one non-zero element.")
    return null
}

/**
 * Loops until a result qualifies: a result is looked at only when its flags share a bit with 0x42,
 * and its first item is returned only when PointerFilter accepts every item, otherwise the next
 * result is awaited.
 */
suspend fun awaitFirstResult(p: ResultSource): Any? {
    while (true) {
        val w = Long5.awaitNext(p)
        w as ResultHolder
        if ((w.flags and 0x42) != 0) {
            val items = w.items
            val size = items.size
            var i = 0
            while (true) {
                if (i >= size) {
                    return items[0]
                }
                if (!PointerFilter.accepts(items[i] as PointerEvent)) {
                    break
                }
                i++
            }
        }
    }
}

fun ifNotEmpty(set: HashMapBackedSet<OpConstraints>): HashMapBackedSet<OpConstraints> {
    // compact runs before the count check so the count reflects the compacted map; an empty set is
    // swapped for the shared EMPTY instance.
    set.map.compact()
    if (set.map.count > 0) {
        return set
    }
    return HashMapBackedSet.EMPTY
}

fun buildMediaKeyIntent(context: Context, keyCode: Int, bundle: Bundle?, str: String, cls: Class<*>): Intent {
    // Any key code isMediaKeyCode does not accept is rejected before the Intent is built.
    ArgumentChecks.checkArgument(isMediaKeyCode(keyCode))
    val intent = Intent("android.intent.action.MEDIA_BUTTON")
    intent.data = UriHelper.parse(str)
    intent.component = ComponentName(context, cls)
    if (bundle != null) {
        // The bundle's extras go in first, so the key-event extra put next replaces a same-named
        // entry from the bundle.
        intent.putExtras(bundle)
    }
    intent.putExtra("android.intent.extra.KEY_EVENT", KeyEvent(0, keyCode))
    return intent
}

fun isSameId(first: Long, second: Long): Boolean {
    return first == second
}

fun findAttributeValue(xmlPullParser: XmlPullParser, str: String): String? {
    val attributeCount = xmlPullParser.attributeCount
    // Scans attributes in order and returns the value of the first whose name equals str exactly,
    // or null when none matches.
    for (i in 0 until attributeCount) {
        if (xmlPullParser.getAttributeName(i) == str) {
            return xmlPullParser.getAttributeValue(i)
        }
    }
    return null
}

fun asSegment(obj: Any?): QueueSegment? {
    if (obj !== LambdaUtil.MISSING_SEGMENT) {
        // Any value other than the sentinel is cast straight to QueueSegment; the sentinel is
        // logged and yields null.
        return obj as QueueSegment
    }
    Logger5.logStateError("Does not contain segment")
    return null
}

fun selectedText(entry: TextEntry): TextValue {
    return entry.text.subSequence(SelectionRange.start(entry.range), SelectionRange.end(entry.range))
}

fun textAfterSelection(entry: TextEntry, count: Int): TextValue {
    val end = SelectionRange.end(entry.range)
    val text = entry.text
    var limit = end + count
    // On integer overflow fall back to the text length.
    if (((count xor limit) and (end xor limit)) < 0) {
        limit = text.value.length
    }
    // The limit is clamped to the text length: with length 20, selection end 15 and count 10, the
    // limit 25 becomes 20, giving characters 15 until 20; count Int.MAX_VALUE wraps the sum
    // negative, and the check above resets it to the length.
    return text.subSequence(end, minOf(limit, text.value.length))
}

fun textBeforeSelection(entry: TextEntry, count: Int): TextValue {
    val start = SelectionRange.start(entry.range)
    val text = entry.text
    var from = start - count
    // On integer overflow fall back to the text start.
    if (((count xor start) and (start xor from)) < 0) {
        from = 0
    }
    // The start is clamped to zero: with selection start 3 and count 10, from is -7, so the slice
    // covers 0 until 3.
    return text.subSequence(maxOf(0, from), SelectionRange.start(entry.range))
}

fun isMissingSegment(obj: Any?): Boolean {
    return obj === LambdaUtil.MISSING_SEGMENT
}

fun isEndTag(xmlPullParser: XmlPullParser, str: String): Boolean {
    return xmlPullParser.eventType == XmlPullParser.END_TAG && xmlPullParser.name == str
}

fun isStartTag(xmlPullParser: XmlPullParser, str: String): Boolean {
    return xmlPullParser.eventType == XmlPullParser.START_TAG && xmlPullParser.name == str
}

fun isMediaKeyCode(keyCode: Int): Boolean {
    return keyCode == 87 || keyCode == 88 || keyCode == 86 || keyCode == 90 || keyCode == 89 || keyCode == 85
}

fun wrapForSerialization(h: ValueSupplier): ValueSupplier {
    // Suppliers that are already ImmutableSupplier or CachingSupplier come back unchanged, so they
    // are never wrapped twice; others become CachingSupplier when Serializable and
    // ImmutableSupplier otherwise.
    if (h is ImmutableSupplier) {
        return h
    }
    if (h is CachingSupplier) {
        return h
    }
    return if (h is Serializable) CachingSupplier(h) else ImmutableSupplier(h)
}

fun withoutElement(set: Set<Any?>, obj: Any?): LinkedHashSet<Any?> {
    // Copies the set in iteration order, sized by mapCapacity, and drops only the first element
    // equalsNullable matches to obj; once removed is set, later matches are kept.
    val linkedHashSet = LinkedHashSet<Any?>(mapCapacity(set.size))
    var removed = false
    for (next in set) {
        var skip = true
        if (removed || !SubsonicUtils.equalsNullable(next, obj)) {
            skip = false
        } else {
            removed = true
        }
        if (!skip) {
            linkedHashSet.add(next)
        }
    }
    return linkedHashSet
}

/**
 * Without a group, null keys give null, one key gives the map's entry directly, and several give a
 * new KeyedGroup of each lookup; with a group, lookups are added to it and that same group is
 * returned.
 */
fun mergeKeyedEntries(group: KeyedGroup?, ss: Array<String>?, map: Map<String, KeyedGroup?>): KeyedGroup? {
    if (group == null) {
        if (ss == null) {
            return null
        }
        if (ss.size == 1) {
            return map[ss[0]]
        }
        if (ss.size > 1) {
            val merged = KeyedGroup()
            for (key in ss) {
                merged.add(map[key])
            }
            return merged
        }
    } else {
        if (ss != null && ss.size == 1) {
            group.add(map[ss[0]])
            return group
        }
        if (ss != null && ss.size > 1) {
            for (key in ss) {
                group.add(map[key])
            }
        }
    }
    return group
}

fun singletonSet(obj: Any?): Set<Any?> {
    return Collections.singleton(obj)
}

fun throwUnsupported(): Nothing {
    throw UnsupportedOperationException()
}
