package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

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
        // material3's ProvideTextStyle (its restart lambda is private to material3).
        TextKt.ProvideTextStyle(value, content, $composer, $changed);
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
        // material3's Text (its name is mangled by its value-class parameters, and its default
        // text-layout callback and restart lambda are private to material3).
        MainScreenCompose.text(text, modifier, color, fontSize, fontWeight, letterSpacing, fontStyle, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, $composer, $changed, $changed1, $default);
    }

    static {
        // Created once when the class loads and shared by every caller.
        LocalTextStyle = TextKt.getLocalTextStyle();
    }
}
