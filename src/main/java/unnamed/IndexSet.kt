package unnamed

import android.util.SparseBooleanArray
import androidx.media3.common.FlagSet

/**
 * The name IndexSet of the first commit's bodies: Media3's FlagSet (a final class with a private
 * constructor), built from the builder's array; flags is that array, get the index-th flag. pk0 is
 * its obfuscated name (MessageDispatcher).
 */
class IndexSet(@JvmField val flags: SparseBooleanArray) : pk0 {
    @JvmField
    val real: FlagSet = FlagSet.Builder().also { builder ->
        for (i in 0 until flags.size()) builder.add(flags.keyAt(i))
    }.build()

    fun get(index: Int): Int = real.get(index)
}
