package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Compose functions the main screen (co1) and its root (ProxyFunction case 17) call whose
 * parameters are value classes (Dp, Color, TextUnit): their JVM names are mangled, so the Java
 * bodies reach them here. Colors and text units travel as their packed long values.
 */
object MainScreenCompose {
    /** viewModel()'s default extras for an owner (lifecycle-viewmodel-compose). */
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

    /**
     * The main screen (co1) in one focus group. When the focused part of a screen leaves (a panel
     * takes the place of the row that opened it), Compose gives the window's focus back to its
     * first button, the rail's Home, whose focus selects Home: focus that enters the group from
     * nowhere goes to the selected tab's rail button instead.
     */
    @JvmStatic
    fun mainScreen(screen: (Composer, Int) -> Unit, rail: List<FocusRequester>, tab: MutableIntState, composer: Composer) = runOn(composer) {
        Box(Modifier.focusProperties { onEnter = { rail[tab.intValue].requestFocus() } }.focusGroup()) { screen(currentComposer, 0) }
    }

    @JvmStatic
    fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

    @JvmStatic
    fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

    @JvmStatic
    fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    @JvmStatic
    fun background(color: Long, modifier: Modifier): Modifier = modifier.background(Color(color.toULong()))

    /** material3 darkColorScheme with its 29 roles in its own order, each a packed color. */
    @JvmStatic
    fun darkScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
        error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
        outlineVariant: Long, scrim: Long,
    ): ColorScheme = darkColorScheme(
        primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
        onPrimaryContainer = c(onPrimaryContainer), inversePrimary = c(inversePrimary),
        secondary = c(secondary), onSecondary = c(onSecondary), secondaryContainer = c(secondaryContainer),
        onSecondaryContainer = c(onSecondaryContainer), tertiary = c(tertiary), onTertiary = c(onTertiary),
        tertiaryContainer = c(tertiaryContainer), onTertiaryContainer = c(onTertiaryContainer),
        background = c(background), onBackground = c(onBackground), surface = c(surface),
        onSurface = c(onSurface), surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant),
        surfaceTint = c(surfaceTint), inverseSurface = c(inverseSurface), inverseOnSurface = c(inverseOnSurface),
        error = c(error), onError = c(onError), errorContainer = c(errorContainer),
        onErrorContainer = c(onErrorContainer), outline = c(outline), outlineVariant = c(outlineVariant),
        scrim = c(scrim),
    )

    private fun c(packed: Long) = Color(packed.toULong())

    /**
     * material3 Text with the arguments the Java bodies pass (text, modifier, color, fontSize,
     * fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
     * onTextLayout, style), then the caller's composer, the original call's two change words and its
     * default mask, whose bits follow Text's own parameter order: a set bit takes Text's default.
     */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        // The Java body hands over its composer; the call runs as a composable lambda on it.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = if (default(2)) Color.Unspecified else c(color),
                fontSize = if (default(3)) TextUnit.Unspecified else unpack(fontSize),
                fontWeight = fontWeight,
                letterSpacing = if (default(7)) TextUnit.Unspecified else unpack(letterSpacing),
                textAlign = textAlign,
                lineHeight = if (default(10)) TextUnit.Unspecified else unpack(lineHeight),
                overflow = when {
                    default(11) -> TextOverflow.Clip
                    overflow == 2 -> TextOverflow.Ellipsis
                    overflow == 3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = default(12) || softWrap,
                maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default(14)) 1 else minLines,
                onTextLayout = onTextLayout,
                style = if (default(16) || style == null) LocalTextStyle.current else style,
            )
        }
        runOn(composer, content)
    }

    /** A TextUnit from its packed long: the unit type in bits 32-39 (1 sp, 2 em), the float below. */
    private fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
