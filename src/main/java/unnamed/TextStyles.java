package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The name TextStyles of the first commit's bodies, where the import dialog's title reads its weight: FontWeight.Bold. */
public final class TextStyles {
    private TextStyles() {
    }

    public static final FontWeight Default = FontWeight.Companion.getBold();
}
