package unnamed;

/**
 * The name FontWeight of the first commit's bodies that do not import Compose's (MusicContentLambda):
 * Compose's FontWeight held, as FontStyle holds it (ThemeComposables.Text takes either).
 */
public final class FontWeight extends FontStyle {
    public static final FontWeight BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
