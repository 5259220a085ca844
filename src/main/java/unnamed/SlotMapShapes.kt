package unnamed

import androidx.collection.ScatterMap
import androidx.collection.ScatterSet

// The views of androidx.collection's ScatterMap and ScatterSet that MapEntryCoroutine iterates
// (its keys, values and entries, a set's elements); the views are private to the library.

/** The name SlotMap of androidx.collection's ScatterMap. */
typealias SlotMap = ScatterMap<Any?, Any?>

/** The shape of ScatterMap's private entries/keys view: the map it shows. */
class SlotMapView(@JvmField val map: SlotMap)

/** The shape of ScatterSet's private set view: the set it shows. */
class SlotSetView(@JvmField val set: ScatterSet<Any?>)

/** The shape of ScatterMap's private values view: the map it shows. */
class SlotMapValues(@JvmField val map: Any)

/** The shape of ScatterMap's private map entry: a key and its value (kind 1, the map's entries). */
class Entry(val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
