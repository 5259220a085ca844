/*
 * Two static forwarders with the same text parameter list: text passes weight and align as plain
 * Objects to ThemeComposables.Text, while b takes a typed FontWeight and TextAlign and passes
 * everything to MainScreenCompose.text.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

/** material3's Text as the first commit's track rows name it (ThemeComposables.Text). */
public final class TextComposables {
    /**
     * Static-only holder; no instances are made.
     */
    private TextComposables() {
    }

    /**
     * Because weight and align are Object here, this call checks nothing about them; what
     * ThemeComposables.Text accepts decides what may be passed.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object weight, long letterSpacing, Object align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        ThemeComposables.Text(text, modifier, color, fontSize, weight, letterSpacing, align, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * The typed variant; it calls MainScreenCompose.text, not the target text uses.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        MainScreenCompose.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }
}
