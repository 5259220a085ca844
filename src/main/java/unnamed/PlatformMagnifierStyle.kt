@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl

/** The name PlatformMagnifierStyle of the first commit's bodies: foundation's PlatformMagnifierFactoryApi29Impl (API 29 on), every call its. */
object PlatformMagnifierStyle : MagnifierStyle, PlatformMagnifierFactory by PlatformMagnifierFactoryApi29Impl
