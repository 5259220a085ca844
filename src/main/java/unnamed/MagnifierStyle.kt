@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.PlatformMagnifierFactory

/** The name MagnifierStyle of the first commit's bodies: foundation's PlatformMagnifierFactory (Kotlin-internal, with a mangled create). */
interface MagnifierStyle : PlatformMagnifierFactory
