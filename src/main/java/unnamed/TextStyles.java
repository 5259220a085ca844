package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The name TextStyles of the first commit's bodies, where the import dialog's title reads its weight: FontWeight.Bold; and compose-ui-text's TextStyle functions. */
public final class TextStyles {
    private TextStyles() {
    }

    public static final FontWeight Default = FontWeight.Companion.getBold();

    /** compose-ui-text's resolveDefaults(style, layoutDirection): the style with every unset attribute at its default. */
    public static TextStyleSpec resolveDefaults(TextStyleSpec style, DirectionMode direction) {
        return new TextStyleSpec(androidx.compose.ui.text.TextStyleKt.resolveDefaults(style.real, direction.real));
    }
}
