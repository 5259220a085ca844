package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Supplies a default text style and draws text with it.
 */
public abstract class ThemeComposables {

    public static final ProvidableCompositionLocal LocalTextStyle;

    /**
     * Provides the current text style merged with value. A null value or DEFAULT provides the
     * current style unchanged.
     */
    public static final void ProvideTextStyle(final TextStyle value, final Function2 content,
                                              final Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1603158670);
        // Dirty bits: 4 or 2 records whether value changed, 32 or 16 whether content changed; the
        // caller's $changed bits are kept.
        int $dirty = ($composer.changed(value) ? 4 : 2) | $changed | ($composer.changedInstance(content) ? 32 : 16);
        // Skips only when both parameters are unchanged (0x2 | 0x10 = 0x12) and bit 1 is clear.
        if ($composer.shouldExecute(($dirty & 0x13) != 0x12, $dirty & 1)) {
            final ProvidableCompositionLocal localTextStyle = ThemeComposables.LocalTextStyle;
            TextStyle current = (TextStyle) $composer.consume(localTextStyle);

            // A non-default style is merged into the current one before it is provided.
            CompositionLocalKt.CompositionLocalProvider(
                    localTextStyle.provides(value != null && !value.equals(TextStyle.Companion.getDefault())
                            ? new TextStyle(
                                    current.toSpanStyle().merge(value.toSpanStyle()),
                                    current.toParagraphStyle().merge(value.toParagraphStyle()))
                            : current),
                    content,
                    $composer, $dirty & 0x70 | 0x8);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block keeps the original arguments so this group can rerun with the same
        // inputs.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ThemeTextBridges.restartCall(value,
                    content, $changed));
        }
    }

    /**
     * In $default, a set bit makes that parameter take its default: 2 modifier, 32 fontWeight, 512
     * fontStyle, 1024 lineHeight, 2048 overflow, 8192 maxLines.
     */
    public static final void Text(final String text, Modifier modifier, long color, long fontSize,
                                  FontWeight fontWeight, long letterSpacing, TextAlign fontStyle, long lineHeight,
                                  int overflow, boolean softWrap, int maxLines, int minLines,
                                  Function1 onTextLayout, TextStyle style, final Composer $composer,
                                  final int $changed, final int $changed1, final int $default) {

        $composer.startRestartGroup(-1814724634);

        int $dirty = $changed;
        if (($changed & 6) == 0) $dirty |= ($composer.changed(text) ? 4 : 2);

        final boolean defaultModifier = ($default & 2) != 0;
        if (defaultModifier) $dirty |= 48;
        else if (($changed & 48) == 0) $dirty |= ($composer.changed(modifier) ? 32 : 16);

        if (($changed & 384) == 0) $dirty |= ($composer.changed(color)) ? 256 : 128;
        if (($changed & 3072) == 0) $dirty |= ($composer.changed(fontSize)) ? 2048 : 1024;

        $dirty |= 24576;
        final boolean defaultFontWeight = ($default & 32) != 0;
        if (defaultFontWeight) $dirty |= 196608;
        else if (($changed & 196608) == 0) $dirty |= ($composer.changed(fontWeight)) ? 131072 : 65536;

        $dirty |= 0x6d80000;
        final boolean defaultFontStyle = ($default & 512) != 0;
        if (defaultFontStyle) $dirty |= 0x30000000;
        else if (($changed & 0x30000000) == 0) $dirty |= ($composer.changed(fontStyle)) ? 536870912 : 268435456;

        final boolean defaultLineHeight = ($default & 1024) != 0;
        int $dirty1;
        if (defaultLineHeight) $dirty1 = $changed1 | 6;
        else if (($changed1 & 6) == 0) $dirty1 = $changed1 | (($composer.changed(lineHeight)) ? 4 : 2);
        else $dirty1 = $changed1;

        final boolean defaultOverflow = ($default & 2048) != 0;
        if (defaultOverflow) $dirty1 |= 48;
        else if (($changed1 & 48) == 0) $dirty1 |= ($composer.changed(overflow) ? 32 : 16);

        $dirty1 |= 384;
        final boolean defaultMaxLines = ($default & 8192) != 0;
        if (defaultMaxLines) $dirty1 |= 3456;
        else if (($changed1 & 3072) == 0) $dirty1 |= ($composer.changed(maxLines)) ? 2048 : 1024;

        $dirty1 |= 0xb6000;

        // Execution is skipped only when every tracked parameter reports unchanged in both words
        // and bit 1 is clear. The masks differ from the compared values only in bit 1 (0x12492493
        // versus 0x12492492).
        if ($composer.shouldExecute((($dirty & 0x12492493) != 306783378) || (($dirty1 & 0x92493) != 599186), $dirty & 1)) {
            $composer.startDefaults();
            final Object empty = Composer.Companion.getEmpty();

            // When $changed bit 1 is set and the defaults are still valid, the defaults computed
            // earlier are kept and nothing is recomputed.
            if ((($changed & 1) != 0) && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                if (defaultModifier) modifier = Modifier.Companion;
                if (defaultFontWeight) fontWeight = null;
                letterSpacing = ThemeTextBridges.UNSPECIFIED;
                if (defaultFontStyle) fontStyle = null;
                if (defaultLineHeight) lineHeight = letterSpacing;
                if (defaultOverflow) overflow = 1;
                // A maxLines of Integer.MAX_VALUE places no limit on lines.
                if (defaultMaxLines) maxLines = Integer.MAX_VALUE;

                // The callback is stored in the composition so recompositions reuse the same
                // instance. EMPTY means nothing has been stored yet.
                Object layoutCallback = $composer.rememberedValue();
                if (layoutCallback == empty) {
                    layoutCallback = (Function1<Object, Unit>) result -> Unit.INSTANCE;
                    $composer.updateRememberedValue(layoutCallback);
                }
                onTextLayout = (Function1) layoutCallback;
                style = (TextStyle) $composer.consume(ThemeComposables.LocalTextStyle);
                minLines = 1;
                softWrap = true;
            }
            $composer.endDefaults();

            // 16 stands for "no color given": fall back to the style's color, then the local content color.
            $composer.startReplaceGroup(-193628695);
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else {
                $composer.startReplaceGroup(-193627922);
                textColor = ThemeTextBridges.color(style);
                if (textColor == 16L) {
                    textColor = ThemeTextBridges.colorValue($composer.consume(ContentColorKt.getLocalContentColor()));
                }
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();

            // material3 on the class path hands the modifier to BasicText as it is.
            final Modifier textModifier = modifier;

            final TextStyle mergedStyle = ThemeTextBridges.copyMerged(
                    style, textColor, fontSize, fontWeight, letterSpacing,
                    fontStyle, lineHeight
            );

            // Shifting by 9 moves the second word's bits to where basicText expects them. For
            // example, overflow's 0x30 becomes 0x6000, which the 0xE000 mask keeps.
            final int $dirty2 = ($dirty1 & ~0x380000) << 9;
            ThemeTextBridges.basicText(text, textModifier, mergedStyle, onTextLayout, overflow, softWrap, maxLines, minLines, $composer,
                    $dirty & 0xE | 0xC00 | 0xE000 & $dirty2 | 0x30000 | $dirty2 & 0x380000 | 0xC00000, 768);
        } else $composer.skipToGroupEnd();

        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ThemeTextBridges.textRestart(
                    text, modifier, color, fontSize, fontWeight, letterSpacing,
                    fontStyle, lineHeight, overflow, softWrap, maxLines,
                    minLines, onTextLayout, style, $changed, $changed1, $default
            ));
        }
    }

    static {
        // Created once when the class loads and shared by every caller.
        // material3's own LocalTextStyle, which MaterialTheme and the Kotlin screens provide.
        LocalTextStyle = TextKt.getLocalTextStyle();
    }

    /** Text under the name a panel's body text calls it by. */
    public static final void bodyText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Text under its lower-case name. */
    public static final void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }
}
