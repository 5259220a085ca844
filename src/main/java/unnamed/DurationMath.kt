@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration

/**
 * kotlin.time durations as CharSequenceUtils' compiled bodies hold them: the raw long of a
 * Duration (the value class's raw value is private to it, reached with the file's INVISIBLE
 * suppression).
 */
object DurationMath {
    @JvmField val INFINITE: Long = Duration.INFINITE.rawValue
    @JvmField val NEG_INFINITE: Long = (-Duration.INFINITE).rawValue

    /** Duration.plus on two raw durations. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = (Duration(a) + Duration(b)).rawValue
}
