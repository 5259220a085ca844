@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl

/** The name Api28MagnifierStyle of the first commit's bodies: foundation's PlatformMagnifierFactoryApi28Impl, every call its. */
object Api28MagnifierStyle : MagnifierStyle, PlatformMagnifierFactory by PlatformMagnifierFactoryApi28Impl
