/*
 * Forwards every material3 Text argument unchanged to ThemeComposables.Text, so callers reach that
 * composable through one static entry point.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The name TextViews of the first commit's bodies (MusicContentLambda): the app's Text ({@link ThemeComposables#Text}). */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object weight, long letterSpacing, Object align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // The composer, both change-flag ints and the default mask pass through as received, so
        // ThemeComposables.Text alone decides which arguments changed or were left at defaults.
        ThemeComposables.Text(text, modifier, color, fontSize, weight, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines,
            onTextLayout, style, composer, changed, changed1, defaults);
    }
}
