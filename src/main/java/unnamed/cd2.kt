@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer

/** The name cd2 of the first commit's bodies: the runtime's Updater for a layout node. */
object cd2 {
    /** Updater.set: the setter runs on the node while inserting or when the value changed. */
    @JvmStatic
    fun r(setter: (Any?, Any?) -> Unit, composer: Composer, value: Any?) = ComposerHelper.set(setter, composer, value)

    /**
     * The release build's step after the first node's key hash. Compose 1.9's layouts set the key
     * hash through the setter alone (r above), so nothing is left to do here.
     */
    @JvmStatic
    fun m(composer: Composer) {
    }
}
