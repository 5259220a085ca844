package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable call on the composer a first-commit body hands over (the call becomes a
 * composable lambda) and gives its result, for the obfuscated names' bridges.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> callOn(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(composer, 1)
