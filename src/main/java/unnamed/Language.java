package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Two values; any switch over this enum must handle both.
 */
public enum Language {
    ENGLISH,
    CHINESE
    ;

    /** FontWeight.Bold, under the name DeletePlaylistDialog reads it by. */
    public static final FontWeight bold = FontWeight.Companion.getBold();
}
