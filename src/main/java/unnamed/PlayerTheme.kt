/*
 * Exposes the default material3 dark color scheme's roles as packed Long colors for Java callers:
 * one darkColorScheme() is built when the object first loads, and each JvmField copies one role
 * from it.
 */
package unnamed

import androidx.compose.material3.darkColorScheme

/**
 * The app theme's color roles that it leaves at material3's dark scheme defaults (the app sets only
 * primary, background, surface and their text colors; see ProxyFunction case 17). Packed colors.
 */
object PlayerTheme {
    /**
     * Built once, when the object initializes; the fields below read it in declaration order, so
     * it must stay above them or they would read it before it is set.
     */
    private val defaults = darkColorScheme()

    /**
     * Color.value is a ULong; toLong() keeps its bits unchanged, so a caller can rebuild the same
     * Color from this Long, as border and solidColor in PlayerScreenBridges do with toULong().
     */
    @JvmField val primaryContainer: Long = defaults.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = defaults.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary: Long = defaults.inversePrimary.value.toLong()
    @JvmField val secondary: Long = defaults.secondary.value.toLong()
    @JvmField val onSecondary: Long = defaults.onSecondary.value.toLong()
    @JvmField val secondaryContainer: Long = defaults.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = defaults.onSecondaryContainer.value.toLong()
    @JvmField val tertiary: Long = defaults.tertiary.value.toLong()
    @JvmField val onTertiary: Long = defaults.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = defaults.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = defaults.onTertiaryContainer.value.toLong()
    @JvmField val surfaceVariant: Long = defaults.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = defaults.onSurfaceVariant.value.toLong()
    @JvmField val inverseSurface: Long = defaults.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = defaults.inverseOnSurface.value.toLong()
    @JvmField val error: Long = defaults.error.value.toLong()
    @JvmField val onError: Long = defaults.onError.value.toLong()
    @JvmField val errorContainer: Long = defaults.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = defaults.onErrorContainer.value.toLong()
    @JvmField val outline: Long = defaults.outline.value.toLong()
    @JvmField val outlineVariant: Long = defaults.outlineVariant.value.toLong()
    @JvmField val scrim: Long = defaults.scrim.value.toLong()
}
