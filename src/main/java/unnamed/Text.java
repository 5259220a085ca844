/*
 * Two static entry points that draw one text element with the full text parameter list: Text calls
 * render, and render hands every argument, in the same order, to cc3.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function1;

/** The name Text of the first commit's bodies: material3's Text ({@link cc3}). */
public final class Text {
    /**
     * Static-only holder; the private constructor keeps instances from being made.
     */
    private Text() {
    }

    /**
     * The composer and the three trailing ints (changed, changed1, defaults) pass through
     * unchanged, so adding, dropping or reordering a parameter would shift them against what cc3.b
     * receives.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        cc3.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, defaults);
    }

    /** The same under the import dialog's name. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        // Text adds no logic, so both names always produce the same call.
        render(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, defaults);
    }
}
